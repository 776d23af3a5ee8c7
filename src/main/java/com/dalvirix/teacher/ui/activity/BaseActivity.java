/*
 * Base for the app's activities. onCreate has each subclass set its layout through getContentView,
 * then binds annotated views and stores the current user id, with fixed platform and app tags, in
 * two shared maps. It also gives subclasses a refresh progress dialog, a toast for failed
 * requests, a check that sends links to other hosts to the browser, a request for storage, camera
 * and microphone permissions, and a dialog leading to the app's settings page. onStart and onStop
 * report when the screen is shown or hidden through UT.
 */
package com.dalvirix.teacher.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.dialog.DialogRefreshProgressBar;
import com.dalvirix.teacher.util.MPermission;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity抽象基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the refresh dialog currently shown. showRefreshProgress hides any earlier one before
     * replacing it, and onDestroy hides it.
     */
    public DialogRefreshProgressBar dialogRefreshProgressBar;
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * Static, so every activity writes into the same two maps, and each onCreate overwrites
     * user_id with the user logged in at that moment.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();
    protected static Map<String, String> countlyTimeMap = new HashMap<>();

    /**
     * get Content Layout
     */
    protected abstract void getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, because binding looks up ids in the layout that
        // getContentView sets.
        getContentView();
        ButterKnife.bind(this);
        countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
        countlyMap.put("platform", "android");
        countlyMap.put("app_type", "teacher");

        countlyTimeMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
        countlyTimeMap.put("platform", "android");
        countlyTimeMap.put("app_type", "teacher");
    }

    // 监听页面显示 （包含home键退出,锁屏再解锁，）
    @Override
    public void onStart() {
        super.onStart();
        UT.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UT.onStop();
    }

    /**
     * 显示下拉刷新的Loading
     */
    protected void showRefreshProgress() {
        // Without a network connection no new dialog is shown, and an earlier dialog, if any, is
        // left as it is.
        if (NetWorkUtils.isNetworkConnected(this)) {
            if (dialogRefreshProgressBar != null) {
                dialogRefreshProgressBar.hideRefresh();
            }
            dialogRefreshProgressBar = new DialogRefreshProgressBar(this);
            if (dialogRefreshProgressBar != null) {
                dialogRefreshProgressBar.showRefresh();
            }
        }
    }

    /**
     * 隐藏下拉刷新
     */
    protected void hideRefreshProgress() {
        if (dialogRefreshProgressBar != null) {
            dialogRefreshProgressBar.hideRefresh();
        }
    }

    public void showOnFailtureNotice(Throwable t) {
        // Known connection errors get the generic retry text. Anything else shows the raw message
        // and cause, including when the message is null.
        String message = t.getMessage();
        if (message != null && (message.contains("No address associated with hostname") || message.contains("No route to host") || message.contains("Failed to connect"))) {
            MToast.show(getResources().getString(R.string.app_network_exception_retry));
        } else {
            MToast.show(t.getMessage() + "-" + t.getCause());
        }
        Log.d("onFailture", t.toString());
    }

    /**
     * A link to another host than the page the screen opened goes to the browser, so only that
     * site's pages reach the screen's "Android" bridge. Returns true when the link was handed out.
     */
    protected boolean openedOutside(String pageUrl, Uri link) {
        // A link with no host compares equal only when the page URL also has no host, and in that
        // case it stays in the screen.
        if (TextUtils.equals(link.getHost(), Uri.parse(pageUrl).getHost())) {
            return false;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, link));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the refresh dialog so that it does not outlive the activity.
        hideRefreshProgress();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 动态申请权限
     */
    public void requestBasicPermission() {
        // Request code 110 ties the answer to this request; onRequestPermissionsResult passes the
        // answer on to MPermission.
        MPermission.with(this)
                .addRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 授权过程
    public void openAppDetails(String tips) {
        // Once the user presses the cancel button, the stored flag stops this dialog from ever
        // showing again. It is also skipped while the activity is finishing, so no dialog is shown
        // on a closing screen.
        if (U.getPreferences("permision_never_ask", false) || isFinishing()) {
            return;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
            builder.setMessage(tips);
            builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    // Opens this app's details page in system settings, where permissions can be
                    // granted by hand. The three flags keep that page out of this app's back stack
                    // and the recent-apps list after the user leaves it.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(getString(R.string.permission_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    U.savePreferences("permision_never_ask", true);
                }
            });

            builder.show();
        }
    }
}
