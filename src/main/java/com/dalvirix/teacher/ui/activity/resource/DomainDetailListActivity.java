/*
 * Shows a paged list of items for one domain (typedID) of one class, loaded over Retrofit, with
 * pull-to-refresh, load-more and a popup for filtering by month or week subject. onCreate reads
 * the intent extras, attaches the adapter, and starts two requests: the first page of items and
 * the list of subjects for the popup. Paging works by cursor: createedId holds the created_at of
 * the last item received, and TimeUtil converts it into the page argument of the next request.
 * mDataList collects every page and is passed to the adapter each time. A subject picked in the
 * popup comes back as a MonthWeekSubjectEvent over EventBus and triggers a fresh load filtered by
 * the chosen IDs.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DomainDetailListBean;
import com.dalvirix.teacher.bean.MonthWeekSubjectsBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.event.MonthWeekSubjectEvent;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.ui.view.ListviewPopupWindow;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.UT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 各领域详情页
 */

public class DomainDetailListActivity extends BaseActivity {

    @BindView(R.id.rlv_domain_detail_list)
    RecyclerView rvDomainDetailList;
    @BindView(R.id.iv_show_all_domain_subjects)
    ImageView ivShowAllSubjects;
    @BindView(R.id.rl_show_all_subjects)
    RelativeLayout rlShowAllSubjects;
    @BindView(R.id.tv_show_domain_name)
    TextView tvShowDomainName;
    @BindView(R.id.tv_show_choose_subject_name)
    TextView tvShowChooseSubjectName;
    @BindView(R.id.tv_show_choose_classes)
    TextView tvShowChooseClasses;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.srl_domain_details)
    SmartRefreshLayout srlDomainDetails;

    private final String TAG = getClass().getSimpleName();
    private LinearLayoutManager layoutManager;
    DomainDetailListAdapter domainDetailsListAdapter;
    /**
     * createedId is the paging cursor: the created_at of the last item in the most recent
     * non-empty page, null until the first page arrives.
     */
    private String typedName, classCode, createedId = null;
    /**
     * Only checked against the size of the first page: a first page smaller than this means there
     * is nothing more to load.
     */
    private int typedID, PAGE_SIZE = 10;
    private ListviewPopupWindow popupWindow;
    /**
     * Shared with the adapter through setNewData, so clearing or appending here changes what the
     * list shows after the next notify or setNewData.
     */
    List<DomainDetailListBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Filled by getAllMonthWeekSubjects and handed to each new popup; it stays null until that
     * request succeeds.
     */
    private List<MonthWeekSubjectsBean.DataBean> dataBeanList;
    /**
     * Static, so the values outlive this activity instance; this class reads them for refresh and
     * load-more but only ever sets them to null, on back.
     */
    public static String monthSubjectID, weekSubjectID;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_domain_detail_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request starts so a MonthWeekSubjectEvent is not missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            classCode = getIntent().getStringExtra("classCode");
            typedName = getIntent().getStringExtra("typedName");
            // With no "typedID" extra the domain id defaults to 1.
            typedID = getIntent().getIntExtra("typedID", 1);
        }
        tvShowDomainName.setText(typedName);
        layoutManager = new LinearLayoutManager(this);
        rvDomainDetailList.setLayoutManager(layoutManager);
        // The adapter keeps classCode to pass on as the "grade" extra when a row is opened.
        domainDetailsListAdapter = new DomainDetailListAdapter(this, classCode);
        rvDomainDetailList.setAdapter(domainDetailsListAdapter);
        // The first load has no cursor, so initData sends page "0".
        initData(null, false, monthSubjectID, weekSubjectID);
        getAllMonthWeekSubjects();
        if (srlDomainDetails != null) {
            srlDomainDetails.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    initData(null, true, monthSubjectID, weekSubjectID);
                }
            });
        }
        // Load-more does nothing while the list is empty; see loadMore.
        srlDomainDetails.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
                // The load-more indicator is closed at once, before the async request returns;
                // whether more data exists is decided later in the response callback.
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * Fetches the subjects for this class for the popup; a response counts as success when code is
     * 0, not when status is 1 as the item list expects.
     */
    private void getAllMonthWeekSubjects() {
        RetrofitClient.createApi().getAllMonthWeekSubjects(classCode).enqueue(new Callback<MonthWeekSubjectsBean>() {
            @Override
            public void onResponse(Call<MonthWeekSubjectsBean> call, Response<MonthWeekSubjectsBean> response) {
                MonthWeekSubjectsBean monthWeekSubjectsBean = response.body();
                if (monthWeekSubjectsBean != null && monthWeekSubjectsBean.getCode() == 0) {
                    dataBeanList = monthWeekSubjectsBean.getData();
                    // mark the first subject as selected, if there is one
                    if (dataBeanList != null && !dataBeanList.isEmpty()) {
                        // The first subject is pre-marked as selected so the popup opens with it
                        // highlighted.
                        dataBeanList.get(0).setMonth_subject_status(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<MonthWeekSubjectsBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * On refresh the list is cleared and redrawn first, so the empty mDataList later makes the
     * response be handled as a first page.
     */
    private void initData(String createTime, boolean isRefresh, String monthSubjectID, String weekSubjectID) {
        if (isRefresh) {
            mDataList.clear();
            domainDetailsListAdapter.notifyDataSetChanged();
        }
        // The page argument is "0" when createTime is empty or null; otherwise it is the cursor
        // createedId converted by TimeUtil, so createTime only selects the case and its own value
        // is not sent.
        requestDomainDetailsData(createTime, isRefresh, TextUtils.isEmpty(createTime) ? "0" : TimeUtil.getStringToDate(createedId), monthSubjectID, weekSubjectID);

    }

    /**
     * Asks for the page after the current cursor; with an empty list there is no cursor, so
     * nothing is requested.
     */
    private void loadMore() {
        if (mDataList.size() > 0) {
            initData(createedId, false, monthSubjectID, weekSubjectID);
        }
    }


    /**
     * The request is keyed by class code, domain id, page and optional subject IDs; whether the
     * reply is a first page or an appended page is decided by whether mDataList is empty.
     */
    private void requestDomainDetailsData(String created_at, boolean refresh, String page, String monthSubjectsID, String weekSubjectsID) {
        showRefreshProgress();
        RetrofitClient.createApi().getDomainDetails(classCode, String.valueOf(typedID), page, monthSubjectsID, weekSubjectsID).enqueue(new Callback<DomainDetailListBean>() {
            @Override
            public void onResponse(Call<DomainDetailListBean> call, Response<DomainDetailListBean> response) {
                if (response != null && response.body() != null) {
                    hideRefreshProgress();
                    DomainDetailListBean beanDetails = response.body();
                    List<DomainDetailListBean.DataBean> dataBeans = beanDetails.getData();
                    // status 1 means success; any other status goes to the error branch below.
                    if (beanDetails.getStatus() == 1) {
                        // An empty list means this reply is the first page, from the initial load
                        // or from a refresh that cleared the list.
                        if (mDataList.size() == 0) {
                            if (dataBeans != null) {
                                mDataList.addAll(dataBeans);
                            }
                            // With no items a fixed toast is shown and the refresh header is
                            // hidden; otherwise the header is shown again.
                            if (beanDetails.getData() == null || beanDetails.getData().size() == 0) {
                                MToast.show("\u6682\u65e0\u6570\u636e");
                                mDataList.clear();
                                refreshHeader.setVisibility(View.INVISIBLE);
                            } else {
                                refreshHeader.setVisibility(View.VISIBLE);
                            }
                            domainDetailsListAdapter.setNewData(mDataList);
                            if (dataBeans != null && dataBeans.size() >= 1) {
                                // Moves the cursor to the last item of this page, so the next
                                // load-more continues after it.
                                createedId = dataBeans.get(dataBeans.size() - 1).getCreated_at();
                            }
                            // Example: a first page of 7 items gives 7 < 10, so load-more is
                            // marked finished straight away; a page of 10 leaves it open.
                            if (mDataList.size() < PAGE_SIZE) {
                                Log.v(TAG, "mData.size() < PAGE_SIZE  = " + mDataList.size() + " < " + PAGE_SIZE);
                                domainDetailsListAdapter.loadMoreEnd();
                            }
                            srlDomainDetails.finishRefresh();
                            // Clears any earlier "no more data" state so load-more works again
                            // after a refresh.
                            srlDomainDetails.resetNoMoreData();
                        } else {
                            // An empty appended page marks the end of the data on both the adapter
                            // and the refresh layout, so no further load-more fires.
                            if (dataBeans == null || dataBeans.size() < 1) {
                                domainDetailsListAdapter.loadMoreEnd();

                                srlDomainDetails.setLoadmoreFinished(true);
                            } else {
                                // New items are appended after the existing ones and the cursor
                                // advances to the last new item.
                                mDataList.addAll(dataBeans);
                                if (dataBeans.size() >= 1) {
                                    createedId = dataBeans.get(dataBeans.size() - 1).getCreated_at();
                                }
                                domainDetailsListAdapter.setNewData(mDataList);
                                domainDetailsListAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // On a non-success status the refresh ends, load-more is marked failed,
                        // and the server's message is shown.
                        srlDomainDetails.finishRefresh();
                        srlDomainDetails.resetNoMoreData();
                        domainDetailsListAdapter.loadMoreFail();
                        MToast.show(beanDetails.getMessage());
                        // Codes 2 and 3 add a second fixed toast on top of the server message.
                        if (beanDetails.getCode() == 2 || beanDetails.getCode() == 3) {
                            MToast.show("\u7528\u6237\u5931\u6548\uff0c\u8bf7\u60a8\u91cd\u65b0\u767b\u5f55");
                        }
                    }
                } else {
                    // A null response or body only stops the progress and refresh indicators; the
                    // list stays unchanged.
                    hideRefreshProgress();
                    srlDomainDetails.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call<DomainDetailListBean> call, Throwable t) {
                // On network failure the progress view is hidden and the refresh is finished; the
                // list and cursor stay as they were.
                hideRefreshProgress();
                srlDomainDetails.finishRefresh();
            }
        });
    }

    /**
     * Called through EventBus when a subject is picked; it closes the popup, shows the chosen
     * title and reloads from the first page.
     */
    @Subscribe
    public void onEventDomainDetailEvent(MonthWeekSubjectEvent event) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            ivShowAllSubjects.setImageResource(R.mipmap.icon_arrow_down);
        }
        tvShowChooseSubjectName.setText(event.getWeekSubjectTitleName());
        // A month id of "0" loads with no filter, a month id with week "0" filters by month only,
        // and any other pair filters by both.
        if (TextUtils.equals(event.getMonthSubjectID(), "0")) {
            initData(null, true, null, null);
        } else if (!TextUtils.equals(event.getMonthSubjectID(), "0") && TextUtils.equals(event.getWeekSubjectID(), "0")) {
            initData(null, true, event.getMonthSubjectID(), null);
        } else {
            initData(null, true, event.getMonthSubjectID(), event.getWeekSubjectID());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back clears the static subject IDs so the next opening of this screen starts with no filter.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            monthSubjectID = null;
            weekSubjectID = null;
        }
        // Returns the default handling, so the back key is still processed as usual after finish.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back icon acts like the back key, and both subject controls open the subject popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_show_all_domain_subjects, R.id.rl_show_all_subjects})
    public void onViewDomainClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                monthSubjectID = null;
                weekSubjectID = null;
                break;
            case R.id.iv_show_all_domain_subjects:
            case R.id.rl_show_all_subjects:
                // Each popup open is logged as an analytics event with the current time in
                // milliseconds.
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(com.dalvirix.teacher.ui.activity.resource.DomainDetailListActivity.this, "field_categorylist_alltheme", countlyMap);
                // A new popup is built on every click from the current dataBeanList and dropped
                // below the arrow icon.
                popupWindow = new ListviewPopupWindow(this, dataBeanList);
                popupWindow.showAsDropDown(ivShowAllSubjects);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // The window is dimmed slightly while the popup is shown; the dismiss listener
                // sets alpha back to 1.
                lp.alpha = 0.95f;
                getWindow().setAttributes(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On dismiss the arrow, window alpha and labels go back to their closed
                        // state.
                        if (popupWindow != null && !popupWindow.isShowing()) {
                            ivShowAllSubjects.setImageResource(R.mipmap.icon_arrow_down);
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                            tvShowChooseClasses.setVisibility(View.GONE);
                            tvShowChooseSubjectName.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ivShowAllSubjects.setImageResource(R.mipmap.icon_arrow_up);
                // Swaps which label is visible: the class label while the popup is open, the
                // subject name otherwise.
                if (tvShowChooseClasses.getVisibility() == View.GONE) {
                    tvShowChooseClasses.setVisibility(View.VISIBLE);
                    tvShowChooseSubjectName.setVisibility(View.GONE);
                } else {
                    tvShowChooseClasses.setVisibility(View.GONE);
                    tvShowChooseSubjectName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
