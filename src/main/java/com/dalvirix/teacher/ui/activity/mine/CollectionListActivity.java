/*
 * Shows the user's favorite folders fetched from the server, in one of two modes chosen by the
 * "mTag" intent extra. With "resource" the list is a single-choice picker: tapping a row marks it
 * and stores its favorite_id, and the right-hand button commits resourceId into that folder and
 * returns result 1006. Any other value (or no extra) makes the right-hand button toggle the
 * adapter between a delete view and a normal view. The list reloads after a folder is created,
 * through either result code 1005 or a "commitSuccess" EventBus post. Both network callbacks share
 * one response-code branch that clears the stored user and opens MainActivity.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CollectionBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.adapter.CollectionAdapter;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionListActivity extends BaseActivity {

    private String favorite_id;//收藏夹id
    /**
     * Tracks the management-mode button state: false goes with the edit label and true with the
     * cancel label, and each tap flips it and tells the adapter which view to draw.
     */
    private Boolean blDelete = false;
    private CollectionAdapter adapter;
    /**
     * Replaced by each successful load in initData, so the item listener and the edit toggle read
     * the latest server list; it starts empty, so toggling before the first load passes an empty
     * list.
     */
    private List<CollectionBean.DataBean> beanList = new ArrayList<>();

    @BindView(R.id.iv_collection_back)
    ImageView ivCollectionBack;
    @BindView(R.id.tv_collection_right)
    TextView tvCollectionRight;
    @BindView(R.id.tv_edit_information_name)
    TextView tvEditInformationName;
    @BindView(R.id.ll_add_information_name)
    LinearLayout llAddInformationName;
    @BindView(R.id.lv_collection)
    ListView lvCollection;
    @BindView(R.id.spl_collection)
    SwipeRefreshLayout splCollection;
    @BindView(R.id.tv_collection_cancel)
    TextView tvCollectionCancel;
    /**
     * startTime is set in onResume and read in onPause to mark the start of the visible period for
     * the analytics event.
     */
    private String mTag,resourceId,startTime;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_collection_list_avtivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; that pairing keeps EventBus from holding
        // this activity after it is destroyed.
        EventBus.getDefault().register(this);
        // Extras are read before initView because initView, and every later mode branch, tests
        // mTag.
        resourceId = getIntent().getStringExtra("resourceId");
        mTag = getIntent().getStringExtra("mTag");
        initView();
        initData();
    }

    /*选择收藏夹*/
    private void initListener() {
        // Installed only in picker mode and again on every reload; setOnItemClickListener replaces
        // the previous listener, so only one is ever active.
        lvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clearing every row first leaves exactly one row checked in beanList, e.g.
                // tapping row 2 after row 0 unchecks row 0 and checks row 2.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChecked(false);
                }
                beanList.get(position).setChecked(true);
                // favorite_id stays null until a row is tapped, and initFinish sends whatever it
                // holds.
                favorite_id = beanList.get(position).getFavorite_id();

                adapter.notifyDataSetChanged();
            }
        });
    }


    private void initView() {
        lvCollection.setDividerHeight(0);
        // Pull-to-refresh is turned off, so loading feedback comes only from showRefreshProgress.
        splCollection.setRefreshing(false);
        splCollection.setEnabled(false);
        // The adapter starts with no data and is filled through update when initData's request
        // returns, so it must exist before that callback runs.
        adapter = new CollectionAdapter(this, null);
        lvCollection.setAdapter(adapter);

        // In picker mode the back arrow is replaced by a cancel label, and the right-hand button
        // commits instead of toggling.
        if (mTag != null && mTag.equals("resource")) {
            tvCollectionRight.setText("完成");
            ivCollectionBack.setVisibility(View.GONE);
            tvCollectionCancel.setVisibility(View.VISIBLE);
        } else {
            // blDelete starts as false with the label "编辑", so the first tap enters delete mode.
            tvCollectionRight.setText("编辑");
            tvCollectionCancel.setVisibility(View.GONE);
            ivCollectionBack.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_collection_back, R.id.tv_collection_right, R.id.tv_collection_cancel, R.id.ll_add_information_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collection_back:
                finish();
                break;
            case R.id.tv_collection_right:
                // In picker mode the button commits the choice; otherwise it flips blDelete and
                // passes "delete" or "cancel" to the adapter.
                if (mTag != null && mTag.equals("resource")) {
                    initFinish();//选择收藏夹完成
                } else {
                    if (!blDelete) {
                        blDelete = true;
                        tvCollectionRight.setText("取消");
                        adapter.update(beanList, "delete");
                    } else {
                        blDelete = false;
                        tvCollectionRight.setText("编辑");
                        adapter.update(beanList, "cancel");
                    }
                }
                break;
            case R.id.tv_collection_cancel:
                finish();
                break;
            case R.id.ll_add_information_name:
                // Uses request code 105; onActivityResult reloads on result code 1005 without
                // checking this request code.
                startActivityForResult(new Intent(this, CollectionCreateActivity.class), 105);
                break;
        }
    }

    /*选择收藏夹之后完成的接口调用*/
    private void initFinish() {
        showRefreshProgress();
        RetrofitClient.createApi().collectionCommit(favorite_id, resourceId).enqueue(new retrofit2.Callback<CollectionBean>() {
            @Override
            public void onResponse(Call<CollectionBean> call, Response<CollectionBean> response) {
                hideRefreshProgress();
                CollectionBean commonBean = response.body();
                if (commonBean != null) {
                    // Only status 1 counts as success; a null body, or any other status and code,
                    // leaves the screen open with no message.
                    if (commonBean.getStatus() == 1) {
                        MToast.show("添加成功");
                        setResult(1006);
                        finish();
                    } else if (commonBean.getCode() == 3||commonBean.getCode()==2||commonBean.getCode()==86) {
                        U.savePreferences("ifAddSchool", false);
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        MainActivity.createIntent(CollectionListActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<CollectionBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    /*收藏夹列表*/
    private void initData() {
        showRefreshProgress();
        RetrofitClient.createApi().collectionList().enqueue(new retrofit2.Callback<CollectionBean>() {
            @Override
            public void onResponse(Call<CollectionBean> call, Response<CollectionBean> response) {
                hideRefreshProgress();
                CollectionBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        // Reassigns the field, so the item listener and the edit toggle work on
                        // the fresh list from this response.
                        beanList = commonBean.getData();
                        if (mTag != null && mTag.equals("resource")) {
                            initListener();
                            // The mode string given to update selects how the adapter draws rows:
                            // "resource" here and null for management mode.
                            adapter.update(beanList, "resource");
                        } else {
                            adapter.update(beanList, null);
                        }
                    } else if (commonBean.getCode() == 3||commonBean.getCode()==2||commonBean.getCode()==86) {
                        U.savePreferences("ifAddSchool", false);
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        MainActivity.createIntent(CollectionListActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<CollectionBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored as a decimal string of epoch milliseconds because the analytics map holds
        // strings.
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // countlyTimeMap comes from BaseActivity; the end and timestamp values use separate clock
        // reads, so they can differ by a millisecond.
        countlyTimeMap.put("startTimeStamp",startTime);
        countlyTimeMap.put("endTimeStamp",System.currentTimeMillis()+"");
        countlyTimeMap.put("timestamp",System.currentTimeMillis()+"");
        UT.event(this, "my_collect", countlyTimeMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A create screen reports result code 1005 when a folder was added, which triggers a fresh
        // list load.
        if (resultCode == 1005) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*添加收藏夹之后刷新页面*/
    @Subscribe
    public void onEvent(String mTag) {
        // The parameter shadows the mTag field; only the "commitSuccess" string reloads the list,
        // and any other String posted on the bus is ignored.
        if (mTag.equals("commitSuccess")) {
            initData();
        }
    }
}
