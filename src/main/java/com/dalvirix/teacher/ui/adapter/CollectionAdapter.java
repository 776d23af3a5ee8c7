/*
 * Shows the user's favorite folders with their name and item count, in one of three modes picked
 * by a tag. In "delete" mode each row shows a delete button, and in "resource" mode a check image.
 * In any other mode, tapping the row opens that folder's detail list. Deleting asks for
 * confirmation in a dialog and then sends a Retrofit request; on a status-1 body the item is
 * removed from the list and the view refreshed. update replaces both the list and the mode
 * together.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CollectionBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.mine.CollectionDetailListActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so counting and binding work before update is first called.
     */
    private List<CollectionBean.DataBean> list = new ArrayList<>();
    /**
     * Mode tag: "delete", "resource", or anything else, including null, for browsing.
     */
    String mTag;

    public CollectionAdapter(Context context, String mTag) {
        this.context = context;
        this.mTag = mTag;
    }

    @Override
    public int getCount() {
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
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_collection_list, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_collection_name = convertView.findViewById(R.id.tv_collection_name);
            viewHolder.tv_collection_delete = convertView.findViewById(R.id.tv_collection_delete);
            viewHolder.ll_collection_in = convertView.findViewById(R.id.ll_collection_in);
            viewHolder.tv_collection_num = convertView.findViewById(R.id.tv_collection_num);
            viewHolder.iv_collection_status = convertView.findViewById(R.id.iv_collection_status);
            viewHolder.rl_collection_mine = convertView.findViewById(R.id.rl_collection_mine);
            viewHolder.iv_collection_select = convertView.findViewById(R.id.iv_collection_select);
            convertView.setTag(viewHolder);
        }
        viewHolder.tv_collection_name.setText("" + list.get(i).getName());
        viewHolder.tv_collection_num.setText("" + list.get(i).getNumber());
        // A recycled row may still hold the browse-mode open listener, so it is cleared and the
        // row made unclickable before the mode is applied.
        viewHolder.rl_collection_mine.setOnClickListener(null);
        viewHolder.rl_collection_mine.setClickable(false);
        if (mTag != null && mTag.equals("delete")) {
            viewHolder.ll_collection_in.setVisibility(View.GONE);
            viewHolder.tv_collection_delete.setVisibility(View.VISIBLE);
            viewHolder.iv_collection_select.setVisibility(View.GONE);
        } else if (mTag != null && mTag.equals("resource")) {
            viewHolder.ll_collection_in.setVisibility(View.GONE);
            viewHolder.tv_collection_delete.setVisibility(View.GONE);
            viewHolder.iv_collection_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_collection_in.setVisibility(View.VISIBLE);
            viewHolder.tv_collection_delete.setVisibility(View.GONE);
            viewHolder.iv_collection_select.setVisibility(View.GONE);
            // Only browse mode opens the detail screen, passing this folder's favorite id and
            // name.
            viewHolder.rl_collection_mine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CollectionDetailListActivity.class)
                            .putExtra("favorite_id", list.get(i).getFavorite_id())
                            .putExtra("name", list.get(i).getName()));
                }
            });
        }

        // Set in every mode, though the delete button is visible only in delete mode.
        viewHolder.tv_collection_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogSureCancel dialogSureCancel = new DialogSureCancel(context);
                dialogSureCancel.setTitle(context.getResources().getString(R.string.class_delete_collection));
                dialogSureCancel.setContent(
                        context.getResources().getString(R.string.class_student_collection_or));
                // Confirming starts the delete for this row's position; the dialog is closed
                // inside deleteFavariteLabel, not here.
                dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteFavariteLabel(i, dialogSureCancel);
                    }
                });
                dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSureCancel.cancel();
                    }
                });
                dialogSureCancel.show();
            }
        });
        // The check image is chosen in every mode from the item's checked flag, even while the
        // image is hidden.
        if (list.get(i).isChecked()) {
            viewHolder.iv_collection_select.setImageResource(R.mipmap.pic_collection_select_yes);
        } else {
            viewHolder.iv_collection_select.setImageResource(R.mipmap.pic_collection_select_no);
        }
        return convertView;
    }

    private void deleteFavariteLabel(final int pos, final DialogSureCancel dialogSureCancel) {

        // The item object is captured before the request, so the response removes that object
        // rather than whatever sits at pos after the list changes. If update has swapped in a list
        // without it, remove finds nothing and the list stays as it is.
        final CollectionBean.DataBean item = list.get(pos);
        RetrofitClient.createApi().deleteFolderByFavoriteID(item.getFavorite_id())
                .enqueue(new Callback<CollectionBean>() {
                    @Override
                    public void onResponse(Call<CollectionBean> call, Response<CollectionBean> response) {
                        final CollectionBean bean = response.body();
                        Log.v("it--", "collection:" + response);
                        if (bean != null) {
                            // Any status other than 1 leaves the list unchanged and shows no
                            // message.
                            if (bean.getStatus() == 1) {
                                MToast.show("删除成功");
                                list.remove(item);
                                notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionBean> call, Throwable t) {
                        // A host lookup failure, recognized by this message text, shows the
                        // network retry string. Any other failure shows the throwable's message
                        // and cause joined by a dash.
                        if (t.getMessage() != null && t.getMessage().contains("No address associated with hostname")) {
                            MToast.show(context.getResources().getString(R.string.app_network_exception_retry));
                        } else {
                            MToast.show(t.getMessage() + "-" + t.getCause());
                        }
                        Log.d("onFailture", t.toString());
                    }
                });
        // The dialog is closed as soon as the request is queued, before any reply arrives.
        dialogSureCancel.cancel();
    }

    /**
     * Keeps the given list object itself as the data, so changes the caller later makes to it show
     * on the next refresh.
     */
    public void update(List<CollectionBean.DataBean> modelArrayList, String mTag) {
        this.list = modelArrayList;
        this.mTag = mTag;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        /**
         * Views looked up once at inflation and reused when the row is recycled.
         */
        TextView tv_collection_num, tv_collection_name, tv_collection_delete;
        LinearLayout ll_collection_in;
        RelativeLayout rl_collection_mine;
        ImageView iv_collection_status, iv_collection_select;
    }
}
