/*
 * Shows the students of one class, identified by the "class_id" intent extra, using the
 * noJoinClass API call. onCreate reads the id and then calls initData. initData attaches a linear
 * RecyclerView with a ScheduleStudentListAdapter and enqueues the request, showing the refresh
 * progress until a reply or failure arrives. A status of 1 with a non-empty list fills the
 * adapter. Any other status with code 2, 3 or 86 finishes the activity, clears saved user info and
 * opens LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ScheduleStudentListBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleStudentListActivity extends BaseActivity {

  @BindView(R.id.iv_back_left) ImageView ivBackLeft;
  @BindView(R.id.rl_title) RelativeLayout rlTitle;
  @BindView(R.id.rlv_s_s_list) RecyclerView rlvSSList;
  private ScheduleStudentListAdapter mAdapter;
  private ScheduleStudentListBean scheduleStudentListBean;
  /**
   * Null when the extra is absent; it is passed on to noJoinClass unchanged.
   */
  private String class_id;

  @Override
  protected void getContentView() {
    setContentView(R.layout.activity_schedule_student_list);
  }

  /**
   * Uses rlvSSList, so that view must already be bound. The adapter is attached before the request
   * starts, so a reply always has an adapter to fill.
   */
  private void initData() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    rlvSSList.setLayoutManager(linearLayoutManager);
    mAdapter = new ScheduleStudentListAdapter();
    rlvSSList.setAdapter(mAdapter);

    showRefreshProgress();
    RetrofitClient.createApi().noJoinClass(class_id).enqueue(new Callback<ScheduleStudentListBean>() {
      @Override
      public void onResponse(Call<ScheduleStudentListBean> call, Response<ScheduleStudentListBean> response) {
        hideRefreshProgress();
        // Retrofit's body() is null for a non-successful HTTP response. In that case nothing
        // happens apart from hiding the progress, and the list stays empty.
        scheduleStudentListBean = response.body();
        if(scheduleStudentListBean != null){
          if(scheduleStudentListBean.getStatus() == 1){
            // A null or empty data list leaves the adapter as it was, with no rows.
            if(scheduleStudentListBean.getData() != null
                && scheduleStudentListBean.getData().size() != 0){
              mAdapter.setNewData(scheduleStudentListBean.getData());
            }
          }else {
            // Codes 3, 2 and 86 are all handled the same way. Any other code with a status other
            // than 1 changes nothing on screen.
            if(scheduleStudentListBean.getCode() == 3){
              finish();
              SaveUserInfo.getInstance().clearUserInfo();
              startActivity(new Intent(ScheduleStudentListActivity.this, LandingActivity.class));
            }else if (scheduleStudentListBean.getCode() == 2){
              finish();
              SaveUserInfo.getInstance().clearUserInfo();
              startActivity(new Intent(ScheduleStudentListActivity.this, LandingActivity.class));
            }else if (scheduleStudentListBean.getCode() == 86){
              finish();
              SaveUserInfo.getInstance().clearUserInfo();
              startActivity(new Intent(ScheduleStudentListActivity.this, LandingActivity.class));
            }
          }
        }
      }

      @Override
      public void onFailure(Call<ScheduleStudentListBean> call, Throwable t) {
        // Covers network and conversion errors. The progress is hidden here as well, so it never
        // stays visible after the call ends.
        showOnFailtureNotice(t);
        hideRefreshProgress();
      }
    });

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before initData, because the request sends this id.
    class_id = getIntent().getStringExtra("class_id");
    initData();
  }

  @OnClick(R.id.iv_back_left)
  public void onViewClicked() {
    finish();
  }

}
