/*
 * Maps the banner-list response: the usual status, code and message envelope and a data array.
 * Each element of the array pairs a banner with the page it opens. The JSON parser fills the
 * setters, and the getters hand the values back unchanged.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/fund/banner (banner images and their pages); also returned by
 * teacher/classes/{class_id}/edit, whose callers read only the envelope.
 */
public class DiscoverBannerBean {

    private int status;
    private int code;
    private String message;
    /**
     * A JSON array here, unlike the single data object of the week detail bean; null when the key
     * is absent.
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
     * Both fields are strings stored exactly as given, with no URL check in this class.
     */
    public static class DataBean {

        private String banner;
        private String url;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
