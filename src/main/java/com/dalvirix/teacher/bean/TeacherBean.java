/*
 * Models the teacher page answer in three levels: an envelope whose data holds counters for
 * points, messages and favorites, plus two nested objects for the teacher's own details and the
 * school's details. Readers walk getData(), then getUser_info() or getSchool_info(). Each step can
 * return null when that part was never set, so each level needs its own check. The classes only
 * store values and share no state.
 */
package com.dalvirix.teacher.bean;

/**
 * The teacher's own page: GET teacher/my.
 */
public class TeacherBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null on a new instance; when data is absent, none of the nested getters can be reached.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three counters are ints that default to 0, so a missing key shows as zero.
         */
        private int points;
        private int messages;
        private int favorites;
        /**
         * Nested beans are held by reference; setting a new UserInfoBean or SchoolInfoBean
         * replaces the old one whole.
         */
        private UserInfoBean user_info;
        private SchoolInfoBean school_info;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getMessages() {
            return messages;
        }

        public void setMessages(int messages) {
            this.messages = messages;
        }

        public int getFavorites() {
            return favorites;
        }

        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public SchoolInfoBean getSchool_info() {
            return school_info;
        }

        public void setSchool_info(SchoolInfoBean school_info) {
            this.school_info = school_info;
        }

        /**
         * Static nested class, so it can be built on its own without a TeacherBean. It shares its
         * simple name with the top-level UserInfoBean in the same package, so code that imports
         * both has to qualify one of them.
         */
        public static class UserInfoBean {

            private String teacher_name;
            private String teacher_avatar;
            /**
             * if_default_icon is an int flag whose values are not defined here; it reads 0 when
             * unset.
             */
            private int if_default_icon;

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getTeacher_avatar() {
                return teacher_avatar;
            }

            public void setTeacher_avatar(String teacher_avatar) {
                this.teacher_avatar = teacher_avatar;
            }

            public int getIf_default_icon() {
                return if_default_icon;
            }

            public void setIf_default_icon(int if_default_icon) {
                this.if_default_icon = if_default_icon;
            }
        }

        /**
         * All school fields, including school_id, are held as Strings, so ids compare as text.
         */
        public static class SchoolInfoBean {

            private String school_id;
            private String school_name;
            private String school_province;
            private String school_city;
            private String school_district;
            /**
             * principal_mobile is stored as given, with no format check.
             */
            private String principal_mobile;

            public String getSchool_id() {
                return school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getSchool_province() {
                return school_province;
            }

            public void setSchool_province(String school_province) {
                this.school_province = school_province;
            }

            public String getSchool_city() {
                return school_city;
            }

            public void setSchool_city(String school_city) {
                this.school_city = school_city;
            }

            public String getSchool_district() {
                return school_district;
            }

            public void setSchool_district(String school_district) {
                this.school_district = school_district;
            }

            public String getPrincipal_mobile() {
                return principal_mobile;
            }

            public void setPrincipal_mobile(String principal_mobile) {
                this.principal_mobile = principal_mobile;
            }
        }
    }
}
