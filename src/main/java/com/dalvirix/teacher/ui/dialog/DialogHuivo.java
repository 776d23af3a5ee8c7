/*
 * Every constructor calls init once, right after the Dialog is built, so the window is already
 * styled when a subclass inflates its content. Only the alpha-and-gravity constructor changes the
 * defaults of full opacity and centring. Subclasses then edit the same mLayoutParams object, for
 * width or a different gravity, and apply it again.
 */
package com.dalvirix.teacher.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * @Describe: 弹窗基类: a title-less dialog on a transparent window, centred unless a gravity is given.
 * Subclasses change mLayoutParams (the window's attributes) and apply them with
 * getWindow().setAttributes(mLayoutParams).
 */
public class DialogHuivo extends Dialog {
    protected WindowManager.LayoutParams mLayoutParams;

    public DialogHuivo(Activity context) {
        super(context);
        init(1.0f, Gravity.CENTER);
    }

    public DialogHuivo(Context context) {
        super(context);
        init(1.0f, Gravity.CENTER);
    }

    public DialogHuivo(Context context, int themeResId) {
        super(context, themeResId);
        init(1.0f, Gravity.CENTER);
    }

    public DialogHuivo(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(1.0f, Gravity.CENTER);
    }

    public DialogHuivo(Context context, float alpha, int gravity) {
        super(context);
        init(alpha, gravity);
    }

    /**
     * requestWindowFeature must run before any setContentView, so it belongs here and not in the
     * subclasses. Changes made to mLayoutParams after this point reach the window only through
     * another setAttributes call, as DialogShare makes.
     */
    private void init(float alpha, int gravity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = alpha;
        mLayoutParams.gravity = gravity;
        window.setAttributes(mLayoutParams);
    }
}
