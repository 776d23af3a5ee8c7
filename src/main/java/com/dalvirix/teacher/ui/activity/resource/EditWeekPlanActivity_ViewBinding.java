/*
 * Connects EditWeekPlanActivity's annotated fields and click method to views in its layout. The
 * constructor looks up each view by id and stores it in the activity's field. For the close and
 * submit views it also installs a DebouncingOnClickListener that forwards to onViewClicked, and
 * keeps those two views in fields so unbind can detach their listeners. unbind clears every field
 * it set and can run only once.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class EditWeekPlanActivity_ViewBinding implements Unbinder {
  private EditWeekPlanActivity target;

  /**
   * Close view, kept only so unbind can remove its click listener.
   */
  private View view2131297292;

  /**
   * Submit view, kept for the same reason.
   */
  private View view2131297494;

  @UiThread
  public EditWeekPlanActivity_ViewBinding(EditWeekPlanActivity target) {
    // With no explicit source view, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWeekPlanActivity_ViewBinding(final EditWeekPlanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_add_student_cancel, "field 'tvAddStudentCancel' and method 'onViewClicked'");
    target.tvAddStudentCancel = Utils.castView(view, R.id.tv_add_student_cancel, "field 'tvAddStudentCancel'", ImageView.class);
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_report, "field 'tvStudentReport' and method 'onViewClicked'");
    target.tvStudentReport = Utils.castView(view, R.id.tv_student_report, "field 'tvStudentReport'", TextView.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.lvCourseList = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lvCourseList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWeekPlanActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddStudentCancel = null;
    target.tvStudentReport = null;
    target.rlTitle = null;
    target.tvCourseNum = null;
    target.lvCourseList = null;

    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
  }
}
