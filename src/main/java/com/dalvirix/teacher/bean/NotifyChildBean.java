/*
 * Holds the voice notices sent to one child: the envelope plus a list of DataBean rows. Each row
 * has the sender's name and avatar, the audio link, its length and its creation time. The rows are
 * plain data, and playing or formatting them is left to the caller.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Voice notices sent to a child, shown by NotifyChildAdapter (message_content is the audio URL).
 */
public class NotifyChildBean {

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

        private String sender_name;
        private String sender_avatar;
        /**
         * Despite its name this holds a link to audio, not text, so it has to go to a player
         * rather than be shown as a message.
         */
        private String message_content;
        /**
         * Length of the recording as an int; it reads 0 when never set.
         */
        private int message_duration;
        /**
         * Raw time text as sent; this bean does no formatting.
         */
        private String created_at;

        public String getSender_name() {
            return sender_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getSender_avatar() {
            return sender_avatar;
        }

        public void setSender_avatar(String sender_avatar) {
            this.sender_avatar = sender_avatar;
        }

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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
