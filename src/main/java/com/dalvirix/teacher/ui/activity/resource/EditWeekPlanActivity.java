/*
 * Shows the week's courses for the class saved in preferences, lets the user tick or untick each
 * one, and submits the ticked set. onCreate wires an empty EditWeekPlanAdapter to the list, then
 * loads courses with weekCourse using the stored class_Grade and class_id. The loaded list is
 * handed to the adapter by reference, so the item-click handler flips is_check on the same objects
 * the adapter draws and then asks it to redraw. Both the load and each click rebuild activity_id
 * as the checked activity ids, each followed by a comma. The submit button sends that string to
 * editCourse and closes the screen on success.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditCourseListBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.util.U;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditWeekPlanActivity extends BaseActivity {

    @BindView(R.id.tv_add_student_cancel)
    ImageView tvAddStudentCancel;
    @BindView(R.id.tv_student_report)
    TextView tvStudentReport;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.lv_course_list)
    ListView lvCourseList;
    private EditWeekPlanAdapter adapter;
    /**
     * Ids of checked courses, each followed by a comma, e.g. checked ids 5 and 9 give "5,9,"; it
     * is an empty string once loaded with none checked.
     */
    private String activity_id;
    /**
     * The same list object the adapter holds after update, so changes made here show on the next
     * redraw.
     */
    private List<EditCourseListBean.DataBean> beanList;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_edit_week_plan);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs after super.onCreate because it uses lvCourseList, which has to be bound
        // by then.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        adapter = new EditWeekPlanAdapter(this,null);
        lvCourseList.setAdapter(adapter);
    }

    private void initData() {
        RetrofitClient.createApi().weekCourse(U.getPreferences("class_Grade", ""), U.getPreferences("class_id", "")).enqueue(new Callback<EditCourseListBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(Call<EditCourseListBean> call, Response<EditCourseListBean> response) {
                EditCourseListBean courseListBean = response.body();
                // A null body or a status other than 1 leaves the screen as it was, with no
                // message.
                if (courseListBean != null && courseListBean.getStatus() == 1) {
                    beanList = courseListBean.getData();
                    // The list is shown only when it holds at least one entry. Otherwise the
                    // count and the list stay empty.
                    if (beanList != null && beanList.size() > 0) {
                        // Counts and collects the ids the server already marked as checked, so the
                        // count label and activity_id match the list before any tap.
                        int checkedNum = 0;
                        activity_id = "";
                        for (EditCourseListBean.DataBean bean : beanList) {
                            if (bean.getIs_check() == 1) {
                                checkedNum++;
                                activity_id = activity_id + bean.getActivity_id() + ",";
                            }
                        }
                        tvCourseNum.setText("" + checkedNum);
                        adapter.update(beanList,null);
                        // The click listener is set only after a non-empty load, so taps before
                        // the data arrives do nothing and position always indexes into beanList.
                        initListener();
                    }
                }
            }

            @Override
            public void onFailure(Call<EditCourseListBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    private void initListener() {
        lvCourseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only 0 becomes 1; 1 or any other value becomes 0.
                if (beanList.get(position).getIs_check() == 0) {
                    beanList.get(position).setIs_check(1);
                } else {
                    beanList.get(position).setIs_check(0);
                }
                // The count and ids are rebuilt from the whole list rather than adjusted by one,
                // e.g. ticking a course with id 12 after "5,9," gives "5,9,12," and a count of 3.
                int is_checked_num = 0;
                activity_id = "";
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIs_check() == 1) {
                        is_checked_num++;
                        activity_id = activity_id + beanList.get(i).getActivity_id() + ",";
                    }
                }
                Log.d("activity_id===", activity_id);
                tvCourseNum.setText("" + is_checked_num);
                // Redraws the rows so the tapped item's status icon switches.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_add_student_cancel, R.id.tv_student_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_student_cancel:
                finish();
                break;
            case R.id.tv_student_report:
                // activity_id stays null until the course list has loaded, and it is sent as it is.
                RetrofitClient.createApi().editCourse(U.getPreferences("class_Grade", ""), activity_id, U.getPreferences("class_id", "")).enqueue(new Callback<NormalBean>() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                        NormalBean courseListBean = response.body();
                        // On status 1 the screen closes; any other status or a null body leaves it
                        // open with no message.
                        if (courseListBean != null && courseListBean.getStatus() == 1) {
                            MToast.show("编辑成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<NormalBean> call, Throwable t) {
                        MToast.show("编辑失败");
                    }
                });
                break;
        }
    }
}
