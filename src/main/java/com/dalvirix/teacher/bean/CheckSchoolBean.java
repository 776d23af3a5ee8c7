/*
 * Maps the envelope plus a data object holding a single field, the school name; no other school
 * fields are read.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/invitation/school/check (code 15: no school yet) and teacher/invitation/school/info.
 */
public class CheckSchoolBean {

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

    /**
     * If the response has no data object, getData() returns null, so test it before calling
     * getSchool_name().
     */
    public static class DataBean {

        private String school_name;

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
