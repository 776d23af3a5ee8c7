/*
 * Binds one student row per item in a class roster list and, for class admins, offers a confirmed
 * delete that calls the server. upDate stores the class id and admin flag that every later bind
 * reads, so it has to run before rows are drawn; until then is_admin is 0 and rows take the
 * non-admin branch. Each row gets the full name, a two-character badge, a status color and a
 * thumbnail loaded with Glide. It also gets a delete control whose look and click handler depend
 * on the admin flag and the student's class status. A successful delete is announced by posting
 * the string "student_delete" on the default EventBus.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditClassBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.dialog.DialogCourseSureCancel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditClassListListAdapter extends BaseQuickAdapter<EditClassBean.DataBean.StudentListBean, BaseViewHolder> {
    private EditClassBean.DataBean.StudentListBean courseList;
    /**
     * Class id sent with each delete request; it stays null until upDate is called.
     */
    private String class_id;
    /**
     * 1 turns on the admin branch in convert; any other value, including the default 0, shows the
     * gray control with no click handler.
     */
    private int is_admin;
    private List<EditClassBean.DataBean.StudentListBean> listBean;

    public EditClassListListAdapter() {
        super(R.layout.item_edit_class_list, null);
    }

    public EditClassListListAdapter(int layoutResId, @Nullable List<EditClassBean.DataBean.StudentListBean> data) {
        super(layoutResId, data);
    }

    public EditClassListListAdapter(@Nullable List<EditClassBean.DataBean.StudentListBean> data) {
        super(data);
    }

    public EditClassListListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the values; rows already on screen keep their old look until they are bound
     * again.
     */
    public void upDate(String class_id, int is_admin) {
        this.class_id = class_id;
        this.is_admin = is_admin;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EditClassBean.DataBean.StudentListBean item) {
        courseList = item;
        helper.setText(R.id.tv_edit_child_name, item.getStudent_name());
        String short_name = item.getStudent_name();
        // Names longer than two characters keep only their last two, e.g. a four-character name
        // "ABCD" shows "CD"; shorter names are shown whole.
        if (short_name.length() > 2) {
            short_name = short_name.substring(short_name.length() - 2);
            helper.setText(R.id.tv_short_edit_child_name, short_name);
        } else {
            helper.setText(R.id.tv_short_edit_child_name, item.getStudent_name());

        }
        // The short-name badge is shown only when the item's if_default_icon is 1; any other value
        // hides it.
        if (item.getIf_default_icon() == 1) {
            helper.getView(R.id.rl_short_edit_child_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_short_edit_child_name).setVisibility(View.GONE);
        }
        TextView tv_edit_child_name = helper.getView(R.id.tv_edit_child_name);
        // Status 1 hides the parent-status label and 2 shows it, each with its own name color; any
        // other value changes neither, so a reused row keeps what its last item set.
        if (item.getTv_student_parent_status()==1){
            tv_edit_child_name.setTextColor(Color.parseColor("#030303"));
            helper.getView(R.id.tv_student_parent_status).setVisibility(View.GONE);
        }else if (item.getTv_student_parent_status()==2){
            tv_edit_child_name.setTextColor(Color.parseColor("#d4daed"));
            helper.getView(R.id.tv_student_parent_status).setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(item.getStudent_thumb()).into((ImageView) helper.getView(R.id.iv_student_icon));
        // Within the admin branch only class_student_status 1 and 2 are handled: 1 makes the
        // control red and clickable, 2 makes it gray and clears its listener.
        if (is_admin == 1) {
            if (item.getClass_student_status() == 1) {
                helper.setText(R.id.tv_delete_student, "    删除    ");
                helper.setBackgroundRes(R.id.tv_delete_student, R.drawable.button_corners_red_16);
                // The click only opens a confirmation dialog; the request is sent from the
                // dialog's confirm button, and item is captured as final so the handler deletes
                // the student this row was bound to.
                helper.getView(R.id.tv_delete_student).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final DialogCourseSureCancel dialogSureCancel = new DialogCourseSureCancel(mContext);
                        dialogSureCancel.getTitleView().setText("删除幼儿");
                        dialogSureCancel.getContentView().setText("是否删除该幼儿");
                        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is closed right after the request is enqueued,
                                // without waiting for the response; the callback runs later and
                                // uses mContext, not the dialog.
                                RetrofitClient.createApi().studentDelete(class_id, item.getStudent_id()).enqueue(new Callback<NormalBean>() {
                                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                    @Override
                                    public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                                        // A null body is ignored without any message.
                                        if ((NormalBean) response.body() != null) {
                                            NormalBean normalBean = response.body();
                                            // Status 1 is success; otherwise codes 2 and 3 clear
                                            // the saved user info and open LandingActivity, and
                                            // any other code is ignored.
                                            if (normalBean.getStatus() == 1) {
                                                MToast.show("提交成功");
                                                // Subscribers to String events on the default bus
                                                // receive this; the adapter itself does not change
                                                // its data here.
                                                EventBus.getDefault().post("student_delete");
                                            } else if (normalBean.getCode()==3||normalBean.getCode()==2){
                                                SaveUserInfo.getInstance().clearUserInfo();
                                                mContext.startActivity(new Intent(mContext, LandingActivity.class));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<NormalBean> call, Throwable t) {
                                        // Only failed calls land here; a server refusal arrives
                                        // through onResponse.
                                        MToast.show("提交失败");
                                    }
                                });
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
                    }
                });
            } else if (item.getClass_student_status() == 2) {
                helper.setText(R.id.tv_delete_student, "    确认中    ");
                helper.setBackgroundRes(R.id.tv_delete_student, R.drawable.button_corners_gray_16);
                helper.getView(R.id.tv_delete_student).setOnClickListener(null);
            }
        } else {
            // A non-admin sees the same text in gray, and any earlier click listener is cleared in this branch.
            helper.setText(R.id.tv_delete_student, "    删除    ");
            helper.setBackgroundRes(R.id.tv_delete_student, R.drawable.button_corners_gray_16);
            helper.getView(R.id.tv_delete_student).setOnClickListener(null);
        }
    }
}
