/*
 * Lists a class's subjects grouped under section headers, with a tab that switches to a grid of
 * fields. onCreate reads classCode from the Intent, attaches the sectioned list adapter to mData
 * and calls initData, which fetches a map of subjects and rebuilds mData. The tvAllTime tab
 * reloads that list; the tvAllField tab hides it, shows the grid and fetches fields through
 * initFieldDate, and the two tabs swap text colours and backgrounds. A field response with code 2,
 * 3 or 86 clears the stored user info and opens LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverAllIndexBean;
import com.dalvirix.teacher.bean.FieldBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.FieldAdapter;
import com.dalvirix.teacher.ui.view.MyGridView;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发现页面全部领域（所有领域）
 */
public class SeeALLActivity extends BaseActivity {
    /**
     * Flat list of header and item sections, shared with discoverAllListAdapter; each successful
     * response clears it and refills it in place.
     */
    List<DiscoverAllTaskSection> mData = new ArrayList<>();
    DiscoverAllListAdapter discoverAllListAdapter;
    @BindView(R.id.rlv_discover_all_list)
    RecyclerView rlvDiscoverAllList;
    @BindView(R.id.iv_discover_all_back)
    ImageView ivDiscoverAllBack;
    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.tv_all_field)
    TextView tvAllField;
    @BindView(R.id.mgv_field)
    MyGridView mgvField;
    @BindView(R.id.ll_field)
    LinearLayout llField;
    @BindView(R.id.ll_discover_all_list)
    LinearLayout llDiscoverAllList;

    /**
     * Read from the Intent, then sent with both requests and passed to FieldAdapter.
     */
    private String classCode;
    private LinearLayoutManager layoutManager;
    /**
     * Reused for every field response: cleared, refilled, then handed to the adapter.
     */
    private ArrayList<FieldBean.DataBean> fieldModel = new ArrayList<>();
    private FieldAdapter fieldAdapter;


    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_discover_all_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classCode = getIntent().getStringExtra("classCode");
        llDiscoverAllList.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(this);
        rlvDiscoverAllList.setLayoutManager(layoutManager);
        // The adapter is built over the same mData list that initData later fills.
        discoverAllListAdapter = new DiscoverAllListAdapter(this, R.layout.item_discover_all,
                R.layout.item_course_subject_time, mData);
        rlvDiscoverAllList.setAdapter(discoverAllListAdapter);
        initData();

    }

    private void initData() {
        // Each call, including every tvAllTime click, sends a new request, and each successful
        // response rebuilds mData from scratch.
        RetrofitClient.createApi().fundAllSubjects(classCode).enqueue(new Callback<DiscoverAllIndexBean>() {
            @Override
            public void onResponse(Call<DiscoverAllIndexBean> call, Response<DiscoverAllIndexBean> response) {
                DiscoverAllIndexBean bean = response.body();
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        mData.clear();
                        LinkedHashMap<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>> subAllIndexBeanMap = bean.getData();
                        List<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>> list
                                = new ArrayList<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>>
                                (subAllIndexBeanMap.entrySet());
                        // Walks the entries from last to first: the iterator starts past the end
                        // and moves with previous(), so the map's last key becomes the first
                        // header. E.g. keys A, B, C give C and its items, then B, then A.
                        ListIterator<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>> iter = list.listIterator(subAllIndexBeanMap.size());
                        while (iter.hasPrevious()) {
                            Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>> entry = iter.previous();
                            String key = entry.getKey();
                            // The two-argument section wraps the key and goes in before that key's
                            // entries, each of which is wrapped by the one-argument constructor.
                            mData.add(new DiscoverAllTaskSection(true, key));
                            List<DiscoverAllIndexBean.DiscoverAllIndexSubBean> list1 = entry.getValue();
                            // A key with an empty list adds a header with nothing after it.
                            for (int j = 0; j < list1.size(); j++) {
                                mData.add(new DiscoverAllTaskSection(list1.get(j)));
                            }
                        }

                        // setNewData receives the same list object that was just refilled.
                        discoverAllListAdapter.setNewData(mData);
                    } else {
                        // Any non-zero code shows a code-message toast and leaves the previous
                        // list in place.
                        MToast.show(bean.getCode() + "-" + bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverAllIndexBean> call, Throwable t) {
                showOnFailtureNotice(t);

            }
        });
    }


    /**
     * Each tab click sets both tabs' colours and backgrounds, so exactly one shows white text on
     * btn_student_pink, and reloads its data even if that tab was already selected.
     */
    @OnClick({R.id.tv_all_time, R.id.tv_all_field, R.id.iv_discover_all_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_discover_all_back:
                finish();
                break;
            case R.id.tv_all_field:
                tvAllField.setTextColor(getResources().getColor(R.color.white));
                tvAllTime.setTextColor(getResources().getColor(R.color.col_d4d));
                tvAllTime.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_student_white_new));
                tvAllField.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_student_pink));
                // Only one of the two panels is visible at a time.
                llDiscoverAllList.setVisibility(View.GONE);
                llField.setVisibility(View.VISIBLE);
                initFieldDate();
                break;
            case R.id.tv_all_time:
                tvAllField.setTextColor(getResources().getColor(R.color.col_d4d));
                tvAllTime.setTextColor(getResources().getColor(R.color.white));
                tvAllTime.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_student_pink));
                tvAllField.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_student_white_new));
                llDiscoverAllList.setVisibility(View.VISIBLE);
                llField.setVisibility(View.GONE);
                initData();
                break;
        }
    }

    private void initFieldDate() {
        // The progress indicator is hidden on both the response path and the failure path.
        showRefreshProgress();
        RetrofitClient.createApi().territory(classCode).enqueue(new Callback<FieldBean>() {
            @Override
            public void onResponse(Call<FieldBean> call, Response<FieldBean> response) {
                hideRefreshProgress();
                FieldBean fieldBean = response.body();
                if (fieldBean != null) {
                    // Success here is judged by status == 1, while initData checks code == 0.
                    if (fieldBean.getStatus() == 1) {
                        fieldModel.clear();
                        fieldModel.addAll(fieldBean.getData());
                        // A new FieldAdapter is created on every success and then given
                        // fieldModel.
                        setFieldAdapter();
                        fieldAdapter.update(fieldModel);
                    } else if (fieldBean.getCode() == 3 || fieldBean.getCode() == 2 || fieldBean.getCode() == 86) {
                        U.savePreferences("ifAddSchool", false);
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(SeeALLActivity.this, LandingActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<FieldBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });

    }

    /**
     * Replaces the grid's adapter with a fresh one bound to classCode.
     */
    private void setFieldAdapter() {
        fieldAdapter = new FieldAdapter(this, classCode);
        mgvField.setAdapter(fieldAdapter);
    }


}
