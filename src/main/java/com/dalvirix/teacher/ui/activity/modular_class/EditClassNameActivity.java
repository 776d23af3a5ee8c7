/*
 * Lets the user rename a class. The current name and the class id arrive through the Intent, the
 * name is shown in the EditText, and on commit the non-empty text is sent with saveName. After a
 * successful save or a back press the activity returns result code 1003 and closes. onResume and
 * onPause mark the start and end of each visible period and report those times as an analytics
 * event.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.util.UT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditClassNameActivity extends BaseActivity {


    @BindView(R.id.iv_edit_name_back)
    ImageView ivEditNameBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit_name_commit)
    TextView tvEditNameCommit;
    @BindView(R.id.et_edit_class_name)
    EditText etEditClassName;
    @BindView(R.id.ll_edit_information_name)
    RelativeLayout llEditInformationName;
    /**
     * Both values come from the launching Intent in onCreate. class_id is the key sent along with
     * the new name.
     */
    private String class_id;
    private String class_name;
    private String startTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        class_id = getIntent().getStringExtra("class_id");
        class_name = getIntent().getStringExtra("class_name");
        initView();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_edit_class_name);

    }

    private void initView() {
        etEditClassName.setVisibility(View.VISIBLE);
        etEditClassName.setText(class_name);

    }

    /**
     * Marks the start of the visible period. onResume runs before onPause in the lifecycle, so
     * startTime is filled in before onPause reads it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Times are stored as millisecond strings from System.currentTimeMillis in the inherited
        // map. The end time and the timestamp both take the pause time.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "my_editMessage_name", countlyTimeMap);
    }

    @OnClick({R.id.iv_edit_name_back, R.id.tv_edit_name_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_name_back:
                // Result code 1003 is also set after a successful save.
                setResult(1003);
                finish();
                break;
            case R.id.tv_edit_name_commit:
                String m_class_name = etEditClassName.getText().toString();
                // TextUtils.isEmpty is true for null or a length of zero, so a name made only of
                // spaces still passes and is sent unchanged.
                if (TextUtils.isEmpty(m_class_name) || TextUtils.equals(m_class_name,"")) {
                    MToast.show("班级名称不能为空");
                } else {
                    //向后台发送编辑添加的名字
                    editName(m_class_name);
                }
                break;
        }
    }

    private void editName(String m_class_name) {
        // The progress shown here is hidden in both callbacks before anything else runs.
        showRefreshProgress();
        RetrofitClient.createApi().saveName(class_id, m_class_name).enqueue(new Callback<NormalBean>() {
            @Override
            public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                hideRefreshProgress();
                Log.v("TTT", "editName:" + response);
                NormalBean commonBean = response.body();
                // A null body, such as Retrofit gives for a non-2xx response, only hides the
                // progress and leaves the screen open.
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        MToast.show("修改成功");
                        setResult(1003);
                        countlyMap.put("timestamp", System.currentTimeMillis() + "");
                        UT.event(EditClassNameActivity.this, "perfect_name_touch_next", countlyMap);
                        UT.event(EditClassNameActivity.this, "person_name_confirm_touch", countlyMap);
                        finish();
                    } else if (commonBean.getCode() == 3||commonBean.getCode() == 2||commonBean.getCode() == 86) {
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(EditClassNameActivity.this, LandingActivity.class));
                    } else {
                        MToast.show(commonBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<NormalBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }


}
