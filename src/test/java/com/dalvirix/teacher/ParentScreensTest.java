/*
 * Drives the parent-app screens and older student pages under Robolectric: each test starts an
 * activity from an intent, clicks its views, and then checks which activity opens next, which
 * texts appear, and what the server's db and upload store hold. The start, follow, idleFor,
 * waitFor and texts helpers come from AppTestBase. The @Before method logs in first. Tests that
 * start a child home add it to homes, so that the @After method can take it off the default
 * EventBus.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvirix.teacher.ui.activity.ArticleDetailsActivity;
import com.dalvirix.teacher.ui.activity.GuestActivity;
import com.dalvirix.teacher.ui.activity.ShareActivity;
import com.dalvirix.teacher.ui.activity.UserChangeActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.modular_class.StudyTaskActivity;
import com.dalvirix.teacher.ui.activity.parent.HomeChangeChildActivity;
import com.dalvirix.teacher.ui.activity.parent.HomeChildActivity;
import com.dalvirix.teacher.ui.activity.parent.NotificationsChildActivity;
import com.dalvirix.teacher.ui.activity.parent.StudentReportActivity;
import com.dalvirix.teacher.ui.activity.parent.dialog.ParentalControlDialog;
import com.dalvirix.teacher.ui.activity.studentdetails.StudentDetailsActivity;
import com.dalvirix.teacher.ui.activity.studentdetails2.ThisWeekFragment;
import com.dalvirix.teacher.ui.activity.studentdetails2.StudentDetails2Activity;
import com.dalvirix.teacher.ui.activity.studentdetails2.StudentHistoryActivity;
import com.dalvirix.teacher.ui.activity.teacher.EvaluatingHstoryActivity;
import com.dalvirix.teacher.ui.activity.teacher.TeacherCommentActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J41: the parent-app screens and the older student pages, started by an intent as the host can,
 * against the stand-in server.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParentScreensTest extends AppTestBase {

    @Before
    public void teacher() {
        // Runs before each test, so every test starts after this login.
        loginAs("13800000001");
    }

    /** The child home registers on the static EventBus until it is destroyed. */
    @After
    public void unregister() {
        // These activities are never destroyed here, so without this loop each one would stay
        // registered on the process-wide bus into later tests.
        for (Activity a : homes) {
            EventBus.getDefault().unregister(a);
        }
    }

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's child
     * homes.
     */
    private final java.util.List<Activity> homes = new java.util.ArrayList<>();

    @Test
    public void parentalGateOpensTheReportsAndTheTeacherChoiceGoesBack() {
        Activity chooser = start(UserChangeActivity.class);
        chooser.findViewById(R.id.iv_is_parent).performClick();
        // Choosing the parent role must launch the child home.
        assertEquals(HomeChildActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        HomeChildActivity.createIntent(chooser, "小明", "101");
        FragmentActivity home = (FragmentActivity) follow(chooser);
        // Recorded so the @After method can unregister it.
        homes.add(home);

        home.findViewById(R.id.ib_parent).performClick();
        // Idling lets the dialog's fragment transaction commit before it is looked up by tag.
        idleFor(100);
        ParentalControlDialog gate = (ParentalControlDialog) home.getSupportFragmentManager().findFragmentByTag("PARENTAL_CONTROL_DIALOG");
        // The dialog keeps its number views in sparseArray and picks the one to hold by
        // selectRandomInt, so the test reads that index to press the right view.
        View number = gate.sparseArray.get(gate.selectRandomInt);
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the view stays pressed while the clock
        // advances.
        number.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleFor(3500); // held for three seconds
        Activity reports = follow(home);
        assertEquals(StudentReportActivity.class, reports.getClass());
        // The title arrives from the server, so the test waits until a text ends with the report
        // suffix.
        waitFor(() -> texts(reports).stream().anyMatch(t -> t.endsWith("学习报告")));

        reports.findViewById(R.id.tv_change_user).performClick();
        idleFor(100);
        DialogFragment change = (DialogFragment) ((FragmentActivity) reports).getSupportFragmentManager().findFragmentByTag("CHANGE_USER_DIALOG");
        change.getView().findViewById(R.id.i_am_teacher).performClick();
        // Choosing the teacher role in the change-user dialog launches MainActivity and finishes
        // the report page.
        assertEquals(MainActivity.class.getName(), shadowOf(reports).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reports.isFinishing());
    }

    @Test
    public void historyListsTheChildsTasksAndLoadsOlderOnes() {
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), StudentHistoryActivity.class)
                .putExtra("class_id", "11").putExtra("student_id", "101").putExtra("student_name", "小明")
                .putExtra("student_status", 2));
        // The first page of tasks has loaded once this title appears.
        waitFor(() -> texts(a).contains("认识颜色"));
        // The completed-game count shown at the top comes from the server.
        assertEquals("7", ((android.widget.TextView) a.findViewById(R.id.tv_all_complete_game_number)).getText().toString());
        assertFalse(texts(a).contains("折纸小船"));
        // The last adapter row is the load-more row, and showing it asks for the next page.
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the load-more row
        // The scroll is repeated inside the wait because each arriving page grows the adapter and
        // moves the last position.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(a).contains("认识形状");
        });
    }

    @Test
    public void detailPagesShowTheWeeksHomeworkAndANotJoinedChildCanBeRemoved() {
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), StudentDetails2Activity.class)
                .putExtra("class_id", "11").putExtra("student_id", "101").putExtra("student_name", "小明")
                .putExtra("student_status", 2));
        // Both homework titles come from the details page once its request returns.
        waitFor(() -> texts(a).contains("亲子阅读：小熊过河"));
        assertTrue(texts(a).contains("跳绳练习"));
        // this week's page: 0 of its 1 homework finished (last week had 1 of 2)
        View thisWeek = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThisWeekFragment).findFirst().get().getView();
        // The fragment fills its counters after its own request, and the total is shown with a
        // leading slash, so this waits for "/1".
        waitFor(() -> "/1".equals(((TextView) thisWeek.findViewById(R.id.tv_total_task)).getText().toString()));
        assertEquals("0", ((TextView) thisWeek.findViewById(R.id.tv_finish_task)).getText().toString());

        // This intent has no student_status and carries a user_id, which is the parent-not-joined
        // case.
        Activity remove = start(new Intent(RuntimeEnvironment.getApplication(), StudentDetails2Activity.class)
                .putExtra("class_id", "11").putExtra("student_id", "103").putExtra("student_name", "朵朵")
                .putExtra("user_id", "13900000103"));
        // the parent's number to check, not the teacher's
        assertEquals("13900000103", ((TextView) remove.findViewById(R.id.tv_student_tell)).getText().toString());
        remove.findViewById(R.id.tv_student_comment).performClick(); // "删除" while the parent has not joined
        idleFor(100);
        ((DialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // The page finishes only after the delete request returns.
        waitFor(remove::isFinishing);
        // The student row must be gone from the server's table.
        assertEquals(null, server.db.find("students", "student_id", "103"));
    }

    @Test
    public void voiceCommentIsRecordedUploadedAndStored() {
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), StudentDetails2Activity.class)
                .putExtra("class_id", "11").putExtra("student_id", "101").putExtra("student_name", "小明")
                .putExtra("student_status", 2));
        details.findViewById(R.id.tv_student_comment).performClick();
        Activity comment = follow(details);
        assertEquals(TeacherCommentActivity.class, comment.getClass());
        // Drains every queued started intent so the comment page's own launches don't linger in
        // the queue.
        while (shadowOf(comment).getNextStartedActivity() != null) {
            // the microphone permission request
        }
        // The prompt text is loaded from the server, which shows the page has its data.
        waitFor(() -> texts(comment).contains("请家长和孩子一起回顾今天学的儿歌，听听老师对孩子的点评。"));

        comment.findViewById(R.id.iv_mic).performClick();
        // 4100 ms of recording gives a whole-second duration of 4, which is checked below.
        idleFor(4100);
        comment.findViewById(R.id.iv_icon_recording).performClick();
        idleFor(100);
        // Stopping the recording reveals the panel with the confirm button.
        assertEquals(View.VISIBLE, comment.findViewById(R.id.rl_recording_done).getVisibility());
        comment.findViewById(R.id.iv_icon_check).performClick();
        waitFor(() -> "上传录音成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload stores a message addressed to the child's student id.
        JsonObject message = server.db.find("messages", "message_to", "101");
        assertEquals("小明", message.get("message_to_name").getAsString());
        assertEquals(4, message.get("message_duration").getAsInt());
        // The stored content is a URL whose last path segment is the key of the uploaded bytes.
        String url = message.get("message_content").getAsString();
        assertEquals((byte) 0xFF, server.uploads.get(url.substring(url.lastIndexOf('/') + 1))[0]); // an MP3 frame
        // listed first in the teacher's evaluation history
        Activity history = start(EvaluatingHstoryActivity.class);
        // The history row shows the 4-second duration followed by a closing quote mark.
        waitFor(() -> texts(history).contains("4”"));
    }

    @Test
    public void screensWithoutAJobOfTheirOwnStartAndClose() {
        FragmentActivity home = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), HomeChildActivity.class)
                .putExtra("key_student_id", "101").putExtra("key_student_name", "小明"));
        homes.add(home);
        // The buy button opens a dialog fragment tagged "buy".
        home.findViewById(R.id.bt_buy).performClick();
        idleFor(100);
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("buy")).getView().findViewById(R.id.bt_game_buy_sure).performClick();
        idleFor(100);
        // Confirming the purchase dismisses the dialog, so the tag no longer resolves.
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("buy"));
        home.findViewById(R.id.ib_dope).performClick();
        Activity notifications = follow(home);
        assertEquals(NotificationsChildActivity.class, notifications.getClass());

        Activity change = start(new Intent(RuntimeEnvironment.getApplication(), HomeChangeChildActivity.class)
                .putExtra("key_student_id", "101").putExtra("key_student_name", "小明"));
        change.findViewById(R.id.iv_close).performClick();
        // Closing the change-child page returns the same student id it was started with.
        assertEquals("101", shadowOf(change).getResultIntent().getStringExtra("key_student_id"));

        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), StudentDetailsActivity.class)
                .putExtra("key_student_name", "小明"));
        // The old details page shows the name passed in its intent.
        assertTrue(texts(details).contains("小明"));
        // Each of these activities is started with no extras, and the test only checks that it
        // comes up as the requested class.
        for (Class<? extends Activity> shell : java.util.Arrays.asList(GuestActivity.class, ShareActivity.class,
                ArticleDetailsActivity.class, StudyTaskActivity.class)) {
            assertEquals(shell, start(shell).getClass());
        }
    }
}
