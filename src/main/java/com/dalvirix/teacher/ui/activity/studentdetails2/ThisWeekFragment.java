/*
 * Loads and displays one student's this-week results in the second tab. It uses the same request
 * as LastWeekFragment but reads the this_week part of the response. onCreateView binds the views
 * through ThisWeekFragment_ViewBinding, reads the arguments, starts the request through
 * initSetData, and installs both adapters. The callback later swaps in the response lists and
 * writes the counts. The Call is kept in homeworkCall so that onDestroyView can cancel it before
 * unbinding.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows this week's homework and practice lists for one student, with the same arguments as
 * LastWeekFragment.
 */
public class ThisWeekFragment extends Fragment {

    private String studentId;
    private String classId;
    /**
     * Read from the arguments; only 1, 2 or 3 leads to a request.
     */
    Integer studentStatus;
    /**
     * Starts empty and is handed to the adapter. onResponse repoints it to the response list
     * whenever a body arrives.
     */
    private List<StudentDetailPagerBean.DataBean.ThisWeekBean.HomeworkListBean> homeworkList = new ArrayList<>();
    private List<StudentDetailPagerBean.DataBean.ThisWeekBean.ContactListBean> contactList = new ArrayList<>();
    private ThisWeekHomeworkAdapter adapter;
    private ThisWeekContactAdapter contactAdapter;
    @BindView(R.id.tv_week_complete_game)
    TextView tvWeekCompleteGame;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_all_complete_game)
    TextView tvAllCompleteGame;
    @BindView(R.id.rl_student_game)
    RelativeLayout rlStudentGame;
    @BindView(R.id.tv_finish_task)
    TextView tvFinishTask;
    @BindView(R.id.tv_total_task)
    TextView tvTotalTask;
    @BindView(R.id.rlv_homework)
    RecyclerView rlvHomework;
    @BindView(R.id.rlv_test)
    RecyclerView rlvContact;
    Unbinder unbinder;
    /**
     * Holds the latest call made by getLearningSituation, so onDestroyView can cancel the request
     * while it is still in flight.
     */
    private Call<StudentDetailPagerBean> homeworkCall;

    private  LinearLayoutManager layoutManager;
    private  LinearLayoutManager layoutManager1;


    @BindView(R.id.tv_week_total_homework)
    TextView tvWeekTotalHomework;
    @BindView(R.id.tv_week_total_contact)
    TextView tvWeekTotalContact;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as LastWeekFragment, so every id bound by ThisWeekFragment_ViewBinding must
        // exist in fragment1.
        View view = inflater.inflate(R.layout.fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            studentId = bundle.getString("studentId");
            classId = bundle.getString("classId");
            // Bundle.getInt returns 0 when the key is absent, and 0 falls to the default branch of
            // initSetData.
            studentStatus = bundle.getInt("studentStatus");
        }


         // These managers refuse vertical scrolling, so neither list scrolls on its own.
         // LastWeekFragment disables nested scrolling instead.
         layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // A separate manager is required because one LayoutManager cannot be attached to two
        // RecyclerViews.
        layoutManager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rlvHomework.setLayoutManager(layoutManager);
        // As in LastWeekFragment, the enqueued request answers later on the main thread, after both
        // adapters below are set.
        initSetData();
        adapter = new ThisWeekHomeworkAdapter(R.layout.item_student_details_task, homeworkList);
        rlvHomework.setAdapter(adapter);

        contactAdapter = new ThisWeekContactAdapter(R.layout.item_student_details_task, contactList);
        rlvContact.setLayoutManager(layoutManager1);
        rlvContact.setAdapter(contactAdapter);
        return view;
    }

    /**
     * Every known status sends the same request. Any other value leaves both lists empty and the
     * counts unset.
     */
    private void initSetData() {

        switch (studentStatus){
            case 1:
                getLearningSituation(classId, studentId);
                break;
            case 2:
                getLearningSituation(classId, studentId);
                break;
            case 3:
                getLearningSituation(classId, studentId);
                break;
            default:


                break;

        }
    }

    /**
     * The Call is stored before enqueue, so a cancel in onDestroyView reaches the request that is
     * actually running.
     */
    public void getLearningSituation(String classId, String studentId) {
        homeworkCall = RetrofitClient.createApi().homework(classId, studentId);
        homeworkCall.enqueue(new Callback<StudentDetailPagerBean>() {

            @Override
            public void onResponse(Call<StudentDetailPagerBean> call, Response<StudentDetailPagerBean> response) {

                // Clears the lists before the fields are repointed below. When a body arrives, the
                // fields end up as the response's lists, not copies.
                homeworkList.clear();
                contactList.clear();

                StudentDetailPagerBean bean = response.body();

                if (bean != null) {
                    // These run before the status check, so a status other than 1 still replaces
                    // both fields, although the adapters are not updated.
                    homeworkList = bean.getData().getThis_week().getHomework_list();
                    contactList = bean.getData().getThis_week().getContact_list();

                    // Unlike LastWeekFragment, empty lists do not hide a section; this binding has no
                    // section containers.
                    if (bean.getStatus() == 1) {

                        adapter.setNewData(homeworkList);
                        contactAdapter.setNewData(contactList);
                        // Appending "" makes each count a String. With 3 finished out of 5, the
                        // views read "3" and "/5".
                        tvWeekTotalHomework.setText(bean.getData().getThis_week().getHomework_count()+"");
                        tvWeekTotalContact.setText(bean.getData().getThis_week().getContact_count()+"");
                        tvTotalTask.setText("/" + bean.getData().getThis_week().getHomework_count());
                        tvFinishTask.setText(bean.getData().getThis_week().getHomework_finish_count() + "");
                    } else {
                        MToast.show(bean.getMessage());
                        // Codes 2 and 3 also set the ifAddSchool preference to false before
                        // clearing user info and reopening MainActivity. Code 86, which
                        // LastWeekFragment handles, is not checked here.
                        if (bean.getCode() == 2 || bean.getCode() == 3) {
                            U.savePreferences("ifAddSchool",false);
                            // finish() only schedules the close, so getActivity() still returns
                            // the activity for createIntent.
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();//清空用户信息
                            MainActivity.createIntent(getActivity());

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentDetailPagerBean> call, Throwable t) {
                // Reached on network errors and also when onDestroyView cancels the call, since
                // Retrofit reports a cancelled enqueued call through onFailure. Only the adapters
                // are touched here, not the bound views.
                adapter.loadMoreFail();
                contactAdapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null when initSetData sent no request. The pending request is cancelled before the views
        // it would fill are released.
        if (homeworkCall != null) {
            homeworkCall.cancel();
        }
        unbinder.unbind();
    }
}
