/*
 * Splash screen that records launch analytics events, then after a short delay either shows a
 * cached ad page or routes the user onward. In onCreate a first-launch event is sent once, guarded
 * by a stored flag that is cleared right after, and an app_launch event is sent on every launch.
 * onResume posts a 500 ms task to mHandler and onPause removes it, so leaving the screen before
 * the delay cancels routing. When no ad bundle is flagged, getH5ZipRes starts fetching the next ad
 * in the background while jumpSomeActivity routes on the stored token and the ifAddSchool
 * preference, possibly after a checkSchool request.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.AdvertisementBean;
import com.dalvirix.teacher.bean.CheckSchoolBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.database.sp.PrefHelper;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.teacher.AddKindergartenActivity;
import com.dalvirix.teacher.util.DownLoaderTask;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.ZipExtractorTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldSplashActivity extends BaseActivity {

    /**
     * Runs the delayed routing task on the thread that created the activity; onPause clears all
     * its callbacks.
     */
    private final Handler mHandler = new Handler();

    private final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是不是首次启动
        if (PrefHelper.getAppFirstLaunchState()) {
            // countlyMap comes from BaseActivity; the timestamp is stored as a string of epoch
            // milliseconds and is overwritten before each event.
            countlyMap.put("timestamp", System.currentTimeMillis() + "");
            UT.event(this, "app_first_launch", countlyMap);
        }
        // Cleared unconditionally after the check, so later launches skip the first-launch event.
        PrefHelper.setAppFirstLaunchState(false);
        countlyMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "app_launch", countlyMap);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted again on every resume, but each routing path ends by finishing this activity,
        // either directly or from a network callback.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This flag is set in getH5ZipRes once the server reports an ad bundle with status
                // 1 and expire 0 and the bundle has been downloaded.
                if (PrefHelper.isH5ZipExits()) {
                    //跳到固定资源文件有效期内广告页面
                    AdsActivity.createIntent(OldSplashActivity.this);
                    //隐去splashActivity页面
                    overridePendingTransition(0, 0);
                    //广告页面结束本Activity
                    finish();
                } else {
                    // Started without waiting for it: its result only sets the flag read on a
                    // later launch and does not change the routing done next.
                    getH5ZipRes();
                    //通过判断token的存在，执行不同的跳转
                    jumpSomeActivity();
                }
            }
        }, 500);

    }

    /**
     * 判断token是否为空：存在时按是否已添加学校跳转，不存在时直接跳转到mainActivity页面
     */
    private void jumpSomeActivity() {
        // Three outcomes: no token goes straight to MainActivity; a token with ifAddSchool true
        // also goes there; a token without it asks the server when online, or warns and goes to
        // MainActivity when offline.
        if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
            if (U.getPreferences("ifAddSchool", false)) {
                MainActivity.createIntent(OldSplashActivity.this);
                finish();
            } else {
                if (NetWorkUtils.isNetworkConnected(this)) {
                    checkSchool();
                } else {
                    MToast.showPicText("网络异常");
                    MainActivity.createIntent(OldSplashActivity.this);
                    finish();
                }

            }

        } else {
            MainActivity.createIntent(OldSplashActivity.this);
            finish();
        }
    }

    /**
     * Asks the server about the teacher's school. Code 15 opens AddKindergartenActivity and any
     * other code saves ifAddSchool. A null body opens the main page.
     */
    private void checkSchool() {
        // Each branch of both callbacks starts another activity and finishes this one, so the
        // splash closes once the request completes either way.
        RetrofitClient.createApi().check().enqueue(new Callback<CheckSchoolBean>() {
            @Override
            public void onResponse(Call<CheckSchoolBean> call, Response<CheckSchoolBean> response) {
                CheckSchoolBean user = response.body();
                if (user != null) {
                    if (user.getCode() == 15) {
                        // Passes start_up=adsActivity_on to AddKindergartenActivity; ifAddSchool
                        // stays false here, so the next launch repeats the check.
                        startActivity(new Intent(OldSplashActivity.this, AddKindergartenActivity.class).putExtra("start_up", "adsActivity_on"));
                        finish();
                    } else {
                        // Persisting the flag lets later launches skip this request and go to
                        // MainActivity directly.
                        U.savePreferences("ifAddSchool", true);
                        MainActivity.createIntent(OldSplashActivity.this);
                        finish();
                    }
                } else {
                    MainActivity.createIntent(OldSplashActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CheckSchoolBean> call, Throwable t) {
                // A network failure is not fatal: after the notice the user still reaches
                // MainActivity.
                showOnFailtureNotice(t);
                MainActivity.createIntent(OldSplashActivity.this);
                finish();
            }
        });
    }

    public void getH5ZipRes() {
        RetrofitClient.createApi().getH5ZipMsg().enqueue(new Callback<AdvertisementBean>() {

            @Override
            public void onResponse(Call<AdvertisementBean> call, Response<AdvertisementBean> response) {
                final AdvertisementBean adsBean = response.body();
                // A body, status 1 and expire 0 are all required, and a downloaded bundle. Anything
                // else leaves the flag and the stored ad info unchanged.
                if (adsBean != null && adsBean.getStatus() == 1 && adsBean.getData().getExpire() == 0) {
                    String zipUrl = adsBean.getData().getResource();
                    String adsId = adsBean.getData().getAdvertisement_id();
                    //下载文件并解压
                    final DownLoaderTask download = doDownLoadWork(zipUrl);
                    doZipExtractorWork(adsId);
                    // The flag and ad data are written only when the download task runs this
                    // whenSaved callback, not when the request returns.
                    download.whenSaved(new Runnable() {
                        @Override
                        public void run() {
                            PrefHelper.setH5ZipExitsStatus(true);
                            SaveUserInfo.getInstance().putAdsInfo(adsBean.getData());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AdvertisementBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    private DownLoaderTask doDownLoadWork(String downloadZipUrl) {// 下载任务
        // doZipExtractorWork reads <advertisement_id>.zip from this same directory and extracts
        // into it.
        String filePath = "/mnt/sdcard/Android/data/com.dalvirix.teacher/";
        DownLoaderTask task = new DownLoaderTask(downloadZipUrl, filePath, OldSplashActivity.this);
        task.execute();
        return task;
    }

    public void doZipExtractorWork(String fileName) { // 解压任务
        String filePath = "/mnt/sdcard/Android/data/com.dalvirix.teacher/" + fileName + ".zip";
        ZipExtractorTask task = new ZipExtractorTask(filePath, "/mnt/sdcard/Android/data/com.dalvirix.teacher/", OldSplashActivity.this, true);
        task.execute();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message, cancelling the routing task if
        // the delay has not elapsed.
        mHandler.removeCallbacksAndMessages(null);
    }

}
