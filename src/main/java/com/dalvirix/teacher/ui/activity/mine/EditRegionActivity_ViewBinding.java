/*
 * Binds EditRegionActivity's views by resource id from a source view tree, filling six fields and
 * sending clicks on three of them to the activity's onViewClicked. Every lookup is required, so
 * the constructor fails if any id is missing from the layout. unbind reverses the work once: it
 * nulls the activity's fields, removes the three click listeners and drops its own references.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class EditRegionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the binding has already been released.
   */
  private EditRegionActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131296570;

  private View view2131297353;

  private View view2131296701;

  @UiThread
  public EditRegionActivity_ViewBinding(EditRegionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRegionActivity_ViewBinding(final EditRegionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_edit_name_back, "field 'ivEditNameBack' and method 'onViewClicked'");
    target.ivEditNameBack = Utils.castView(view, R.id.iv_edit_name_back, "field 'ivEditNameBack'", ImageView.class);
    view2131296570 = view;
    // The debouncing listener forwards the click to onViewClicked, which tells the three clickable
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_name_commit, "field 'tvEditNameCommit' and method 'onViewClicked'");
    target.tvEditNameCommit = Utils.castView(view, R.id.tv_edit_name_commit, "field 'tvEditNameCommit'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvKindergartenRegion = Utils.findRequiredViewAsType(source, R.id.tv_kindergarten_region, "field 'tvKindergartenRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kindergarten_region, "field 'llKindergartenRegion' and method 'onViewClicked'");
    target.llKindergartenRegion = Utils.castView(view, R.id.ll_kindergarten_region, "field 'llKindergartenRegion'", RelativeLayout.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKindergartenName = Utils.findRequiredViewAsType(source, R.id.et_kindergarten_name, "field 'etKindergartenName'", EditText.class);
    target.llKindergartenName = Utils.findRequiredViewAsType(source, R.id.ll_kindergarten_name, "field 'llKindergartenName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRegionActivity target = this.target;
    // A second call throws here, before it can reach the view fields that the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEditNameBack = null;
    target.tvEditNameCommit = null;
    target.tvKindergartenRegion = null;
    target.llKindergartenRegion = null;
    target.etKindergartenName = null;
    target.llKindergartenName = null;

    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
