/*
 * Binds LastWeekFragment's view fields from an inflated view and clears them again. The
 * constructor looks up each id in source and writes the fragment's fields directly, so those
 * fields cannot be private. unbind nulls the same twelve fields, and the target is kept only until
 * the first unbind.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class LastWeekFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until the first unbind, and its null value marks the
   * bindings as cleared.
   */
  private LastWeekFragment target;

  @UiThread
  public LastWeekFragment_ViewBinding(LastWeekFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type in the layout fails here, during
    // onCreateView.
    target.tvWeekCompleteGame = Utils.findRequiredViewAsType(source, R.id.tv_week_complete_game, "field 'tvWeekCompleteGame'", TextView.class);
    // line is kept as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvAllCompleteGame = Utils.findRequiredViewAsType(source, R.id.tv_all_complete_game, "field 'tvAllCompleteGame'", TextView.class);
    target.rlStudentGame = Utils.findRequiredViewAsType(source, R.id.rl_student_game, "field 'rlStudentGame'", RelativeLayout.class);
    target.tvFinishTask = Utils.findRequiredViewAsType(source, R.id.tv_finish_task, "field 'tvFinishTask'", TextView.class);
    target.tvTotalTask = Utils.findRequiredViewAsType(source, R.id.tv_total_task, "field 'tvTotalTask'", TextView.class);
    target.rlvHomework = Utils.findRequiredViewAsType(source, R.id.rlv_homework, "field 'rlvHomework'", RecyclerView.class);
    // The field name and the id differ here, because rlvContact is bound to R.id.rlv_test.
    target.rlvContact = Utils.findRequiredViewAsType(source, R.id.rlv_test, "field 'rlvContact'", RecyclerView.class);
    target.tvWeekTotalHomework = Utils.findRequiredViewAsType(source, R.id.tv_week_total_homework, "field 'tvWeekTotalHomework'", TextView.class);
    target.tvWeekTotalContact = Utils.findRequiredViewAsType(source, R.id.tv_week_total_contact, "field 'tvWeekTotalContact'", TextView.class);
    // The fragment's response callbacks null-check these two section containers to tell whether
    // the view is still bound.
    target.llHomework = Utils.findRequiredViewAsType(source, R.id.ll_homework, "field 'llHomework'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so that the field can be cleared first while the rest of
    // the method still reaches the fragment.
    LastWeekFragment target = this.target;
    // Unbinding twice throws. The target is cleared before the fields, so a second call always
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.tvWeekCompleteGame = null;
    target.line = null;
    target.tvAllCompleteGame = null;
    target.rlStudentGame = null;
    target.tvFinishTask = null;
    target.tvTotalTask = null;
    target.rlvHomework = null;
    target.rlvContact = null;
    target.tvWeekTotalHomework = null;
    target.tvWeekTotalContact = null;
    target.llHomework = null;
    target.llContact = null;
  }
}
