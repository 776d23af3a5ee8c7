/*
 * Maps the envelope plus an extra top-level open_code, around a data object. The data object holds
 * the binding flag, a date_section label and the list of activities. Each ListBean carries an
 * activity id, title, two image fields, two page addresses (url and homework_url) and an is_up
 * int.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/box/getCourse: the activities a teacher can use this period.
 */
public class CourseListBean {

    private int status;
    private int code;
    private String message;
    /**
     * A separate top-level int next to code; an absent key reads as 0.
     */
    private int open_code;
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

    public int getOpen_code() {
        return open_code;
    }

    public void setOpen_code(int open_code) {
        this.open_code = open_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so a response without the key reads the same as an explicit 0.
         */
        private int is_binding;
        /**
         * Display text only; nothing here parses it into dates.
         */
        private String date_section;
        /**
         * Null when the key is missing and an empty list when there are no activities, so callers
         * must check both.
         */
        private List<ListBean> list;

        public int getIs_binding() {
            return is_binding;
        }

        public void setIs_binding(int is_binding) {
            this.is_binding = is_binding;
        }

        public String getDate_section() {
            return date_section;
        }

        public void setDate_section(String date_section) {
            this.date_section = date_section;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String activity_id;
            private String title;
            private String thumb;
            /**
             * thumb and picture are independent image fields; neither falls back to the other
             * here, so either can be null alone.
             */
            private String picture;
            private String url;
            /**
             * Separate from url; each page address can be null on its own.
             */
            private String homework_url;
            /**
             * An int rather than a boolean; it is 0 when the key is absent.
             */
            private int is_up;

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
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

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getHomework_url() {
                return homework_url;
            }

            public void setHomework_url(String homework_url) {
                this.homework_url = homework_url;
            }

            public int getIs_up() {
                return is_up;
            }

            public void setIs_up(int is_up) {
                this.is_up = is_up;
            }
        }
    }
}
