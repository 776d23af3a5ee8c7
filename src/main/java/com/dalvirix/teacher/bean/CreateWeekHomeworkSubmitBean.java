package com.dalvirix.teacher.bean;

import java.util.List;

/**
 * Request body (as Gson JSON in the "data" form field) of teacher/global/content/create/assignment:
 * the chosen week subject, its activities and the ticked assignment ids.
 */
public class CreateWeekHomeworkSubmitBean {

    private String class_id;
    private int week_subject_id;
    private List<String> activity;
    private List<String> assignment;

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public int getWeek_subject_id() {
        return week_subject_id;
    }

    public void setWeek_subject_id(int week_subject_id) {
        this.week_subject_id = week_subject_id;
    }

    public List<String> getActivity() {
        return activity;
    }

    public void setActivity(List<String> activity) {
        this.activity = activity;
    }

    public List<String> getAssignment() {
        return assignment;
    }

    public void setAssignment(List<String> assignment) {
        this.assignment = assignment;
    }
}
