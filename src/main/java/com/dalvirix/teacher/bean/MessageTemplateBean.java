/*
 * Holds the class message templates answer: the envelope plus a list of DataBean templates, each a
 * type number with its content text. Callers pick templates by type from getData(), which is null
 * when never set.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Class message templates: GET teacher/classes/{classID}/messages/templates.
 * TeacherCommentActivity shows the content of the first template of type 1.
 */
public class MessageTemplateBean {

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
         * Readers filter on this value, so two templates of one type are told apart only by their
         * order in the list.
         */
        private int type;
        /**
         * The template text, kept as sent.
         */
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
