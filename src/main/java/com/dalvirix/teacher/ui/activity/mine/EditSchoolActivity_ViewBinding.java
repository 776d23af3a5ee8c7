/*
 * Binds EditSchoolActivity's five view fields by resource id and sends clicks on the back icon,
 * the commit text and the unbind button to the activity's onViewClicked. Lookups are required, so
 * a layout lacking any of these ids fails at construction. unbind may run once: it clears the
 * activity's fields, then removes the three listeners it stored.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class EditSchoolActivity_ViewBinding implements Unbinder {
  private EditSchoolActivity target;

  /**
   * Held so unbind can remove the listener on the back icon.
   */
  private View view2131296570;

  private View view2131297353;

  /**
   * Held for the unbind button's listener; the activity method that button triggers is unrelated
   * to this class's unbind.
   */
  private View view2131296366;

  @UiThread
  public EditSchoolActivity_ViewBinding(EditSchoolActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSchoolActivity_ViewBinding(final EditSchoolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_edit_name_back, "field 'ivEditNameBack' and method 'onViewClicked'");
    target.ivEditNameBack = Utils.castView(view, R.id.iv_edit_name_back, "field 'ivEditNameBack'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_name_commit, "field 'tvEditNameCommit' and method 'onViewClicked'");
    target.tvEditNameCommit = Utils.castView(view, R.id.tv_edit_name_commit, "field 'tvEditNameCommit'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTeacherCode = Utils.findRequiredViewAsType(source, R.id.et_teacher_code, "field 'etTeacherCode'", EditText.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_un_bind, "field 'btnUnBind' and method 'onViewClicked'");
    target.btnUnBind = Utils.castView(view, R.id.btn_un_bind, "field 'btnUnBind'", Button.class);
    view2131296366 = view;
    // Same debounced forwarding as the other two; onViewClicked picks the action from the id.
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
    EditSchoolActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from using the cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEditNameBack = null;
    target.tvEditNameCommit = null;
    target.etTeacherCode = null;
    target.tvSchoolName = null;
    target.btnUnBind = null;

    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
