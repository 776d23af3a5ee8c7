/*
 * Maps the class edit response: the envelope plus is_admin at the top level, and a data object
 * holding one class record and a list of students. is_admin sits next to status rather than inside
 * data, so it is read from the outer object. Each int field defaults to 0 when its key is absent,
 * and for is_admin that is the member value. The parser fills the setters and nothing here
 * validates the ranges described above.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/classes/edit: class info and one page of its students (paged by created_at).
 * is_admin: 0 member, 1 manager, 2 manager request pending; class_grade 1/2/3 = small/middle/top class.
 */
public class EditClassBean {

    private int status;
    private int code;
    private String message;
    /**
     * A missing key leaves 0, the member value, so an absent flag never reads as manager or
     * pending; any other number is stored without a check.
     */
    private int is_admin;
    /**
     * Null when the response carries no data; both class_info and student_list sit under it.
     */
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

    public static class DataBean {

        private ClassInfoBean class_info;
        /**
         * One page of students; null when the key is absent and empty when the array is empty.
         */
        private List<StudentListBean> student_list;

        public ClassInfoBean getClass_info() {
            return class_info;
        }

        public void setClass_info(ClassInfoBean class_info) {
            this.class_info = class_info;
        }

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentListBean> student_list) {
            this.student_list = student_list;
        }

        /**
         * Only id, name and grade are mapped; any other keys in the class object have no field
         * here.
         */
        public static class ClassInfoBean {

            private String class_id;
            private String class_name;
            /**
             * Expected to be 1, 2 or 3. A value of 0 means the key was absent, and any other
             * number is stored as is without a check.
             */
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

            public int getClass_grade() {
                return class_grade;
            }

            public void setClass_grade(int class_grade) {
                this.class_grade = class_grade;
            }
        }

        /**
         * One student row. Its status fields are plain ints whose values are not defined or
         * checked in this class.
         */
        public static class StudentListBean {

            private String student_id;
            private String student_name;
            private String student_thumb;
            /**
             * An int rather than a boolean, so the JSON sends a number; an absent key gives 0.
             */
            private int if_default_icon;
            /**
             * Like class_student_status below, a plain int stored unchecked, with 0 when its key
             * is absent.
             */
            private int tv_student_parent_status;
            private int class_student_status;
            /**
             * The raw string from the server, not parsed into a date here.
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

            public int getIf_default_icon() {
                return if_default_icon;
            }

            public void setIf_default_icon(int if_default_icon) {
                this.if_default_icon = if_default_icon;
            }

            public int getTv_student_parent_status() {
                return tv_student_parent_status;
            }

            public void setTv_student_parent_status(int tv_student_parent_status) {
                this.tv_student_parent_status = tv_student_parent_status;
            }

            public int getClass_student_status() {
                return class_student_status;
            }

            public void setClass_student_status(int class_student_status) {
                this.class_student_status = class_student_status;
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
