/*
 * Forwards analytics calls to two SDKs, TalkingData's TCAgent and Countly, behind static helpers.
 * The event and error helpers send to both SDKs, but the lifecycle hooks are split: start and stop
 * go to Countly, while resume and pause go to TCAgent. An activity therefore has to call all four
 * hooks to be tracked by both. Every method that takes a context or activity does nothing when it
 * is null, and init sets up TCAgent only.
 */
package com.dalvirix.teacher.util;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ly.count.android.sdk.Countly;

public class UT {

    public static void init(Context ctx, String appId, String channel) {
        if (ctx != null) {
            TCAgent.init(ctx, appId, channel);
        }
    }

    public static void event(Context ctx, String name) {
        if (ctx != null) {
            TCAgent.onEvent(ctx, name);
            Countly.sharedInstance().recordEvent(name);
        }
    }

    /**
     * Countly gets only the name here; the label reaches TCAgent alone.
     */
    public static void event(Context ctx, String name, String label) {
        if (ctx != null) {
            TCAgent.onEvent(ctx, name, label);
            Countly.sharedInstance().recordEvent(name);
        }
    }

    /**
     * extra becomes TCAgent's parameter map and Countly's segmentation, counted once. ShareUtil
     * calls this with an empty label and null extra.
     */
    public static void event(Context ctx, String name, String label, Map<String, String> extra) {
        if (ctx != null) {
            TCAgent.onEvent(ctx, name, label, extra);
            Countly.sharedInstance().recordEvent(name, extra, 1);
        }
    }

    /**
     * The count only reaches Countly, and TCAgent gets one event call with an empty label. For
     * example, count 3 gives 3 in Countly and a single call to TCAgent.
     */
    public static void event(final Context ctx, final String name, Map<String, String> extra, int count) {
        if (ctx != null) {
            TCAgent.onEvent(ctx, name, "", extra);
            Countly.sharedInstance().recordEvent(name, extra, count);
        }
    }

    /**
     * Shorthand for the counted overload with a count of 1.
     */
    public static void event(final Context ctx, final String name, Map<String, String> extra) {
        UT.event(ctx, name, extra, 1);
    }

    public static void error(Context ctx, Exception err) {
        if (ctx != null) {
            TCAgent.onError(ctx, err);
            Countly.sharedInstance().recordHandledException(err);
        }
    }

    /**
     * call this function on the activity's onStart function
     *
     */
    public static void onStart(Activity v) {
        if (v != null) {
            Countly.sharedInstance().onStart(v);
        }
    }

    /**
     * call this function on the activity's resume function
     *
     */
    public static void onResume(Activity v) {
        if (v != null) {
            TCAgent.onResume(v);
        }
    }

    /**
     * call this function on the stop function
     *
     */
    public static void onStop() {
        // This hook takes no activity, so unlike the others it has no null guard and always
        // reaches Countly.
        Countly.sharedInstance().onStop();
    }

    /**
     * call this function on the activity's pause function
     *
     */
    public static void onPause(Activity v) {
        if (v != null) {
            TCAgent.onPause(v);
        }
    }

    /**
     * Builds Countly segmentation from the activity's class name, the epoch millisecond time, and
     * that same instant formatted for the China locale, then records one event. v must be
     * non-null, since its class is read without a guard.
     */
    private static void recordLifeCircleEvent(String eventkey, Activity v) {
        Map<String, String> segmentation = new HashMap<>();

        segmentation.put("Activity_Class_Name", v.getClass().getName());

        long currentTime=System.currentTimeMillis();

        segmentation.put("Action_Time",String.valueOf(currentTime));

        // hh gives a 12-hour hour, so a time of 13:05:09 formats as "at 01-05-09" followed by a
        // trailing space.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd 'at' hh-mm-ss ", Locale.CHINA);

        segmentation.put("Action_Date", formatter.format(new Date(currentTime)));

        Countly.sharedInstance().recordEvent(eventkey, segmentation, 1);
    }
}
