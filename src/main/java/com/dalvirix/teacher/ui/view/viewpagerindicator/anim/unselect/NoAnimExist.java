/*
 * Unselected-indicator animation that leaves the target unchanged.
 */
package com.dalvirix.teacher.ui.view.viewpagerindicator.anim.unselect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.dalvirix.teacher.ui.view.viewpagerindicator.anim.base.IndicatorBaseAnimator;

/**
 * 不选中指示器的动画
 */
public class NoAnimExist extends IndicatorBaseAnimator {
    public NoAnimExist() {
        super();
        duration = 200;
    }

    @Override
    public void setAnimation(View target) {
        // Alpha runs from 1 to 1, so the view stays fully opaque for the whole 200 duration.
        animatorSet.playTogether(ObjectAnimator.ofFloat(target, "alpha", 1, 1f));
    }

}
