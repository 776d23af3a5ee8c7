/*
 * Binds cards for next week's activities: a title, an icon, a rounded background image and a
 * lesson badge shown only when course is 1. Tapping a card sends a "teachingcase_page_read" event
 * through UT.event and opens H5Activity with the activity URL, id, course flag and, as "grade",
 * the class code from the last upDate call. The event parameters sit in a static map that each
 * click refills.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverIndexBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.dalvirix.teacher.util.UT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NextWeekCourseAdapter extends BaseQuickAdapter<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX,BaseViewHolder> {

    private Context mCtx;
    private String classCode;

    /**
     * Static, so every instance shares it; each click overwrites all five keys before sending.
     */
    protected static Map<String, String> countlyMap = new HashMap<String, String>();
    private List<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX> mDataBean = new ArrayList<>();
    public NextWeekCourseAdapter(Context mCtx) {
        super(R.layout.layout_rv_main_course);
        // Only the application context is kept. Starting an activity from a context that is not an
        // activity needs FLAG_ACTIVITY_NEW_TASK, which the click sets.
        this.mCtx=mCtx.getApplicationContext();
    }

    /**
     * Stores the class code that later clicks send as "grade", and keeps the list by reference.
     */
    public void upDate(String classCode,List<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX> mDataBean){
        this.classCode=classCode;
        this.mDataBean=mDataBean;
    }

    int[] itemTerritoryBgArr = {
            R.drawable.territoy_corners_bg_language
            ,R.drawable.territoy_corners_bg_language
            ,R.drawable.territoy_corners_bg_science
            ,R.drawable.territoy_corners_bg_art
            ,R.drawable.territoy_corners_bg_music
            ,R.drawable.territoy_corners_bg_health
            ,R.drawable.territoy_corners_bg_math
            ,R.drawable.territoy_corners_bg_society
            ,R.drawable.territoy_corners_bg_math
            ,R.drawable.territoy_corners_bg_math
            ,R.drawable.territoy_corners_bg_society
            ,R.drawable.territoy_corners_bg_muscle};

    @Override
    protected void convert(BaseViewHolder helper, final DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX item) {
        helper.setText(R.id.tv_show_territory_name,item.getTitle());
        Glide.with(mCtx).load(item.getPicture()).into((ImageView)helper.getView(R.id.iv_show_territory_icon));
        Glide.with(mCtx).load(item.getThumb()).into((RoundedImageView)helper.getView(R.id.riv_show_territory_bg));
        RelativeLayout  rlShowTerritoryBG = helper.getView(R.id.rl_show_territory_bg);
        rlShowTerritoryBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filled at click time, so the event carries the current user and timestamp; type
                // is always "1" here.
                countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id()+"");
                countlyMap.put("platform", "android");
                countlyMap.put("app_type","teacher");
                countlyMap.put("timestamp",System.currentTimeMillis()+"");
                countlyMap.put("type","1");
                UT.event(mCtx,"teachingcase_page_read",countlyMap);
                mCtx.startActivity(new Intent(mCtx,H5Activity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("key_url",item.getActivity_url())
                        .putExtra("activity_id",item.getActivity_id())
                        .putExtra("course",item.getCourse())
                        .putExtra("grade",classCode)
                );
            }
        });
        // Both branches set visibility because a recycled card may still carry the badge state of
        // its previous item.
        if(item.getCourse()==1){
            helper.getView(R.id.iv_show_territory_lesson).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_show_territory_lesson).setVisibility(View.GONE);
        }

    }
}
