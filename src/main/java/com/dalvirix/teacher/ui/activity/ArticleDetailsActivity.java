/*
 * Shows an article screen holding a web view and a back button that finishes the activity.
 */
package com.dalvirix.teacher.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dalvirix.teacher.R;

/**
 * 资讯详情
 */

public class ArticleDetailsActivity extends BaseActivity {

    WebView article_web;
    ImageView article_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups rely on super.onCreate having already called getContentView. Placed above
        // it, they would return null.
        article_web = findViewById(R.id.article_web);
        article_back = findViewById(R.id.article_back);

        article_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDetailsActivity.this.finish();
            }
        });
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_article_details);
    }
}
