/*
 * Holds the steps of one course for a paged preview: the envelope plus a list of DataBean steps.
 * Each step has an id, a course type, a content link, a name, a description, an audio link and its
 * own status. The steps carry no order field, so list index is the only order a pager can use.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Steps of a course for the preview pager: GET teacher/box/getSubstance (success is code 0).
 */
public class PreviewCourseBean {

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

        private int id;
        /**
         * Numeric kind of the step's content; how course_url is presented depends on how the
         * reader handles this value.
         */
        private int course_type;
        private String course_url;
        private String step_name;
        private String step_desc;
        /**
         * Stored apart from course_url, and either one may be null when it was not sent.
         */
        private String audio;
        /**
         * Step-level status, distinct from the envelope status of the outer bean even though both
         * are called status.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourse_type() {
            return course_type;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public String getCourse_url() {
            return course_url;
        }

        public void setCourse_url(String course_url) {
            this.course_url = course_url;
        }

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public String getStep_desc() {
            return step_desc;
        }

        public void setStep_desc(String step_desc) {
            this.step_desc = step_desc;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
