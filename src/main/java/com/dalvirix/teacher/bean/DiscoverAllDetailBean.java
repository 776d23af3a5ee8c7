/*
 * Maps the envelope whose data is a list of week subjects, each with an int id and a display name,
 * in the order the server sends them.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/fund/month/activities: the week subjects of one month.
 */
public class DiscoverAllDetailBean {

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

    /**
     * Nothing here sorts the rows; list order is the server's JSON order.
     */
    public static class DataBean {

        /**
         * Same int type as week_subject_id in CreateWeekHomeworkSubmitBean, so a chosen row's id
         * can be set there without conversion; it reads 0 when missing.
         */
        private int week_subject_id;
        private String week_name;

        public int getWeek_subject_id() {
            return week_subject_id;
        }

        public void setWeek_subject_id(int week_subject_id) {
            this.week_subject_id = week_subject_id;
        }

        public String getWeek_name() {
            return week_name;
        }

        public void setWeek_name(String week_name) {
            this.week_name = week_name;
        }
    }
}
