/*
 * Lets the user pick lessons for a chosen week, then moves on to homework selection.
 * initViewSetData reads the subject id and choose type from the launching intent, builds an empty
 * adapter and calls getWeekChooseLessonData, which fetches lessons for the stored class grade and
 * fills the adapter. Each checkbox change returns through onCheckBoxClick, which keeps the
 * selected count and id list and redraws the colored counter. The next button proceeds only with
 * two or more selections, and a 12001 result from WeekChooseHomeworkActivity is passed up as 12005
 * before this screen closes.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekChooseLessonBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.WeekChooseLessonAdapter;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekChooseLessonActivity extends IBaseActivity implements WeekChooseLessonAdapter.OnCheckBoxClickLitener {

    @BindView(R.id.rv_show_week_choose_lesson)
    RecyclerView rvShowWeekChooseLesson;
    @BindView(R.id.tv_show_week_choose_num)
    TextView tvWeekChooseLessonNum;
    @BindView(R.id.tv_week_choose_lesson_next)
    TextView tvWeekChooseLessonNext;

    private WeekChooseLessonAdapter weekChooseLessonAdapter;

    /**
     * Subject id from the intent extras, sent with the class grade in the lesson query; stays null
     * when the intent has no extras.
     */
    private String week_subject_id;
    private String week_choose_type;
    /**
     * Selection count last reported by the adapter; it starts at 0, so the next button refuses
     * until a callback reports at least 2.
     */
    private int currentMapSize = 0;
    /**
     * Selected lesson ids from the adapter; read only once currentMapSize is 2 or more, which
     * requires onCheckBoxClick to have set this list.
     */
    private List<String> mActivityIDList;

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_week_choose_lesson;
    }

    @Override
    protected void initViewSetData() {
        tvShowBaseTitleName.setText("课程选择");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        // Initial counter: characters 0–3 are the label, index 4 is the single digit 0 in red, and
        // index 5 is the trailing unit, the same layout onCheckBoxClick uses for one-digit counts.
        SpannableStringBuilder builder = new SpannableStringBuilder("目前已选0节");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_1));
        builder.setSpan(blackSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_1));
        builder.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_1));
        builder.setSpan(blueSpan, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWeekChooseLessonNum.setText(builder);
        // Without extras both fields stay null, and the adapter and the request then receive null.
        if (getIntent().getExtras() != null) {
            week_subject_id = getIntent().getExtras().getString("week_subject_id");
            week_choose_type = getIntent().getExtras().getString("week_choose_type");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvShowWeekChooseLesson.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows appear only after a successful response.
        weekChooseLessonAdapter = new WeekChooseLessonAdapter(this, null, week_choose_type);
        weekChooseLessonAdapter.setOnCheckBoxClickListener(this);
        rvShowWeekChooseLesson.setAdapter(weekChooseLessonAdapter);
        getWeekChooseLessonData();
    }

    @OnClick({R.id.tv_week_choose_lesson_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week_choose_lesson_next:
                // With fewer than two selections only a toast is shown and nothing is started.
                if (currentMapSize >= 2) {
                    Intent intent = new Intent(this, WeekChooseHomeworkActivity.class);
                    // The cast is needed because putStringArrayListExtra accepts only an
                    // ArrayList.
                    intent.putStringArrayListExtra("ActivityIdList", (ArrayList<String>) mActivityIDList);
                    // Request code 12000; onActivityResult checks only the result code, not this
                    // request code.
                    startActivityForResult(intent, 12000);
                } else {
                    MToast.show("至少要选择2节课程!");
                }
                break;
        }
    }

    private void getWeekChooseLessonData() {
        // Both onResponse and onFailure hide the progress indicator, so every finished call clears
        // it.
        showRefreshProgress();
        // The class grade comes from preferences under class_Grade, or an empty string when unset.
        RetrofitClient.createApi().getWeekChooseLesson(U.getPreferences("class_Grade", ""), week_subject_id).enqueue(new Callback<WeekChooseLessonBean>() {
            @Override
            public void onResponse(@NonNull Call<WeekChooseLessonBean> call, @NonNull Response<WeekChooseLessonBean> response) {
                hideRefreshProgress();
                WeekChooseLessonBean weekChooseLessonBean = response.body();
                // A null body shows the HTTP status code and message.
                if (weekChooseLessonBean != null) {
                    // Success needs code 0 and status 1 together; if the lesson list is null,
                    // nothing is shown.
                    if (weekChooseLessonBean.getCode() == 0 && weekChooseLessonBean.getStatus() == 1) {
                        List<WeekChooseLessonBean.DataBean.ActivityBean> dataBeanList = weekChooseLessonBean.getData().getActivity();
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            weekChooseLessonAdapter.setNewData(dataBeanList);
                            // Both adapter setters receive the same list.
                            weekChooseLessonAdapter.setData(dataBeanList);
                        } else if (dataBeanList != null && dataBeanList.size() == 0) {
                            showToast("您选择的周还没有课程!");
                        }
                    } else if (weekChooseLessonBean.getCode() == 2 || weekChooseLessonBean.getCode() == 3) {
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(WeekChooseLessonActivity.this, LandingActivity.class));
                            finish();
                        }
                    } else {
                        showToast("code-" + weekChooseLessonBean.getCode() + "-msg-" + weekChooseLessonBean.getMessage());
                    }
                } else {
                    showToast("code-" + response.code() + "-msg-" + response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeekChooseLessonBean> call, @NonNull Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });

    }

    /**
     * Called by the adapter after each checkbox change; it keeps the count and the list reference
     * for the next button and rebuilds the counter text.
     */
    @Override
    public void onCheckBoxClick(int mapSize, List<String> activityIDList) {
        currentMapSize = mapSize;
        mActivityIDList = activityIDList;
        SpannableStringBuilder builder = new SpannableStringBuilder("目前已选" + mapSize + "节");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_1));
        builder.setSpan(blackSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span ranges follow the digit count: for 5 the digit sits at index 4, so red covers 4–5
        // and the unit 5–6; for 12 the digits fill 4–5, so red covers 4–6 and the unit 6–7.
        if (mapSize > 9) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_1));
            builder.setSpan(redSpan, 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_1));
            builder.setSpan(blueSpan, 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_1));
            builder.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_1));
            builder.setSpan(blueSpan, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvWeekChooseLessonNum.setText(builder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 12001 result is forwarded as 12005 before finishing, so the result reaches the
        // activity that started this one.
        if (resultCode == 12001) {
            setResult(12005);
            if (!isFinishing()) {
                finish();
            }
        }
    }
}
