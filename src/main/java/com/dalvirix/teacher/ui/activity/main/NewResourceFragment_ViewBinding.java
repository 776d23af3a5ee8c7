/*
 * Binds NewResourceFragment's class label and progress bar from its layout, and sends label taps
 * to onViewClicked. unbind nulls both fields and detaches the listener. Because target is cleared
 * first, a second unbind throws IllegalStateException.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class NewResourceFragment_ViewBinding implements Unbinder {
  private NewResourceFragment target;

  private View tvClassSelectView;

  @UiThread
  public NewResourceFragment_ViewBinding(final NewResourceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_class_select, "field 'tvClassSelect' and method 'onViewClicked'");
    target.tvClassSelect = Utils.castView(view, R.id.tv_class_select, "field 'tvClassSelect'", TextView.class);
    // Kept so unbind can remove the listener after target.tvClassSelect is nulled.
    tvClassSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pbActH5 = Utils.findRequiredViewAsType(source, R.id.pb_act_h5, "field 'pbActH5'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassSelect = null;
    target.pbActH5 = null;

    tvClassSelectView.setOnClickListener(null);
    tvClassSelectView = null;
  }
}
