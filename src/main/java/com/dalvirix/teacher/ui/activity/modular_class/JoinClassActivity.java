/*
 * Sends the text typed into an input field to the server's joinClass call and acts on the result.
 * On success it stores the returned class id and grade in preferences and closes. On certain error
 * codes it clears the saved user and opens LandingActivity; otherwise it shows the code and
 * message. Views are bound by field annotations, and the submit button and the back icon both go
 * through onViewClicked, split by view id.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassInfoBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.util.U;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinClassActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_join_title)
    TextView tvJoinTitle;
    @BindView(R.id.tv_class_type)
    EditText tvClassType;
    @BindView(R.id.btn_join_class_submit)
    Button btnJoinClassSubmit;

    private String classesId;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_join_class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the launching intent's extra; it is null when the caller did not pass one.
        classesId = getIntent().getStringExtra("class_id");

    }

    @OnClick({R.id.btn_join_class_submit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_join_class_submit:
                // The input must have at least one character; whitespace-only input still counts
                // as non-empty and is sent unchanged.
                if (!TextUtils.isEmpty(tvClassType.getText().toString()) && !TextUtils.equals(tvClassType.getText().toString(), "")) {
                    // Progress is hidden in both onResponse and onFailure, so every finished
                    // request clears it.
                    showRefreshProgress();
                    RetrofitClient.createApi().joinClass(tvClassType.getText().toString())
                            .enqueue(new Callback<ClassInfoBean>() {
                                @Override
                                public void onResponse(Call<ClassInfoBean> call, Response<ClassInfoBean> response) {
                                    hideRefreshProgress();
                                    Log.v("TTT", "editName:" + response);
                                    ClassInfoBean commonBean = response.body();
                                    // Retrofit's body() is null for unsuccessful HTTP responses;
                                    // in that case only the progress is hidden and the screen
                                    // stays open with no message.
                                    if (commonBean != null) {
                                        // Success needs both status 1 and code 0. For example,
                                        // status 0 with code 0 falls through to the last branch
                                        // and shows "0-" followed by the message.
                                        if (commonBean.getStatus() == 1 && commonBean.getCode() == 0) {
                                            MToast.show("加入成功");
                                            if (commonBean.getData() != null) {
                                                // Saving is skipped when data is null, but the
                                                // screen still closes. The grade is turned into a
                                                // String by concatenation before it is saved.
                                                U.savePreferences("class_id", commonBean.getData().getClass_id());
                                                U.savePreferences("class_Grade", commonBean.getData().getClass_grade() + "");
                                            }
                                            finish();
                                        } else if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                                            MToast.show("登录信息失效,需要重新登录!");
                                            SaveUserInfo.getInstance().clearUserInfo();
                                            startActivity(new Intent(JoinClassActivity.this, LandingActivity.class));
                                            finish();
                                        } else {
                                            MToast.show(commonBean.getCode() + "-" + commonBean.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ClassInfoBean> call, Throwable t) {
                                    hideRefreshProgress();
                                    showOnFailtureNotice(t);
                                }

                            });

                } else {

                    // Shown for empty input; no request is sent and the progress indicator is
                    // never shown.
                    MToast.show("班级名称不能为空");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
