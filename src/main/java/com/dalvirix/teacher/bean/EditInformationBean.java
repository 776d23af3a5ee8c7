/*
 * Maps an envelope whose data wraps a single url string. One class serves both calls because their
 * data objects have the same single field.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of the avatar upload (parsed with fastjson) and of POST teacher/notice/create: data.url is the stored file.
 */
public class EditInformationBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null if the server returns no data, so check it before calling getUrl.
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
         * The only field of data; any other keys in that object have no field here.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
