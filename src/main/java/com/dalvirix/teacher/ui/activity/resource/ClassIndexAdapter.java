/*
 * Binds a sectioned class page: one header row and one row per student. The header shows a banner
 * of content thumbnails, the class's student count and code, and a to-do task card. Student rows
 * show the name, avatar, a short name and payment badges. `upDate` and `upDateTask` must both run
 * before the header is bound, because `convertHead` reads `mDatas` and `mtaskTodoIndexBean`
 * without null checks. Banner taps and task card taps open `H5Activity` with a URL taken from
 * those two beans.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassIndexBean;
import com.dalvirix.teacher.bean.TaskTodoIndexBean;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassIndexAdapter extends BaseSectionQuickAdapter<ClassIndexSection, BaseViewHolder> implements OnBannerListener {

    protected static Map<String, String> countlyMap = new HashMap<>();
    /**
     * Set by `upDate`. The banner images, class info and banner click targets all come from
     * `getData().getContents()` and `getClass_info()` of this bean.
     */
    private ClassIndexBean mDatas;
    private Context mCtx;
    private TaskTodoIndexBean taskDatas;
    private RelativeLayout rl_task_unfinish;
    private RelativeLayout rl_task_finish;
    private TextView tv_todo_name;
    private TextView tv_todo_num;
    /**
     * Set by `upDateTask`. The card click listeners read this field when they are clicked rather
     * than when they are bound, so a later `upDateTask` changes the URL opened even without a
     * rebind.
     */
    private TaskTodoIndexBean mtaskTodoIndexBean;

    /**
     * `layoutResId` inflates student rows and `sectionHeadResId` inflates the header row,
     * following the order of `BaseSectionQuickAdapter`'s constructor.
     */
    public ClassIndexAdapter(Context context, int layoutResId, int sectionHeadResId, List<ClassIndexSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.mCtx = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ClassIndexSection item) {
        // Thumbnails are collected in the same order as `getContents()`, so banner position i maps
        // back to content i in `OnBannerClick`.
        List<String> imagList = new ArrayList();
        for (int i = 0; i < mDatas.getData().getContents().size(); i++) {
            imagList.add(mDatas.getData().getContents().get(i).getThumb());
        }
        //顶部轮播bannder
        Banner banner = helper.getView(R.id.iv_class_banner).findViewById(R.id.iv_class_banner);
        banner.setImages(imagList).
                setImageLoader(new GlideImageLoader()).
                setOnBannerListener(this).
                start();
        // Concatenating with a string makes each argument a `String`, so `setText` treats it as
        // display text rather than as a string resource id.
        helper.setText(R.id.tv_child_num, mDatas.getData().getClass_info().getStudent_num()+" 个幼儿");
        helper.setText(R.id.tv_student_class_code, mDatas.getData().getClass_info().getClass_code() + "");

        // These fields are reassigned on every header bind, so they always point at the views of
        // the most recent header holder.
        tv_todo_name = helper.getView(R.id.tv_todo_name);
        tv_todo_num = helper.getView(R.id.tv_todo_num);
        rl_task_unfinish = helper.getView(R.id.rl_task_unfinish);
        rl_task_finish = helper.getView(R.id.rl_task_finish);
        tv_todo_name.setText(mtaskTodoIndexBean.getTitle());
        if (mtaskTodoIndexBean.getAssignment_finish() == 0) {
            tv_todo_num.setVisibility(View.GONE);
        } else {
            tv_todo_num.setVisibility(View.GONE);
        }
        //未完成状态
        if (mtaskTodoIndexBean.getType() == 1) {
            helper.getView(R.id.card_task).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, H5Activity.class).putExtra("key_url", mtaskTodoIndexBean.getUrl()));
                }
            });
            rl_task_unfinish.setVisibility(View.VISIBLE);
            rl_task_finish.setVisibility(View.GONE);
            //已完成状态
        } else {
            helper.getView(R.id.card_task).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, H5Activity.class).putExtra("key_url", mtaskTodoIndexBean.getUrl()));
                }
            });
            rl_task_unfinish.setVisibility(View.GONE);
            rl_task_finish.setVisibility(View.VISIBLE);
        }
        RelativeLayout rl_class_content = helper.getView(R.id.rl_class_content);
        rl_class_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_class_content.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassIndexSection item) {
        // `t` holds the student bean passed to `ClassIndexSection`'s single-argument constructor;
        // only non-header rows reach `convert`.
        ClassIndexBean.DataBean.StudentListBean tasks = item.t;
        helper.setText(R.id.tv_child_name, tasks.getStudent_name());
        String short_name = tasks.getStudent_name().toString();

        // Names longer than two characters keep their last two, e.g. "abcde" becomes "de". Shorter
        // names are shown whole.
        if (short_name.length() > 2) {
            short_name = short_name.substring(short_name.length() - 2);
            helper.setText(R.id.tv_short_child_name, short_name);
        } else {
            helper.setText(R.id.tv_short_child_name, tasks.getStudent_name());
        }
        Glide.with(mContext).load(tasks.getStudent_thumb()).into((ImageView) helper.getView(R.id.iv_icon));
        // Status 0 shows the no-parent icon and label and greys the name. Every badge below is set
        // in both branches because row views are recycled between students.
        if (tasks.getStudent_status() == 0) {
            helper.getView(R.id.iv_no_icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_no_parent).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_child_name, Color.parseColor("#d4daed"));
        } else {
            helper.getView(R.id.iv_no_icon).setVisibility(View.GONE);
            helper.getView(R.id.tv_no_parent).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_child_name, Color.parseColor("#030303"));
        }
        if (tasks.getGoods_pay() == 1) {
            helper.getView(R.id.rl_class_good_pay).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_class_good_pay).setVisibility(View.GONE);
        }
        if (tasks.getTask_pay() == 1) {
            helper.getView(R.id.rl_class_task_pay).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_class_task_pay).setVisibility(View.GONE);
        }

        // Only when `getIf_default_icon()` is 1 is the short-name block shown alongside the
        // avatar.
        if (tasks.getIf_default_icon() == 1) {
            helper.getView(R.id.rl_short_child_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_short_child_name).setVisibility(View.GONE);
        }
    }
    //轮播去轮播的activity
    @Override
    public void OnBannerClick(int position) {
        // `position` indexes `getContents()`, which matches the image order built in
        // `convertHead`.
        mContext.startActivity(new Intent(mContext, H5Activity.class).putExtra("key_url", mDatas.getData().getContents().get(position).getUrl()));
    }

    /**
     * Only stores the bean and does not notify the adapter, so the header shows it on its next
     * bind.
     */
    public void upDate(ClassIndexBean commonBean) {
        this.mDatas = commonBean;
    }

    /**
     * Like `upDate`, this stores the task without triggering a rebind.
     */
    public void upDateTask(TaskTodoIndexBean taskTodoIndexBean) {
        this.mtaskTodoIndexBean = taskTodoIndexBean;
    }
}
