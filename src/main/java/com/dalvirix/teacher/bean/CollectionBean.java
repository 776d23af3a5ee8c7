/*
 * Maps the envelope whose data is a list of favorite folders. Each folder has an id, name, an int
 * number and a local checked flag. The same type answers several folder calls, so data can be an
 * empty list, or null when the key is absent.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of the favorite folder calls (teacher/favorite, create, delete, contents/create).
 * checked is only the local selection state of a folder row.
 */
public class CollectionBean {

    private int status;
    private int code;
    private String message;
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
         * A String id, passed back to the folder calls unchanged.
         */
        private String favorite_id;
        private String name;
        /**
         * Primitive int, so it reads 0 when the key is missing.
         */
        private int number;
        /**
         * A freshly parsed row starts at false unless the response carries a checked key, so
         * selection is lost whenever the list is fetched again.
         */
        private boolean checked;

        public String getFavorite_id() {
            return favorite_id;
        }

        public void setFavorite_id(String favorite_id) {
            this.favorite_id = favorite_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
