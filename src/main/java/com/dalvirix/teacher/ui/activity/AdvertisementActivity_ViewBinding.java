/*
 * Connects AdvertisementActivity's annotated fields to the views in its layout and routes taps on
 * the skip area to onViewClicked. The constructor looks up each view by id and fails if one is
 * missing. unbind reverses this by clearing every field and the click listener.
 */
package com.dalvirix.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View llSkipItView;

  /**
   * Looks up ids under the window's decor view, so the layout must already be set. BaseActivity
   * sets it before binding.
   */
  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    target.tvShowSkipTime = Utils.findRequiredViewAsType(source, R.id.tv_show_skip_time, "field 'tvShowSkipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip_it, "field 'llSkipIt' and method 'onViewClicked'");
    target.llSkipIt = Utils.castView(view, R.id.ll_skip_it, "field 'llSkipIt'", LinearLayout.class);
    // Kept so that unbind can remove the listener after the field has been cleared.
    llSkipItView = view;
    // DebouncingOnClickListener ignores a second tap that comes before the next main-loop pass, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShowSplashBg = Utils.findRequiredViewAsType(source, R.id.iv_show_splash_bg, "field 'ivShowSplashBg'", ImageView.class);
    target.tvShowWelcomeHint = Utils.findRequiredViewAsType(source, R.id.tv_show_welcome_children_hint, "field 'tvShowWelcomeHint'", TextView.class);
    target.rlShowAdsBottom = Utils.findRequiredViewAsType(source, R.id.rl_show_ads_bottom, "field 'rlShowAdsBottom'", RelativeLayout.class);
    target.rlShowAdsDefault = Utils.findRequiredViewAsType(source, R.id.rl_show_ads_default, "field 'rlShowAdsDefault'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowSkipTime = null;
    target.llSkipIt = null;
    target.ivShowSplashBg = null;
    target.tvShowWelcomeHint = null;
    target.rlShowAdsBottom = null;
    target.rlShowAdsDefault = null;

    llSkipItView.setOnClickListener(null);
    llSkipItView = null;
  }
}
