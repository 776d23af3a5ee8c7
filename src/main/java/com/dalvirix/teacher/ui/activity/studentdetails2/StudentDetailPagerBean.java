/*
 * Holds the parsed body of the weekly homework request that ThisWeekFragment enqueues through
 * RetrofitClient, and it supplies the rows for the four week adapters. Control starts at status,
 * which decides between showing data and handling an error. Data then runs from data to last_week
 * or this_week, and on to the homework and contact lists, whose items each adapter binds one row
 * at a time. The two weeks use separate classes of the same shape, so each adapter is typed to
 * exactly one week and one list kind. All state is plain fields with getters and setters; nothing
 * is computed or checked here.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import java.util.List;

/**
 * Homework and contact tasks of a student for last week and this week:
 * GET teacher/classes/{classId}/students/{studentId}/homework.
 */
public class StudentDetailPagerBean {

    /**
     * ThisWeekFragment shows the week's lists and counts only when status is 1; any other value
     * makes it toast message and then look at code.
     */
    private int status;
    /**
     * Read only after a status other than 1. Codes 2 and 3 make ThisWeekFragment reset the
     * ifAddSchool preference, finish the activity, clear the stored user and call
     * MainActivity.createIntent. Any other code leaves just the toast.
     */
    private int code;
    /**
     * Shown to the user as a toast on the error branch only; the message of a successful response
     * is never displayed.
     */
    private String message;
    /**
     * Whenever the body is non-null, ThisWeekFragment reads data and then this_week without null
     * checks, even before it tests status, so the response is expected to carry both.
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
     * ThisWeekFragment reads only this_week; the last-week items feed the last-week adapters.
     */
    public static class DataBean {

        private LastWeekBean last_week;
        private ThisWeekBean this_week;

        public LastWeekBean getLast_week() {
            return last_week;
        }

        public void setLast_week(LastWeekBean last_week) {
            this.last_week = last_week;
        }

        public ThisWeekBean getThis_week() {
            return this_week;
        }

        public void setThis_week(ThisWeekBean this_week) {
            this.this_week = this_week;
        }

        /**
         * Has the same three counts and two lists as ThisWeekBean. Its item types carry an X
         * suffix to tell them apart from ThisWeekBean's, which have the same four fields.
         */
        public static class LastWeekBean {

            /**
             * These counts are stored as received; nothing here ties them to the sizes of
             * homework_list or contact_list.
             */
            private int homework_count;
            private int contact_count;
            private int homework_finish_count;
            /**
             * The getter returns this same list object, not a copy, so whoever receives it shares
             * it with this bean.
             */
            private List<HomeworkListBeanX> homework_list;
            private List<ContactListBeanX> contact_list;

            public int getHomework_count() {
                return homework_count;
            }

            public void setHomework_count(int homework_count) {
                this.homework_count = homework_count;
            }

            public int getContact_count() {
                return contact_count;
            }

            public void setContact_count(int contact_count) {
                this.contact_count = contact_count;
            }

            public int getHomework_finish_count() {
                return homework_finish_count;
            }

            public void setHomework_finish_count(int homework_finish_count) {
                this.homework_finish_count = homework_finish_count;
            }

            public List<HomeworkListBeanX> getHomework_list() {
                return homework_list;
            }

            public void setHomework_list(List<HomeworkListBeanX> homework_list) {
                this.homework_list = homework_list;
            }

            public List<ContactListBeanX> getContact_list() {
                return contact_list;
            }

            public void setContact_list(List<ContactListBeanX> contact_list) {
                this.contact_list = contact_list;
            }

            /**
             * One last-week homework row as LastWeekHomeworkAdapter binds it: the two text fields
             * fill the row's name and detail labels, and the two image fields go to Glide.
             */
            public static class HomeworkListBeanX {

                private String task_name;
                private String task_desc;
                /**
                 * task_thumb and category_tag are handed to Glide's load as image sources for the
                 * portrait and the category badge; they are never shown as text.
                 */
                private String task_thumb;
                private String category_tag;

                public String getTask_name() {
                    return task_name;
                }

                public void setTask_name(String task_name) {
                    this.task_name = task_name;
                }

                public String getTask_desc() {
                    return task_desc;
                }

                public void setTask_desc(String task_desc) {
                    this.task_desc = task_desc;
                }

                public String getTask_thumb() {
                    return task_thumb;
                }

                public void setTask_thumb(String task_thumb) {
                    this.task_thumb = task_thumb;
                }

                public String getCategory_tag() {
                    return category_tag;
                }

                public void setCategory_tag(String category_tag) {
                    this.category_tag = category_tag;
                }
            }

            /**
             * Same four fields as HomeworkListBeanX, for a last-week contact row.
             */
            public static class ContactListBeanX {

                private String task_name;
                private String task_desc;
                private String task_thumb;
                private String category_tag;

                public String getTask_name() {
                    return task_name;
                }

                public void setTask_name(String task_name) {
                    this.task_name = task_name;
                }

                public String getTask_desc() {
                    return task_desc;
                }

                public void setTask_desc(String task_desc) {
                    this.task_desc = task_desc;
                }

                public String getTask_thumb() {
                    return task_thumb;
                }

                public void setTask_thumb(String task_thumb) {
                    this.task_thumb = task_thumb;
                }

                public String getCategory_tag() {
                    return category_tag;
                }

                public void setCategory_tag(String category_tag) {
                    this.category_tag = category_tag;
                }
            }
        }

        /**
         * The half that ThisWeekFragment shows: on status 1 its lists go into the two adapters and
         * its counts into four labels.
         */
        public static class ThisWeekBean {

            /**
             * Shown twice, as the weekly total and as the "/N" after the finished count, so 2
             * finished out of 5 reads "2" then "/5".
             */
            private int homework_count;
            private int contact_count;
            /**
             * Only the numerator beside the "/N" total; the fragment does no division or
             * percentage with it.
             */
            private int homework_finish_count;
            /**
             * After a response, ThisWeekFragment keeps this list object as its own homeworkList
             * even when status is not 1, replacing the list it started with.
             */
            private List<HomeworkListBean> homework_list;
            private List<ContactListBean> contact_list;

            public int getHomework_count() {
                return homework_count;
            }

            public void setHomework_count(int homework_count) {
                this.homework_count = homework_count;
            }

            public int getContact_count() {
                return contact_count;
            }

            public void setContact_count(int contact_count) {
                this.contact_count = contact_count;
            }

            public int getHomework_finish_count() {
                return homework_finish_count;
            }

            public void setHomework_finish_count(int homework_finish_count) {
                this.homework_finish_count = homework_finish_count;
            }

            public List<HomeworkListBean> getHomework_list() {
                return homework_list;
            }

            public void setHomework_list(List<HomeworkListBean> homework_list) {
                this.homework_list = homework_list;
            }

            public List<ContactListBean> getContact_list() {
                return contact_list;
            }

            public void setContact_list(List<ContactListBean> contact_list) {
                this.contact_list = contact_list;
            }

            /**
             * Bound by ThisWeekHomeworkAdapter, with the same fields and use as the last-week
             * homework item.
             */
            public static class HomeworkListBean {

                private String task_name;
                private String task_desc;
                private String task_thumb;
                private String category_tag;

                public String getTask_name() {
                    return task_name;
                }

                public void setTask_name(String task_name) {
                    this.task_name = task_name;
                }

                public String getTask_desc() {
                    return task_desc;
                }

                public void setTask_desc(String task_desc) {
                    this.task_desc = task_desc;
                }

                public String getTask_thumb() {
                    return task_thumb;
                }

                public void setTask_thumb(String task_thumb) {
                    this.task_thumb = task_thumb;
                }

                public String getCategory_tag() {
                    return category_tag;
                }

                public void setCategory_tag(String category_tag) {
                    this.category_tag = category_tag;
                }
            }

            /**
             * Bound by ThisWeekContactAdapter into the same row layout as the homework items, so
             * contact and homework rows look alike.
             */
            public static class ContactListBean {

                private String task_name;
                private String task_desc;
                private String task_thumb;
                private String category_tag;

                public String getTask_name() {
                    return task_name;
                }

                public void setTask_name(String task_name) {
                    this.task_name = task_name;
                }

                public String getTask_desc() {
                    return task_desc;
                }

                public void setTask_desc(String task_desc) {
                    this.task_desc = task_desc;
                }

                public String getTask_thumb() {
                    return task_thumb;
                }

                public void setTask_thumb(String task_thumb) {
                    this.task_thumb = task_thumb;
                }

                public String getCategory_tag() {
                    return category_tag;
                }

                public void setCategory_tag(String category_tag) {
                    this.category_tag = category_tag;
                }
            }
        }
    }
}
