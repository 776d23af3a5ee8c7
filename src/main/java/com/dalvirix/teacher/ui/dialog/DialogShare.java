package com.dalvirix.teacher.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvirix.teacher.R;

/**
 * @Describe: 分享弹框（微信好友 / QQ好友）
 */

public class DialogShare extends DialogHuivo implements View.OnClickListener {

    private OnclickListener onclickListener;

    public DialogShare(Context context) {
        super(context);
        initView();
    }

    /**
     * The listener receives every tap on the WeChat, QQ and cancel views together with this
     * dialog, and decides itself whether to dismiss.
     */
    public void setOnOnclickListener(OnclickListener listener) {
        this.onclickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (onclickListener != null) {
            onclickListener.onclick(this, v);
        }
    }

    /**
     * A full-width sheet at the bottom of the screen.
     */
    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);

        mLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(mLayoutParams);

        dialogView.findViewById(R.id.iv_share_weixin).setOnClickListener(this);
        dialogView.findViewById(R.id.iv_share_qq).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_share_cancel).setOnClickListener(this);

        setContentView(dialogView);
    }

    public interface OnclickListener {
        void onclick(DialogShare dialog, View v);
    }
}
