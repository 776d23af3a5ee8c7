/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata.TCAgent, a vendor jar that is
 * not served). Nothing leaves the process: every call is logged and kept in an in-memory list that
 * tests can read with getRecords().
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TCAgent {
    private static final String TAG = "TCAgent";

    /** One analytics call as it was handed to the agent. */
    public static final class Record {
        public static final String INIT = "init";
        public static final String EVENT = "event";
        public static final String ERROR = "error";
        public static final String PAGE_START = "page_start";
        public static final String PAGE_END = "page_end";

        public final String kind;
        public final String name;
        public final String label;
        public final Map<String, String> params;
        public final long time;

        Record(String kind, String name, String label, Map<String, String> params) {
            this.kind = kind;
            this.name = name;
            this.label = label;
            this.params = params == null ? null
                    : Collections.unmodifiableMap(new HashMap<String, String>(params));
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return kind + " name=" + name + " label=" + label + " params=" + params;
        }
    }

    private static final List<Record> RECORDS = new ArrayList<>();
    private static String sAppId;
    private static String sChannel;

    private TCAgent() {
    }

    public static void init(Context context, String appId, String channel) {
        sAppId = appId;
        sChannel = channel;
        record(new Record(Record.INIT, appId, channel, null));
    }

    public static void onEvent(Context context, String eventId) {
        record(new Record(Record.EVENT, eventId, null, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(new Record(Record.EVENT, eventId, label, null));
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> params) {
        record(new Record(Record.EVENT, eventId, label, params));
    }

    public static void onError(Context context, Throwable error) {
        String name = error == null ? null : error.getClass().getName();
        String message = error == null ? null : error.getMessage();
        record(new Record(Record.ERROR, name, message, null));
    }

    public static void onResume(Activity activity) {
        record(new Record(Record.PAGE_START, activity == null ? null : activity.getClass().getName(), null, null));
    }

    public static void onPause(Activity activity) {
        record(new Record(Record.PAGE_END, activity == null ? null : activity.getClass().getName(), null, null));
    }

    /** App id and channel given to init, or null before init. */
    public static String getAppId() {
        return sAppId;
    }

    public static String getChannel() {
        return sChannel;
    }

    /** A copy of every call recorded so far, oldest first. */
    public static List<Record> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void clearRecords() {
        synchronized (RECORDS) {
            RECORDS.clear();
        }
    }

    private static void record(Record r) {
        synchronized (RECORDS) {
            RECORDS.add(r);
        }
        Log.d(TAG, r.toString());
    }
}
