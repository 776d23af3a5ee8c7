/*
 * Binds the views of a ScheduleIndexActivity layout to that activity's fields and sends clicks on
 * ten of them to its onViewClicked method, then undoes all of this in unbind. The two-argument
 * constructor looks up each view under the given source view with Butter Knife's Utils helpers,
 * which check both that the view exists and that it has the declared type. Each view that gets a
 * click listener is also kept in a field of this object, so that unbind can detach the listener
 * later. The object is meant to be built once and unbound once: unbind clears the target first, so
 * a second call throws instead of touching a released activity.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

/**
 * Keeps the bound activity and the ten clickable views from construction until unbind. The target
 * field also records whether the bindings are still live.
 */
public class ScheduleIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value is how unbind detects
   * that it was already called.
   */
  private ScheduleIndexActivity target;

  /**
   * Each of the ten View fields holds one view that was given a DebouncingOnClickListener in the
   * constructor. Keeping them lets unbind remove exactly those listeners. Each is nulled after its
   * listener is cleared.
   */
  private View view2131297301;

  private View view2131296642;

  private View view2131297027;

  private View view2131296649;

  private View view2131297145;

  private View view2131296643;

  private View view2131297043;

  private View view2131296645;

  private View view2131297057;

  private View view2131297092;

  /**
   * Uses the window's decor view as the search root, so every lookup spans the whole activity
   * window. The content view must already be set: otherwise a required view is not found, and
   * findRequiredView throws before any field is assigned.
   */
  @UiThread
  public ScheduleIndexActivity_ViewBinding(ScheduleIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleIndexActivity_ViewBinding(final ScheduleIndexActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched with findRequiredView and then cast, because the same View is
    // needed both for the field and as the listener's host. The description string names both the
    // field and the method, so a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_back_left, "field 'tvBackLeft' and method 'onViewClicked'");
    target.tvBackLeft = Utils.castView(view, R.id.tv_back_left, "field 'tvBackLeft'", ImageView.class);
    view2131297301 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks. A fast double tap on the back view therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same onViewClicked with the clicked view. The activity
        // must therefore tell sources apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    // They are not stored here, because unbind only has to null the activity's field for them.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivScheduleAddClassDone = Utils.findRequiredViewAsType(source, R.id.iv_schedule_add_class_done, "field 'ivScheduleAddClassDone'", ImageView.class);
    target.ivScheduleAddClassTodo = Utils.findRequiredViewAsType(source, R.id.iv_schedule_add_class_todo, "field 'ivScheduleAddClassTodo'", ImageView.class);
    target.tvAddClass1 = Utils.findRequiredViewAsType(source, R.id.tv_add_class_1, "field 'tvAddClass1'", TextView.class);
    target.tvStudentAddClassNum = Utils.findRequiredViewAsType(source, R.id.tv_student_add_class_num, "field 'tvStudentAddClassNum'", TextView.class);
    target.rlScheduleAddClassTodo = Utils.findRequiredViewAsType(source, R.id.rl_schedule_add_class_todo, "field 'rlScheduleAddClassTodo'", RelativeLayout.class);
    target.rlScheduleAddClassDone = Utils.findRequiredViewAsType(source, R.id.rl_schedule_add_class_done, "field 'rlScheduleAddClassDone'", RelativeLayout.class);
    // In this section both the next arrow and the row below it get their own listener. Both end in
    // the same onViewClicked call, so tapping either one is handled by the activity's dispatch.
    view = Utils.findRequiredView(source, R.id.iv_student_add_class_next, "field 'ivStudentAddClassNext' and method 'onViewClicked'");
    target.ivStudentAddClassNext = Utils.castView(view, R.id.iv_student_add_class_next, "field 'ivStudentAddClassNext'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_class, "field 'rlAddClass' and method 'onViewClicked'");
    target.rlAddClass = Utils.castView(view, R.id.rl_add_class, "field 'rlAddClass'", RelativeLayout.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScheduleWeekArrangeDone = Utils.findRequiredViewAsType(source, R.id.iv_schedule_week_arrange_done, "field 'ivScheduleWeekArrangeDone'", ImageView.class);
    target.ivScheduleWeekArrangeTodo = Utils.findRequiredViewAsType(source, R.id.iv_schedule_week_arrange_todo, "field 'ivScheduleWeekArrangeTodo'", ImageView.class);
    target.tvWeekArrange1 = Utils.findRequiredViewAsType(source, R.id.tv_week_arrange_1, "field 'tvWeekArrange1'", TextView.class);
    target.tvStudentWeekArrangeNum = Utils.findRequiredViewAsType(source, R.id.tv_student_week_arrange_num, "field 'tvStudentWeekArrangeNum'", TextView.class);
    target.rlScheduleWeekArrangeTodo = Utils.findRequiredViewAsType(source, R.id.rl_schedule_week_arrange_todo, "field 'rlScheduleWeekArrangeTodo'", RelativeLayout.class);
    target.rlScheduleWeekArrangeDone = Utils.findRequiredViewAsType(source, R.id.rl_schedule_week_arrange_done, "field 'rlScheduleWeekArrangeDone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_student_week_arrange_next, "field 'ivStudentWeekArrangeNext' and method 'onViewClicked'");
    target.ivStudentWeekArrangeNext = Utils.castView(view, R.id.iv_student_week_arrange_next, "field 'ivStudentWeekArrangeNext'", ImageView.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_arrange, "field 'rlWeekArrange' and method 'onViewClicked'");
    target.rlWeekArrange = Utils.castView(view, R.id.rl_week_arrange, "field 'rlWeekArrange'", RelativeLayout.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScheduleClassSituationDone = Utils.findRequiredViewAsType(source, R.id.iv_schedule_class_situation_done, "field 'ivScheduleClassSituationDone'", ImageView.class);
    target.ivScheduleClassSituationTodo = Utils.findRequiredViewAsType(source, R.id.iv_schedule_class_situation_todo, "field 'ivScheduleClassSituationTodo'", ImageView.class);
    target.tvClassSituation1 = Utils.findRequiredViewAsType(source, R.id.tv_class_situation_1, "field 'tvClassSituation1'", TextView.class);
    target.tvStudentClassSituationNum = Utils.findRequiredViewAsType(source, R.id.tv_student_class_situation_num, "field 'tvStudentClassSituationNum'", TextView.class);
    target.tvClassSituation2Num = Utils.findRequiredViewAsType(source, R.id.tv_class_situation_2_num, "field 'tvClassSituation2Num'", TextView.class);
    target.rlScheduleClassSituationTodo = Utils.findRequiredViewAsType(source, R.id.rl_schedule_class_situation_todo, "field 'rlScheduleClassSituationTodo'", RelativeLayout.class);
    target.rlScheduleClassSituationDone = Utils.findRequiredViewAsType(source, R.id.rl_schedule_class_situation_done, "field 'rlScheduleClassSituationDone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_student_class_situation_next, "field 'ivStudentClassSituationNext' and method 'onViewClicked'");
    target.ivStudentClassSituationNext = Utils.castView(view, R.id.iv_student_class_situation_next, "field 'ivStudentClassSituationNext'", ImageView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class_situation, "field 'rlClassSituation' and method 'onViewClicked'");
    target.rlClassSituation = Utils.castView(view, R.id.rl_class_situation, "field 'rlClassSituation'", RelativeLayout.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScheduleFamilyTaskDone = Utils.findRequiredViewAsType(source, R.id.iv_schedule_family_task_done, "field 'ivScheduleFamilyTaskDone'", ImageView.class);
    target.ivScheduleFamilyTaskTodo = Utils.findRequiredViewAsType(source, R.id.iv_schedule_family_task_todo, "field 'ivScheduleFamilyTaskTodo'", ImageView.class);
    target.tvFamilyTask1 = Utils.findRequiredViewAsType(source, R.id.tv_family_task_1, "field 'tvFamilyTask1'", TextView.class);
    target.rlScheduleFamilyTaskTodo = Utils.findRequiredViewAsType(source, R.id.rl_schedule_family_task_todo, "field 'rlScheduleFamilyTaskTodo'", RelativeLayout.class);
    target.rlScheduleFamilyTaskDone = Utils.findRequiredViewAsType(source, R.id.rl_schedule_family_task_done, "field 'rlScheduleFamilyTaskDone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_student_family_task_next, "field 'ivStudentFamilyTaskNext' and method 'onViewClicked'");
    target.ivStudentFamilyTaskNext = Utils.castView(view, R.id.iv_student_family_task_next, "field 'ivStudentFamilyTaskNext'", ImageView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_task, "field 'rlFamilyTask' and method 'onViewClicked'");
    target.rlFamilyTask = Utils.castView(view, R.id.rl_family_task, "field 'rlFamilyTask'", RelativeLayout.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassSituation3 = Utils.findRequiredViewAsType(source, R.id.tv_class_situation_3, "field 'tvClassSituation3'", TextView.class);
    target.tvClassSituation4 = Utils.findRequiredViewAsType(source, R.id.tv_class_situation_4, "field 'tvClassSituation4'", TextView.class);
    // Bound last, after the two plain class-situation labels. A missing
    // rl_schedule_week_arrange_toSend view makes the constructor throw only after every other
    // binding, including all nine other listeners, is already in place.
    view = Utils.findRequiredView(source, R.id.rl_schedule_week_arrange_toSend, "field 'rlScheduleWeekArrangeToSend' and method 'onViewClicked'");
    target.rlScheduleWeekArrangeToSend = Utils.castView(view, R.id.rl_schedule_week_arrange_toSend, "field 'rlScheduleWeekArrangeToSend'", RelativeLayout.class);
    view2131297092 = view;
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
    ScheduleIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so it no longer holds its views. Any
    // activity code that reads these fields after unbind gets null.
    target.tvBackLeft = null;
    target.rlTitle = null;
    target.ivScheduleAddClassDone = null;
    target.ivScheduleAddClassTodo = null;
    target.tvAddClass1 = null;
    target.tvStudentAddClassNum = null;
    target.rlScheduleAddClassTodo = null;
    target.rlScheduleAddClassDone = null;
    target.ivStudentAddClassNext = null;
    target.rlAddClass = null;
    target.ivScheduleWeekArrangeDone = null;
    target.ivScheduleWeekArrangeTodo = null;
    target.tvWeekArrange1 = null;
    target.tvStudentWeekArrangeNum = null;
    target.rlScheduleWeekArrangeTodo = null;
    target.rlScheduleWeekArrangeDone = null;
    target.ivStudentWeekArrangeNext = null;
    target.rlWeekArrange = null;
    target.ivScheduleClassSituationDone = null;
    target.ivScheduleClassSituationTodo = null;
    target.tvClassSituation1 = null;
    target.tvStudentClassSituationNum = null;
    target.tvClassSituation2Num = null;
    target.rlScheduleClassSituationTodo = null;
    target.rlScheduleClassSituationDone = null;
    target.ivStudentClassSituationNext = null;
    target.rlClassSituation = null;
    target.ivScheduleFamilyTaskDone = null;
    target.ivScheduleFamilyTaskTodo = null;
    target.tvFamilyTask1 = null;
    target.rlScheduleFamilyTaskTodo = null;
    target.rlScheduleFamilyTaskDone = null;
    target.ivStudentFamilyTaskNext = null;
    target.rlFamilyTask = null;
    target.tvClassSituation3 = null;
    target.tvClassSituation4 = null;
    target.rlScheduleWeekArrangeToSend = null;

    // Each anonymous listener captures the final target, so a listener left on its view would keep
    // the activity reachable from that view. Clearing the listener before nulling the field breaks
    // that chain. The order matters, because the field is needed to reach the view.
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
