/*
 * Shows the course list for the class saved in preferences and opens a tapped course in
 * H5Activity. showCourseList sets up the RecyclerView and its adapter, then setCourseAdapter
 * fetches the list using the saved class_id and class_Grade values and fills the adapter from the
 * response. The activity is subscribed to EventBus from onCreate to onDestroy. A posted
 * "activityModify" string runs the whole setup and fetch again.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CourseListBean;
import com.dalvirix.teacher.bean.ScheduleStudentListBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.resource.CourseListAdapter;
import com.dalvirix.teacher.util.U;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseStatusActivity extends BaseActivity {


    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.rlv_course_status_list)
    RecyclerView rlvSSList;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private ScheduleStudentListAdapter mAdapter;
    private String class_id;

    private ScheduleStudentListBean scheduleStudentListBean;

    private CourseListBean courseListBean;
    private CourseListAdapter courseAdapter;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_course_status);

    }

    /**
     * Each call builds a new layout manager and adapter, so a reload replaces the old list instead
     * of adding to it. The click listeners below are attached to that new adapter on every call.
     */
    private void showCourseList() {
        rlvSSList.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CourseListAdapter();
        rlvSSList.setAdapter(courseAdapter);
        setCourseAdapter();

        courseAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });

        // The item is read from courseListBean, the last response body kept by setCourseAdapter,
        // so position indexes the same list the adapter was given. The extras pass the item's URL
        // and activity id, with course set to 1 and mTag set to "course".
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(CourseStatusActivity.this, H5Activity.class)
                        .putExtra("key_url",courseListBean.getData().getList().get(position).getUrl())
                        .putExtra("activity_id",courseListBean.getData().getList().get(position).getActivity_id())
                        .putExtra("course",1)
                        .putExtra("mTag","course"));
            }
        });

    }


    private void setCourseAdapter() {
        RetrofitClient.createApi().getCourse(U.getPreferences("class_id", ""),
                U.getPreferences("class_Grade", "")).enqueue(new Callback<CourseListBean>() {
            @Override
            public void onResponse(Call<CourseListBean> call, Response<CourseListBean> response) {
                hideRefreshProgress();
                // The body is kept in the field so the item click listener can read URLs from it
                // later. A null body skips both branches and leaves the adapter as it was.
                courseListBean = response.body();
                if (courseListBean != null) {
                    if (courseListBean.getStatus() == 1) {
                        courseAdapter.setNewData(courseListBean.getData().getList());
                    } else {
                        MToast.show(courseListBean.getMessage());
                        // Codes 3 and 2 do more than show the toast: ifAddSchool is reset to
                        // false, this screen closes, saved user info is cleared and
                        // LandingActivity is started.
                        if (courseListBean.getCode() == 3 || courseListBean.getCode() == 2) {
                            U.savePreferences("ifAddSchool",false);
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(CourseStatusActivity.this, LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseListBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first fetch so reload events are received. onDestroy unregisters,
        // and the two calls must stay paired or EventBus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().register(this);
        showCourseList();

    }


    @OnClick(R.id.iv_back_left)
    public void onViewClicked() {
        finish();
    }

    @Subscribe
    public void onEventCourseThread(String msg) {
        // Any other string posted on the bus is ignored here.
        if (!TextUtils.isEmpty(msg) && TextUtils.equals(msg, "activityModify")) {
            showCourseList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
