/*
 * Wires the three views of ClassSharedActivty into its fields by ID and clears them again on
 * unbind. Each lookup fails with an exception if the view is missing or has another type.
 */
package com.dalvirix.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class ClassSharedActivty_ViewBinding implements Unbinder {
  private ClassSharedActivty target;

  @UiThread
  public ClassSharedActivty_ViewBinding(ClassSharedActivty target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSharedActivty_ViewBinding(ClassSharedActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_class_share_back, "field 'rlBack'", ImageView.class);
    target.tvShowShareAuthcode = Utils.findRequiredViewAsType(source, R.id.tv_show_share_authcode, "field 'tvShowShareAuthcode'", TextView.class);
    target.btnClassShare = Utils.findRequiredViewAsType(source, R.id.btn_class_share, "field 'btnClassShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSharedActivty target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvShowShareAuthcode = null;
    target.btnClassShare = null;
  }
}
