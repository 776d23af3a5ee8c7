/*
 * Finds the refresh layout, RecyclerView and ClassicsHeader of UserNotificationListActivity by id
 * and assigns them to its fields. It throws if any of them is missing or has another type. The
 * base binding is set up first and cleared last. unbind nulls the three fields once; a second call
 * throws.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.IBaseActivity_ViewBinding;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserNotificationListActivity_ViewBinding extends IBaseActivity_ViewBinding {
  private UserNotificationListActivity target;

  @UiThread
  public UserNotificationListActivity_ViewBinding(UserNotificationListActivity target) {
    // The decor view is the root, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNotificationListActivity_ViewBinding(UserNotificationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.srlShowUserNotificationList = Utils.findRequiredViewAsType(source, R.id.srl_show_user_notification_list, "field 'srlShowUserNotificationList'", SmartRefreshLayout.class);
    target.rvShowUserNotificationList = Utils.findRequiredViewAsType(source, R.id.rv_show_user_notification_list, "field 'rvShowUserNotificationList'", RecyclerView.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
  }

  @Override
  public void unbind() {
    UserNotificationListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlShowUserNotificationList = null;
    target.rvShowUserNotificationList = null;
    target.refreshHeader = null;

    super.unbind();
  }
}
