/*
 * Maps the weekly course-plan response: the envelope and a data array of course categories. Each
 * category has an id, a category name, two image strings and a check flag. The parser fills the
 * setters, and the values are neither checked nor changed.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/box/week/course: the course categories, is_check 1 = in this week's plan.
 */
public class EditCourseListBean {

    private int status;
    private int code;
    private String message;
    /**
     * One element per category; null when the key is missing.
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
        /**
         * The category label; unlike the activity beans, this type has cate_name instead of title.
         */
        private String cate_name;
        private String picture;
        private String thumb;
        /**
         * An int rather than a boolean. An absent key gives 0, which is not the in-plan value 1,
         * and other numbers are stored as sent.
         */
        private int is_check;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }
    }
}
