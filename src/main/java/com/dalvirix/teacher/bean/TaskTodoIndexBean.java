/*
 * Holds the decoded to-do entry: the envelope fields sit beside the entry's own type,
 * assignment_finish, title, tips and url at the top level, with no nested data object.
 */
package com.dalvirix.teacher.bean;

/**
 * The to-do entry of the class page: GET teacher/Asssignment/suspension.
 */
public class TaskTodoIndexBean {

    private int status;
    private int code;
    private String message;
    /**
     * type and assignment_finish are plain ints whose meanings are not fixed here; an unset value
     * reads as 0.
     */
    private int type;
    private int assignment_finish;
    /**
     * The text fields, including url, stay null until set, so display code needs a null check
     * before using them.
     */
    private String title;
    private String tips;
    private String url;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAssignment_finish() {
        return assignment_finish;
    }

    public void setAssignment_finish(int assignment_finish) {
        this.assignment_finish = assignment_finish;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
