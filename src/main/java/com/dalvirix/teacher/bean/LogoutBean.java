/*
 * Carries only the status, code and message envelope, with no payload. It therefore serves several
 * action answers whose only result is success or failure. Each int field reads 0 when it was never
 * set.
 */
package com.dalvirix.teacher.bean;

/**
 * Plain status/code/message response (teacher/my/modify, teacher/school/modify, student cancel).
 */
public class LogoutBean {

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
