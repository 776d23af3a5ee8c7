/*
 * Maps the voice comment history: the envelope and a data array of comment records. Each record
 * has content, a duration, the addressing type and name, and a creation time. The parser fills the
 * setters, and nothing here checks the values.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/messages: the teacher's voice comments (paged by created_at).
 * message_to_type 1 = sent to one person (message_to_name), otherwise to everyone.
 */
public class EvaluatingHstoryBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when the key is absent; otherwise one element per comment.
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

        private String message_content;
        /**
         * A whole-number int; an absent key gives 0.
         */
        private int message_duration;
        /**
         * Only 1 means a single recipient, so the 0 left by an absent key falls into the everyone
         * case.
         */
        private int message_to_type;
        /**
         * Read together with message_to_type, which decides whether this string names a recipient.
         */
        private String message_to_name;
        /**
         * The raw string sent, with no date parsing here.
         */
        private String created_at;

        public String getMessage_content() {
            return message_content;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public int getMessage_duration() {
            return message_duration;
        }

        public void setMessage_duration(int message_duration) {
            this.message_duration = message_duration;
        }

        public int getMessage_to_type() {
            return message_to_type;
        }

        public void setMessage_to_type(int message_to_type) {
            this.message_to_type = message_to_type;
        }

        public String getMessage_to_name() {
            return message_to_name;
        }

        public void setMessage_to_name(String message_to_name) {
            this.message_to_name = message_to_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
