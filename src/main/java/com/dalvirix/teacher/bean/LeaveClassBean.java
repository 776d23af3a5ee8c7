/*
 * Lists the teachers of a class to whom management can be handed over: the envelope fields plus
 * teacher_list of TeacherListBean rows. Each row mixes server data (id, name, myself) with the
 * client-only checked flag, so a picking list keeps its selection on the same objects the response
 * filled.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Response of GET teacher/classes/out/class: the teachers of the class the manager can hand over to
 * (myself 1 = the current teacher). checked is only the local selection state.
 */
public class LeaveClassBean {

    private int status;
    private int code;
    private String message;
    /**
     * Null when never set; returned by reference, so setChecked on a row changes the list held
     * here.
     */
    private List<TeacherListBean> teacher_list;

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

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public static class TeacherListBean {

        private String teacher_id;
        private String teacher_name;
        /**
         * An int rather than a boolean, so code must compare it against 1 to find the current
         * teacher.
         */
        private int myself;
        /**
         * Starts false, Java's default for a boolean field, so each row begins unselected until
         * setChecked changes it.
         */
        private boolean checked;

        public String getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public int getMyself() {
            return myself;
        }

        public void setMyself(int myself) {
            this.myself = myself;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
