/*
 * Lists teacher names for the class-transfer screen and marks the checked entry with a visible
 * selection icon. Data arrives through `update`, which swaps in the list and redraws the rows.
 * Rows reuse recycled views through a ViewHolder stored in each view's tag.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.LeaveClassBean;

import java.util.ArrayList;
import java.util.List;

/*
 *转班界面 转班管理适配器
 */
public class TransferManageAdapter extends BaseAdapter {

    private Context context;
    private List<LeaveClassBean.TeacherListBean> list = new ArrayList<>();
    String mTag;

    public TransferManageAdapter(Context context,String tag){
        this.context = context;
        mTag=tag;
    }

    /**
     * Returns 0 for both a null list and an empty one, so a list view can show nothing before
     * `update` supplies data.
     */
    @Override
    public int getCount() {
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of indexing when the list is null or empty.
        return (list != null && list.size() > 0) ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled view already carries its holder in the tag, so `findViewById` runs only once,
        // when a view is first inflated.
        ViewHolder holder = null;
        if (convertView != null) {
            holder=(ViewHolder)convertView.getTag();
        }else {
            holder = new ViewHolder();

            convertView= LayoutInflater.from(context).inflate(R.layout.item_transfer_manage,parent,false);
            holder.tv_transfer_manager_name=convertView.findViewById(R.id.tv_transfer_manager_name);
            holder.iv_transfer_manager_select=convertView.findViewById(R.id.iv_transfer_manager_select);
            convertView.setTag(holder);
        }

        // Prepending "" turns a null teacher name into the text "null" rather than throwing.
        holder.tv_transfer_manager_name.setText(""+list.get(position).getTeacher_name());

        // Both branches set visibility so that a recycled row never keeps the check icon from an
        // earlier position.
        if(list.get(position).isChecked()==true){
            //true选中
            holder.iv_transfer_manager_select.setVisibility(View.VISIBLE);
        }else {
            //false未选中
            holder.iv_transfer_manager_select.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_transfer_manager_name;
        ImageView iv_transfer_manager_select;
    }

    /**
     * Replaces the list reference rather than copying it. `notifyDataSetChanged` makes the list
     * view call `getCount` and `getView` again with the new data.
     */
    public void update(List<LeaveClassBean.TeacherListBean> modelArrayList, String mTag) {
        this.list = modelArrayList;
        this.mTag=mTag;
        notifyDataSetChanged();
    }
}
