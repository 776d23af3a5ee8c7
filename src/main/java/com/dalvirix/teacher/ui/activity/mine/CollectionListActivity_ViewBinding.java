/*
 * Connects CollectionListActivity's view fields to the views in its layout and sends clicks on
 * four of them to its onViewClicked method. The constructor finds each id, casts the view to the
 * field's type and attaches a click listener where one is needed. It keeps those clickable views
 * in its own fields. unbind later uses them to detach the listeners and clears every bound field;
 * it may run only once.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;

public class CollectionListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private CollectionListActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these four views.
     */
    private View ivCollectionBackView;
    private View tvCollectionRightView;
    private View llAddInformationNameView;
    private View tvCollectionCancelView;

    @UiThread
    public CollectionListActivity_ViewBinding(CollectionListActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_collection_back, "field 'ivCollectionBack' and method 'onViewClicked'");
        target.ivCollectionBack = Utils.castView(view, R.id.iv_collection_back, "field 'ivCollectionBack'", ImageView.class);
        ivCollectionBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing the view on; all
        // four listeners call the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection_right, "field 'tvCollectionRight' and method 'onViewClicked'");
        target.tvCollectionRight = Utils.castView(view, R.id.tv_collection_right, "field 'tvCollectionRight'", TextView.class);
        tvCollectionRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step and need no stored
        // reference.
        target.tvEditInformationName = Utils.findRequiredViewAsType(source, R.id.tv_edit_information_name, "field 'tvEditInformationName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_information_name, "field 'llAddInformationName' and method 'onViewClicked'");
        target.llAddInformationName = Utils.castView(view, R.id.ll_add_information_name, "field 'llAddInformationName'", LinearLayout.class);
        llAddInformationNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lvCollection = Utils.findRequiredViewAsType(source, R.id.lv_collection, "field 'lvCollection'", ListView.class);
        target.splCollection = Utils.findRequiredViewAsType(source, R.id.spl_collection, "field 'splCollection'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_collection_cancel, "field 'tvCollectionCancel' and method 'onViewClicked'");
        target.tvCollectionCancel = Utils.castView(view, R.id.tv_collection_cancel, "field 'tvCollectionCancel'", TextView.class);
        tvCollectionCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionListActivity target = this.target;
        // A second unbind call fails here instead of running into null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the guard above trips on any later call.
        this.target = null;

        target.ivCollectionBack = null;
        target.tvCollectionRight = null;
        target.tvEditInformationName = null;
        target.llAddInformationName = null;
        target.lvCollection = null;
        target.splCollection = null;
        target.tvCollectionCancel = null;

        // Detaching each listener drops its reference to target, whose view fields are already
        // cleared.
        ivCollectionBackView.setOnClickListener(null);
        ivCollectionBackView = null;
        tvCollectionRightView.setOnClickListener(null);
        tvCollectionRightView = null;
        llAddInformationNameView.setOnClickListener(null);
        llAddInformationNameView = null;
        tvCollectionCancelView.setOnClickListener(null);
        tvCollectionCancelView = null;
    }
}
