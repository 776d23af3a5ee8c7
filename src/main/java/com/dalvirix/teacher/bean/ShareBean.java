/*
 * Models a share request that a web page hands to the app. It has top-level relation, status and
 * type fields plus a nested MessageBean holding the title, description, page link and thumbnail
 * image to share. fastjson fills it from the decoded JSON, so the key names must match the
 * property names here.
 */
package com.dalvirix.teacher.bean;

/**
 * Share request sent by the web pages (Base64 JSON, parsed with fastjson), e.g.
 * {"relation_id":"12","status":1,"type":"2","message":{"title":..,"desc":..,"mediaPage":..,"thumbImage":..}}
 */
public class ShareBean {

    /**
     * Arrives as quoted text, as in "12", so it stays a String.
     */
    private String relation_id;
    /**
     * A JSON number, unlike type; a missing key leaves 0.
     */
    private int status;
    /**
     * Sent as a quoted string such as "2", so it must be compared as text, e.g. "2".equals(type).
     */
    private String type;
    private MessageBean message;

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Everything the share card shows. It is null when the JSON has no message object, so read it
     * with a null check.
     */
    public static class MessageBean {

        private String title;
        private String desc;
        private String mediaPage;
        private String thumbImage;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMediaPage() {
            return mediaPage;
        }

        public void setMediaPage(String mediaPage) {
            this.mediaPage = mediaPage;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }
    }
}
