/*
 * Shows one tab of a paged list: a banner section followed by activity items fetched for a grade
 * and a week subject id, with pull-to-refresh and load-more. newInstance stores type, grade and
 * subject id in the arguments, onCreate reads them back, and onCreateView binds the views and
 * calls initView, which sets up the listeners and starts the first load. initData is the one
 * network path for both refresh and load-more. Its callback adds sections to mData, the list the
 * adapter also holds, and keeps createedId as the paging cursor. The callbacks check the bound
 * refresh layout for null because onDestroyView unbinds and clears the views.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverAllWeekDetailBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.BaseFragment;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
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

public class TabLayoutFragment extends BaseFragment {

    private String TAG = DiscoverAllDetailActivity.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate, so the two must use the same
     * keys.
     */
    public static String TABLAYOUT_FRAGMENT = "tab_fragment";
    public static String TABLAYOUT_GRADLE = "tab_gradle";
    public static String TABLAYOUT_SUBJECT_ID = "week_subject_id";

    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;

    @BindView(R.id.recycler_detail_view)
    RecyclerView recyclerDetailView;
    @BindView(R.id.swipe_collection_detail_list)
    SmartRefreshLayout swipeCollectionDetailList;

    Unbinder unbinder;

    /**
     * Activity items from the latest successful response; the callback copies them into mData as
     * sections.
     */
    private List<DiscoverAllWeekDetailBean.DataBean.ActivityBean> list;
    private DiscoverAllWeekDetailBean bean;
    private DiscoverAllDetailAdapter mAdapter;


    private int week_subject_id;
    private int type;
    private String grade;
    /**
     * Threshold for the first page: if the banner plus its items come to fewer than 10 rows,
     * load-more is ended at once.
     */
    private int PAGE_SIZE = 10;
    /**
     * Paging cursor: the created_at value of the last item loaded, set after each non-empty page
     * and null until the first page arrives.
     */
    String createedId = null;
    /**
     * Row list shared with the adapter: it is passed to the adapter constructor and to every
     * setNewData call, so clearing or adding here changes what the adapter shows.
     */
    List<DiscoverAllDetailSection> mData = new ArrayList<>();

    /**
     * Values are boxed into the Bundle as Serializable, so onCreate must cast type and
     * week_subject_id back to Integer and grade back to String.
     */
    public static TabLayoutFragment newInstance(int type, String grade, int week_subject_id) {
        TabLayoutFragment fragment = new TabLayoutFragment();
        Bundle args = new Bundle();
        args.putSerializable(TABLAYOUT_FRAGMENT, type);
        args.putSerializable(TABLAYOUT_GRADLE, grade);
        args.putSerializable(TABLAYOUT_SUBJECT_ID, week_subject_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0, which matches no case in initView's switch, so no first
        // load starts.
        if (getArguments() != null) {
            type = (Integer) getArguments().getSerializable(TABLAYOUT_FRAGMENT);
            grade = (String) getArguments().getSerializable(TABLAYOUT_GRADLE);
            week_subject_id = (Integer) getArguments().getSerializable(TABLAYOUT_SUBJECT_ID);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tablayout, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView(view);

        return view;
    }


    private void initAdapter() {
        // mData is handed over here, before any data exists, so later changes to that list reach
        // the adapter.
        mAdapter = new DiscoverAllDetailAdapter(getActivity(), R.layout.item_discover_all_detail,
                R.layout.item_image_tab, mData);
        recyclerDetailView.setAdapter(mAdapter);
    }

    protected void initView(View view) {

        recyclerDetailView.setLayoutManager(new LinearLayoutManager(getActivity()));

        initAdapter();

        // A pull-down refresh empties the list and restarts from the first page with page "0".
        swipeCollectionDetailList.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新,数据初始化
                initData(null, true);
            }
        });
        swipeCollectionDetailList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                /**
                 * 加载更多
                 */
                loadMore();
                // The load-more indicator is closed as soon as the request is queued, not when the
                // response arrives.
                refreshLayout.finishLoadmore();
            }
        });


        // Types 1 to 5 each start the same first-page load; any other type leaves the list empty
        // until the user refreshes.
        switch (type) {
            case 1:

                initData(null, true);

                break;
            case 2:

                initData(null, true);

                break;
            case 3:

                initData(null, true);

                break;
            case 4:

                initData(null, true);

                break;
            case 5:

                initData(null, true);

                break;
        }


    }

    /**
     * When isRefresh is true, mData is emptied and redrawn before the request, so the response is
     * handled as a first page. createTime only chooses between page "0" (when null) and a page
     * built from createedId.
     */
    private void initData(String createTime, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        Log.v(TAG, "setData > " + createTime);


        String page;
        if (createTime == null) {
            page = "0";
        } else {
            // The page value sent is TimeUtil.getStringToDate applied to createedId, the
            // created_at of the last loaded item, not to createTime.
            page = TimeUtil.getStringToDate(createedId);
        }

        Log.v(TAG, "initData > page >" + page);

        showRefreshProgress();
        RetrofitClient.createApi().weekAvtivity("" + grade, "" + week_subject_id, page)
                .enqueue(new Callback<DiscoverAllWeekDetailBean>() {
                    @Override
                    public void onResponse(Call<DiscoverAllWeekDetailBean> call, Response<DiscoverAllWeekDetailBean> response) {
                        hideRefreshProgress();
                        // hideRefreshProgress runs first; then the response is dropped if the view
                        // was unbound after the request was queued.
                        if (swipeCollectionDetailList == null) {
                            return;
                        }
                        bean = response.body();

                        if (bean != null) {
                            if (bean.getStatus() == 1) {

                                //轮播图更新
                                mAdapter.upDate(bean.getData().getBanner_url(), grade);

                                list = bean.getData().getActivity();


                                // An empty mData means this is a first page, because refresh
                                // cleared it: the banner section goes first, then one section per
                                // activity.
                                if (mData.size() == 0) {

                                    //添加 banner
                                    mData.add(new DiscoverAllDetailSection(true, bean.getData().getBanner()));
                                    //添加list
                                    if (bean != null && bean.getData() != null && bean.getData().getActivity().size() != 0) {
                                        for (int i = 0; i < list.size(); i++) {
                                            mData.add(new DiscoverAllDetailSection(list.get(i)));
                                        }
                                        refreshHeader.setVisibility(View.VISIBLE);
                                    } else {
                                        refreshHeader.setVisibility(View.INVISIBLE);
                                    }
                                    //刷新
                                    mAdapter.setNewData(mData);

                                    if (list.size() >= 1)
                                        createedId = list.get(list.size() - 1).getCreated_at();

                                    // Example: 8 activities plus the banner give 9 rows, and 9 <
                                    // 10, so load-more ends; 9 activities give 10 rows and
                                    // load-more stays open.
                                    if (mData.size() < PAGE_SIZE) {
                                        Log.v(TAG, "mDataList.size() < PAGE_SIZE  = " + mData.size() + " < " + PAGE_SIZE);
                                        mAdapter.loadMoreEnd();
                                    }

                                    //完成刷新
                                    swipeCollectionDetailList.finishRefresh();
                                    // resetNoMoreData turns load-more back on after an earlier
                                    // page marked it finished.
                                    swipeCollectionDetailList.resetNoMoreData();

                                } else if (list != null && list.size() >= 1) {

                                    // Later pages add each activity after the existing rows and
                                    // move the cursor to the last new item.
                                    if (list.size() >= 1) {
                                        for (int i = 0; i < list.size(); i++) {
                                            mData.add(new DiscoverAllDetailSection(list.get(i)));
                                        }
                                        createedId = list.get(list.size() - 1).getCreated_at();
                                    }

                                    mAdapter.setNewData(mData);
                                    mAdapter.loadMoreComplete();

                                } else {
                                    // A later page with no activities marks the end for both the
                                    // adapter and the refresh layout.
                                    mAdapter.loadMoreEnd();
                                    swipeCollectionDetailList.setLoadmoreFinished(true);
                                }

                            } else {
                                // 加载失败
                                swipeCollectionDetailList.finishRefresh();
                                // A status other than 1 stops refresh and load-more and shows the
                                // server message.
                                swipeCollectionDetailList.resetNoMoreData();
                                mAdapter.loadMoreFail();
                                MToast.show(bean.getMessage());
                                // For codes 2 and 3, the "ifAddSchool" preference is set to false,
                                // the activity is finished, saved user info is cleared and
                                // LandingActivity is started.
                                if(bean.getCode()==3||bean.getCode()==2){
                                    //修改sp
                                    U.savePreferences("ifAddSchool",false);
                                    //返回登陆页
                                    getActivity().finish();
                                    SaveUserInfo.getInstance().clearUserInfo();
                                    startActivity(new Intent(getActivity(), LandingActivity.class));
                                }
                            }
                        } else {
                            // A null body only stops the refresh animation; the list stays as it
                            // was.
                            swipeCollectionDetailList.finishRefresh();
                        }


                    }

                    @Override
                    public void onFailure(Call<DiscoverAllWeekDetailBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                        // Same null check as in onResponse, since a failure can also arrive after
                        // the view is unbound.
                        if (swipeCollectionDetailList != null) {
                            swipeCollectionDetailList.finishRefresh();
                        }
                    }
                });
    }

    private void loadMore() {
        // Load-more runs only once mData holds rows, so it does nothing until a first page has
        // been added.
        if (mData.size() > 0) {
            initData(createedId, false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which the network callbacks check before they touch
        // the layout.
        unbinder.unbind();
    }


}
