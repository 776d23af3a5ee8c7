/*
 * Holds the parsed body of the finished-tasks request. It carries the same status, code and
 * message envelope as StudentDetailPagerBean, two counts and the tasks grouped under their titles
 * inside data, and a separate contents list at the top level. Fields are only stored and returned;
 * no grouping, counting or ordering happens here.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import com.dalvirix.teacher.bean.FinishTasks;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Finished tasks of a student: GET teacher/classes/{classId}/students/{studentId}/tasks (and tasks/more).
 * finish_tasks is a JSON object whose keys are the group titles (dates), in server order.
 */
public class StudentDetails2Bean {

    private int status;
    private int code;
    private String message;
    private DataBean data;
    /**
     * Sits beside data rather than inside it; each entry pairs a content_id with a thumb string.
     */
    private List<DetailContentsBean> contents;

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

    public List<DetailContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<DetailContentsBean> contents) {
        this.contents = contents;
    }

    public static class DataBean {

        /**
         * Two counts kept apart from finish_tasks; nothing here ties either one to the number of
         * tasks in the map.
         */
        private int finish_count;
        private int all_finish_count;
        /**
         * Iterating a LinkedHashMap follows insertion order, which keeps the groups in the order
         * they were read; a map type without that guarantee could reorder the date groups.
         */
        private LinkedHashMap<String, List<FinishTasks>> finish_tasks;

        public int getFinish_count() {
            return finish_count;
        }

        public void setFinish_count(int finish_count) {
            this.finish_count = finish_count;
        }

        public int getAll_finish_count() {
            return all_finish_count;
        }

        public void setAll_finish_count(int all_finish_count) {
            this.all_finish_count = all_finish_count;
        }

        public LinkedHashMap<String, List<FinishTasks>> getFinish_tasks() {
            return finish_tasks;
        }

        public void setFinish_tasks(LinkedHashMap<String, List<FinishTasks>> finish_tasks) {
            this.finish_tasks = finish_tasks;
        }
    }

    public static class DetailContentsBean {

        private String content_id;
        private String thumb;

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
    }
}
