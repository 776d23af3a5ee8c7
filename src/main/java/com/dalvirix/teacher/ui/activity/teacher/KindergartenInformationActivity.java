/*
 * Shows the kindergarten name passed in the "school_name" extra and, when the button is tapped,
 * decides where to go next. If a boolean preference keyed by the current user id is true,
 * MainActivity opens directly. Otherwise classBegin is requested, and a status 1 reply opens
 * IntroduceH5Activity with its begin_url under "key_url". Other statuses show the server message,
 * and codes 2 or 3 also clear stored user info and open LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassBeginBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.IntroduceH5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.U;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KindergartenInformationActivity extends BaseActivity {


    @BindView(R.id.tv_kindergarten_name)
    TextView tvKindergartenName;
    @BindView(R.id.btn_success_to_use)
    Button btnSuccessToUse;

    private String school_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        school_name = getIntent().getStringExtra("school_name");

        // An empty or missing extra leaves the layout's own text in place.
        if (!TextUtils.isEmpty(school_name)) {
            tvKindergartenName.setText("" + school_name);
        }
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_kindergarten_information);

    }

    @OnClick(R.id.btn_success_to_use)
    public void onViewClicked() {
        // 进行跳转操作 判断是否在本机中已有之前的使用账号
        if (U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), false)) {
            startActivity(new Intent(KindergartenInformationActivity.this,MainActivity.class));
            finish();
            return;
        }
        initIntroduce();

    }

    // 新人必看
    private void initIntroduce() {
        showRefreshProgress();
        RetrofitClient.createApi().classBegin().enqueue(new Callback<ClassBeginBean>() {
            @Override
            public void onResponse(Call<ClassBeginBean> call, Response<ClassBeginBean> response) {
                hideRefreshProgress();

                Log.v("TTT","kindresponse:"+response);
                final ClassBeginBean user = response.body();
                // A null body, as Retrofit returns for a non-2xx reply, is ignored apart from
                // hiding the progress.
                if (user != null) {
                    if (user.getStatus() == 1) {

                        startActivity(new Intent(KindergartenInformationActivity.this, IntroduceH5Activity.class).putExtra("key_url",user.getBegin_url()));
                        finish();
                    } else {
                        Toast.makeText(KindergartenInformationActivity.this, user.getMessage(), Toast.LENGTH_SHORT).show();
                        // The screen finishes here only for codes 2 and 3; for other error codes
                        // the user stays and can tap again.
                        if (user.getCode() == 2 || user.getCode() == 3) {
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(KindergartenInformationActivity.this, LandingActivity.class));
                            finish();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ClassBeginBean> call, Throwable t) {
                // On a network failure the progress is hidden and a notice is shown; the screen
                // stays open so the button can be tapped again.
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
