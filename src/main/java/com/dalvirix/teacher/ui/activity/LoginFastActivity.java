/*
 * First login step: the user types a phone number, which must be 1 followed by ten digits before
 * LoginAuthcodeActivity opens with it in the "phone" extra. The page registers on the default
 * EventBus in onCreate and unregisters in onDestroy. While it is registered, a "login_success"
 * string posted by the code page closes it. Open and input events are logged with a timestamp
 * through UT.event. The field's cursor and underline switch to the focus look on a tap and back to
 * the normal look when the text is emptied.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.util.UT;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**登录第一级页面，输入手机号
 */

public class LoginFastActivity extends BaseActivity implements View.OnClickListener{
    private String mTag;
    private String mCollection;
    @BindView(R.id.bt_loginfast_phone)
    Button btnLoginFastPhone;
    @BindView(R.id.iv_loginfast_close)
    ImageView ivLoginFastClose;
    @BindView(R.id.rl_loginfast_close)
    RelativeLayout rlLoginFastClose;
    @BindView(R.id.et_loginfast_phone)
    EditText etLoginFastPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        countlyMap.put("timestamp", System.currentTimeMillis()+"");
        UT.event(LoginFastActivity.this,"login_open_page",countlyMap);
        setListener();

    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_login_fast);
    }
    private void setListener(){
        ivLoginFastClose.setOnClickListener(this);
        rlLoginFastClose.setOnClickListener(this);
        btnLoginFastPhone.setOnClickListener(this);
        etLoginFastPhone.setOnClickListener(this);
        // Only afterTextChanged acts; the other two callbacks are empty.
        etLoginFastPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A trimmed length of 0 resets the field to the normal look. A length of 1 logs
                // the activation event, so the event fires each time the text goes from empty to
                // one character, and also when the text is deleted back down to one.
                int editLength = s.toString().trim().length();
                if (editLength == 0) {
                    etLoginFastPhone.setCursorVisible(false);
                    etLoginFastPhone.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_edittext_normal));
                }else if (editLength == 1){
                    countlyMap.put("timestamp", System.currentTimeMillis()+"");
                    UT.event(LoginFastActivity.this, "login_mobile_input_activate",countlyMap);
                }
            }
        });
    }

    /**
     * Opens the page with no extras.
     */
    public static void createIntent(Context context){
        Intent intent = new Intent(context,LoginFastActivity.class);
        context.startActivity(intent);
    }

    private long exitTime = 0;

    @Override
    public void onClick(View v) {
        if(v == null) return;
        switch (v.getId()){

            //退出
            case R.id.iv_loginfast_close:
            case R.id.rl_loginfast_close:
                finish();
                break;

            case R.id.bt_loginfast_phone:

                String phone = etLoginFastPhone.getText().toString().trim();

                if(TextUtils.isEmpty(phone)){
                    MToast.show(getResources().getString(R.string.phone_No_can_not_empty));
                }else{
                        // Exactly eleven digits with a leading 1 are needed. For example, eleven
                        // digits starting with 1 pass, while ten digits, or eleven digits starting
                        // with 2, show the format-error toast.
                        if (phone.matches("1\\d{10}")) {
                            // Started with startActivity rather than for a result, so this page
                            // stays below it until the login_success event closes it.
                            startActivity(new Intent(this, LoginAuthcodeActivity.class).putExtra("phone",phone));

                        } else {
                            MToast.show(getResources().getString(R.string.phone_No_format_error));
                   }
                }

                break;
            case R.id.et_loginfast_phone:
                // A tap shows the cursor and the focus underline; afterTextChanged undoes both
                // when the text becomes empty.
                if (etLoginFastPhone.isFocusable()) {
                    etLoginFastPhone.setCursorVisible(true);

                    etLoginFastPhone.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_edittext_focus));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1006 closes this page; any other code is ignored.
        if (resultCode == 1006) {
           finish();
        }
    }

    //-------------------------------------------------登录成功，关闭页面-----------------------------------------------------------------
    @Subscribe
    public void onMainEvent(String msg) {
        // Receives every String posted on the default bus; only "login_success" closes the page.
        if (msg.equals("login_success")){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to the
        // finished activity.
        EventBus.getDefault().unregister(this);

    }

}
