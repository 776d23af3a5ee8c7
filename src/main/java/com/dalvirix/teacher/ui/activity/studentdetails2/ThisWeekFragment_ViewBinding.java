/*
 * Performs ThisWeekFragment's view lookups. ButterKnife.bind finds this class by the target class
 * name plus _ViewBinding. The constructor assigns each package-private view field from the
 * inflated layout, and unbind clears them again. It must be built after inflation, and unbind may
 * run at most once, which is how onDestroyView uses it.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

/**
 * Binds the ten views ThisWeekFragment declares. The two section containers that LastWeekFragment binds are not
 * bound here.
 */
public class ThisWeekFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  private ThisWeekFragment target;

  @UiThread
  public ThisWeekFragment_ViewBinding(ThisWeekFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // description string names the field in that error.
    target.tvWeekCompleteGame = Utils.findRequiredViewAsType(source, R.id.tv_week_complete_game, "field 'tvWeekCompleteGame'", TextView.class);
    // line is taken as a plain View, so no type check applies to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvAllCompleteGame = Utils.findRequiredViewAsType(source, R.id.tv_all_complete_game, "field 'tvAllCompleteGame'", TextView.class);
    target.rlStudentGame = Utils.findRequiredViewAsType(source, R.id.rl_student_game, "field 'rlStudentGame'", RelativeLayout.class);
    target.tvFinishTask = Utils.findRequiredViewAsType(source, R.id.tv_finish_task, "field 'tvFinishTask'", TextView.class);
    target.tvTotalTask = Utils.findRequiredViewAsType(source, R.id.tv_total_task, "field 'tvTotalTask'", TextView.class);
    target.rlvHomework = Utils.findRequiredViewAsType(source, R.id.rlv_homework, "field 'rlvHomework'", RecyclerView.class);
    target.rlvContact = Utils.findRequiredViewAsType(source, R.id.rlv_test, "field 'rlvContact'", RecyclerView.class);
    target.tvWeekTotalHomework = Utils.findRequiredViewAsType(source, R.id.tv_week_total_homework, "field 'tvWeekTotalHomework'", TextView.class);
    target.tvWeekTotalContact = Utils.findRequiredViewAsType(source, R.id.tv_week_total_contact, "field 'tvWeekTotalContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any repeated call.
    this.target = null;

    // Dropping every view reference means the fragment no longer holds its old view hierarchy
    // after onDestroyView.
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
  }
}
