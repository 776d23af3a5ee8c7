/*
 * Holds the guide answer as an envelope whose data wraps a list of remind entries, each pairing a
 * background string with an audio string.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Launch guide: GET teacher/guide. remind[0] gives the background image and audio URLs.
 */
public class TeacherGuideBean {

    private int status;
    private int code;
    private String message;
    /**
     * data is null until set, and it sits one level above the remind list, so it needs its own
     * check.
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
         * Null on a new DataBean and may be empty, so taking the first entry needs both a null
         * check and a size check.
         */
        private List<RemindBean> remind;

        public List<RemindBean> getRemind() {
            return remind;
        }

        public void setRemind(List<RemindBean> remind) {
            this.remind = remind;
        }

        public static class RemindBean {

            /**
             * Both values are plain Strings, stored without any check of their form.
             */
            private String background;
            private String audio;

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }
        }
    }
}
