/*
 * Row model for `ClassIndexAdapter`: a header row carries a title string, and a student row
 * carries one student bean in `t`.
 */
package com.dalvirix.teacher.ui.activity.resource;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvirix.teacher.bean.ClassIndexBean;

import java.util.List;

public class ClassIndexSection extends SectionEntity<ClassIndexBean.DataBean.StudentListBean> {
    private boolean isHeader;

    /**
     * The title is `String.valueOf(header)`, so a list ["a","b"] becomes "[a, b]" and a null list
     * becomes "null".
     */
    public ClassIndexSection(boolean isHeader, List<String> header) {
        super(isHeader, String.valueOf(header));

    }

    public ClassIndexSection(ClassIndexBean.DataBean.StudentListBean finishTasks) {
        super(finishTasks);
    }
}
