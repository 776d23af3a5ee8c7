/*
 * Lists the names of parents who have read a notice, one name per row, and no other field is
 * shown.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.UserNotificationListDetailBean;

import java.util.List;

public class UserNoticeListDetailReadedAdapter extends BaseQuickAdapter<UserNotificationListDetailBean.DataBean,BaseViewHolder> {

    private Context mCtx;
    private List<UserNotificationListDetailBean.DataBean> mDataList;

    /**
     * The no-argument constructor leaves the context and list null; `convert` uses neither.
     */
    public UserNoticeListDetailReadedAdapter() {
        super(R.layout.item_user_notice_list_detail_readed);
    }

    public UserNoticeListDetailReadedAdapter(Context ctx, List<UserNotificationListDetailBean.DataBean> dataList) {
        super(R.layout.item_user_notice_list_detail_readed);
        this.mCtx = ctx;
        this.mDataList = dataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserNotificationListDetailBean.DataBean item) {

        helper.setText(R.id.tv_show_notice_list_detail_readed, item.getParent_name());
    }
}
