/*
 * Backs the week-plan ListView with course rows that show a name, a picture, an icon and a checked
 * or unchecked mark. The list starts empty; update replaces it by reference and triggers a redraw.
 * getView reuses rows through a ViewHolder stored in each row's tag, so inflation and findViewById
 * happen once per row view.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditCourseListBean;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class EditWeekPlanAdapter extends BaseAdapter {
    String mTag;
    private Context context;
    /**
     * Starts as an empty list so getCount is 0 before update; after update this is the caller's
     * own list, not a copy.
     */
    private List<EditCourseListBean.DataBean> list = new ArrayList<>();


    public EditWeekPlanAdapter(Context context, String mTag) {
        this.context = context;
        this.mTag = mTag;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns null when there is nothing to show; with data, i must be a valid index or get
        // throws.
        if (list != null && list.size() > 0) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag, set below when the view was
        // first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_list_edit, viewGroup, false);
            holder = new ViewHolder();
            holder.tv_course_name_new = convertView.findViewById(R.id.tv_course_name_new);
            holder.iv_course_status = convertView.findViewById(R.id.iv_course_status);
            holder.iv_course_icon_new = convertView.findViewById(R.id.iv_course_icon_new);
            holder.iv_course_picture = convertView.findViewById(R.id.iv_course_picture);

            convertView.setTag(holder);
        }

        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        holder.tv_course_name_new.setText(list.get(position).getCate_name() + "");
        Glide.with(context).load(list.get(position).getPicture()).into(holder.iv_course_picture);
        Glide.with(context).load(list.get(position).getThumb()).into(holder.iv_course_icon_new);

        // Every bind sets one of the two icons, so a recycled row never keeps the previous item's
        // mark.
        if (list.get(position).getIs_check() == 1) {
            holder.iv_course_status.setImageResource(R.mipmap.icon_selected);
        } else {
            holder.iv_course_status.setImageResource(R.mipmap.icon_unselected);

        }
        return convertView;

    }

    public void update(List<EditCourseListBean.DataBean> modelArrayList, String mTag) {
        this.list = modelArrayList;
        this.mTag = mTag;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tv_course_name_new;
        ImageView iv_course_status;

        RoundedImageView iv_course_icon_new;
        RoundedImageView iv_course_picture;
    }
}
