/*
 * Connects TransferManageActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back icon and the commit text to its onViewClicked. The constructors are
 * marked for the UI thread, and the one taking only the activity uses the window's decor view as
 * the root. Each required lookup fails if the id is absent or the view has the wrong type. unbind
 * reverses the wiring and may run only once.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class TransferManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TransferManageActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's own fields have been
     * cleared.
     */
    private View ivTransferManagerBackView;
    private View tvTransferManagerCommitView;

    @UiThread
    public TransferManageActivity_ViewBinding(TransferManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferManageActivity_ViewBinding(final TransferManageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_transfer_manager_back, "field 'ivTransferManagerBack' and method 'onViewClicked'");
        target.ivTransferManagerBack = Utils.castView(view, R.id.iv_transfer_manager_back, "field 'ivTransferManagerBack'", ImageView.class);
        ivTransferManagerBackView = view;
        // A debouncing listener filters closely repeated taps before they reach onViewClicked,
        // where the commit button would otherwise start one transfer request per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer_manager_commit, "field 'tvTransferManagerCommit' and method 'onViewClicked'");
        target.tvTransferManagerCommit = Utils.castView(view, R.id.tv_transfer_manager_commit, "field 'tvTransferManagerCommit'", TextView.class);
        tvTransferManagerCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.lvTransferManage = Utils.findRequiredViewAsType(source, R.id.lv_transfer_manage, "field 'lvTransferManage'", ListView.class);
        target.rlNoTeacher = Utils.findRequiredViewAsType(source, R.id.rl_no_teacher, "field 'rlNoTeacher'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferManageActivity target = this.target;
        // A second call throws here instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTransferManagerBack = null;
        target.tvTransferManagerCommit = null;
        target.lvTransferManage = null;
        target.rlNoTeacher = null;

        ivTransferManagerBackView.setOnClickListener(null);
        ivTransferManagerBackView = null;
        tvTransferManagerCommitView.setOnClickListener(null);
        tvTransferManagerCommitView = null;
    }
}
