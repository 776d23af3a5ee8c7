/*
 * Loads one student's last-week homework and practice results and shows them in a tab page.
 * onCreateView binds the views, reads studentId, classId and studentStatus from the arguments,
 * starts the request, and then installs both adapters. The Retrofit callback later fills the two
 * lists, shows or hides each section and writes the counts. The list fields and adapters are
 * shared between onCreateView and the callbacks. The request is not cancelled when the view goes
 * away, so the callbacks check for unbound views themselves.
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
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LastWeekFragment extends Fragment {

    private LastWeekHomeworkAdapter adapter;
    private String studentId;
    private String classId;
    /**
     * Read from the arguments; initSetData sends the request only when it is 1, 2 or 3.
     */
    Integer studentStatus;
    /**
     * Starts as an empty list handed to the adapter. A response with items repoints this field to
     * the response's own list instead of copying items into it.
     */
    private List<StudentDetailPagerBean.DataBean.LastWeekBean.HomeworkListBeanX> homeworkList = new ArrayList<>();
    private List<StudentDetailPagerBean.DataBean.LastWeekBean.ContactListBeanX> contactList = new ArrayList<>();
    private LastWeekContactAdapter contactAdapter;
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
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    /**
     * Each RecyclerView needs its own LayoutManager, because one instance cannot be attached to
     * two lists at once.
     */
    private LinearLayoutManager layoutManager1;

    @BindView(R.id.tv_week_total_homework)
    TextView tvWeekTotalHomework;
    @BindView(R.id.tv_week_total_contact)
    TextView tvWeekTotalContact;
    @BindView(R.id.ll_homework)
    LinearLayout llHomework;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, container, false);

        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            studentId = bundle.getString("studentId");
            classId = bundle.getString("classId");
            // Bundle.getInt returns 0 when the key is absent, and initSetData sends no request for
            // 0.
            studentStatus = bundle.getInt("studentStatus");
        }

        rlvHomework.setNestedScrollingEnabled(false);
        rlvContact.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager1 = new LinearLayoutManager(getActivity());
        rlvHomework.setLayoutManager(layoutManager);

        // The request is only enqueued here. Its callback runs later on the main thread, so
        // adapter and contactAdapter below already exist when onResponse uses them.
        initSetData();

        adapter = new LastWeekHomeworkAdapter(R.layout.item_student_details_task, homeworkList);
        rlvHomework.setAdapter(adapter);

        contactAdapter = new LastWeekContactAdapter(R.layout.item_student_details_task, contactList);
        rlvContact.setLayoutManager(layoutManager1);
        rlvContact.setAdapter(contactAdapter);
        return view;
    }


    /**
     * All three known statuses issue the same request. Any other value sends nothing, so both
     * lists stay empty and the count views keep whatever the layout gives them.
     */
    private void initSetData() {

        switch (studentStatus) {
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
     * Calls the same endpoint as ThisWeekFragment, but only the last_week part of the response is
     * read here. It uses the ids passed in, which initSetData takes from the fields.
     */
    public void getLearningSituation(String classId, String studentId) {

        RetrofitClient.createApi().homework(classId, studentId).enqueue(new Callback<StudentDetailPagerBean>() {

            @Override
            public void onResponse(Call<StudentDetailPagerBean> call, Response<StudentDetailPagerBean> response) {

                // llHomework is null before binding and after ButterKnife unbinds in
                // onDestroyView, and getActivity() is null once the fragment is detached. In
                // either case the response is dropped without touching any views.
                if (llHomework == null || getActivity() == null) {
                    return;
                }
                // Empties the lists the fragment currently holds before deciding what to show. A
                // section with no items keeps its list empty.
                homeworkList.clear();
                contactList.clear();
                StudentDetailPagerBean bean = response.body();

                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        // A null or empty list hides the whole section instead of showing an empty
                        // RecyclerView.
                        if (bean.getData().getLast_week().getHomework_list() == null || bean.getData().getLast_week().getHomework_list().size() == 0) {
                            llHomework.setVisibility(View.GONE);
                        } else {
                            homeworkList = bean.getData().getLast_week().getHomework_list();
                            adapter.setNewData(homeworkList);
                            llHomework.setVisibility(View.VISIBLE);

                        }

                        if (bean.getData().getLast_week().getContact_list() == null || bean.getData().getLast_week().getContact_list().size() == 0) {
                            llContact.setVisibility(View.GONE);
                        } else {
                            contactList = bean.getData().getLast_week().getContact_list();
                            contactAdapter.setNewData(contactList);
                            llContact.setVisibility(View.VISIBLE);

                        }



                        // Appending "" turns each count into a String. With 3 finished out of 5,
                        // tvFinishTask shows "3" and tvTotalTask shows "/5".
                        tvWeekTotalHomework.setText(bean.getData().getLast_week().getHomework_count()+"");
                        tvWeekTotalContact.setText(bean.getData().getLast_week().getContact_count()+"");
                        tvTotalTask.setText("/" + bean.getData().getLast_week().getHomework_count());
                        tvFinishTask.setText(bean.getData().getLast_week().getHomework_finish_count() + "");
                    } else {
                        // Any status other than 1 shows the server message. Codes 2, 3 and 86 also
                        // end the session and reopen MainActivity.
                        MToast.show(bean.getMessage());
                        if (bean.getCode() == 2 || bean.getCode() == 3 || bean.getCode() == 86) {
                            // finish() only schedules the activity to close, so getActivity()
                            // still returns it for createIntent after the user info is cleared.
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();//清空用户信息
                            MainActivity.createIntent(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentDetailPagerBean> call, Throwable t) {
                // Uses the same unbound-view check as onResponse. On failure both sections are
                // hidden and each adapter is told its load failed.
                if (llContact == null) {
                    return;
                }
                llContact.setVisibility(View.GONE);
                llHomework.setVisibility(View.GONE);
                adapter.loadMoreFail();
                contactAdapter.loadMoreFail();


            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields; the callbacks test these fields before touching any view.
        unbinder.unbind();
    }
}
