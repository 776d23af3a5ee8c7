package com.dalvirix.teacher.bean;

/**
 * Payload of the H5 "encourage" call (Base64 JSON, parsed with fastjson): the text to record.
 */
public class ContentBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
