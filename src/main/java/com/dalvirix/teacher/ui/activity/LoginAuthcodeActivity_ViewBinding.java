/*
 * Finds each view that LoginAuthcodeActivity marks with @BindView under a root view and assigns it
 * to the matching field, and clears those fields again in unbind. The one-argument constructor
 * searches the activity's decor view, so the layout must already be set when it runs. unbind can
 * succeed only once per binding.
 */
package com.dalvirix.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.VerificationCodeView;

public class LoginAuthcodeActivity_ViewBinding implements Unbinder {
  private LoginAuthcodeActivity target;

  @UiThread
  public LoginAuthcodeActivity_ViewBinding(LoginAuthcodeActivity target) {
    // The whole window is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAuthcodeActivity_ViewBinding(LoginAuthcodeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has a
    // different type.
    target.tvNavigatioTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigatio_title, "field 'tvNavigatioTitle'", TextView.class);
    target.tvNavigatioRight = Utils.findRequiredViewAsType(source, R.id.tv_navigatio_right, "field 'tvNavigatioRight'", TextView.class);
    target.btnNavigationIcon = Utils.findRequiredViewAsType(source, R.id.btn_navigation_icon, "field 'btnNavigationIcon'", ImageButton.class);
    target.etLoginSms = Utils.findRequiredViewAsType(source, R.id.et_login_sms, "field 'etLoginSms'", VerificationCodeView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_navigation_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_navigation_back, "field 'rlBack'", RelativeLayout.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.tvLoginAuthcode = Utils.findRequiredViewAsType(source, R.id.tv_login_authcode, "field 'tvLoginAuthcode'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthcodeActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the old views.
    target.tvNavigatioTitle = null;
    target.tvNavigatioRight = null;
    target.btnNavigationIcon = null;
    target.etLoginSms = null;
    target.ivBack = null;
    target.rlBack = null;
    target.tvLoginPhone = null;
    target.tvLoginAuthcode = null;
    target.btnLogin = null;
  }
}
