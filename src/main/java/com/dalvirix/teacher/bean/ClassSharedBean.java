/*
 * Maps the envelope around a data object with two parts. info holds the invite id; message holds
 * the title, description, page and thumbnail that a share needs. The two parts are separate nested
 * types, so either one can be null when its key is missing.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/classes/{classID}/invite: the class invite code and its share message.
 */
public class ClassSharedBean {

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

    public static class DataBean {

        private InfoBean info;
        private MessageBean message;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public static class InfoBean {

            /**
             * Kept as a String, so the invite id is passed on exactly as the server sent it.
             */
            private String invite_id;

            public String getInvite_id() {
                return invite_id;
            }

            public void setInvite_id(String invite_id) {
                this.invite_id = invite_id;
            }
        }

        public static class MessageBean {

            private String title;
            private String desc;
            /**
             * mediaPage and thumbImage are camelCase, unlike the snake_case keys elsewhere. Under
             * default Gson naming the JSON keys must be spelled exactly this way to be filled.
             */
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
}
