/*
 * Holds the students who have not yet joined the class: the envelope plus a list of DataBean rows.
 * Each row has a user id, a name, a thumbnail link and an int icon flag. Callers read the envelope
 * and then walk getData(), which is null when never set.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Students that have not joined the class yet: GET teacher/Schedule/no/joinclass.
 */
public class ScheduleStudentListBean {

    private int status;
    private int code;
    private String message;
    /**
     * Returned by reference, so edits to this list change the bean.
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

        /**
         * A text id, so equality checks need equals rather than ==.
         */
        private String user_id;
        private String student_name;
        /**
         * Link text for the student's image; null when not sent.
         */
        private String student_thumb;
        /**
         * Int flag as sent by the server; reads 0 when never set.
         */
        private int if_default_icon;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStudent_thumb() {
            return student_thumb;
        }

        public void setStudent_thumb(String student_thumb) {
            this.student_thumb = student_thumb;
        }

        public int getIf_default_icon() {
            return if_default_icon;
        }

        public void setIf_default_icon(int if_default_icon) {
            this.if_default_icon = if_default_icon;
        }
    }
}
