/*
 * Drives the Class tab's management flows from start to finish under Robolectric. Each test logs
 * in a seeded teacher and opens MainActivity, then clicks through the screens and checks both the
 * shown texts and the records in `server.db`, read through `ClassRoutes` and `Db`. Screens started
 * for a result are not launched by the system here. So `clickToStart`, `menu` and `next` take the
 * started intent from the shadow, `open` starts it, and `back` waits for the screen to finish
 * before handing its result to the starter. Every screen goes through `open` into `opened`, so the
 * `@After` method can take it and its fragments off the static EventBus.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.U;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.ClassRoutes;
import stubserver.Db;

/** The Class tab's management jobs J8-J13, each from the Class tab, against the stand-in server. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassManageTest extends AppTestBase {
    /**
     * Every activity started through `open`, in start order; `unregister` reads it after each
     * test.
     */
    private final List<Activity> opened = new ArrayList<>();

    /** EventBus is static: the screens of this test must not hear the next test's events. */
    @After
    public void unregister() {
        settle();
        for (Activity a : opened) {
            // Both the activity and its support fragments may have subscribed, so both are
            // collected.
            List<Object> subscribers = new ArrayList<>();
            subscribers.add(a);
            if (a instanceof FragmentActivity) {
                subscribers.addAll(((FragmentActivity) a).getSupportFragmentManager().getFragments());
            }
            for (Object o : subscribers) {
                // Objects that never registered are skipped, and only registered ones are
                // unregistered.
                if (EventBus.getDefault().isRegistered(o)) {
                    EventBus.getDefault().unregister(o);
                }
            }
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void createClassFromTheEmptyClassTab() {
        // This teacher has no class yet, so the tab shows its empty state with the create and join
        // buttons.
        Activity main = classTab("13800000004");
        waitFor(() -> main.findViewById(R.id.btn_class_create).isShown());
        Intent request = clickToStart(main, main, R.id.btn_class_create);
        Activity create = open(request);
        click(create, R.id.btn_creat_class_submit);
        // A submit with neither a name nor a type is refused with this toast and starts nothing.
        assertEquals("姓名，班级类别不能为空", toast());

        type(create, R.id.et_class_name, "苗苗班");
        click(create, R.id.tv_class_type);
        clickText(create.getWindow().getDecorView(), "中班");
        sleep(1100); // the screen takes one submit a second, by the wall clock
        click(create, R.id.btn_creat_class_submit);
        // Waits for the create screen to finish, then delivers its result to `main` under the
        // original request.
        back(main, request, create);
        waitFor(() -> texts(main).contains("苗苗班"));
        // The new class's id is read from the server's records, so the checks do not depend on how
        // ids are generated.
        String id = ClassRoutes.currentClassId(server.db, "13800000004");
        assertEquals("苗苗班", Db.s(cls(id), "class_name"));
        assertEquals(id, U.getPreferences("class_id", ""));
        // Picking "中班" stores grade "2" as the current class's grade.
        assertEquals("2", U.getPreferences("class_Grade", ""));
    }

    @Test
    public void joinClassByCodeFromTheEmptyClassTab() {
        Activity main = classTab("13800000004");
        waitFor(() -> main.findViewById(R.id.btn_class_join).isShown());
        Intent request = clickToStart(main, main, R.id.btn_class_join);
        Activity join = open(request);
        // The class code is typed into the view with id `tv_class_type`, as that id stands.
        type(join, R.id.tv_class_type, "99999");
        click(join, R.id.btn_join_class_submit);
        // Only the end of the toast is matched, so any leading text in it is allowed.
        waitFor(() -> toast().endsWith("班级码不存在，请核对后再输入"));
        // A refused code leaves the join screen open for another try.
        assertFalse(join.isFinishing());

        type(join, R.id.tv_class_type, "C1101");
        click(join, R.id.btn_join_class_submit);
        back(main, request, join);
        waitFor(() -> texts(main).contains("大一班") && texts(main).contains("小明"));
        // A successful join adds the teacher to class "11"'s `teachers` list on the server.
        assertTrue(ClassRoutes.list(cls("11"), "teachers").contains("13800000004"));
    }

    @Test
    public void switchTheCurrentClass() {
        Activity main = classTab("13800000005");
        waitFor(() -> texts(main).contains("中一班"));
        Intent request = clickToStart(main, main, R.id.rl_class_name_title);
        Activity change = open(request);
        ListView list = change.findViewById(R.id.listView);
        // This teacher belongs to two classes, so the test waits until both rows are drawn before
        // clicking.
        waitFor(() -> list.getChildCount() == 2);
        clickText(list, "小二班");
        back(main, request, change);
        waitFor(() -> texts(main).contains("小二班"));
        // The old name disappearing shows the tab replaced its content rather than adding to it.
        assertFalse(texts(main).contains("中一班"));
        // the other tabs read the current class from these
        assertEquals("13", U.getPreferences("class_id", ""));
        assertEquals("1", U.getPreferences("class_Grade", ""));
    }

    @Test
    public void addAChild() {
        Activity main = classTab("13800000001");
        waitFor(() -> texts(main).contains("小明"));
        // Opens the tab's menu entry and gets the intent of the add screen it starts.
        Intent request = menu(main, "添加幼儿");
        Activity add = open(request);
        waitFor(() -> texts(add).contains("小明"));
        type(add, R.id.et_add_student_name, "豆豆");
        type(add, R.id.et_add_phone, "13900000009");
        click(add, R.id.bt_save_add);
        // The new child first shows up in the add screen's own list.
        waitFor(() -> texts(add).contains("豆豆"));
        // Cancel finishes the add screen, which lets `back` return its result.
        click(add, R.id.tv_add_student_cancel);
        back(main, request, add);
        waitFor(() -> texts(main).contains("豆豆"));
    }

    @Test
    public void manageTheClass() {
        Activity main = classTab("13800000001");
        waitFor(() -> texts(main).contains("安安"));
        Intent request = menu(main, "班级编辑");
        Activity edit = open(request);
        waitFor(() -> texts(edit).contains("安安"));
        // The edit screen shows the current grade as "班级类别：大班".
        assertTrue(texts(edit).contains("班级类别：大班"));

        // delete a child
        View rows = edit.findViewById(R.id.rlv_student_list);
        View row = find(rows, "安安");
        // Climbs from the matched text up to the row that is a direct child of the list, so the
        // delete button found belongs to that row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_delete_student).performClick();
        sure();
        // The other child "小明" must remain, so only the one row was removed.
        waitFor(() -> !texts(edit).contains("安安") && texts(edit).contains("小明"));

        // change the grade
        click(edit, R.id.iv_edit_code);
        clickText(edit.getWindow().getDecorView(), "小班");
        // A grade change is saved straight to the server; "小班" becomes `class_type` "1".
        waitFor(() -> "1".equals(Db.s(cls("11"), "class_type")));

        // rename; an empty name is refused
        Intent renameRequest = clickToStart(edit, edit, R.id.iv_edit_name);
        Activity rename = open(renameRequest);
        assertEquals("大一班", ((EditText) rename.findViewById(R.id.et_edit_class_name)).getText().toString());
        // Clearing the name and committing is refused with a toast.
        type(rename, R.id.et_edit_class_name, "");
        click(rename, R.id.tv_edit_name_commit);
        assertEquals("班级名称不能为空", toast());
        type(rename, R.id.et_edit_class_name, "大二班");
        click(rename, R.id.tv_edit_name_commit);
        // The rename screen returns to `edit`, not to `main`.
        back(edit, renameRequest, rename);
        waitFor(() -> texts(edit).contains("大二班") && texts(edit).contains("班级类别：小班"));

        // The back arrow finishes the edit screen, so `back` can return its result to the tab.
        click(edit, R.id.iv_back);
        back(main, request, edit);
        waitFor(() -> texts(main).contains("大二班") && !texts(main).contains("安安"));
    }

    @Test
    public void onlyTheAdminRenamesAnotherTeacherApplies() {
        // This teacher is in class "11" but is not its admin.
        Activity main = classTab("13800000002");
        waitFor(() -> texts(main).contains("小明"));
        Activity edit = open(menu(main, "班级编辑"));
        waitFor(() -> texts(edit).contains("大一班"));
        // The rename icon is hidden for a non-admin.
        assertFalse(edit.findViewById(R.id.iv_edit_name).isShown());
        click(edit, R.id.tv_class_name);
        assertEquals("您没有权限管理班级", toast());
        // Tapping the name only toasts, and `next` returns null because no screen was started.
        assertNull(next(edit));

        click(edit, R.id.btn_apply_manager);
        sure();
        waitFor(() -> texts(edit).contains("审核中"));
        // After applying, the server records the state as 2 while the screen shows "审核中".
        assertEquals(2, ClassRoutes.isAdmin(cls("11"), "13800000002"));
    }

    @Test
    public void theAdminHandsOverThenLeavesAndNoLongerSeesTheClass() {
        Activity main = classTab("13800000001");
        waitFor(() -> texts(main).contains("小明"));
        // The admin may not leave yet, so the entry toasts and starts the transfer screen instead.
        Intent request = menu(main, "退出班级");
        assertEquals("请先移交管理权", toast());
        Activity transfer = open(request);
        ListView teachers = transfer.findViewById(R.id.lv_transfer_manage);
        // The class has two teachers, and both rows must be drawn.
        waitFor(() -> teachers.getChildCount() == 2);
        clickText(teachers, "王老师");
        click(transfer, R.id.tv_transfer_manager_commit);
        // Handing the admin role to oneself is refused.
        assertEquals("不可转给自己", toast());
        clickText(teachers, "李老师");
        click(transfer, R.id.tv_transfer_manager_commit);
        back(main, request, transfer);
        // The admin role has moved to the other teacher on the server.
        assertEquals("13800000002", Db.s(cls("11"), "admin"));

        // Now no longer admin, the same entry asks for confirmation instead of starting a screen.
        menu(main, "退出班级");
        sure();
        // With no class left, the tab falls back to its empty state.
        waitFor(() -> main.findViewById(R.id.btn_class_create).isShown());
        assertFalse(ClassRoutes.list(cls("11"), "teachers").contains("13800000001"));
    }

    // ---------------------------------------------------------------- helpers

    /** A seeded teacher's session, started at MainActivity, which opens on the Class tab. */
    private Activity classTab(String userId) {
        loginAs(userId);
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private Activity open(Intent intent) {
        Activity a = start(intent);
        opened.add(a);
        return a;
    }

    /** Clicks the view and returns the intent of the screen it starts (for a result) from `from`. */
    private static Intent clickToStart(Activity from, Activity in, int id) {
        click(in, id);
        // The click may start the screen only after asynchronous work, so the test waits until an
        // intent is queued.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** The next screen of the app started (the system's permission requests are passed over); null if none. */
    private static Intent next(Activity from) {
        Intent i;
        // Intents with no component are the system's permission requests and are passed over; the
        // loop stops at the first app screen or at null.
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** Picks an entry of the Class tab's "..." menu; returns the screen it starts, if any. */
    private static Intent menu(Activity main, String entry) {
        settle();
        click(main, R.id.rl_class_empty_menu);
        // The latest popup window is the "..." menu just opened by the click above.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
        return next(main);
    }

    /** Waits for the screen to close and hands its result to the screen that started it. */
    private static void back(Activity to, Intent request, Activity from) {
        waitFor(from::isFinishing);
        // The result is delivered under the original request intent, so the starter matches it to
        // its request.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idleFor(100);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view showing this text under root (or its nearest clickable parent). */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        // Climbs to the nearest ancestor with a click listener, but stops below a ListView.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View
                && !(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        // List rows carry no listener of their own, so the list's item click runs with the row's
        // position and id.
        if (!v.hasOnClickListeners() && v.getParent() instanceof ListView) {
            ListView list = (ListView) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        idleFor(100);
    }

    private static View find(View v, String text) {
        // Matches the trimmed text exactly; the search is depth-first, and the first match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Confirms the DialogCourseSureCancel on show. */
    private static void sure() {
        idleFor(100);
        // Taps the confirm button of the most recent dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_course_sure).performClick();
        idleFor(100);
    }

    private static String toast() {
        // `String.valueOf` turns a missing toast (null) into "null", so the comparisons fail
        // without throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static JsonObject cls(String id) {
        return server.db.find("classes", "class_id", id);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test.
            throw new AssertionError(e);
        }
    }
}
