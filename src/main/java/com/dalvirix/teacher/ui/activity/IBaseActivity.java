/*
 * Abstract base that puts each subclass screen inside a shared title-bar layout. onCreate sets
 * layout_base_view, turns getContentViewOrId into a view, adds it to the content frame, binds the
 * title views and only then calls initViewSetData, so subclasses can use those fields there. It
 * also fills two static analytics maps with user and platform fields, reports start and stop to
 * UT, and offers a network progress dialog plus a toast for failed requests. Back key and both
 * title buttons close the screen.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.dialog.DialogRefreshProgressBar;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.Map;

public abstract class IBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Returns either an Integer layout ID or a ready View; any other type fails the cast in
     * ViewOrId2View.
     */
    protected abstract Object getContentViewOrId();

    protected abstract void initViewSetData();

    @BindView(R.id.rl_show_base_title)
    protected RelativeLayout rlShowBaseTitle;
    @BindView(R.id.tv_show_base_title_name)
    protected TextView tvShowBaseTitleName;
    @BindView(R.id.tv_show_base_title_right)
    protected TextView tvShowBaseTitleRight;
    @BindView(R.id.rl_show_base_title_back)
    protected RelativeLayout rlShowBaseTitleBack;
    @BindView(R.id.rl_show_base_title_left_close)
    protected RelativeLayout rlShowBaseTitleLeftClose;
    @BindView(R.id.rl_show_base_title_right)
    protected RelativeLayout rlShowBaseTitleRight;
    private View child;
    public DialogRefreshProgressBar dialogRefreshProgressBar;

    protected FrameLayout baseContent;
    /**
     * Static, so every instance of every subclass shares these maps; each onCreate overwrites the
     * same keys, and keys added by one screen stay for the next.
     */
    protected static Map<String,String> countlyMap = new HashMap<>();
    protected static Map<String,String> countlyTimeMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_view);
        baseContent = findViewById(R.id.fl_base_view_content);

        child = ViewOrId2View(getContentViewOrId());
        baseContent.addView(child);
        // Binding follows addView so views inside the subclass layout can be found too, and
        // precedes initViewSetData so the title fields are set before use.
        ButterKnife.bind(this);
        initViewSetData();
        countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
        countlyMap.put("platform","android");
        countlyMap.put("app_type","teacher");
        countlyTimeMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
        countlyTimeMap.put("platform","android");
        countlyTimeMap.put("app_type","teacher");

    }
    private View ViewOrId2View(Object viewOrLayoutId) {
        View view = null;
        if (viewOrLayoutId instanceof Integer) {
            // Inflated with no parent, so the root's layout_ attributes are dropped and addView
            // gives it the frame's default parameters.
            view = View.inflate(this, (Integer) viewOrLayoutId, null);
        } else {
            view = (View) viewOrLayoutId;
        }
        return view;
    }

    /**
     * Empty by default; subclasses override it for their own clicks.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        UT.onStart(IBaseActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UT.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void showToast(String msg){
        MToast.show(msg);
    }
    /**
     * 请求接口时 用于显示网络加载进度条
     */
    protected void showRefreshProgress() {
        // Offline, nothing is shown and the field keeps any earlier dialog. Online, the earlier
        // dialog is hidden before the replacement, so only the newest one is tracked.
        if (NetWorkUtils.isNetworkConnected(this)) {
            if (dialogRefreshProgressBar != null) {
                dialogRefreshProgressBar.hideRefresh();
            }
            dialogRefreshProgressBar = new DialogRefreshProgressBar(this);
           if (dialogRefreshProgressBar != null){
               dialogRefreshProgressBar.showRefresh();
           }
        }
    }

    /**
     * 隐藏RefreshProgressBar
     */
    protected void hideRefreshProgress() {
        if (dialogRefreshProgressBar != null) {
            dialogRefreshProgressBar.hideRefresh();
        }
    }



    public void showOnFailtureNotice(Throwable t) {
        // String.valueOf turns a null message into "null", so the checks below never throw. A
        // message containing "Failed to connect" shows the generic retry text; a message like
        // "timeout" with no cause shows "timeout-null".
        String msg = String.valueOf(t.getMessage());
        if (msg.contains("No address associated with hostname") || msg.contains("No route to host") || msg.contains("Failed to connect")) {
            MToast.show(getResources().getString(R.string.app_network_exception_retry));
        } else {
            MToast.show(msg + "-" + t.getCause());
        }
        Log.d("onFailture", t.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing when the screen is destroyed.
        hideRefreshProgress();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consume = true;

        switch (keyCode) {
            // Back is consumed by finishing directly instead of going to super, so on this path an
            // overridden onBackPressed is not called.
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;
            default:
                consume = super.onKeyDown(keyCode, event);
                break;

        }


        return consume;
    }

    @OnClick({R.id.rl_show_base_title_back, R.id.rl_show_base_title_left_close})
    public void doIBaseClick(View v) {
        switch (v.getId()) {
            case R.id.rl_show_base_title_back:
            case R.id.rl_show_base_title_left_close:
                // Both title buttons go through onBackPressed, unlike the back key, so subclass
                // overrides of it apply here.
                onBackPressed();
                break;


        }

    }
}
