/*
 * Holds the class-list answer: the envelope plus a list of class rows, each with an id, name,
 * grade and an is_default marker.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * The teacher's classes: GET teacher/classes/list and teacher/classes. is_default "1" marks the current class.
 */
public class TeacherClassBean {

    private int status;
    private int code;
    private String message;
    /**
     * getData hands back this same list, not a copy; it is null until set.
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

        private String class_id;
        private String class_name;
        /**
         * class_grade is a String here, while the class object in TeacherGetClassesStudentsBean
         * holds class_grade as an int, so moving a grade between the two needs a conversion.
         */
        private String class_grade;
        /**
         * A String, so testing for "1" needs equals rather than ==, and the check has to allow for
         * a null value.
         */
        private String is_default;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClass_grade() {
            return class_grade;
        }

        public void setClass_grade(String class_grade) {
            this.class_grade = class_grade;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
