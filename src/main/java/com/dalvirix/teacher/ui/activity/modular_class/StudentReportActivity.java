/*
 * Lists a student's monthly reports. onCreate reads student_id from the Intent and calls initView.
 * initView attaches a StudentReportAdapter and asynchronously requests studentReport. A
 * successful, non-empty response becomes the adapter's rows, while codes 2 or 3 clear the saved
 * login and open LandingActivity. The back button closes the screen.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentReportBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;

import retrofit2.Call;
import retrofit2.Response;

public class StudentReportActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rlv_report)
    RecyclerView rlvReport;
    private StudentReportAdapter mAdapter;
    private StudentReportBean studentReportBean;
    /**
     * Read in onCreate after super.onCreate, and passed unchanged to the studentReport request.
     */
    private String student_id;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_student_report);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        student_id = getIntent().getStringExtra("student_id");
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//先把layoutManager传入了
        rlvReport.setLayoutManager(linearLayoutManager);
        mAdapter = new StudentReportAdapter();
        rlvReport.setAdapter(mAdapter);
        // Hidden again in both onResponse and onFailure, so each request path ends with the
        // indicator removed.
        showRefreshProgress();
        RetrofitClient.createApi().studentReport(student_id).enqueue(new retrofit2.Callback<StudentReportBean>() {
            @Override
            public void onResponse(Call<StudentReportBean> call, Response<StudentReportBean> response) {
                hideRefreshProgress();
                studentReportBean = response.body();
                if (studentReportBean != null) {
                    // Rows are replaced only when status is 1 and the data list has at least one
                    // entry; an empty or missing list leaves the adapter with no rows.
                    if (studentReportBean.getStatus() == 1) {
                        if (studentReportBean.getData() != null) {
                            if (studentReportBean.getData().size() != 0) {
                                mAdapter.setNewData(studentReportBean.getData());
                            }
                        }
                    } else if (studentReportBean.getCode() == 3 || studentReportBean.getCode() == 2) {//重新登陆
                        // For a non-1 status, only codes 2 and 3 log out here; code 86 is not
                        // checked on this screen.
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(StudentReportActivity.this, LandingActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentReportBean> call, Throwable t) {
                // The error notice comes from BaseActivity and is shown before the progress
                // indicator is hidden.
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
