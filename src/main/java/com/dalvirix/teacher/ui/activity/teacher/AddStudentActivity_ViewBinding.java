/*
 * Butter Knife binding for AddStudentActivity. The constructor finds each annotated view in the
 * given root, casts it to the field's type and assigns it to the activity, and it hooks the cancel
 * icon and the save button to onViewClicked through debounced listeners. unbind nulls those
 * fields, removes both listeners and may run only once.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddStudentActivity_ViewBinding implements Unbinder {
  private AddStudentActivity target;

  /**
   * Keeps the cancel view so that unbind can remove its click listener.
   */
  private View view2131297292;

  /**
   * Keeps the save button so that unbind can remove its click listener.
   */
  private View view2131296343;

  @UiThread
  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method named here, when
    // the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_add_student_cancel, "field 'tvAddStudentCancel' and method 'onViewClicked'");
    target.tvAddStudentCancel = Utils.castView(view, R.id.tv_add_student_cancel, "field 'tvAddStudentCancel'", ImageView.class);
    view2131297292 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // re-enabled clicks, which limits double taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.rlvAddStudentList = Utils.findRequiredViewAsType(source, R.id.rlv_add_student_list, "field 'rlvAddStudentList'", RecyclerView.class);
    target.swipeCollectionDetailList = Utils.findRequiredViewAsType(source, R.id.swipe_collection_detail_list, "field 'swipeCollectionDetailList'", SmartRefreshLayout.class);
    target.rlChildList = Utils.findRequiredViewAsType(source, R.id.rl_child_list, "field 'rlChildList'", RelativeLayout.class);
    target.etAddStudentName = Utils.findRequiredViewAsType(source, R.id.et_add_student_name, "field 'etAddStudentName'", EditText.class);
    target.etAddPhone = Utils.findRequiredViewAsType(source, R.id.et_add_phone, "field 'etAddPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save_add, "field 'btSaveAdd' and method 'onViewClicked'");
    target.btSaveAdd = Utils.castView(view, R.id.bt_save_add, "field 'btSaveAdd'", Button.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStudentActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddStudentCancel = null;
    target.rlTitle = null;
    target.refreshHeader = null;
    target.rlvAddStudentList = null;
    target.swipeCollectionDetailList = null;
    target.rlChildList = null;
    target.etAddStudentName = null;
    target.etAddPhone = null;
    target.btSaveAdd = null;

    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
