package com.dalvirix.teacher.bean;

/**
 * Plain answer of the action endpoints (save, delete, modify ...): only the envelope.
 * status 1 = success; code 2/3/86 = the token is no longer valid.
 */
public class NormalBean {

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
