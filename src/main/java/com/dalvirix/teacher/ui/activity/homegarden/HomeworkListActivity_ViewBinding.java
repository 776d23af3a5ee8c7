/*
 * Binds HomeworkListActivity's three injected views: after the base binding runs, the refresh
 * layout, list and header are looked up by id in the source view, and ButterKnife throws if any is
 * missing or of the wrong type. unbind nulls those fields, then lets the base class clear its own.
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

public class HomeworkListActivity_ViewBinding extends IBaseActivity_ViewBinding {
	private HomeworkListActivity target;

	@UiThread
	public HomeworkListActivity_ViewBinding(HomeworkListActivity target) {
		// The one-argument form searches the whole window from the decor view, so the ids must
		// exist in the activity's content layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HomeworkListActivity_ViewBinding(HomeworkListActivity target, View source) {
		super(target, source);

		this.target = target;

		target.srlShowUserNotificationList = Utils.findRequiredViewAsType(source, R.id.srl_show_user_notification_list, "field 'srlShowUserNotificationList'", SmartRefreshLayout.class);
		target.rvShowHomeworkList = Utils.findRequiredViewAsType(source, R.id.rv_show_user_notification_list, "field 'rvShowHomeworkList'", RecyclerView.class);
		target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
	}

	@Override
	public void unbind() {
		HomeworkListActivity target = this.target;
		// A second unbind throws because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.srlShowUserNotificationList = null;
		target.rvShowHomeworkList = null;
		target.refreshHeader = null;

		// The base bindings are released only after this class's own fields are nulled.
		super.unbind();
	}
}
