/*
 * Models one class's answer as three separate parts beside the envelope: a single class object,
 * the list of its student rows and a list of content items. Each student row nests its own list of
 * parent entries, so a parent is reached through getData(), then a student, then getParents(). No
 * code links the three parts; the bean only stores what a mapper sets.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * A class with its students and banner contents: GET teacher/classes/{classID}/students.
 */
public class TeacherGetClassesStudentsBean {

    private int status;
    private int code;
    private String message;
    /**
     * Holds a single ClassesBean; null until set.
     */
    private ClassesBean classes;
    /**
     * data and contents are independent lists that nothing here ties together by length or order,
     * and each getter returns the held list itself.
     */
    private List<DataBean> data;
    private List<ContentsBean> contents;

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

    public ClassesBean getClasses() {
        return classes;
    }

    public void setClasses(ClassesBean classes) {
        this.classes = classes;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public static class ClassesBean {

        private String class_id;
        private String class_name;
        /**
         * class_code and class_grade are ints here, unlike the String class_grade in
         * TeacherClassBean, and both read 0 when missing.
         */
        private int class_code;
        private int class_grade;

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

        public int getClass_code() {
            return class_code;
        }

        public void setClass_code(int class_code) {
            this.class_code = class_code;
        }

        public int getClass_grade() {
            return class_grade;
        }

        public void setClass_grade(int class_grade) {
            this.class_grade = class_grade;
        }
    }

    public static class DataBean {

        private String student_id;
        private String student_name;
        /**
         * student_status is an int whose values are not defined here; it is 0 when unset.
         */
        private int student_status;
        /**
         * share_url is kept as given; no URL checking happens in the bean.
         */
        private String share_url;
        /**
         * Null when no parents were set, so code that counts parents must check for null before
         * calling size().
         */
        private List<ParentsBean> parents;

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

        public int getStudent_status() {
            return student_status;
        }

        public void setStudent_status(int student_status) {
            this.student_status = student_status;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public List<ParentsBean> getParents() {
            return parents;
        }

        public void setParents(List<ParentsBean> parents) {
            this.parents = parents;
        }

        /**
         * Keeps a user_id String and nothing else; two entries with the same id are not merged.
         */
        public static class ParentsBean {

            private String user_id;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

    public static class ContentsBean {

        private String content_id;
        private String thumb;
        /**
         * type is a String here, not an int, so checks against it compare text.
         */
        private String type;

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
