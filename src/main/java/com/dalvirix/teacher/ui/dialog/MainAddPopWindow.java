/*
 * A full-screen popup menu drawn over a blurred copy of a background view; it opens with a
 * circular reveal centred near the bottom middle of the screen and closes with the reverse.
 * init(bgView) must run before showMoreWindow, since it sizes the window to the display, inflates
 * the layout, finds the views and attaches the blur. The class-notice entry closes the menu and
 * opens the notice screen. The week-plan entry asks the server about the current class's plan and,
 * from the reply, opens one of two screens or swaps the menu for a notice that every lesson is
 * already scheduled. Which views are visible is shared state that showAnimation resets on each
 * open.
 */
package com.dalvirix.teacher.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekPlanBtnApiBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.add.ClassNoticeActivity;
import com.dalvirix.teacher.ui.activity.add.WeekChooseActivity;
import com.dalvirix.teacher.ui.activity.add.WeekLessonPlanChooseActivity;
import com.dalvirix.teacher.util.KickBackAnimator;
import com.dalvirix.teacher.util.U;
import com.ms_square.etsyblur.BlurringView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Describe: 首页添加弹窗
 */

public class MainAddPopWindow extends PopupWindow implements View.OnClickListener {


    private Activity mContext;
    /**
     * Runnables posted here run on the thread that created this window.
     */
    private Handler mHandler = new Handler();
    private BlurringView blurringView;
    private ImageView close;
    private int mWidth;
    private int mHeight;
    /**
     * Target of the circular reveal, set in init to the layout's R.id.rel view; it is not the view
     * passed to init or showMoreWindow.
     */
    private View bgView;

    /**
     * Top of the visible display frame in pixels, taken in init.
     */
    private int statusBarHeight;

    /**
     * Assigned in showAnimation, not in init, so it stays null until the first show; the week-plan
     * reply can only arrive after a menu click, which needs the menu shown.
     */
    private LinearLayout linearLayout;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_main_add_class_notice: {
                if (isShowing()) {
                    // Starts the closing reveal, which dismisses the popup when it ends, while the
                    // notice screen is being launched.
                    closeAnimation();
                }

                ClassNoticeActivity.createIntent(mContext);
                // The new screen enters with in_from_down; 0 means no exit animation for the
                // current one.
                mContext.overridePendingTransition(R.anim.in_from_down, 0);

                break;
            }

            case R.id.ll_main_add_week_plan: {

                // The popup stays open here; whether it closes depends on the server's reply.
                getWeekPlanBtnStatus();

                break;
            }

        }
    }

    private void getWeekPlanBtnStatus() {

        // The class id is read from preferences with an empty default, and the call is
        // asynchronous; Retrofit on Android delivers the callbacks on the main thread.
        RetrofitClient.createApi().weekPlanButtonApi(U.getPreferences("class_id", ""))
                .enqueue(new Callback<WeekPlanBtnApiBean>() {
                    @Override
                    public void onResponse(Call<WeekPlanBtnApiBean> call, Response<WeekPlanBtnApiBean> response) {

                        WeekPlanBtnApiBean responseBody = response.body();

                        if (responseBody != null) {

                            // Success needs both code 0 and status 1; anything else shows a toast
                            // with the code and message.
                            if (responseBody.getCode() == 0 && responseBody.getStatus() == 1) {

                                int is_first = responseBody.getIs_first();
                                int create_type = responseBody.getCreate_type();

                                // is_first 1 opens the first-time screen whatever create_type
                                // holds; otherwise create_type 1 opens the continue screen and any
                                // other value shows the "all scheduled" notice.
                                if (is_first == 1) {       // 首次制定周计划

                                    Intent intent = new Intent(mContext, WeekChooseActivity.class);
                                    mContext.startActivity(intent);

                                    if (isShowing()) {
                                        closeAnimation();
                                    }

                                } else {

                                    if (create_type == 1) { // 继续创建

                                        Intent intent = new Intent(mContext, WeekLessonPlanChooseActivity.class);
                                        mContext.startActivity(intent);

                                        if (isShowing()) {
                                            closeAnimation();
                                        }

                                    } else { // 课程已全部排完

                                        // Hides the close bar, the menu and the blur and shows the
                                        // notice panel with its hint hidden, while the popup
                                        // itself stays open.
                                        rlClose.setVisibility(View.GONE);
                                        linearLayout.setVisibility(View.GONE);
                                        blurringView.setVisibility(View.GONE);
                                        rlShowHomeworkComplete.setVisibility(View.VISIBLE);
                                        tvShowHomeworkCompleteHint.setVisibility(View.GONE);
                                        tvShowHomeworkParent.setText("本学期全部课程已全部排完");

                                        // Set again on each visit to this branch, replacing the
                                        // previous listener.
                                        tvHomeworkCompleteSure.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (isShowing()) {
                                                    closeAnimation();

                                                    // The menu views are restored here and again on each
                                                    // open in showAnimation.
                                                    rlShowHomeworkComplete.setVisibility(View.GONE);
                                                    rlClose.setVisibility(View.VISIBLE);
                                                    linearLayout.setVisibility(View.VISIBLE);
                                                    blurringView.setVisibility(View.VISIBLE);

                                                }
                                            }
                                        });

                                    }

                                }


                            } else {
                                MToast.show("访问出错:code-" + responseBody.getCode() + "-msg-" + responseBody.getMessage());
                            }

                        } else {
                            MToast.show("访问异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<WeekPlanBtnApiBean> call, Throwable t) {

                        // A null message becomes empty so the contains checks below cannot throw.
                        String msg = t.getMessage() == null ? "" : t.getMessage();
                        // These three substrings are treated as lost connectivity and get the
                        // localized retry message; any other failure shows its raw message and
                        // cause.
                        if (msg.contains("No address associated with hostname") || msg.contains("No route to host")
                                || msg.contains("Failed to connect")) {

                            MToast.show(mContext.getResources().getString(R.string.app_network_exception_retry));
                        } else {
                            MToast.show(t.getMessage() + "-" + t.getCause());
                        }
                    }
                });

    }

    private RelativeLayout layout;
    private RelativeLayout rlShowHomeworkComplete;
    private TextView tvHomeworkCompleteSure, tvShowHomeworkCompleteHint, tvShowHomeworkParent;
    private RelativeLayout rlClose;


    public MainAddPopWindow(Activity mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Must be called once before showMoreWindow; every view field used later is assigned here,
     * apart from linearLayout.
     */
    public void init(View bgView) {

        Rect frame = new Rect();

        Activity activity = mContext;

        // The top of the visible frame equals the status bar height when the window shows one.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        statusBarHeight = frame.top;


        DisplayMetrics dm = new DisplayMetrics();
        // Display size in pixels; the popup is given exactly this width and height.
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);

        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;

        setWidth(mWidth);
        setHeight(mHeight);

        layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.popwindow_main_add, null);
        setContentView(layout);

        rlShowHomeworkComplete = layout.findViewById(R.id.rl_show_homework_complete);
        rlClose = layout.findViewById(R.id.rel_close);
        close = layout.findViewById(R.id.iv_close);

        tvShowHomeworkParent = layout.findViewById(R.id.tv_show_homework_parent);
        tvShowHomeworkCompleteHint = layout.findViewById(R.id.tv_show_homework_complete_hint);
        tvHomeworkCompleteSure = layout.findViewById(R.id.tv_homework_complete_sure);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    closeAnimation();
                }
            }
        });

        blurringView = layout.findViewById(R.id.blurring_view);
        // Tells the BlurringView which view to draw blurred behind the menu.
        blurringView.blurredView(bgView);


        this.bgView = layout.findViewById(R.id.rel);
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(true);
    }


    /**
     * 显示弹出窗口
     */
    public void showMoreWindow(final View bgView) {
        // Anchored at the top-left corner with no offset, so the full-display-sized window covers
        // the screen.
        showAtLocation(bgView, Gravity.TOP | Gravity.START, 0, 0);

        // Posted rather than run at once, so the reveal starts on a later pass of the message
        // queue after showAtLocation returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Circular reveal exists from API 21; on older versions the window just
                    // appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        int cx = (mWidth / 2);
                        // Example: on a 1080 by 1920 display at density 3, cx is 540 and cy is
                        // 1920 - 75 = 1845, and the radius grows from 0 to the view's height.
                        int cy = (int) ((mHeight) - fromDpToPx(25));
                        Animator va = ViewAnimationUtils.createCircularReveal(MainAddPopWindow.this.bgView, cx, cy, 0, MainAddPopWindow.this.bgView.getHeight());
                        va.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        va.setDuration(300);
                        va.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        showAnimation(layout);
    }


    /**
     * Resets visibility because the last session may have ended on the "all scheduled" panel, then
     * animates the close icon and each menu entry in.
     */
    private void showAnimation(ViewGroup layout) {
        try {
            linearLayout = layout.findViewById(R.id.lin);
            rlShowHomeworkComplete.setVisibility(View.GONE);
            rlClose.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            blurringView.setVisibility(View.VISIBLE);

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // rotation() sets an absolute angle, so each open turns the icon to 90 degrees
                    // from wherever the close left it (-90).
                    close.animate().rotation(90).setDuration(400);
                }
            });

            for (int i = 0; i < linearLayout.getChildCount(); i++) {

                // The child at index 1 gets no click listener and no entrance animation.
                if (i != 1) {
                    final View child = linearLayout.getChildAt(i);
                    // Clicks go to onClick, which dispatches on the view id.
                    child.setOnClickListener(this);

                    child.setVisibility(View.INVISIBLE);
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            child.setVisibility(View.VISIBLE);
                            // Each entry slides up 600 px to its place over 200 ms, with
                            // KickBackAnimator as the evaluator shaping the motion.
                            ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                            fadeAnim.setDuration(200);
                            KickBackAnimator kickAnimator = new KickBackAnimator();
                            kickAnimator.setDuration(150);
                            fadeAnim.setEvaluator(kickAnimator);
                            fadeAnim.start();

                        }

                    }, 100 + i * 50);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closeAnimation() {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Turns the icon to -90 degrees while the reveal shrinks.
                close.animate().rotation(-90).setDuration(400);
            }
        });

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int cx = (mWidth / 2);
                int cy = (int) ((mHeight) - fromDpToPx(25));

                // The reverse of the opening reveal: the radius shrinks from the view's height to
                // 0, and the popup is dismissed only when it ends.
                Animator va = ViewAnimationUtils.createCircularReveal(bgView, cx, cy, bgView.getHeight(), 0);
                va.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismiss();
                    }
                });

                va.setDuration(300);
                va.start();

            } else {
                // Below API 21 there is no reveal, so the popup is dismissed at once.
                dismiss();
            }

        } catch (Exception e) {
        }
    }


    /**
     * Converts dp to pixels with the system display density; for example, 25 dp at density 2.0
     * gives 50 px.
     */
    float fromDpToPx(float dp) {

        float px = dp * Resources.getSystem().getDisplayMetrics().density;

        return px;
    }


}
