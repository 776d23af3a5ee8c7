/*
 * Binds one learning-category row for the student status screen: finish count, description and
 * name text, a background and text color chosen by category id, and a click that opens the
 * category's URL in H5Activity. The colors a row view had before its first bind are saved in that
 * view's tag. Categories without their own colors use the saved pair to restore the original look
 * when a recycled row is reused.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentStatusBean;
import com.dalvirix.teacher.ui.activity.H5Activity;

import java.util.List;

public class StudentStatusAdapter  extends BaseQuickAdapter<StudentStatusBean.DataBean, BaseViewHolder> {

    /**
     * Used by StudentActivity with no rows; data arrives later through setNewData.
     */
    public StudentStatusAdapter() {
        super(R.layout.item_student, null);
    }

    public StudentStatusAdapter(int layoutResId, @Nullable List<StudentStatusBean.DataBean> data) {
        super(layoutResId, data);
    }

    public StudentStatusAdapter(@Nullable List<StudentStatusBean.DataBean> data) {
        super(data);
    }

    public StudentStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The annotation declares that this bind method needs API level 21 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, final StudentStatusBean.DataBean item) {
        RelativeLayout rl_student_status = helper.getView(R.id.rl_student_status);
        TextView tv_student_status_dec = helper.getView(R.id.tv_student_status_dec);
        // Appending "" makes the finish count a String, so setText shows the number instead of
        // looking it up as a resource id.
        helper.setText(R.id.tv_student_status_num, item.getStudent_finish_num() + "");
        helper.setText(R.id.tv_student_status_name, item.getCategory_desc());
        helper.setText(R.id.tv_student_status_dec, item.getCategory_name());
        // Only ids 1, 2, 3, 4, 7 and 8 set a background and text color. Any other id restores
        // the colors the row had when it was first bound.
        if (rl_student_status.getTag() == null) {
            // Saved once per row view, before any category color is applied, so the tag holds the
            // layout's own background and ColorStateList; later binds of the same view keep that
            // first pair.
            rl_student_status.setTag(new Object[]{rl_student_status.getBackground(), tv_student_status_dec.getTextColors()});
        }
        // Example: a row bound with id 3 turns orange; if that view is recycled for id 5, the else
        // branch puts back the saved drawable and text colors instead of leaving it orange.
        if (item.getCategory_id() == 1) {
            rl_student_status.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.rl_student_green));
            tv_student_status_dec.setTextColor(Color.parseColor("#7eda82"));
        } else if (item.getCategory_id() == 2) {
            rl_student_status.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.rl_student_blue));
            tv_student_status_dec.setTextColor(Color.parseColor("#69c5e6"));
        } else if (item.getCategory_id() == 3) {
            rl_student_status.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.rl_student_orange));
            tv_student_status_dec.setTextColor(Color.parseColor("#fdb480"));
        } else if (item.getCategory_id() == 4) {
            rl_student_status.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.rl_student_purple));
            tv_student_status_dec.setTextColor(Color.parseColor("#b3a0e4"));
        } else if (item.getCategory_id() == 7) {
            rl_student_status.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.rl_student_pink));
            tv_student_status_dec.setTextColor(Color.parseColor("#fb96bb"));
        } else if (item.getCategory_id() == 8) {
            rl_student_status.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.rl_student_red));
            tv_student_status_dec.setTextColor(Color.parseColor("#f98c8a"));
        } else {
            Object[] defaults = (Object[]) rl_student_status.getTag();
            rl_student_status.setBackgroundDrawable((Drawable) defaults[0]);
            tv_student_status_dec.setTextColor((ColorStateList) defaults[1]);
        }

        // Set on every bind so the listener captures the current item's URL;
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an Activity.
        rl_student_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, H5Activity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("key_url", item.getUrl()));
            }
        });
    }
}
