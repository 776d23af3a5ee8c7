/*
 * Entry in a sectioned week-choice list. The boolean-and-string constructor builds a header row
 * with a title, and the single-argument constructor wraps one WeekBean as a content row.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvirix.teacher.bean.WeekChooseBean;

public class TaskWeekChooseSection extends SectionEntity<WeekChooseBean.DataBean.WeekBean> {
    private boolean isHeader;
    public TaskWeekChooseSection(boolean isHeader, String header){
        super(isHeader,header);

    }
    public TaskWeekChooseSection(WeekChooseBean.DataBean.WeekBean finishTasks){
       super(finishTasks);
    }

}
