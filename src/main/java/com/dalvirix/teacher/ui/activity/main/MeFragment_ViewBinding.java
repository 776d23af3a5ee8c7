/*
 * Binds MeFragment's view fields to views found by id in its inflated layout, and sets click
 * handlers on four rows. Then unbind undoes all of it. The constructor looks up each view through
 * Utils, stores it in the fragment, and keeps the raw View for each clickable row in a private
 * field so its listener can be removed later. unbind works only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private MeFragment target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can detach the listener
   * after the fragment's own fields are nulled.
   */
  private View rlCollectionMineView;

  private View rlHelpCenterView;

  private View rlAboutUsView;

  private View llLoginView;

  /**
   * The constructor must run on the UI thread. In each lookup, the quoted description names the
   * field and method in the error Utils reports when a required view is absent or of the wrong
   * type.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", RoundedImageView.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    // A clickable view is found as a plain View and then cast. One lookup feeds both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_collection_mine, "field 'rlCollectionMine' and method 'onViewClicked'");
    target.rlCollectionMine = Utils.castView(view, R.id.rl_collection_mine, "field 'rlCollectionMine'", RelativeLayout.class);
    rlCollectionMineView = view;
    // DebouncingOnClickListener drops a second tap that arrives before clicks are re-enabled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This row calls the no-argument onViewClicked, while the help, about and login rows pass
        // the tapped view. MeFragment therefore needs both overloads.
        target.onViewClicked();
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherPhone = Utils.findRequiredViewAsType(source, R.id.tv_teacher_phone, "field 'tvTeacherPhone'", TextView.class);
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_college_name, "field 'tvCollegeName'", TextView.class);
    target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title_1, "field 'ivTitle1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next_1, "field 'ivNext1'", ImageView.class);
    target.rlMyPoints = Utils.findRequiredViewAsType(source, R.id.rl_my_points, "field 'rlMyPoints'", RelativeLayout.class);
    target.ivTitleCollection = Utils.findRequiredViewAsType(source, R.id.iv_title_collection, "field 'ivTitleCollection'", ImageView.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
    target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next_3, "field 'ivNext3'", ImageView.class);
    target.ivTitleComment = Utils.findRequiredViewAsType(source, R.id.iv_title_comment, "field 'ivTitleComment'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next_2, "field 'ivNext2'", ImageView.class);
    target.rlEvaluatingHistory = Utils.findRequiredViewAsType(source, R.id.rl_evaluating_history, "field 'rlEvaluatingHistory'", RelativeLayout.class);
    target.ivHelpCenter = Utils.findRequiredViewAsType(source, R.id.iv_help_center, "field 'ivHelpCenter'", ImageView.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_help_center, "field 'rlHelpCenter' and method 'onViewClicked'");
    target.rlHelpCenter = Utils.castView(view, R.id.rl_help_center, "field 'rlHelpCenter'", RelativeLayout.class);
    rlHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the fragment tell the help, about and login rows apart by the view that
        // was tapped.
        target.onViewClicked(p0);
      }
    });
    target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btLayout = Utils.findRequiredViewAsType(source, R.id.bt_layout, "field 'btLayout'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields are bound for display only and get no listener.
    target.tvShortMeChildName = Utils.findRequiredViewAsType(source, R.id.tv_short_me_child_name, "field 'tvShortMeChildName'", TextView.class);
    target.rlShortMeChildName = Utils.findRequiredViewAsType(source, R.id.rl_short_me_child_name, "field 'rlShortMeChildName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is nulled, so the field clearing below
    // still reaches it.
    MeFragment target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to views of the destroyed layout.
    target.ivTeacherHeader = null;
    target.tvCollectionNum = null;
    target.rlCollectionMine = null;
    target.tvEdit = null;
    target.tvTeacherName = null;
    target.tvTeacherPhone = null;
    target.tvCollegeName = null;
    target.ivTitle1 = null;
    target.tvTitle1 = null;
    target.tvPoints = null;
    target.ivNext1 = null;
    target.rlMyPoints = null;
    target.ivTitleCollection = null;
    target.tvCollectionName = null;
    target.ivNext3 = null;
    target.ivTitleComment = null;
    target.tvTitle2 = null;
    target.tvHistory = null;
    target.ivNext2 = null;
    target.rlEvaluatingHistory = null;
    target.ivHelpCenter = null;
    target.tvHelpCenter = null;
    target.rlHelpCenter = null;
    target.ivAboutUs = null;
    target.tvAboutUs = null;
    target.rlAboutUs = null;
    target.btLayout = null;
    target.llLogin = null;
    target.tvShortMeChildName = null;
    target.rlShortMeChildName = null;

    // Listeners are removed through the kept views, because the matching fragment fields were
    // nulled above.
    rlCollectionMineView.setOnClickListener(null);
    rlCollectionMineView = null;
    rlHelpCenterView.setOnClickListener(null);
    rlHelpCenterView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
