/*
 * Holds a freshly issued IM token and the uid it belongs to, flat beside the status, code and
 * message envelope. Callers check code before using either value.
 */
package com.dalvirix.teacher.bean;

/**
 * A new RongCloud IM token: GET user/get_rongcloudtoken (success is code 0).
 */
public class RongCloudTokenBean {

    private int status;
    private int code;
    private String message;
    /**
     * Credential text that is null when the answer carries none, so it should be read only after
     * code shows success.
     */
    private String rongcloud_token;
    /**
     * The user id that the token belongs to, kept as text.
     */
    private String uid;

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

    public String getRongcloud_token() {
        return rongcloud_token;
    }

    public void setRongcloud_token(String rongcloud_token) {
        this.rongcloud_token = rongcloud_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
