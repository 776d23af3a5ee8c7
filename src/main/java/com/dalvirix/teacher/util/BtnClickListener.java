package com.dalvirix.teacher.util;

/**
 * Button 点击事件 Listener
 */
public interface BtnClickListener {
    /**
     * Run by ButtonCountTimerRunnable when its count reaches zero.
     */
    void clickButton();
}
