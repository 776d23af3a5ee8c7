/*
 * Binds UniversalWebActivity's view fields to views looked up by id and clears them again on
 * unbind, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root. unbind may be called
 * only once, and it nulls every bound field so the activity no longer holds the views.
 */
package com.dalvirix.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.LoadingPage;

public class UniversalWebActivity_ViewBinding implements Unbinder {
  private UniversalWebActivity target;

  @UiThread
  public UniversalWebActivity_ViewBinding(UniversalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversalWebActivity_ViewBinding(UniversalWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.pbH5Act = Utils.findRequiredViewAsType(source, R.id.pb_act_h5, "field 'pbH5Act'", ProgressBar.class);
    target.loading_page = Utils.findRequiredViewAsType(source, R.id.loading_page, "field 'loading_page'", LoadingPage.class);
    target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
    target.ibtnTopBack = Utils.findRequiredViewAsType(source, R.id.ibtn_topbar_icon_back, "field 'ibtnTopBack'", ImageButton.class);
    target.rlTopBack = Utils.findRequiredViewAsType(source, R.id.rl_topbar_icon_back, "field 'rlTopBack'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_act_point, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalWebActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbH5Act = null;
    target.loading_page = null;
    target.tv_point_name = null;
    target.ibtnTopBack = null;
    target.rlTopBack = null;
    target.webView = null;
  }
}
