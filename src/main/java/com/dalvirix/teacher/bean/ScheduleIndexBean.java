/*
 * Holds a response shaped as a status, a code, a message and a nested DataBean of weekly counters
 * and link strings. It is a plain bean with a default constructor and a getter and setter per
 * field, so a JSON binder that works through bean properties can fill it. Nothing here checks or
 * derives values; every accessor only reads or writes its field.
 */
package com.dalvirix.teacher.bean;

public class ScheduleIndexBean {

    /**
     * When a key is absent from the bound input, the int fields stay 0 and message stays null.
     */
    private int status;
    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before reading any counter through it.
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

    /**
     * Static nested, so a binder can create it without an outer ScheduleIndexBean instance.
     */
    public static class DataBean {
        /**
         * no_join_class
         * join_class_finish
         * week_course_num
         * week_course
         * week_assignment_notice
         * week_course_finish_num
         * week_course_finish
         * assignment_finish
         */

        private int no_join_class;
        /**
         * Every counter is a primitive int, so a missing value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int join_class_finish;
        private int week_course_num;
        private int week_course;
        private int week_assignment_notice;
        private int week_course_finish_num;
        private int week_course_finish;
        private int assignment_finish;
        /**
         * The URL fields are plain Strings with no format check, and they stay null when not
         * provided.
         */
        private String week_assignment_url;
        private String record_class_state_url;
        private String week_assignment_finish_url;

        private String no_join_class_url;

        /**
         * Accessor names keep the underscores of the field names, so the bean property here is
         * current_week_course_num, matching the field exactly; the same holds for every accessor
         * in this class.
         */
        public int getCurrent_week_course_num() {
            return current_week_course_num;
        }

        public void setCurrent_week_course_num(int current_week_course_num) {
            this.current_week_course_num = current_week_course_num;
        }

        /**
         * Declared after the methods that use it, which Java allows because fields are in scope
         * across the whole class body.
         */
        private int current_week_course_num;
        /**
         * Its getter and setter follow below, next to those of no_join_class_url.
         */
        private String do_week_plan_url;

        public String getNo_join_class_url() {
            return no_join_class_url;
        }

        public void setNo_join_class_url(String no_join_class_url) {
            this.no_join_class_url = no_join_class_url;
        }

        public String getDo_week_plan_url() {
            return do_week_plan_url;
        }

        public void setDo_week_plan_url(String do_week_plan_url) {
            this.do_week_plan_url = do_week_plan_url;
        }

        public String getWeek_assignment_url() {
            return week_assignment_url;
        }

        public void setWeek_assignment_url(String week_assignment_url) {
            this.week_assignment_url = week_assignment_url;
        }

        public String getRecord_class_state_url() {
            return record_class_state_url;
        }

        public void setRecord_class_state_url(String record_class_state_url) {
            this.record_class_state_url = record_class_state_url;
        }

        public String getWeek_assignment_finish_url() {
            return week_assignment_finish_url;
        }

        public void setWeek_assignment_finish_url(String week_assignment_finish_url) {
            this.week_assignment_finish_url = week_assignment_finish_url;
        }

        public int getNo_join_class() {
            return no_join_class;
        }

        /**
         * Setters accept any int, including negatives; no range is enforced anywhere in this bean.
         */
        public void setNo_join_class(int no_join_class) {
            this.no_join_class = no_join_class;
        }

        public int getJoin_class_finish() {
            return join_class_finish;
        }

        public void setJoin_class_finish(int join_class_finish) {
            this.join_class_finish = join_class_finish;
        }

        public int getWeek_course_num() {
            return week_course_num;
        }

        public void setWeek_course_num(int week_course_num) {
            this.week_course_num = week_course_num;
        }

        public int getWeek_course() {
            return week_course;
        }

        public void setWeek_course(int week_course) {
            this.week_course = week_course;
        }

        public int getWeek_assignment_notice() {
            return week_assignment_notice;
        }

        public void setWeek_assignment_notice(int week_assignment_notice) {
            this.week_assignment_notice = week_assignment_notice;
        }

        public int getWeek_course_finish_num() {
            return week_course_finish_num;
        }

        public void setWeek_course_finish_num(int week_course_finish_num) {
            this.week_course_finish_num = week_course_finish_num;
        }

        public int getWeek_course_finish() {
            return week_course_finish;
        }

        public void setWeek_course_finish(int week_course_finish) {
            this.week_course_finish = week_course_finish;
        }

        public int getAssignment_finish() {
            return assignment_finish;
        }

        /**
         * Last setter of the nested bean; like the others it just stores the value with no side
         * effects.
         */
        public void setAssignment_finish(int assignment_finish) {
            this.assignment_finish = assignment_finish;
        }
    }
}
