/*
 * Assigns the four views that LoginFastActivity marks with @BindView by finding each id under a
 * root view, and nulls those fields in unbind. The one-argument constructor uses the activity's
 * decor view, so the layout must already be set. Each lookup throws if its id is missing or the
 * view has the wrong type. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.dalvirix.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class LoginFastActivity_ViewBinding implements Unbinder {
  private LoginFastActivity target;

  @UiThread
  public LoginFastActivity_ViewBinding(LoginFastActivity target) {
    // Searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFastActivity_ViewBinding(LoginFastActivity target, View source) {
    this.target = target;

    target.ivLoginFastClose = Utils.findRequiredViewAsType(source, R.id.iv_loginfast_close, "field 'ivLoginFastClose'", ImageView.class);
    target.rlLoginFastClose = Utils.findRequiredViewAsType(source, R.id.rl_loginfast_close, "field 'rlLoginFastClose'", RelativeLayout.class);
    target.etLoginFastPhone = Utils.findRequiredViewAsType(source, R.id.et_loginfast_phone, "field 'etLoginFastPhone'", EditText.class);
    target.btnLoginFastPhone = Utils.findRequiredViewAsType(source, R.id.bt_loginfast_phone, "field 'btnLoginFastPhone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind call fails at the null check.
    this.target = null;

    target.ivLoginFastClose = null;
    target.rlLoginFastClose = null;
    target.etLoginFastPhone = null;
    target.btnLoginFastPhone = null;
  }
}
