/*
 * Maps the envelope whose data is a list of saved resources. Each resource has an id, title,
 * summary, thumbnail and creation time, all as Strings. The modify and delete calls reuse this
 * type, so data may be an empty list or null when the key is absent.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/favorite/contents (resources of a folder, paged by created_at) and of
 * the folder modify / content delete calls.
 */
public class CollectionDetailBean {

    private int status;
    private int code;
    private String message;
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
     * Every field is a String, so an absent key leaves null rather than an empty string; display
     * code must check before use.
     */
    public static class DataBean {

        private String content_id;
        private String title;
        private String summary;
        private String thumb;
        /**
         * Kept as the raw server string. Nothing here parses or sorts it, so the paging order
         * depends entirely on the values the server returns.
         */
        private String created_at;

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
