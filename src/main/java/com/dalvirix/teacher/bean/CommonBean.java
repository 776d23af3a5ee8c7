package com.dalvirix.teacher.bean;

/**
 * The plain server envelope: status (1 = success), code, message and data of any shape.
 * Parsed by Retrofit/Gson and by fastjson (MResponseHandler re-serialises data).
 */
public class CommonBean {

    private int status;
    private int code;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
