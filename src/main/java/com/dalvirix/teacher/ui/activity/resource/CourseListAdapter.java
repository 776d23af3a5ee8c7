/*
 * Binds course rows with a title, a taught/untaught status badge and two images. Tapping the badge
 * sends `activityModify` with the course's `activity_id` and the stored `class_Grade` preference.
 * For an untaught course the request only goes out after a confirmation dialog, and on success it
 * opens the homework page in `H5Activity`. On success both paths show a toast and post
 * "activityModify" on the default `EventBus` for any subscribers. `upDate` records the grade and
 * list and forces a full rebind.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CourseListBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.dialog.DialogCourseSureCancel;
import com.dalvirix.teacher.util.U;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean.DataBean.ListBean, BaseViewHolder> {

    private String grade;
    private List<CourseListBean.DataBean.ListBean> listBean;
    private CourseListBean.DataBean.ListBean courseList;

    /**
     * Uses the `item_course_list_new` layout and starts with no data.
     */
    public CourseListAdapter() {
        super(R.layout.item_course_list_new, null);
    }

    public CourseListAdapter(@Nullable List<CourseListBean.DataBean.ListBean> data) {
        super(data);

    }

    public CourseListAdapter(int layoutResId, @Nullable List<CourseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public CourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    private int select = 0;

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_course_name_new, item.getTitle());
        TextView tv_course_status = helper.getView(R.id.tv_course_status);
        // `is_up` 0 means not yet taught ("未上课"); any other value means taught ("已上课"). Text and
        // background are set in both branches because row views are recycled.
        if (item.getIs_up() == 0) {
            tv_course_status.setText("未上课");
            tv_course_status.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.tv_course_no));
        } else {
            tv_course_status.setText("已上课");
            tv_course_status.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.tv_course_done));
        }
        // The listener is replaced on every bind, so a recycled badge always acts on the item it
        // currently shows.
        tv_course_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Untaught courses need confirmation first; taught courses send the request at
                // once with no dialog or page.
                if (item.getIs_up() == 0) {
                    DialogCourseSureCancel dialogSureCancel = new DialogCourseSureCancel(((Context) mContext));
                    dialogSureCancel.getTitleView().setText("确认已上课");
                    dialogSureCancel.getContentView().setText("课程状态将同步给园长和家长，您可继续发送配套家庭任务");
                    dialogSureCancel.getSureView().setText("继续发送");
                    dialogSureCancel.getCancelView().setText("取消");
                    dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty string is sent as the grade when no `class_Grade`
                            // preference is stored.
                            RetrofitClient.createApi().activityModify(item.getActivity_id(), U.getPreferences("class_Grade", "")).enqueue(new Callback<NormalBean>() {
                                @Override
                                public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                                    NormalBean courseListBean = response.body();
                                    // A null body is ignored, and request failures show a message.
                                    if (courseListBean != null) {
                                        // Status 1 means success. The homework page is opened with
                                        // the activity id, homework URL and typeTag "home_url",
                                        // and the event is posted so listeners can reload.
                                        if (courseListBean.getStatus() == 1) {
                                            mContext.startActivity(new Intent(mContext, H5Activity.class)
                                                    .putExtra("activity_id", item.getActivity_id())
                                                    .putExtra("key_url", item.getHomework_url())
                                                    .putExtra("typeTag", "home_url"));
                                            MToast.show("修改成功");
                                            EventBus.getDefault().post("activityModify");
                                        } else {
                                            // On a non-success status the server's message is
                                            // shown as a toast.
                                            MToast.show(courseListBean.getMessage());
                                            if (courseListBean.getCode() == 3) {

                                            } else if (courseListBean.getCode() == 2) {
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<NormalBean> call, Throwable t) {
                                    MToast.show("修改失败");
                                }
                            });
                            // The dialog closes right after the request is queued, without waiting
                            // for the reply. The callbacks use only `mContext` and `item`, not the
                            // dialog.
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.cancel();

                        }
                    });
                    dialogSureCancel.show();

                } else {
                    // Same request as the confirmed path, but success only shows a toast and posts
                    // the event.
                    RetrofitClient.createApi().activityModify(item.getActivity_id(), U.getPreferences("class_Grade", "")).enqueue(new Callback<NormalBean>() {
                        @Override
                        public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                            NormalBean courseListBean = response.body();
                            if (courseListBean != null) {
                                if (courseListBean.getStatus() == 1) {
                                    MToast.show("修改成功");
                                    EventBus.getDefault().post("activityModify");
                                } else {
                                    MToast.show(courseListBean.getMessage());
                                    if (courseListBean.getCode() == 3) {

                                    } else if (courseListBean.getCode() == 2) {
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NormalBean> call, Throwable t) {
                            MToast.show("修改失败");
                        }
                    });
                }

            }
        });


        // Both images are loaded on every bind so recycled rows never keep the previous course's
        // pictures.
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_course_icon_new));
        Glide.with(mContext).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_course_picture));
    }

    public void upDate(String classCode, List<CourseListBean.DataBean.ListBean> courseList) {
        this.grade = classCode;
        this.listBean = courseList;
        notifyDataSetChanged();
    }

}
