/*
 * Carries the envelope of the sign-in count answer plus two int counters, part and all, kept as
 * flat top-level fields rather than under a data object.
 */
package com.dalvirix.teacher.bean;

/**
 * New sign-ins per task state: GET teacher/Asssignment/sign.
 */
public class TaskSignBean {

    private int status;
    private int code;
    private String message;
    /**
     * Both counters start at 0 on a new instance, so a missing key and a real zero look the same
     * to callers.
     */
    private int part;
    private int all;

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

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }
}
