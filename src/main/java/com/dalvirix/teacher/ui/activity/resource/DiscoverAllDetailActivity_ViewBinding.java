/*
 * Wires a DiscoverAllDetailActivity's view fields to the views of its layout and sends taps on the
 * back image to the activity's onViewClicked method. The constructor looks up each view by id
 * under a root view and assigns it to the matching activity field. unbind reverses this: it nulls
 * those fields and detaches the click listener. Binding must come before unbind, and unbind may
 * run only once per binding.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class DiscoverAllDetailActivity_ViewBinding implements Unbinder {
  private DiscoverAllDetailActivity target;

  /**
   * Keeps the back image view so unbind can detach the listener set on it; it is the only view
   * here that gets a listener.
   */
  private View view2131296565;

  @UiThread
  public DiscoverAllDetailActivity_ViewBinding(DiscoverAllDetailActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverAllDetailActivity_ViewBinding(final DiscoverAllDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.iv_discover_all_detail_back, "field 'ivDiscoverAllDetailBack' and method 'onViewClicked'");
    target.ivDiscoverAllDetailBack = Utils.castView(view, R.id.iv_discover_all_detail_back, "field 'ivDiscoverAllDetailBack'", ImageView.class);
    view2131296565 = view;
    // Butter Knife's debouncing listener filters rapid repeat taps on bound views before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDiscoverAllDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_all_detail_title, "field 'tvDiscoverAllDetailTitle'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.vpDiscover = Utils.findRequiredViewAsType(source, R.id.vp_discover, "field 'vpDiscover'", ViewPager.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAllDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiscoverAllDetailBack = null;
    target.tvDiscoverAllDetailTitle = null;
    target.tabTitle = null;
    target.vpDiscover = null;
    target.rlContent = null;
    target.rlEmpty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
