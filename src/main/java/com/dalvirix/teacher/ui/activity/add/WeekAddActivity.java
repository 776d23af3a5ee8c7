/*
 * Lists the class's unfinished weeks, grouped under year and month headers, and submits the chosen
 * weeks to join the activity course whose id arrives in the "activity_id" intent extra. onCreate
 * reads that id, initData empties the stored week string and sets up the RecyclerView, and
 * getWeekChooseData fills it from the server. At commit, onViewClicked reads the week string back
 * from preferences under ApiConfig.WEEKS and sends it with the stored class grade and class id. A
 * success posts ApiConfig.WEEKS on EventBus and closes. Codes 2 or 3 from either request clear the
 * saved user and open LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.bean.WeekChooseBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.resource.WeekAddAdapter;
import com.dalvirix.teacher.ui.activity.studentdetails2.TaskWeekChooseSection;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekAddActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_show_week_choose)
    RecyclerView rvShowWeekChoose;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Last week-list response, kept as a field so the toast Runnable can read its code and
     * message.
     */
    private WeekChooseBean weekChooseBean;
    private WeekAddAdapter weekChooseAdapter;
    /**
     * Header and week rows in display order; it is the list passed to the adapter, and it is only
     * appended to.
     */
    private List<TaskWeekChooseSection> mData = new ArrayList<>();
    private String mWeeks;
    /**
     * Course id sent with the commit request; it is null if the launching intent lacks the extra.
     */
    private String activity_id;
    /**
     * Last commit response, held as a field in the same way as weekChooseBean.
     */
    private NormalBean normalBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData so the id is in place before any click can reach the commit branch.
        activity_id = getIntent().getStringExtra("activity_id");
        initData();
    }

    private void initData() {
        // The adapter starts with no week ticked, so weeks stored by an earlier visit are cleared.
        U.savePreferences(ApiConfig.WEEKS, "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvShowWeekChoose.setLayoutManager(layoutManager);
        // The two layouts serve week rows and month header rows; both kinds share the one mData
        // list.
        weekChooseAdapter = new WeekAddAdapter(R.layout.item_week_choose, R.layout.item_student_details_time, mData);
        rvShowWeekChoose.setAdapter(weekChooseAdapter);

        getWeekChooseData();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_add_choose);
    }

    /**
     * Requests the weeks for the class id stored in preferences, then turns each month into a
     * header row followed by its unfinished weeks. Any other code shows a toast, or sends the user
     * to log in again.
     */
    private void getWeekChooseData() {
        showRefreshProgress();
        // An empty class id is still sent; the server's reply decides what happens.
        RetrofitClient.createApi().getWeekChoose(U.getPreferences("class_id", ""))
                .enqueue(new Callback<WeekChooseBean>() {
                    @Override
                    public void onResponse(Call<WeekChooseBean> call, Response<WeekChooseBean> response) {
                        hideRefreshProgress();
                        weekChooseBean = response.body();
                        if (null != weekChooseBean) {
                            // Both code 0 and status 1 are needed for success; any other pair goes
                            // to the error branches.
                            if (0 == weekChooseBean.getCode() && 1 == weekChooseBean.getStatus()) {
                                List<WeekChooseBean.DataBean.WeekBean> mDataBeanList = new ArrayList<>();
                                List<WeekChooseBean.DataBean> dataBeanList = weekChooseBean.getData();
                                if (null != dataBeanList && dataBeanList.size() > 0) {
                                    for (int i = 0; i < dataBeanList.size(); i++) {
                                        String year = String.valueOf(dataBeanList.get(i).getYear());
                                        String month = String.valueOf(dataBeanList.get(i).getMonth());
                                        // The header label joins the year, the character 年, the
                                        // month and the character 月. A header is added for every
                                        // month, even if none of its weeks is left.
                                        mData.add(new TaskWeekChooseSection(true, year + "年" + month + "月"));
                                        List<WeekChooseBean.DataBean.WeekBean> weekBeanList = dataBeanList.get(i).getWeek();
                                        List<WeekChooseBean.DataBean.WeekBean> mWeekBeanList = new ArrayList<>();
                                        if (null != weekBeanList && weekBeanList.size() > 0) {
                                            for (int j = 0; j < weekBeanList.size(); j++) {
                                                // Only weeks with is_finish 0 are kept: flags 0, 1,
                                                // 0 give two week rows under that month's header.
                                                if (0 == weekBeanList.get(j).getIs_finish()) {
                                                    mWeekBeanList.add(weekBeanList.get(j));
                                                }
                                            }

                                            // mDataBeanList collects the kept weeks of all months
                                            // in one flat list, with no headers, for setData.
                                            mDataBeanList.addAll(mWeekBeanList);
                                        }

                                        if (null != mWeekBeanList && mWeekBeanList.size() > 0) {
                                            for (int j = 0; j < mWeekBeanList.size(); j++) {
                                                mData.add(new TaskWeekChooseSection(mWeekBeanList.get(j)));
                                            }
                                        }

                                    }

                                    // setNewData gets the mixed header and week rows, while
                                    // setData gets only the weeks. Neither is called when the
                                    // response has no months.
                                    weekChooseAdapter.setNewData(mData);
                                    weekChooseAdapter.setData(mDataBeanList);
                                }
                            } else {
                                // Codes 2 and 3 mean the login has expired.
                                if (weekChooseBean.getCode() == 2 || weekChooseBean.getCode() == 3) {
                                    // The isFinishing check keeps an already closing screen from
                                    // opening LandingActivity a second time.
                                    if (!isFinishing()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                MToast.show("用户登录信息已过期，请您重新登录");
                                            }
                                        });
                                        // Saved user info is cleared before LandingActivity
                                        // starts, so the next screen sees no logged-in user.
                                        SaveUserInfo.getInstance().clearUserInfo();
                                        startActivity(new Intent(WeekAddActivity.this, LandingActivity.class));
                                        finish();
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MToast.show("code-" + weekChooseBean.getCode() + "-msg-" + weekChooseBean.getMessage());
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WeekChooseBean> call, Throwable t) {
                        hideRefreshProgress();
                        // Network or parsing failures end here; the list stays empty and the
                        // screen stays open.
                        showOnFailtureNotice(t);
                    }
                });
    }

    /**
     * The close icon just finishes; commit is checked and sent as below.
     */
    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_commit:
                // Commit is blocked until a week is ticked: the weeks are stored in preferences
                // under the key ApiConfig.WEEKS.
                if (TextUtils.isEmpty(U.getPreferences(ApiConfig.WEEKS, ""))) {
                    MToast.show("请先选择周再添加");
                } else {
                    showRefreshProgress();
                    // Arguments in order: class grade, course id, chosen weeks, class id. All but
                    // the course id come from preferences.
                    RetrofitClient.createApi().joinActivityCourse(U.getPreferences("class_Grade", ""), activity_id, U.getPreferences(ApiConfig.WEEKS, ""), U.getPreferences("class_id", ""))
                            .enqueue(new Callback<NormalBean>() {
                                @Override
                                public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                                    hideRefreshProgress();
                                    normalBean = response.body();
                                    if (null != normalBean) {
                                        // On success the screen closes without setting a result;
                                        // the page that opened it keeps the weeks (H5Activity.onAddEvent).
                                        if (0 == normalBean.getCode() && 1 == normalBean.getStatus()) {
                                            MToast.show("添加成功");
                                            // The posted event is the ApiConfig.WEEKS string
                                            // itself, so subscribers that take a String receive
                                            // it.
                                            EventBus.getDefault().post(ApiConfig.WEEKS);
                                            finish();
                                        } else if (normalBean.getCode() == 2 || normalBean.getCode() == 3) {
                                            if (!isFinishing()) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        MToast.show("用户登录信息已过期，请您重新登录");
                                                    }
                                                });
                                                SaveUserInfo.getInstance().clearUserInfo();
                                                startActivity(new Intent(WeekAddActivity.this, LandingActivity.class));
                                                finish();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<NormalBean> call, Throwable t) {
                                    hideRefreshProgress();
                                    showOnFailtureNotice(t);
                                }
                            });
                }
                break;
        }
    }
}
