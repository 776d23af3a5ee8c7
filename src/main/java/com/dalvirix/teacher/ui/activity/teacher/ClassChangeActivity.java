/*
 * Lists the teacher's classes and offers ways on to joining or creating a class. Each onResume
 * refetches the list from the server and builds a new adapter, passing in the class id taken from
 * the launching intent. An empty list closes the screen, and session-error codes clear the stored
 * user and open the main screen. Join and create both start with request code 107, and a return
 * with that code finishes this screen.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.TeacherClassBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.modular_class.JoinClassActivity;
import com.dalvirix.teacher.ui.adapter.ChangeClassAdapter;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 切换到选择班级
 */
public class ClassChangeActivity extends BaseActivity {

    private String TAG = ClassChangeActivity.class.getSimpleName();
    ImageView iv_class_change_cancel;
    Button bt_add_class;
    Button bt_create_class;
    String classesId;
    ListView listView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the launch intent lacks the "class_id" extra; createIntent always sets it,
        // though the value it passes may itself be null.
        classesId = getIntent().getStringExtra("class_id");
        iv_class_change_cancel = findViewById(R.id.iv_class_change_cancel);
        iv_class_change_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bt_add_class = findViewById(R.id.bt_add_class);
        bt_create_class = findViewById(R.id.bt_create_class);
        bt_add_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the join screen receives the current class id; the create screen gets no
                // extra.
                startActivityForResult(new Intent(ClassChangeActivity.this, JoinClassActivity.class).putExtra("class_id", classesId), 107);
            }
        });

        bt_create_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ClassChangeActivity.this, CreateClassActivity.class), 107);
            }
        });
        listView = findViewById(R.id.listView);
        listView.setDividerHeight(0);
    }


    @Override
    protected void getContentView() {
        // Supplies the layout whose ids the lookups in onCreate depend on.
        setContentView(R.layout.activity_class_change);
    }

    ChangeClassAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched every time the screen comes back to the foreground, so the list reflects the
        // server's latest state.
        teacherGetAllClass();
        startTime = "" + System.currentTimeMillis();

    }

    private String startTime;

    @Override
    protected void onPause() {
        super.onPause();
        // The map's three keys are overwritten on each pause; resumed at 1,000 ms and paused at
        // 4,000 ms reports a start of 1,000 and an end of 4,000, three seconds on screen.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", "" + System.currentTimeMillis());
        countlyTimeMap.put("timestamp", "" + System.currentTimeMillis());
        UT.event(this, "class_changeClass", countlyTimeMap);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero enter animation and a slide-out exit, applied on every finish path, including those
        // triggered by the server reply.
        overridePendingTransition(0, R.anim.bottom_activity_close);
    }

    private void teacherGetAllClass() {
        showRefreshProgress();
        RetrofitClient.createApi().classList().enqueue(new Callback<TeacherClassBean>() {
            @Override
            public void onResponse(Call<TeacherClassBean> call, Response<TeacherClassBean> response) {
                hideRefreshProgress();
                // Retrofit returns a null body for non-success HTTP responses, and then only the
                // progress indicator is hidden.
                TeacherClassBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        List<TeacherClassBean.DataBean> list = commonBean.getData();
                        // A teacher with no classes has nothing to switch to, so the screen closes
                        // itself.
                        if (list != null && list.size() > 0) {
                            adapter = new ChangeClassAdapter(ClassChangeActivity.this, list, classesId);
                            listView.setAdapter(adapter);
                        } else {
                            finish();
                        }
                    } else {
                        MToast.show(commonBean.getMessage());
                        // Codes 3, 2 and 86 count as a lost session: the school flag is reset,
                        // user info is cleared and the main screen opens before this one finishes.
                        // Other failure codes only show the message.
                        if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            MToast.show(commonBean.getMessage() + "--" + commonBean.getCode());
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(ClassChangeActivity.this);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherClassBean> call, Throwable t) {
                hideRefreshProgress();
                ClassChangeActivity.this.showOnFailtureNotice(t);
            }
        });
    }


    /**
     * Logs a class-change event through the static countlyMap, then starts this screen with the
     * given id as "class_id". Plain startActivity means no result returns to the caller.
     */
    public static void createIntent(Context context, String classes_id) {
        countlyMap.put("timestamp", "" + System.currentTimeMillis());
        UT.event(context, "class_changed_times", countlyMap);
        Intent intent = new Intent(context, ClassChangeActivity.class);
        intent.putExtra("class_id", classes_id);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 107 is handled, and it finishes whatever the resultCode is, so backing out of
        // join or create also closes this screen.
        switch (requestCode) {
            case 107:
                finish();
                break;

            default:
                break;
        }
    }
}
