/*
 * Connects the activity's annotated fields and its click handler to views found under a root view;
 * the one-argument constructor uses the window's decor view as that root. Each required lookup
 * throws if its id is missing or has the wrong type, and the message names the field. Three views
 * send clicks to onViewClicked through debouncing listeners. unbind clears the fields and the
 * listeners and may run only once.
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

public class StudentDetails2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the already-cleared marker.
   */
  private StudentDetails2Activity target;

  private View tvRemindTopayView;
  private View ivCancelRemindView;
  private View tvStudentCommentView;

  @UiThread
  public StudentDetails2Activity_ViewBinding(StudentDetails2Activity target) {
    // Needs setContentView to have run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentDetails2Activity_ViewBinding(final StudentDetails2Activity target, View source) {
    this.target = target;

    target.tvInformationOne = Utils.findRequiredViewAsType(source, R.id.tv_information_one, "field 'tvInformationOne'", TextView.class);
    target.tvInformationTwo = Utils.findRequiredViewAsType(source, R.id.tv_information_two, "field 'tvInformationTwo'", TextView.class);
    target.tvStudentTell = Utils.findRequiredViewAsType(source, R.id.tv_student_tell, "field 'tvStudentTell'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_remind_topay, "field 'tvRemindTopay' and method 'onViewClicked'");
    target.tvRemindTopay = Utils.castView(view, R.id.tv_remind_topay, "field 'tvRemindTopay'", TextView.class);
    tvRemindTopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_remind, "field 'ivCancelRemind' and method 'onViewClicked'");
    target.ivCancelRemind = Utils.castView(view, R.id.ll_cancel_remind, "field 'ivCancelRemind'", LinearLayout.class);
    ivCancelRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRemindPay = Utils.findRequiredViewAsType(source, R.id.ll_remind_pay, "field 'llRemindPay'", LinearLayout.class);
    // This view gets only a click listener, because the activity's tv_student_comment field is
    // filled separately by findViewById.
    view = Utils.findRequiredView(source, R.id.tv_student_comment, "method 'onViewClicked'");
    tvStudentCommentView = view;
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
    StudentDetails2Activity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInformationOne = null;
    target.tvInformationTwo = null;
    target.tvStudentTell = null;
    target.tvRemindTopay = null;
    target.ivCancelRemind = null;
    target.llRemindPay = null;

    tvRemindTopayView.setOnClickListener(null);
    tvRemindTopayView = null;
    ivCancelRemindView.setOnClickListener(null);
    ivCancelRemindView = null;
    tvStudentCommentView.setOnClickListener(null);
    tvStudentCommentView = null;
  }
}
