/*
 * Overlay that covers its parent and shows one of two full-size child pages: a no-network page
 * with back and reload controls, or an H5 loading animation. init inflates and adds both children,
 * wires the controls to the listeners, and ends with hide(), so the page starts gone. Callers then
 * switch with show(state) and hide(). Because onTouchEvent always returns true, touches that reach
 * the page are consumed and do not fall through to views behind it.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;

/**
 * 加载时候的页面：处理加载成功、无网络、H5数据加载的状态
 */
public class LoadingPage extends FrameLayout {

    /** 显示由loadPage内部处理的View **/
    public static final int STATE_SUCCESS    = 0; //加载成功
    public static final int STATE_NO_NETWORK = 2; //无网络
    public static final int STATE_LOADING    = 3; //H5数据加载

    /**
     * Set to STATE_SUCCESS in init; show and hide do not update it.
     */
    private int mState;

    private View mNoNetWorkView;
    private View mH5LoadingView;

    private OnReloadListener reloadListener;
    private OnBackListener backListener;

    public LoadingPage(Context context) {
        this(context, null);
    }

    public LoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        mState = STATE_SUCCESS;

        //无网络加载页面
        mNoNetWorkView = createNoNetWorkView();
        if (null != mNoNetWorkView) {
            // The page is inflated with a null parent, so these MATCH_PARENT params are the ones
            // that apply.
            addView(mNoNetWorkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mNoNetWorkView.findViewById(R.id.back).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    back();
                }
            });
            mNoNetWorkView.findViewById(R.id.load).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    doReload();
                }
            });
            // A tap anywhere on the error area also reloads, like the load button.
            mNoNetWorkView.findViewById(R.id.rl_load_page_error).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    doReload();
                }
            });
        }

        //H5数据加载动画
        mH5LoadingView = createH5LoadingView();
        if (null != mH5LoadingView) {
            addView(mH5LoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Called after both children are added, since hide() touches both directly.
        hide();
    }

    /**
     * 隐藏无网络界面的返回按钮
     * */
    public void noNetWorkHideBackView() {
        // Hides both the back control and the line view, leaving reload reachable.
        if (mNoNetWorkView != null) {
            mNoNetWorkView.findViewById(R.id.back).setVisibility(GONE);
            mNoNetWorkView.findViewById(R.id.line).setVisibility(GONE);
        }
    }

    private void back() {
        Log.v("TTT", "back");
        // With no listener set, a tap only logs.
        if (null != backListener) {
            backListener.onBack();
        }
    }

    private void doReload() {
        Log.v("TTT", "doReload");
        if (null != reloadListener) {
            reloadListener.onReload();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    private void doGoMain() {
        if (null != backListener) {
            backListener.onBack();
        }
    }

    /**
     * Makes the page visible and then shows at most one child: STATE_NO_NETWORK shows the error
     * page, STATE_LOADING the animation; any other value, such as STATE_SUCCESS, leaves the page
     * visible with both children gone.
     */
    public void show(int state) {
        setVisibility(VISIBLE);
        mNoNetWorkView.setVisibility(GONE);
        mH5LoadingView.setVisibility(GONE);
        if (null != mNoNetWorkView) {
            mNoNetWorkView.setVisibility(STATE_NO_NETWORK == state ? VISIBLE : GONE);
        }
        if (null != mH5LoadingView) {
            mH5LoadingView.setVisibility(STATE_LOADING == state ? VISIBLE : GONE);
        }
    }

    public void hide() {
        setVisibility(GONE);
        mNoNetWorkView.setVisibility(GONE);
        mH5LoadingView.setVisibility(GONE);
    }

    /**
     * 创建无网络加载界面
     * */
    private View createNoNetWorkView() {
        //  加载page error的布局
        View llLoadErrorView = LayoutInflater.from(MiBabyApplication.getAppContext()).inflate(R.layout.load_page_error, null, false);

        return llLoadErrorView;
    }

    /**
     * 创建H5数据加载界面
     * */
    private View createH5LoadingView() {
        // Both pages inflate from the application context, not the one this view was built with.
        return LayoutInflater.from(MiBabyApplication.getAppContext()).inflate(R.layout.load_page_h5_loading, null, false);
    }

    public interface OnReloadListener {
        void onReload();
    }

    public interface OnBackListener {
        void onBack();
    }

    /**
     * Only one listener of each kind is kept; a later call replaces the earlier one, and null
     * clears it.
     */
    public void setOnBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

}
