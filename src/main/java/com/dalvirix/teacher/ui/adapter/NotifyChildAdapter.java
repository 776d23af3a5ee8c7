/*
 * Lists voice notifications, each row showing the sender's name and avatar, the message length and
 * the time. Tapping a row plays the audio whose URL is in the message content, through PlayEngine;
 * the play listener only logs buffering progress.
 */
package com.dalvirix.teacher.ui.adapter;

import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NotifyChildBean;
import com.dalvirix.teacher.common.voice.PlayEngine;

import java.util.List;

public class NotifyChildAdapter extends BaseQuickAdapter<NotifyChildBean.DataBean,BaseViewHolder> {

    /**
     * The no-argument form fixes the item layout; the other constructors take a layout id, a list
     * or both.
     */
    public NotifyChildAdapter() {
        super(R.layout.item_notify_child,null);
    }
    public NotifyChildAdapter(@Nullable List<NotifyChildBean.DataBean> data) {
        super(data);
    }
    public NotifyChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NotifyChildAdapter(int layoutResId, @Nullable List<NotifyChildBean.DataBean> data) {
        super(layoutResId,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NotifyChildBean.DataBean item) {
        // Message content holds the audio URL, which the click listener captures.
        final String url = item.getMessage_content();
        helper.setText(R.id.tv_teacher_name,item.getSender_name())
                .setText(R.id.tv_voice_time,item.getMessage_duration()+"”")
                .setText(R.id.tv_time,item.getCreated_at());
        // The whole row is the tap target, and its listener is replaced on each bind so it plays
        // the current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(url);
            }
        });
        // mContext is the context field provided by BaseQuickAdapter.
        Glide.with(mContext).load(item.getSender_avatar()).into((ImageView)helper.getView(R.id.iv_teacher_header));
    }


    public void play(final String url){
        // The second argument is passed as null; the start and pause callbacks do nothing.
        PlayEngine.play(url, null, new PlayEngine.PlayListener() {
            @Override
            public void onStart(boolean isFromCache) {

            }

            @Override
            public void onPause(int prograss, boolean isComplete) {

            }
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // Each buffering update reads the player's duration and logs it with the buffered
                // percent.
                Log.v("TTT","时间："+mp.getDuration()+" 百分比："+percent);
            }

        });
    }
}
