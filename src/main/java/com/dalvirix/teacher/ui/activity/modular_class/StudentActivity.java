/*
 * Loads one student's status summary and shows it on a detail screen. getContentView reads the
 * student's id, name, avatar URL and avatar flag from the launching Intent. onCreate then calls
 * initView, which attaches a StudentStatusAdapter to the list and starts an asynchronous
 * studentStatus request. The callback fills the header counts, avatar, name badge and report link,
 * and hands the per-category rows to the adapter; on certain error codes it instead clears saved
 * login data and opens LandingActivity. onDestroy cancels a pending request, and the report link
 * opens a web page through H5Activity.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentStatusBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import retrofit2.Call;
import retrofit2.Response;

public class StudentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView         ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout    rlTitle;
    @BindView(R.id.v_view)
    View              vView;
    @BindView(R.id.iv_icon)
    RoundedImageView  ivIcon;
    @BindView(R.id.tv_student_report)
    TextView          tvStudentReport;
    @BindView(R.id.tv_student_name)
    TextView          tvStudentName;
    @BindView(R.id.tv_task)
    TextView          tvTask;
    @BindView(R.id.tv_star)
    TextView          tvStar;
    @BindView(R.id.tv_continu)
    TextView          tvContinu;
    @BindView(R.id.tv_total)
    TextView          tvTotal;
    @BindView(R.id.rlv_course)
    RecyclerView      rlvCourse;
    @BindView(R.id.rl_content)
    LinearLayout            rlContent;
    @BindView(R.id.rl_short_detail_child_name)
    RelativeLayout          rlShortDetailChildName;
    @BindView(R.id.tv_short_detail_child_name)
    TextView                tvShortDetailChildName;
    /**
     * Set from the launching Intent in getContentView; student_id keys both the status request and
     * the report URL.
     */
    private String          student_id;
    private String          student_name;
    private String          student_thumb;
    /**
     * A value of 1 shows the short-name badge; a missing extra reads as 0, which hides it.
     */
    private int             if_default_icon;
    private StudentStatusAdapter mAdapter;
    private StudentStatusBean    studentStatusBean;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the response arrives.
     */
    private Call<StudentStatusBean> studentStatusCall;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_student);
        student_id = getIntent().getStringExtra("student_id");
        student_name = getIntent().getStringExtra("student_name");
        student_thumb = getIntent().getStringExtra("student_thumb");
        if_default_icon = getIntent().getIntExtra("if_default_icon", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the bound views and the Intent values, so it runs only after
        // super.onCreate returns.
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//先把layoutManager传入了
        rlvCourse.setLayoutManager(linearLayoutManager);
        mAdapter = new StudentStatusAdapter();
        rlvCourse.setAdapter(mAdapter);
        // The indicator is hidden again in onResponse, and in onFailure unless the call was
        // canceled.
        showRefreshProgress();
        studentStatusCall = RetrofitClient.createApi().studentStatus(student_id);
        studentStatusCall.enqueue(new retrofit2.Callback<StudentStatusBean>() {
            @Override
            public void onResponse(Call<StudentStatusBean> call, Response<StudentStatusBean> response) {
                hideRefreshProgress();
                studentStatusBean = response.body();
                // The header and list are filled only when status is 1 and data holds at least one
                // row; a missing or empty list leaves the screen as the layout drew it.
                if (studentStatusBean != null){
                    if (studentStatusBean.getStatus() == 1){
                        if (studentStatusBean.getData() != null){
                            if (studentStatusBean.getData().size() != 0){
                                tvStudentName.setText(student_name);
                                Glide.with(StudentActivity.this).load(student_thumb).into(ivIcon);
                                // A report_status of 1 shows the link to the student report; any
                                // other value hides it.
                                if (studentStatusBean.getReport_status() == 1){
                                    tvStudentReport.setVisibility(View.VISIBLE);
                                }else {
                                    tvStudentReport.setVisibility(View.GONE);
                                }
                                // The badge shows the last two characters of the name, so "ABCD"
                                // becomes "CD", while a one- or two-character name is shown whole.
                                String shortname = student_name;
                                if (shortname.length() > 2) {
                                    shortname = shortname.substring(shortname.length() - 2);
                                    tvShortDetailChildName.setText(shortname);
                                }else {
                                    tvShortDetailChildName.setText(shortname);
                                }
                                if (if_default_icon == 1) {//设置名字简称
                                    rlShortDetailChildName.setVisibility(View.VISIBLE);
                                }else {
                                    rlShortDetailChildName.setVisibility(View.GONE);
                                }
                                // Concatenating with "" makes each value a String, so setText
                                // treats it as text rather than as a resource id.
                                tvTask.setText("" + studentStatusBean.getAssignment_num());
                                tvStar.setText("" + studentStatusBean.getStar());
                                tvContinu.setText("" + studentStatusBean.getContinuity_day());
                                tvTotal.setText("" + studentStatusBean.getDay());
                                // Replaces the adapter's rows with the category list; each row is
                                // then drawn by StudentStatusAdapter.convert.
                                mAdapter.setNewData(studentStatusBean.getData());
                            }
                        }
                    } else if (studentStatusBean.getCode() == 3|| studentStatusBean.getCode() == 2 || studentStatusBean.getCode() == 86) {//重新登陆
                        // For a non-1 status, only codes 2, 3 and 86 end this screen, clear the
                        // saved user info and open LandingActivity; other codes change nothing.
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(StudentActivity.this,LandingActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentStatusBean> call, Throwable t) {
                // onDestroy's cancel is reported here as a failure; returning early avoids an
                // error notice for a screen that is already closing.
                if (call.isCanceled()) {
                    return;
                }
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Canceling makes Retrofit report the call through onFailure with isCanceled true, which
        // the callback ignores.
        if (studentStatusCall != null) {
            studentStatusCall.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_student_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_student_report:
                // The report URL joins ApiConfig.BASE_URL, the teacher/student/report path, the
                // saved verify token and student_id as query parameters, so getUserInfo must
                // return a logged-in user here.
                startActivity(new Intent(this, H5Activity.class).putExtra("key_url",ApiConfig.BASE_URL + "teacher/student/report?token="+ SaveUserInfo.getInstance().getUserInfo().getVerify_token() + "&student_id="+student_id));
                break;
        }
    }
}
