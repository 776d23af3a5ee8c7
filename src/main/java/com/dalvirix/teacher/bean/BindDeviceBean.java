/*
 * Maps only the status, code and message envelope with no data payload, so a caller can judge the
 * binding result by status and code alone.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/box/code_binding (bind a box by its scanned code).
 */
public class BindDeviceBean {

    private int status;
    private int code;
    private String message;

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
}
