/*
 * Quick adapter that binds each collection detail item's title and summary to text views and loads
 * its thumbnail into an image view with Glide.
 */
package com.dalvirix.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CollectionDetailBean;

import java.util.List;

public class CollectionMainAdapter extends BaseQuickAdapter<CollectionDetailBean.DataBean, BaseViewHolder> {
    /**
     * The no-argument form uses the collection detail list layout and passes no initial data.
     */
    public CollectionMainAdapter() {
        super(R.layout.activity_collection_detail_list, null);
    }

    public CollectionMainAdapter(int layoutResId, @Nullable List<CollectionDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    public CollectionMainAdapter(@Nullable List<CollectionDetailBean.DataBean> data) {
        super(data);
    }

    public CollectionMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDetailBean.DataBean item) {
        helper.setText(R.id.tv_collection_item_name, item.getTitle())
                .setText(R.id.tv_collection_item_summary, item.getSummary());
        // Glide is tied to the adapter's mContext, and into replaces any earlier load on a
        // recycled image view.
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_collection_thumb));
    }
}
