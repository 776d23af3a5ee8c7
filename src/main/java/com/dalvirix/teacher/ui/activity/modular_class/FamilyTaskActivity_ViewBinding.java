/*
 * Wires a FamilyTaskActivity's layout into its fields and click handling. The constructor looks up
 * 23 views by resource id and stores each in a field of the activity. It routes clicks on eight of
 * those views to the activity's single onViewClicked method. Those eight views are also kept here
 * so that unbind can detach their listeners. Construction needs the activity's content view to
 * exist already, and unbind may run only once; it nulls the activity's fields and this object's
 * own references so the views can be released.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class FamilyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and the null then marks the
   * bindings as already cleared.
   */
  private FamilyTaskActivity target;

  /**
   * Each ...View field holds the same view as the matching activity field. It is kept separately
   * so unbind can still clear that view's click listener after the activity's field has been
   * nulled.
   */
  private View ivFamilyTaskBackView;

  private View rlTaskTodoView;

  private View rlTaskPartView;

  private View rlTaskDoneView;

  private View btnFamilyTaskView;

  private View ivTaskCloseView;

  private View rlBtnBgTaskView;

  private View rlTaskViewView;

  @UiThread
  public FamilyTaskActivity_ViewBinding(FamilyTaskActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's inflated
    // layout are found; the content view must be set before this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyTaskActivity_ViewBinding(final FamilyTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, naming the field and method in
    // its message; castView then checks that the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_family_task_back, "field 'ivFamilyTaskBack' and method 'onViewClicked'");
    target.ivFamilyTaskBack = Utils.castView(view, R.id.iv_family_task_back, "field 'ivFamilyTaskBack'", ImageView.class);
    ivFamilyTaskBackView = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is pending, so a
    // rapid second tap is dropped, even one on a different bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and type-checked in a single call and are not
    // kept in this object.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", RelativeLayout.class);
    target.tvFamily1 = Utils.findRequiredViewAsType(source, R.id.tv_family_1, "field 'tvFamily1'", TextView.class);
    target.tvFinishTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_task_num, "field 'tvFinishTaskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_todo, "field 'rlTaskTodo' and method 'onViewClicked'");
    target.rlTaskTodo = Utils.castView(view, R.id.rl_task_todo, "field 'rlTaskTodo'", RelativeLayout.class);
    rlTaskTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskPartNum = Utils.findRequiredViewAsType(source, R.id.tv_task_part_num, "field 'tvTaskPartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_part, "field 'rlTaskPart' and method 'onViewClicked'");
    target.rlTaskPart = Utils.castView(view, R.id.rl_task_part, "field 'rlTaskPart'", RelativeLayout.class);
    rlTaskPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskDoneNum = Utils.findRequiredViewAsType(source, R.id.tv_task_done_num, "field 'tvTaskDoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_done, "field 'rlTaskDone' and method 'onViewClicked'");
    target.rlTaskDone = Utils.castView(view, R.id.rl_task_done, "field 'rlTaskDone'", RelativeLayout.class);
    rlTaskDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTaskTab = Utils.findRequiredViewAsType(source, R.id.ll_task_tab, "field 'llTaskTab'", LinearLayout.class);
    target.rlvTaskStudentList = Utils.findRequiredViewAsType(source, R.id.rlv_task_student_list, "field 'rlvTaskStudentList'", RecyclerView.class);
    target.tvTaskTodo = Utils.findRequiredViewAsType(source, R.id.tv_task_todo, "field 'tvTaskTodo'", TextView.class);
    target.tvTaskPart = Utils.findRequiredViewAsType(source, R.id.tv_task_part, "field 'tvTaskPart'", TextView.class);
    target.tvTaskDone = Utils.findRequiredViewAsType(source, R.id.tv_task_done, "field 'tvTaskDone'", TextView.class);
    target.tlEmpty = Utils.findRequiredViewAsType(source, R.id.tl_empty, "field 'tlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_family_task, "field 'btnFamilyTask' and method 'onViewClicked'");
    target.btnFamilyTask = Utils.castView(view, R.id.btn_family_task, "field 'btnFamilyTask'", Button.class);
    btnFamilyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtnBgTask = Utils.findRequiredViewAsType(source, R.id.iv_btn_bg_task, "field 'ivBtnBgTask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_task_close, "field 'ivTaskClose' and method 'onViewClicked'");
    target.ivTaskClose = Utils.castView(view, R.id.iv_task_close, "field 'ivTaskClose'", ImageView.class);
    ivTaskCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_bg_task, "field 'rlBtnBgTask' and method 'onViewClicked'");
    target.rlBtnBgTask = Utils.castView(view, R.id.rl_btn_bg_task, "field 'rlBtnBgTask'", RelativeLayout.class);
    rlBtnBgTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTaskStatistics = Utils.findRequiredViewAsType(source, R.id.rl_task_statistics, "field 'rlTaskStatistics'", RelativeLayout.class);
    target.tvStatisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tvStatisticsDate'", TextView.class);
    target.tvFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tvFinishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_view, "field 'rlTaskView' and method 'onViewClicked'");
    target.rlTaskView = Utils.castView(view, R.id.rl_task_view, "field 'rlTaskView'", RelativeLayout.class);
    rlTaskViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity's fields and
   * the listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyTaskActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object itself
    // outlives its layout.
    target.ivFamilyTaskBack = null;
    target.tlTitle = null;
    target.tvFamily1 = null;
    target.tvFinishTaskNum = null;
    target.rlTaskTodo = null;
    target.tvTaskPartNum = null;
    target.rlTaskPart = null;
    target.tvTaskDoneNum = null;
    target.rlTaskDone = null;
    target.llTaskTab = null;
    target.rlvTaskStudentList = null;
    target.tvTaskTodo = null;
    target.tvTaskPart = null;
    target.tvTaskDone = null;
    target.tlEmpty = null;
    target.btnFamilyTask = null;
    target.ivBtnBgTask = null;
    target.ivTaskClose = null;
    target.rlBtnBgTask = null;
    target.rlTaskStatistics = null;
    target.tvStatisticsDate = null;
    target.tvFinishNum = null;
    target.rlTaskView = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target, so the
    // views no longer keep the activity reachable.
    ivFamilyTaskBackView.setOnClickListener(null);
    ivFamilyTaskBackView = null;
    rlTaskTodoView.setOnClickListener(null);
    rlTaskTodoView = null;
    rlTaskPartView.setOnClickListener(null);
    rlTaskPartView = null;
    rlTaskDoneView.setOnClickListener(null);
    rlTaskDoneView = null;
    btnFamilyTaskView.setOnClickListener(null);
    btnFamilyTaskView = null;
    ivTaskCloseView.setOnClickListener(null);
    ivTaskCloseView = null;
    rlBtnBgTaskView.setOnClickListener(null);
    rlBtnBgTaskView = null;
    rlTaskViewView.setOnClickListener(null);
    rlTaskViewView = null;
  }
}
