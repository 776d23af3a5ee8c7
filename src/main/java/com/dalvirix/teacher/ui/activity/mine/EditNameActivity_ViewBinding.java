/*
 * Binds EditNameActivity's layout to its fields. The back icon, the commit text and the name
 * EditText are wired to onViewClicked through debounced listeners and remembered for unbinding,
 * while the other two views are only looked up. Every lookup is required, so a missing id or a
 * wrong type throws during construction. unbind detaches everything once and throws if it is
 * called again.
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

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  private View viewiv_edit_name_back;

  private View viewtv_edit_name_commit;

  private View viewet_edit_name;

  /**
   * Uses the activity's window decor view as the root, so binding must happen after the layout has
   * been set.
   */
  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_edit_name_back, "field 'ivEditNameBack' and method 'onViewClicked'");
    target.ivEditNameBack = Utils.castView(view, R.id.iv_edit_name_back, "field 'ivEditNameBack'", ImageView.class);
    viewiv_edit_name_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_name_commit, "field 'tvEditNameCommit' and method 'onViewClicked'");
    target.tvEditNameCommit = Utils.castView(view, R.id.tv_edit_name_commit, "field 'tvEditNameCommit'", TextView.class);
    viewtv_edit_name_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText also gets a click listener, so taps on the name field reach onViewClicked,
    // which ignores them.
    view = Utils.findRequiredView(source, R.id.et_edit_name, "field 'etEditName' and method 'onViewClicked'");
    target.etEditName = Utils.castView(view, R.id.et_edit_name, "field 'etEditName'", EditText.class);
    viewet_edit_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound but get no listener, so they have no view* field to clear later.
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next_2, "field 'ivNext2'", ImageView.class);
    target.llEditInformationName = Utils.findRequiredViewAsType(source, R.id.ll_edit_information_name, "field 'llEditInformationName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameActivity target = this.target;
    // target is the only marker of whether binding is live; clearing it first makes a repeated
    // unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEditNameBack = null;
    target.tvEditNameCommit = null;
    target.etEditName = null;
    target.ivNext2 = null;
    target.llEditInformationName = null;

    // Detaching the listeners drops the references they hold to the activity through the captured
    // target.
    viewiv_edit_name_back.setOnClickListener(null);
    viewiv_edit_name_back = null;
    viewtv_edit_name_commit.setOnClickListener(null);
    viewtv_edit_name_commit = null;
    viewet_edit_name.setOnClickListener(null);
    viewet_edit_name = null;
  }
}
