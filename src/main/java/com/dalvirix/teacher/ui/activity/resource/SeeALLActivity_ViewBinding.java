/*
 * Connects SeeALLActivity to its views. The constructors look up each required view by id and
 * assign it to the activity's field, and give the back, tvAllTime and tvAllField views debouncing
 * listeners that call onViewClicked. unbind nulls every bound field, detaches the three listeners
 * and throws if called again.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.MyGridView;

public class SeeALLActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, so a repeated unbind can be detected.
     */
    private SeeALLActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View ivDiscoverAllBackView;
    private View tvAllTimeView;
    private View tvAllFieldView;

    @UiThread
    public SeeALLActivity_ViewBinding(SeeALLActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeALLActivity_ViewBinding(final SeeALLActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the id is absent or the view has another type, rather than
        // leaving the field null.
        target.rlvDiscoverAllList = Utils.findRequiredViewAsType(source, R.id.rlv_discover_all_list, "field 'rlvDiscoverAllList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_discover_all_back, "field 'ivDiscoverAllBack' and method 'onViewClicked'");
        target.ivDiscoverAllBack = Utils.castView(view, R.id.iv_discover_all_back, "field 'ivDiscoverAllBack'", ImageView.class);
        ivDiscoverAllBackView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap on a tab sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call onViewClicked, which decides what to do by the clicked
                // view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_time, "field 'tvAllTime' and method 'onViewClicked'");
        target.tvAllTime = Utils.castView(view, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        tvAllTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_field, "field 'tvAllField' and method 'onViewClicked'");
        target.tvAllField = Utils.castView(view, R.id.tv_all_field, "field 'tvAllField'", TextView.class);
        tvAllFieldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid and the two panels need no click handling, so only their fields are set.
        target.mgvField = Utils.findRequiredViewAsType(source, R.id.mgv_field, "field 'mgvField'", MyGridView.class);
        target.llField = Utils.findRequiredViewAsType(source, R.id.ll_field, "field 'llField'", LinearLayout.class);
        target.llDiscoverAllList = Utils.findRequiredViewAsType(source, R.id.ll_discover_all_list, "field 'llDiscoverAllList'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SeeALLActivity target = this.target;
        // A second call sees target already null and throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvDiscoverAllList = null;
        target.ivDiscoverAllBack = null;
        target.tvAllTime = null;
        target.tvAllField = null;
        target.mgvField = null;
        target.llField = null;
        target.llDiscoverAllList = null;

        // Removing the listeners drops their references to the activity held through the views.
        ivDiscoverAllBackView.setOnClickListener(null);
        ivDiscoverAllBackView = null;
        tvAllTimeView.setOnClickListener(null);
        tvAllTimeView = null;
        tvAllFieldView.setOnClickListener(null);
        tvAllFieldView = null;
    }
}
