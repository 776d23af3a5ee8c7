/*
 * Holds a two-level tree of month subjects, each with its week subjects, under the usual status,
 * code and message envelope. The tree serves both as response data and as selection state. The
 * getters return the same lists and rows, so a setter called on a row changes what every other
 * holder of that row sees. Callers check code, then walk data, then each month's
 * week_subject_info.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Month subjects with their week subjects: GET teacher/territory/monthWeekSubjects (success is code 0).
 * The status fields of both levels are also flipped by the pickers to mark the selection (1 = selected).
 */
public class MonthWeekSubjectsBean {

    /**
     * The envelope status is separate from the selection flags below; success here is judged by
     * code, not by this field.
     */
    private int status;
    private int code;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int month_subject_id;
        private String month_subject_title;
        /**
         * Month-level selection flag. Setting it does not touch the weeks under it, so keeping the
         * month and week flags in step is left to the caller.
         */
        private int month_subject_status;
        /**
         * Null when never set, and it may be empty for a month that has no weeks.
         */
        private List<WeekSubjectInfoBean> week_subject_info;

        public int getMonth_subject_id() {
            return month_subject_id;
        }

        public void setMonth_subject_id(int month_subject_id) {
            this.month_subject_id = month_subject_id;
        }

        public String getMonth_subject_title() {
            return month_subject_title;
        }

        public void setMonth_subject_title(String month_subject_title) {
            this.month_subject_title = month_subject_title;
        }

        public int getMonth_subject_status() {
            return month_subject_status;
        }

        public void setMonth_subject_status(int month_subject_status) {
            this.month_subject_status = month_subject_status;
        }

        public List<WeekSubjectInfoBean> getWeek_subject_info() {
            return week_subject_info;
        }

        public void setWeek_subject_info(List<WeekSubjectInfoBean> week_subject_info) {
            this.week_subject_info = week_subject_info;
        }

        /**
         * One week under a month. Its id, not its title, is the value to send back when a week is
         * chosen.
         */
        public static class WeekSubjectInfoBean {

            private int id;
            private String title;
            /**
             * Week-level flag, set to 1 to mark a chosen week. It starts as whatever the response
             * sent, or 0 when the key was absent.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
