/*
 * Binds IBaseActivity's six title-bar views by ID and routes clicks on the back and left-close
 * areas to doIBaseClick. Those two views are also kept in fields so unbind can remove their
 * listeners after clearing the target's fields. Lookups throw if a view is missing or has the
 * wrong type, so every subclass layout tree must contain all six IDs.
 */
package com.dalvirix.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class IBaseActivity_ViewBinding implements Unbinder {
  private IBaseActivity target;

  private View rlShowBaseTitleBackView;

  private View rlShowBaseTitleLeftCloseView;

  @UiThread
  public IBaseActivity_ViewBinding(IBaseActivity target) {
    // Searches from the decor view, which holds both the base layout and the child view added in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IBaseActivity_ViewBinding(final IBaseActivity target, View source) {
    this.target = target;

    View view;
    target.rlShowBaseTitle = Utils.findRequiredViewAsType(source, R.id.rl_show_base_title, "field 'rlShowBaseTitle'", RelativeLayout.class);
    target.tvShowBaseTitleName = Utils.findRequiredViewAsType(source, R.id.tv_show_base_title_name, "field 'tvShowBaseTitleName'", TextView.class);
    target.tvShowBaseTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_show_base_title_right, "field 'tvShowBaseTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_base_title_back, "field 'rlShowBaseTitleBack' and method 'doIBaseClick'");
    target.rlShowBaseTitleBack = Utils.castView(view, R.id.rl_show_base_title_back, "field 'rlShowBaseTitleBack'", RelativeLayout.class);
    // Kept only so unbind can remove this listener later.
    rlShowBaseTitleBackView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the next frame, so
    // a quick double tap calls doIBaseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doIBaseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_base_title_left_close, "field 'rlShowBaseTitleLeftClose' and method 'doIBaseClick'");
    target.rlShowBaseTitleLeftClose = Utils.castView(view, R.id.rl_show_base_title_left_close, "field 'rlShowBaseTitleLeftClose'", RelativeLayout.class);
    rlShowBaseTitleLeftCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doIBaseClick(p0);
      }
    });
    target.rlShowBaseTitleRight = Utils.findRequiredViewAsType(source, R.id.rl_show_base_title_right, "field 'rlShowBaseTitleRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IBaseActivity target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShowBaseTitle = null;
    target.tvShowBaseTitleName = null;
    target.tvShowBaseTitleRight = null;
    target.rlShowBaseTitleBack = null;
    target.rlShowBaseTitleLeftClose = null;
    target.rlShowBaseTitleRight = null;

    // Listeners are removed so the views stop holding a listener that refers to the activity.
    rlShowBaseTitleBackView.setOnClickListener(null);
    rlShowBaseTitleBackView = null;
    rlShowBaseTitleLeftCloseView.setOnClickListener(null);
    rlShowBaseTitleLeftCloseView = null;
  }
}
