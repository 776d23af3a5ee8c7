/*
 * Fills one student row of the class student list from a ScheduleStudentListBean.DataBean. convert
 * sets the user id and name texts and writes a short name label. It shows the label's container
 * only when if_default_icon is 1, then loads student_thumb into the icon with Glide.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ScheduleStudentListBean;

import java.util.List;

public class ScheduleStudentListAdapter extends BaseQuickAdapter<ScheduleStudentListBean.DataBean, BaseViewHolder> {
  /**
   * The constructor the activity uses: it fixes the row layout and starts with no data until
   * setNewData is called.
   */
  public ScheduleStudentListAdapter() {
    super(R.layout.item_schedule_student_list, null);
  }

  public ScheduleStudentListAdapter(int layoutResId,
      @Nullable List<ScheduleStudentListBean.DataBean> data) {
    super(layoutResId, data);
  }

  public ScheduleStudentListAdapter(@Nullable List<ScheduleStudentListBean.DataBean> data) {
    super(data);
  }

  public ScheduleStudentListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, ScheduleStudentListBean.DataBean item) {
    helper.setText(R.id.tv_schedule_student_tell, item.getUser_id());
    helper.setText(R.id.tv_schedule_student_name, item.getStudent_name());
    // Names longer than two characters are cut to their last two. For example, "abcde" has length
    // 5, so substring(3) gives "de". A name of two characters or fewer is shown whole.
    String head =  item.getStudent_name();
    if(head.length() > 2){
      head = head.substring(head.length() - 2);
      helper.setText(R.id.tv_short_schedule_child_name, head);
    }else {
      helper.setText(R.id.tv_short_schedule_child_name, item.getStudent_name());
    }

    // Only the value 1 shows the short-name container; any other value hides it with GONE, so it
    // takes no space.
    if(item.getIf_default_icon() == 1){
      helper.getView(R.id.rl_short_schedule_child_name).setVisibility(View.VISIBLE);
    }else {
      helper.getView(R.id.rl_short_schedule_child_name).setVisibility(View.GONE);
    }
    // The thumbnail is loaded whatever the flag is, so the icon view gets student_thumb even when
    // the short-name container is also visible.
    Glide.with(mContext).load(item.getStudent_thumb()).into((ImageView) helper.getView(R.id.iv_schedule_student_icon));
  }

}
