/*
 * Shows the notice detail entries of type "4" for one notice, fetched from the server.
 * initPicAudioVideo hides the base hint view and attaches an empty adapter to the RecyclerView.
 * loadData then sends the request for the "notice_id" argument. The asynchronous callback fills
 * the adapter on code 0, ends the session on codes 2 or 3, and otherwise toasts the code and
 * message. The adapter therefore has to exist before a code-0 reply arrives.
 */
package com.dalvirix.teacher.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalvirix.teacher.ui.adapter.UserNoticeListDetailReadedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PraiseFragment extends BaseFragment {

    @BindView(R.id.rv_show_notice_list_details_four)
    RecyclerView rvShowReaded;

    /**
     * Created in initPicAudioVideo; each successful response replaces its whole data set through
     * setNewData.
     */
    private UserNoticeListDetailReadedAdapter userNoticeListDetailReadedAdapter;

    /**
     * Only delegates to BaseFragment and adds no behaviour of its own.
     */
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

        //初始化 userNoticeListDetailReadedAdapter
        userNoticeListDetailReadedAdapter = new UserNoticeListDetailReadedAdapter();
        // RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager lists
        // them vertically by default.
        rvShowReaded.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShowReaded.setAdapter(userNoticeListDetailReadedAdapter);

    }

    @Override
    protected void loadData() {
        // Without arguments no request is sent and the list stays empty.
        if (getArguments() != null) {
            String notice_id = getArguments().getString("notice_id");
            getNoticeListDetail(notice_id, "4");
        }
    }

    /**
     * The request runs asynchronously and the reply is handled in the callback, so the list fills
     * some time after loadData returns.
     */
    private void getNoticeListDetail(String notice_id, String type) {

        Call<UserNotificationListDetailBean> call = RetrofitClient.createApi().userNoticeListDetailStatus(notice_id, type);
        call.enqueue(new Callback<UserNotificationListDetailBean>() {
            @Override
            public void onResponse(Call<UserNotificationListDetailBean> call, Response<UserNotificationListDetailBean> response) {

                UserNotificationListDetailBean userNotificationListDetailBean = response.body();
                // Retrofit gives a null body for non-2xx HTTP replies, and such replies are
                // dropped without any message.
                if (userNotificationListDetailBean != null) {
                    if (userNotificationListDetailBean.getCode() == 0) {
                        List<UserNotificationListDetailBean.DataBean> dataBeanList = userNotificationListDetailBean.getData();
                        userNoticeListDetailReadedAdapter.setNewData(dataBeanList);
                    } else if (userNotificationListDetailBean.getCode() == 2 || userNotificationListDetailBean.getCode() == 3) {

                        // Codes 2 and 3 end the session: the toast is shown, stored user info is
                        // cleared and the landing screen replaces this activity. None of this runs
                        // if the fragment is detached or the activity is already finishing.
                        final Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            activity.startActivity(new Intent(activity, LandingActivity.class));
                            activity.finish();
                        }

                    } else {
                        // Any other code is shown raw; for example, code 5 with message "bad id"
                        // toasts "code-5-msg-bad id".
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

    /**
     * All three step accessors return null, so this fragment supplies no step name, value or
     * description.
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
