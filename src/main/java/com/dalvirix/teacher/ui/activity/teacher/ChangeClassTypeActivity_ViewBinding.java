/*
 * Finds the close icon, three size icons and three size rows in the given root view and stores
 * them in the target activity's fields. It also routes clicks on the four clickable views to the
 * activity's single onViewClicked handler. The clickable views are kept here too, so unbind can
 * remove their listeners after the activity's fields are cleared. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class ChangeClassTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings were already released.
   */
  private ChangeClassTypeActivity target;

  /**
   * Held apart from the activity field so unbind can still reach the view to remove its listener.
   */
  private View viewIvClassClose;

  private View viewRlClassSmell;

  private View viewRlClassMiddle;

  private View viewRlClassLarge;

  @UiThread
  public ChangeClassTypeActivity_ViewBinding(ChangeClassTypeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClassTypeActivity_ViewBinding(final ChangeClassTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws instead of returning null if the id is absent, so a layout without this view fails
    // here rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_class_close, "field 'ivClassClose' and method 'onViewClicked'");
    target.ivClassClose = Utils.castView(view, R.id.iv_class_close, "field 'ivClassClose'", ImageView.class);
    viewIvClassClose = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once, with the tapped view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassSmall = Utils.findRequiredViewAsType(source, R.id.iv_class_small, "field 'ivClassSmall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_class_smell, "field 'rlClassSmell' and method 'onViewClicked'");
    target.rlClassSmell = Utils.castView(view, R.id.rl_class_smell, "field 'rlClassSmell'", RelativeLayout.class);
    viewRlClassSmell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassMiddle = Utils.findRequiredViewAsType(source, R.id.iv_class_middle, "field 'ivClassMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_class_middle, "field 'rlClassMiddle' and method 'onViewClicked'");
    target.rlClassMiddle = Utils.castView(view, R.id.rl_class_middle, "field 'rlClassMiddle'", RelativeLayout.class);
    viewRlClassMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassLarge = Utils.findRequiredViewAsType(source, R.id.iv_class_large, "field 'ivClassLarge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_class_large, "field 'rlClassLarge' and method 'onViewClicked'");
    target.rlClassLarge = Utils.castView(view, R.id.rl_class_large, "field 'rlClassLarge'", RelativeLayout.class);
    viewRlClassLarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClassTypeActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassClose = null;
    target.ivClassSmall = null;
    target.rlClassSmell = null;
    target.ivClassMiddle = null;
    target.rlClassMiddle = null;
    target.ivClassLarge = null;
    target.rlClassLarge = null;

    // The anonymous listeners hold the activity, so detaching them lets it be released.
    viewIvClassClose.setOnClickListener(null);
    viewIvClassClose = null;
    viewRlClassSmell.setOnClickListener(null);
    viewRlClassSmell = null;
    viewRlClassMiddle.setOnClickListener(null);
    viewRlClassMiddle = null;
    viewRlClassLarge.setOnClickListener(null);
    viewRlClassLarge = null;
  }
}
