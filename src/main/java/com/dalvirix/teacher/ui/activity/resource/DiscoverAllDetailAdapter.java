/*
 * Renders a sectioned list of activity items. Header rows show a banner image that opens
 * H5Activity. Item rows show a title, a thumbnail, a coloured name label and a play icon for
 * course items. Tapping an item sends an analytics event and opens H5Activity with the item's URL,
 * ids, course flag and grade. The banner URL and the grade come from upDate, not from the section
 * data, so upDate must run before a tap or those extras are null.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverAllWeekDetailBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverAllDetailAdapter extends BaseSectionQuickAdapter<DiscoverAllDetailSection, BaseViewHolder> {
    /**
     * Static, so every instance writes into one map, and each tap overwrites the keys set by the
     * previous one.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();
    private Context mCtx;
    private String headerUrl;
    /**
     * Sent as the grade extra; null until upDate is called.
     */
    private String gradle;

    public DiscoverAllDetailAdapter(Context mCtx, int layoutResId, int sectionHeadResId, List<DiscoverAllDetailSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.mCtx = mCtx;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DiscoverAllDetailSection item) {
        // item.header is the string passed to the header constructor, used here as the image
        // source.
        Glide.with(mContext)
                .load(item.header)
                .into((RoundedImageView) helper.getView(R.id.iv_item_banner));
        helper.getView(R.id.iv_item_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // headerUrl is read when the tap happens, so a later upDate changes where an
                // already bound banner leads.
                mCtx.startActivity(new Intent(mCtx, H5Activity.class)
                        .putExtra("key_url", headerUrl));
            }
        });
    }

    /**
     * Only stores the values and does not refresh any rows; existing listeners still see the new
     * values because they read these fields on each tap.
     */
    public void upDate(String headerUrl, String gradle) {
        this.headerUrl = headerUrl;
        this.gradle = gradle;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiscoverAllDetailSection item) {
        final DiscoverAllWeekDetailBean.DataBean.ActivityBean tasks = item.t;
        helper.setText(R.id.tv_item_discover, tasks.getTitle());
        // Concatenating with an empty string shows "null" instead of throwing when the name is
        // missing.
        helper.setText(R.id.tv_item_discover_name,"" + tasks.getName());
        Glide.with(mContext)
                .load(tasks.getThumb())
                .into((ImageView) helper.getView(R.id.iv_item_discover));
        TextView tvShowItemColor = helper.getView(R.id.tv_item_discover_name);
        for (int i = 0; i < mData.size(); i++) {
            // Course items show a play icon
            if (tasks.getCourse() == 1) {
                helper.getView(R.id.iv_detail_play).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_detail_play).setVisibility(View.GONE);
            }

            // Each of eight fixed names gets its own label colour; any other name empties the
            // label and colours it black.
            if (tasks.getName().equals("数学")) {
                tvShowItemColor.setTextColor(Color.parseColor("#dab100"));
            } else if (tasks.getName().equals("运动")) {
                tvShowItemColor.setTextColor(Color.parseColor("#ff5103"));
            } else if (tasks.getName().equals("音乐")) {
                tvShowItemColor.setTextColor(Color.parseColor("#8cd210"));
            } else if (tasks.getName().equals("美术")) {
                tvShowItemColor.setTextColor(Color.parseColor("#fe3da0"));
            } else if (tasks.getName().equals("科学")) {
                tvShowItemColor.setTextColor(Color.parseColor("#7cc7ff"));
            } else if (tasks.getName().equals("语言")) {
                tvShowItemColor.setTextColor(Color.parseColor("#52dd92"));
            } else if (tasks.getName().equals("健康")) {
                tvShowItemColor.setTextColor(Color.parseColor("#b9e886"));
            } else if (tasks.getName().equals("社会")) {
                tvShowItemColor.setTextColor(Color.parseColor("#f5a723"));
            } else {
                helper.setText(R.id.tv_item_discover_name,"");
                tvShowItemColor.setTextColor(Color.parseColor("#000000"));
            }
        }
        helper.getView(R.id.rl_discover_detail_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user_id is read from the stored user info at tap time, and type is fixed at 2
                // for this event.
                countlyMap.put("user_id", "" + SaveUserInfo.getInstance().getUserInfo().getUser_id());
                countlyMap.put("platform", "android");
                countlyMap.put("app_type", "teacher");
                countlyMap.put("timestamp", "" + System.currentTimeMillis());
                countlyMap.put("type", "2");
                UT.event(mCtx,"teachingcase_page_read",countlyMap);
                // The grade extra comes from upDate; the URL, activity id and course flag come
                // from the tapped item.
                mCtx.startActivity(new Intent(mCtx, H5Activity.class)
                        .putExtra("key_url", tasks.getActivity_url())
                        .putExtra("activity_id", tasks.getActivity_id())
                        .putExtra("course",tasks.getCourse())
                        .putExtra("grade",gradle));
            }
        });
    }
}
