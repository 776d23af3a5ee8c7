/*
 * Maps the domain list response: the envelope and a data array. Each element gives a domain's
 * numeric type_id, its name and a thumbnail string. The values come through the setters unchanged.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/territory/index: the education domains.
 */
public class FieldBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when the key is missing; otherwise one element per domain.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unlike the string ids elsewhere in these beans, this id is numeric. An absent key gives
         * 0, so a real 0 cannot be told apart from a missing id.
         */
        private int type_id;
        private String name;
        private String thumb;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
