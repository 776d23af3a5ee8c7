/*
 * Shows one month's activities as tabs, with one page per week. The grade, id, year and month come
 * from the intent; the title joins year and month with "年" and "月". `initData` requests
 * `activities(grade, id)`. Each week in the response supplies a tab title and a
 * `TabLayoutFragment` page. An empty week list shows the empty layout instead of the tabs.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverAllDetailBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverAllDetailActivity extends BaseActivity {

    /**
     * Static, so every instance of this activity shares it and each successful response overwrites
     * it with the latest week names.
     */
    public static String[] tabTitleName ;
    @BindView(R.id.iv_discover_all_detail_back)
    ImageView ivDiscoverAllDetailBack;
    @BindView(R.id.tv_discover_all_detail_title)
    TextView tvDiscoverAllDetailTitle;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_discover)
    ViewPager vpDiscover;

    //参数
    private String grade;
    private int id;
    private int year;
    private int month;
    private TabAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grade = getIntent().getStringExtra("grade");
        // Missing int extras default to 0, which would give the title "0年0月" and send id "0".
        id = getIntent().getIntExtra("id", 0);
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        initView();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_discover_all_detail);
    }

    private void initView() {
        tvDiscoverAllDetailTitle.setText(year + "年" + month + "月");
        tabTitle.setTabMode(TabLayout.MODE_FIXED);
        // The tabs are linked to the pager before it has an adapter; `TabLayout` fills them in
        // once `initData` sets the adapter.
        tabTitle.setupWithViewPager(vpDiscover);
        initData();

    }

    private void initData() {
        // Concatenating with "" turns the int id into text, and a missing grade into the string
        // "null".
        RetrofitClient.createApi().activities(grade + "", id + "").enqueue(new Callback<DiscoverAllDetailBean>() {
            @Override
            public void onResponse(Call<DiscoverAllDetailBean> call, Response<DiscoverAllDetailBean> response) {
                DiscoverAllDetailBean bean = response.body();
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // A non-empty list shows the tab content and hides the empty layout; an
                        // empty list does the opposite in the else branch.
                        if (bean.getData().size() != 0) {
                            rlContent.setVisibility(View.VISIBLE);
                            rlEmpty.setVisibility(View.GONE);
                            // The array is sized to the response, so tab i's title and page i both
                            // come from week i.
                            tabTitleName = new String[bean.getData().size()];
                            for (int i = 0; i < bean.getData().size(); i++) {
                                tabTitleName[i] = bean.getData().get(i).getWeek_name();
                            }
                            List<Fragment> fragments = new ArrayList<>();
                            for (int i = 0; i < tabTitleName.length; i++) {
                                // Each page gets a 1-based position (i + 1), the grade and its
                                // week's `week_subject_id`, matching title index i.
                                fragments.add(TabLayoutFragment.newInstance(i + 1,grade, bean.getData().get(i).getWeek_subject_id()));
                            }
                            // Uses the activity's fragment manager, and a new adapter replaces any
                            // earlier one on the pager.
                            adapter = new TabAdapter(getSupportFragmentManager(), fragments);
                            vpDiscover.setAdapter(adapter);
                        } else {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rlContent.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero code shows the code and the server message joined by a dash,
                        // and leaves both layouts as they were.
                        MToast.show(bean.getCode() + "-" + bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverAllDetailBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });

    }

    @OnClick(R.id.iv_discover_all_detail_back)
    public void onViewClicked() {
        finish();
    }
}
