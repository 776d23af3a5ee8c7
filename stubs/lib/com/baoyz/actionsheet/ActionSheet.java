// Stand-in for the ActionSheet library (com.baoyz.actionsheet:library 1.1.x, not served): an iOS
// style choice sheet. It is a support Fragment without a container; when shown it lays a dimmed
// layer over the activity's window with a bottom panel of buttons (the other buttons, then the
// cancel button). A button tap closes the sheet and calls ActionSheetListener.onOtherButtonClick
// with the button's index; onDismiss follows when the sheet is gone (isCancel true for the cancel
// button, a tap outside or the back key). Looks come from the attributes in
// stubs/res/values/actionsheet.xml (style ActionSheetStyleiOS7).
package com.baoyz.actionsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * show commits the fragment onto the back stack, and onCreateView builds the dimmed layer and
 * button panel and attaches them to the activity's decor view. A button tap, an allowed outside
 * tap or the back key leads through dismiss to onDestroyView, which detaches the layer and reports
 * onDismiss. mDismissed keeps show and dismiss from each running more than once per showing, and
 * it survives a saved instance state.
 */
public class ActionSheet extends Fragment implements View.OnClickListener {

    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";
    private static final String EXTRA_DISMISSED = "extra_dismissed";
    private static final int CANCEL_BUTTON_ID = 100;
    private static final int BG_VIEW_ID = 10;
    private static final int TRANSLATE_DURATION = 200;
    private static final int ALPHA_DURATION = 300;

    private boolean mDismissed = true;
    private boolean isCancel = true;
    private ActionSheetListener mListener;
    private View mView;
    private ViewGroup mGroup;

    public static ActionSheetBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new ActionSheetBuilder(context, fragmentManager);
    }

    public interface ActionSheetListener {

        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    // ---------------------------------------------------------------- show / dismiss

    public void show(FragmentManager manager, String tag) {
        if (!mDismissed || manager.isDestroyed()) {
            return;
        }
        mDismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // On the back stack, so the back key closes the sheet.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        manager.popBackStack();
        FragmentTransaction ft = manager.beginTransaction();
        ft.remove(this);
        ft.commitAllowingStateLoss();
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        mListener = listener;
    }

    // ---------------------------------------------------------------- fragment

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mDismissed = savedInstanceState.getBoolean(EXTRA_DISMISSED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            View focusView = getActivity().getCurrentFocus();
            if (focusView != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
        mView = createView();
        mGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        mGroup.addView(mView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_DISMISSED, mDismissed);
    }

    @Override
    public void onDestroyView() {
        if (mGroup != null && mView != null) {
            // The layer is detached at once, with no exit animation, unlike the library, which
            // slides the panel down and fades the background out and removes the layer only after
            // that animation.
            mGroup.removeView(mView);
        }
        mView = null;
        mDismissed = true;
        if (mListener != null) {
            mListener.onDismiss(this, isCancel);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == BG_VIEW_ID && !getArguments().getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE)) {
            return;
        }
        if (v.getId() != CANCEL_BUTTON_ID && v.getId() != BG_VIEW_ID) {
            isCancel = false;
            dismiss();
            if (mListener != null) {
                mListener.onOtherButtonClick(this, v.getId() - CANCEL_BUTTON_ID - 1);
            }
        } else {
            dismiss();
        }
    }

    // ---------------------------------------------------------------- views

    private View createView() {
        Context context = getActivity();
        FrameLayout parent = new FrameLayout(context);
        parent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        View bg = new View(context);
        bg.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        bg.setBackgroundColor(Color.argb(136, 0, 0, 0));
        bg.setId(BG_VIEW_ID);
        bg.setOnClickListener(this);

        LinearLayout panel = new LinearLayout(context);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        panelParams.gravity = Gravity.BOTTOM;
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        int padding = dimension("actionSheetPadding", dp(10));
        panel.setPadding(padding, padding, padding, padding);
        panel.setBackground(drawable("actionSheetBackground", 0x00000000));
        fillPanel(panel);

        parent.addView(bg);
        parent.addView(panel);

        AlphaAnimation fade = new AlphaAnimation(0, 1);
        fade.setDuration(ALPHA_DURATION);
        bg.startAnimation(fade);
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(TRANSLATE_DURATION);
        panel.startAnimation(slide);
        return parent;
    }

    private void fillPanel(LinearLayout panel) {
        Bundle args = getArguments();
        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        float textSize = textSize("actionSheetTextSize", 16);
        int radius = dp(6);
        int spacing = dimension("otherButtonSpacing", 0);
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                Button button = new Button(getActivity());
                button.setId(CANCEL_BUTTON_ID + i + 1);
                button.setOnClickListener(this);
                button.setAllCaps(false);
                button.setText(titles[i]);
                button.setTextColor(color("otherButtonTextColor", 0xff1e82ff));
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                String name;
                float[] corners;
                if (titles.length == 1) {
                    name = "otherButtonSingleBackground";
                    corners = corners(radius, radius, radius, radius);
                } else if (i == 0) {
                    name = "otherButtonTopBackground";
                    corners = corners(radius, radius, 0, 0);
                } else if (i == titles.length - 1) {
                    name = "otherButtonBottomBackground";
                    corners = corners(0, 0, radius, radius);
                } else {
                    name = "otherButtonMiddleBackground";
                    corners = corners(0, 0, 0, 0);
                }
                button.setBackground(roundDrawable(name, 0xf2ffffff, corners));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        dp(48));
                if (i > 0) {
                    // A hairline between the buttons (or the configured spacing).
                    params.topMargin = Math.max(spacing, 1);
                }
                panel.addView(button, params);
            }
        }
        String cancelTitle = args.getString(ARG_CANCEL_BUTTON_TITLE);
        Button cancel = new Button(getActivity());
        cancel.setId(CANCEL_BUTTON_ID);
        cancel.setOnClickListener(this);
        cancel.setAllCaps(false);
        cancel.setTypeface(Typeface.DEFAULT_BOLD);
        cancel.setText(cancelTitle);
        cancel.setTextColor(color("cancelButtonTextColor", 0xff1e82ff));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cancel.setBackground(roundDrawable("cancelButtonBackground", 0xffffffff, corners(radius, radius, radius, radius)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48));
        params.topMargin = dimension("cancelButtonMarginTop", dp(10));
        panel.addView(cancel, params);
    }

    private static float[] corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    // ---------------------------------------------------------------- theme attributes

    /**
     * Looks an ActionSheet attribute up: first in the style the theme's actionSheetStyle points
     * to, then in the theme itself (setTheme(R.style.ActionSheetStyleiOS7)).
     */
    private TypedValue attribute(String name) {
        Context context = getActivity();
        String pkg = context.getPackageName();
        int id = context.getResources().getIdentifier(name, "attr", pkg);
        if (id == 0) {
            return null;
        }
        TypedValue value = new TypedValue();
        int styleAttr = context.getResources().getIdentifier("actionSheetStyle", "attr", pkg);
        TypedValue style = new TypedValue();
        if (styleAttr != 0 && context.getTheme().resolveAttribute(styleAttr, style, true) && style.resourceId != 0) {
            TypedArray array = context.getTheme().obtainStyledAttributes(style.resourceId, new int[]{id});
            try {
                if (array.getValue(0, value)) {
                    return value;
                }
            } finally {
                array.recycle();
            }
        }
        if (context.getTheme().resolveAttribute(id, value, true)) {
            return value;
        }
        return null;
    }

    private int color(String name, int def) {
        TypedValue value = attribute(name);
        if (value != null && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value != null && value.resourceId != 0) {
            try {
                return ContextCompat.getColor(getActivity(), value.resourceId);
            } catch (Exception e) {
                return def;
            }
        }
        return def;
    }

    private Drawable drawable(String name, int defColor) {
        TypedValue value = attribute(name);
        if (value != null && !(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT)
                && value.resourceId != 0) {
            try {
                return ContextCompat.getDrawable(getActivity(), value.resourceId);
            } catch (Exception e) {
                // falls back to the colour
            }
        }
        return new ColorDrawable(color(name, defColor));
    }

    /** A drawable resource is used as is; a colour becomes a shape with the given corners. */
    private Drawable roundDrawable(String name, int defColor, float[] corners) {
        Drawable drawable = drawable(name, defColor);
        if (drawable instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) drawable).getColor());
            shape.setCornerRadii(corners);
            return shape;
        }
        return drawable;
    }

    private int dimension(String name, int def) {
        TypedValue value = attribute(name);
        if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        return def;
    }

    private float textSize(String name, int defSp) {
        TypedValue value = attribute(name);
        if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimension(value.data, getResources().getDisplayMetrics());
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defSp, getResources().getDisplayMetrics());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- builder

    public static class ActionSheetBuilder {

        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        public ActionSheetBuilder(Context context, FragmentManager fragmentManager) {
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        public ActionSheetBuilder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public ActionSheetBuilder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public ActionSheetBuilder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public ActionSheetBuilder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        public ActionSheet show() {
            Bundle bundle = new Bundle();
            bundle.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            bundle.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles);
            bundle.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(mContext, ActionSheet.class.getName(), bundle);
            actionSheet.setActionSheetListener(mListener);
            actionSheet.show(mFragmentManager, "actionSheet");
            return actionSheet;
        }
    }
}
