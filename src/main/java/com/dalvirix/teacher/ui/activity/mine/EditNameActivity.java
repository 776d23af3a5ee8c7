/*
 * Lets the user edit their name. The current name arrives in the launching intent and is placed in
 * an EditText, and the commit button sends the text to the server. On status 1 the activity
 * returns the new name to its caller with result code 1002 and finishes; session-ending codes
 * clear stored user info and open MainActivity instead. onResume and onPause together report how
 * long the screen was visible as an analytics event.
 */
package com.dalvirix.teacher.ui.activity.mine;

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
import com.dalvirix.teacher.bean.LogoutBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.UT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 编辑名字
 */

public class EditNameActivity extends BaseActivity {

  @BindView(R.id.iv_edit_name_back) ImageView ivEditNameBack;
  @BindView(R.id.tv_edit_name_commit) TextView tvEditNameCommit;
  @BindView(R.id.et_edit_name) EditText etEditName;
  @BindView(R.id.iv_next_2) ImageView ivNext2;
  @BindView(R.id.ll_edit_information_name) RelativeLayout llEditInformationName;
  /**
   * The name passed in by the caller is used only to prefill the field; commit sends whatever
   * etEditName holds at that moment.
   */
  private String mEditName;

  @Override protected void getContentView() {
    setContentView(R.layout.activity_edit_name);
  }

  /**
   * Set on every onResume, so each visible period is timed separately. onPause always follows an
   * onResume, so this is never null when it is read.
   */
  private String startTime;

  @Override protected void onResume() {
    super.onResume();
    startTime = System.currentTimeMillis() + "";
  }

  @Override protected void onPause() {
    super.onPause();
    // startTimeStamp is the resume time and endTimeStamp the pause time, both in epoch
    // milliseconds as strings. For example, 1000 and 4000 describe three seconds on screen.
    countlyTimeMap.put("startTimeStamp", startTime);
    countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
    countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
    UT.event(this, "my_editMessage_name", countlyTimeMap);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    mEditName = intent.getStringExtra("mEditName");
    etEditName.setText(mEditName);
    // Puts the cursor after the prefilled text. TextUtils.isEmpty also covers a missing extra
    // (null), which gives position 0.
    etEditName.setSelection(TextUtils.isEmpty(mEditName) ? 0 : mEditName.length());
  }

  /**
   * Clicks on et_edit_name fall into the default branch and do nothing.
   */
  @OnClick({ R.id.iv_edit_name_back, R.id.tv_edit_name_commit, R.id.et_edit_name })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_edit_name_back:
        finish();
        break;
      case R.id.tv_edit_name_commit:
        editName();
        break;
      default:
        break;
    }
  }

  private void editName() {
    // The progress indicator is hidden in both onResponse and onFailure, so every completed call
    // removes it.
    showRefreshProgress();
    RetrofitClient.createApi().editName(etEditName.getText().toString())
        .enqueue(new Callback<LogoutBean>() {
          @Override public void onResponse(Call<LogoutBean> call, Response<LogoutBean> response) {
            hideRefreshProgress();
            Log.v("TTT", "editName:" + response);
            LogoutBean commonBean = response.body();
            // A null body, as Retrofit gives for a non-2xx response, is ignored after the progress
            // is hidden.
            if (commonBean != null) {
              if (commonBean.getStatus() == 1) {
                MToast.show("修改成功");
                Intent intent = new Intent();
                // The caller reads the new name from the returnName extra of result code 1002.
                intent.putExtra("returnName", etEditName.getText().toString());
                setResult(1002, intent);
                EditNameActivity.countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(EditNameActivity.this, "perfect_name_touch_next",
                    EditNameActivity.countlyMap);
                UT.event(EditNameActivity.this, "person_name_confirm_touch",
                    EditNameActivity.countlyMap);
                finish();
              } else {
                // Codes 3, 2 and 86 end the session: stored user info is cleared and MainActivity
                // is started. Other failure codes keep this screen open with the server's message.
                if (commonBean.getCode() == 3 || commonBean.getCode() == 2
                    || commonBean.getCode() == 86) {
                  finish();
                  SaveUserInfo.getInstance().clearUserInfo();
                  MainActivity.createIntent(EditNameActivity.this);
                } else {
                  MToast.show(commonBean.getMessage());
                }
              }
            }
          }

          @Override public void onFailure(Call<LogoutBean> call, Throwable t) {
            hideRefreshProgress();
            showOnFailtureNotice(t);
          }
        });
  }
}
