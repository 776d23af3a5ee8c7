/*
 * Holds one finished task as five strings: name, description, thumbnail, category tag and creation
 * time. It has no status, code or message fields, so it is filled as an element inside another
 * response rather than as a response of its own.
 */
package com.dalvirix.teacher.bean;

/**
 * One finished task of a student (an element of the finish_tasks groups).
 */
public class FinishTasks {

    private String task_name;
    private String task_desc;
    private String task_thumb;
    /**
     * Stored as a plain string; no set of allowed tags is enforced here.
     */
    private String category_tag;
    /**
     * The raw string, not parsed into a date in this class.
     */
    private String created_at;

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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
