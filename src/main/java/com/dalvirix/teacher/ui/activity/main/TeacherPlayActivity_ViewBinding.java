/*
 * Binds three views from TeacherPlayActivity's layout to the activity's fields and clears them
 * again in unbind. No click listeners are involved, so unbind only nulls the fields.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class TeacherPlayActivity_ViewBinding implements Unbinder {
  private TeacherPlayActivity target;

  /**
   * Searches the activity window's decor view, so construct it only after the content view has
   * been set.
   */
  @UiThread
  public TeacherPlayActivity_ViewBinding(TeacherPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPlayActivity_ViewBinding(TeacherPlayActivity target, View source) {
    this.target = target;

    target.rlShowH5LoadingAvatar = Utils.findRequiredViewAsType(source, R.id.rl_show_h5_loading_avatar, "field 'rlShowH5LoadingAvatar'", RelativeLayout.class);
    target.ivShowH5LoadingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_show_h5_loading_avatar, "field 'ivShowH5LoadingAvatar'", ImageView.class);
    target.flInputWebviewHome = Utils.findRequiredViewAsType(source, R.id.fl_input_webview_home, "field 'flInputWebviewHome'", FrameLayout.class);
  }

  /**
   * A second call throws, because the first call has already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShowH5LoadingAvatar = null;
    target.ivShowH5LoadingAvatar = null;
    target.flInputWebviewHome = null;
  }
}
