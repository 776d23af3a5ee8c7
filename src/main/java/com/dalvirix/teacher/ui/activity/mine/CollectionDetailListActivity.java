/*
 * Shows the items of one collection, identified by the "favorite_id" extra, with pull-to-refresh,
 * cursor-based paging, renaming and swipe-to-delete. initData fetches a page. A refresh clears
 * mDataList and requests page "0". A load-more converts the created_at of the last loaded item
 * (createedId) with TimeUtil.getStringToDate and sends that as the page. The title EditText
 * switches between display and edit mode through mTag, and the second tap on the right text calls
 * commit, which sends the new name. A swipe-menu delete calls deleteContent, which removes the row
 * only after the server agrees. A successful rename or delete posts "commitSuccess" on the default
 * EventBus, and replies with certain codes clear stored user info and open MainActivity.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CollectionDetailBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.adapter.CollectionMainAdapter;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收藏详情列表
 */
public class CollectionDetailListActivity extends BaseActivity implements SwipeItemClickListener {
    /**
     * Last list response; only initData's callback writes it.
     */
    private CollectionDetailBean bean;
    private String TAG = CollectionDetailListActivity.class.getSimpleName();
    /**
     * Read from the starting intent and sent unchanged with every list and rename request; it is
     * null if the extra is missing.
     */
    private String favorite_id;
    private String name;
    /**
     * Compared only after the first page: a first page with fewer than 10 items ends the adapter's
     * load-more.
     */
    private int PAGE_SIZE = 10;

    /**
     * Receives mDataList through setNewData after each successful load; its item positions are the
     * indexes into mDataList.
     */
    private CollectionMainAdapter mAdapter;

    private ImageView ivCollectionDetailListBack;
    private EditText tvCollectionDetailListName;
    private TextView tvCollectionDetailListRight;
    private SwipeMenuRecyclerView recyclerDetailView;

    private SmartRefreshLayout swipeCollectionDetailList;
    private ClassicsHeader refreshHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views found in getContentView must already be set before this runs, or the next
        // calls on recyclerDetailView throw NullPointerException.
        super.onCreate(savedInstanceState);
        favorite_id = getIntent().getStringExtra("favorite_id");
        name = getIntent().getStringExtra("name");

        // The swipe creator and menu listener are attached before the adapter, so every row is
        // built with its right-side delete menu.
        recyclerDetailView.setLayoutManager(new LinearLayoutManager(this));
        recyclerDetailView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerDetailView.setSwipeMenuItemClickListener(mMenuItemClickListener);

        // initAdapter must come before initData, because a refreshing initData calls
        // mAdapter.notifyDataSetChanged right away.
        initAdapter();
        initView();
        initData(null, true);

    }

    /**
     * Epoch milliseconds as a string, set on each resume and read in onPause.
     */
    private String startTime;

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes into the map inherited from BaseActivity and passes it to UT.event under
        // "my_collectDetail"; the same keys are overwritten on every pause.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "my_collectDetail", countlyTimeMap);
    }

    @Override
    protected void getContentView() {
        // Finds every view field used later; onCreate and initView depend on these lookups having
        // run first.
        setContentView(R.layout.activity_collection_detail);

        ivCollectionDetailListBack = findViewById(R.id.iv_collection_detail_list_back);
        tvCollectionDetailListName = findViewById(R.id.tv_collection_detail_list_name);
        tvCollectionDetailListRight = findViewById(R.id.tv_collection_detail_list_right);
        swipeCollectionDetailList = findViewById(R.id.swipe_collection_detail_list);
        refreshHeader = findViewById(R.id.refresh_header);
        recyclerDetailView = findViewById(R.id.recycler_detail_view);
    }

    private void initAdapter() {
        mAdapter = new CollectionMainAdapter();
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves long presses unconsumed, so they are passed on as usual.
                return false;
            }
        });
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens H5Activity with a URL built from the tapped item's content_id, so position
                // must be a valid index into mDataList.
                startActivity(new Intent(CollectionDetailListActivity.this, H5Activity.class)
                        .putExtra("key_url", ApiConfig.getCollectionHtmlContent(mDataList.get(position).getContent_id()))
                        .putExtra("mTag", "test")
                        .putExtra("enterType", "resource_fragment")
                );

            }
        });
        recyclerDetailView.setAdapter(mAdapter);
    }

    /**
     * Load-more needs at least one loaded item, because its cursor createedId comes from the last
     * item; with an empty list it does nothing.
     */
    private void loadMore() {
        if (mDataList.size() > 0) {
            initData(createedId, false);
        }
    }

    private void initView() {
        swipeCollectionDetailList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page "0" and discards the loaded items.
                initData(null, true);
            }
        });
        swipeCollectionDetailList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
                // The loading footer is closed at once, before the asynchronous page request has
                // answered.
                refreshLayout.finishLoadmore();
            }
        });


        // Shows the folder name passed by the caller; the same EditText later holds the edited
        // name.
        tvCollectionDetailListName.setText(name);
        tvCollectionDetailListRight.setText("编辑收藏夹");

        ivCollectionDetailListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCollectionDetailListRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTag false means display mode. The first tap switches the button to "完成" (done),
                // makes the name editable and focused, and opens the keyboard.
                if (!mTag) {
                    tvCollectionDetailListRight.setText("完成");
                    tvCollectionDetailListName.setFocusable(true);
                    tvCollectionDetailListName.setFocusableInTouchMode(true);
                    tvCollectionDetailListName.requestFocus();
                    tvCollectionDetailListName.findFocus();
                    // Puts the caret after the last character; for example, a name of "Math" gives
                    // selection index 4.
                    tvCollectionDetailListName.setSelection(tvCollectionDetailListName.getText().length());
                    //弹出软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(tvCollectionDetailListName, InputMethodManager.SHOW_FORCED);
                    mTag = true;
                } else {
                    // In edit mode an empty name only shows a message and stays in edit mode.
                    // Otherwise commit runs and the keyboard is hidden, but mTag stays true until
                    // the server confirms.
                    if (tvCollectionDetailListName.getText().toString() == null || tvCollectionDetailListName.getText().toString().equals("")) {
                        MToast.show("收藏夹名不能为空");
                    } else {
                         commit();
                        //隐藏软键盘：
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Uses the decor view's window token, so the keyboard is hidden whichever
                        // view currently holds focus.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }

            }
        });

    }


    /**
     * Sends favorite_id with the current text of the name field. Only a status-1 reply leaves edit
     * mode; a failure keeps editing on so the user can retry.
     */
    private void commit() {
        showRefreshProgress();
        RetrofitClient.createApi()
                .collectionEdit(favorite_id, tvCollectionDetailListName.getText().toString())
                .enqueue(new Callback<CollectionDetailBean>() {
                    @Override
                    public void onResponse(Call<CollectionDetailBean> call, Response<CollectionDetailBean> response) {
                        hideRefreshProgress();
                        CollectionDetailBean commonBean = response.body();
                        if (commonBean != null) {
                            if (commonBean.getStatus() == 1) {
                                MToast.show("编辑成功");

                                // Turning focusability off returns the title to read-only display,
                                // matching mTag set back to false below.
                                tvCollectionDetailListName.setFocusable(false);
                                tvCollectionDetailListName.setFocusableInTouchMode(false);
                                tvCollectionDetailListRight.setText("编辑收藏夹");
                                mTag = false;

                                // Other screens subscribed to String events on the default
                                // EventBus receive "commitSuccess" after a rename.
                                EventBus.getDefault().post("commitSuccess");

                            } else if (commonBean.getCode() == 3 ||
                                    commonBean.getCode() == 2 ||
                                    commonBean.getCode() == 86) {
                                // Replies with code 3, 2 or 86 close this screen, clear saved user
                                // info and open MainActivity, in that order.
                                U.savePreferences("ifAddSchool", false);
                                finish();
                                SaveUserInfo.getInstance().clearUserInfo();
                                MainActivity.createIntent(CollectionDetailListActivity.this);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionDetailBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });

    }

    /**
     * created_at of the last item loaded, used as the paging cursor. It stays null until a
     * non-empty page arrives, and a refresh does not reset it; the next non-empty first page
     * overwrites it.
     */
    String createedId = null;
    /**
     * Shared by the click handler, paging and delete code; list indexes here match adapter
     * positions.
     */
    protected List<CollectionDetailBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Edit-mode flag for the title: true from the first tap on the right text until a rename
     * succeeds.
     */
    private boolean mTag = false;


    /**
     * createTime is only checked for null. The value actually converted into the page is the
     * createedId field, so load-more callers pass createedId itself.
     */
    private void initData(String createTime, boolean isRefresh) {
        if (isRefresh) {
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        Log.v(TAG, "setData > " + createTime);
        String page;
        // Example: a refresh passes null and sends page "0", while a load-more after an item
        // created at value X sends TimeUtil.getStringToDate(X).
        if (createTime == null) {
            page = "0";
        } else {
            page = TimeUtil.getStringToDate(createedId);
        }
        Log.v(TAG, "initData > page >" + page);

        // A null body skips all branches below, so the refresh indicator is not finished on that
        // path.
        showRefreshProgress();
        RetrofitClient.createApi()
                .collectionDetailList(favorite_id, page)
                .enqueue(new Callback<CollectionDetailBean>() {
                    @Override
                    public void onResponse(Call<CollectionDetailBean> call, Response<CollectionDetailBean> response) {
                        hideRefreshProgress();
                        bean = response.body();
                        if (bean != null) {
                            List<CollectionDetailBean.DataBean> list = bean.getData();
                            // A missing data array is treated as an empty page, so the size checks
                            // below never see null.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            Log.v(TAG, "setData > page > list.size > " + list.size());
                            Log.v(TAG, "setData > page > Data.size > " + mDataList.size());
                            if (bean.getStatus() == 1) {
                                // An empty mDataList marks this as a first page, since every
                                // refresh clears the list before requesting.
                                if (mDataList.size() == 0) {
                                    mDataList.addAll(list);
                                    // An empty first page shows "暂无数据" (no data) and skips
                                    // setNewData, so the adapter keeps the empty list it was
                                    // notified about.
                                    if (bean.getData() == null || bean.getData().size() == 0) {
                                        MToast.show("暂无数据");
                                    } else {
                                        mAdapter.setNewData(mDataList);
                                        refreshHeader.setVisibility(View.VISIBLE);
                                    }
                                    // The cursor only moves when the page has items, so an empty
                                    // page leaves the previous cursor in place.
                                    if (list.size() >= 1) {
                                        createedId = list.get(list.size() - 1).getCreated_at();
                                    }
                                    // Example: 7 first-page items are fewer than 10, so the
                                    // adapter's load-more ends; 10 items leave further pages
                                    // possible.
                                    if (mDataList.size() < PAGE_SIZE) {
                                        Log.v(TAG, "mData.size() < PAGE_SIZE  = " + mDataList.size() + " < " + PAGE_SIZE);
                                        mAdapter.loadMoreEnd();
                                    }
                                    swipeCollectionDetailList.finishRefresh();
                                    // Clearing the no-more-data state lets load-more work again
                                    // after an earlier page set it finished.
                                    swipeCollectionDetailList.resetNoMoreData();
                                } else {
                                    // An empty later page means the end of the list: load-more is
                                    // switched off on both the adapter and the refresh layout
                                    // until the next refresh resets it.
                                    if (list.size() < 1) {
                                        mAdapter.loadMoreEnd();
                                        swipeCollectionDetailList.setLoadmoreFinished(true);
                                    } else {
                                        // New items are appended, the cursor moves to the newest
                                        // last item, and the whole list is set again on the
                                        // adapter.
                                        mDataList.addAll(list);
                                        if (list.size() >= 1) {
                                            createedId = list.get(list.size() - 1).getCreated_at();
                                        }
                                        mAdapter.setNewData(mDataList);
                                        mAdapter.loadMoreComplete();
                                    }
                                }
                            } else {
                                // A status other than 1 stops the refresh, marks load-more as
                                // failed and shows the server's message. Here only codes 3 and 2
                                // go on to clear user info and open MainActivity.
                                swipeCollectionDetailList.finishRefresh();
                                swipeCollectionDetailList.resetNoMoreData();
                                mAdapter.loadMoreFail();
                                MToast.show(bean.getMessage());
                                if (bean.getCode() == 3 ||
                                        bean.getCode() == 2) {
                                    U.savePreferences("ifAddSchool", false);
                                    finish();
                                    SaveUserInfo.getInstance().clearUserInfo();
                                    MainActivity.createIntent(CollectionDetailListActivity.this);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionDetailBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                        // A network failure still ends the pull-to-refresh animation, so the
                        // layout does not stay in its loading state.
                        swipeCollectionDetailList.finishRefresh();
                    }
                });
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the delete request, so the row slides back while the reply
            // is pending.
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();

            // Only the right-side menu has items, so only RIGHT_DIRECTION leads to a delete.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                deleteContent(adapterPosition);
            }

        }
    };
    /**
     * Deletes by content id and removes the tapped item's row once the reply arrives.
     */
    private void deleteContent(int adapterPosition) {
        // The item object is captured now because positions can shift while the request runs; the
        // reply finds the row again with indexOf.
        final CollectionDetailBean.DataBean item = mDataList.get(adapterPosition);
        showRefreshProgress();
        RetrofitClient.createApi()
                .collectionDelete(mDataList.get(adapterPosition).getContent_id())
                .enqueue(new Callback<CollectionDetailBean>() {
                    @Override
                    public void onResponse(Call<CollectionDetailBean> call, Response<CollectionDetailBean> response) {
                        hideRefreshProgress();
                        CollectionDetailBean commonBean = response.body();
                        if (commonBean == null) {
                            return;
                        }
                        if (commonBean.getStatus() == 1) {
                            MToast.show("删除成功");

                            // If the item is gone by the time the reply arrives, for example after
                            // a refresh cleared the list, indexOf gives -1 and nothing is removed.
                            int index = mDataList.indexOf(item);
                            if (index >= 0) {
                                mDataList.remove(index);
                                // notifyItemRemoved animates just that row instead of redrawing
                                // the whole list.
                                mAdapter.notifyItemRemoved(index);
                            }

                            // Posts the same "commitSuccess" event as a rename, so subscribers
                            // refresh after either change.
                            EventBus.getDefault().post("commitSuccess");
                        }else {
                            // A failed delete reacts only to codes 3 and 2, clearing user info and
                            // opening MainActivity; any other code is ignored without a message.
                            if (commonBean.getCode() == 3 ||
                                    commonBean.getCode() == 2) {
                                U.savePreferences("ifAddSchool", false);
                                finish();
                                SaveUserInfo.getInstance().clearUserInfo();
                                MainActivity.createIntent(CollectionDetailListActivity.this);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionDetailBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });

    }

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each delete button is as wide as the dp_70 dimension, converted to pixels for the
            // current screen density.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            // MATCH_PARENT 自适应高度，保持和Item一样高
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // 右侧删除菜单
            {
                // Builds a red "删除" (delete) button with white text, and adds it to the right menu
                // only, leaving the left menu empty.
                SwipeMenuItem deleteItem = new SwipeMenuItem(CollectionDetailListActivity.this)
                        .setBackground(R.drawable.selector_red_new)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning true lets the options menu be shown, but nothing is added to it here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View itemView, int position) {


    }


}
