/*
 * Wraps finished tasks for a sectioned BaseQuickAdapter list. The boolean-and-title constructor
 * makes a header row, and the other constructor makes a content row that carries one FinishTasks.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvirix.teacher.bean.FinishTasks;

public class TaskSection extends SectionEntity<FinishTasks> {
    private boolean isHeader;
    public TaskSection(boolean isHeader, String header){
        super(isHeader,header);

    }
    public TaskSection(FinishTasks finishTasks){
       super(finishTasks);
    }

}
