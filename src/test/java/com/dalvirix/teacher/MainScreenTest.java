/*
 * Robolectric tests that log in, start MainActivity and drive it through its bottom-bar clicks,
 * checking which tab fragment is visible and what the test server's db holds. One test closes the
 * update pop-up and checks that a second start does not show it again, because closing it wrote a
 * row to popup_seen. Another seeds students into class 11 and checks the class list's first page,
 * load-more and refresh. A third checks that an account with no class is held on the class tab,
 * and the last checks that a fragment with no host still shows the retry toast. Cleanup after each
 * test is done through LoginTest.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvirix.teacher.ui.activity.main.ClassFragment;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.main.MeFragment;
import com.dalvirix.teacher.ui.activity.main.ResourcesFragment;
import com.dalvirix.teacher.ui.dialog.DialogUpdateApp;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen with its tabs and pop-up (J6) and the Class tab (J7). */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest extends AppTestBase {

    /**
     * Uses LoginTest's after-test cleanup through a new instance, so screens started here do not
     * carry over into the next test.
     */
    @After
    public void dropStarted() {
        new LoginTest().dropStarted();
    }

    /**
     * Returns true as soon as any fragment of the type in the support fragment manager is visible,
     * so a tab fragment that was added and then hidden does not count; if the manager holds no
     * fragments, this returns false.
     */
    static boolean shows(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** The update / ad pop-up if it is the last dialog shown and it belongs to this activity. */
    static Dialog popup(Activity main) {
        // Only the most recent dialog is checked, so a pop-up that was covered by a later dialog
        // reads as null.
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's context is a ContextWrapper, and its base context is compared with the
        // given activity, so a pop-up left by an earlier MainActivity in the same test is not
        // counted.
        return d instanceof DialogUpdateApp && d.isShowing()
                && ((ContextWrapper) d.getContext()).getBaseContext() == main ? d : null;
    }

    @Test
    public void tabsSwitchAndTheAdPopsUpOnce() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> popup(main) != null);
        ((DialogUpdateApp) popup(main)).getAlertClose().performClick();
        // Closing the pop-up stores a row in popup_seen; waiting for it makes sure the second
        // start below already counts the pop-up as seen.
        waitFor(() -> !server.db.table("popup_seen").isEmpty());
        waitFor(() -> texts(main).contains("小明"));

        main.findViewById(R.id.ll_find).performClick();
        idleFor(300);
        assertTrue(shows(main, ResourcesFragment.class));
        // The class header area is GONE while another tab shows, and it becomes VISIBLE again once
        // the class tab returns.
        assertEquals(View.GONE, main.findViewById(R.id.rl_fragment_class).getVisibility());
        main.findViewById(R.id.ll_mine).performClick();
        idleFor(300);
        assertTrue(shows(main, MeFragment.class));
        main.findViewById(R.id.ll_class).performClick();
        idleFor(300);
        assertTrue(shows(main, ClassFragment.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_fragment_class).getVisibility());

        // A second MainActivity loads the same data; the one-second idle gives any pop-up time to
        // appear before it is expected to be absent.
        MainActivity again = start(MainActivity.class);
        waitFor(() -> texts(again).contains("小明"));
        idleFor(1000);
        assertEquals(null, popup(again));
    }

    @Test
    public void classTabShowsTheDefaultClassPagesAndRefreshes() {
        // Seeds nine more joined students, 201 to 209, into class 11, so that the class has more
        // children than fit on one page.
        for (int i = 201; i <= 209; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("student_id", String.valueOf(i));
            s.addProperty("class_id", "11");
            s.addProperty("student_name", "幼儿" + i);
            s.addProperty("joined", true);
            server.db.insert("students", s);
        }
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> texts(main).contains("幼儿209"));
        List<String> texts = texts(main);
        assertTrue(texts.contains("大一班"));
        assertTrue(texts.contains("C1101"));
        // The child count comes from the db rather than a fixed number, so the label and the
        // paging checks hold whatever other students class 11 was seeded with.
        int children = server.db.where("students", "class_id", "11").size();
        assertTrue(texts.contains(children + " 个幼儿"));
        assertTrue(texts.contains("亲子阅读：好饿的毛毛虫"));
        RecyclerView list = main.findViewById(R.id.recycler_detail_view);
        // The first page holds 11 items: the class header plus ten children.
        assertEquals(11, list.getAdapter().getItemCount());

        SmartRefreshLayout refresh = main.findViewById(R.id.swipe_collection_detail_list);
        refresh.autoLoadmore();
        // Load-more must bring in every remaining child; for example, 12 children in the db give
        // 13 items.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + children); // the class header and every child

        JsonObject s = new JsonObject();
        s.addProperty("student_id", "210");
        s.addProperty("class_id", "11");
        s.addProperty("student_name", "新同学");
        // This student has no "joined" property, yet a refresh is still expected to list it.
        server.db.insert("students", s);
        refresh.autoRefresh();
        waitFor(() -> texts(main).contains("新同学"));
        // After the refresh the list is back to its first page of 11 items, and the rows brought
        // in by load-more are gone.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void withNoClassTheTabShowsCreateAndJoinAndOtherTabsWait() {
        // This account has no class, so the class tab shows the create area instead of the list.
        loginAs("13800000004");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.rl_class_create).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.rl_class_list).getVisibility());
        main.findViewById(R.id.ll_find).performClick();
        idleFor(300);
        assertEquals("还没有班级,先创建班级", ShadowToast.getTextOfLatestToast());
        // The tap on the other tab only raises the toast; the class tab stays the visible one.
        assertFalse(shows(main, ResourcesFragment.class));
        assertTrue(shows(main, ClassFragment.class));
    }

    /** A request that fails after its tab was closed (the fragment detached) still shows the retry hint. */
    @Test
    public void aFailureAnsweredAfterTheTabClosedShowsTheRetryHint() {
        // A MeFragment that was never attached stands for one whose tab was closed; the expected
        // toast text is read from the application's resources.
        new MeFragment().showOnFailtureNotice(new UnknownHostException("No address associated with hostname"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_network_exception_retry),
                ShadowToast.getTextOfLatestToast());
    }
}
