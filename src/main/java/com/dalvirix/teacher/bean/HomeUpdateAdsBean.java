/*
 * Maps the popup response: the envelope and a data object with a type, a url, a picture_url and a
 * mark string. The type decides how url is to be read, and this class stores all four values
 * without checking them.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/popup/index: type 1 = app update (url is the apk), type 2 = ad (url is the page).
 */
public class HomeUpdateAdsBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when the response has no popup data, so check it before reading type.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An absent key gives 0, which matches neither 1 nor 2; any other value is kept as sent.
         */
        private int type;
        /**
         * A single field serves both cases, so its meaning is known only after checking type.
         */
        private String url;
        private String picture_url;
        private String mark;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public void setPicture_url(String picture_url) {
            this.picture_url = picture_url;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
