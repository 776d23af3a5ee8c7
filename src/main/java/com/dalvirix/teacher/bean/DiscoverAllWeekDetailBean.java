/*
 * Holds the parsed week-subject detail response. At the top level are status, code and message,
 * plus a data object with one banner, its link and a list of activities. The JSON parser fills the
 * fields through the setters, and callers read data and then walk its activity list. Nothing here
 * checks or changes a value, so a missing key leaves its field at the Java default: 0 for ints,
 * null for strings and lists.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/fund/weekAvtivity: banner and activities of one week subject (paged by created_at).
 */
public class DiscoverAllWeekDetailBean {

    /**
     * status and code are primitive ints, so a response without them yields 0 rather than an
     * error, and a caller cannot tell an absent key from a real 0.
     */
    private int status;
    private int code;
    private String message;
    /**
     * Stays null when the response has no data object, so check it before calling getActivity.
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

        private String banner;
        private String banner_url;
        /**
         * Null if the key is absent and an empty list if the server sends an empty array, so a
         * caller that loops over it must handle both cases.
         */
        private List<ActivityBean> activity;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        /**
         * Unlike the activity types in DiscoverIndexBean, it has name and created_at but no
         * picture, so the two element types cannot be swapped for one another.
         */
        public static class ActivityBean {

            private String activity_id;
            private String title;
            private String name;
            private String thumb;
            private String activity_url;
            /**
             * A primitive int, so an absent course key reads as 0.
             */
            private int course;
            /**
             * Kept as the raw string sent; it is not parsed into a date here.
             */
            private String created_at;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getActivity_url() {
                return activity_url;
            }

            public void setActivity_url(String activity_url) {
                this.activity_url = activity_url;
            }

            public int getCourse() {
                return course;
            }

            public void setCourse(int course) {
                this.course = course;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
