/*
 * Renders each item as a row with a Glide-loaded thumbnail and a title; tapping the row logs an
 * analytics event and opens H5Activity with the item's URL, activity id and course and the class
 * code as "grade". A play icon is shown only for items whose course is 1.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DomainDetailListBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.Map;

public class DomainDetailListAdapter extends BaseQuickAdapter<DomainDetailListBean.DataBean, BaseViewHolder> {
    private Context mCtx;
    /**
     * Static, so every adapter instance writes into the same map; each click overwrites all five
     * keys before the event is sent.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();
    private String classCode;

    public DomainDetailListAdapter(Context context, String classCode) {
        // Starts with no data; the activity supplies rows later through setNewData.
        super(R.layout.item_domain_details, null);
        mCtx = context;
        this.classCode = classCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DomainDetailListBean.DataBean item) {

        // mContext is the base adapter's context, while mCtx is used to start activities and send
        // events.
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_show_domain_icon));
        helper.setText(R.id.tv_show_domain_title, item.getTitle());
        LinearLayout llShowSubjectDetails = (LinearLayout) helper.getView(R.id.ll_show_subject_details);
        llShowSubjectDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read from the saved user info at the moment of the click.
                countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
                countlyMap.put("platform", "android");
                countlyMap.put("app_type", "teacher");
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                countlyMap.put("type", "3");
                UT.event(mCtx, "teachingcase_page_read", countlyMap);
                mCtx.startActivity(new Intent(mCtx, H5Activity.class).putExtra("key_url", item.getActivity_url()).putExtra("activity_id", item.getActivity_id()).putExtra("course", item.getCourse()).putExtra("grade", classCode));
            }
        });

    }

    /**
     * Extends the base binding to set the play icon from the item at this position: shown when
     * course is 1, hidden otherwise; the loop repeats that same assignment once for each entry in
     * mData.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(position).getCourse() == 1) {
                holder.getView(R.id.iv_domain_detail_play).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_domain_detail_play).setVisibility(View.GONE);
            }
        }
    }
}
