/*
 * Shows a list of entries passed in through the fragment's arguments instead of fetching them.
 * loadData builds an adapter, attaches it and fills it from the "dataBeanList" parcelable list,
 * while initPicAudioVideo only hides the base hint view.
 */
package com.dalvirix.teacher.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.UserNotificationListDetailBean;
import com.dalvirix.teacher.ui.adapter.UserNoticeListDetailReadedAdapter;

import java.util.List;

public class ReadedFragment extends BaseFragment {

    @BindView(R.id.rv_show_notice_list_details_four)
    RecyclerView rvShowReaded;


    @Override
    protected Object getViewOrLayoutId() {
        return R.layout.fragment_notice_detail_list;
    }

    @Override
    protected void initPicAudioVideo() {
        //加载该界面，隐藏提示
        rlShowBaseViewHint.setVisibility(View.GONE);

    }

    @Override
    protected void loadData() {

        //加载数据
        if (getArguments() != null) {
            // Every loadData call builds a new adapter, which replaces any earlier one on the
            // RecyclerView.
            UserNoticeListDetailReadedAdapter userNoticeListDetailReadedAdapter = new UserNoticeListDetailReadedAdapter();
            rvShowReaded.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvShowReaded.setAdapter(userNoticeListDetailReadedAdapter);
            // The entries must have been stored as a parcelable array list under "dataBeanList";
            // if that key is missing the result is null.
            List<UserNotificationListDetailBean.DataBean> dataBeanList = getArguments().getParcelableArrayList("dataBeanList");
            userNoticeListDetailReadedAdapter.setNewData(dataBeanList);
        }

    }

    /**
     * All three step accessors return null.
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
