/*
 * Connects NoticeListDetailsActivity's fields to views found by id under a root view through
 * ButterKnife. Clicks on the four read, unread, question and praise rows and on the notice-detail
 * text all go to the activity's single onPreviewCourseClicked handler. The base binding is built
 * first, so its fields are filled before this class adds its own. Each clickable view is also kept
 * in a field here so that unbind can remove its listener. unbind works once; a second call throws.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.IBaseActivity_ViewBinding;

public class NoticeListDetailsActivity_ViewBinding extends IBaseActivity_ViewBinding {
  /**
   * The bound activity, held until unbind; null marks the bindings as already cleared.
   */
  private NoticeListDetailsActivity target;

  /**
   * These keep the clickable views only so unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View rlShowHaveReadedView;
  private View rlShowNotReadView;
  private View rlShowHaveQuestionView;
  private View rlShowHavePraiseView;
  private View tvShowNoticeDetailView;

  @UiThread
  public NoticeListDetailsActivity_ViewBinding(NoticeListDetailsActivity target) {
    // Using the window's decor view as the root makes every view in the activity's layout
    // reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListDetailsActivity_ViewBinding(final NoticeListDetailsActivity target,
      View source) {
    // The base binding must run first so the shared title-bar fields of IBaseActivity are bound
    // before the activity uses them.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // ViewPager, so a layout change fails here rather than later with a null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The view is looked up once and reused: castView assigns it to the typed field, and the same
    // object gets the click listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.rl_show_have_readed, "field 'rlShowHaveReaded' and method 'onPreviewCourseClicked'");
    target.rlShowHaveReaded = Utils.castView(view, R.id.rl_show_have_readed, "field 'rlShowHaveReaded'", RelativeLayout.class);
    rlShowHaveReadedView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same handler with the tapped view, so the handler has
        // to tell them apart by the view it receives.
        target.onPreviewCourseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_not_read, "field 'rlShowNotRead' and method 'onPreviewCourseClicked'");
    target.rlShowNotRead = Utils.castView(view, R.id.rl_show_not_read, "field 'rlShowNotRead'", RelativeLayout.class);
    rlShowNotReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewCourseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_have_question, "field 'rlShowHaveQuestion' and method 'onPreviewCourseClicked'");
    target.rlShowHaveQuestion = Utils.castView(view, R.id.rl_show_have_question, "field 'rlShowHaveQuestion'", RelativeLayout.class);
    rlShowHaveQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewCourseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_have_praise, "field 'rlShowHavePraise' and method 'onPreviewCourseClicked'");
    target.rlShowHavePraise = Utils.castView(view, R.id.rl_show_have_praise, "field 'rlShowHavePraise'", RelativeLayout.class);
    rlShowHavePraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewCourseClicked(p0);
      }
    });
    // The notice name is bound without a click listener, unlike the notice detail below it.
    target.tvShowNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_show_notice_name, "field 'tvShowNoticeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_notice_detail, "field 'tvShowNoticeDetail' and method 'onPreviewCourseClicked'");
    target.tvShowNoticeDetail = Utils.castView(view, R.id.tv_show_notice_detail, "field 'tvShowNoticeDetail'", TextView.class);
    tvShowNoticeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewCourseClicked(p0);
      }
    });
    target.tvShowHaveReaded = Utils.findRequiredViewAsType(source, R.id.tv_show_have_readed, "field 'tvShowHaveReaded'", TextView.class);
    target.tvShowNotRead = Utils.findRequiredViewAsType(source, R.id.tv_show_not_read, "field 'tvShowNotRead'", TextView.class);
    target.tvShowHaveQuestion = Utils.findRequiredViewAsType(source, R.id.tv_show_have_question, "field 'tvShowHaveQuestion'", TextView.class);
    target.tvShowHavePraise = Utils.findRequiredViewAsType(source, R.id.tv_show_have_praise, "field 'tvShowHavePraise'", TextView.class);
    // The first two of these four views are bound as plain View while the last two are cast to
    // TextView, so the activity's field types must match this split or the cast throws.
    target.viewShowHaveReaded = Utils.findRequiredView(source, R.id.view_show_have_readed, "field 'viewShowHaveReaded'");
    target.viewShowNotRead = Utils.findRequiredView(source, R.id.view_show_not_read, "field 'viewShowNotRead'");
    target.viewShowHaveQuestion = Utils.findRequiredViewAsType(source, R.id.view_show_have_question, "field 'viewShowHaveQuestion'", TextView.class);
    target.viewShowHavePraise = Utils.findRequiredViewAsType(source, R.id.view_show_have_praise, "field 'viewShowHavePraise'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is used so the field can be nulled at once while the old target is still
    // cleared below.
    NoticeListDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree.
    target.mViewPager = null;
    target.rlShowHaveReaded = null;
    target.rlShowNotRead = null;
    target.rlShowHaveQuestion = null;
    target.rlShowHavePraise = null;
    target.tvShowNoticeName = null;
    target.tvShowNoticeDetail = null;
    target.tvShowHaveReaded = null;
    target.tvShowNotRead = null;
    target.tvShowHaveQuestion = null;
    target.tvShowHavePraise = null;
    target.viewShowHaveReaded = null;
    target.viewShowNotRead = null;
    target.viewShowHaveQuestion = null;
    target.viewShowHavePraise = null;

    // The listeners are anonymous classes holding the activity, so they are removed from each
    // saved view before the reference is dropped.
    rlShowHaveReadedView.setOnClickListener(null);
    rlShowHaveReadedView = null;
    rlShowNotReadView.setOnClickListener(null);
    rlShowNotReadView = null;
    rlShowHaveQuestionView.setOnClickListener(null);
    rlShowHaveQuestionView = null;
    rlShowHavePraiseView.setOnClickListener(null);
    rlShowHavePraiseView = null;
    tvShowNoticeDetailView.setOnClickListener(null);
    tvShowNoticeDetailView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
