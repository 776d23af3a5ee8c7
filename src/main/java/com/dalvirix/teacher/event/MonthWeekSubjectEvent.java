/*
 * Event carrying a month subject ID, a week subject ID and the week subject's title. All three are
 * set in the constructor and only read afterwards.
 */
package com.dalvirix.teacher.event;

public class MonthWeekSubjectEvent {

    private String monthSubjectID;

    private String weekSubjectID;

    private String weekSubjectTitleName;


    public MonthWeekSubjectEvent(String monthID, String weekID, String titleName) {
        monthSubjectID = monthID;
        weekSubjectID = weekID;
        weekSubjectTitleName = titleName;
    }

    public String getMonthSubjectID() {
        return monthSubjectID;
    }

    public String getWeekSubjectID() {
        return weekSubjectID;
    }

    public String getWeekSubjectTitleName() {
        return weekSubjectTitleName;
    }
}
