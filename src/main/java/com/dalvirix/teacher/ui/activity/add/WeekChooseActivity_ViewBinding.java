/*
 * Binds WeekChooseActivity's list and Next button from a view tree and sends Next clicks to
 * onViewClicked. The constructor fills the fields and the listener; unbind clears them and must
 * run only once.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.IBaseActivity_ViewBinding;

public class WeekChooseActivity_ViewBinding extends IBaseActivity_ViewBinding {
  private WeekChooseActivity target;

  private View weekChooseNextView;

  @UiThread
  public WeekChooseActivity_ViewBinding(WeekChooseActivity target) {
    // With no view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekChooseActivity_ViewBinding(final WeekChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvShowWeekChoose = Utils.findRequiredViewAsType(source, R.id.rv_show_week_choose, "field 'rvShowWeekChoose'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is missing, so a layout without the Next button fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.tv_week_choose_next, "field 'tvWeekChooseNext' and method 'onViewClicked'");
    target.tvWeekChooseNext = Utils.castView(view, R.id.tv_week_choose_next, "field 'tvWeekChooseNext'", TextView.class);
    weekChooseNextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeekChooseActivity target = this.target;
    // A second unbind throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowWeekChoose = null;
    target.tvWeekChooseNext = null;

    weekChooseNextView.setOnClickListener(null);
    weekChooseNextView = null;

    // The base binding is released last, after this class's own fields and listener.
    super.unbind();
  }
}
