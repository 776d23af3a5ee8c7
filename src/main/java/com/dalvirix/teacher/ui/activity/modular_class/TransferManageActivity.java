/*
 * Lets the user pick another teacher from a class's teacher list and hand the class over to them.
 * On creation it reads the admin flag and class id from the launching intent, attaches an empty
 * adapter, then requests the teacher list with outClass. When that succeeds with more than one
 * teacher, the list and commit button appear; otherwise an empty-state view is shown. Tapping a
 * row marks it as the only checked entry and records its teacher id and self flag. The commit
 * button checks those two values before calling updateClass, and the screen closes once that call
 * succeeds.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.LeaveClassBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.adapter.TransferManageAdapter;
import com.dalvirix.teacher.util.UT;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferManageActivity extends BaseActivity {

    @BindView(R.id.iv_transfer_manager_back)
    ImageView ivTransferManagerBack;
    @BindView(R.id.tv_transfer_manager_commit)
    TextView tvTransferManagerCommit;
    @BindView(R.id.lv_transfer_manage)
    ListView lvTransferManage;
    @BindView(R.id.rl_no_teacher)
    RelativeLayout rlNoTeacher;

    private String favorite_id;
    /**
     * Sent to outClass as a decimal string; it defaults to 0 when the intent has no is_admin
     * extra.
     */
    private int is_admin;
    /**
     * Stays null until a row is tapped, which is what the commit handler checks before asking for
     * a selection.
     */
    private String teacher_id;
    private String class_id;
    private int my_self;    //用来判断转让人是否是自己
    private Boolean blDelete = false;

    /**
     * Replaced wholesale by the server list in initData; the click listener indexes into it by
     * ListView position, so it must be the same list that was handed to the adapter.
     */
    private List<LeaveClassBean.TeacherListBean> beanList = new ArrayList<>();
    private LeaveClassBean normalBean;
    private TransferManageAdapter adapter;
    private String startTime;
    private String resourceId;
    private String mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        is_admin = getIntent().getIntExtra("is_admin", 0);
        class_id = getIntent().getStringExtra("class_id");
        // initView must run before initData so the adapter exists by the time the response handler
        // calls update on it.
        initView();
        initData();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_transfer_manage);
    }

    private void initListener() {
        lvTransferManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clearing every row first keeps at most one entry checked, e.g. tapping row 2
                // after row 0 leaves only row 2 checked.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChecked(false);
                }
                beanList.get(position).setChecked(true);
                teacher_id = beanList.get(position).getTeacher_id();
                // Only the value 1 blocks the commit, and the field keeps whatever the most
                // recently tapped row reported.
                my_self = beanList.get(position).getMyself();

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        adapter = new TransferManageAdapter(this, null);
        lvTransferManage.setAdapter(adapter);
    }

    private void initFinish() {
        showRefreshProgress();
        // Sends the chosen teacher_id; if the body is missing or its status is not 1, the spinner
        // is hidden but the screen stays open with no message.
        RetrofitClient.createApi().updateClass(class_id, teacher_id).enqueue(new Callback<NormalBean>() {
            @Override
            public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                hideRefreshProgress();
                NormalBean commonBean = response.body();
                if (commonBean != null && commonBean.getStatus() == 1) {
                    MToast.show("转移成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NormalBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    private void initData() {
        RetrofitClient.createApi().outClass(class_id, is_admin + "").enqueue(new Callback<LeaveClassBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(Call<LeaveClassBean> call, Response<LeaveClassBean> response) {
                normalBean = response.body();
                if (normalBean != null && normalBean.getStatus() == 1) {
                    beanList = normalBean.getTeacher_list();
                    // Zero or one teacher counts as nothing to transfer to: a list of size 1 hides
                    // the list and commit button and shows rlNoTeacher instead.
                    if (beanList == null || beanList.size() <= 1) {
                        lvTransferManage.setVisibility(View.GONE);
                        rlNoTeacher.setVisibility(View.VISIBLE);
                        tvTransferManagerCommit.setVisibility(View.GONE);
                    } else {
                        adapter.update(beanList, null);
                        // The listener is attached only here, so rows cannot be selected until a
                        // list of at least two teachers has arrived.
                        initListener();
                        lvTransferManage.setVisibility(View.VISIBLE);
                        tvTransferManagerCommit.setVisibility(View.VISIBLE);
                        rlNoTeacher.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onFailure(Call<LeaveClassBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume so the interval reported in onPause covers only the latest visible
        // period.
        startTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Start and end are millisecond strings; they go into the inherited map, which is then
        // passed to UT.event under the my_collect tag.
        countlyTimeMap.put("startTimeStamp",startTime);
        countlyTimeMap.put("endTimeStamp", String.valueOf(System.currentTimeMillis()));
        countlyTimeMap.put("timestamp",""+System.currentTimeMillis());
        UT.event(TransferManageActivity.this, "my_collect", countlyTimeMap);
    }

    @OnClick({R.id.iv_transfer_manager_back, R.id.tv_transfer_manager_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_transfer_manager_back:
                finish();
                break;
            case R.id.tv_transfer_manager_commit:
                // The checks run in order: a missing selection first, then choosing oneself, and
                // only then the request.
                if (teacher_id == null) {
                    MToast.show("请选择一位老师");
                } else if (my_self == 1) {
                    MToast.show("不可转给自己");
                } else {
                    initFinish();
                }

                break;
        }

    }
}
