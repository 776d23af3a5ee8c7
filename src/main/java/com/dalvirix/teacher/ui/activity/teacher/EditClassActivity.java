/*
 * Shows one class's details and its student list, and lets a class admin rename the class or
 * change its grade, while other members can ask for admin rights. onCreate reads class_id from the
 * launching intent and calls classIndex, which fetches the class info and one page of students.
 * Pull-to-refresh, a result code of 1003 or a "student_delete" event reload from the first page.
 * Load-more passes the created_at value of the last loaded student as a cursor. The is_admin value
 * from each response sets which edit controls are visible and gates the click handlers. Server
 * error codes 3, 2 or 86 clear the stored user info and open LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditClassBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.modular_class.EditClassNameActivity;
import com.dalvirix.teacher.ui.activity.resource.EditClassListListAdapter;
import com.dalvirix.teacher.ui.dialog.DialogCourseSureCancel;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditClassActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit_name)
    ImageView ivEditName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.rl_edit_title)
    RelativeLayout rlEditTitle;
    @BindView(R.id.iv_edit_code)
    ImageView ivEditCode;
    @BindView(R.id.rl_child_list)
    RelativeLayout rlChildList;
    @BindView(R.id.rlv_student_list)
    RecyclerView rlvStudentList;
    @BindView(R.id.rl_apply_manager)
    RelativeLayout rlApplyManager;
    @BindView(R.id.btn_apply_manager)
    Button btnApplyManager;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.swipe_collection_detail_list)
    SmartRefreshLayout swipeCollectionDetailList;

    /**
     * Holds only the students from the latest response; it is never null after a successful
     * status-1 response, because a missing student_list becomes an empty list.
     */
    private List<EditClassBean.DataBean.StudentListBean> list;
    private String class_name;
    /**
     * Role value from the last classIndex response: 1 shows the edit icons, 0 shows the apply
     * button, and 2 shows the apply button greyed out. It stays 0 until the first response
     * arrives, so clicks before then are treated as from a non-admin.
     */
    private int is_admin;
    private EditClassListListAdapter mAdapter;
    /**
     * Page-size threshold: a first page with fewer than this many students switches load-more off.
     */
    private int PAGE_SIZE = 10;
    private EditClassBean commonBean;
    /**
     * Grade code sent by editGrade; the ActionSheet sets it to 1, 2 or 3 just before the call.
     */
    private int class_grade;
    private String class_id;
    /**
     * Accumulated list shown by the adapter. Its emptiness decides whether a response is handled
     * as a first page or as an appended page.
     */
    private List<EditClassBean.DataBean.StudentListBean> mData = new ArrayList<>();
    private String createTime;
    private String TAG;
    /**
     * Cursor for the next page: the created_at of the last student received so far, passed back
     * through loadMore.
     */
    private String createedId;
    /**
     * Set in onResume and read in onPause to report how long the screen stayed in the foreground.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ActionSheet used for grade selection takes its look from the activity theme, so this
        // style is applied at creation.
        setTheme(R.style.ActionSheetStyleiOS7);
        // Registration is needed for onDeleteEvent to receive posts; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        class_id = getIntent().getStringExtra("class_id");
        initView();
        // Initial load: a null cursor with isRefresh true clears any data and requests the first
        // page.
        classIndex(null, true);



    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_edit_class);
    }

    private void initView() {
        rlvStudentList.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        // Pull-down runs the same first-page reload as onCreate.
        swipeCollectionDetailList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                classIndex(null, true);
            }
        });
        swipeCollectionDetailList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadMore();
                // The footer is closed right after the request is queued, not when its response
                // arrives; the response then updates the adapter's own load-more state.
                refreshlayout.finishLoadmore();
            }
        });

    }

    private void loadMore() {
        // A cursor exists only after at least one student has loaded, so load-more on an empty
        // list sends no request.
        if (mData.size()>0){
            classIndex(createedId,false);
        }


    }

    private void initAdapter() {
        mAdapter = new EditClassListListAdapter();
        rlvStudentList.setAdapter(mAdapter);
    }

    /**
     * 班级学生列表
     *
     * @param createTime
     * @param isRefresh
     */
    private void classIndex(String createTime, final boolean isRefresh) {
        // Clearing before the request makes mData empty, which is what sends the response into the
        // first-page branch.
        if (isRefresh) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        Log.v(TAG, "setData > " + createTime);
        String page = createTime == null ? "0" : TimeUtil.getStringToDate(createedId);
        Log.v(TAG, "initData > page >" + page);

        String time = createTime;
        // An empty or null cursor is sent unchanged, so the first-page request passes null as the
        // time.
        if (!TextUtils.isEmpty(createTime)) {
            time = TimeUtil.getStringToDate(createTime);
        }
        showRefreshProgress();
        RetrofitClient.createApi().classEdit(class_id, time).enqueue(new Callback<EditClassBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onResponse(Call<EditClassBean> call, Response<EditClassBean> response) {
                hideRefreshProgress();
                commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        // Only values 0, 1 and 2 change the views; any other value leaves them as
                        // they were.
                        is_admin = commonBean.getIs_admin();
                        if (is_admin == 1) {
                            ivEditName.setVisibility(View.VISIBLE);
                            ivEditCode.setVisibility(View.VISIBLE);
                            rlApplyManager.setVisibility(View.GONE);

                        } else if (is_admin == 0) {
                            ivEditName.setVisibility(View.GONE);
                            ivEditCode.setVisibility(View.GONE);
                            rlApplyManager.setVisibility(View.VISIBLE);
                        } else if (is_admin == 2) {
                            ivEditName.setVisibility(View.GONE);
                            ivEditCode.setVisibility(View.GONE);
                            rlApplyManager.setVisibility(View.VISIBLE);
                            btnApplyManager.setText("审核中");
                            // Status 2 changes the button text and colour. The click handler only
                            // opens the dialog when is_admin is 0, so this state cannot send a new
                            // request.
                            btnApplyManager.setBackgroundDrawable(ContextCompat.getDrawable(EditClassActivity.this, R.drawable.button_corners_shape_gray));
                        }

                        // getData() is used without a null check from here on, so a status-1
                        // response is expected to always carry data.
                        list = commonBean.getData().getStudent_list() != null ? commonBean.getData().getStudent_list() : new ArrayList<EditClassBean.DataBean.StudentListBean>();
                        if (commonBean.getData().getClass_info() != null) {
                            class_name = commonBean.getData().getClass_info().getClass_name();
                            tvClassName.setText(class_name);
                            // Grade codes 1, 2 and 3 map to the three category labels; any other
                            // code leaves the label unchanged.
                            if (commonBean.getData().getClass_info().getClass_grade() == 1) {
                                tvClassCode.setText("班级类别：小班");
                            } else if (commonBean.getData().getClass_info().getClass_grade() == 2) {
                                tvClassCode.setText("班级类别：中班");
                            } else if (commonBean.getData().getClass_info().getClass_grade() == 3) {
                                tvClassCode.setText("班级类别：大班");
                            }
                            // Gives the adapter the class id and role, presumably for per-student
                            // actions; this is only called when class_info is present.
                            mAdapter.upDate(commonBean.getData().getClass_info().getClass_id(), is_admin);
                        }

                        // First-page path; finishRefresh and resetNoMoreData run only here, so a
                        // fresh page re-enables load-more before the size check can switch it off
                        // again.
                        if (mData.size() == 0) {
                            mData.addAll(list);
                            mAdapter.setNewData(mData);
                            if (commonBean.getData().getStudent_list() == null || commonBean.getData().getStudent_list().size() == 0) {
                                MToast.show("暂无数据");
                            } else {
                                refreshHeader.setVisibility(View.VISIBLE);

                            }
                            if (list.size() >= 1) {
                                createedId = list.get(list.size() - 1).getCreated_at();
                            }
                            swipeCollectionDetailList.finishRefresh();
                            swipeCollectionDetailList.resetNoMoreData();
                            if (mData.size() < PAGE_SIZE) {
                                Log.v(TAG, "mData.size() < PAGE_SIZE  = " + mData.size() + " < " + PAGE_SIZE);
                                mAdapter.loadMoreEnd();
                                swipeCollectionDetailList.setLoadmoreFinished(true);
                            }
                        } else {
                            // Append path: an empty page means the end of the list, so load-more
                            // is switched off and the cursor keeps its old value.
                            if (list.size() < 1) {

                                mAdapter.loadMoreEnd();
                                swipeCollectionDetailList.setLoadmoreFinished(true);
                            } else {

                                // Students are appended, never merged, so any overlap with a
                                // previous page would show twice.
                                mData.addAll(list);
                                if (list.size() >= 1) {
                                    createedId = list.get(list.size() - 1).getCreated_at();
                                }
                                mAdapter.setNewData(mData);
                                mAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // Non-1 status: the spinner and load-more are reset and the server message
                        // is shown.
                        swipeCollectionDetailList.finishRefresh();
                        swipeCollectionDetailList.resetNoMoreData();
                        mAdapter.loadMoreFail();
                        MToast.show(commonBean.getMessage());
                        // These three codes also reset the "ifAddSchool" preference, clear the
                        // saved user and send the user to LandingActivity.
                        if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(EditClassActivity.this, LandingActivity.class));
                        }
                    }
                } else {
                    // A response with no parsable body only stops the refresh spinner, with no
                    // message.
                    swipeCollectionDetailList.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call<EditClassBean> call, Throwable t) {
                // Network or parse failure: shows the notice and stops both the progress indicator
                // and the pull-to-refresh spinner; the adapter's load-more state is left as it
                // was.
                showOnFailtureNotice(t);
                hideRefreshProgress();
                swipeCollectionDetailList.finishRefresh();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stored as a millisecond string to match the map values sent in onPause.
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause reports one "class_addClass" event with start time, end time and timestamp;
        // the last two are taken at the moment of pausing.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "class_addClass", countlyTimeMap);
    }


    /**
     * Starts the screen without any extras, so class_id will be null in the new activity and the
     * is_admin argument is not used.
     */
    public static void createIntent(Context mContext, boolean is_admin) {
        Intent intent = new Intent(mContext, EditClassActivity.class);
        mContext.startActivity(intent);
    }
    @OnClick({R.id.iv_back, R.id.tv_class_name, R.id.iv_edit_name, R.id.iv_edit_code, R.id.tv_class_code,R.id.btn_apply_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Result code 1002 is returned to the caller on back.
                setResult(1002);
                finish();
                break;
            case R.id.tv_class_name:
            case R.id.iv_edit_name:
                //修改班级名称
                if (is_admin == 1) {
                    startActivityForResult(new Intent(this, EditClassNameActivity.class).putExtra("class_id", class_id).
                            putExtra("class_name", class_name),103);

                } else {
                    MToast.show("您没有权限管理班级");
                }
                break;
            case R.id.tv_class_code:
            case R.id.iv_edit_code:
                //修改班级级别
                if (is_admin == 1) {
                    ActionSheet.createBuilder(this, getSupportFragmentManager())
                            .setOtherButtonTitles("小班", "中班", "大班")
                            .setCancelableOnTouchOutside(true).setCancelButtonTitle("取消")
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                }

                                @RequiresApi(api = Build.VERSION_CODES.M)
                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    // Sheet indexes 0, 1, 2 map to grade codes 1, 2, 3; cancel or
                                    // outside touch goes to onDismiss, which does nothing.
                                    switch (index) {
                                        case 0:
                                            tvClassCode.setText("班级类别：小班");
                                            class_grade = 1;
                                            editGrade();
                                            break;
                                        case 1:
                                            tvClassCode.setText("班级类别：中班");
                                            class_grade = 2;
                                            editGrade();
                                            break;
                                        case 2:

                                            tvClassCode.setText("班级类别：大班");
                                            class_grade = 3;
                                            editGrade();
                                            break;

                                    }
                                }

                            }).show();
                } else {
                    MToast.show("您没有权限选择班级");
                }
                break;
            case R.id.btn_apply_manager:
                // The dialog opens only for role 0; for other roles the button click does nothing.
                if (is_admin == 0) {
                    final DialogCourseSureCancel dialogSureCancel = new DialogCourseSureCancel(this);
                    dialogSureCancel.getTitleView().setText("申请管理权");
                    dialogSureCancel.getContentView().setText("是否申请管理权");
                    dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes right after the request is queued, so the result
                            // is shown only through the button text and colour.
                            RetrofitClient.createApi().applyClass(class_id).enqueue(new Callback<NormalBean>() {
                                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                                    NormalBean normalBean = response.body();
                                    if (normalBean != null) {
                                        if (normalBean.getStatus() == 1) {
                                            btnApplyManager.setText("审核中");
                                            // On success the button changes to the pending text,
                                            // but is_admin stays 0 until the next classIndex
                                            // response.
                                            btnApplyManager.setBackgroundDrawable(ContextCompat.getDrawable(EditClassActivity.this, R.drawable.button_corners_shape_red));
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<NormalBean> call, Throwable t) {
                                    showOnFailtureNotice(t);

                                }

                            });
                            // Runs right after enqueue, before the response arrives.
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

                break;
            default:
                break;
        }
    }

    /**
     * Sends class_id and the current class_grade as a string to the server. On status 1 it shows a
     * toast and logs two analytics events. On codes 3, 2 or 86 it clears the saved user and goes
     * to LandingActivity, without the "ifAddSchool" reset that classIndex performs.
     */
    private void editGrade() {
        showRefreshProgress();

        RetrofitClient.createApi().saveGrade(class_id, class_grade + "").enqueue(new Callback<NormalBean>() {

            @Override
            public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                hideRefreshProgress();

                Log.v("TTT", "editName:" + response);
                NormalBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        MToast.show("修改成功");
                        countlyMap.put("timestamp", System.currentTimeMillis() + "");
                        UT.event(EditClassActivity.this, "perfect_name_touch_next", countlyMap);
                        UT.event(EditClassActivity.this, "person_name_confirm_touch", countlyMap);
                    } else {
                        // Other non-1 statuses show nothing to the user here.
                        if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(EditClassActivity.this, LandingActivity.class));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1003 from any launched activity reloads the first page, which is how a
        // rename from EditClassNameActivity refreshes the title.
        if (resultCode==1003) {
            classIndex(null,true);
        }
    }
    @Subscribe
    public void onDeleteEvent(String event) {
        // Any String posted on the default EventBus reaches this method; only "student_delete"
        // triggers a reload from the first page.
        if (event.equals("student_delete")) {
            classIndex(null,true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
