/*
 * Binds homework rows: title, week label, a count of finishers and an arc gauge showing the
 * completion share. The gauge is animated by a ProgressThread that counts from 0 up to the target
 * percent on a background thread and hands each step to mHandler, which applies it on the
 * handler's thread. Each ArcProgress keeps its current ProgressThread in a view tag, so a rebind
 * cancels the old animation and the handler drops that animation's queued steps.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.HomeworkListBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.ui.view.ArcProgress;
import com.dalvirix.teacher.ui.view.OnTextCenter;

import java.util.List;

public class HomeworkListAdapter extends BaseQuickAdapter<HomeworkListBean.DataBean,BaseViewHolder> {

    private List<HomeworkListBean.DataBean> mDataList;
    private Context mCtx;


    public HomeworkListAdapter(Context mCtx, List<HomeworkListBean.DataBean> mList) {
        super(R.layout.item_homework_list);
        this.mCtx = mCtx;
        this.mDataList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListBean.DataBean item) {
        helper.setText(R.id.tv_show_homework_title,item.getTitle())
                .setText(R.id.tv_show_homework_time,item.getWeeks())
                .setText(R.id.tv_show_homework_complete,item.getFinish_num()+"人已完成");
        ArcProgress arcProgressView = helper.getView(R.id.pb_show_homework_progress);
        arcProgressView.setOnCenterDraw(new OnTextCenter(mCtx));
        // getScale is a fraction. For 0.456 this passes Math.round(45.6) = 46, so the gauge climbs
        // to 46.
        addProrgress(arcProgressView,(int)Math.round((item.getScale()*100)));
        RelativeLayout rlShowHomeworkDetail = helper.getView(R.id.rl_show_homework_detail);
        rlShowHomeworkDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MToast.show("跳转到家庭练习H5页面");
            }
        });
    }

    /**
     * Each bind starts a new thread. A recycled row that is bound again gets a second thread, and
     * the earlier thread for that view is cancelled so only the latest one updates it.
     */
    public void addProrgress(ArcProgress progress, int presentScale) {

        // The view's own id serves only as the tag key under which its running animation is
        // stored.
        Object previous = progress.getTag(R.id.pb_show_homework_progress);
        if (previous instanceof ProgressThread) {
            ((ProgressThread) previous).mCancelled = true;
        }
        ProgressThread increaseRunnable = new ProgressThread(progress, presentScale);
        // Stored before the thread starts, so a rebind that follows at once already finds this
        // runnable to cancel.
        progress.setTag(R.id.pb_show_homework_progress, increaseRunnable);
        Thread thread = new Thread(increaseRunnable);
        thread.start();
    }

    /**
     * Built with no explicit looper, so it uses the looper of the thread that creates the adapter,
     * and setProgress runs there rather than on the worker.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressThread source = (ProgressThread) msg.obj;
            // Checked again here because steps sent before cancellation may still be queued.
            // Without this check, an old animation could overwrite the new one.
            if (source.mCancelled) {
                return;
            }
            ArcProgress progressBar = source.progressBar;
            progressBar.setProgress(msg.what);
        }
    };
    class ProgressThread implements Runnable{

        /**
         * Per-instance counter; each run walks it from 0 to mProgress inclusive.
         */
        int i = 0;
        /**
         * volatile because addProrgress sets it on another thread while the worker loop reads it.
         */
        volatile boolean mCancelled = false;
        private ArcProgress progressBar;
        private int mProgress;


        public ProgressThread(ArcProgress pb, int progress) {
            this.progressBar = pb;
            this.mProgress = progress;
        }

        @Override
        public void run() {
            // One step every 20 ms, mProgress + 1 steps in all. A target of 46 sends 0 through 46
            // in about 0.94 s, and a target of 0 still sends one step with 0.
            while (i <= mProgress && !mCancelled) {
                Message msg = new Message();
                msg.what = i;
                // The message carries its runnable so the handler can check that runnable's cancel
                // flag.
                msg.obj = this;
                SystemClock.sleep(20);
                mHandler.sendMessage(msg);
                i++;
            }
        }
    }
}
