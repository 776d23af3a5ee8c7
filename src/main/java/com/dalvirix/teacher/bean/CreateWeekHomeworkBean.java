/*
 * Maps the envelope plus one extra top-level String, assignment_list_url, returned by both the
 * create and send calls; there is no data object.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of POST teacher/global/content/create/assignment and GET teacher/global/content/send/notice.
 */
public class CreateWeekHomeworkBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when the response lacks the key, so check it before opening the page.
     */
    private String assignment_list_url;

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

    public String getAssignment_list_url() {
        return assignment_list_url;
    }

    public void setAssignment_list_url(String assignment_list_url) {
        this.assignment_list_url = assignment_list_url;
    }
}
