/*
 * Lists every subject for the class code passed in the intent. `onCreate` sets up the list and
 * adapter, then `initData` fetches `fundAllSubjects` once. The response map, keyed by year-month,
 * is flattened into section rows: a header row for each key followed by one row per item. Keys are
 * walked from last to first, so the map's final entry appears at the top. The back icon finishes
 * the screen.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverAllIndexBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisCoverAllCourseActivity extends BaseActivity {

    @BindView(R.id.iv_discover_all_back)
    ImageView ivDiscoverAllBack;
    @BindView(R.id.rlv_discover_all_list)
    RecyclerView rlvDiscoverAllList;

    DiscoverAllListAdapter discoverAllListAdapter;
    /**
     * The adapter is given this list in `onCreate` and the callback later appends to the same
     * list. `initData` runs only once, so the list starts empty.
     */
    List<DiscoverAllTaskSection> mData = new ArrayList<>();
    private String classCode;
    private LinearLayoutManager layoutManager;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_discover_all_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getStringExtra` returns null when the caller sends no "classCode", and that value is
        // passed unchanged to the request.
        classCode = getIntent().getStringExtra("classCode");
        layoutManager = new LinearLayoutManager(this);
        rlvDiscoverAllList.setLayoutManager(layoutManager);
        discoverAllListAdapter = new DiscoverAllListAdapter(DisCoverAllCourseActivity.this, R.layout.item_discover_all, R.layout.item_course_subject_time, mData);
        rlvDiscoverAllList.setAdapter(discoverAllListAdapter);
        initData();
    }

    private void initData() {
        RetrofitClient.createApi().fundAllSubjects(classCode).enqueue(new Callback<DiscoverAllIndexBean>() {
            @Override
            public void onResponse(Call<DiscoverAllIndexBean> call, Response<DiscoverAllIndexBean> response) {
                DiscoverAllIndexBean bean = response.body();
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // A `LinkedHashMap` iterates in insertion order, so the keys keep the
                        // order in which they were put into the map.
                        LinkedHashMap<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>> subAllIndexBeanMap = bean.getData();
                        //key 年月
                        Set<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>> enMap = subAllIndexBeanMap.entrySet();
                        // Copying the entries into a list allows `listIterator(size)` to start
                        // past the end and walk backwards. For keys K1, K2, K3 the rows come out
                        // as K3's header and items, then K2's, then K1's.
                        List<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>> entryList = new ArrayList<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>>(enMap);
                        ListIterator<Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>>> iterator = entryList.listIterator(subAllIndexBeanMap.size());
                        while (iterator.hasPrevious()) {
                            Map.Entry<String, List<DiscoverAllIndexBean.DiscoverAllIndexSubBean>> entry = iterator.previous();
                            String key = entry.getKey();
                            // The header row stores the year-month key as its title text.
                            mData.add(new DiscoverAllTaskSection(true, key));

                            List<DiscoverAllIndexBean.DiscoverAllIndexSubBean> list = entry.getValue();
                            for (int i = 0; i < list.size(); i++) {
                                mData.add(new DiscoverAllTaskSection(list.get(i)));
                            }
                        }
                        // The list passed in is the one already filled above, so the adapter shows
                        // every header and item added in this callback.
                        discoverAllListAdapter.setNewData(mData);
                    } else {
                        // A non-zero code shows the code and the server message joined by a dash.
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

    @OnClick(R.id.iv_discover_all_back)
    public void onViewClicked() {
        finish();
    }

}
