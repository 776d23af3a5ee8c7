/*
 * Unlike most responses here, the page address sits beside status, code and message at the top
 * level rather than inside a data object.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/begin: the page that introduces the start of classes.
 */
public class ClassBeginBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when the response lacks the key.
     */
    private String begin_url;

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

    public String getBegin_url() {
        return begin_url;
    }

    public void setBegin_url(String begin_url) {
        this.begin_url = begin_url;
    }
}
