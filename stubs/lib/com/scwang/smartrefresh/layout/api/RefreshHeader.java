// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// a header view placed as a child of SmartRefreshLayout. Every callback has a default body, so a
// header overrides only the ones it needs (same names and parameters as the 1.0 library).
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    /** The header's view; by default the implementing View itself. */
    @NonNull
    default View getView() {
        return (View) this;
    }

    @NonNull
    default SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    default void setPrimaryColors(int... colors) {
    }

    /** Called once the header height is known. extendHeight is the extra pull allowed beyond it. */
    default void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    default void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /** While the finger pulls down. percent = offset / headerHeight. */
    default void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
    }

    /** While the header moves back after the finger left (or after a refresh). */
    default void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
    }

    /** The finger left beyond the header height; a refresh is about to start. */
    default void onRefreshReleased(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
    }

    /** The refresh started (the header sits fully open). */
    default void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
    }

    /** The refresh finished; returns how many ms the finish state stays visible before closing. */
    default int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    default boolean isSupportHorizontalDrag() {
        return false;
    }

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
