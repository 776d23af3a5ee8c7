/*
 * Binds this week's activity entries to course cards showing a title, an icon and a rounded
 * thumbnail, with a lesson badge for some entries. Tapping a card first records an analytics event
 * and then opens an H5Activity page for that entry. `upDate` stores the class code that each click
 * sends as the "grade" extra, so it should run before the user taps a card. The rows themselves
 * come from the data list held by the base adapter.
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

public class ThisWeekCourseAdapter extends BaseQuickAdapter<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean,BaseViewHolder> {


    /**
     * One static map is shared by every instance and every click. Each click overwrites the same
     * five keys and then passes the map to `UT.event`.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();

    private List<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean> mDataBean = new ArrayList<>();
    private String classCode;
    private Context mCtx;

    /**
     * The base adapter starts with a null data list. The application context is kept because the
     * click handler starts an activity with it.
     */
    public ThisWeekCourseAdapter(Context ctx) {
        super(R.layout.layout_rv_main_course, null);

        mCtx=ctx.getApplicationContext();
    }

    /**
     * Only stores the code and the list; nothing is refreshed here. `classCode` is read later,
     * when a card is clicked, so a code set after binding still reaches the intent.
     */
    public void upDate(String code, List<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean>  module_allBeans) {
        this.classCode =code;
        this.mDataBean =  module_allBeans;
    }

    int [] itemTerritoryBgArr = {
            R.drawable.territoy_corners_bg_language,
            R.drawable.territoy_corners_bg_language,
            R.drawable.territoy_corners_bg_science,
            R.drawable.territoy_corners_bg_art,
            R.drawable.territoy_corners_bg_music,
            R.drawable.territoy_corners_bg_health,
            R.drawable.territoy_corners_bg_math,
            R.drawable.territoy_corners_bg_society,
            R.drawable.territoy_corners_bg_math,
            R.drawable.territoy_corners_bg_math,
            R.drawable.territoy_corners_bg_society,
            R.drawable.territoy_corners_bg_muscle};

    @Override
    protected void convert(BaseViewHolder helper, final DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean item) {
        helper.setText(R.id.tv_show_territory_name, item.getTitle());
        // Both images are loaded through the application context, so the requests are not tied to
        // an activity's lifecycle.
        Glide.with(mCtx).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_show_territory_icon));
        Glide.with(mCtx).load(item.getThumb()).into((RoundedImageView) helper.getView(R.id.riv_show_territory_bg));

        RelativeLayout rlShowTerritoryBG = (RelativeLayout) helper.getView(R.id.rl_show_territory_bg);
        rlShowTerritoryBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id is read at click time, not at bind time. Because `"" +` is used, a
                // null id becomes the text "null" rather than throwing.
                countlyMap.put("user_id", "" + SaveUserInfo.getInstance().getUserInfo().getUser_id());
                countlyMap.put("platform", "android");
                countlyMap.put("app_type", "teacher");
                countlyMap.put("timestamp", "" + System.currentTimeMillis());
                countlyMap.put("type", "1");
                UT.event(mCtx, "teachingcase_page_read", countlyMap);

                // The flag is required because the application context, not an activity, starts
                // the new activity.
                mCtx.startActivity(new Intent(mCtx, H5Activity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("key_url", item.getActivity_url())
                        .putExtra("activity_id", item.getActivity_id())
                        .putExtra("course", item.getCourse())
                        .putExtra("grade", classCode)
                );
            }
        });
        // Only a course value of exactly 1 shows the lesson badge. GONE is used in the else branch
        // so that a recycled row does not keep the badge from a previous item.
        if (item.getCourse() == 1) {
            helper.getView(R.id.iv_show_territory_lesson).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_show_territory_lesson).setVisibility(View.GONE);
        }
    }
}
