/*
 * Shows a paged, pull-to-refresh list of homework for the class id kept in preferences.
 * initViewSetData wires the refresh and load-more listeners, attaches an adapter that shares
 * mDataList, and starts the first load. initData clears the list on refresh and picks the page
 * argument, and getUserHomeworkProgressData sends the request. requestProgressDataSuccessResponse
 * treats an empty mDataList as a first page and anything else as an appended page. The created_at
 * of the last loaded item is kept in createedId and becomes the cursor for the next page.
 * Expired-session codes send the user back to LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.HomeworkListBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.HomeworkListAdapter;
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
import retrofit2.Response;

public class HomeworkListActivity extends IBaseActivity {
    @BindView(R.id.srl_show_user_notification_list)
    SmartRefreshLayout srlShowUserNotificationList;
    @BindView(R.id.rv_show_user_notification_list)
    RecyclerView rvShowHomeworkList;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    private HomeworkListAdapter homeworkListAdapter;
	/**
	 * Page length used to decide whether a first page already holds everything, e.g. 7 items < 10
	 * ends load-more at once.
	 */
	private int PAGE_SIZE = 10;
    /**
     * The adapter receives this same list at construction, so clearing or appending here changes
     * what it shows once it is notified.
     */
    protected List<HomeworkListBean.DataBean> mDataList = new ArrayList<>();
    private static final String TAG = "UserNotificationListActivity";

	/**
	 * Paging cursor: created_at of the last item loaded so far; stays null until a non-empty page
	 * arrives.
	 */
	String createedId = null;

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_user_notification_list;
    }

    @Override
    protected void initViewSetData() {
        tvShowBaseTitleName.setText("家庭练习");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
             String classId = getIntent().getExtras().getString("class_id");
        }
        if (srlShowUserNotificationList != null) {
            srlShowUserNotificationList.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
					initData(null, true);
                }
            });
        }
        srlShowUserNotificationList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
                refreshlayout.finishLoadmore();
            }
        });
        homeworkListAdapter = new HomeworkListAdapter(HomeworkListActivity.this, mDataList);
        rvShowHomeworkList.setLayoutManager(new LinearLayoutManager(this));
        rvShowHomeworkList.setAdapter(homeworkListAdapter);
		refreshHeader.setVisibility(View.VISIBLE);
		// First load uses no cursor and no refresh, so the list is not cleared and the page
		// argument is "0".
		initData(null, false);
    }


	private void initData(String createTime, boolean isRefresh) {
		// Emptying the list on refresh also makes the next success be handled as a first page,
		// because the handler branches on mDataList.size() == 0.
		if (isRefresh) {
			mDataList.clear();
			homeworkListAdapter.notifyDataSetChanged();
		}
		// A null or empty createTime gives page "0"; loadMore passes the non-empty cursor, so the
		// page becomes TimeUtil's conversion of createedId instead.
		getUserHomeworkProgressData(createTime, isRefresh, TextUtils.isEmpty(createTime) ? "0" : TimeUtil.getStringToDate(createedId));
	}



	private void getUserHomeworkProgressData(String createTime, boolean isRefresh, String page) {
		// The class id comes from stored preferences, defaulting to an empty string when none is
		// saved.
		String classId = U.getPreferences("class_id", "");//获取classId
		showRefreshProgress();
		// Retrofit on Android delivers these callbacks on the main thread, so the handlers can
		// touch views directly.
		RetrofitClient.createApi().getHomeworkList(classId, page).enqueue(new retrofit2.Callback<HomeworkListBean>() {
			@Override
			public void onResponse(Call<HomeworkListBean> call, Response<HomeworkListBean> response) {
				// Only responses with a body reach the handler, which hides the progress indicator;
				// otherwise it is hidden here.
				if (null != response && null != response.body()) {
					requestProgressDataSuccessResponse(response);
				} else {
					hideRefreshProgress();
					srlShowUserNotificationList.finishRefresh();
				}
			}

			@Override
			public void onFailure(Call<HomeworkListBean> call, Throwable t) {
				// On failure the list is left unchanged; only the progress indicator and the
				// refresh animation are stopped.
				hideRefreshProgress();
				srlShowUserNotificationList.finishRefresh();
			}
		});
	}
	private void loadMore() {
		// With an empty list there is no cursor to page from, so no request is sent.
		if(mDataList.size()>0){
			initData(createedId, false);
		}
	}

	private void requestProgressDataSuccessResponse(Response<HomeworkListBean> response) {
		hideRefreshProgress();
		HomeworkListBean bean = response.body();
		// A null data list is replaced by an empty one so the size checks below need no null
		// guards.
		List<HomeworkListBean.DataBean> dataBeanList = bean.getData () != null ? bean.getData () : new ArrayList<HomeworkListBean.DataBean>();
		// Status 1 means success; any other status falls to the error branch below.
		if (bean.getStatus() == 1) {
			// An empty list means this is the first page, either at start-up or right after a
			// refresh cleared it.
			if (mDataList.size() == 0) {
				mDataList.addAll(dataBeanList);
				// Data is handed to the adapter only when the page has items; otherwise a no-data
				// toast is shown.
				if(bean.getData()!=null && bean.getData().size()!=0){
					homeworkListAdapter.setNewData(mDataList);
					refreshHeader.setVisibility(View.VISIBLE);
				}else {
					MToast.show("暂无数据");
				}

				// The last item's created_at becomes the cursor, e.g. with 10 items the 10th
				// item's value is used for the next request.
				if(dataBeanList.size() >= 1){
					createedId = dataBeanList.get(dataBeanList.size()-1).getCreated_at();
				}
				if (mDataList.size() < PAGE_SIZE) {
					Log.v("HomeworkListActivity", "mData.size() < PAGE_SIZE  = " + mDataList.size() + " < " + PAGE_SIZE);
					homeworkListAdapter.loadMoreEnd();
				} 
				srlShowUserNotificationList.finishRefresh();
				// Re-enables load-more on the refresh layout, undoing an earlier
				// setLoadmoreFinished(true) from a previous end of data.
				srlShowUserNotificationList.resetNoMoreData();
			} else {
				// An appended page with no items marks the end of the data on both the adapter and
				// the refresh layout.
				if (dataBeanList.size() < 1) {
					homeworkListAdapter.loadMoreEnd();
					srlShowUserNotificationList.setLoadmoreFinished(true);
				} else {
					mDataList.addAll(dataBeanList);
					if(dataBeanList.size() >= 1){
						createedId = dataBeanList.get(dataBeanList.size()-1).getCreated_at();
					}
					// The whole accumulated list is handed over again and the cursor has already
					// moved to the newest page's last item.
					homeworkListAdapter.setNewData(mDataList);
					homeworkListAdapter.loadMoreComplete();
				} 
			} 
		} else {
			// A non-success status stops the refresh and marks the adapter's load-more as failed
			// before deciding what to tell the user.
			srlShowUserNotificationList.finishRefresh();
			srlShowUserNotificationList.resetNoMoreData();
			homeworkListAdapter.loadMoreFail();
			// Codes 2 and 3 mean an expired login: stored user info is cleared and the login
			// screen replaces this one, guarded so a finishing activity does not start it again.
			if (bean.getCode() == 2 || bean.getCode() == 3) {
				if (!isFinishing()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							MToast.show("用户登录信息已过期，请您重新登录");
						}
					});
					SaveUserInfo.getInstance().clearUserInfo();
					startActivity(new Intent(this, LandingActivity.class));
					finish();
				}
			} else {
				// Other codes are shown raw as code and message.
				MToast.show("code-" + bean.getCode() + "-msg-" + bean.getMessage());
			}
		} 
	}
}
