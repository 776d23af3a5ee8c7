/*
 * Carries the send-code answer as the status, code and message envelope plus one verify_code
 * number, all flat in one object.
 */
package com.dalvirix.teacher.bean;

/**
 * Answer of GET user/code (send the SMS login code).
 */
public class SmsCodeState {

    private int status;
    private int code;
    private String message;
    /**
     * Held as an int, so it must be compared numerically or formatted back into text before it is
     * shown.
     */
    private int verify_code;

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

    public int getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(int verify_code) {
        this.verify_code = verify_code;
    }
}
