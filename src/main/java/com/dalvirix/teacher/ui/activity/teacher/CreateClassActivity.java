/*
 * Collects a class name and a class size and sends them to the server to create a class. The size
 * comes from an action sheet that maps its three choices to type codes 1 to 3. Submit accepts at
 * most one tap per second and checks that both a name and a type are set before sending the
 * request. A successful reply stores the new class id and grade in preferences and closes the
 * screen, while session-error codes clear the user and open the landing screen. Screen time is
 * reported on pause, using the timestamp taken on resume.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassInfoBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 创建班级
 */

public class CreateClassActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views must be bound by the time super.onCreate returns, since onCreate attaches
     * listeners to them straight after.
     */
    @BindView(R.id.btn_creat_class_submit)
    Button btn_creat_class_submit;
    @BindView(R.id.et_class_name)
    EditText et_class_name;
    @BindView(R.id.tv_class_type)
    TextView etClasType;
    @BindView(R.id.iv_back)
    ImageView ivback;
    //两次提交之间至少间隔1秒
    private static final int CLICK_DELAY_TIME = 1000;
    /**
     * Starts at zero, so the first tap always passes the one-second check.
     */
    private long LAST_CLICK_TIME = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme named after the action sheet style used by the class-type picker.
        setTheme(R.style.ActionSheetStyleiOS7);
        teacherName = SaveUserInfo.getInstance().getUserInfo().getReal_name();
        // The activity itself handles both the type label and the submit button, telling them
        // apart by view id in onClick.
        etClasType.setOnClickListener(this);
        btn_creat_class_submit.setOnClickListener(this);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_create_class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_creat_class_submit:
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // Example: after an accepted tap at 10,000 ms, a tap at 10,800 (gap 800) is
                // ignored and leaves the timestamp unchanged, while a tap at 11,200 (gap 1,200) is
                // accepted. Ignored taps do not extend the wait.
                if (timeInMillis - LAST_CLICK_TIME > CLICK_DELAY_TIME) {
                    LAST_CLICK_TIME = timeInMillis;
                    countlyMap.put("timestamp", "" + System.currentTimeMillis());
                    UT.event(this, "home_class_homepage_menu_creat_touch", countlyMap);
                    createClassSubmit();
                }
                break;
            case R.id.tv_class_type:
                // Shows three size choices plus a cancel button; a tap outside the sheet also
                // dismisses it.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles("小班", "中班", "大班")
                        .setCancelableOnTouchOutside(true).setCancelButtonTitle("取消")
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @RequiresApi(api = Build.VERSION_CODES.M)
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Button index 0, 1 or 2 maps to type code 1, 2 or 3. Cancelling
                                // or dismissing leaves the previous label and code unchanged.
                                switch (index) {
                                    case 0:
                                        etClasType.setText("小班");
                                        classType = 1;
                                        break;
                                    case 1:
                                        etClasType.setText("中班");
                                        classType = 2;
                                        break;
                                    case 2:
                                        etClasType.setText("大班");
                                        classType = 3;
                                        break;
                                }
                            }

                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * -1 means no type has been picked yet, and createClassSubmit refuses to send while it holds.
     */
    int classType = -1;

    String teacherName;

    private void createClassSubmit() {
        String class_name = et_class_name.getText().toString();
        // Only an empty string fails, so a name made only of spaces passes. One message covers
        // both a missing name and a missing type.
        if (class_name.isEmpty() || classType == -1) {
            MToast.show("姓名，班级类别不能为空");
        } else {
            createClass(class_name);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = "" + System.currentTimeMillis();

    }

    private String startTime;

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause overwrites the three keys; resumed at 5,000 ms and paused at 9,000 ms reports
        // a four-second visit.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", "" + System.currentTimeMillis());
        countlyTimeMap.put("timestamp", "" + System.currentTimeMillis());
        UT.event(this, "class_addClass", countlyTimeMap);
    }

    private void createClass(String name) {
        // The type code travels as its decimal string, so 2 is sent as "2".
        RetrofitClient.createApi().createClass(name, String.valueOf(classType)).enqueue(new Callback<ClassInfoBean>() {
            @Override
            public void onResponse(Call<ClassInfoBean> call, Response<ClassInfoBean> response) {
                hideRefreshProgress();
                ClassInfoBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        MToast.show("创建成功");
                        // The screen still finishes on success when the data part is missing, and
                        // the stored class id and grade then keep their old values.
                        if (commonBean.getData() != null) {
                            U.savePreferences("class_id", commonBean.getData().getClass_id());
                            U.savePreferences("class_Grade", commonBean.getData().getClass_grade() + "");
                        }
                        finish();
                    } else {
                        Toast.makeText(CreateClassActivity.this, commonBean.getMessage(), Toast.LENGTH_SHORT).show();
                        // Codes 2, 3 and 86 are treated as a lost session; any other failure code
                        // only shows the server's message.
                        if (commonBean.getCode() == 2 || commonBean.getCode() == 3 || commonBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            finish();
                            MToast.show("登录失效，请重新登录");
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(CreateClassActivity.this, LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassInfoBean> call, Throwable t) {
                hideRefreshProgress();
                // Network and parsing failures go to the base activity's failure notice.
                CreateClassActivity.this.showOnFailtureNotice(t);
            }
        });
    }
}
