/*
 * Models the login answer as an envelope whose data object carries the user's ids, name, tokens,
 * identity, timestamps, school_status and avatar. Setters store values as given and getters return
 * them unchecked, so a caller reads exactly what the mapper or SaveUserInfo put in.
 */
package com.dalvirix.teacher.bean;

/**
 * Login answer: GET user/login. SaveUserInfo keeps the DataBean in the preferences and builds
 * a new one from them in getUserInfo().
 */
public class UserInfoBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null until set, so reading any user field first needs a check that data is present.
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
         * user_id and uid are two separate String fields; nothing here keeps them in step.
         */
        private String user_id;
        private String real_name;
        /**
         * verify_token and rongcloud_token are plain Strings held in memory and handed out by
         * their getters as they are.
         */
        private String verify_token;
        /**
         * identity is a String, so role checks compare text.
         */
        private String identity;
        /**
         * created_at and updated_at stay as text; the bean does no date parsing or time-zone
         * handling.
         */
        private String created_at;
        private String updated_at;
        /**
         * school_status is the only int in DataBean, so an absent value reads as 0.
         */
        private int school_status;
        private String rongcloud_token;
        private String uid;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getVerify_token() {
            return verify_token;
        }

        public void setVerify_token(String verify_token) {
            this.verify_token = verify_token;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getSchool_status() {
            return school_status;
        }

        public void setSchool_status(int school_status) {
            this.school_status = school_status;
        }

        public String getRongcloud_token() {
            return rongcloud_token;
        }

        public void setRongcloud_token(String rongcloud_token) {
            this.rongcloud_token = rongcloud_token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
