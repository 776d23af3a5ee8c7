package com.dalvirix.teacher.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirix.teacher.R;

/**
 * Base of the pager pages in this package: the course preview steps (picture, audio, video) and
 * the notice detail tabs.
 *
 * The page's own content (getViewOrLayoutId) is placed under a step hint (rlShowBaseViewHint) that
 * shows the step number, name and description given by getStepValue/getStepName/getStepDesc. The
 * subclass's ButterKnife fields are bound on the whole page, then initPicAudioVideo and loadData
 * run, in that order, every time the view is created.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Must return either an Integer layout id or a View.
     */
    protected abstract Object getViewOrLayoutId();

    /**
     * Sets up the page's views and listeners. Runs after binding and before loadData.
     */
    protected abstract void initPicAudioVideo();

    protected abstract void loadData();

    protected abstract String getStepName();

    protected abstract String getStepValue();

    protected abstract String getStepDesc();

    protected RelativeLayout rlShowBaseViewHint;
    private TextView tvShowBaseStepValue;
    private TextView tvShowBaseStepName;
    private TextView tvShowBaseStepDesc;

    /**
     * Step values from the arguments PreviewCourseActivity gives each page. All stay null (total 0)
     * for pages created without them.
     */
    protected String course_url;
    protected String audio;
    protected String step_name;
    protected String step_value;
    protected String step_desc;
    protected int step_total_value;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readArguments();

        View rootView = inflater.inflate(R.layout.fragment_base_view, container, false);
        rlShowBaseViewHint = rootView.findViewById(R.id.rl_show_base_view_hint);
        tvShowBaseStepValue = rootView.findViewById(R.id.tv_show_base_step_value);
        tvShowBaseStepName = rootView.findViewById(R.id.tv_show_base_step_name);
        tvShowBaseStepDesc = rootView.findViewById(R.id.tv_show_base_step_desc);
        FrameLayout content = rootView.findViewById(R.id.fl_base_fragment_content);

        Object viewOrLayoutId = getViewOrLayoutId();
        View child;
        if (viewOrLayoutId instanceof Integer) {
            child = inflater.inflate((Integer) viewOrLayoutId, content, false);
        } else {
            child = (View) viewOrLayoutId;
        }
        content.addView(child);

        // The subclass bindings take the whole page as source. They are not unbound in
        // onDestroyView: a page's delayed handler messages may still touch its fields after the
        // pager has dropped the view, and the next onCreateView binds the fields again anyway.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showStepHint();
        initPicAudioVideo();
        loadData();
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        course_url = arguments.getString("course_url");
        audio = arguments.getString("audio");
        step_name = arguments.getString("step_name");
        step_desc = arguments.getString("step_desc");
        // The step number arrives as an int (1-based); 0 means it was not given.
        int stepValue = arguments.getInt("step_value", 0);
        step_value = stepValue > 0 ? String.valueOf(stepValue) : null;
        step_total_value = arguments.getInt("step_total_value", 0);
    }

    /**
     * The hint is hidden when the page has no step at all, e.g. "3" of 5 with name "Warm up" shows
     * "第3步/共5步" and "Warm up".
     */
    private void showStepHint() {
        String stepValue = getStepValue();
        String stepName = getStepName();
        String stepDesc = getStepDesc();
        if (TextUtils.isEmpty(stepValue) && TextUtils.isEmpty(stepName) && TextUtils.isEmpty(stepDesc)) {
            rlShowBaseViewHint.setVisibility(View.GONE);
            return;
        }
        rlShowBaseViewHint.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(stepValue)) {
            tvShowBaseStepValue.setVisibility(View.GONE);
        } else {
            tvShowBaseStepValue.setVisibility(View.VISIBLE);
            if (step_total_value > 0) {
                tvShowBaseStepValue.setText(getString(R.string.preview_step_value_total, stepValue, step_total_value));
            } else {
                tvShowBaseStepValue.setText(getString(R.string.preview_step_value, stepValue));
            }
        }
        tvShowBaseStepName.setText(stepName == null ? "" : stepName);
        if (TextUtils.isEmpty(stepDesc)) {
            tvShowBaseStepDesc.setVisibility(View.GONE);
        } else {
            tvShowBaseStepDesc.setVisibility(View.VISIBLE);
            tvShowBaseStepDesc.setText(stepDesc);
        }
    }
}
