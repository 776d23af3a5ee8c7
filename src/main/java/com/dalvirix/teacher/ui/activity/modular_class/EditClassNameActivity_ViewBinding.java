/*
 * Connects EditClassNameActivity's view fields to the views in its layout. Clicks on the back icon
 * and on the commit text both go to its onViewClicked, which tells them apart by view id. unbind
 * reverses this work and may be called only once.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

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

public class EditClassNameActivity_ViewBinding implements Unbinder {
  private EditClassNameActivity target;

  private View ivEditNameBackView;
  private View tvEditNameCommitView;

  @UiThread
  public EditClassNameActivity_ViewBinding(EditClassNameActivity target) {
    // Uses the window's decor view as the root of the search, so the content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditClassNameActivity_ViewBinding(final EditClassNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_edit_name_back, "field 'ivEditNameBack' and method 'onViewClicked'");
    target.ivEditNameBack = Utils.castView(view, R.id.iv_edit_name_back, "field 'ivEditNameBack'", ImageView.class);
    ivEditNameBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap does not send two rename requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_name_commit, "field 'tvEditNameCommit' and method 'onViewClicked'");
    target.tvEditNameCommit = Utils.castView(view, R.id.tv_edit_name_commit, "field 'tvEditNameCommit'", TextView.class);
    tvEditNameCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditClassName = Utils.findRequiredViewAsType(source, R.id.et_edit_class_name, "field 'etEditClassName'", EditText.class);
    target.llEditInformationName = Utils.findRequiredViewAsType(source, R.id.ll_edit_information_name, "field 'llEditInformationName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditClassNameActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEditNameBack = null;
    target.tvName = null;
    target.tvEditNameCommit = null;
    target.etEditClassName = null;
    target.llEditInformationName = null;

    // The listeners are detached and the references dropped, so the views no longer hold this
    // binding's anonymous listeners, which in turn hold the activity.
    ivEditNameBackView.setOnClickListener(null);
    ivEditNameBackView = null;
    tvEditNameCommitView.setOnClickListener(null);
    tvEditNameCommitView = null;
  }
}
