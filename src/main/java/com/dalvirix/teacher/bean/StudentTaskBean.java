/*
 * Holds one decoded answer from the task-state student lists: an envelope of status, code and
 * message, plus a list of per-student rows. Each row carries an id, a name, a thumbnail and a
 * finish_num count. The bean only stores what it is given and does no checking.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Students by task state (to do / part / all done): GET teacher/Asssignment/statis/index, finish/part, finish/all.
 */
public class StudentTaskBean {

    private int status;
    private int code;
    private String message;
    /**
     * getData returns this same list object, not a copy, so a caller that sorts or filters it
     * changes this bean; the list is null until set.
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

        private String student_id;
        private String student_name;
        private String student_thumb;
        /**
         * Plain int, so an absent value reads as 0, the same as a real count of zero.
         */
        private int finish_num;

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStudent_thumb() {
            return student_thumb;
        }

        public void setStudent_thumb(String student_thumb) {
            this.student_thumb = student_thumb;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }
    }
}
