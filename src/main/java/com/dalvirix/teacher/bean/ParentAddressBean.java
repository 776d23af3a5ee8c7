/*
 * Holds the parents of a class as chat contacts: the envelope plus a list of DataBean rows with
 * uid, name and avatar. Each row also carries sortLetters, which the client fills after the
 * response arrives, so contacts can be grouped by initial.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Parents of a class (chat contacts): GET teacher/class/parent.
 */
public class ParentAddressBean {

    private int status;
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so comparisons need equals rather than ==.
         */
        private String uid;
        private String parent_name;
        private String parent_avatar;
        // filled on the client from the pinyin of parent_name (A-Z or #)
        private String sortLetters;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public String getParent_avatar() {
            return parent_avatar;
        }

        public void setParent_avatar(String parent_avatar) {
            this.parent_avatar = parent_avatar;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        /**
         * Until this is called, getSortLetters returns null, so any sort or grouping by letter has
         * to run after every row has been filled.
         */
        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
