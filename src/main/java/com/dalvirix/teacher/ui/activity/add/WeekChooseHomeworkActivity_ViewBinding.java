/*
 * Connects WeekChooseHomeworkActivity's annotated view fields to the views in its layout by id and
 * sends clicks on the next button to its onViewClicked. Binding must happen after the content view
 * is set, since every view is looked up by id; unbind reverses it and may run only once.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.IBaseActivity_ViewBinding;

public class WeekChooseHomeworkActivity_ViewBinding extends IBaseActivity_ViewBinding {
    private WeekChooseHomeworkActivity target;

    private View tvWeekChooseHomeworkNextView;

    @UiThread
    public WeekChooseHomeworkActivity_ViewBinding(WeekChooseHomeworkActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeekChooseHomeworkActivity_ViewBinding(final WeekChooseHomeworkActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the layout lacks the id or the view has a different type,
        // so a layout change fails at bind time rather than later.
        target.rvShowWeekChooseHomework = Utils.findRequiredViewAsType(source, R.id.rv_show_week_choose_lesson, "field 'rvShowWeekChooseHomework'", RecyclerView.class);
        target.tvWeekChooseHomeworkNum = Utils.findRequiredViewAsType(source, R.id.tv_show_week_choose_num, "field 'tvWeekChooseHomeworkNum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_week_choose_lesson_next, "field 'tvWeekChooseHomeworkNext' and method 'onViewClicked'");
        target.tvWeekChooseHomeworkNext = Utils.castView(view, R.id.tv_week_choose_lesson_next, "field 'tvWeekChooseHomeworkNext'", TextView.class);
        // The raw view is kept so unbind can remove its click listener.
        tvWeekChooseHomeworkNextView = view;
        // The debouncing listener ignores further taps until the current one has been dispatched,
        // so one quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShowProgressing = Utils.findRequiredViewAsType(source, R.id.iv_show_progressing, "field 'ivShowProgressing'", ImageView.class);
        target.rlShowWeekChoose = Utils.findRequiredViewAsType(source, R.id.rl_show_week_choose, "field 'rlShowWeekChoose'", RelativeLayout.class);
        target.rlShowProgressing = Utils.findRequiredViewAsType(source, R.id.rl_show_progressing, "field 'rlShowProgressing'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WeekChooseHomeworkActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShowWeekChooseHomework = null;
        target.tvWeekChooseHomeworkNum = null;
        target.tvWeekChooseHomeworkNext = null;
        target.ivShowProgressing = null;
        target.rlShowWeekChoose = null;
        target.rlShowProgressing = null;

        // Removing the listener drops its reference to the activity, along with the cleared view
        // fields.
        tvWeekChooseHomeworkNextView.setOnClickListener(null);
        tvWeekChooseHomeworkNextView = null;

        // The base class then clears the bindings it made itself.
        super.unbind();
    }
}
