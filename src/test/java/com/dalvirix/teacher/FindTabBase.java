package com.dalvirix.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.U;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The Find tab's tests: the seeded teacher's running app on its Find tab, and the screens it opens
 * shown as the system would (and destroyed after each test, so no screen stays on the static
 * EventBus).
 */
public abstract class FindTabBase extends AppTestBase {
    static final String TEACHER = "13800000001";

    final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    /**
     * Logs in and opens the Find tab of MainActivity, once the Class tab has found the teacher's
     * class (大一班, 大班), which opens the other tabs.
     */
    MainActivity openFindTab() {
        loginAs(TEACHER);
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> texts(main).contains("大一班") && !U.getPreferences("class_Grade", "").isEmpty());
        click(main, R.id.ll_find);
        return main;
    }

    /** The Find tab's "活动推荐" part: this and next week's activities of the grade. */
    MainActivity openDiscover() {
        MainActivity main = openFindTab();
        click(main, R.id.ll_course);
        waitFor(() -> texts(main).contains("本周活动") && texts(main).contains("国旗红红"));
        return main;
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T show(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            shown.add(c);
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen `from` started, shown. */
    <T extends Activity> T next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return show(shadowOf(from).getNextStartedActivity());
    }

    /** Hands a finished screen's result back to the one that started it, as the system does. */
    static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idleFor(100);
    }

    /**
     * Back on the Find tab from a closed screen: the tab is paused while covered, gets the result
     * and resumes, which reloads the week's courses (and the box state they carry).
     */
    void resume(Activity main, Activity closed) {
        RecyclerView courses = main.findViewById(R.id.rlv_course_list);
        RecyclerView.Adapter<?> before = courses.getAdapter();
        ActivityController<? extends Activity> c = controllerOf(main);
        c.pause();
        returnResult(closed, main);
        c.resume();
        waitFor(() -> courses.getAdapter() != before && courses.getAdapter().getItemCount() > 0);
    }

    ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : shown) {
            if (c.get() == a) {
                return c;
            }
        }
        throw new AssertionError("not shown: " + a);
    }

    static void click(View v) {
        v.performClick();
        idleFor(100);
    }

    /** The item of a list (RecyclerView, ListView, GridView) that shows the text, or null. */
    static View rowOf(View list, String text) {
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (shows(g.getChildAt(i), text)) {
                return g.getChildAt(i);
            }
        }
        return null;
    }

    /** The item showing the text in any list under root, or null. */
    static View item(View root, String text) {
        if (root instanceof RecyclerView || root instanceof AbsListView) {
            View row = rowOf(root, text);
            if (row != null) {
                return row;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = item(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }


    @After
    public void closeScreens() {
        for (int i = shown.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = shown.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        idleFor(100);
    }
}
