/*
 * Holds the answer to the lesson request, with status, code, message and a data object. The data
 * object wraps the list of activities that can be chosen, each with an id, title, thumb, picture
 * and recommend value. All members are plain getters and setters with no checks, so any part the
 * answer leaves out reads as null or 0.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Lessons that can be chosen for a week subject: GET teacher/global/content/activity.
 */
public class WeekChooseLessonBean {

    private int status;
    private int code;
    private String message;
    /**
     * A single object rather than a list, so the activities sit one level down at
     * getData().getActivity(). Both getData() and getActivity() can return null.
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

        private List<ActivityBean> activity;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public static class ActivityBean {

            private String activity_id;
            private String title;
            private String thumb;
            private String picture;
            /**
             * An int that reads 0 when it was never set, so a missing value and an explicit 0
             * cannot be told apart.
             */
            private int recommend;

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

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }
        }
    }
}
