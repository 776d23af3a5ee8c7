/*
 * Shows the notice detail entries of type "3" for one notice, through an adapter that also
 * receives the notice text. initPicAudioVideo reads the arguments and builds and attaches that
 * adapter. loadData then fetches entries for "notice_id", and the callback fills the adapter, ends
 * the session on codes 2 or 3, or toasts the code and message. Each onPause schedules an adapter
 * refresh one second later through mHandler, and onDestroy removes any refresh still pending.
 */
package com.dalvirix.teacher.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.UserNotificationListDetailBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.UserNoticeListDetailQuestionedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionedFragment extends BaseFragment {

    @BindView(R.id.rv_show_notice_list_details_four)
    RecyclerView rvShowQuestioned;

    private UserNoticeListDetailQuestionedAdapter userNoticeListDetailQuestionedAdapter;

    /**
     * Both are read from the arguments in initPicAudioVideo and stay null when the fragment has no
     * arguments.
     */
    private String notice_content;
    private String notice_url;

    /**
     * Shared by onPause, which posts mRunnable, and onDestroy, which removes it.
     */
    private Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected Object getViewOrLayoutId() {
        return R.layout.fragment_notice_detail_list;
    }

    @Override
    protected void initPicAudioVideo() {
        //加载该界面，隐藏提示
        rlShowBaseViewHint.setVisibility(View.GONE);

        // notice_content has to be read before the adapter below is built, because the adapter
        // receives it only at construction.
        if (getArguments() != null) {
            notice_content = getArguments().getString("notice_content");
            notice_url = getArguments().getString("notice_url");
        }

        //初始化 userNoticeListDetailQuestionedAdapter
        userNoticeListDetailQuestionedAdapter = new UserNoticeListDetailQuestionedAdapter(getActivity(), notice_content);
        // A LinearLayoutManager is needed before the RecyclerView can lay out any rows; it lists
        // them vertically.
        rvShowQuestioned.setLayoutManager(new LinearLayoutManager(getActivity ()));
        rvShowQuestioned.setAdapter(userNoticeListDetailQuestionedAdapter);

    }

    @Override
    protected void loadData() {
        // Without arguments no request is sent and the list stays empty.
        if (getArguments() != null) {
            String notice_id = getArguments().getString("notice_id");
            getNoticeListDetail(notice_id, "3");
        }
    }

    private void getNoticeListDetail(String notice_id, String type) {

        Call<UserNotificationListDetailBean> call = RetrofitClient.createApi().userNoticeListDetailStatus(notice_id, type);
        call.enqueue(new Callback<UserNotificationListDetailBean>() {
            @Override
            public void onResponse(Call<UserNotificationListDetailBean> call, Response<UserNotificationListDetailBean> response) {

                UserNotificationListDetailBean userNotificationListDetailBean = response.body();
                // Retrofit gives a null body for non-2xx HTTP replies, and such replies are
                // ignored without a message.
                if (userNotificationListDetailBean != null) {
                    if (userNotificationListDetailBean.getCode() == 0) {
                        List<UserNotificationListDetailBean.DataBean> dataBeanList = userNotificationListDetailBean.getData();
                        userNoticeListDetailQuestionedAdapter.setNewData(dataBeanList);
                    } else if (userNotificationListDetailBean.getCode() == 2 || userNotificationListDetailBean.getCode() == 3) {

                        // Codes 2 and 3 queue the login-expired toast, clear the stored user info,
                        // open LandingActivity and finish the host activity. All of this is
                        // skipped when the fragment is detached or its activity is finishing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            // This is started through the fragment, which works only while it is
                            // attached; the check above covers that.
                            startActivity(new Intent(getActivity(), LandingActivity.class));
                            getActivity().finish();
                        }

                    } else {
                        // Any other code is shown raw; for example, code 7 with message "no data"
                        // toasts "code-7-msg-no data".
                        MToast.show("code-" + userNotificationListDetailBean.getCode() + "-msg-" + userNotificationListDetailBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserNotificationListDetailBean> call, Throwable t) {
                // Network errors, unreadable responses and cancelled calls end up here, and only
                // the exception message is shown.
                MToast.show("访问报错:" + t.getMessage());
            }

        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Each pause queues another copy of the refresh, so two pauses before it runs give two
        // redraws.
        mHandler.postDelayed(mRunnable, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacks drops every pending copy of mRunnable, so no refresh runs after destroy.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Redraws every row from the adapter's current data without fetching anything, so it depends
     * on the adapter built in initPicAudioVideo.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            userNoticeListDetailQuestionedAdapter.notifyDataSetChanged();
        }
    };

    /**
     * All three step accessors return null, so no step name, value or description is supplied.
     */
    @Override
    protected String getStepName() {
        return null;
    }

    @Override
    protected String getStepValue() {
        return null;
    }

    @Override
    protected String getStepDesc() {
        return null;
    }


}
