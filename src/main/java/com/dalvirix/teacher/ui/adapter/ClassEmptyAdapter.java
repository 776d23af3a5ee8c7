/*
 * Lists the students of one class, with the class code on every row and a header only above the
 * first row. Each row's status picks its label, icon and colors. Tapping a row opens the student
 * history screen with the class id and the student's id, name, status and share URL. When the
 * student has parents, the first parent's user id is passed too.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.TeacherGetClassesStudentsBean;
import com.dalvirix.teacher.ui.activity.studentdetails2.StudentHistoryActivity;

import java.util.List;

public class ClassEmptyAdapter extends BaseAdapter {

    private Context context;
    private List<TeacherGetClassesStudentsBean.DataBean> list;
    /**
     * The class id here is passed to the history screen on every row tap.
     */
    String class_id, token, student_id;
    int class_code;
    public DeleteListener listener;

    /**
     * Takes a raw List, so the caller must pass student data beans. getView reads each element as
     * one, and any other element type fails with a ClassCastException when its row is bound.
     */
    public ClassEmptyAdapter(Context context, List list, String class_id, String token, int class_code) {
        this.context = context;
        this.list = list;
        this.class_id = class_id;
        this.token = token;
        this.class_code = class_code;

    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never asked for a row.
        return (list == null || list.size() <= 0) ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return (list == null || list.size() <= 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // Recycled rows reuse the ViewHolder kept in their tag; only new rows are inflated and
        // have their views looked up.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_class_empty, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.item_student_name);
            viewHolder.iv_student_type = convertView.findViewById(R.id.iv_student_type);
            viewHolder.tv_student_type = convertView.findViewById(R.id.tv_student_type);
            viewHolder.rl_student = convertView.findViewById(R.id.rl_student);
            viewHolder.tv_class_code = convertView.findViewById(R.id.tv_class_code);
            viewHolder.item_student_head = convertView.findViewById(R.id.item_student_head);
            convertView.setTag(viewHolder);
        }
        // The header shows only at position 0 and is hidden again with GONE on any recycled view
        // moved to another position.
        if (i == 0) {
            viewHolder.item_student_head.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_student_head.setVisibility(View.GONE);

        }
        viewHolder.textView.setText("" + list.get(i).getStudent_name());
        // Every row shows the same class code, the int given to the constructor turned into text.
        viewHolder.tv_class_code.setText(class_code + "");
        viewHolder.rl_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("TTT", "class_id:" + class_id + "  student_id" + list.get(i).getStudent_id());
                // Both checks test for no parents, and getParents must not return null. With at
                // least one parent, the else branch also passes the first parent's user id as
                // text.
                if (list.get(i).getParents().size() == 0 && list.get(i).getParents().isEmpty()) {
                    context.startActivity(new Intent(context, StudentHistoryActivity.class)
                            .putExtra("class_id", class_id)
                            .putExtra("student_id", list.get(i).getStudent_id())
                            .putExtra("student_name", list.get(i).getStudent_name())
                            .putExtra("student_status", list.get(i).getStudent_status())
                            .putExtra("share_url", list.get(i).getShare_url())
                    );
                } else {
                    context.startActivity(new Intent(context, StudentHistoryActivity.class)
                            .putExtra("class_id", class_id)
                            .putExtra("student_id", list.get(i).getStudent_id())
                            .putExtra("student_name", list.get(i).getStudent_name())
                            .putExtra("student_status", list.get(i).getStudent_status())
                            .putExtra("share_url", list.get(i).getShare_url())
                            .putExtra("user_id", list.get(i).getParents().get(0).getUser_id() + "")
                    );
                }

            }
        });

        // Status 0 shows a gray waiting-to-join label, and 1 shows a red unpaid label beside a
        // black name. Status 3 shows the status icon instead of any label, and 2 shows neither
        // label nor icon. Any other value leaves the label, icon and colors as the recycled view
        // last had them.
        if (list.get(i).getStudent_status() == 0) {
            viewHolder.tv_student_type.setVisibility(View.VISIBLE);
            viewHolder.iv_student_type.setVisibility(View.GONE);
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.gray_1));
            viewHolder.tv_student_type.setTextColor(context.getResources().getColor(R.color.gray_1));
            viewHolder.tv_student_type.setText("等待加入");
        } else if (list.get(i).getStudent_status() == 1) {
            viewHolder.tv_student_type.setVisibility(View.VISIBLE);
            viewHolder.iv_student_type.setVisibility(View.GONE);
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_student_type.setText("未交费");
            viewHolder.tv_student_type.setTextColor(context.getResources().getColor(R.color.red_1));
        } else if (list.get(i).getStudent_status() == 3) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_student_type.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_student_type.setVisibility(View.GONE);
            viewHolder.iv_student_type.setVisibility(View.VISIBLE);
        } else if (list.get(i).getStudent_status() == 2) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_student_type.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_student_type.setVisibility(View.GONE);
            viewHolder.iv_student_type.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        /**
         * Holds the row's views found once at inflation, so rebinding a recycled row skips
         * findViewById.
         */
        TextView tv_class_code, tv_student_type;
        TextView textView;
        LinearLayout item_student_head;
        LinearLayout rl_student;
        ImageView iv_student_type;
    }
}
