/*
 * Runs a 30-second countdown on a verification-code TextView: start disables the view, each
 * one-second tick writes the seconds left into it, and finishing re-enables it and restores its
 * send text and colour.
 */
package com.dalvirix.teacher.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalvirix.teacher.R;

/**
 * 注册获取验证码
 */
public class AuthCodeUtils {
    private TextView mTextView;
    private CountDownTimer mCountDownTimer;
    private Context mContext;

    public AuthCodeUtils(TextView view) {
        this.mTextView = view;
        this.mContext = mTextView.getContext();

        initData();
    }


    private void initData() {
        mCountDownTimer = new CountDownTimer(30000, 1000) {   //计时30秒，间隔1秒
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,400 ms left shows as 29.
                mTextView.setText(mContext.getString(R.string.app_auth_code, millisUntilFinished / 1000));
            }

            public void onFinish() {
                mTextView.setEnabled(true);
                mTextView.setText(mContext.getString(R.string.app_auth_code_send));
                mTextView.setTextColor(mTextView.getResources().getColor(R.color.blue_2));
            }
        };
    }

    public void start() {
        mCountDownTimer.start();
        mTextView.setEnabled(false);
    }

    public void cancel() {
        // Stopping this way skips onFinish, so the view stays disabled with its last count.
        mCountDownTimer.cancel();
    }
}
