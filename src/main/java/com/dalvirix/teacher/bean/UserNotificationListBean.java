/*
 * Holds the notice-list answer: the envelope plus one row per notice with its id, title, content,
 * class name, link and creation time, and six counters. The counters come in two groups: running
 * totals for read, not read, question and zan, and an _add pair for question and zan. The bean
 * stores them side by side and does no arithmetic between them.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * The teacher's notices, paged by created_at: GET teacher/noticelist.
 */
public class UserNotificationListBean {

    private int status;
    private int code;
    private String message;
    /**
     * getData returns the held list itself, so appending rows to it changes this bean's data; it
     * is null until set.
     */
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
         * id is a String, so ids compare as text.
         */
        private String id;
        private String title;
        private String content;
        private String class_name;
        private String notice_url;
        /**
         * created_at is kept as text, so any ordering by it is a string comparison unless the
         * caller parses it.
         */
        private String created_at;
        /**
         * already_readnum and not_readnum are stored separately and no total is derived here; 12
         * read and 3 not read give 15 only if the caller adds them.
         */
        private int already_readnum;
        private int not_readnum;
        private int question_num;
        private int zan_num;
        /**
         * question_num_add and zan_num_add sit beside question_num and zan_num without being added
         * into them; all four read 0 when missing.
         */
        private int question_num_add;
        private int zan_num_add;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getNotice_url() {
            return notice_url;
        }

        public void setNotice_url(String notice_url) {
            this.notice_url = notice_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getAlready_readnum() {
            return already_readnum;
        }

        public void setAlready_readnum(int already_readnum) {
            this.already_readnum = already_readnum;
        }

        public int getNot_readnum() {
            return not_readnum;
        }

        public void setNot_readnum(int not_readnum) {
            this.not_readnum = not_readnum;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        public int getZan_num() {
            return zan_num;
        }

        public void setZan_num(int zan_num) {
            this.zan_num = zan_num;
        }

        public int getQuestion_num_add() {
            return question_num_add;
        }

        public void setQuestion_num_add(int question_num_add) {
            this.question_num_add = question_num_add;
        }

        public int getZan_num_add() {
            return zan_num_add;
        }

        public void setZan_num_add(int zan_num_add) {
            this.zan_num_add = zan_num_add;
        }
    }
}
