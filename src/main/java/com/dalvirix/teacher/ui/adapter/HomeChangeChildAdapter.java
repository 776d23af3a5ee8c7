package com.dalvirix.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.event.ChangeChildEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Grid of the parent's children in the change-child picker. Each item is the ChangeChildEvent of
 * that child (its id and name); tapping a cell posts it, and HomeChildActivity switches to that
 * child in its changeChild subscriber.
 */
public class HomeChangeChildAdapter extends BaseQuickAdapter<ChangeChildEvent, BaseViewHolder> {

    public HomeChangeChildAdapter(@Nullable List<ChangeChildEvent> data) {
        super(R.layout.item_home_change_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChangeChildEvent item) {
        helper.setText(R.id.tv_home_change_child_name, item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
