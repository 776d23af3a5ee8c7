package com.dalvirix.teacher.ui.activity.resource;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvirix.teacher.bean.DiscoverAllIndexBean;

/**
 * An item row holds one month entry. The header text goes unshown, because
 * DiscoverAllListAdapter.convertHead binds nothing.
 */
public class DiscoverAllTaskSection extends SectionEntity<DiscoverAllIndexBean.DiscoverAllIndexSubBean> {
    private boolean isHeader;

    /**
     * if sectionHeader is true, the t param will be ignore. or the t param is required;
     *
     * @param isHeader   if header
     * @param header     if isHeader, it will be display on title; or it will be ignore
     */
    public DiscoverAllTaskSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DiscoverAllTaskSection(DiscoverAllIndexBean.DiscoverAllIndexSubBean finishTasks) {
        super(finishTasks);
    }
}
