/*
 * Finds the submit button, name field, type label and back icon in the given root view and assigns
 * them to the activity's fields. unbind sets those fields to null, and a second call throws.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class CreateClassActivity_ViewBinding implements Unbinder {
  private CreateClassActivity target;

  @UiThread
  public CreateClassActivity_ViewBinding(CreateClassActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateClassActivity_ViewBinding(CreateClassActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails at binding time and not later.
    target.btn_creat_class_submit = Utils.findRequiredViewAsType(source, R.id.btn_creat_class_submit, "field 'btn_creat_class_submit'", Button.class);
    target.et_class_name = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'et_class_name'", EditText.class);
    target.etClasType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'etClasType'", TextView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_creat_class_submit = null;
    target.et_class_name = null;
    target.etClasType = null;
    target.ivback = null;
  }
}
