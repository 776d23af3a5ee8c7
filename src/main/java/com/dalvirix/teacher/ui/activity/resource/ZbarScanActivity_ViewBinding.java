/*
 * Wires ZbarScanActivity's annotated fields to views found by ID and routes clicks on the back
 * icon and the submit button to onViewClicked. The constructor fills the fields, and unbind clears
 * them together with the listeners.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dalvirix.teacher.R;

public class ZbarScanActivity_ViewBinding implements Unbinder {
  private ZbarScanActivity target;

  private View ivScanBackView;
  private View btQrCodeSubmitView;

  @UiThread
  public ZbarScanActivity_ViewBinding(ZbarScanActivity target) {
    // Uses the window's decor view as the root for the ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZbarScanActivity_ViewBinding(final ZbarScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the ID, so a renamed or
    // removed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onViewClicked'");
    target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
    ivScanBackView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, which
    // guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDiscoverAllDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_all_detail_title, "field 'tvDiscoverAllDetailTitle'", TextView.class);
    target.cbzbZbarview = Utils.findRequiredViewAsType(source, R.id.cbzb_zbarview, "field 'cbzbZbarview'", ZBarView.class);
    view = Utils.findRequiredView(source, R.id.bt_qr_code_submit, "field 'btQrCodeSubmit' and method 'onViewClicked'");
    target.btQrCodeSubmit = Utils.castView(view, R.id.bt_qr_code_submit, "field 'btQrCodeSubmit'", Button.class);
    btQrCodeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZbarScanActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScanBack = null;
    target.tvDiscoverAllDetailTitle = null;
    target.cbzbZbarview = null;
    target.btQrCodeSubmit = null;

    // Detaches the listeners so the views stop referencing the activity.
    ivScanBackView.setOnClickListener(null);
    ivScanBackView = null;
    btQrCodeSubmitView.setOnClickListener(null);
    btQrCodeSubmitView = null;
  }
}
