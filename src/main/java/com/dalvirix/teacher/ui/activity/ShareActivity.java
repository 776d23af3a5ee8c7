/*
 * Shows the share layout through BaseActivity's getContentView hook and adds no behavior beyond
 * the default onCreate.
 */
package com.dalvirix.teacher.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalvirix.teacher.R;

public class ShareActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_share);
    }

}
