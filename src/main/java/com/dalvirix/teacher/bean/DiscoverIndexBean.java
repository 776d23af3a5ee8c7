/*
 * Maps the subject index response: the envelope fields, then a data object split into current_week
 * and next_week. Each week has a banner, its link and an activity list. The two week types and
 * their two activity types are separate classes with the same fields. As a result the parser
 * builds distinct objects for each week, and code that handles both weeks must deal with two
 * element types. Values pass through the setters untouched, and any absent key leaves its field
 * null or 0.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/fund/subjects: this week's and next week's subject with their activities.
 */
public class DiscoverIndexBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when data is missing, so check it before reading either week.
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
         * Filled from the key current_week and null if the server omits this week's subject.
         */
        private CurrentWeekBean current_week;
        /**
         * Null when no next-week subject is sent, so a chain such as getNext_week().getActivity()
         * needs a null check first.
         */
        private NextWeekBean next_week;

        public CurrentWeekBean getCurrent_week() {
            return current_week;
        }

        public void setCurrent_week(CurrentWeekBean current_week) {
            this.current_week = current_week;
        }

        public NextWeekBean getNext_week() {
            return next_week;
        }

        public void setNext_week(NextWeekBean next_week) {
            this.next_week = next_week;
        }

        /**
         * Has the same fields as NextWeekBean, but its activity element type differs, so a list
         * from one cannot be assigned to the other without copying.
         */
        public static class CurrentWeekBean {

            private String banner;
            private String banner_url;
            /**
             * Each element is a CurrentWeekBean.ActivityBean; an empty array gives an empty list
             * and an absent key gives null.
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
             * Carries picture alongside thumb, which the week detail activity lacks, and has no
             * created_at field.
             */
            public static class ActivityBean {

                private String activity_id;
                private String title;
                private String thumb;
                /**
                 * A second image string next to thumb; both are kept as sent, with no check that
                 * either is set.
                 */
                private String picture;
                private String activity_url;
                /**
                 * A primitive int, so an absent key reads as 0.
                 */
                private int course;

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
            }
        }

        /**
         * Mirrors CurrentWeekBean field for field. A change to one week's fields needs the same
         * change in the other, or the two weeks will no longer be parsed alike.
         */
        public static class NextWeekBean {

            private String banner;
            private String banner_url;
            /**
             * Typed as ActivityBeanX, so the parser builds next-week elements from their own
             * class.
             */
            private List<ActivityBeanX> activity;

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

            public List<ActivityBeanX> getActivity() {
                return activity;
            }

            public void setActivity(List<ActivityBeanX> activity) {
                this.activity = activity;
            }

            /**
             * Has the same fields as CurrentWeekBean.ActivityBean under a different class name, so
             * code that accepts either must handle both types.
             */
            public static class ActivityBeanX {

                private String activity_id;
                private String title;
                private String thumb;
                private String picture;
                private String activity_url;
                private int course;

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
            }
        }
    }
}
