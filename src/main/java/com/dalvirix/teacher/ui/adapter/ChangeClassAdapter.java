/*
 * Shows the teacher's classes as a picker and ticks the row whose class id matches the id given at
 * construction. Tapping a row enqueues a Retrofit call that switches to that class, then logs an
 * analytics event without waiting for the reply. If the body has status 1 and the context is the
 * class change screen, the class grade and id are saved to preferences. A change event is then
 * posted on EventBus, and that screen finishes with result 1001.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.DiscoverBannerBean;
import com.dalvirix.teacher.bean.TeacherClassBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.teacher.ClassChangeActivity;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeClassAdapter extends BaseAdapter {
    public String TAG = ChangeClassAdapter.class.getSimpleName();

    private Context context;
    private List<TeacherClassBean.DataBean> list;
    /**
     * Id of the class to tick; getView compares every row's class id against it, so it must not be
     * null.
     */
    private String classes_id;
    private String classes_name;

    public ChangeClassAdapter(Context context, List<TeacherClassBean.DataBean> list, String classes_id) {
        this.context = context;
        this.list = list;
        this.classes_id = classes_id;
    }

    @Override
    public int getCount() {
        return (list == null || list.size() <= 0) ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list returns null; otherwise position must lie inside the list.
        return (list == null || list.size() <= 0) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so only a new row is inflated
        // and has its views looked up.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_change_class, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.item_classes_name = convertView.findViewById(R.id.item_classes_name);
            viewHolder.item_classes_select_state = convertView.findViewById(R.id.item_classes_select_state);
            convertView.setTag(viewHolder);
        }
        viewHolder.item_classes_name.setText(list.get(i).getClass_name());
        // The tick shows only on the row whose class id equals classes_id. Every other row hides
        // it with GONE, which also clears a tick left on a recycled view.
        if (classes_id.equals(list.get(i).getClass_id())) {
            viewHolder.item_classes_select_state.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_classes_select_state.setVisibility(View.GONE);
        }

        // A fresh listener is set on each bind and replaces the one from the row's earlier
        // position. It captures i, so the tap acts on this row's class.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v(TAG, "ChangeClassAdapter select_class_name:" + list.get(i).getClass_name());
                Log.v(TAG, "ChangeClassAdapter select_class_id:" + list.get(i).getClass_id());

                RetrofitClient.createApi().classesEdit(list.get(i).getClass_id())
                        .enqueue(new Callback<DiscoverBannerBean>() {
                            @Override
                            public void onResponse(Call<DiscoverBannerBean> call, Response<DiscoverBannerBean> response) {
                                final DiscoverBannerBean bean = response.body();
                                if (bean != null) {
                                    // Only status 1 counts as success. Other codes leave the
                                    // picker open and show no message.
                                    if (bean.getStatus() == 1) {
                                        // store the selected class and close the picker
                                        if (ClassChangeActivity.class.isInstance(context)) {
                                            ClassChangeActivity activity = (ClassChangeActivity) context;
                                            // The grade is turned into text by concatenation, so a
                                            // grade of 3 is stored as the text 3.
                                            U.savePreferences("class_Grade", list.get(i).getClass_grade() + "");
                                            U.savePreferences("class_id", list.get(i).getClass_id());
                                            // Subscribers for String events on the default
                                            // EventBus receive this marker, posted before the
                                            // result is set and the screen finishes.
                                            EventBus.getDefault().post("ClassChangedNow");
                                            activity.setResult(1001);
                                            activity.finish();
                                        }
                                    } else if (bean.getCode() == 3) {
                                    } else if (bean.getCode() == 2) {
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<DiscoverBannerBean> call, Throwable t) {
                                // A failed request only shows the retry toast; the tick and the
                                // picker stay as they were.
                                MToast.show(context.getResources().getString(R.string.app_network_exception_retry));
                            }
                        });

                // The analytics event is built and sent right after the request is queued, so it
                // is logged for every tap whatever the server answers.
                Map<String, String> evalution_package_edit_finish = new HashMap<>();
                evalution_package_edit_finish.put("timestamp", System.currentTimeMillis() + "");
                // Needs stored user info; its user id is turned into text by concatenation.
                evalution_package_edit_finish.put("user_id", "" + SaveUserInfo.getInstance().getUserInfo().getUser_id());
                evalution_package_edit_finish.put("platform", "android");
                evalution_package_edit_finish.put("app_type", "teacher");
                UT.event(context, "dayflow_class_select_touch", evalution_package_edit_finish);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView item_classes_name;
        ImageView item_classes_select_state;
    }
}
