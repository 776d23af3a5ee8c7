/*
 * Lets a teacher pick at least one assignment for each activity id passed in, then submits the
 * picks to create a week of homework. On start it joins the incoming ids, fetches each activity
 * with its assignments, and lays them out as header rows followed by item rows. The adapter
 * reports every tick back through onCheckBoxClick, which keeps the selected assignment ids and
 * redraws the red count. Tapping next checks that every fetched activity has a ticked assignment,
 * serialises class, subject, activity and assignment ids to JSON, and posts it while a frame
 * animation replaces the list. On success the returned page opens after two seconds and this
 * screen closes; server codes 2, 3 and 86 sign the user out in both requests.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CreateWeekHomeworkBean;
import com.dalvirix.teacher.bean.CreateWeekHomeworkSubmitBean;
import com.dalvirix.teacher.bean.WeekChooseHomeworkBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.studentdetails2.TaskWeekHomeworkChooseSection;
import com.dalvirix.teacher.ui.adapter.WeekChooseHomeworkAdapter;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekChooseHomeworkActivity extends IBaseActivity implements WeekChooseHomeworkAdapter.OnCheckBoxClickLitener {

    @BindView(R.id.rv_show_week_choose_lesson)
    RecyclerView   rvShowWeekChooseHomework;
    @BindView(R.id.tv_show_week_choose_num)
    TextView       tvWeekChooseHomeworkNum;
    @BindView(R.id.tv_week_choose_lesson_next)
    TextView       tvWeekChooseHomeworkNext;
    @BindView(R.id.iv_show_progressing)
    ImageView      ivShowProgressing;
    @BindView(R.id.rl_show_week_choose)
    RelativeLayout rlShowWeekChoose;
    @BindView(R.id.rl_show_progressing)
    RelativeLayout rlShowProgressing;

    /**
     * Assignment ids currently ticked, as last handed over by the adapter; null until the first
     * tick, in which case next treats nothing as selected and shows the warning.
     */
    private List<String> mAssignmentIDList;
    /**
     * Activity ids from the "ActivityIdList" extra; stays null without extras, which makes the
     * fetch send an empty id string.
     */
    private ArrayList<String> mActivityIdList;
    /**
     * Activities returned by the fetch, in server order; null until it succeeds, so tapping next
     * does nothing before then.
     */
    private List<WeekChooseHomeworkBean.DataBean> dataBeanList;
    private WeekChooseHomeworkAdapter weekChooseHomeworkAdapter;

    private int currentMapSize = 0;
    /**
     * Rows shown by the adapter: one header row per activity followed by its assignment rows. It
     * is only ever appended to, which works because the fetch runs once, from initViewSetData.
     */
    private List<TaskWeekHomeworkChooseSection> mData = new ArrayList<>();
    /**
     * Activity ids with at least one ticked assignment; a set, so an activity with several ticks
     * counts once.
     */
    private Set<String> mSet = new LinkedHashSet<>();

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_week_choose_lesson;
    }

    @Override
    protected void initViewSetData() {

        if (getIntent().getExtras() != null) {
            mActivityIdList = getIntent().getExtras().getStringArrayList("ActivityIdList");
        }

        tvShowBaseTitleName.setText("家庭任务选择");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);

        // Initial counter before any tick: the first four characters black, the digit at index 4
        // red, the closing character black; onCheckBoxClick redraws it with the same layout.
        SpannableStringBuilder style = new SpannableStringBuilder("目前已选0个");
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_1)),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_1)),
                4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_1)),
                5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWeekChooseHomeworkNum.setText(style);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvShowWeekChooseHomework.setLayoutManager(layoutManager);
        // The adapter takes an item layout and a header layout; mData is passed in empty here and
        // filled when the fetch returns.
        weekChooseHomeworkAdapter = new WeekChooseHomeworkAdapter(R.layout.item_week_choose_lesson, R.layout.item_student_details_time, mData);
        weekChooseHomeworkAdapter.setOnCheckBoxClickListener(this);
        rvShowWeekChooseHomework.setAdapter(weekChooseHomeworkAdapter);

        // Must come after the adapter is set, because the response handler fills mData and pushes
        // it into weekChooseHomeworkAdapter.
        getWeekChooseHomeworkData();

    }

    @OnClick(R.id.tv_week_choose_lesson_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week_choose_lesson_next:
                if(dataBeanList != null && dataBeanList.size() > 0){
                    // Rebuilt from the current ticks on every tap, so an un-ticked task no longer counts.
                    mSet.clear();
                    for(int i = 0;i < dataBeanList.size();i++){
                        List<WeekChooseHomeworkBean.DataBean.AssignmentBean> assignmentBeanList = dataBeanList.get(i).getAssignment();
                        if(assignmentBeanList != null && assignmentBeanList.size() > 0) {
                            for (int j = 0; j < assignmentBeanList.size(); j++) {
                                if (mAssignmentIDList != null && mAssignmentIDList.size() > 0) {
                                    for(int k = 0;k < mAssignmentIDList.size();k++) {
                                        // Example: activities A (assignments 1, 2) and B
                                        // (assignment 3) with ticked ids [1, 2] give mSet {A}; 1 <
                                        // 2, so the warning toast below blocks submission until
                                        // something in B is ticked.
                                        if (assignmentBeanList.get(j).getId().equals(mAssignmentIDList.get(k))) {
                                            mSet.add(dataBeanList.get(i).getActivity_id());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(mSet.size() < dataBeanList.size()){
                        MToast.show("每一个课程至少要选择一个家庭任务,才能生成家庭作业!");
                        return;
                    }
                    try {
                        CreateWeekHomeworkSubmitBean createWeekHomeworkSubmitBean = new CreateWeekHomeworkSubmitBean();
                        createWeekHomeworkSubmitBean.setClass_id(U.getPreferences("class_id",""));
                        // The subject id comes from the "week_choose_subject_id" preference; empty
                        // becomes 0, and a non-numeric value throws NumberFormatException, which
                        // the catch below swallows, so no request is sent.
                        createWeekHomeworkSubmitBean.setWeek_subject_id(TextUtils.isEmpty(U.getPreferences("week_choose_subject_id",""))? 0 :Integer.valueOf(U.getPreferences("week_choose_subject_id","")));
                        // The request carries every incoming activity id and the full ticked list,
                        // not the contents of mSet, which serves only the check above.
                        createWeekHomeworkSubmitBean.setActivity(mActivityIdList);
                        createWeekHomeworkSubmitBean.setAssignment(mAssignmentIDList);
                        Gson gson = new Gson();
                        String dataJson = gson.toJson(createWeekHomeworkSubmitBean);
                        beginCreateHomework(dataJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Posts the JSON body and swaps the list for a progress animation until a result comes back.
     * Each outcome that keeps the screen open stops the animation and restores the chooser and its
     * title, so a retry starts from the list again.
     */
    private void beginCreateHomework(String data) {
        rlShowWeekChoose.setVisibility(View.GONE);
        rlShowProgressing.setVisibility(View.VISIBLE);
        tvShowBaseTitleName.setText("周家庭任务");
        ivShowProgressing.setBackgroundResource(R.drawable.frame_animation);
        final AnimationDrawable ad = (AnimationDrawable) ivShowProgressing.getBackground();
        ad.start();

        // createHomework takes the whole JSON string as its argument.
        RetrofitClient.createApi().createHomework(data).enqueue(new Callback<CreateWeekHomeworkBean>() {
            @Override
            public void onResponse(Call<CreateWeekHomeworkBean> call, Response<CreateWeekHomeworkBean> response) {
                final CreateWeekHomeworkBean body = response.body();
                if (body != null) {
                    // Success needs code 0 and status 1 together, the same test the fetch uses.
                    if (body.getCode() == 0 && body.getStatus() == 1) {
                        // Tells any EventBus subscriber listening for the "activityModify" string
                        // that activities changed, before this screen goes away.
                        EventBus.getDefault().post("activityModify");

                        // The two-second pause runs on a plain thread so the animation keeps
                        // playing; the page switch is posted back to the UI thread.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    Thread.sleep(2000);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Skips navigation if the user left during the pause,
                                            // so no page is started from a finishing activity.
                                            if (isFinishing()) {
                                                return;
                                            }
                                            Intent intent = new Intent(WeekChooseHomeworkActivity.this,H5Activity.class);
                                            intent.putExtra("assignment_list_url",body.getAssignment_list_url());
                                            intent.putExtra("assignment_show_type", "assignment_show_type");
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.in_from_down,0);
                                            // Result code 12001 is what the starting screen
                                            // receives; it is set before finish so that it is
                                            // delivered.
                                            WeekChooseHomeworkActivity.this.setResult(12001);
                                            ad.stop();
                                            WeekChooseHomeworkActivity.this.finish();
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        ad.stop();
                        rlShowProgressing.setVisibility(View.GONE);
                        rlShowWeekChoose.setVisibility(View.VISIBLE);
                        tvShowBaseTitleName.setText("家庭任务选择");
                        // Sign-out path: clears the saved user, opens LandingActivity and closes
                        // this screen; skipped if the activity is already finishing.
                        if (body.getCode() == 2 || body.getCode() == 3 || body.getCode() == 86) { // login no longer valid, sign in again
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MToast.show("用户登录信息已过期，请您重新登录");
                                    }
                                });
                                SaveUserInfo.getInstance().clearUserInfo();
                                startActivity(new Intent(WeekChooseHomeworkActivity.this, LandingActivity.class));
                                finish();
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("生成家庭作业出错:code-" + body.getCode() + "-msg-" + body.getMessage());
                                }
                            });
                        }
                    }
                } else {
                    // A response with no parsed body, such as one with an HTTP error status, only
                    // restores the list and shows no message.
                    ad.stop();
                    rlShowProgressing.setVisibility(View.GONE);
                    rlShowWeekChoose.setVisibility(View.VISIBLE);
                    tvShowBaseTitleName.setText("家庭任务选择");
                }
            }

            @Override
            public void onFailure(Call<CreateWeekHomeworkBean> call, Throwable t) {
                rlShowWeekChoose.setVisibility(View.VISIBLE);
                tvShowBaseTitleName.setText("家庭任务选择");
                ad.stop();
                rlShowProgressing.setVisibility(View.GONE);
                // Transport or conversion failure; the base class's showOnFailtureNotice reports t
                // after the list is restored.
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * Loads the assignments for all incoming activities in one request and builds both the adapter
     * rows and a parallel list of beans that the adapter reads by position.
     */
    private void getWeekChooseHomeworkData() {

        showRefreshProgress();

        StringBuffer sb = new StringBuffer();
        // Joins the ids with commas and no trailing comma: ["12","15","20"] becomes "12,15,20" and
        // ["12"] becomes "12"; null or empty gives "".
        int size = mActivityIdList == null ? 0 : mActivityIdList.size();
        if (mActivityIdList != null && size > 0) {
            if (size == 1) {
                sb.append(mActivityIdList.get(0));
            } else {
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        sb.append(mActivityIdList.get(i));
                    } else {
                        sb.append(mActivityIdList.get(i)).append(",");
                    }
                }
            }
        }

        RetrofitClient.createApi().getWeekChooseHomework(sb.toString()).enqueue(new Callback<WeekChooseHomeworkBean>() {
            @Override
            public void onResponse(Call<WeekChooseHomeworkBean> call, Response<WeekChooseHomeworkBean> response) {
                hideRefreshProgress();
                WeekChooseHomeworkBean weekChooseHomeworkBean = response.body();
                if (weekChooseHomeworkBean != null) {
                    if (weekChooseHomeworkBean.getCode() == 0 && weekChooseHomeworkBean.getStatus() == 1) {
                        // Parallel to mData position by position, with an empty bean standing in
                        // for each header row. Example: A with a1, a2 and B with b1 give rows [A,
                        // a1, a2, B, b1] and beans [empty, a1, a2, empty, b1].
                        List<WeekChooseHomeworkBean.DataBean.AssignmentBean> mDataBeanList = new ArrayList<>();
                        dataBeanList = weekChooseHomeworkBean.getData();
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            for (int i = 0; i < dataBeanList.size(); i++) {
                                mData.add(new TaskWeekHomeworkChooseSection(true, dataBeanList.get(i).getActivity_name()));
                                List<WeekChooseHomeworkBean.DataBean.AssignmentBean> weekBeanList = dataBeanList.get(i).getAssignment();
                                // empty placeholder item standing for the section header
                                mDataBeanList.add(new WeekChooseHomeworkBean.DataBean.AssignmentBean());
                                // An activity with a null assignment list still gets its header
                                // and placeholder, so the two lists stay aligned.
                                if (weekBeanList != null) {
                                    mDataBeanList.addAll(weekBeanList);
                                }
                                if (weekBeanList != null && weekBeanList.size() > 0) {
                                    for (int j = 0; j < weekBeanList.size(); j++) {
                                        mData.add(new TaskWeekHomeworkChooseSection(weekBeanList.get(j)));
                                    }
                                }
                            }
                            // Both lists are handed over only when at least one activity came
                            // back; an empty success leaves the list blank.
                            weekChooseHomeworkAdapter.setNewData(mData);
                            weekChooseHomeworkAdapter.setData(WeekChooseHomeworkActivity.this, mDataBeanList);
                        }
                    } else if (weekChooseHomeworkBean.getCode() == 2 || weekChooseHomeworkBean.getCode() == 3 || weekChooseHomeworkBean.getCode() == 86) { // login no longer valid, sign in again
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(WeekChooseHomeworkActivity.this, LandingActivity.class));
                            WeekChooseHomeworkActivity.this.finish();
                        }
                    } else if(weekChooseHomeworkBean.getCode() == 77){
                        showToast("该课程还没有对应的家庭任务!");
                    } else {
                        showToast("code-" + weekChooseHomeworkBean.getCode() + "-msg-" + weekChooseHomeworkBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<WeekChooseHomeworkBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    public void onCheckBoxClick(int mapSize, List<String> assignmentIDList) {
        currentMapSize = mapSize;
        mAssignmentIDList = assignmentIDList;
        SpannableStringBuilder style = new SpannableStringBuilder("目前已选" + mapSize + "个");
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_1)),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two-digit counts shift the spans: for 12 the digits sit at indices 4–5 and the closing
        // character at 6, while a single digit sits at 4 with the closing character at 5.
        if (mapSize > 9) {
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_1)),
                    4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_1)),
                    6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_1)),
                    4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_1)),
                    5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvWeekChooseHomeworkNum.setText(style);
    }


}
