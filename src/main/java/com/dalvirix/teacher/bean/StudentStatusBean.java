/*
 * Gathers one student's statistics. Beside the status, code and message envelope sit flat totals
 * (report state, assignment count, stars, streak days and days) and a list of DataBean rows. Each
 * row is one category with its own finished count and link. Totals are read straight from the top
 * object, while per-category detail needs a walk over getData().
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Statistics of one student: GET teacher/student/statis.
 */
public class StudentStatusBean {

    private int status;
    private int code;
    private String message;
    /**
     * Int state of the student's report, not the envelope status; reads 0 when never set.
     */
    private int report_status;
    private int assignment_num;
    private int star;
    /**
     * Kept apart from day, and the bean checks no relation between the two.
     */
    private int continuity_day;
    private int day;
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

    public int getReport_status() {
        return report_status;
    }

    public void setReport_status(int report_status) {
        this.report_status = report_status;
    }

    public int getAssignment_num() {
        return assignment_num;
    }

    public void setAssignment_num(int assignment_num) {
        this.assignment_num = assignment_num;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getContinuity_day() {
        return continuity_day;
    }

    public void setContinuity_day(int continuity_day) {
        this.continuity_day = continuity_day;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int category_id;
        private String category_name;
        private String category_desc;
        /**
         * Same name as the count in LastWeekStatusBean, but here it belongs to one category of
         * this student.
         */
        private int student_finish_num;
        /**
         * Per-category link, unrelated to the top-level fields.
         */
        private String url;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_desc() {
            return category_desc;
        }

        public void setCategory_desc(String category_desc) {
            this.category_desc = category_desc;
        }

        public int getStudent_finish_num() {
            return student_finish_num;
        }

        public void setStudent_finish_num(int student_finish_num) {
            this.student_finish_num = student_finish_num;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
