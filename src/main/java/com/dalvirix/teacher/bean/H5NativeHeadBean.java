/*
 * Maps the object decoded from a web page's native-control call. A ctrl part drives the title bar,
 * and a message part carries the share details. Unlike the server response beans, it has no
 * status, code or message envelope. Either part stays null when the page leaves it out.
 */
package com.dalvirix.teacher.bean;

/**
 * Payload of the H5 "nativeCtrl" call (Base64 JSON, parsed with fastjson): what the native title bar
 * shows (ctrl.headerShareBtn 1 = share button) and the share message of the page.
 */
public class H5NativeHeadBean {

    /**
     * Null when the page sends no ctrl object, so check it before reading headerShareBtn.
     */
    private CtrlBean ctrl;
    /**
     * Here message is an object of share fields, not the string message of the response beans.
     */
    private MessageBean message;

    public CtrlBean getCtrl() {
        return ctrl;
    }

    public void setCtrl(CtrlBean ctrl) {
        this.ctrl = ctrl;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class CtrlBean {

        /**
         * Uses a camel-case key, unlike the underscore keys of the response beans. A missing value
         * reads as 0, not the share-button value 1.
         */
        private int headerShareBtn;

        public int getHeaderShareBtn() {
            return headerShareBtn;
        }

        public void setHeaderShareBtn(int headerShareBtn) {
            this.headerShareBtn = headerShareBtn;
        }
    }

    public static class MessageBean {

        private String title;
        private String desc;
        private String mediaPage;
        private String thumbImage;
        /**
         * The one underscore key in this class; renaming the field or its accessors would stop the
         * parser from filling it.
         */
        private String resource_id;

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

        public String getResource_id() {
            return resource_id;
        }

        public void setResource_id(String resource_id) {
            this.resource_id = resource_id;
        }
    }
}
