/*
 * Guest screen that shows activity_guest and, when tv_relist is tapped, logs only whether the
 * saved user info holds a verify token.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.database.sp.SaveUserInfo;

public class GuestActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup runs after super.onCreate, so it relies on the base class having set the
        // layout from getContentView by then; otherwise it returns null and the next line throws.
        tv_relist = findViewById(R.id.tv_relist);
        tv_relist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
                // Logs only whether the token is present, never its value.
                Log.v("TTT", "token present:" + (token != null));
            }
        });
    }
    AppCompatTextView tv_relist;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_guest);
    }

    public static void createIntent(Context context) {
        Intent intent = new Intent(context, GuestActivity.class);
        // No new-task flag is added, so callers need an Activity context; Android rejects starting
        // from other contexts without that flag.
        context.startActivity(intent);
    }
}
