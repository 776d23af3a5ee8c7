/*
 * Shows field categories as rows, each with a name and a Glide-loaded thumbnail, taken from the
 * list passed to update. Tapping a thumbnail sends a "field_category" event through UT.event, then
 * opens DomainDetailListActivity for that category with the class code given at construction.
 * Event parameters live in one static map: getView fills the user and platform keys, and the click
 * adds the timestamp and type id just before sending.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.FieldBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.resource.DomainDetailListActivity;
import com.dalvirix.teacher.util.UT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FieldAdapter extends BaseAdapter {
    private Context mCtx;
    /**
     * Replaced wholesale by update, and getView reads rows from it by position.
     */
    private ArrayList<FieldBean.DataBean> mArrUserModel = new ArrayList<>();
    private String classCode;
    /**
     * Static, so every FieldAdapter shares this one map. Keys are overwritten and never cleared,
     * so an event carries whatever the last bind and the last click wrote.
     */
    protected static Map<String, String> countlyMap = new HashMap<String, String>();


    public FieldAdapter(Context mCtx, String class_Code) {
        this.mCtx = mCtx;
        classCode = class_Code;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then asks the view to redraw.
     */
    public void update(ArrayList<FieldBean.DataBean> models) {
        this.mArrUserModel = models;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (mArrUserModel != null) {
            return mArrUserModel.size();
        } else {
            return mArrUserModel.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;

        // Each row is inflated once and then recycled; the Holder stored in the tag saves
        // repeating findViewById on every bind.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mCtx, R.layout.item_field, null);
            holder.tv_field = convertView.findViewById(R.id.tv_field);
            holder.iv_field = convertView.findViewById(R.id.iv_field);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Refreshed on every bind, so the user id sent with the event is whatever SaveUserInfo
        // holds at that moment.
        countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id()+"");
        countlyMap.put("platform", "android");
        countlyMap.put("app_type","teacher");
        holder.tv_field.setText(mArrUserModel.get(position).getName());
        Glide.with(mCtx).load(mArrUserModel.get(position).getThumb()).into(holder.iv_field);
        Log.d("pictrue=",mArrUserModel.get(position).getThumb());
        // A new listener replaces the old one on each bind, so a recycled row opens the item now
        // at its position, not the one it showed before.
        holder.iv_field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countlyMap.put("timestamp",System.currentTimeMillis()+"");
                countlyMap.put("type_id",mArrUserModel.get(position).getType_id()+"");
                // The event is sent before the activity starts, and it still carries the user and
                // platform keys set in getView.
                UT.event(mCtx,"field_category",countlyMap);
                Intent intent = new Intent(mCtx,DomainDetailListActivity.class);
                intent.putExtra("classCode",classCode);
                intent.putExtra("typedID",mArrUserModel.get(position).getType_id());
                intent.putExtra("typedName",mArrUserModel.get(position).getName());
                mCtx.startActivity(intent);
            }
        });

        return convertView;
    }

    class Holder {
        TextView tv_field;
        ImageView iv_field;
    }
}
