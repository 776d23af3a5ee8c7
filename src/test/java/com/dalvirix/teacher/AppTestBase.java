package com.dalvirix.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import stubserver.TeacherServer;

/** Runs the app in Robolectric against the stand-in server, started on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected static final TeacherServer server;

    static {
        try {
            server = TeacherServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // read once by ApiConfig.BASE_URL, which RetrofitClient and the hand-built URLs use
        System.setProperty("teacher.api", server.baseUrl());
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /**
     * Starts a session for a seeded teacher without going through the login screens (those have
     * their own test): the server issues a token and the app stores the user as a login does.
     */
    protected static String loginAs(String userId) {
        String token = "test-" + userId + "-" + System.nanoTime();
        server.tokens.put(token, userId);
        com.google.gson.JsonObject t = server.db.find("teachers", "user_id", userId);
        com.dalvirix.teacher.bean.UserInfoBean.DataBean user = new com.dalvirix.teacher.bean.UserInfoBean.DataBean();
        user.setUser_id(userId);
        user.setVerify_token(token);
        user.setReal_name(stubserver.Db.s(t, "real_name"));
        user.setSchool_status(stubserver.Db.s(t, "school_id").isEmpty() ? 0 : 1);
        com.dalvirix.teacher.database.sp.SaveUserInfo.getInstance().putUserInfo(user);
        return token;
    }

    /** Runs the main looper (and its clock) until the condition holds; network answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app has no request in flight and nothing left to run now. */
    protected static void settle() {
        okhttp3.Dispatcher calls = dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * The dispatcher of the client the app's Api really uses: RetrofitClient keeps the first Api
     * it made for the whole process, while each test's app makes a new client.
     */
    private static okhttp3.Dispatcher dispatcher() {
        Object handler = java.lang.reflect.Proxy.getInvocationHandler(com.dalvirix.teacher.net.RetrofitClient.createApi());
        try {
            for (java.lang.reflect.Field f : handler.getClass().getDeclaredFields()) {
                if (f.getType() == retrofit2.Retrofit.class) {
                    f.setAccessible(true);
                    return ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) f.get(handler)).callFactory()).dispatcher();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no Retrofit behind the Api");
    }

    /** Clicks the activity's view, then lets the click's work run (ButterKnife's clicks are debounced). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idleFor(100);
    }

    /** Lets the clock run for the given time (posted and delayed work runs). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates and shows an activity as the system would for this intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Follows the next activity that `from` started (waiting for it), and shows it. */
    protected static Activity follow(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The visible texts of the activity's window, in layout order. */
    protected static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
