package com.dalvirix.teacher.ui.activity.resource;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvirix.teacher.bean.DiscoverAllWeekDetailBean;

/**
 * An item row holds one activity bean. A header row holds a string, which DiscoverAllDetailAdapter
 * loads as its banner image.
 */
public class DiscoverAllDetailSection extends SectionEntity<DiscoverAllWeekDetailBean.DataBean.ActivityBean> {
    private boolean isHeader;

    /**
     * if sectionHeader is true, the t param will be ignore. or the t param is required;
     *
     * @param isHeader   if header
     * @param header     if isHeader, it will be display on title; or it will be ignore
     */
    public DiscoverAllDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DiscoverAllDetailSection(DiscoverAllWeekDetailBean.DataBean.ActivityBean finishTasks) {
        super(finishTasks);
    }
}
