package com.dalvirix.teacher.ui.view.viewpagerindicator.anim.base;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the indicator animations: a subclass sets duration and adds its animators to
 * animatorSet in setAnimation; playOn resets the target and runs them.
 */
public abstract class IndicatorBaseAnimator {

    /** Duration in milliseconds. */
    protected long duration = 200;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Adds this animation's animators for the target to animatorSet.
     */
    public abstract void setAnimation(View target);

    /**
     * Resets the target to its plain state and starts this animation on it.
     */
    public void playOn(View target) {
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        reset(target);
        setAnimation(target);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    private static void reset(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
        target.setRotationX(0);
        target.setRotationY(0);
    }
}
