/*
 * ButterKnife binding for WeekChooseLessonActivity: the constructor fills the three view fields
 * from the layout and routes taps on the next button to onViewClicked, and unbind reverses both.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.IBaseActivity_ViewBinding;

public class WeekChooseLessonActivity_ViewBinding extends IBaseActivity_ViewBinding {
    private WeekChooseLessonActivity target;

    /**
     * Holds the next-button view so unbind can remove its click listener.
     */
    private View view2131297528;

    @UiThread
    public WeekChooseLessonActivity_ViewBinding(WeekChooseLessonActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeekChooseLessonActivity_ViewBinding(final WeekChooseLessonActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvShowWeekChooseLesson = Utils.findRequiredViewAsType(source, R.id.rv_show_week_choose_lesson, "field 'rvShowWeekChooseLesson'", RecyclerView.class);
        target.tvWeekChooseLessonNum = Utils.findRequiredViewAsType(source, R.id.tv_show_week_choose_num, "field 'tvWeekChooseLessonNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_week_choose_lesson_next, "field 'tvWeekChooseLessonNext' and method 'onViewClicked'");
        target.tvWeekChooseLessonNext = Utils.castView(view, R.id.tv_week_choose_lesson_next, "field 'tvWeekChooseLessonNext'", TextView.class);
        view2131297528 = view;
        // DebouncingOnClickListener ignores taps that arrive while a previous tap is still
        // pending, so a quick burst calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeekChooseLessonActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShowWeekChooseLesson = null;
        target.tvWeekChooseLessonNum = null;
        target.tvWeekChooseLessonNext = null;

        view2131297528.setOnClickListener(null);
        view2131297528 = null;

        // The superclass unbind runs only after this class's fields and listener are cleared.
        super.unbind();
    }
}
