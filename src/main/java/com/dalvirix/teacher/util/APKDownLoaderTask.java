/*
 * Downloads a new APK off the main thread and, if the screen that started the task is still there,
 * offers it through the update pop-up. doInBackground hands the actual transfer to
 * DownLoaderTask.download and turns any IOException into a null result. onPostExecute runs on the
 * main thread and only builds the dialog when it has both a file and a live Context. The tap on
 * the pop-up picture leads to install. Reading "APKMark" once when the dialog is built means both
 * buttons report the same mark.
 */
package com.dalvirix.teacher.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.ui.dialog.DialogUpdateApp;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 新版本下载: downloads the APK of a home pop-up of type 1 (update) in the background into the
 * given folder (file name = the URL's last '/' segment, "teacher.apk" if it has none). When it is
 * there and the screen is still open, the update pop-up shows the picture saved as "APKBgUrl";
 * tapping it installs the APK and reports "opened" (2) for the pop-up's "APKMark", closing it
 * reports "closed" (1).
 */
public class APKDownLoaderTask extends AsyncTask<Void, Integer, File> {
    private static final String TAG = "APKDownLoaderTask";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final String url;
    private final File out;
    /**
     * Held weakly so a pending download does not keep the Activity alive; once it is collected,
     * onPostExecute simply does nothing.
     */
    private final WeakReference<Context> contextRef;

    public APKDownLoaderTask(String url, String dirPath, Context context) {
        this.url = url;
        String name = DownLoaderTask.fileNameOf(url);
        // The fallback matters only when fileNameOf gives "", for example for an empty url;
        // download then throws, so the task still ends with null.
        this.out = new File(dirPath, TextUtils.isEmpty(name) ? "teacher.apk" : name);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    protected File doInBackground(Void... params) {
        try {
            DownLoaderTask.download(url, out);
            return out;
        } catch (IOException e) {
            Log.e(TAG, "apk download failed: " + url, e);
            // A null result is the single failure signal that onPostExecute checks; no partial
            // file is left, because download writes through a temp file.
            return null;
        }
    }

    @Override
    protected void onPostExecute(File apk) {
        Context context = contextRef.get();
        if (apk == null || context == null) {
            return;
        }
        // A dialog attached to a finishing Activity has no usable window, so the offer is dropped
        // rather than shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        showUpdateDialog(context, apk);
    }

    private void showUpdateDialog(final Context context, final File apk) {
        // If the preference was never saved, "" is reported as the mark.
        final String mark = U.getPreferences("APKMark", "");
        final DialogUpdateApp dialog = new DialogUpdateApp(context);
        String picUrl = U.getPreferences("APKBgUrl", "");
        if (!TextUtils.isEmpty(picUrl)) {
            // The picture loads asynchronously into the dialog's view, so the dialog may appear
            // before the image does. With no URL, the view keeps whatever the layout gives it.
            Glide.with(context).load(picUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(dialog.getAlertPicView());
        }
        dialog.setAlertPicListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "opened" report is queued before the installer starts, so it is sent even if
                // installing fails.
                NetworkUtil.setHomeUpdateAdsEvent(2, mark);
                dialog.cancel();
                install(context, apk);
            }
        });
        dialog.setAlertCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                NetworkUtil.setHomeUpdateAdsEvent(1, mark);
            }
        });
        dialog.show();
    }

    /**
     * Opens the system installer. From Android 7 the file goes through the app's FileProvider
     * (authority "&lt;package&gt;.provider", external-path ".").
     */
    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths; that is the case caught below.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
                // Lets the installer read the content URI, which it could not open otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "apk outside the provider paths: " + apk, e);
            MToast.show("安装包路径错误");
            return;
        }
        intent.setDataAndType(uri, APK_MIME);
        // Needed because the Context may be a non-Activity one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Throws ActivityNotFoundException when nothing on the device handles the APK MIME
            // type.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no installer", e);
            MToast.show("无法安装新版本");
        }
    }
}
