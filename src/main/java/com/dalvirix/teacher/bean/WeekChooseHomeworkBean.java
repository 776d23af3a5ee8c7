/*
 * Holds the answer to the chosen-activities homework request. It carries a status, code and
 * message, plus a list of activities, and each activity has an id, a name and its own list of
 * assignments. Every field is a plain value with a getter and setter and no checks. Fields that
 * were never set stay 0 or null, so the data list and each assignment list must be checked for
 * null before iterating.
 */
package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Homework of the chosen activities: POST teacher/global/content/assignment.
 */
public class WeekChooseHomeworkBean {

    private int status;
    private int code;
    private String message;
    /**
     * Here data is a list of activities, unlike WeekChooseLessonBean, where data is a single
     * object that wraps the list.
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

        private String activity_id;
        private String activity_name;
        /**
         * An activity may have no assignments: this list is null when the answer leaves it out and
         * empty when it sends none.
         */
        private List<AssignmentBean> assignment;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public List<AssignmentBean> getAssignment() {
            return assignment;
        }

        public void setAssignment(List<AssignmentBean> assignment) {
            this.assignment = assignment;
        }

        public static class AssignmentBean {

            private String id;
            private String name;
            /**
             * Kept as a raw string exactly as received; nothing here checks or rewrites it.
             */
            private String thumb;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
