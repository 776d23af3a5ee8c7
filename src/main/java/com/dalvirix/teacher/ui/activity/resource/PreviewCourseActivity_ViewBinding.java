/*
 * Connects PreviewCourseActivity to its views. The constructors look up each required view by id,
 * store it in the activity's fields and route clicks on the close, previous and next views to
 * onPreviewCourseClicked through debouncing listeners. unbind reverses this by clearing the fields
 * and detaching the listeners, and it works only once per binding.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.NoScrollViewPager;

public class PreviewCourseActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private PreviewCourseActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * own fields are nulled.
     */
    private View ivPreviewCourseCloseView;
    private View tvPrePageView;
    private View tvNextPageView;

    @UiThread
    public PreviewCourseActivity_ViewBinding(PreviewCourseActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewCourseActivity_ViewBinding(final PreviewCourseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message instead of leaving it null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_preview_course_close, "field 'ivPreviewCourseClose' and method 'onPreviewCourseClicked'");
        target.ivPreviewCourseClose = Utils.castView(view, R.id.iv_preview_course_close, "field 'ivPreviewCourseClose'", ImageView.class);
        ivPreviewCourseCloseView = view;
        // A debouncing listener ignores a click that arrives right after another, so a fast double
        // tap on a page button is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, which switches on the clicked view's
                // id.
                target.onPreviewCourseClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pre_page, "field 'tvPrePage' and method 'onPreviewCourseClicked'");
        target.tvPrePage = Utils.castView(view, R.id.tv_pre_page, "field 'tvPrePage'", TextView.class);
        tvPrePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviewCourseClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tvNextPage' and method 'onPreviewCourseClicked'");
        target.tvNextPage = Utils.castView(view, R.id.tv_next_page, "field 'tvNextPage'", TextView.class);
        tvNextPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviewCourseClicked(p0);
            }
        });
        target.tvShowDomainName = Utils.findRequiredViewAsType(source, R.id.tv_show_domain_name, "field 'tvShowDomainName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PreviewCourseActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.ivPreviewCourseClose = null;
        target.tvPrePage = null;
        target.tvNextPage = null;
        target.tvShowDomainName = null;

        // Detaching the listeners drops their references to the activity held through the views.
        ivPreviewCourseCloseView.setOnClickListener(null);
        ivPreviewCourseCloseView = null;
        tvPrePageView.setOnClickListener(null);
        tvPrePageView = null;
        tvNextPageView.setOnClickListener(null);
        tvNextPageView = null;
    }
}
