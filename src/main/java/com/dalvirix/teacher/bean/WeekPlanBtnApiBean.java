/*
 * One class maps the answers of two requests: the button state request and the create-type
 * request. Each caller reads only the flag its request fills. A field a response leaves out stays
 * 0, so 0 also stands for "not sent".
 */
package com.dalvirix.teacher.bean;

/**
 * State of the week plan button (GET teacher/global/content/button) and the answer of
 * GET teacher/global/content/create/type.
 */
public class WeekPlanBtnApiBean {

    private int status;
    private int code;
    private String message;
    private int is_first;
    private int create_type;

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

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public int getCreate_type() {
        return create_type;
    }

    public void setCreate_type(int create_type) {
        this.create_type = create_type;
    }
}
