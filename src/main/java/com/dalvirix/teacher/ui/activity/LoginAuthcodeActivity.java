/*
 * Drives the second login step: it shows the phone number passed in the launching Intent, asks the
 * server to send an SMS code to it as soon as the page opens, and then sends the number and the
 * typed code to the login endpoint. A code request that the server accepts starts the countdown
 * held in mAuthCode, and onDestroy cancels it. A successful login clears and refills the saved
 * user record and preferences, refreshes the RongIM user cache, and posts "login_success" on the
 * default EventBus. It then routes to kindergarten setup, to the main screen, or to an
 * introduction page that initIntroduce fetches. Every server call is an asynchronous Retrofit call
 * whose callbacks show a toast or a failure notice when the call does not succeed.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassBeginBean;
import com.dalvirix.teacher.bean.SmsCodeState;
import com.dalvirix.teacher.bean.UserInfoBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.teacher.AddKindergartenActivity;
import com.dalvirix.teacher.ui.view.VerificationCodeView;
import com.dalvirix.teacher.util.AuthCodeUtils;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用途：登录页面-->短信验证码页面界面
 */

public class LoginAuthcodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_navigatio_title)
    TextView tvNavigatioTitle;
    @BindView(R.id.tv_navigatio_right)
    TextView tvNavigatioRight;
    @BindView(R.id.btn_navigation_icon)
    ImageButton btnNavigationIcon;
    @BindView(R.id.et_login_sms)
    VerificationCodeView etLoginSms;
    @BindView(R.id.iv_navigation_back)
    ImageView ivBack;
    @BindView(R.id.rl_navigation_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_login_authcode)
    TextView tvLoginAuthcode;
    @BindView(R.id.bt_login_login)
    Button btnLogin;

    /**
     * Phone number from the "phone" extra; it is shown on screen and is also sent as the user id
     * in login.
     */
    private String mPhone;
    /**
     * Code value returned by a successful SMS request; it is stored only when the server reports
     * status 1.
     */
    private int verify_code;
    /**
     * Countdown helper tied to the resend text view; it starts only after the server accepts an
     * SMS request and is cancelled in onDestroy.
     */
    private AuthCodeUtils mAuthCode;
    /**
     * Value of the "mTag" extra; it is null when the page is opened through createIntent or
     * LoginFastActivity, because neither sets that extra.
     */
    private String mTag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTag = getIntent().getStringExtra("mTag");
        initData();
        setListener();

    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_login_authcode);

    }


    /**
     * The launching Intent must carry a "phone" extra, as both createIntent and LoginFastActivity
     * supply. The text is set before getAuthcodeSMS runs because that method reads the number back
     * from tvLoginPhone.
     */
    private void initData(){
        if (getIntent() != null){
            mPhone = getIntent().getExtras().getString("phone");
            tvLoginPhone.setText(mPhone);
        }

        // Built before the first SMS request so that the response callback can call start on it.
        mAuthCode = new AuthCodeUtils(tvLoginAuthcode);
        getAuthcodeSMS();


    }

    /**
     * All four views share onClick, which dispatches on the view id.
     */
    private void setListener(){
        ivBack.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvLoginAuthcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        switch (v.getId()){
            //退出
            case R.id.iv_navigation_back:
            case R.id.rl_navigation_back:
                if (mTag!=null&&mTag.equals("H5Activity")) {
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.bt_login_login:
                // The tap is logged with a timestamp before any check, so the event is recorded
                // even when the code field is empty.
                countlyMap.put("timestamp", System.currentTimeMillis()+"");
                UT.event(this, "login_button_touch", countlyMap);

                // An empty code shows a toast. Otherwise login is sent only if mPhone passes
                // TimeUtil.isPhone, and an invalid number gets no message here.
                if (TextUtils.isEmpty(etLoginSms.getInputContent())){
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else
                    if (TimeUtil.isPhone(mPhone))
                        login(mPhone,etLoginSms.getInputContent());
                        // This break ends the case whichever branch ran.
                        break;

            case R.id.tv_login_authcode:

                // Tapping the code text asks for a new SMS code through the same path as the first
                // request.
                getAuthcodeSMS();
                break;



        }
    }

    /**
     * Uses the trimmed text shown on screen rather than mPhone. An invalid number logs and shows
     * the format-error toast, and no request is sent.
     */
    private void getAuthcodeSMS(){
        String smsPhone = tvLoginPhone.getText().toString().trim();
        if (TimeUtil.isPhone(smsPhone)){
            getSmsCode(smsPhone);
        }else{
            Log.v("TTT","2:");
            MToast.show(getResources().getString(R.string.phone_No_format_error));
        }


    }



    //获取验证码
    private void getSmsCode(String user_id) {
        // The phone number is sent as user_id. A null body, as Retrofit returns for a non-2xx
        // status, is ignored and the user gets no feedback.
        RetrofitClient.createApi().getSmsCode(user_id).enqueue(new Callback<SmsCodeState>() {
            @Override
            public void onResponse(Call<SmsCodeState> call, Response<SmsCodeState> response) {
                SmsCodeState smsCodeState = response.body();
                if (smsCodeState != null) {
                    // Status 1 means the request was accepted, and only then are the countdown
                    // started, the returned code stored and the request event logged. Any other
                    // status shows the server's message.
                    if (smsCodeState.getStatus() == 1) {
                        mAuthCode.start();
                        verify_code = smsCodeState.getVerify_code();
                        countlyMap.put("timestamp", System.currentTimeMillis()+"");
                        UT.event(LoginAuthcodeActivity.this,  "login_vcode_request", countlyMap);
                    } else {
                        Toast.makeText(LoginAuthcodeActivity.this, smsCodeState.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<SmsCodeState> call, Throwable t) {
                Log.v("TTT","error getSmsCode:onFailure");
                // Network and conversion failures go to the shared failure notice.
                showOnFailtureNotice(t);
            }
        });
    }

    //登录
    private void  login(String user_id,String verify_code) {
        // Each callback hides the progress first, so it clears whatever the outcome. A null body
        // then leaves the page as it was.
        showRefreshProgress();
        RetrofitClient.createApi().login(user_id,verify_code).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                hideRefreshProgress();
                UserInfoBean user = response.body();

                if (user != null) {
                    if (user.getStatus() == 1){

                        countlyMap.put("timestamp", System.currentTimeMillis()+"");
                        UT.event(LoginAuthcodeActivity.this, "login_success", countlyMap);
                        // The previous saved record is cleared before the new one is stored a few
                        // lines below.
                        SaveUserInfo.getInstance().clearUserInfo();
                        // These keys hold the logged-in flag and the chat credentials (token, uid,
                        // avatar, real name).
                        U.savePreferences("ifLogin", true);
                        U.savePreferences("rong_im_token", user.getData().getRongcloud_token());
                        U.savePreferences("rong_im_uid", user.getData().getUid());

                        // The avatar and real name saved here also go into the RongIM UserInfo
                        // built just below, which refreshes the chat user cache with the uid, the
                        // name and the parsed avatar Uri.
                        U.savePreferences("rong_im_avatar",user.getData().getAvatar());
                        U.savePreferences("rong_im_realname",user.getData().getReal_name());
                        //更新缓存
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.getData().getUid(),
                                user.getData().getReal_name(), Uri.parse(user.getData().getAvatar())));


                        final UserInfoBean.DataBean userInfoBean = user.getData();
                        SaveUserInfo.getInstance().putUserInfo(userInfoBean);
                        // LoginFastActivity listens for this string and closes itself, so the
                        // phone-entry page leaves the back stack.
                        EventBus.getDefault().post("login_success");
                        // A school status of 0 leads to AddKindergartenActivity. Otherwise a
                        // boolean preference keyed by the saved user id chooses between
                        // MainActivity (true) and the introduction fetch (false, which is also the
                        // value when the key is unset).
                        if (userInfoBean.getSchool_status() == 0) {
                               startActivity(new Intent(LoginAuthcodeActivity.this, AddKindergartenActivity.class));
                               finish();
                        } else {
                            if (U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), false)) {

                                startActivity(new Intent(LoginAuthcodeActivity.this, MainActivity.class));
                                finish();


                            } else {
                                initIntroduce();
                            }
                        }
                    }else {
                        Log.v("TTT","login:"+user.getMessage());

                        Toast.makeText(LoginAuthcodeActivity.this, user.getMessage(), Toast.LENGTH_SHORT).show();
                        // Codes 2 and 3 also clear the saved user record; any other failure code
                        // only shows the message.
                        if (user.getCode()==2 || user.getCode()==3) {
                            SaveUserInfo.getInstance().clearUserInfo();
                        }

                    }
                }

            }
            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * Fetches the class-begin URL and opens it in IntroduceH5Activity under "key_url", then closes
     * this page. On a failed status, codes 2 and 3 clear the saved user and go to LandingActivity.
     * Other codes only show a toast, and the page stays open.
     */
    private void initIntroduce(){
        showRefreshProgress();
        RetrofitClient.createApi().classBegin().enqueue(new Callback<ClassBeginBean>() {
            @Override
            public void onResponse(Call<ClassBeginBean> call, Response<ClassBeginBean> response) {
                hideRefreshProgress();
                Log.v("TTT","kindresponse:"+response);
                ClassBeginBean user = response.body();
                if (user != null ) {
                    if (user.getStatus() == 1) {
                        startActivity(new Intent(LoginAuthcodeActivity.this, IntroduceH5Activity.class)
                                .putExtra("key_url", user.getBegin_url()));
                        finish();
                    } else{
                        Toast.makeText(LoginAuthcodeActivity.this, user.getMessage(), Toast.LENGTH_SHORT).show();
                        if (user.getCode()==2 || user.getCode()==3) {
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(LoginAuthcodeActivity.this, LandingActivity.class));
                            finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ClassBeginBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * The caller passes the number to verify, and initData reads it back from the "phone" extra.
     */
    public static void createIntent(Context context,String phone){
        Intent intent = new Intent(context,LoginAuthcodeActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so it does not keep running after the page is gone.
        mAuthCode.cancel();
    }
}
