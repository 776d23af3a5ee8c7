/*
 * Shows a teacher one class's family-task progress on three tabs (to do, partly done, all done)
 * and lets them send a one-tap remind, encourage or praise action to the students in the open tab.
 * onCreate reads class_id and starts three independent requests: last week's statistics, the badge
 * counts for two tabs, and the to-do student list. Each tab click sets btn_task, restyles the
 * action button and reloads the list through a fresh adapter, and that load rebuilds the
 * comma-joined Student_ids string that initSendTask posts. Any response carrying code 3, 2 or 86
 * clears the saved user and returns to LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.LastWeekStatusBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.bean.StudentTaskBean;
import com.dalvirix.teacher.bean.TaskSignBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyTaskActivity extends BaseActivity {

    /**
     * Butter Knife injects these views by id from activity_family_task, so every id listed here
     * must exist in that layout or binding fails.
     */
    @BindView(R.id.iv_family_task_back)
    ImageView ivFamilyTaskBack;
    @BindView(R.id.tv_family_1)
    TextView tvFamily1;
    @BindView(R.id.tl_title)
    RelativeLayout tlTitle;
    @BindView(R.id.tv_task_todo)
    TextView tvTaskTodo;
    @BindView(R.id.rl_task_todo)
    RelativeLayout rlTaskTodo;
    @BindView(R.id.tv_task_part)
    TextView tvTaskPart;
    @BindView(R.id.tv_task_part_num)
    TextView tvTaskPartNum;
    @BindView(R.id.rl_task_part)
    RelativeLayout rlTaskPart;
    @BindView(R.id.tv_task_done)
    TextView tvTaskDone;
    @BindView(R.id.tv_task_done_num)
    TextView tvTaskDoneNum;
    @BindView(R.id.rl_task_done)
    RelativeLayout rlTaskDone;
    @BindView(R.id.ll_task_tab)
    LinearLayout llTaskTab;
    @BindView(R.id.rlv_task_student_list)
    RecyclerView rlvTaskStudentList;
    @BindView(R.id.tl_empty)
    RelativeLayout tlEmpty;
    @BindView(R.id.iv_btn_bg_task)
    ImageView ivBtnBgTask;
    @BindView(R.id.iv_task_close)
    ImageView ivTaskClose;
    @BindView(R.id.rl_btn_bg_task)
    RelativeLayout rlBtnBgTask;
    @BindView(R.id.btn_family_task)
    Button btnFamilyTask;
    @BindView(R.id.rl_task_view)
    RelativeLayout rlTaskView;
    @BindView(R.id.tv_statistics_date)
    TextView tvStatisticsDate;
    @BindView(R.id.tv_finish_num)
    TextView tvFinishNum;
    @BindView(R.id.tv_finish_task_num)
    TextView tvFinishTaskNum;
    @BindView(R.id.rl_task_statistics)
    RelativeLayout rlTaskStatistics;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_family_task);
    }

    /**
     * Every request on this screen is scoped by this id; getStringExtra gives null when the caller
     * put no "class_id" extra, and that null is passed straight to the API calls.
     */
    private String class_id;
    /**
     * Kept after the statistics response so that a later tap on the statistics panel can read its
     * URL.
     */
    private LastWeekStatusBean lastWeekStatusBean;

    /**
     * initView runs before initTaskTodo so the RecyclerView has its layout manager before an
     * adapter is attached; the three requests then run at the same time and may answer in any
     * order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        class_id = getIntent().getStringExtra("class_id");
        initView();
        initStatistics();
        initBtnTask();
        initTaskTodo();
    }

    /**
     * Loads last week's summary; the panel is shown only when status is 1 and is_show is 1, any
     * other is_show hides it, and a null body leaves the panel as it was.
     */
    private void initStatistics() {
        RetrofitClient.createApi().lastweekSstatis(class_id).enqueue(new Callback<LastWeekStatusBean>() {
            @Override
            public void onResponse(Call<LastWeekStatusBean> call, Response<LastWeekStatusBean> response) {
                lastWeekStatusBean = response.body();
                if (lastWeekStatusBean != null) {
                    if (lastWeekStatusBean.getStatus() == 1) {
                        if (lastWeekStatusBean.getIs_show() == 1) {
                            rlTaskView.setVisibility(View.VISIBLE);
                            // Joining with an empty string turns the value into text, so setText
                            // receives a CharSequence.
                            tvStatisticsDate.setText(lastWeekStatusBean.getLast_week_section() + "");
                            // The finished count is followed by a fixed phrase meaning that many
                            // people completed the family task, e.g. 12 gives "12人完成了家庭任务".
                            tvFinishNum.setText(lastWeekStatusBean.getStudent_finish_num() + "人完成了家庭任务");
                        } else {
                            rlTaskView.setVisibility(View.GONE);
                        }

                    } else {
                        // Codes 3, 2 and 86 are handled as an ended session here and in every
                        // other callback on this screen; other failing codes are ignored in this
                        // method.
                        if (lastWeekStatusBean.getCode() == 3 || lastWeekStatusBean.getCode() == 2 || lastWeekStatusBean.getCode() == 86) {
                            // The screen is finished and the stored user cleared before
                            // LandingActivity starts, so backing out of the landing screen does
                            // not return to this one.
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(FamilyTaskActivity.this, LandingActivity.class));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<LastWeekStatusBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });

    }


    /**
     * Replaced by each list load; its identity is what lets a callback tell whether it still
     * belongs to the tab now on screen.
     */
    private StudentTaskAdapter mAdapter;

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvTaskStudentList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Each tab branch follows the same steps: recolor the three tab labels so only the chosen one
     * is highlighted, record the tab in btn_task, relabel and restyle the action button, then
     * reload that tab's list.
     */
    @OnClick({R.id.rl_task_todo, R.id.rl_task_part, R.id.iv_family_task_back, R.id.rl_task_done, R.id.rl_btn_bg_task, R.id.btn_family_task, R.id.iv_task_close,R.id.rl_task_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_family_task_back:
                finish();
                break;
            case R.id.rl_task_todo:
                tvTaskTodo.setTextColor(getResources().getColor(R.color.col_f9294e));
                tvTaskPart.setTextColor(getResources().getColor(R.color.col_757));
                tvTaskDone.setTextColor(getResources().getColor(R.color.col_757));
                // btn_task changes as soon as the tab is tapped, so a send made before the new
                // list arrives already uses the new action.
                btn_task = 0;
                btnFamilyTask.setText("一键提醒");
                // This drawable stays only until a non-empty to-do list arrives, when initTaskTodo
                // swaps in the pink one; an empty list keeps this one.
                btnFamilyTask.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_student_white_new));
                initTaskTodo();
                break;
            case R.id.rl_task_part:
                tvTaskTodo.setTextColor(getResources().getColor(R.color.col_757));
                tvTaskPart.setTextColor(getResources().getColor(R.color.col_f9294e));
                tvTaskDone.setTextColor(getResources().getColor(R.color.col_757));
                // Opening the part-done tab clears its own badge, as the done tab clears its own.
                tvTaskPartNum.setText("");
                btn_task = 1;
                btnFamilyTask.setText("一键鼓励");
                btnFamilyTask.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button_corners_shape_purple));
                initTaskPart();
                break;
            case R.id.rl_task_done:
                tvTaskTodo.setTextColor(getResources().getColor(R.color.col_757));
                tvTaskPart.setTextColor(getResources().getColor(R.color.col_757));
                tvTaskDone.setTextColor(getResources().getColor(R.color.col_f9294e));
                // The done badge set by initBtnTask is cleared once its tab is opened.
                tvTaskDoneNum.setText("");
                btn_task = 2;
                btnFamilyTask.setText("一键表扬");
                btnFamilyTask.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button_corners_shape_red));
                initTaskDone();
                break;
            case R.id.rl_btn_bg_task:
                // Tapping the overlay itself leaves it showing; only iv_task_close hides it.
                rlBtnBgTask.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_family_task:
                initSendTask();
                break;
            case R.id.iv_task_close:
                rlBtnBgTask.setVisibility(View.GONE);
                break;
            case  R.id.rl_task_view:
                // The URL comes from the stored statistics response and is opened in H5Activity
                // under the "key_url" extra.
                startActivity(new Intent(FamilyTaskActivity.this, H5Activity.class).putExtra("key_url",lastWeekStatusBean.getUrl()));
                break;
            default:
                break;
        }
    }

    /**
     * Selected tab: 0 to do, 1 partly done, 2 all done; it starts at 0 to match the to-do list
     * that onCreate loads.
     */
    private int btn_task = 0;
    /**
     * Comma-joined ids of the students in the last accepted list, with a trailing comma; each list
     * load resets it to "" before its request goes out.
     */
    private String Student_ids = "";


    /**
     * Maps the tab to the action number the server receives: tab 0 sends 1, tab 1 sends 2, tab 2
     * sends 3; a btn_task outside 0 to 2 would leave it at 0.
     */
    private void initSendTask() {
        int submit_task = 0;
        if (btn_task == 0) {
            submit_task = 1;
        } else if (btn_task == 1) {
            submit_task = 2;
        } else if (btn_task == 2) {
            submit_task = 3;
        }
        // Copied into a final local so the callback reports the action that was sent even if the
        // user switches tabs while the request is pending.
        final int sent_task = btn_task;
        // Student_ids is whatever the current tab's list left behind, so a send made while that
        // list is still loading posts an empty string.
        RetrofitClient.createApi().taskAction(class_id, submit_task + "", Student_ids).enqueue(new Callback<NormalBean>() {
            @Override
            public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                NormalBean taskSignBean = response.body();
                if (taskSignBean != null) {
                    if (taskSignBean.getStatus() == 1) {
                        // On success the overlay shows the picture for the action sent, along with
                        // a toast.
                        rlBtnBgTask.setVisibility(View.VISIBLE);
                        // The toast and image follow the tab that was selected at send time.
                        if (sent_task == 0) {
                            MToast.show("一键提醒成功");
                            ivBtnBgTask.setImageResource(R.mipmap.task_remind);
                        } else if (sent_task == 1) {
                            MToast.show("一键鼓励成功");
                            ivBtnBgTask.setImageResource(R.mipmap.task_encourage);
                        } else if (sent_task == 2) {
                            MToast.show("一键表扬成功");
                            ivBtnBgTask.setImageResource(R.mipmap.task_praise);
                        }
                    } else {
                        if (taskSignBean.getCode() == 3 || taskSignBean.getCode() == 2 || taskSignBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(FamilyTaskActivity.this, LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NormalBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }


    /**
     * Fetches the badge counts for the partly-done and all-done tabs; a count of 0 leaves the
     * badge blank rather than showing "+0", e.g. part = 4 shows "+4".
     */
    private void initBtnTask() {
        RetrofitClient.createApi().taskSign(class_id).enqueue(new Callback<TaskSignBean>() {
            @Override
            public void onResponse(Call<TaskSignBean> call, Response<TaskSignBean> response) {
                TaskSignBean taskSignBean = response.body();
                if (taskSignBean != null) {
                    if (taskSignBean.getStatus() == 1) {
                        if (taskSignBean.getPart() != 0) {
                            tvTaskPartNum.setText("+" + taskSignBean.getPart());
                        } else {
                            tvTaskPartNum.setText("");
                        }
                        if (taskSignBean.getAll() != 0) {
                            tvTaskDoneNum.setText("+" + taskSignBean.getAll());
                        } else {
                            tvTaskDoneNum.setText("");
                        }
                    } else {
                        if (taskSignBean.getCode() == 3 || taskSignBean.getCode() == 2 || taskSignBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(FamilyTaskActivity.this, LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskSignBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * Holds the most recent list response accepted by any of the three list loaders, which share
     * this field.
     */
    private StudentTaskBean studentTaskBean;

    /**
     * Loads students who finished the task; initTaskPart and initTaskTodo follow the same steps
     * against their own endpoints.
     */
    private void initTaskDone() {
        // Reset first so ids from the previous tab never mix with this tab's ids.
        Student_ids = "";
        mAdapter = new StudentTaskAdapter();
        rlvTaskStudentList.setAdapter(mAdapter);
        // The new, empty adapter is attached before the request so the previous tab's rows
        // disappear at once.
        showRefreshProgress();
        // Captures the adapter made for this request so the response can be matched to it.
        final StudentTaskAdapter adapter = mAdapter;
        RetrofitClient.createApi().taskDone(class_id).enqueue(new Callback<StudentTaskBean>() {
            @Override
            public void onResponse(Call<StudentTaskBean> call, Response<StudentTaskBean> response) {
                hideRefreshProgress();
                // If another tab was loaded after this request started, mAdapter has changed and
                // this response is dropped, so a slow reply cannot overwrite the newer list or its
                // Student_ids; the progress indicator is still hidden first.
                if (adapter != mAdapter) {
                    return;
                }
                studentTaskBean = response.body();
                if (studentTaskBean != null) {
                    if (studentTaskBean.getStatus() == 1) {
                        if (studentTaskBean.getData() != null && studentTaskBean.getData().size() != 0) {
                            // Each id is appended with a comma, e.g. ids 5 and 9 produce "5,9,";
                            // the trailing comma is left in place.
                            for (int i = 0; i < studentTaskBean.getData().size(); i++) {
                                Student_ids += studentTaskBean.getData().get(i).getStudent_id() + ",";
                            }
                            Log.d("student_ids", Student_ids);
                            btnFamilyTask.setText("一键表扬");
                            btnFamilyTask.setBackgroundDrawable(ContextCompat.getDrawable(FamilyTaskActivity.this, R.drawable.button_corners_shape_red));
                            tlEmpty.setVisibility(View.GONE);
                            rlvTaskStudentList.setVisibility(View.VISIBLE);
                            // The list is shown only after Student_ids is complete, so the rows on
                            // screen and the ids a send would use come from the same response.
                            mAdapter.setNewData(studentTaskBean.getData());
                        } else {
                            // An empty or missing data list shows the empty-state view in place of
                            // the RecyclerView.
                            tlEmpty.setVisibility(View.VISIBLE);
                            rlvTaskStudentList.setVisibility(View.GONE);
                        }
                    } else {
                        if (studentTaskBean.getCode() == 3 || studentTaskBean.getCode() == 2 || studentTaskBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(FamilyTaskActivity.this, LandingActivity.class));
                        } else {
                            tlEmpty.setVisibility(View.VISIBLE);
                            rlvTaskStudentList.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentTaskBean> call, Throwable t) {
                // Failures skip the adapter check, so the notice and the hidden progress apply
                // even to a request from a tab no longer shown.
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }

    /**
     * Same flow as initTaskDone, but against the partly-done endpoint and with the purple button
     * style.
     */
    private void initTaskPart() {
        Student_ids = "";
        mAdapter = new StudentTaskAdapter();
        rlvTaskStudentList.setAdapter(mAdapter);
        showRefreshProgress();
        final StudentTaskAdapter adapter = mAdapter;
        RetrofitClient.createApi().taskPart(class_id).enqueue(new Callback<StudentTaskBean>() {
            @Override
            public void onResponse(Call<StudentTaskBean> call, Response<StudentTaskBean> response) {
                hideRefreshProgress();
                if (adapter != mAdapter) {
                    return;
                }
                studentTaskBean = response.body();
                if (studentTaskBean != null) {
                    if (studentTaskBean.getStatus() == 1) {
                        if (studentTaskBean.getData() != null && studentTaskBean.getData().size() != 0) {
                            rlvTaskStudentList.setVisibility(View.VISIBLE);
                            for (int i = 0; i < studentTaskBean.getData().size(); i++) {
                                Student_ids += studentTaskBean.getData().get(i).getStudent_id() + ",";
                            }
                            Log.d("student_ids", Student_ids);
                            tlEmpty.setVisibility(View.GONE);
                            btnFamilyTask.setText("一键鼓励");
                            btnFamilyTask.setBackgroundDrawable(ContextCompat.getDrawable(FamilyTaskActivity.this, R.drawable.button_corners_shape_purple));
                            mAdapter.setNewData(studentTaskBean.getData());
                        } else {
                            tlEmpty.setVisibility(View.VISIBLE);
                            rlvTaskStudentList.setVisibility(View.GONE);
                        }
                    } else {
                        if (studentTaskBean.getCode() == 3 || studentTaskBean.getCode() == 2 || studentTaskBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(FamilyTaskActivity.this, LandingActivity.class));
                        } else {
                            tlEmpty.setVisibility(View.VISIBLE);
                            rlvTaskStudentList.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentTaskBean> call, Throwable t) {
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }

    /**
     * Same flow as initTaskDone, but against the to-do endpoint; onCreate calls it for the first
     * tab.
     */
    private void initTaskTodo() {
        Student_ids = "";
        mAdapter = new StudentTaskAdapter();
        rlvTaskStudentList.setAdapter(mAdapter);
        showRefreshProgress();
        final StudentTaskAdapter adapter = mAdapter;
        RetrofitClient.createApi().taskTodo(class_id).enqueue(new Callback<StudentTaskBean>() {
            @Override
            public void onResponse(Call<StudentTaskBean> call, Response<StudentTaskBean> response) {
                hideRefreshProgress();
                if (adapter != mAdapter) {
                    return;
                }
                studentTaskBean = response.body();
                if (studentTaskBean != null) {
                    if (studentTaskBean.getStatus() == 1) {
                        if (studentTaskBean.getData() != null && studentTaskBean.getData().size() != 0) {
                            btnFamilyTask.setText("一键提醒");
                            // The pink background applies only when the list has students,
                            // replacing the white style set by the tab click.
                            btnFamilyTask.setBackgroundDrawable(ContextCompat.getDrawable(FamilyTaskActivity.this, R.drawable.button_corners_shape_pink));
                            rlvTaskStudentList.setVisibility(View.VISIBLE);
                            tlEmpty.setVisibility(View.GONE);
                            for (int i = 0; i < studentTaskBean.getData().size(); i++) {
                                Student_ids += studentTaskBean.getData().get(i).getStudent_id() + ",";
                            }
                            Log.d("student_ids", Student_ids);
                            mAdapter.setNewData(studentTaskBean.getData());
                        } else {
                            tlEmpty.setVisibility(View.VISIBLE);
                            rlvTaskStudentList.setVisibility(View.GONE);
                        }
                    } else {
                        if (studentTaskBean.getCode() == 3 || studentTaskBean.getCode() == 2 || studentTaskBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(FamilyTaskActivity.this, LandingActivity.class));
                        } else {
                            tlEmpty.setVisibility(View.VISIBLE);
                            rlvTaskStudentList.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<StudentTaskBean> call, Throwable t) {
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }
}
