/*
 * Inflates the landing layout and, when its login button is tapped, passes this screen as the
 * context to LoginFastActivity.createIntent.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.view.View;
import android.widget.Button;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.LoginFastActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 落地页: where a user without a login lands (first start, logout, expired token).
 */
public class LandingActivity extends BaseActivity {
    @BindView(R.id.bt_landing_login)
    Button btLandingLogin;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_landing);
    }

    @OnClick(R.id.bt_landing_login)
    public void onViewClicked(View view) {
        // This screen does not call finish here, so closing it is left to the code that is called.
        LoginFastActivity.createIntent(this);
    }
}
