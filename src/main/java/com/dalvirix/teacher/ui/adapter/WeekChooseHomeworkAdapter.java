/*
 * Shows sectioned homework assignments, each with a thumbnail, a name and a checkbox, and tracks
 * which ones the user has checked. The `map` of checked positions and the list of checked
 * assignment ids are kept in step inside the checkbox listener. Each change reports the count and
 * the id list to the registered OnCheckBoxClickLitener. `setData` must supply the context and the
 * assignment list before rows bind, because Glide and the listener read them.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekChooseHomeworkBean;
import com.dalvirix.teacher.ui.activity.studentdetails2.TaskWeekHomeworkChooseSection;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekChooseHomeworkAdapter extends BaseSectionQuickAdapter<TaskWeekHomeworkChooseSection, BaseViewHolder> {

    private List<WeekChooseHomeworkBean.DataBean.AssignmentBean> mData;
    private Context mCtx;
    /**
     * Maps each checked adapter position to true. Its size is the checked count that is reported,
     * and the check state is restored from it when a row is bound again.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Holds the ids of checked assignments, added and removed together with the `map` entries.
     */
    private List<String> assignmentIDList = new ArrayList<>();

    /**
     * Gets the number of checked entries and the live id list, not a copy, after every real
     * change.
     */
    public interface OnCheckBoxClickLitener {
        void onCheckBoxClick(int size, List<String> assignmentIDList);
    }

    private OnCheckBoxClickLitener mCheckBoxClickLitener;

    public void setOnCheckBoxClickListener(OnCheckBoxClickLitener listener) {
        mCheckBoxClickLitener = listener;
    }

    public WeekChooseHomeworkAdapter(int layoutResId, int sectionHeadResId, List<TaskWeekHomeworkChooseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setData(Context ctx, List<WeekChooseHomeworkBean.DataBean.AssignmentBean> data) {
        mData = data;
        mCtx = ctx;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TaskWeekHomeworkChooseSection item) {
        helper.setText(R.id.item_student_head_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskWeekHomeworkChooseSection item) {
        WeekChooseHomeworkBean.DataBean.AssignmentBean assignmentBean = item.t;
        if (assignmentBean != null) {
            Glide.with(mCtx).load(assignmentBean.getThumb()).into((RoundedImageView) helper.getView(R.id.iv_show_week_choose_lesson_portrait));
            helper.setText(R.id.tv_show_week_choose_lesson_name, assignmentBean.getName());

            final CheckBox cbShowWeekChooseLesson = (CheckBox) helper.getView(R.id.cb_show_week_choose_lesson);
            // The position is captured at bind time and used as both the map key and the index
            // into `mData`.
            final int adapterPosition = helper.getAdapterPosition();
            // The listener is set before `setChecked` below, so restoring the state also triggers
            // it.
            cbShowWeekChooseLesson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This guard makes that restore a no-op. For example, if position 3 is in the
                    // map and the row rebinds, `setChecked(true)` arrives with `isChecked` true
                    // and `containsKey` true, so it returns without adding the id twice or
                    // notifying the listener.
                    if (isChecked == map.containsKey(adapterPosition)) return;
                    if (isChecked) {
                        map.put(adapterPosition, true);
                        // Stores the assignment's id from `mData` at the same position; `remove`
                        // below deletes the first equal string.
                        assignmentIDList.add(mData.get(adapterPosition).getId());
                    } else {
                        map.remove(adapterPosition);
                        assignmentIDList.remove(mData.get(adapterPosition).getId());
                    }
                    // Notification is optional; with no listener, the selection is still tracked.
                    if (mCheckBoxClickLitener != null)
                        mCheckBoxClickLitener.onCheckBoxClick(map.size(), assignmentIDList);
                }
            });
            // Every bind sets the checkbox explicitly, so a recycled CheckBox never keeps another
            // row's state.
            if (map != null && map.containsKey(adapterPosition)) {
                cbShowWeekChooseLesson.setChecked(true);
            } else {
                cbShowWeekChooseLesson.setChecked(false);
            }
        }
    }
}
