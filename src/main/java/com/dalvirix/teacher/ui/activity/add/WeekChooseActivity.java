/*
 * Lets the user choose one unfinished week for the class, then opens WeekChooseLessonActivity for
 * that week. initViewSetData empties the "week_choose_subject_id" preference, sets the title and
 * list, and loads weeks from the server. Next is refused while that preference is still empty. A
 * result of 12005 from the lesson screen is passed on as 12006 and this screen closes, so a
 * finished choice unwinds both screens. Months whose weeks are all finished get no header.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekChooseBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.studentdetails2.TaskWeekChooseSection;
import com.dalvirix.teacher.ui.adapter.WeekChooseAdapter;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekChooseActivity extends IBaseActivity {

    @BindView(R.id.rv_show_week_choose)
    RecyclerView rvShowWeekChoose;
    @BindView(R.id.tv_week_choose_next)
    TextView tvWeekChooseNext;
    private WeekChooseAdapter weekChooseAdapter;
    /**
     * Header and week rows in display order, shared with the adapter and only appended to.
     */
    private List<TaskWeekChooseSection> mData = new ArrayList<>();

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_week_choose;
    }

    @Override
    protected void initViewSetData() {

        // Cleared so Next stays blocked until a week is picked on this visit.
        U.savePreferences("week_choose_subject_id", "");
        tvShowBaseTitleName.setText("周选择");
        // IBaseActivity provides the title bar views; the back area is made visible here.
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvShowWeekChoose.setLayoutManager(layoutManager);
        weekChooseAdapter = new WeekChooseAdapter(R.layout.item_week_choose, R.layout.item_student_details_time, mData);
        rvShowWeekChoose.setAdapter(weekChooseAdapter);

        getWeekChooseData();
    }

    @OnClick(R.id.tv_week_choose_next)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_week_choose_next:
                // The chosen week is read from preferences, not from the adapter, so the stored
                // value is the only link between list and button.
                if (TextUtils.isEmpty(U.getPreferences("week_choose_subject_id", ""))) {
                    MToast.show("请先选择周");
                } else {
                    Intent intent = new Intent(WeekChooseActivity.this, WeekChooseLessonActivity.class);
                    intent.putExtra("week_subject_id",U.getPreferences("week_choose_subject_id", ""));
                    // "manual" is sent as week_choose_type to the lesson screen.
                    intent.putExtra("week_choose_type", "manual");
                    // 12004 is the request code; onActivityResult checks only the result code, not
                    // this value.
                    startActivityForResult(intent, 12004);
                }
                break;
        }
    }

    /**
     * Same request and parsing as in WeekAddActivity, except that months with no weeks, or with
     * every week finished, are skipped whole.
     */
    private void getWeekChooseData() {
        showRefreshProgress();
        RetrofitClient.createApi().getWeekChoose(U.getPreferences("class_id", ""))
                .enqueue(new Callback<WeekChooseBean>() {
                    @Override
                    public void onResponse(Call<WeekChooseBean> call, Response<WeekChooseBean> response) {
                        hideRefreshProgress();
                        WeekChooseBean weekChooseBean = response.body();
                        if (null != weekChooseBean) {
                            if (0 == weekChooseBean.getCode() && 1 == weekChooseBean.getStatus()) {
                                List<WeekChooseBean.DataBean.WeekBean> mDataBeanList = new ArrayList<>();
                                List<WeekChooseBean.DataBean> dataBeanList = weekChooseBean.getData();
                                if (null != dataBeanList && dataBeanList.size() > 0) {
                                    for (int i = 0; i < dataBeanList.size(); i++) {
                                        List<WeekChooseBean.DataBean.WeekBean> weekBeanList = dataBeanList.get(i).getWeek();

                                        // Passes only when the week list is non-null and
                                        // non-empty, so a month with null or no weeks gets no
                                        // header.
                                        if (null != weekBeanList && (null == weekBeanList || 0 != weekBeanList.size())) {
                                            if (null != weekBeanList && weekBeanList.size() > 0) {
                                                int count = 0;
                                                for (int k = 0; k < weekBeanList.size(); k++) {
                                                    if (weekBeanList.get(k).getIs_finish() == 1) {
                                                        count++;
                                                    }
                                                }
                                                // Flags 1, 1 give count 2, equal to size 2, so that
                                                // month is skipped. Flags 1, 0 give count 1, so the
                                                // month gets a header and one row.
                                                if (count == weekBeanList.size()) {
                                                    continue;
                                                }
                                            }

                                            String year = String.valueOf(dataBeanList.get(i).getYear());
                                            String month = String.valueOf(dataBeanList.get(i).getMonth());
                                            mData.add(new TaskWeekChooseSection(true, year + "年" + month + "月"));
                                            List<WeekChooseBean.DataBean.WeekBean> mWeekBeanList = new ArrayList<>();
                                            if (null != weekBeanList && weekBeanList.size() > 0) {
                                                for (int j = 0; j < weekBeanList.size(); j++) {
                                                    if (0 == weekBeanList.get(j).getIs_finish()) {
                                                        mWeekBeanList.add(weekBeanList.get(j));
                                                    }
                                                }

                                                // Flat list of kept weeks across all months, without
                                                // headers, passed to setData.
                                                mDataBeanList.addAll(mWeekBeanList);
                                            }

                                            if (null != mWeekBeanList && mWeekBeanList.size() > 0) {
                                                for (int j = 0; j < mWeekBeanList.size(); j++) {
                                                    mData.add(new TaskWeekChooseSection(mWeekBeanList.get(j)));
                                                }
                                            }
                                        }
                                    }

                                    weekChooseAdapter.setNewData(mData);
                                    weekChooseAdapter.setData(mDataBeanList);
                                }
                            } else {
                                // Codes 2 and 3 mean the login has expired: saved user info is
                                // cleared and LandingActivity is opened.
                                if (weekChooseBean.getCode() == 2 || weekChooseBean.getCode() == 3) {
                                    if (!isFinishing()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                MToast.show("用户登录信息已过期，请您重新登录");
                                            }
                                        });
                                        SaveUserInfo.getInstance().clearUserInfo();
                                        startActivity(new Intent(WeekChooseActivity.this, LandingActivity.class));
                                        finish();
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Other failures show the raw code and message; this
                                            // branch uses showToast, not MToast.
                                            showToast("code-" + weekChooseBean.getCode() + "-msg-" + weekChooseBean.getMessage());
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WeekChooseBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 12005 closes this screen; any other result, including a plain back press,
        // leaves it open.
        if (resultCode == 12005) {
            setResult(12006);
            if(!isFinishing())
                finish();
        }
    }
}
