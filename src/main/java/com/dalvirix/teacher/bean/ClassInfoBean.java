/*
 * Maps the envelope plus a small data object with the id and grade of the class that the create or
 * join call returns.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of POST teacher/classes/create and teacher/classes/join: the class that was created or joined.
 */
public class ClassInfoBean {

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

        /**
         * A String rather than a number, so an id keeps any leading zeros or non-digit characters
         * exactly as sent.
         */
        private String class_id;
        /**
         * Primitive int, so a missing grade reads as 0 and can't be told apart from a real 0.
         */
        private int class_grade;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public int getClass_grade() {
            return class_grade;
        }

        public void setClass_grade(int class_grade) {
            this.class_grade = class_grade;
        }
    }
}
