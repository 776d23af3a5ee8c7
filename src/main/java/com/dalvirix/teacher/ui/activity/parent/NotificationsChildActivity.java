/*
 * Shows a full-screen, pull-to-refresh list of notifications for one child, identified by the
 * student id extra that HomeChildActivity passes. The refresh listener and adapter are set up only
 * when that id is non-empty; otherwise a short toast is shown and the list stays empty. The
 * adapter's load-more callback calls loadMore, and getStringToDate turns formatted timestamps into
 * epoch seconds.
 */
package com.dalvirix.teacher.ui.activity.parent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NotifyChildBean;
import com.dalvirix.teacher.common.voice.PlayEngine;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.adapter.NotifyChildAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationsChildActivity extends BaseActivity {
    private static final String TAG = NotificationsChildActivity.class.getSimpleName();
    private NotifyChildAdapter mAdapter;
    /**
     * Backing list for loaded items; cleared before the adapter is created and checked by
     * loadMore.
     */
    List<NotifyChildBean.DataBean> mData = new ArrayList<>();
    private RecyclerView mRecyclerView;
    String studentId;
    String token;
    private SwipeRefreshLayout notification_swipe_layout;
    ImageView notification_back;
    String createedId = null;
    private int PAGE_SIZE = 10;
    /**
     * Must match the extra key HomeChildActivity uses for the same id.
     */
    private static String KEY_STUDENT_ID = "key_student_id";



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_notifications_child);


        studentId = getIntent().getStringExtra(KEY_STUDENT_ID);
        token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        notification_back = findViewById(R.id.notification_back);
        notification_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));



        if(studentId!= null && !"".equals(studentId)){

            notification_swipe_layout = findViewById(R.id.notification_swipe_layout);
            // A refresh disables load-more, ends the spinner at once and re-enables load-more;
            // this listener itself fetches no data.
            notification_swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mAdapter.setEnableLoadMore(false);
                    notification_swipe_layout.setRefreshing(false);
                    mAdapter.setEnableLoadMore(true);
                }
            });


                mData.clear();
                initAdapter();


        }else{
            Toast.makeText(this,"未获取幼儿信息",Toast.LENGTH_SHORT).show();
        }



    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_home_child);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Creates the adapter and registers load-more against mRecyclerView, so scrolling near the end
     * calls loadMore, then attaches it. Long clicks return false, so they are not consumed.
     */
    private void initAdapter() {
        mAdapter = new NotifyChildAdapter();
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                return false;
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();

            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Static teardown of the voice PlayEngine, run before the base class's own cleanup.
        PlayEngine.destory();
        super.onDestroy();
    }

    private void loadMore() {

        if (mData.size() > 0) {

        }
    }


    public static void createIntent(Context context) {
        Intent intent = new Intent(context, NotificationsChildActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the child id under KEY_STUDENT_ID. The no-argument overload leaves it null, which
     * leads to the toast path in onCreate.
     */
    public static void createIntent(Context context, String student_id) {
        Intent intent = new Intent(context, NotificationsChildActivity.class);
         intent.putExtra(KEY_STUDENT_ID, student_id);

        context.startActivity(intent);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's locale and time zone, then keeps the first ten
     * digits of the millisecond value as epoch seconds; for example, 1500000000123 becomes
     * "1500000000". A parse failure is only printed and leaves date null, so getTime then throws
     * NullPointerException.
     */
    public String getStringToDate(String time) {
        Log.e("TTT","time:"+time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        String res = String.valueOf(ts).substring(0,10);
        Log.e("TTT","res:"+res);
        return res;
    }



}
