/*
 * Role-switch screen with parent, teacher and cancel controls. findViewById runs after
 * super.onCreate, where the layout from getContentView is expected to be set, and a single click
 * handler dispatches on the view id.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.parent.HomeChildActivity;

public class UserChangeActivity extends BaseActivity implements View.OnClickListener {
    ImageView iv_is_parent;
    ImageView iv_is_teacher;
    TextView tv_user_change_cancel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iv_is_teacher = findViewById(R.id.iv_is_teacher);
        iv_is_parent = findViewById(R.id.iv_is_parent);
        tv_user_change_cancel = findViewById(R.id.tv_user_change_cancel);
        tv_user_change_cancel.setOnClickListener(this);
        iv_is_teacher.setOnClickListener(this);
        iv_is_parent.setOnClickListener(this);

    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_user_change);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_is_parent:
                // Opens the parent home without finishing, so back returns here; choosing teacher
                // or cancel just closes this screen.
                HomeChildActivity.createIntent(this);
                break;
            case R.id.iv_is_teacher:
                finish();
                break;
            case R.id.tv_user_change_cancel:
                finish();
                break;
        }
    }
    /**
     * Starts the screen from the given context with a plain intent and no extras.
     */
    public static void createIntent(Context context){
       Intent intent = new Intent(context, UserChangeActivity.class);
    context.startActivity(intent);
    }
}
