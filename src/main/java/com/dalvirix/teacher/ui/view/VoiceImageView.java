/*
 * Image view that switches between a static voice icon and a running frame animation when its
 * start and stop callbacks are called.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.voice.PlayEngine;

/**
 * 扩展的语音播放动画控件
 */
public class VoiceImageView  extends AppCompatImageView implements
        PlayEngine.AnimInterface{

    /**
     * Set by startAnim and kept so stopAnim can stop the same drawable.
     */
    private AnimationDrawable animationDrawable;

    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void stopAnim() {
        // Does nothing until startAnim has run once, so the image is left untouched before then.
        if(animationDrawable != null){
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            setImageResource(R.mipmap.voice_icon);
        }
    }

    @Override
    public void startAnim() {
        setImageResource(R.mipmap.voice_icon);
        setImageResource(R.drawable.voice_animation);
        // The cast requires voice_animation to be a frame-animation drawable; any other type
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) getDrawable();
        animationDrawable.start();
    }
}
