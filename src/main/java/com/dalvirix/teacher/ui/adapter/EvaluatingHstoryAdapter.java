/*
 * Lists past voice evaluation messages with their duration, send time and recipient. Tapping a row
 * logs an analytics event, then hands the message content URL and the row's voice image view to
 * PlayEngine to play.
 */
package com.dalvirix.teacher.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EvaluatingHstoryBean;
import com.dalvirix.teacher.common.voice.PlayEngine;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.view.VoiceImageView;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.Map;

public class EvaluatingHstoryAdapter extends BaseQuickAdapter<EvaluatingHstoryBean.DataBean, BaseViewHolder> {
    /**
     * One map shared by all rows; each tap overwrites the same four keys before the map is sent.
     */
    Map<String, String> map = new HashMap<>();

    public EvaluatingHstoryAdapter() {
        super(R.layout.item_evalutation_hstory, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatingHstoryBean.DataBean item) {
        // The duration is shown with a closing quotation mark appended after it.
        helper.setText(R.id.tv_voice_time, item.getMessage_duration() + "”")
                .setText(R.id.tv_time, item.getCreated_at());
        final String url = item.getMessage_content();
        final VoiceImageView voiceImageView = (VoiceImageView) helper.getView(R.id.iv_voice);
        TextView item_name = (TextView) helper.getView(R.id.item_name);

        // Message type 1 shows the named recipient; any other type shows the fixed label for
        // everyone.
        if (item.getMessage_to_type() == 1) {
            item_name.setText(item.getMessage_to_name());
        } else {
            item_name.setText("全体");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                map.put("timestamp", System.currentTimeMillis() + "");
                map.put("user_id", "" + SaveUserInfo.getInstance().getUserInfo().getUser_id());
                map.put("platform", "android");
                map.put("app_type", "teacher");
                UT.event(MiBabyApplication.getAppContext(), "evaluate_history_play", map);
                play(url, voiceImageView);
            }
        });
    }

    /**
     * Passes the URL and view to PlayEngine.play; the log line before it also calls
     * PlayEngine.continuePlay.
     */
    public void play(final String url, final VoiceImageView voiceImageView) {

        Log.v("DDD", " PlayEngine.continuePlay():" + PlayEngine.continuePlay());
        PlayEngine.play(url, voiceImageView);
    }

}
