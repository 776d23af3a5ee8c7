/*
 * Data holder for the advertisement response: an envelope of status, code and message around one
 * DataBean describing an ad package. Every member is a plain getter or setter with no logic. Under
 * default Gson naming each field binds to the JSON key of the same spelling, so renaming a field
 * silently stops it from being filled.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET advertisement: the current H5 ad package (zip) and its play rules.
 * DataBean is also what SaveUserInfo stores and restores as the local ad info.
 */
public class AdvertisementBean {

    /**
     * status and code are primitives, so a missing key reads as 0 rather than null and can't be
     * told apart from a real 0.
     */
    private int status;
    private int code;
    private String message;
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

    /**
     * Static, so Gson and fastjson can create it without an enclosing AdvertisementBean, and it
     * can be stored on its own.
     */
    public static class DataBean {

        private String advertisement_id;
        private String resource;
        private String title;
        private String thumb;
        private String url;
        /**
         * An absent version reads as 0, which any comparison against a stored version must allow
         * for.
         */
        private int version;
        /**
         * start_date and end_date stay raw server strings; nothing here parses them, so their
         * format is whatever the server sends.
         */
        private String start_date;
        private String end_date;
        /**
         * expire and times are plain ints with no unit or range enforced here; each is 0 when the
         * key is missing.
         */
        private int expire;
        private int times;

        public String getAdvertisement_id() {
            return advertisement_id;
        }

        public void setAdvertisement_id(String advertisement_id) {
            this.advertisement_id = advertisement_id;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
