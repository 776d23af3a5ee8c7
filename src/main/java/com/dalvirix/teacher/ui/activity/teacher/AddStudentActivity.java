/*
 * Lists the students of one class and lets a teacher add a student by name and phone number.
 * onCreate reads the class id from the launching intent, registers with EventBus and loads the
 * first page through classIndex. Pull-to-refresh reloads from the start, while load-more sends a
 * time derived from the created_at of the last loaded student, kept in createedId. A successful
 * add posts a string event half a second later; this same activity receives it in onMainEvent and
 * reloads the whole list. Server codes 2, 3 and 86 clear the user info and open LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.bean.EditClassBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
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
import retrofit2.Response;

public class AddStudentActivity extends BaseActivity {
    /**
     * The view fields below are assigned by AddStudentActivity_ViewBinding, which also routes
     * clicks on the cancel icon and the save button to onViewClicked.
     */
    @BindView(R.id.tv_add_student_cancel)
    ImageView tvAddStudentCancel;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;

    @BindView(R.id.rlv_add_student_list)
    RecyclerView rlvAddStudentList;
    @BindView(R.id.swipe_collection_detail_list)
    SmartRefreshLayout swipeCollectionDetailList;
    @BindView(R.id.rl_child_list)
    RelativeLayout rlChildList;
    @BindView(R.id.et_add_student_name)
    EditText etAddStudentName;
    @BindView(R.id.et_add_phone)
    EditText etAddPhone;
    @BindView(R.id.bt_save_add)
    Button btSaveAdd;

    /**
     * created_at of the last student in the most recent non-empty page, used by loadMore as the
     * cursor; it stays null until a page with at least one student arrives, and a refresh does not
     * reset it.
     */
    private String createedId;

    /**
     * Class id from the "class_id" intent extra, null if the extra is absent; it is sent unchanged
     * with both the list request and the add request.
     */
    String classes_id;
    /*封装后的列表集合*/
    private List<EditClassBean.DataBean.StudentListBean> list;

    /**
     * Rows shown by the adapter across pages. Each refresh empties it, and whether it is empty
     * decides if a response is handled as a first page or appended as a later one.
     */
    private List<EditClassBean.DataBean.StudentListBean> mData = new ArrayList<>();

    private AddStudentListAdapter mAdapter;

    /**
     * Holds only the latest list response and is overwritten by each one.
     */
    private EditClassBean commonBean;

    /**
     * A first page with fewer students than this is taken as the whole list.
     */
    private int PAGE_SIZE = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; the registration lets onMainEvent receive the event
        // posted after a successful add.
        EventBus.getDefault().register(this);
        classes_id = getIntent().getStringExtra("class_id");
        initView();
        // Initial load: a null createTime and isRefresh true empty the list and send the request
        // without a time.
        classIndex(null,true);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_add_student);
    }

    private void initView() {
        rlvAddStudentList.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        swipeCollectionDetailList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                classIndex(null,true);
            }
        });
        swipeCollectionDetailList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
                // The footer is closed as soon as the request is queued, before the response
                // arrives; the response callback only updates the adapter's load-more state.
                refreshlayout.finishLoadmore();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AddStudentListAdapter();

        rlvAddStudentList.setAdapter(mAdapter);
    }

    private void loadMore() {
        // Does nothing while the list is empty, so load-more before any student has loaded sends
        // no request.
        if (mData.size() > 0) {
            classIndex(createedId,false);
        }
    }

    // 加载班级幼儿列表，createTime 为空时从头加载
    private void classIndex(String createTime, final boolean isRefresh) {
        // Emptying mData here is what routes the response into the first-page branch below.
        if (isRefresh) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        String page = createTime == null ? "0" :  TimeUtil.getStringToDate(createedId);
        // For a fresh load the time stays null, or empty if an empty string was passed; a
        // non-empty cursor is converted by TimeUtil.getStringToDate before it is sent.
        String time = createTime;
        if (!TextUtils.isEmpty(createTime)) {
            time = TimeUtil.getStringToDate(createTime);
        }
        Log.v("TAG","initData > page >" + page);
        showRefreshProgress();
        // The call is asynchronous, and Retrofit on Android delivers the callbacks on the main
        // thread, so they can update views directly; both callbacks undo showRefreshProgress.
        Call<EditClassBean> call = RetrofitClient.createApi().classEdit(classes_id, time);
        call.enqueue(new retrofit2.Callback<EditClassBean>() {
            @Override
            public void onResponse(Call<EditClassBean> call, Response<EditClassBean> response) {
                hideRefreshProgress();
                commonBean = response.body();
                // A null body, as Retrofit returns for an unsuccessful HTTP status, only stops the
                // refresh animation (see the else branch at the end).
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        list = commonBean.getData().getStudent_list();
                        // A missing student_list is treated as an empty page.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // 判断是刷新还是加载
                        if (mData.size() == 0) {
                            // First-page branch: mData can only be empty here after a refresh,
                            // because loadMore never sends a request while the list is empty.
                            mData.addAll(list);
                            // The adapter and the header are updated only when the page has
                            // students; an empty first page leaves the already cleared adapter
                            // unchanged.
                            if (commonBean.getData().getStudent_list() == null || commonBean.getData().getStudent_list().size() == 0) {
                            } else {
                                mAdapter.setNewData(mData);
                                refreshHeader.setVisibility(View.VISIBLE);
                            }
                            if (list.size() >= 1) {
                                // The last student of the page becomes the cursor. For example, if
                                // a page ends with a student whose created_at is T, the next
                                // load-more sends TimeUtil.getStringToDate(T).
                                createedId = list.get(list.size() - 1).getCreated_at();
                            }
                            // For example, a first page of 7 students is below 10, so load-more
                            // ends at once; a page of exactly 10 leaves it open, and the next
                            // request may come back empty.
                            if (mData.size() < PAGE_SIZE) {
                                mAdapter.loadMoreEnd();
                            }
                            swipeCollectionDetailList.finishRefresh();
                            // Re-enables the footer in case an earlier append set it to finished.
                            swipeCollectionDetailList.resetNoMoreData();
                        } else {
                            // Append branch: an empty page marks the end of the list for both the
                            // adapter and the refresh layout until the next refresh calls
                            // resetNoMoreData.
                            if (list.size() < 1) {
                                mAdapter.loadMoreEnd();
                                swipeCollectionDetailList.setLoadmoreFinished(true);
                            }else {
                                // The new page is appended and the whole accumulated list is
                                // passed to setNewData again.
                                mData.addAll(list);
                                if (list.size() >= 1) {
                                    createedId = list.get(list.size() - 1).getCreated_at();
                                }
                                mAdapter.setNewData(mData);
                                mAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // Any status other than 1 stops the refresh, marks the adapter's load as
                        // failed and shows the server's message.
                        swipeCollectionDetailList.finishRefresh();
                        swipeCollectionDetailList.resetNoMoreData();
                        mAdapter.loadMoreFail();
                        MToast.show(commonBean.getMessage());
                        // Codes 3, 2 and 86 finish this activity, clear the user info held by
                        // SaveUserInfo and start LandingActivity; unlike the same check after an
                        // add, this path also calls U.savePreferences with "ifAddSchool" and
                        // false.
                        if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool",false);
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(AddStudentActivity.this, LandingActivity.class));
                        }
                    }
                } else {
                    swipeCollectionDetailList.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call<EditClassBean> call, Throwable t) {
                // On a network failure the adapter's load state is not changed, only the refresh
                // indicators.
                showOnFailtureNotice(t);
                hideRefreshProgress();
                swipeCollectionDetailList.finishRefresh();
            }
        });
    }

    // 创建幼儿
    private void teacherCreateStudents(String name, String age, String classesId) {
        Log.v("TTT", "teacherCreateStudents: token: name:" + name + " mobile:" + age + "classesid:" + classesId );
        // The phone number typed in etAddPhone arrives in the parameter named age (see
        // onViewClicked) and is sent as the third argument.
        Call<CommonBean> call = RetrofitClient.createApi().addStudentIntoClassByNameMobile(classesId,name,age);
        call.enqueue(new retrofit2.Callback<CommonBean>() {
            @Override
            public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                final CommonBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        // On success both inputs are cleared; 500 ms later "ADD_child_success" is
                        // posted, and onMainEvent in this activity answers it with a full reload.
                        MToast.show("添加成功");
                        etAddPhone.setText("");
                        etAddStudentName.setText("");
                        // The Handler is created inside onResponse, which runs on the main thread,
                        // so the delayed post also runs there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post("ADD_child_success");
                            }
                        }, 500);
                    } else {
                        MToast.show(commonBean.getMessage());
                        // The same three codes as in the list request end the session here,
                        // without the U.savePreferences call.
                        if (commonBean.getCode() == 2 || commonBean.getCode() == 3 || commonBean.getCode() == 86) {
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(AddStudentActivity.this, LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonBean> call, Throwable t) {
                // A network failure leaves the typed name and phone in place, so the user can tap
                // save again.
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records, in epoch milliseconds as a string, when the screen became visible; onPause
        // reads it.
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The three keys are overwritten on every pause, so each UT.event call with
        // "class_addChild" covers only the span from the latest onResume to this pause.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "class_addChild", countlyTimeMap);
    }

    /**
     * Set in onResume before any onPause can read it.
     */
    private String startTime;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the default EventBus would keep delivering events to the destroyed activity
        // and hold a reference to it.
        EventBus.getDefault().unregister(this);
    }

    public final static String CLASSES_NAME = "classes_name";

    @OnClick({R.id.tv_add_student_cancel, R.id.bt_save_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_student_cancel:    // 取消
                // Guards against calling finish again while the activity is already finishing.
                if (!isFinishing()) {
                    finish();
                }
                break;
            case R.id.bt_save_add:              // 保存
                String name = etAddStudentName.getText().toString();
                String phone = etAddPhone.getText().toString();
                // Both fields only have to be non-empty; the phone number's format is not checked,
                // and input made only of spaces passes.
                if (name.isEmpty()) {
                    Toast.makeText(this, "请输入幼儿姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.isEmpty()) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                teacherCreateStudents(name, phone, classes_id);
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Receives every String posted on the default bus. With the default posting thread mode it
     * runs on the thread that posted, which here is the main-thread Handler.
     */
    @Subscribe
    public void onMainEvent(String event) {
        // Only this event triggers a reload; any other string is ignored.
        if (event.equals("ADD_child_success")) {
            classIndex(null,true);
        }
    }
}
