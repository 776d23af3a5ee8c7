/*
 * Maps one page of a domain's activities: the status, code and message envelope and a flat data
 * array of activity records. The elements match the week detail activity fields except that they
 * have no name. The parser sets each field by its key name, and nothing here changes the values.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/territory/subjectActivities: activities of a domain (paged by created_at).
 */
public class DomainDetailListBean {

    private int status;
    private int code;
    private String message;
    /**
     * The array sits directly under data, with no banner wrapper; null when the key is missing.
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

        private String activity_id;
        private String title;
        private String thumb;
        private String activity_url;
        /**
         * Absent course reads as 0 because the field is a primitive int.
         */
        private int course;
        /**
         * Kept as the raw string sent, with no date parsing here, so any ordering or comparison is
         * left to the caller.
         */
        private String created_at;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public int getCourse() {
            return course;
        }

        public void setCourse(int course) {
            this.course = course;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
