/*
 * Shows one card per user notification, with a shortened title, a relative time, the class name
 * and the read, unread, question and like counts. New-question and new-like badges appear only
 * when their added count is nonzero. Tapping a card opens NoticeListDetailsActivity with the
 * notice's id, title, content and URL.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.UserNotificationListBean;
import com.dalvirix.teacher.ui.activity.homegarden.NoticeListDetailsActivity;
import com.dalvirix.teacher.util.TimeUtil;

import java.util.List;

public class UserNoticeListAdapter extends BaseQuickAdapter<UserNotificationListBean.DataBean,BaseViewHolder> {

    private List<UserNotificationListBean.DataBean> mDataList;
    private Context mCtx;

    public UserNoticeListAdapter(Context ctx, List<UserNotificationListBean.DataBean> dataList) {
        super(R.layout.item_user_notice_list);
        this.mCtx = ctx;
        this.mDataList = dataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserNotificationListBean.DataBean  item) {
        // Titles longer than 12 characters are cut to their first 12 and followed by six dots, so
        // a 15-character title shows 12 characters plus "......". The empty check runs first, so a
        // null title is passed through without calling `length`.
        helper.setText(R.id.tv_show_notice_title, (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().length()>12) ? item.getTitle().substring(0,12)+ "......" : item.getTitle())
                .setText(R.id.tv_show_notice_time, TimeUtil.getTimeStateNew(item.getCreated_at()))
                .setText(R.id.tv_show_notice_class, "通知班级: " + item.getClass_name())
                .setText(R.id.tv_show_notice_readed, String.valueOf(item.getAlready_readnum()))
                .setText(R.id.tv_show_notice_not_readed, String.valueOf(item.getNot_readnum()))
                .setText(R.id.tv_show_notice_question, String.valueOf(item.getQuestion_num()))
                .setText(R.id.tv_show_notice_praise, String.valueOf(item.getZan_num()));

        // INVISIBLE, not GONE, keeps the badge's space in the layout. The else branch sets VISIBLE
        // again because a recycled row may have been hidden earlier.
        if (item.getQuestion_num_add() == 0) {
            helper.getView(R.id.tv_show_notice_question_add).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_show_notice_question_add).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_show_notice_question_add, "+" + String.valueOf(item.getQuestion_num_add()));
        }

        if (item.getZan_num_add() == 0) {
            helper.getView(R.id.tv_show_notice_praise_add).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_show_notice_praise_add).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_show_notice_praise_add, "+" + String.valueOf(item.getZan_num_add()));
        }

        LinearLayout llShowNoticeItem = (LinearLayout) helper.getView(R.id.ll_show_notice_item);
        // The `item` captured here is the final parameter of this bind. When a row is rebound, its
        // listener is replaced, so the listener always opens the row's current notice.
        llShowNoticeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCtx, NoticeListDetailsActivity.class);
                intent.putExtra("notice_id", item.getId());
                intent.putExtra("notice_title", item.getTitle());
                intent.putExtra("notice_content", item.getContent());
                intent.putExtra("notice_url", item.getNotice_url());
                mCtx.startActivity(intent);
            }
        });
    }
}
