/*
 * Models one page of the class home: the envelope, the caller's is_admin role at top level, and a
 * data object. The data object bundles class details, a list of content cards and a list of
 * students. is_admin lives outside data, so it can be read without touching the nested objects.
 * Every nested type is a static getter/setter holder that Gson fills by field name.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/classes/index (one page of the class home) and teacher/notice/reply.
 * is_admin: 0 member, 1 manager, 2 manager request pending. Students are paged by created_at.
 */
public class ClassIndexBean {

    private int status;
    private int code;
    private String message;
    /**
     * An absent key reads as 0, the same as a plain member, so a missing flag can't be told apart
     * from member status.
     */
    private int is_admin;
    private DataBean data;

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

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * class_info, contents and student_list are each null on their own when their key is missing;
     * check each before use.
     */
    public static class DataBean {

        private ClassInfoBean class_info;
        /**
         * An empty JSON array gives an empty list, while a missing key gives null; rendering code
         * must handle both.
         */
        private List<ContentsBean> contents;
        /**
         * Holds one page only, so its size can be smaller than the class's student_num.
         */
        private List<StudentListBean> student_list;

        public ClassInfoBean getClass_info() {
            return class_info;
        }

        public void setClass_info(ClassInfoBean class_info) {
            this.class_info = class_info;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentListBean> student_list) {
            this.student_list = student_list;
        }

        /**
         * Shares its simple name with the top-level ClassInfoBean in this package. Inside this
         * file the nested class shadows it, so the top-level one must be written with its full
         * name here.
         */
        public static class ClassInfoBean {

            private String class_id;
            private String class_code;
            /**
             * Total class size from the server; it can differ from student_list.size() because
             * that list is a single page.
             */
            private int student_num;

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getClass_code() {
                return class_code;
            }

            public void setClass_code(String class_code) {
                this.class_code = class_code;
            }

            public int getStudent_num() {
                return student_num;
            }

            public void setStudent_num(int student_num) {
                this.student_num = student_num;
            }
        }

        public static class ContentsBean {

            private String thumb;
            private String url;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class StudentListBean {

            private String student_id;
            private String student_name;
            private String student_thumb;
            /**
             * student_status, goods_pay, task_pay and if_default_icon are ints with no range
             * checked here; each is 0 when its key is absent.
             */
            private int student_status;
            private int goods_pay;
            private int task_pay;
            private int if_default_icon;
            /**
             * Kept as the raw server string; nothing here parses it, so its format and ordering
             * come from the server.
             */
            private String created_at;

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

            public int getStudent_status() {
                return student_status;
            }

            public void setStudent_status(int student_status) {
                this.student_status = student_status;
            }

            public int getGoods_pay() {
                return goods_pay;
            }

            public void setGoods_pay(int goods_pay) {
                this.goods_pay = goods_pay;
            }

            public int getTask_pay() {
                return task_pay;
            }

            public void setTask_pay(int task_pay) {
                this.task_pay = task_pay;
            }

            public int getIf_default_icon() {
                return if_default_icon;
            }

            public void setIf_default_icon(int if_default_icon) {
                this.if_default_icon = if_default_icon;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
