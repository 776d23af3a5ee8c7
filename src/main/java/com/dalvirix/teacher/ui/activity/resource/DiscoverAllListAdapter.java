/*
 * Renders a list of month entries, each labelled with year and month and tinted by its position
 * with one of four colour schemes. Header sections draw nothing of their own. Tapping an entry
 * sends an analytics event and opens DiscoverAllDetailActivity with that entry's grade, id, year
 * and month. The analytics map is static, so the user fields written while binding and the
 * timestamp and id written on a tap all share one map across instances.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverAllIndexBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverAllListAdapter extends BaseSectionQuickAdapter<DiscoverAllTaskSection, BaseViewHolder> {

    private Context mCtx;
    /**
     * The three arrays are parallel: one index picks the icon, row background and label background
     * of the same colour, in the order red, blue, purple, orange.
     */
    int iconArr[] = {R.mipmap.month_icon_red, R.mipmap.month_icon_blue, R.mipmap.month_icon_purple, R.mipmap.month_icon_orange};
    int itemColorArr[] = {R.drawable.month_corners_bg_item_red, R.drawable.month_corners_bg_item_blue, R.drawable.month_corners_bg_item_purple, R.drawable.month_corners_bg_item_orange};
    int textBgArr[] = {R.drawable.month_corners_bg_red, R.drawable.month_corners_bg_blue, R.drawable.month_corners_bg_purple, R.drawable.month_corners_bg_orange};
    protected static Map<String, String> countlyMap = new HashMap<>();

    public DiscoverAllListAdapter(Context mCtx, int layoutResId, int sectionHeadResId, List<DiscoverAllTaskSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.mCtx = mCtx;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DiscoverAllTaskSection item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverAllTaskSection item) {
        final DiscoverAllIndexBean.DiscoverAllIndexSubBean tasks = item.t;
        // Written on every bind, so a tap sends the user id that was current at the most recent
        // bind.
        countlyMap.put("user_id", "" + SaveUserInfo.getInstance().getUserInfo().getUser_id());
        countlyMap.put("platform", "android");
        countlyMap.put("app_type", "teacher");
        RelativeLayout rvShowItemColor = helper.getView(R.id.rl_show_item_color);
        TextView tvShowItemName = helper.getView(R.id.tv_show_discover_all_name);
        ImageView ivShowDiscoverAllIcon = helper.getView(R.id.iv_show_discover_all_icon);
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_show_discover_all_date, tasks.getYear() + "年" + tasks.getMonth() + "月");
        // (pos - 1) % 4 cycles the colours starting at position 1: position 1 gives index 0 (red),
        // position 4 gives 3 (orange), and position 5 wraps back to red. The formula needs pos of
        // at least 1 to stay inside the arrays.
        tvShowItemName.setBackgroundResource(textBgArr[(pos - 1) % 4]);
        rvShowItemColor.setBackgroundResource(itemColorArr[(pos - 1) % 4]);
        ivShowDiscoverAllIcon.setBackgroundResource(iconArr[(pos - 1) % 4]);

        rvShowItemColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timestamp and id are set only when a tap happens, so they always describe the
                // tapped entry.
                countlyMap.put("timestamp", "" + System.currentTimeMillis());
                countlyMap.put("id", "" + tasks.getId());
                UT.event(mContext,"discover_allbtn_month",countlyMap);
                // grade is sent as a string, while id, year and month keep their bean types.
                mCtx.startActivity(new Intent(mCtx, DiscoverAllDetailActivity.class)
                        .putExtra("grade", "" + tasks.getGrade())
                        .putExtra("id", tasks.getId())
                        .putExtra("year", tasks.getYear())
                        .putExtra("month", tasks.getMonth()));
            }
        });
    }
}
