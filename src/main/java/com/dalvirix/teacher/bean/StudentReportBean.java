/*
 * Holds a student's reports as a tree: the envelope, a list of months, and under each month a list
 * of weeks. Each level pairs a label with an int status and a link, so month and week reports can
 * be handled the same way. Only nesting links a week to its month, and the list order sets the
 * order of the weeks.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Monthly and weekly reports of a student: GET teacher/student/report.
 */
public class StudentReportBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when never set; returned by reference.
     */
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

        private String month_name;
        /**
         * Int state of the month report; reads 0 when never set.
         */
        private int month_status;
        private String month_url;
        /**
         * Null when never set; a month may hold any number of weeks, including none.
         */
        private List<MonthWeeksBean> month_weeks;

        public String getMonth_name() {
            return month_name;
        }

        public void setMonth_name(String month_name) {
            this.month_name = month_name;
        }

        public int getMonth_status() {
            return month_status;
        }

        public void setMonth_status(int month_status) {
            this.month_status = month_status;
        }

        public String getMonth_url() {
            return month_url;
        }

        public void setMonth_url(String month_url) {
            this.month_url = month_url;
        }

        public List<MonthWeeksBean> getMonth_weeks() {
            return month_weeks;
        }

        public void setMonth_weeks(List<MonthWeeksBean> month_weeks) {
            this.month_weeks = month_weeks;
        }

        /**
         * One week inside a month, with the same label, status and link shape one level down.
         */
        public static class MonthWeeksBean {

            private String week_section;
            /**
             * State of this week's report as an int, in the same role as month_status.
             */
            private int week_status;
            /**
             * Week report link, separate from the month's month_url.
             */
            private String week_url;

            public String getWeek_section() {
                return week_section;
            }

            public void setWeek_section(String week_section) {
                this.week_section = week_section;
            }

            public int getWeek_status() {
                return week_status;
            }

            public void setWeek_status(int week_status) {
                this.week_status = week_status;
            }

            public String getWeek_url() {
                return week_url;
            }

            public void setWeek_url(String week_url) {
                this.week_url = week_url;
            }
        }
    }
}
