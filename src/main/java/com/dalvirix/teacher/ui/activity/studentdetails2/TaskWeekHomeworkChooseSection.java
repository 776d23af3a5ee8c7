/*
 * Entry in a sectioned homework-choice list. The boolean-and-title constructor makes header rows,
 * and passing an AssignmentBean makes a content row that wraps that assignment. SectionEntity
 * holds either kind.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvirix.teacher.bean.WeekChooseHomeworkBean;

public class TaskWeekHomeworkChooseSection extends SectionEntity<WeekChooseHomeworkBean.DataBean.AssignmentBean> {
    private boolean isHeader;
    public TaskWeekHomeworkChooseSection(boolean isHeader, String header){
        super(isHeader,header);

    }
    public TaskWeekHomeworkChooseSection(WeekChooseHomeworkBean.DataBean.AssignmentBean finishTasks){
       super(finishTasks);
    }

}
