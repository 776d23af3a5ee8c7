/*
 * Abstract quick-adapter base for collection detail items. Every row uses the collection detail
 * list layout, and no initial data list is passed. One LayoutInflater, built from the
 * constructor's context, is kept for subclasses and returned by getInflater.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CollectionDetailBean;

import java.util.List;

public abstract class BaseCollectionAdapter<VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<CollectionDetailBean.DataBean, BaseViewHolder> {
    private LayoutInflater mInflater;

    public BaseCollectionAdapter(Context context) {
        super(R.layout.activity_collection_detail_list, null);
        this.mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * Each subclass decides how a given item list becomes the shown data.
     */
    public abstract void notifyDataSetChanged(List<CollectionDetailBean.DataBean> data);
}
