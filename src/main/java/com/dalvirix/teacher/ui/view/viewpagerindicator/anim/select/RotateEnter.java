/*
 * Selected-indicator animation that turns its target half a turn.
 */
package com.dalvirix.teacher.ui.view.viewpagerindicator.anim.select;

import android.animation.ObjectAnimator;
import android.view.View;

import com.dalvirix.teacher.ui.view.viewpagerindicator.anim.base.IndicatorBaseAnimator;

/**
 * 选中指示器的动画
 */
public class RotateEnter extends IndicatorBaseAnimator {
    public RotateEnter() {
        super();
        duration = 250;
    }

    @Override
    public void setAnimation(View target) {
        // Rotation always starts at 0 and ends at 180 degrees, whatever the view's current
        // rotation.
        animatorSet.playTogether(ObjectAnimator.ofFloat(target, "rotation",
                0, 180));
    }

}
