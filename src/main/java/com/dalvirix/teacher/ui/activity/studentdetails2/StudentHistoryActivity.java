/*
 * Shows one student's details for a teacher: a banner of content items, weekly and overall
 * finished-task counts, and a paged list of finished tasks grouped under section headers. The
 * intent extras set the class, student, parent phone, share link and a status from 0 to 3; the
 * status picks which panels are visible and whether tasks are fetched. The first page comes from
 * getLearningSituation, which rebuilds mData and sets createdTime as the paging cursor. loadMore
 * then passes that cursor to getLearningMoreSituation, which appends to the same adapter. Clicks
 * on the bound views go to onViewClicked for the payment reminder, dismissing it, deleting the
 * student or opening the comment screen.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.FinishTasks;
import com.dalvirix.teacher.bean.LogoutBean;
import com.dalvirix.teacher.common.Logger;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.ChangeClassEvent;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.teacher.TeacherCommentActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.util.GlideImageLoader;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.UT;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc : 学生详情： 学生动态、学生点评
 */
public class StudentHistoryActivity extends BaseActivity implements OnBannerListener {
    RelativeLayout rl_student_game;
    TextView tv_student_comment, tv_student_name;
    LinearLayout rl_empty_nofee;
    ImageView iv_student_details_back;
    TextView tv_all_complete_game_number;
    TextView tv_week_complete_game_number;
    TextView tv_message_toparent;
    RecyclerView recyclerView;
    StudentDetails2Adapter adapter;
    LinearLayoutManager layoutManager;
    Logger logger = Logger.getLogger(StudentHistoryActivity.class);
    /**
     * token, classId and studentId are read once in onCreate and reused by every request and by
     * the banner and comment screens.
     */
    String token,classId,studentId,studentName;
    /**
     * Read from the "student_status" extra, defaulting to 0; initView, initSetData and
     * onViewClicked all branch on it.
     */
    Integer studentStatus;
    /**
     * Paging cursor: the created_at of the last list entry loaded so far; it stays null until a
     * first page with tasks arrives, which keeps loadMore idle.
     */
    String createdTime = null;
    /**
     * Flat list backing the adapter: a header TaskSection for each date group followed by one
     * TaskSection per finished task in that group.
     */
    List<TaskSection> mData = new ArrayList<>();
    SwipeRefreshLayout stu_details_swipe_layout;
    @BindView(R.id.bn_student_detail)
    Banner bnStudentDetail;
    @BindView(R.id.tv_information_one)
    TextView tvInformationOne;
    @BindView(R.id.tv_information_two)
    TextView tvInformationTwo;
    @BindView(R.id.tv_student_tell)
    TextView tvStudentTell;
    @BindView(R.id.tv_remind_topay)
    TextView tvRemindTopay;
    @BindView(R.id.ll_cancel_remind)
    LinearLayout ivCancelRemind;
    @BindView(R.id.ll_remind_pay)
    LinearLayout llRemindPay;
    List<String> bannerList = new ArrayList<>();
    /**
     * Content items from the last first-page response; bannerList is built from it in the same
     * order, so a banner position is also an index into this list.
     */
    private List<StudentDetails2Bean.DetailContentsBean> studentBean = new ArrayList<>();
    private String user_id;
    /**
     * Set in onStart and reported as the start time in onPause.
     */
    private String startTime;
    /**
     * Payment link from the intent; both reminder buttons do nothing while it is empty.
     */
    private String share_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rl_empty_nofee = findViewById(R.id.rl_empty_nofee);
        iv_student_details_back = findViewById(R.id.iv_student_details_back);
        tv_message_toparent = findViewById(R.id.tv_message_toparent);
        rl_student_game = findViewById(R.id.rl_student_game);
        tv_student_comment = findViewById(R.id.tv_student_comment);
        tv_all_complete_game_number = findViewById(R.id.tv_all_complete_game_number);
        tv_week_complete_game_number = findViewById(R.id.tv_week_complete_game_number);
        tv_student_name = findViewById(R.id.tv_student_name);
        stu_details_swipe_layout = findViewById(R.id.stu_details_swipe_layout);
        token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        classId = getIntent().getStringExtra("class_id");
        studentId = getIntent().getStringExtra("student_id");
        studentName = getIntent().getStringExtra("student_name");
        user_id = getIntent().getStringExtra("user_id");
        studentStatus = getIntent().getIntExtra("student_status", 0);
        share_url = getIntent().getStringExtra("share_url");
        // Pull-to-refresh turns load-more off and reloads the first page, which turns it back on
        // once tasks arrive. The adapter is created further down, but this lambda only runs on a
        // later user gesture.
        stu_details_swipe_layout.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            bannerList.clear();
            getLearningSituation(token, classId, studentId);
        });

        recyclerView = findViewById(R.id.recyclerView);
        tv_student_name.setText(studentName);
        // initView touches @BindView fields, so they must already be bound by the time onCreate
        // reaches this call.
        initView();
        iv_student_details_back.setOnClickListener(v -> finish());
        tv_message_toparent.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(share_url)) {
                jumpToPay();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before initSetData, because the request callbacks write to it.
        adapter = new StudentDetails2Adapter(R.layout.item_student_details_task, R.layout.item_student_details_time, mData);
        initSetData();

        adapter.setOnLoadMoreListener(StudentHistoryActivity.this::loadMore, recyclerView);
        recyclerView.setAdapter(adapter);

    }

    private void initSetData() {
        // Only statuses 1, 2 and 3 request the task list; status 0, or any other value, leaves the
        // list empty and shows the not-joined panel set by initView.
        switch (studentStatus) {
            case 1:
                getLearningSituation(token, classId, studentId);
                break;
            case 2:
                getLearningSituation(token, classId, studentId);
                break;
            case 3:
                getLearningSituation(token, classId, studentId);
                break;
        }
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_student_history);
    }

    private void initView() {
        tv_student_name.setText(studentName);
        // Status 0 turns the comment button into a red delete action and shows the parent's phone
        // (user_id) with a re-remind button. Status 1 shows the pay reminder strip. Status 2 hides
        // the banner, the empty panel and the strip. Status 3 shows only the banner.
        switch (studentStatus) {
            case 0:
                bnStudentDetail.setVisibility(View.GONE);
                rl_empty_nofee.setVisibility(View.VISIBLE);
                tv_student_comment.setVisibility(View.VISIBLE);
                tv_student_comment.setTextColor(Color.parseColor("#fc2449"));
                tv_student_comment.setText("删除");
                tvInformationOne.setTextColor(Color.parseColor("#979797"));
                tvInformationOne.setText("该幼儿的家长还没有加入班级");
                tvInformationTwo.setTextColor(Color.parseColor("#979797"));
                tvInformationTwo.setText("请确认家长的手机号");
                tvStudentTell.setText(user_id);
                tv_message_toparent.setText("再次提醒");
                llRemindPay.setVisibility(View.GONE);
                break;
            case 1:
                bnStudentDetail.setVisibility(View.GONE);
                llRemindPay.setVisibility(View.VISIBLE);
                rl_empty_nofee.setVisibility(View.GONE);

                break;
            case 2:
                rl_empty_nofee.setVisibility(View.GONE);
                bnStudentDetail.setVisibility(View.GONE);
                llRemindPay.setVisibility(View.GONE);
                break;
            case 3:
                rl_empty_nofee.setVisibility(View.GONE);
                bnStudentDetail.setVisibility(View.VISIBLE);
                llRemindPay.setVisibility(View.GONE);
                break;
        }
    }

    private void loadMore() {
        // A null cursor means no page with tasks has loaded yet, so there is nothing to page from.
        if (createdTime != null) {
            getLearningMoreSituation(token, classId, studentId, createdTime);
        }
    }

    /**
     * The token argument is not sent with this request. Any body is treated as a full reload, so
     * the list is cleared before the status is checked.
     */
    public void getLearningSituation(String token, String classId, String studentId) {
        logger.d("classId:" + classId + " studentId:" + studentId);
        showRefreshProgress();
        RetrofitClient.createApi().getStudentTasksByClassIdStudentID(classId, studentId).enqueue(new Callback<StudentDetails2Bean>() {
            @Override
            public void onResponse(Call<StudentDetails2Bean> call, Response<StudentDetails2Bean> response) {
                hideRefreshProgress();
                StudentDetails2Bean bean = response.body();
                if (bean != null) {
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    // Status 1 is success; any other status goes to the message-and-code branch
                    // below.
                    if (bean.getStatus() == 1) {
                        studentBean = bean.getContents();
                        stu_details_swipe_layout.setRefreshing(false);
                        tv_student_comment.setVisibility(View.GONE);
                        rl_empty_nofee.setVisibility(View.GONE);
                        tv_week_complete_game_number.setText(bean.getData().getFinish_count() + "");
                        tv_all_complete_game_number.setText(bean.getData().getAll_finish_count() + "");
                        LinkedHashMap<String, List<FinishTasks>> map = bean.getData().getFinish_tasks();
                        // An empty map ends paging at once and leaves createdTime and the banner
                        // unchanged.
                        if (map.size() <= 0) {
                            adapter.loadMoreEnd();
                        } else {
                            logger.d("第一条 map.size(): " + map.size());
                            // Flattens the ordered map into headers and tasks. For example,
                            // {"A":[t1,t2],"B":[t3]} becomes A, t1, t2, B, t3, which is five
                            // entries, and the cursor becomes t3's created_at.
                            Iterator iter = map.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                String key = (String) entry.getKey();
                                mData.add(new TaskSection(true, key));
                                List<FinishTasks> list = (List<FinishTasks>) entry.getValue();
                                for (int i = 0; i < list.size(); i++) {
                                    mData.add(new TaskSection(list.get(i)));
                                }
                            }
                            adapter.setNewData(mData);
                            adapter.setEnableLoadMore(true);
                            adapter.loadMoreComplete();
                            // The cursor is taken from the last entry after flattening, so the
                            // next page starts after the newest data shown at the bottom.
                            createdTime = mData.get(mData.size() - 1).t.getCreated_at();
                            logger.d("createdTime:" + createdTime + "   ：mData" + mData.size());
                            showBanner();
                        }

                    } else {
                        stu_details_swipe_layout.setRefreshing(false);
                        adapter.loadMoreFail();
                        MToast.show(bean.getMessage());
                        // Codes 2, 3 and 86 close this screen, clear the stored user info and open
                        // LandingActivity. Code 20 only hides the comment button and the empty
                        // panel.
                        if (bean.getCode() == 2 || bean.getCode() == 3 || bean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(StudentHistoryActivity.this, LandingActivity.class));
                        } else if (bean.getCode() == 20) {
                            tv_student_comment.setVisibility(View.GONE);
                            rl_empty_nofee.setVisibility(View.GONE);
                        }
                    }
                } else {
                    stu_details_swipe_layout.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFailure(Call<StudentDetails2Bean> call, Throwable t) {
                showOnFailtureNotice(t);
                adapter.loadMoreFail();
                hideRefreshProgress();
                logger.d("getLearningSituation onFailure");
                stu_details_swipe_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Rebuilds bannerList from studentBean so both keep the same order; OnBannerClick relies on
     * that order.
     */
    private void showBanner() {
        bannerList.clear();
        for (int i = 0; i < studentBean.size(); i++) {
            bannerList.add(studentBean.get(i).getThumb());
        }
        bnStudentDetail.setImages(bannerList).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();//设置图片资源
    }

    public void getLearningMoreSituation(String token, String class_id, String student_id, String created_at) {
        // Load-more is switched off before the request so scrolling cannot start a second page
        // while this one is pending. It is switched on again only by loadMoreComplete after tasks
        // are appended.
        adapter.loadMoreEnd();//关闭加载功能
        showRefreshProgress();
        // created_at is passed through TimeUtil.getStringToDate before being sent as the page
        // boundary.
        String time = TimeUtil.getStringToDate(created_at);
        RetrofitClient.createApi().getMoreStudentTasksByClassIdStudentID(class_id, student_id, time).enqueue(new Callback<StudentDetails2Bean>() {
            @Override
            public void onResponse(Call<StudentDetails2Bean> call, Response<StudentDetails2Bean> response) {
                hideRefreshProgress();
                StudentDetails2Bean bean = response.body();
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        tv_student_comment.setVisibility(View.GONE);
                        rl_empty_nofee.setVisibility(View.GONE);
                        LinkedHashMap<String, List<FinishTasks>> map = bean.getData().getFinish_tasks();
                        // Only the new page is collected here and appended with addData, so
                        // earlier sections stay in place.
                        List<TaskSection> task = new ArrayList<>();
                        task.clear();
                        // An empty page is the end of the list; load-more stays ended and the
                        // cursor is unchanged.
                        if (map.size() <= 0) {
                            adapter.loadMoreEnd();
                        } else {
                            logger.d("第一条 map.size(): " + map.size());
                            Iterator iter = map.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                String key = (String) entry.getKey();
                                task.add(new TaskSection(true, key));
                                List<FinishTasks> list = (List<FinishTasks>) entry.getValue();
                                for (int i = 0; i < list.size(); i++) {
                                    task.add(new TaskSection(list.get(i)));
                                }
                            }
                            adapter.addData(task);
                            adapter.loadMoreComplete();
                            // Moves the cursor to the last entry of this page; with the A, t1, t2,
                            // B, t3 example it becomes t3's created_at.
                            createdTime = task.get(task.size() - 1).t.getCreated_at();

                        }
                    } else {
                        MToast.show(bean.getMessage());
                        if (bean.getCode() == 2 || bean.getCode() == 3 || bean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(StudentHistoryActivity.this, LandingActivity.class));
                        } else if (bean.getCode() == 20) {
                            rl_empty_nofee.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentDetails2Bean> call, Throwable t) {
                adapter.loadMoreFail();
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes studentBean directly, which holds only while bannerList was built from
        // it in the same order. The URL is built from the class, the student and the item's
        // content id.
        startActivity(new Intent(this, H5Activity.class)
                .putExtra("key_url", ApiConfig.getStuBannerHtmlContent(classId, studentId, studentBean.get(position).getContent_id()))
                .putExtra("class_id", classId)
                .putExtra("students_id", studentId)
                .putExtra("enterType", "student_banner"));
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        bnStudentDetail.startAutoPlay();
        // Kept as a millisecond string because the map passed to UT.event holds strings.
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time from the last onStart to now under the "class_studentDetail" event on
        // every pause.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(StudentHistoryActivity.this, "class_studentDetail", countlyTimeMap);
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        bannerList.clear();
        bnStudentDetail.stopAutoPlay();
    }



    @OnClick({R.id.tv_remind_topay, R.id.ll_cancel_remind, R.id.tv_student_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind_topay:
                if (!TextUtils.isEmpty(share_url)) {
                    jumpToPay();
                }
                break;
            case R.id.ll_cancel_remind:
                llRemindPay.setVisibility(View.GONE);
                break;
            case R.id.tv_student_comment:  //状态为0时删除学生，否则进入点评
                // Status 0 means the parent has not joined, so this button deletes the student
                // after confirmation; otherwise it opens the teacher comment screen.
                if (studentStatus.intValue() == 0) {
                    showDeleteStudentDialog(token, classId, studentId);
                } else {
                    TeacherCommentActivity.createIntent(this, studentId, classId);
                }
                break;
        }
    }

    private void jumpToPay() {
        startActivity(new Intent(this, H5Activity.class)
                .putExtra("key_url", share_url + "&token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token())
                .putExtra("enterType", "goToPay"));
    }

    private void showDeleteStudentDialog(String token, String classId, String studentId) {
        DialogSureCancel dialogSureCancel = new DialogSureCancel(this);
        // Title and body use the same string resource.
        dialogSureCancel.setTitle(getResources().getString(R.string.class_delete_stu));
        dialogSureCancel.setContent(getResources().getString(R.string.class_delete_stu));
        // Confirming sends the delete request and closes the dialog at once, without waiting for
        // the response; Cancel only closes it.
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStudent(token, classId, studentId);
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.show();
    }

    private void deleteStudent(String token, String class_id, String student_id) {
        showRefreshProgress();
        RetrofitClient.createApi().deleteStudentInfoByClassIdStudentId(class_id, student_id).enqueue(new Callback<LogoutBean>() {
            @Override
            public void onResponse(Call<LogoutBean> call, Response<LogoutBean> response) {
                hideRefreshProgress();
                LogoutBean logoutBean = response.body();
                // Only status 1 counts as deleted. The screen closes and a ChangeClassEvent with
                // null arguments is posted to EventBus subscribers. Any other status only hides
                // the progress indicator, without a message.
                if (logoutBean != null && logoutBean.getStatus() == 1) {
                    MToast.show("删除成功");
                    StudentHistoryActivity.this.finish();
                    EventBus.getDefault().post(new ChangeClassEvent(null, null));
                }
            }

            @Override
            public void onFailure(Call<LogoutBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }
}
