/*
 * Adapts a list of completed tasks to a RecyclerView and adds one footer row after the last task.
 * getItemCount is the list size plus one, and getItemViewType marks only the final position as
 * type 2, the footer. For example, 3 tasks give 4 rows: positions 0 to 2 are type 1 task rows and
 * position 3 is the footer. The caller's list reference is kept, so tasks the caller appends
 * appear after a refresh.
 */
package com.dalvirix.teacher.ui.activity.studentdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.FinishTasks;

import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FinishTasks> datas;
    private Context mContext;
    /**
     * Footer visibility flag: 1 hides the footer, and any other value, including the default 0,
     * shows it.
     */
    private int status;

    public RvAdapter(List<FinishTasks> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with a null parent, so root layout parameters from the item XML are
        // not applied.
        return viewType == 1 ? new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_student_details_task, null)) :
                new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_student_details_load_more, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            // Reads the row's item by its adapter position; the footer never reaches this branch,
            // so the index stays below datas.size().
            Glide.with(mContext).load(datas.get(holder.getAdapterPosition()).getTask_thumb()).into(((MyViewHolder) holder).iv_game_bg);//游戏背景
            ((MyViewHolder) holder).tv_name.setText(""+datas.get(holder.getAdapterPosition()).getTask_name()); //游戏名
            ((MyViewHolder) holder).tv_info.setText(""+datas.get(holder.getAdapterPosition()).getTask_desc()); //游戏简介
        } else if (holder instanceof MoreViewHolder) {
            // The footer row stays in the count even when hidden; GONE only collapses its view.
            if(status==1){
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            //type = 2  代表加载更多
            //type = 1  代表加载新的theme
            return 2;
        }
        return 1;
    }
    /**
     * Sets the footer flag; it does not return it.
     */
    public void getStatus(int status){
        this.status=status;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_game_bg;
        TextView tv_name;
        TextView tv_info;

        public MyViewHolder(View view) {
            super(view);
            iv_game_bg = view.findViewById(R.id.iv_show_week_summary_portrait);
            tv_name = view.findViewById(R.id.tv_show_week_summary_name);
            tv_info = view.findViewById(R.id.tv_show_week_summary_content);
        }
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {
       private MoreViewHolder(View itemView) {
            super(itemView);

        }
    }
}
