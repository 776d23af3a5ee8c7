/*
 * Binds views from OldResourcesFragment's layout to the fragment's fields and sends clicks on ten
 * of them to its single onViewClicked handler; unbind undoes all of it. The constructor finds each
 * id under the given source view, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps its own reference and installs a debouncing
 * listener. unbind may run only once: afterwards the target's view fields are null and every
 * listener is detached.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.MyGridView;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Holds the target plus its own copies of the clickable views, because unbind clears the target's
 * fields before it removes the listeners.
 */
public class OldResourcesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is also what makes
   * a second unbind call throw.
   */
  private OldResourcesFragment target;

  /**
   * The binding's own references to the ten clickable views. Each is set once in the constructor
   * and used only by unbind to detach its listener.
   */
  private View tvClassSelectView;
  private View llFieldView;
  private View llDiscoverView;
  private View llCourseView;
  private View bnResourceView;
  private View tvAllCourseView;
  private View ivThisWeekView;
  private View ivNextWeekView;
  private View ivBindDeviceView;
  private View tvEditCourseView;

  /**
   * source is the root to search. Every lookup here is a required one, so the layout must contain
   * each id with a compatible view type or construction fails with an exception.
   */
  @UiThread
  public OldResourcesFragment_ViewBinding(final OldResourcesFragment target, View source) {
    this.target = target;

    // Scratch variable for clickable views. Each is found untyped first so that one instance can
    // be cast into the field, remembered, and given a listener.
    View view;
    // The description string appears only in the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_class_select, "field 'tvClassSelect' and method 'onViewClicked'");
    target.tvClassSelect = Utils.castView(view, R.id.tv_class_select, "field 'tvClassSelect'", TextView.class);
    tvClassSelectView = view;
    // Every listener passes the clicked view itself, so onViewClicked has to tell the ten sources
    // apart. The debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener use the one-step typed lookup. vwField is stored as a plain
    // View, so any view type is accepted at vw_field.
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    target.vwField = Utils.findRequiredView(source, R.id.vw_field, "field 'vwField'");
    view = Utils.findRequiredView(source, R.id.ll_field, "field 'llField' and method 'onViewClicked'");
    target.llField = Utils.castView(view, R.id.ll_field, "field 'llField'", LinearLayout.class);
    llFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscover = Utils.findRequiredViewAsType(source, R.id.tv_discover, "field 'tvDiscover'", TextView.class);
    target.vwDiscover = Utils.findRequiredView(source, R.id.vw_discover, "field 'vwDiscover'");
    view = Utils.findRequiredView(source, R.id.ll_discover, "field 'llDiscover' and method 'onViewClicked'");
    target.llDiscover = Utils.castView(view, R.id.ll_discover, "field 'llDiscover'", LinearLayout.class);
    llDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.vwCourse = Utils.findRequiredView(source, R.id.vw_course, "field 'vwCourse'");
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'llCourse' and method 'onViewClicked'");
    target.llCourse = Utils.castView(view, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    llCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound for use by the fragment but gets no click listener.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bn_resource, "field 'bnResource' and method 'onViewClicked'");
    // The click listener goes on the Banner as a whole view, not on individual pages inside it.
    target.bnResource = Utils.castView(view, R.id.bn_resource, "field 'bnResource'", Banner.class);
    bnResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_course, "field 'tvAllCourse' and method 'onViewClicked'");
    target.tvAllCourse = Utils.castView(view, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    tvAllCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_this_week, "field 'ivThisWeek' and method 'onViewClicked'");
    target.ivThisWeek = Utils.castView(view, R.id.iv_this_week, "field 'ivThisWeek'", RoundedImageView.class);
    ivThisWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two week lists and their containers are bound here. Any adapters or layout managers are
    // the fragment's job.
    target.rvShowThisWeek = Utils.findRequiredViewAsType(source, R.id.rv_show_this_week, "field 'rvShowThisWeek'", RecyclerView.class);
    target.rvShowNextWeek = Utils.findRequiredViewAsType(source, R.id.rv_show_next_week, "field 'rvShowNextWeek'", RecyclerView.class);
    target.llThisWeek = Utils.findRequiredViewAsType(source, R.id.ll_this_week, "field 'llThisWeek'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_next_week, "field 'ivNextWeek' and method 'onViewClicked'");
    target.ivNextWeek = Utils.castView(view, R.id.iv_next_week, "field 'ivNextWeek'", RoundedImageView.class);
    ivNextWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNextWeek = Utils.findRequiredViewAsType(source, R.id.ll_next_week, "field 'llNextWeek'", LinearLayout.class);
    // Three scroll views and the grid are bound without listeners.
    target.slvDiscover = Utils.findRequiredViewAsType(source, R.id.slv_discover, "field 'slvDiscover'", ScrollView.class);
    target.slvField = Utils.findRequiredViewAsType(source, R.id.slv_field, "field 'slvField'", ScrollView.class);
    target.slvCourse = Utils.findRequiredViewAsType(source, R.id.slv_course, "field 'slvCourse'", ScrollView.class);
    target.mgvField = Utils.findRequiredViewAsType(source, R.id.mgv_field, "field 'mgvField'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_bind_device, "field 'ivBindDevice' and method 'onViewClicked'");
    // The field is typed TextView, so the view at iv_bind_device must be a TextView or a subclass
    // of it, or the cast fails.
    target.ivBindDevice = Utils.castView(view, R.id.iv_bind_device, "field 'ivBindDevice'", TextView.class);
    ivBindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_course, "field 'tvEditCourse' and method 'onViewClicked'");
    target.tvEditCourse = Utils.castView(view, R.id.tv_edit_course, "field 'tvEditCourse'", TextView.class);
    tvEditCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The course list and its empty-state views are the last bindings and are not clickable.
    target.rlvCourseList = Utils.findRequiredViewAsType(source, R.id.rlv_course_list, "field 'rlvCourseList'", RecyclerView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    target.rlNoList = Utils.findRequiredViewAsType(source, R.id.rl_no_list, "field 'rlNoList'", RelativeLayout.class);
  }

  /**
   * Clears the bindings. It can run only once after construction.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before this.target is cleared, so the field resets below still
    // reach the fragment. A second call sees null and throws.
    OldResourcesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment keeps no reference to the old view hierarchy after
    // its view is gone.
    target.tvClassSelect = null;
    target.tvField = null;
    target.vwField = null;
    target.llField = null;
    target.tvDiscover = null;
    target.vwDiscover = null;
    target.llDiscover = null;
    target.tvCourse = null;
    target.vwCourse = null;
    target.llCourse = null;
    target.llTitleBar = null;
    target.bnResource = null;
    target.tvAllCourse = null;
    target.ivThisWeek = null;
    target.rvShowThisWeek = null;
    target.rvShowNextWeek = null;
    target.llThisWeek = null;
    target.ivNextWeek = null;
    target.llNextWeek = null;
    target.slvDiscover = null;
    target.slvField = null;
    target.slvCourse = null;
    target.mgvField = null;
    target.ivBindDevice = null;
    target.tvEditCourse = null;
    target.rlvCourseList = null;
    target.tvNoList = null;
    target.rlNoList = null;

    // Listeners are removed through the binding's own references because the target fields were
    // nulled above. Removing them also drops each anonymous listener's hold on the target.
    tvClassSelectView.setOnClickListener(null);
    tvClassSelectView = null;
    llFieldView.setOnClickListener(null);
    llFieldView = null;
    llDiscoverView.setOnClickListener(null);
    llDiscoverView = null;
    llCourseView.setOnClickListener(null);
    llCourseView = null;
    bnResourceView.setOnClickListener(null);
    bnResourceView = null;
    tvAllCourseView.setOnClickListener(null);
    tvAllCourseView = null;
    ivThisWeekView.setOnClickListener(null);
    ivThisWeekView = null;
    ivNextWeekView.setOnClickListener(null);
    ivNextWeekView = null;
    ivBindDeviceView.setOnClickListener(null);
    ivBindDeviceView = null;
    tvEditCourseView.setOnClickListener(null);
    tvEditCourseView = null;
  }
}
