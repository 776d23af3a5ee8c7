/*
 * Shows a conversation screen whose title bar shows a back button and takes its text from the
 * "title" query parameter of the launching intent's data URI.
 */
package com.dalvirix.teacher.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dalvirix.teacher.R;

public class ConversationActivity extends IBaseActivity {
    private static final String TAG = ConversationActivity.class.getSimpleName();
    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initViewSetData() {
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null){
            if ("666".equals(getIntent().getExtras().getString("key"))){

            }
            String title = getIntent().getData().getQueryParameter("title");
            getIntent().getData().getQueryParameter("targetId");
            // With no title parameter, or an empty one, the title text from the layout is left as
            // it is.
            if (!TextUtils.isEmpty(title)){
                tvShowBaseTitleName.setText(title);
            }
        }

    }
}
