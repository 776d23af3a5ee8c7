/*
 * Models the homework-notice list as a status, code and message envelope plus a list of DataBean
 * rows, one per notice. Callers check the envelope and then walk getData() for the rows. The
 * getter hands out the list by reference, so changes to the list or its rows show in this object.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/notice/homeworkList: homework notices (paged by created_at); scale is the
 * finished fraction (0..1).
 */
public class HomeworkListBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when never set; the getter returns this very list, not a copy.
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

    /**
     * One notice row: title, week label, finished count, finished fraction and creation time.
     */
    public static class DataBean {

        private String title;
        private String weeks;
        private int finish_num;
        /**
         * A fraction, not a percent: 0.4 stands for 40 percent finished. As a double it keeps
         * values such as 0.333 without rounding to an int.
         */
        private double scale;
        /**
         * Kept as the raw text of the response, so sorting or formatting by date needs parsing by
         * the caller.
         */
        private String created_at;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWeeks() {
            return weeks;
        }

        public void setWeeks(String weeks) {
            this.weeks = weeks;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
