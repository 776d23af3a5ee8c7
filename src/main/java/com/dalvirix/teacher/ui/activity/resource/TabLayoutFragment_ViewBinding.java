/*
 * Binds the fragment's refresh header, recycler view and refresh layout fields to the views with
 * matching ids, and on unbind sets those fields back to null.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabLayoutFragment_ViewBinding implements Unbinder {
  private TabLayoutFragment target;

  @UiThread
  public TabLayoutFragment_ViewBinding(TabLayoutFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.recyclerDetailView = Utils.findRequiredViewAsType(source, R.id.recycler_detail_view, "field 'recyclerDetailView'", RecyclerView.class);
    target.swipeCollectionDetailList = Utils.findRequiredViewAsType(source, R.id.swipe_collection_detail_list, "field 'swipeCollectionDetailList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabLayoutFragment target = this.target;
    // A second unbind call throws, because the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshHeader = null;
    target.recyclerDetailView = null;
    target.swipeCollectionDetailList = null;
  }
}
