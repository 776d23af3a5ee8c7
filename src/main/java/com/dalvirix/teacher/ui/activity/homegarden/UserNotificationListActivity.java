/*
 * Shows the class's notices in a RecyclerView inside a SmartRefreshLayout, one page at a time. The
 * first load, pull-to-refresh and load-more all go through initData and then
 * requestUserProgressData, and a successful body is handled by requestProgressDataSuccessResponse.
 * mDataList is shared with the adapter. A response is treated as the first page or as one to
 * append only by whether mDataList is empty when it arrives, which is why refresh clears it first.
 * createedId, the created_at of the last item received, is what initData turns into the page
 * parameter for the next request. Codes 2 or 3 clear the saved user and open the login screen.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.UserNotificationListBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.UserNoticeListAdapter;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  班级通知/通告列表
 *
 */

public class UserNotificationListActivity extends IBaseActivity {
    private static final String TAG = "UserNotificationListActivity";
    @BindView(R.id.srl_show_user_notification_list)
    SmartRefreshLayout srlShowUserNotificationList;
    @BindView(R.id.rv_show_user_notification_list)
    RecyclerView rvShowUserNotificationList;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;

    private UserNoticeListAdapter userNoticeListAdapter;
    /**
     * If the first page brings fewer items than this, the adapter is told there is nothing more to
     * load.
     */
    private int PAGE_SIZE = 10;
    /**
     * The adapter is built over this same list object, so clearing or adding here changes what it
     * shows.
     */
    protected List<UserNotificationListBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Paging cursor: the created_at of the newest-fetched last item; null until a first page
     * arrives.
     */
    String createedId = null;


    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_user_notification_list;
    }

    @Override
    protected void initViewSetData() {
        tvShowBaseTitleName.setText("通知列表");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);

        Bundle intentData = getIntent().getExtras();
        if (intentData != null){
            String class_id = getIntent().getExtras().getString("class_id");//班级id

        }

        if (srlShowUserNotificationList != null) {
            srlShowUserNotificationList.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // A refresh passes a null time, so the first page is requested again after the
                    // list is cleared.
                    initData(null, true);
                }
            });

        }

        srlShowUserNotificationList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // finishLoadmore is called right after the request is queued, so the footer stops
                // without waiting for the response.
                loadMore();
                refreshlayout.finishLoadmore();
            }
        });

        userNoticeListAdapter = new UserNoticeListAdapter(this, mDataList);
        rvShowUserNotificationList.setLayoutManager(new LinearLayoutManager(this));
        rvShowUserNotificationList.setAdapter(userNoticeListAdapter);

        refreshHeader.setVisibility(View.VISIBLE);

        // The first load passes no time and no refresh flag, so page "0" is requested into an
        // empty list.
        initData(null, false);

    }

    private void initData(String createTime, boolean isRefresh) {
        if (isRefresh) {
            // Clearing the list before the request makes its response follow the first-page
            // branch.
            mDataList.clear();
            userNoticeListAdapter.notifyDataSetChanged();
        }

        // With no time the page parameter is "0"; otherwise it is what TimeUtil.getStringToDate
        // returns for createedId.
        requestUserProgressData(createTime, isRefresh, TextUtils.isEmpty(createTime) ? "0" : TimeUtil.getStringToDate(createedId));
    }

    private void requestUserProgressData(String createTime, boolean isRefresh, String page) {
        showRefreshProgress();//显示刷新进度动画
        // The class id comes from saved preferences.
        RetrofitClient.createApi().userNoticeList(U.getPreferences("class_id", ""),page).enqueue(new Callback<UserNotificationListBean>() {
            @Override
            public void onResponse(Call<UserNotificationListBean> call, Response<UserNotificationListBean> response) {
                // A null body only stops the progress and the pull refresh, with no message.
                if (response != null && response.body() != null) {
                    requestProgressDataSuccessResponse(response);
                } else {
                    hideRefreshProgress();
                    srlShowUserNotificationList.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call<UserNotificationListBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
                srlShowUserNotificationList.finishRefresh();

            }
        });
    }

    private void loadMore() {
        // Load-more is ignored until a first page exists, so it cannot go down the first-page path
        // with a stale cursor.
        if (mDataList.size() > 0) {
            initData(createedId, false);
        }
    }

    /**
     * 获取班级通知/通告列表请求成功返回的数据信息
     *
     */
    @SuppressLint("LongLogTag")
    private void requestProgressDataSuccessResponse(Response<UserNotificationListBean> response) {
        hideRefreshProgress();

        UserNotificationListBean bean = response.body();

        // May be null; each branch below checks it before use.
        List<UserNotificationListBean.DataBean> dataBeanList = bean.getData();

        if (bean.getStatus() == 1) {
            // An empty list here means this is the first page or a refresh.
            if (mDataList.size() == 0) { // 首次获取数据
                if (dataBeanList != null) {
                    mDataList.addAll(dataBeanList);
                }
                if (bean.getData() == null || bean.getData().size() == 0) {
                    MToast.show("暂无数据");
                } else {
                    userNoticeListAdapter.setNewData(mDataList);

                    refreshHeader.setVisibility(View.VISIBLE);
                }

                if (dataBeanList != null && dataBeanList.size() >= 1) {
                    // The last item's created_at becomes the cursor for the next load-more.
                    createedId = dataBeanList.get(dataBeanList.size() - 1).getCreated_at();
                }

                // For example, 7 items on the first page is below 10, so the end-of-list footer is
                // shown at once.
                if (mDataList.size() < PAGE_SIZE) {
                    Log.v("UserNotificationListActivity", "mData.size() < PAGE_SIZE  = " + mDataList.size() + " < " + PAGE_SIZE);
                    userNoticeListAdapter.loadMoreEnd();//显示没有更多数据
                }

                srlShowUserNotificationList.finishRefresh();
                // This clears the finished flag that an earlier empty page set with
                // setLoadmoreFinished.
                srlShowUserNotificationList.resetNoMoreData();//上次加载更多标记设置为false（将来加载数据底部不再出现没有更多数据的提示）
            } else {//加载更多数据
                if (dataBeanList == null || dataBeanList.size() < 1) {
                    userNoticeListAdapter.loadMoreEnd();//显示没有更多数据
                    // Further load-more triggers stop until a refresh calls resetNoMoreData.
                    srlShowUserNotificationList.setLoadmoreFinished(true);
                } else {
                    mDataList.addAll(dataBeanList);
                    if (dataBeanList.size() >= 1) {
                        // The cursor moves to the last item of this page so the next request
                        // continues after it.
                        createedId = dataBeanList.get(dataBeanList.size() - 1).getCreated_at();
                    }
                    userNoticeListAdapter.setNewData(mDataList);
                    userNoticeListAdapter.loadMoreComplete();//本次加载完毕，显示加载更多布局，等待下次滑动
                }

            }

        } else {
            // A status other than 1 stops the refresh and marks the load as failed before the code
            // is checked.
            srlShowUserNotificationList.finishRefresh();
            srlShowUserNotificationList.resetNoMoreData();

            // 获取失败，提示加载失败
            userNoticeListAdapter.loadMoreFail();

            if (bean.getCode() == 2 || bean.getCode() == 3) {//如果用户信息过期，要求重新登录
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.show("用户登录信息已过期，请您重新登录");
                        }
                    });

                    SaveUserInfo.getInstance().clearUserInfo();
                    // Here this is the activity itself, since the call is outside any anonymous
                    // class.
                    startActivity(new Intent(this, LandingActivity.class));
                    finish();

                }
            } else {
                MToast.show("code-" + bean.getCode() + "-msg-" + bean.getMessage());
            }

        }

    }
}
