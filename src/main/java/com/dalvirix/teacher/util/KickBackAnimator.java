package com.dalvirix.teacher.util;

import android.animation.TypeEvaluator;

/**
 * 回弹动画估值器: eases out past the end value and settles back ("back" easing), used for the
 * "+" menu items sliding up.
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    // overshoot amount of the standard back easing (about 10 %)
    private static final float OVERSHOOT = 1.70158f;

    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        float d = mDuration;
        return calculate(t, b, c, d);
    }

    /**
     * Back ease-out: t elapsed, b start, c change, d duration.
     */
    private Float calculate(float t, float b, float c, float d) {
        if (d <= 0) {
            return b + c;
        }
        float s = OVERSHOOT;
        t = t / d - 1;
        return c * (t * t * ((s + 1) * t + s) + 1) + b;
    }
}
