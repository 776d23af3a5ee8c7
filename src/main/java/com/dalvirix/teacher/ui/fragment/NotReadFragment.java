package com.dalvirix.teacher.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

/**
 * The parents who have not read a notice yet: the entries returned for the notice with type "2",
 * listed by name with the same adapter as ReadedFragment.
 */
public class NotReadFragment extends BaseFragment {

    @BindView(R.id.rv_show_notice_list_details_four)
    RecyclerView rvShowNotRead;

    private UserNoticeListDetailReadedAdapter userNoticeListDetailReadedAdapter;

    @Override
    protected Object getViewOrLayoutId() {
        return R.layout.fragment_notice_detail_list;
    }

    /**
     * The adapter must exist before the request in loadData answers.
     */
    @Override
    protected void initPicAudioVideo() {
        //加载该界面，隐藏提示
        rlShowBaseViewHint.setVisibility(View.GONE);

        userNoticeListDetailReadedAdapter = new UserNoticeListDetailReadedAdapter();
        rvShowNotRead.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShowNotRead.setAdapter(userNoticeListDetailReadedAdapter);
    }

    @Override
    protected void loadData() {
        // Without arguments no request is sent and the list stays empty.
        if (getArguments() != null) {
            String notice_id = getArguments().getString("notice_id");
            getNoticeListDetail(notice_id, "2");
        }
    }

    private void getNoticeListDetail(String notice_id, String type) {

        Call<UserNotificationListDetailBean> call = RetrofitClient.createApi().userNoticeListDetailStatus(notice_id, type);
        call.enqueue(new Callback<UserNotificationListDetailBean>() {
            @Override
            public void onResponse(Call<UserNotificationListDetailBean> call, Response<UserNotificationListDetailBean> response) {

                UserNotificationListDetailBean userNotificationListDetailBean = response.body();
                // The page may be gone by the time the answer arrives.
                if (userNotificationListDetailBean == null || getActivity() == null) {
                    return;
                }
                if (userNotificationListDetailBean.getCode() == 0) {
                    List<UserNotificationListDetailBean.DataBean> dataBeanList = userNotificationListDetailBean.getData();
                    userNoticeListDetailReadedAdapter.setNewData(dataBeanList);
                } else if (userNotificationListDetailBean.getCode() == 2 || userNotificationListDetailBean.getCode() == 3 || userNotificationListDetailBean.getCode() == 86) {
                    // The login has expired: clear the stored user and go back to the landing screen.
                    if (!getActivity().isFinishing()) {
                        MToast.show("用户登录信息已过期，请您重新登录");
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(getActivity(), LandingActivity.class));
                        getActivity().finish();
                    }
                } else {
                    MToast.show("code-" + userNotificationListDetailBean.getCode() + "-msg-" + userNotificationListDetailBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserNotificationListDetailBean> call, Throwable t) {
                MToast.show("访问报错:" + t.getMessage());
            }

        });
    }

    /**
     * A notice tab is not a course step, so it has no step values.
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
