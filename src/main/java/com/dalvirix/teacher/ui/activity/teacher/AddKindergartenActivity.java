/*
 * Lets a teacher join a kindergarten by entering an invitation code, and treats leaving this
 * screen as logging out. Submitting a non-empty code sends it through RetrofitClient. A status of
 * 1 opens KindergartenInformationActivity with the returned school id and name, while other
 * replies show the server's message. The back arrow and the hardware back key both open a confirm
 * dialog whose sure button calls logout. mTag, read from the launching Intent in onCreate, decides
 * whether the information screen is started for a result, so that a 2005 result can be relayed
 * upward as 2004.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.bean.InvitationBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.util.UT;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddKindergartenActivity extends BaseActivity {

    @BindView(R.id.rl_teacher_code_back)
    RelativeLayout rlTeacherCodeBack;
    @BindView(R.id.iv_teacher_code_back)
    ImageView ivTeacherCodeBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_teacher_code)
    EditText etTeacherCode;
    @BindView(R.id.bt_teacher_code_submit)
    Button btTeacherCodeSubmit;
    @BindView(R.id.tv_no_teacher_code)
    TextView tvNoTeacherCode;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    private String start_up;
    /**
     * Set only from the "mTag" extra. The value "H5Activity" switches invitation() to the
     * for-result path.
     */
    private String mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start_up = getIntent().getStringExtra("start_up");
        mTag = getIntent().getStringExtra("mTag");
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_add_kindergarten);
    }

    @OnClick({R.id.iv_teacher_code_back, R.id.bt_teacher_code_submit, R.id.tv_no_teacher_code, R.id.tv_tell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_teacher_code_back:
                //返回是二次确认是否退出
                makeSureQuitAppDialog();
                break;
            case R.id.bt_teacher_code_submit:
                // isEmpty rejects only a zero-length code, so a code of three spaces is still sent
                // as typed.
                if (TextUtils.isEmpty(etTeacherCode.getText().toString())) {
                    MToast.show("请输入邀请码");
                } else {
                    invitation();
                }
                break;
            case R.id.tv_no_teacher_code:
                // Opens an in-app web page for applying for a code, with the saved user's verify
                // token appended to the query string.
                startActivity(new Intent(AddKindergartenActivity.this, H5Activity.class)
                        .putExtra("key_url", "https://api.kidsapp.example/v3/teacher/applycode/put?token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
                break;
            case R.id.tv_tell:
                callPhone("4000000000");
                break;
        }
    }

    //拨打电话
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call
        // to the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void invitation() {
        // The progress shown here is hidden in both onResponse and onFailure, so every outcome
        // clears it.
        showRefreshProgress();
        RetrofitClient.createApi().invitation(etTeacherCode.getText().toString())
                .enqueue(new Callback<InvitationBean>() {
                    @Override
                    public void onResponse(Call<InvitationBean> call, Response<InvitationBean> response) {
                        hideRefreshProgress();
                        Log.v("TTT", "kindresponse:" + response);
                        // Retrofit's body() is null for a non-2xx reply. In that case only the
                        // progress is hidden and nothing else happens.
                        InvitationBean user = response.body();
                        if (user != null) {
                            EventBus.getDefault().post("add_school_success");
                            if (user.getStatus() == 1) {
                                //邀请码有效,进入添加幼儿园信息结果页面
                                if (mTag != null && mTag.equals("H5Activity")) {
                                    // When launched from H5Activity, this screen stays open and
                                    // waits on request 205 so that onActivityResult can pass the
                                    // outcome back. Otherwise it finishes right after starting the
                                    // next screen.
                                    startActivityForResult(new Intent(AddKindergartenActivity.this, KindergartenInformationActivity.class)
                                            .putExtra("school_id", user.getData().getReal_school_id() + "")
                                            .putExtra("school_name", user.getData().getSchool_name() + "")
                                            .putExtra("mTag", "H5Activity"), 205);
                                } else {
                                    // Concatenating with "" turns the values into strings, so a
                                    // null school name arrives as the text "null".
                                    startActivity(new Intent(AddKindergartenActivity.this, KindergartenInformationActivity.class)
                                            .putExtra("school_id", user.getData().getReal_school_id() + "")
                                            .putExtra("school_name", user.getData().getSchool_name() + ""));
                                    finish();
                                }
                            } else {
                                //邀请码无效
                                Log.v("TTT", "InvitationBean:" + user.getMessage());
                                Toast.makeText(AddKindergartenActivity.this, user.getMessage(), Toast.LENGTH_SHORT).show();
                                // Codes 2, 3 and 86 also end the session: this screen finishes,
                                // the saved user is cleared and LandingActivity opens. Other codes
                                // leave the teacher here to retry.
                                if (user.getCode() == 2 || user.getCode() == 3 || user.getCode() == 86) {
                                    finish();
                                    SaveUserInfo.getInstance().clearUserInfo();
                                    startActivity(new Intent(AddKindergartenActivity.this, LandingActivity.class));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<InvitationBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
    }

    /**
     * Called only from the dialog's sure button, and it shows no progress itself. On status 1, or
     * on codes 2, 3 or 86, the saved user is cleared and LandingActivity replaces this screen. Any
     * other reply or a null body leaves the teacher here.
     */
    private void logout() {
        RetrofitClient.createApi().logout()
                .enqueue(new Callback<CommonBean>() {
                    @Override
                    public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                        hideRefreshProgress();
                        CommonBean commonBean = response.body();
                        if (commonBean != null) {
                            if (commonBean.getStatus() == 1) {
                                SaveUserInfo.getInstance().clearUserInfo();
                                startActivity(new Intent(AddKindergartenActivity.this, LandingActivity.class));
                                finish();
                            } else {
                                if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                                    SaveUserInfo.getInstance().clearUserInfo();
                                    startActivity(new Intent(AddKindergartenActivity.this, LandingActivity.class));
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
    }

    /**
     * Builds a fresh dialog on every call. Sure logs out and cancel just closes it.
     */
    private void makeSureQuitAppDialog() {
        DialogSureCancel dialogSureCancel = new DialogSureCancel(this);
        dialogSureCancel.setTitle(getResources().getString(R.string.quit_app_title));
        dialogSureCancel.setContent(getResources().getString(R.string.quit_app_content));
        dialogSureCancel.setSure(getResources().getString(R.string.crop__done));
        dialogSureCancel.setCancel(getResources().getString(R.string.crop__cancel));
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // countlyMap is stamped with the current time in milliseconds before the UT.event
                // call. Then logout() starts and the dialog closes without waiting for the reply.
                countlyMap.put("timestamp", "" + System.currentTimeMillis());
                UT.event(AddKindergartenActivity.this, "APP_SETTING_LOGOUT_SECOND_CONFIRM_TOUCH", countlyMap);
                logout();

                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDown = false;
        // For the back key, super.onKeyDown is skipped and false is returned, so the default back
        // handling does not close the activity and the dialog decides instead. Other keys keep
        // their normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            makeSureQuitAppDialog();
        } else {
            isDown = super.onKeyDown(keyCode, event);
        }
        return isDown;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. When the information screen, started with request 205,
        // returns 2005, this screen reports 2004 to its own caller and closes. Any other result
        // leaves it open.
        if (resultCode == 2005) {
            setResult(2004);
            finish();
        }
    }
}
