/*
 * Returns a single count flat beside the status, code and message envelope, with no nested data.
 */
package com.dalvirix.teacher.bean;

/**
 * Count shown on the schedule badge of the class page: GET teacher/Schedule/get/data.
 */
public class ScheduleNumBean {

    private int status;
    private int code;
    private String message;
    /**
     * The badge number. It reads 0 both when nothing is pending and when the field was never set,
     * so the two cases look the same.
     */
    private int schedule_num;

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

    public int getSchedule_num() {
        return schedule_num;
    }

    public void setSchedule_num(int schedule_num) {
        this.schedule_num = schedule_num;
    }
}
