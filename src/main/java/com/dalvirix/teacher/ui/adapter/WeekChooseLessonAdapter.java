/*
 * Shows each lesson activity as a row with two Glide-loaded images, a title and a check box, and
 * keeps the checked selection in the adapter so recycled rows show the right state. The selection
 * is held in two structures: map holds the adapter positions of checked rows, and activityIDList
 * holds their activity ids in the order they were checked. Every change passes map's size and the
 * list to the registered listener. In "auto" mode, recommended items are preselected the first
 * time their position binds. In convert the listener is attached before the stored state is pushed
 * into the check box.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekChooseLessonBean;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WeekChooseLessonAdapter extends BaseQuickAdapter<WeekChooseLessonBean.DataBean.ActivityBean, BaseViewHolder> {

    private Context mCtx;
    private List<WeekChooseLessonBean.DataBean.ActivityBean> mDataList;
    /**
     * Keys are adapter positions of checked rows, and only true is ever stored, so containsKey
     * means checked and size() is the count passed to the listener.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Ids are appended on check and removed on uncheck, so their order follows the order of
     * checking.
     */
    private List<String> activityIDList = new ArrayList<>();
    /**
     * Positions already auto-selected; Set.add returns false on a repeat bind, so a recommended
     * row the user unchecked is not checked again when it scrolls back into view.
     */
    private Set<Integer> autoCheckedSet = new HashSet<>();
    private String chooseType;

    private OnCheckBoxClickLitener mCheckBoxClickLitener;

    public WeekChooseLessonAdapter(Context context, List<WeekChooseLessonBean.DataBean.ActivityBean> mList, String type) {
        super(R.layout.item_week_choose_lesson);
        mCtx = context;
        // Ids are looked up in this list by adapter position, not taken from the bound item.
        mDataList = mList;
        chooseType = type;
    }

    public void setData(List<WeekChooseLessonBean.DataBean.ActivityBean> mList) {
        this.mDataList = mList;
    }

    public interface OnCheckBoxClickLitener {
        /**
         * sum is map.size(); activityIDList is the adapter's own list object, so the receiver sees
         * later changes to it.
         */
        void onCheckBoxClick(int sum, List<String> activityIDList);
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickLitener onCheckBoxClickListener) {
        mCheckBoxClickLitener = onCheckBoxClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekChooseLessonBean.DataBean.ActivityBean item) {

        Glide.with(mCtx).load(item.getThumb()).into((RoundedImageView) helper.getView(R.id.iv_show_week_choose_lesson_portrait));
        Glide.with(mCtx).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_show_week_choose_lesson_domain));
        helper.setText(R.id.tv_show_week_choose_lesson_name, item.getTitle());
        final CheckBox cbShowWeekChooseLesson = helper.getView(R.id.cb_show_week_choose_lesson);
        // Captured as a final local so the listener created for this bind always refers to this
        // row's position.
        final int adapterPosition = helper.getAdapterPosition();

        // In "auto" mode, recommended items are marked checked the first time they bind, before
        // the box state is applied below.
        if (!TextUtils.isEmpty(chooseType) && TextUtils.equals(chooseType, "auto")) {
            // Example: a recommended item binds at position 3, add returns true, map becomes {3},
            // its id is appended and the listener gets sum 1; after a rebind of position 3, add
            // returns false and nothing changes.
            if (item.getRecommend() == 1 && autoCheckedSet.add(adapterPosition)) {
                map.put(adapterPosition, true);
                activityIDList.add(mDataList.get(adapterPosition).getActivity_id());
                if (mCheckBoxClickLitener != null) {
                    mCheckBoxClickLitener.onCheckBoxClick(map.size(), activityIDList);
                }
            }
        }

        cbShowWeekChooseLesson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns when the box already matches map, which is the case when setChecked
                // below restores saved state; without it a restore would append the same id a
                // second time.
                if (isChecked == map.containsKey(adapterPosition)) {
                    return;
                }
                if (isChecked) { // 添加id
                    map.put(adapterPosition, true);
                    activityIDList.add(mDataList.get(adapterPosition).getActivity_id());
                } else {
                    map.remove(adapterPosition);
                    // ArrayList.remove(Object) drops only the first element equal to this id.
                    activityIDList.remove(mDataList.get(adapterPosition).getActivity_id());
                }

                if (mCheckBoxClickLitener != null) {
                    mCheckBoxClickLitener.onCheckBoxClick(map.size(), activityIDList);
                }
            }
        });

        // This runs after the listener is attached, so a state change here fires it, but the
        // listener does nothing when map already matches. A box already in the target state fires nothing.
        if (map != null && map.containsKey(adapterPosition)) {
            cbShowWeekChooseLesson.setChecked(true);
        } else {
            cbShowWeekChooseLesson.setChecked(false);
        }

    }
}
