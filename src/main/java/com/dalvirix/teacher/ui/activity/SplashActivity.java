/*
 * Splash screen that logs the same first-launch and launch analytics events as the older splash,
 * then after one second opens AdvertisementActivity with no transition animation and finishes
 * itself. The delayed task is posted in onResume and cleared in onPause, so pausing within that
 * second cancels navigation until the next resume posts it again.
 */
package com.dalvirix.teacher.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.database.sp.PrefHelper;
import com.dalvirix.teacher.util.UT;

public class SplashActivity extends BaseActivity {

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是不是首次启动
        if (PrefHelper.getAppFirstLaunchState()) {
            countlyMap.put("timestamp", System.currentTimeMillis() + "");
            UT.event(this, "app_first_launch", countlyMap);
        }
        // Cleared right after the check, so only the first onCreate with the flag still set
        // reports app_first_launch.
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
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                    //跳到广告页面
                AdvertisementActivity.createIntent(SplashActivity.this);
                    //隐去splashActivity页面
                overridePendingTransition(0, 0);
                    //结束本Activity
                finish();
            }
        }, 1000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

}
