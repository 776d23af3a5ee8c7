/*
 * Connects ReadedFragment's rvShowReaded field to the RecyclerView with the given id inside the
 * source view, and clears that field again on unbind.
 */
package com.dalvirix.teacher.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class ReadedFragment_ViewBinding implements Unbinder {
  private ReadedFragment target;

  @UiThread
  public ReadedFragment_ViewBinding(ReadedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.rvShowReaded = Utils.findRequiredViewAsType(source, R.id.rv_show_notice_list_details_four, "field 'rvShowReaded'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadedFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowReaded = null;
  }
}
