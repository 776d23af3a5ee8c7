/*
 * Loads one student's report list once, from onCreate, and shows it in a vertical RecyclerView
 * through StudentReportAdapter. The student id comes from the intent extra that createIntent
 * writes. The back icon finishes the screen and the change-user label shows ChangeUserDialog. The
 * refresh progress is shown before the request is enqueued and hidden in both callbacks, so every
 * finished call clears it.
 */
package com.dalvirix.teacher.ui.activity.parent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentReportBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.modular_class.StudentReportAdapter;
import com.dalvirix.teacher.ui.activity.parent.dialog.ChangeUserDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parent side: the child's growth reports, reached through the parental gate of the child home
 * screen. Rows are the report periods (each opens its H5 report); the title bar's "切换身份"
 * opens ChangeUserDialog, whose teacher choice returns to the teacher app and closes this screen.
 */
public class StudentReportActivity extends BaseActivity {
    /**
     * createIntent writes this extra key and onCreate reads it, so changing one without the other
     * leaves studentId null.
     */
    private static final String KEY_STUDENT_ID = "key_student_id";

    ImageView iv_back;
    TextView tv_change_user;
    RecyclerView rlv_report;
    private StudentReportAdapter mAdapter;
    String studentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        studentId = getIntent().getStringExtra(KEY_STUDENT_ID);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_change_user = findViewById(R.id.tv_change_user);
        tv_change_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and the tag names it in the support fragment
                // manager.
                ChangeUserDialog dialog = ChangeUserDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "CHANGE_USER_DIALOG");
            }
        });

        rlv_report = findViewById(R.id.rlv_report);
        rlv_report.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudentReportAdapter();
        rlv_report.setAdapter(mAdapter);

        // The views and mAdapter must exist before this call, because the response callback calls
        // setNewData on mAdapter.
        getStudentReport();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_parent_student_report);
    }

    /**
     * Status 1 with a non-empty list fills the rows; codes 2 and 3 end the expired login.
     */
    private void getStudentReport() {
        showRefreshProgress();
        RetrofitClient.createApi().studentReport(studentId).enqueue(new Callback<StudentReportBean>() {
            @Override
            public void onResponse(Call<StudentReportBean> call, Response<StudentReportBean> response) {
                hideRefreshProgress();
                StudentReportBean studentReportBean = response.body();
                // A missing body, for example after a non-2xx HTTP status, ends the callback
                // silently with the progress already hidden.
                if (studentReportBean == null) {
                    return;
                }
                if (studentReportBean.getStatus() == 1) {
                    // A null or empty list leaves whatever rows the adapter already holds, and
                    // nothing is cleared.
                    if (studentReportBean.getData() != null && studentReportBean.getData().size() != 0) {
                        mAdapter.setNewData(studentReportBean.getData());
                    }
                } else if (studentReportBean.getCode() == 3 || studentReportBean.getCode() == 2) {//重新登陆
                    MToast.show("用户登录信息已过期，请您重新登录");
                    // Stored user info is cleared before LandingActivity starts, and finish then
                    // removes this report screen from the stack.
                    SaveUserInfo.getInstance().clearUserInfo();
                    startActivity(new Intent(StudentReportActivity.this, LandingActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<StudentReportBean> call, Throwable t) {
                hideRefreshProgress();
                // Failures go to the base class notice, and the list keeps its current rows.
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * The id is not checked here, so whatever the caller passes becomes the extra that onCreate
     * reads.
     */
    public static void createIntent(Context context, String studentId) {
        Intent intent = new Intent(context, StudentReportActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        context.startActivity(intent);
    }
}
