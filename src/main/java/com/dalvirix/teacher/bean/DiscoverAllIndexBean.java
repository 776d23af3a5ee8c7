/*
 * Maps the envelope whose data groups month subjects under string keys. Each subject is four ints:
 * id, grade, year and month. The nested type is static so Gson can create each list element
 * without an outer instance.
 */
package com.dalvirix.teacher.bean;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Response of GET teacher/fund/all/subjects: the month subjects grouped by a key (kept in server order).
 */
public class DiscoverAllIndexBean {

    private int status;
    private int code;
    private String message;
    /**
     * Declared as LinkedHashMap rather than Map, so Gson builds a LinkedHashMap and iteration
     * follows the key order of the JSON object. A plain HashMap could reorder the groups.
     */
    private LinkedHashMap<String, List<DiscoverAllIndexSubBean>> data;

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

    public LinkedHashMap<String, List<DiscoverAllIndexSubBean>> getData() {
        return data;
    }

    public void setData(LinkedHashMap<String, List<DiscoverAllIndexSubBean>> data) {
        this.data = data;
    }

    public static class DiscoverAllIndexSubBean {

        /**
         * id, grade, year and month are primitives that default to 0 when a key is absent.
         */
        private int id;
        private int grade;
        private int year;
        /**
         * A plain int with no range check; whether months count from 0 or 1 is set by the server.
         */
        private int month;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }
    }
}
