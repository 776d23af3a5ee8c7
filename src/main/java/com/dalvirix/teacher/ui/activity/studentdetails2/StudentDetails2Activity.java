/*
 * Shows one student's details to a teacher. onCreate reads the class, student, status and share
 * URL from the launching Intent, sets the panels by student status, and gives class, student and
 * status to a two-tab ViewPager adapter. The status integer decides both the layout in initView
 * and what the comment button does: for status 0 it opens a delete-confirmation dialog, and for
 * any other status it opens the comment screen. Task history is fetched through Retrofit into
 * mData as header rows followed by task rows. A successful delete finishes the screen and posts
 * ChangeClassEvent. onStart and onPause bracket a visit-duration analytics event.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.teacher.TeacherCommentActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentDetails2Activity extends BaseActivity {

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
    LinearLayout rl_empty_nofee;
    ImageView iv_student_details_back;
    TextView tv_message_toparent;
    RelativeLayout rl_student_game;
    RecyclerView recyclerView;
    TextView tv_student_comment;
    TextView tv_all_complete_game_number;
    TextView tv_week_complete_game_number;
    TextView tv_student_name;
    String classId;
    String studentId;
    String studentName;
    Logger logger = Logger.getLogger(StudentDetails2Activity.class);
    /**
     * Set to the creation time of the last row only after a load whose finished-task map is
     * non-empty; otherwise it keeps its previous value, starting at null.
     */
    String createdTime = null;

    /**
     * A flat list that alternates section headers and tasks, e.g. keys A (2 tasks) and B (1 task)
     * give 5 rows: A, a1, a2, B, b1.
     */
    List<TaskSection> mData = new ArrayList<>();

    private List<StudentDetails2Bean.DetailContentsBean> studentBean = new ArrayList<>();
    String token;
    private String startTime;
    /**
     * Defaults to 0 when the Intent lacks the extra, and 0 selects both the unjoined-parent layout
     * and the delete action.
     */
    Integer studentStatus;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    /**
     * When null or empty, both pay-reminder clicks do nothing.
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
        // Read from the saved user info and passed on to the delete dialog.
        token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        classId = getIntent().getStringExtra("class_id");
        studentId = getIntent().getStringExtra("student_id");
        studentName = getIntent().getStringExtra("student_name");
        studentStatus = getIntent().getIntExtra("student_status", 0);
        share_url = getIntent().getStringExtra("share_url");
        recyclerView = findViewById(R.id.recyclerView);
        tv_student_name.setText(studentName);
        // Must come after the findViewById calls above, because initView writes to rl_empty_nofee,
        // tv_student_comment and tv_message_toparent, and it also relies on the @BindView fields
        // already being bound.
        initView();
        iv_student_details_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentDetails2Activity.this.finish();
            }
        });
        tv_message_toparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(share_url)) {
                    jumpToPay();
                }
            }
        });

        mViewPager = findViewById(R.id.viewPager);
        // The same class, student and status values drive the tab pages.
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), classId, studentId,studentStatus);
        //给ViewPager设置适配器
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTabLayout = findViewById(R.id.tabLayout);
        //将TabLayout和ViewPager绑定在一起
        mTabLayout.setupWithViewPager(mViewPager);

        // Tabs exist only after setupWithViewPager builds them from the adapter's pages, and
        // getTabAt returns null for an index the adapter does not cover.
        one = mTabLayout.getTabAt(0);
        two = mTabLayout.getTabAt(1);
        initSetData();


    }

    private void initSetData() {
        switch (studentStatus) {
            default:
                break;
        }

    }


    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_student_details);
    }

    /**
     * Status 0 shows the empty panel, recolours and relabels the comment button, and shows the
     * Intent's user_id in the phone text view. Status 1 shows the pay reminder, 2 and 3 hide both
     * panels, and any other value leaves visibility as the layout sets it.
     */
    private void initView() {
        tv_student_name.setText(studentName);
        switch (studentStatus) {
            case 0:
                rl_empty_nofee.setVisibility(View.VISIBLE);
                tv_student_comment.setVisibility(View.VISIBLE);
                tv_student_comment.setTextColor(Color.parseColor("#fc2449"));
                tv_student_comment.setText("删除");
                tvInformationOne.setTextColor(Color.parseColor("#979797"));
                tvInformationOne.setText("该幼儿的家长还没有加入班级");
                tvInformationTwo.setTextColor(Color.parseColor("#979797"));
                tvInformationTwo.setText("请确认家长的手机号");
                tvStudentTell.setText(getIntent().getStringExtra("user_id"));
                tv_message_toparent.setText("再次提醒");
                llRemindPay.setVisibility(View.GONE);

                break;
            case 1:
                llRemindPay.setVisibility(View.VISIBLE);
                rl_empty_nofee.setVisibility(View.GONE);
                break;
            case 2:
                rl_empty_nofee.setVisibility(View.GONE);
                llRemindPay.setVisibility(View.GONE);
                break;
            case 3:
                rl_empty_nofee.setVisibility(View.GONE);
                llRemindPay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The progress indicator shown here is hidden in both callbacks. A null body, as Retrofit
     * returns for a non-success HTTP code, changes nothing else.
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
                    // Cleared before rebuilding so that a repeated load does not duplicate rows.
                    // It is cleared even when the status is not 1, which leaves the list empty.
                    mData.clear();
                    if (bean.getStatus() == 1) {
                        studentBean = bean.getContents();
                        tv_student_comment.setVisibility(View.GONE);
                        rl_empty_nofee.setVisibility(View.GONE);
                        tv_week_complete_game_number.setText(bean.getData().getFinish_count() + "");
                        tv_all_complete_game_number.setText(bean.getData().getAll_finish_count() + "");

                        // LinkedHashMap iterates in insertion order, so the sections keep the
                        // order in which the map was filled.
                        LinkedHashMap<String, List<FinishTasks>> map = bean.getData().getFinish_tasks();
                        // An empty map leaves mData empty and createdTime unchanged.
                        if (map.size() > 0) {
                            logger.d("第一条 map.size(): " + map.size());
                            Iterator<Map.Entry<String, List<FinishTasks>>> iter = map.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry<String, List<FinishTasks>> entry = iter.next();
                                String key = entry.getKey();
                                mData.add(new TaskSection(true, key));
                                List<FinishTasks> list = entry.getValue();    //k的所有值作为一个数组
                                for (int i = 0; i < list.size(); i++) {
                                    mData.add(new TaskSection(list.get(i)));
                                }
                            }
                            // The last row belongs to the last key; with rows A, a1, a2, B, b1
                            // this reads b1's created_at.
                            createdTime = mData.get(mData.size() - 1).t.getCreated_at();
                            logger.d("createdTime:" + createdTime + "   ：mData" + mData.size());
                        }
                    } else {
                        MToast.show(bean.getMessage());
                        // Codes 2 and 3 reset ifAddSchool, clear the saved user info and leave for
                        // MainActivity after finishing this screen.
                        if (bean.getCode() == 2 || bean.getCode() == 3) {
                            U.savePreferences("ifAddSchool", false);
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(StudentDetails2Activity.this);
                        } else if (bean.getCode() == 20) {
                            tv_student_comment.setVisibility(View.GONE);
                            rl_empty_nofee.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentDetails2Bean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Stored as text on each start, so each visible period is timed from its own start.
        startTime = (System.currentTimeMillis()) + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause reports a separate class_studentDetail event whose start is the latest
        // onStart time.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "class_studentDetail", countlyTimeMap);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reached through the debounced listeners set up by the binding class.
     */
    @OnClick({R.id.tv_remind_topay, R.id.ll_cancel_remind, R.id.tv_student_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind_topay:
                if (!TextUtils.isEmpty(share_url)) {
                    jumpToPay();
                }
                break;
            // Hides the reminder only on this screen instance; nothing is saved.
            case R.id.ll_cancel_remind:
                llRemindPay.setVisibility(View.GONE);
                break;
            case R.id.tv_student_comment:
                // Status 0 offers deletion because the parent has not joined, and any other status
                // opens the teacher comment screen.
                if (studentStatus == 0) {
                    showDeleteStudentDialog(token, classId, studentId);
                } else {
                    TeacherCommentActivity.createIntent(StudentDetails2Activity.this, studentId, classId);
                }
                break;
        }
    }

    /**
     * Adds the current token as an extra query parameter, so share_url must already carry a query
     * part, e.g. base?x=1 becomes base?x=1&token=T.
     */
    private void jumpToPay() {
        startActivity(new Intent(StudentDetails2Activity.this, H5Activity.class)
                .putExtra("key_url", share_url+ "&token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token())
                .putExtra("enterType", "goToPay"));
    }
    private void showDeleteStudentDialog(String token, String classId, String studentId) {
        final DialogSureCancel dialogSureCancel = new DialogSureCancel(this);
        // The title and the content use the same string resource.
        dialogSureCancel.setTitle(getResources().getString(R.string.class_delete_stu));
        dialogSureCancel.setContent(getResources().getString(R.string.class_delete_stu));
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog closes, and the result arrives
                // asynchronously in deleteStudent's callback.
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

    /**
     * Only a body with status 1 closes the screen and posts ChangeClassEvent with null arguments
     * so that subscribers can refresh. Any other response only hides the progress indicator.
     */
    private void deleteStudent(String token, String class_id, String student_id) {
        showRefreshProgress();
        RetrofitClient.createApi().deleteStudentInfoByClassIdStudentId(class_id,student_id).enqueue(new Callback<LogoutBean>() {
            @Override
            public void onResponse(Call<LogoutBean> call, Response<LogoutBean> response) {
                hideRefreshProgress();
                LogoutBean logoutBean = response.body();
                if (logoutBean != null && logoutBean.getStatus() == 1) {
                    MToast.show("删除成功");
                    finish();
                    // Posted after finish(), which only schedules the close, so the event still
                    // reaches its subscribers.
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
