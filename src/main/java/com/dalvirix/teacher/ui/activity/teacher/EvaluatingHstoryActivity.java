/*
 * Shows the signed-in teacher's evaluation history as a paged list with pull-to-refresh and
 * load-more. setData is the single fetch path. A refresh clears mData and bumps requestSeq, while
 * loadMore asks for the next page using the created_at of the last loaded item, kept in
 * createedId. Each response callback compares the sequence number it captured with requestSeq, so
 * replies to superseded requests are dropped. A status 1 reply fills the adapter; any other status
 * shows the server message, and codes 2 or 3 also clear the stored user and open LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EvaluatingHstoryBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.voice.PlayEngine;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.EvaluatingHstoryAdapter;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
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
 * Description: 评价历史
 */
public class EvaluatingHstoryActivity extends BaseActivity{

    private String TAG = EvaluatingHstoryActivity.class.getSimpleName();
    private static final String KEY_TOKEN = "key_token";
    ImageView topbar_icon_back;
    private int PAGE_SIZE = 10;
    //开始时间
    private String startTime;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private ClassicsHeader refreshHeader;
    RecyclerView rv_list;
    String token;
    /**
     * Accumulates every loaded page; an empty list is how onResponse tells a first page from a
     * later one.
     */
    List<EvaluatingHstoryBean.DataBean> mData = new ArrayList<>();
    EvaluatingHstoryAdapter mAdapter;
    /**
     * Cursor for the next page: created_at of the last item in the latest non-empty page, or null
     * before anything has loaded.
     */
    String createedId = null;
    /**
     * Incremented on each refresh; callbacks capture its value and ignore their reply if it has
     * changed since, so a late page from before a refresh is not appended to the new list.
     */
    private int requestSeq;
    /**
     * Set by loadMore and cleared when a current reply or failure arrives or a refresh starts, so
     * at most one load-more request runs at a time.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        // Only whether a token is present is logged; its value is masked.
        Log.v("TTT", "获取评价历史(老师)token：" + (token != null ? "***" : null));
        topbar_icon_back = findViewById(R.id.topbar_icon_back);
        topbar_icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(EvaluatingHstoryActivity.this));
        mSwipeRefreshLayout = findViewById(R.id.evaluating_history_swipe_layout);
        refreshHeader = findViewById(R.id.refresh_header);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setData(null, true);
                mData.clear();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setData(null, true);
            }
        });

        mSwipeRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
                // The layout's load-more indicator is closed at once, not when the reply arrives;
                // the adapter's loadMoreComplete, loadMoreEnd and loadMoreFail calls report the
                // outcome later.
                refreshlayout.finishLoadmore();
            }
        });

        initAdapter();
        // The first load runs after initAdapter because setData calls
        // mAdapter.notifyDataSetChanged on refresh and needs the adapter to exist.
        setData(null, true);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_evaluating_history);
    }

    /**
     * createTime only chooses between the first page and a later one; the cursor sent for a later
     * page is read from createedId. With createTime null, page "0" is requested.
     */
    private void setData(String createTime, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            requestSeq++;
            loadingMore = false;
        }
        final int seq = requestSeq;
        Log.v(TAG, "setData > " + createTime);
        String page = "0";
        if (createTime == null) {
            page = "0";
        } else {
            // TimeUtil converts the stored created_at string into the page value sent to the
            // server.
            page = TimeUtil.getStringToDate(createedId);
        }
        Log.v(TAG, "setData > page >" + page);
        showRefreshProgress();

        RetrofitClient.createApi().myEvaluatingHistoryList(page, "1").enqueue(new Callback<EvaluatingHstoryBean>() {
            @Override
            public void onResponse(Call<EvaluatingHstoryBean> call, Response<EvaluatingHstoryBean> response) {
                // Progress is hidden before the staleness check, so a discarded reply still clears
                // the spinner.
                hideRefreshProgress();
                // Example: a refresh sets requestSeq to 1 and a load-more captures 1; a second
                // refresh raises it to 2, so when the load-more reply arrives, 1 != 2 and it is
                // discarded.
                if (seq != requestSeq) {
                    return;
                }
                loadingMore = false;
                EvaluatingHstoryBean bean = response.body();
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        List<EvaluatingHstoryBean.DataBean> list = bean.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        Log.v(TAG, "setData > page > list.size > " + list.size());
                        Log.v(TAG, "setData > page > Data.size > " + mData.size());
                        // An empty mData means this reply is the first page after a refresh;
                        // otherwise it is treated as a further page and appended.
                        if (mData.size() == 0) {
                            mData.addAll(list);
                            // An empty first page shows the "暂无数据" toast and hides the header
                            // instead of handing the list to the adapter.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                MToast.show("暂无数据");
                                refreshHeader.setVisibility(View.GONE);
                            } else {
                                mAdapter.setNewData(mData);
                                refreshHeader.setVisibility(View.VISIBLE);
                            }

                            if (list.size() >= 1) {
                                createedId = list.get(list.size() - 1).getCreated_at();
                            }
                            // A first page shorter than PAGE_SIZE means there is nothing more to
                            // load: 7 items < 10 ends paging, while exactly 10 leaves load-more
                            // enabled.
                            if (mData.size() < PAGE_SIZE) {
                                Log.v(TAG, "mData.size() < PAGE_SIZE  = " + mData.size() + " < " + PAGE_SIZE);
                                mAdapter.loadMoreEnd();
                            }
                            mSwipeRefreshLayout.finishRefresh();
                            // Re-enables load-more in the refresh layout after an earlier empty
                            // page marked it finished.
                            mSwipeRefreshLayout.resetNoMoreData();
                        } else {
                            // An empty later page marks the end in both the adapter and the
                            // refresh layout; returning early skips the cursor update, so
                            // createedId stays at the last real item.
                            if (list.size() < 1) {
                                mAdapter.loadMoreEnd();
                                mSwipeRefreshLayout.setLoadmoreFinished(true);
                                return;
                            }
                            mData.addAll(list);
                            if (list.size() >= 1) {
                                createedId = list.get(list.size() - 1).getCreated_at();
                            }
                            mAdapter.setNewData(mData);
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        mSwipeRefreshLayout.finishRefresh();
                        mSwipeRefreshLayout.resetNoMoreData();
                        mAdapter.loadMoreFail();
                        MToast.show(bean.getMessage());
                        // Codes 2 and 3 sign the user out: the ifAddSchool preference is set to
                        // false, stored user info is cleared and LandingActivity is opened.
                        if (bean.getCode() == 2 || bean.getCode() == 3) {
                            U.savePreferences("ifAddSchool", false);
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(EvaluatingHstoryActivity.this, LandingActivity.class));
                        }
                    }
                } else {
                    mSwipeRefreshLayout.finishRefresh();
                    mAdapter.loadMoreFail();
                    MToast.show(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<EvaluatingHstoryBean> call, Throwable t) {
                // The failure notice is shown even for a stale request; only the list and layout
                // state depend on the sequence check.
                showOnFailtureNotice(t);
                hideRefreshProgress();
                if (seq != requestSeq) {
                    return;
                }
                loadingMore = false;
                mSwipeRefreshLayout.finishRefresh();
                mSwipeRefreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initAdapter() {
        mAdapter = new EvaluatingHstoryAdapter();
        // Long-pressing any row opens the comment dialog for that position.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    deleteOrCancelCommentDilaog(position);
                return false;
            }
        });

        rv_list.setAdapter(mAdapter);
    }

    /**
     * Nothing is requested while the list is empty, and a second pull while one load-more request
     * is pending is ignored.
     */
    private void loadMore() {
        if (mData.size() > 0 && !loadingMore) {
            loadingMore = true;
            setData(createedId, false);
        }
    }

    /**
     * Starts this screen with the given token as an extra under KEY_TOKEN.
     */
    public static void createIntent(Context context, String token) {
        Intent intent = new Intent(context, EvaluatingHstoryActivity.class);
        intent.putExtra(KEY_TOKEN, token);
        context.startActivity(intent);
    }

    //长按删除评论的弹框
    public void deleteOrCancelCommentDilaog(final int position) {

        final DialogSureCancel dialogSureCancel = new DialogSureCancel(this);
        dialogSureCancel.setTitle(getResources().getString(R.string.comment_warn_title));
        dialogSureCancel.setContent(getResources().getString(R.string.comment_warn_content));
        dialogSureCancel.setSure(getResources().getString(R.string.comment_cancel));
        dialogSureCancel.setCancel(getResources().getString(R.string.comment_delete));
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio from PlayEngine is released when the screen is destroyed; onPause only pauses it.
        PlayEngine.destory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records when the screen became visible; onPause reads it back as the event's start time.
        startTime = "" + System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlayEngine.pausePlay();
        // countlyTimeMap, inherited from BaseActivity, receives start, end and timestamp values
        // before the "my_commentHistory" event is sent, so each pause reports one visible span.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", "" + System.currentTimeMillis());
        countlyTimeMap.put("timestamp", "" + System.currentTimeMillis());
        UT.event(this, "my_commentHistory", countlyTimeMap);

    }
}
