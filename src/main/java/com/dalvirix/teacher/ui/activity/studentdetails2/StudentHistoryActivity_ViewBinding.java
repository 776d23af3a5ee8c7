/*
 * Binds the activity's @BindView fields to views found in a source view and routes clicks from the
 * pay-reminder button, the cancel-reminder strip and the comment button to onViewClicked. The
 * click listeners are DebouncingOnClickListener instances. The three clickable views are also kept
 * in fields so unbind can detach their listeners. unbind nulls the activity's bound fields and
 * clears the target, so a second call throws IllegalStateException.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.youth.banner.Banner;

public class StudentHistoryActivity_ViewBinding implements Unbinder {
  private StudentHistoryActivity target;

  private View view2131297408;

  private View view2131296682;

  private View view2131297489;

  @UiThread
  public StudentHistoryActivity_ViewBinding(StudentHistoryActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentHistoryActivity_ViewBinding(StudentHistoryActivity target, View source) {
    this.target = target;

    target.bnStudentDetail = Utils.findRequiredViewAsType(source, R.id.bn_student_detail, "field 'bnStudentDetail'", Banner.class);
    target.tvInformationOne = Utils.findRequiredViewAsType(source, R.id.tv_information_one, "field 'tvInformationOne'", TextView.class);
    target.tvInformationTwo = Utils.findRequiredViewAsType(source, R.id.tv_information_two, "field 'tvInformationTwo'", TextView.class);
    target.tvStudentTell = Utils.findRequiredViewAsType(source, R.id.tv_student_tell, "field 'tvStudentTell'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_remind_topay, "field 'tvRemindTopay' and method 'onViewClicked'");
    target.tvRemindTopay = Utils.castView(view, R.id.tv_remind_topay, "field 'tvRemindTopay'", TextView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_remind, "field 'ivCancelRemind' and method 'onViewClicked'");
    target.ivCancelRemind = Utils.castView(view, R.id.ll_cancel_remind, "field 'ivCancelRemind'", LinearLayout.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRemindPay = Utils.findRequiredViewAsType(source, R.id.ll_remind_pay, "field 'llRemindPay'", LinearLayout.class);
    // tv_student_comment gets only a click listener here; the activity assigns its field itself
    // with findViewById.
    view = Utils.findRequiredView(source, R.id.tv_student_comment, "method 'onViewClicked'");
    view2131297489 = view;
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
    StudentHistoryActivity target = this.target;
    // The target is cleared below, so this check makes a repeated unbind fail instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnStudentDetail = null;
    target.tvInformationOne = null;
    target.tvInformationTwo = null;
    target.tvStudentTell = null;
    target.tvRemindTopay = null;
    target.ivCancelRemind = null;
    target.llRemindPay = null;

    // Listeners are removed from the retained views so they no longer reach the activity through
    // onViewClicked.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
  }
}
