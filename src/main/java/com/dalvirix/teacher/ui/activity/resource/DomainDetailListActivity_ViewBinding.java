/*
 * Binds each view field of DomainDetailListActivity by id and wires the subject arrow, the subject
 * row and the back icon to onViewDomainClicked; unbind reverses every step.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder: the constructor does all binding, and unbind releases it
 * exactly once.
 */
public class DomainDetailListActivity_ViewBinding implements Unbinder {
  private DomainDetailListActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296621;

  private View view2131297104;

  private View view2131296532;

  /**
   * Binding to the activity alone looks up views under its window's decor view.
   */
  @UiThread
  public DomainDetailListActivity_ViewBinding(DomainDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomainDetailListActivity_ViewBinding(final DomainDetailListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, so a layout change that drops an id fails at bind time rather than later.
    target.rvDomainDetailList = Utils.findRequiredViewAsType(source, R.id.rlv_domain_detail_list, "field 'rvDomainDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_all_domain_subjects, "field 'ivShowAllSubjects' and method 'onViewDomainClicked'");
    target.ivShowAllSubjects = Utils.castView(view, R.id.iv_show_all_domain_subjects, "field 'ivShowAllSubjects'", ImageView.class);
    view2131296621 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDomainClicked(p0);
      }
    });
    // The subject row forwards to the same handler as the arrow, and the handler tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.rl_show_all_subjects, "field 'rlShowAllSubjects' and method 'onViewDomainClicked'");
    target.rlShowAllSubjects = Utils.castView(view, R.id.rl_show_all_subjects, "field 'rlShowAllSubjects'", RelativeLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDomainClicked(p0);
      }
    });
    target.tvShowDomainName = Utils.findRequiredViewAsType(source, R.id.tv_show_domain_name, "field 'tvShowDomainName'", TextView.class);
    target.tvShowChooseSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_show_choose_subject_name, "field 'tvShowChooseSubjectName'", TextView.class);
    target.tvShowChooseClasses = Utils.findRequiredViewAsType(source, R.id.tv_show_choose_classes, "field 'tvShowChooseClasses'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewDomainClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDomainClicked(p0);
      }
    });
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.srlDomainDetails = Utils.findRequiredViewAsType(source, R.id.srl_domain_details, "field 'srlDomainDetails'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomainDetailListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDomainDetailList = null;
    target.ivShowAllSubjects = null;
    target.rlShowAllSubjects = null;
    target.tvShowDomainName = null;
    target.tvShowChooseSubjectName = null;
    target.tvShowChooseClasses = null;
    target.ivBack = null;
    target.refreshHeader = null;
    target.srlDomainDetails = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}
