/*
 * Shows a four-column grid and a close button that returns the student id and name the screen was
 * started with. Both values are read from the launching intent under the key constants. They are
 * put back unchanged into the result intent with RESULT_OK, so the caller receives exactly what it
 * passed.
 */
package com.dalvirix.teacher.ui.activity.parent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.adapter.HomeChangeChildAdapter;

public class HomeChangeChildActivity extends BaseActivity {

    RecyclerView rv_list;
    ImageView iv_close;
    HomeChangeChildAdapter adapter;
    String studentId, studentName;
    private static final String TAG = HomeChangeChildActivity.class.getSimpleName();
    /**
     * Callers must use these same strings both when starting the screen and when reading its
     * result.
     */
    private static final String KEY_STUDENT_ID = "key_student_id";
    private static final String KEY_STUDENT_NAME = "key_student_name";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        studentId = getIntent().getStringExtra(KEY_STUDENT_ID);
        studentName = getIntent().getStringExtra(KEY_STUDENT_NAME);

        rv_list = findViewById(R.id.rv_list);

        rv_list.setLayoutManager(new GridLayoutManager(this, 4));

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v(TAG,"======关闭 点击studentName："+studentName);
                Log.v(TAG,"======关闭 点击studentId："+studentId);
                Intent intent=new Intent();
                intent.putExtra(KEY_STUDENT_ID,studentId);
                intent.putExtra(KEY_STUDENT_NAME,studentName);
                // Either value is null in the result if the launching intent lacked that extra.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_home_change_child);
    }

}
