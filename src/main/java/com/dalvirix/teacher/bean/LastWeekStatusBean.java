/*
 * Holds last week's family-task statistics flat in one object: the status, code and message
 * envelope sits beside the payload fields, with no nested data. Callers read is_show first to
 * decide whether the rest is shown at all.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/Asssignment/lastweek/statis: last week's family task statistics (shown if is_show is 1).
 */
public class LastWeekStatusBean {

    private int status;
    private int code;
    private String message;
    /**
     * An int flag rather than a boolean: only the value 1 means show, and an unset field reads 0,
     * which hides the block.
     */
    private int is_show;
    /**
     * Text label of the week range, kept exactly as sent.
     */
    private String last_week_section;
    /**
     * A count of students that reads 0 both when none finished and when the field was never set.
     */
    private int student_finish_num;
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

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getLast_week_section() {
        return last_week_section;
    }

    public void setLast_week_section(String last_week_section) {
        this.last_week_section = last_week_section;
    }

    public int getStudent_finish_num() {
        return student_finish_num;
    }

    public void setStudent_finish_num(int student_finish_num) {
        this.student_finish_num = student_finish_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
