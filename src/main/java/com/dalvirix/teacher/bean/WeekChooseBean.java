/*
 * Models the week-choice answer in three levels: the envelope, a list of month groups each keyed
 * by year and month, and inside each group a list of weeks. Each week carries values from the
 * answer plus the client-side choosed flag, so one bean mixes server data with picker state.
 * setChoosed changes only its own week, so with a single choice, clearing the other weeks in every
 * month group is left to the caller.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Weeks of the term grouped by month: GET teacher/global/content/relation.
 */
public class WeekChooseBean {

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

        /**
         * year and month are ints that read 0 when missing.
         */
        private int year;
        private int month;
        private List<WeekBean> week;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public List<WeekBean> getWeek() {
            return week;
        }

        public void setWeek(List<WeekBean> week) {
            this.week = week;
        }

        public static class WeekBean {

            /**
             * week_subject_id is an int, while week_name, weeks and the dates are Strings; the
             * dates are not parsed, so start_date and end_date compare as text.
             */
            private int week_subject_id;
            private String week_name;
            private String start_date;
            private String end_date;
            /**
             * is_finish is an int whose values are not set out here; it is 0 when unset.
             */
            private int is_finish;
            private String weeks;
            // set on the client by the week picker (single choice)
            private boolean choosed;

            public int getWeek_subject_id() {
                return week_subject_id;
            }

            public void setWeek_subject_id(int week_subject_id) {
                this.week_subject_id = week_subject_id;
            }

            public String getWeek_name() {
                return week_name;
            }

            public void setWeek_name(String week_name) {
                this.week_name = week_name;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public int getIs_finish() {
                return is_finish;
            }

            public void setIs_finish(int is_finish) {
                this.is_finish = is_finish;
            }

            public String getWeeks() {
                return weeks;
            }

            public void setWeeks(String weeks) {
                this.weeks = weeks;
            }

            /**
             * Named getChoosed rather than isChoosed; bean introspection still reads it as the
             * boolean property choosed.
             */
            public boolean getChoosed() {
                return choosed;
            }

            /**
             * Only this flag changes; the fields from the answer stay as received.
             */
            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
