/*
 * Binds the views of EditInformationActivity's layout to the activity's fields and routes clicks
 * on the back icon, the commit text and four row layouts to its onViewClicked. The constructor
 * looks up each view by id under a source view (the window's decor view by default) and casts it
 * to the field's declared type. The six clickable views are also kept in this object so that
 * unbind can detach their listeners. unbind clears the activity's fields and the listeners, and it
 * works only once: a second call throws.
 */
package com.dalvirix.teacher.ui.activity.mine;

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
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

/**
 * Holds the activity and the six views that got click listeners. target also marks whether binding
 * is still live, because unbind sets it to null and checks it first.
 */
public class EditInformationActivity_ViewBinding implements Unbinder {
  private EditInformationActivity target;

  /**
   * Each view* field keeps a clickable view only so that unbind can remove its listener. These
   * fields are set in the constructor and nulled in unbind.
   */
  private View viewiv_edit_information_back;

  private View viewtv_edit_information_commit;

  private View viewll_edit_information_title;

  private View viewll_edit_information_name;

  private View viewll_edit_information_tell;

  private View viewll_edit_information_kindergarten;

  /**
   * Binds against the activity's window decor view, so the content view must already be set, or
   * the required lookups fail.
   */
  @UiThread
  public EditInformationActivity_ViewBinding(EditInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and it
    // names the field and method from the description string. castView then throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_edit_information_back, "field 'ivEditInformationBack' and method 'onViewClicked'");
    target.ivEditInformationBack = Utils.castView(view, R.id.iv_edit_information_back, "field 'ivEditInformationBack'", ImageView.class);
    viewiv_edit_information_back = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap normally reaches onViewClicked once. The clicked view is passed on so that the activity
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_information_commit, "field 'tvEditInformationCommit' and method 'onViewClicked'");
    target.tvEditInformationCommit = Utils.castView(view, R.id.tv_edit_information_commit, "field 'tvEditInformationCommit'", TextView.class);
    viewtv_edit_information_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not remembered here,
    // because unbind has no listener to remove from them.
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next_1, "field 'ivNext1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_information_title, "field 'llEditInformationTitle' and method 'onViewClicked'");
    target.llEditInformationTitle = Utils.castView(view, R.id.ll_edit_information_title, "field 'llEditInformationTitle'", RelativeLayout.class);
    viewll_edit_information_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditInformationName = Utils.findRequiredViewAsType(source, R.id.tv_edit_information_name, "field 'tvEditInformationName'", TextView.class);
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next_2, "field 'ivNext2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_information_name, "field 'llEditInformationName' and method 'onViewClicked'");
    target.llEditInformationName = Utils.castView(view, R.id.ll_edit_information_name, "field 'llEditInformationName'", RelativeLayout.class);
    viewll_edit_information_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next_3, "field 'ivNext3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_information_tell, "field 'llEditInformationTell' and method 'onViewClicked'");
    target.llEditInformationTell = Utils.castView(view, R.id.ll_edit_information_tell, "field 'llEditInformationTell'", RelativeLayout.class);
    viewll_edit_information_tell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvEditInformationKindergarten = Utils.findRequiredViewAsType(source, R.id.tv_edit_information_kindergarten, "field 'tvEditInformationKindergarten'", TextView.class);
    target.ivNext4 = Utils.findRequiredViewAsType(source, R.id.iv_next_4, "field 'ivNext4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_information_kindergarten, "field 'llEditInformationKindergarten' and method 'onViewClicked'");
    target.llEditInformationKindergarten = Utils.castView(view, R.id.ll_edit_information_kindergarten, "field 'llEditInformationKindergarten'", RelativeLayout.class);
    viewll_edit_information_kindergarten = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at iv_icon must be a RoundedImageView in the layout; a plain ImageView at this id
    // fails the cast.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
  }

  /**
   * target is cleared before anything else, so a second unbind throws instead of calling
   * setOnClickListener on view fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; any later use of these fields in the activity
    // throws NullPointerException.
    target.ivEditInformationBack = null;
    target.tvEditInformationCommit = null;
    target.tvPoints = null;
    target.ivNext1 = null;
    target.llEditInformationTitle = null;
    target.tvEditInformationName = null;
    target.ivNext2 = null;
    target.llEditInformationName = null;
    target.tvHistory = null;
    target.ivNext3 = null;
    target.llEditInformationTell = null;
    target.tvTitle2 = null;
    target.tvEditInformationKindergarten = null;
    target.ivNext4 = null;
    target.llEditInformationKindergarten = null;
    target.ivIcon = null;

    // The listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    viewiv_edit_information_back.setOnClickListener(null);
    viewiv_edit_information_back = null;
    viewtv_edit_information_commit.setOnClickListener(null);
    viewtv_edit_information_commit = null;
    viewll_edit_information_title.setOnClickListener(null);
    viewll_edit_information_title = null;
    viewll_edit_information_name.setOnClickListener(null);
    viewll_edit_information_name = null;
    viewll_edit_information_tell.setOnClickListener(null);
    viewll_edit_information_tell = null;
    viewll_edit_information_kindergarten.setOnClickListener(null);
    viewll_edit_information_kindergarten = null;
  }
}
