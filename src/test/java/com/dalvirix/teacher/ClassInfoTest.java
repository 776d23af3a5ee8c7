/*
 * Drives the Class tab's screens in Robolectric against the stub server and checks what they show
 * against the server's seeded rows. Each test starts from classTab or checklist, which log in as
 * the seeded teacher and open MainActivity, then walks forward by taking each intent a screen
 * started and opening it with next. Every opened screen's controller goes into screens, and
 * destroyScreens tears them down after the test. Some tests seed the server's db before opening
 * screens, and others check the db after a button has sent its request.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.modular_class.CourseStatusActivity;
import com.dalvirix.teacher.ui.activity.modular_class.FamilyTaskActivity;
import com.dalvirix.teacher.ui.activity.modular_class.ScheduleIndexActivity;
import com.dalvirix.teacher.ui.activity.modular_class.ScheduleStudentListActivity;
import com.dalvirix.teacher.ui.activity.modular_class.StudentActivity;
import com.dalvirix.teacher.ui.dialog.DialogCourseSureCancel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the Class tab: the student profile (J14), the setup checklist (J15), course status (J16) and
 * family tasks (J17), against the stand-in server (StudentRoutes).
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassInfoTest extends AppTestBase {

    /** Screens started here, destroyed after each test (MainActivity and CourseStatusActivity register with the static EventBus). */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * setup takes the activity through create, start and resume. The 100 ms idle lets posted and
     * debounced work run before the caller reads views.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        idleFor(100);
        return c.get();
    }

    /** The next screen `from` started, which must be of that type. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Screens are often started only after a network answer, hence the wait.
        // getNextStartedActivity removes the intent it returns, so a later call sees the following
        // start. The class check fails the test at once on a wrong screen.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    @After
    public void destroyScreens() {
        // Controllers are torn down in the order they were opened.
        for (ActivityController<? extends Activity> c : screens) {
            c.pause().stop().destroy();
        }
    }

    /** The app's main screen for the seeded teacher, its Class tab showing class 11. */
    private Activity classTab() {
        loginAs("13800000001");
        Activity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The row for "小明" appears only once the class list has loaded from the server, so this
        // wait marks the tab as ready.
        waitFor(() -> row(main, R.id.recycler_detail_view, R.id.tv_child_name, "小明") != null);
        return main;
    }

    /** The setup checklist, opened from the Class tab. */
    private Activity checklist() {
        Activity main = classTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_schedule).getVisibility());
        click(main, R.id.rl_schedule);
        Activity schedule = next(main, ScheduleIndexActivity.class);
        // "1位" is the count of children not yet in the class, which arrives with the checklist's
        // data; until it shows, other counters may still hold layout defaults.
        waitFor(() -> text(schedule, R.id.tv_student_add_class_num).equals("1位"));
        return schedule;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list whose text view `id` shows `value`. */
    private static View row(Activity a, int list, int id, String value) {
        // Only rows the RecyclerView has laid out are searched, so a row scrolled out of view is
        // not found. The fixed w360dp-h640dp screen makes that layout the same in every run. The
        // first matching row wins, and null means no match yet, which suits waitFor.
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && value.equals(t.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static String rowText(Activity a, int list, int key, String value, int id) {
        View row = row(a, list, key, value);
        // Passes null through when the row is absent instead of throwing, so callers can poll with
        // it.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void studentProfileShowsCountersTilesAndReport() {
        Activity main = classTab();
        row(main, R.id.recycler_detail_view, R.id.tv_child_name, "小明").performClick();
        Activity a = next(main, StudentActivity.class);
        // The task counter is awaited as the sign that the profile has loaded; the other counters
        // come in the same answer and are read directly.
        waitFor(() -> text(a, R.id.tv_task).equals("4"));
        assertEquals("12", text(a, R.id.tv_star));
        assertEquals("5", text(a, R.id.tv_continu));
        assertEquals("23", text(a, R.id.tv_total));
        assertEquals("小明", text(a, R.id.tv_student_name));
        // one tile per category, counting the tasks of that category the child has done
        assertEquals("1", rowText(a, R.id.rlv_course, R.id.tv_student_status_name, "科学", R.id.tv_student_status_num));
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.rlv_course)).getAdapter().getItemCount());
        click(a, R.id.tv_student_report);
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), report.getComponent().getClassName());
        // loginAs makes tokens of the form "test-<user>-<nanos>", so only the start of the token
        // is checked, and the student id closes the query string.
        assertTrue(report.getStringExtra("key_url").startsWith(ApiConfig.BASE_URL + "teacher/student/report?token=test-"));
        assertTrue(report.getStringExtra("key_url").endsWith("&student_id=101"));
    }

    @Test
    public void checklistListsTheChildrenNotJoined() {
        Activity schedule = checklist();
        assertEquals("2", text(schedule, R.id.tv_class_situation_2_num));
        assertEquals("4", text(schedule, R.id.tv_class_situation_4));
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.rl_schedule_week_arrange_done).getVisibility());
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.rl_schedule_family_task_todo).getVisibility());
        click(schedule, R.id.rl_add_class);
        Activity list = next(schedule, ScheduleStudentListActivity.class);
        waitFor(() -> row(list, R.id.rlv_s_s_list, R.id.tv_schedule_student_name, "朵朵") != null);
        assertEquals("13900000003", rowText(list, R.id.rlv_s_s_list, R.id.tv_schedule_student_name, "朵朵", R.id.tv_schedule_student_tell));
        // One laid-out row means 朵朵 is the only child listed as not joined.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rlv_s_s_list)).getChildCount());
    }

    @Test
    public void courseMarkedHeldThenItsHomeTaskSent() {
        Activity schedule = checklist();
        click(schedule, R.id.rl_class_situation);
        Activity courses = next(schedule, CourseStatusActivity.class);
        waitFor(() -> "未上课".equals(courseStatus(courses, "好饿的毛毛虫")));
        courseStatusView(courses, "好饿的毛毛虫").performClick();
        DialogCourseSureCancel dialog = null;
        // The last showing confirm dialog is taken. If none is showing, dialog stays null and the
        // next line fails with a NullPointerException.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DialogCourseSureCancel && d.isShowing()) {
                dialog = (DialogCourseSureCancel) d;
            }
        }
        assertEquals("确认已上课", dialog.getTitleView().getText().toString());
        dialog.getSureView().performClick();
        // the list reloads with the server's mark, and the course's home task page opens
        waitFor(() -> "已上课".equals(courseStatus(courses, "好饿的毛毛虫")));
        // Confirming a course as held also opens its home-task page, whose URL is built from the
        // server's own base URL and the course's activity id.
        Intent page = shadowOf(courses).getNextStartedActivity();
        assertEquals("home_url", page.getStringExtra("typeTag"));
        assertEquals(server.baseUrl() + "page/activity/homework?activity_id=a303", page.getStringExtra("key_url"));
        Activity h5 = start(page);
        click(h5, R.id.btn_homework_send);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(h5.isFinishing());
        // The send must have reached the server, which stores a task row for activity a303.
        assertFalse(server.db.where("tasks", "activity_id", "a303").isEmpty());
        // back on the checklist, it reloads: three of four held
        click(courses, R.id.iv_back_left);
        assertTrue(courses.isFinishing());
        // The finished screen's result is handed to the checklist by hand. The checklist reloads
        // even on RESULT_CANCELED, and its held count goes from 2 to 3.
        shadowOf(schedule).receiveResult(new Intent(schedule, CourseStatusActivity.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> text(schedule, R.id.tv_class_situation_2_num).equals("3"));
    }

    /** The server keeps each mark: leaving and reopening the course list shows it, both ways. */
    @Test
    public void heldMarkSurvivesAReload() {
        Activity schedule = checklist();
        click(schedule, R.id.rl_class_situation);
        Activity first = next(schedule, CourseStatusActivity.class);
        waitFor(() -> "已上课".equals(courseStatus(first, "小小播报员")));
        // held -> not held goes without a dialog
        courseStatusView(first, "小小播报员").performClick();
        waitFor(() -> "未上课".equals(courseStatus(first, "小小播报员")));
        click(first, R.id.iv_back_left);
        click(schedule, R.id.rl_class_situation);
        Activity again = next(schedule, CourseStatusActivity.class);
        // Waiting on a course other than the one checked ensures the reopened list has loaded
        // before its marks are read.
        waitFor(() -> courseStatus(again, "认识秋天的树叶") != null);
        assertEquals("未上课", courseStatus(again, "小小播报员"));
        assertEquals("已上课", courseStatus(again, "认识秋天的树叶"));
    }

    @Test
    public void familyTasksRemindPraiseAndLastWeek() {
        Activity schedule = checklist();
        click(schedule, R.id.rl_family_task);
        Activity a = next(schedule, FamilyTaskActivity.class);
        waitFor(() -> row(a, R.id.rlv_task_student_list, R.id.tv_task_name, "乐乐") != null);
        // All requests must end first, since the counters and list come from separate answers.
        settle();
        assertEquals("+1", text(a, R.id.tv_task_part_num));
        assertEquals("+1", text(a, R.id.tv_task_done_num));
        assertEquals("2人完成了家庭任务", text(a, R.id.tv_finish_num));
        click(a, R.id.btn_family_task);
        waitFor(() -> "一键提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the remind button, exactly one action "1" row exists for student 100.
        assertEquals(1, actions("1", "100"));
        click(a, R.id.rl_task_done);
        // Opening the done tab clears its own badge while the partly-done badge stays.
        assertEquals("", text(a, R.id.tv_task_done_num));
        assertEquals("+1", text(a, R.id.tv_task_part_num));
        waitFor(() -> row(a, R.id.rlv_task_student_list, R.id.tv_task_name, "小明") != null);
        assertEquals("完成2个任务", rowText(a, R.id.rlv_task_student_list, R.id.tv_task_name, "小明", R.id.tv_task_num));
        click(a, R.id.btn_family_task);
        waitFor(() -> "一键表扬成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same button on the done tab praises instead, recorded as action "3" for student 101.
        assertEquals(1, actions("3", "101"));
        click(a, R.id.rl_task_view);
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("key_url").contains("page/week/assignment/summary"));
    }

    /** Done / partly / not done: each joined child sits in one tab by this week's tasks done. */
    @Test
    public void familyTaskStatesFollowWhatTheChildrenDid() {
        // the parents' app reports: 乐乐 did one task of two, 安安 the second one
        finished("t1", "100");
        // Rows are inserted before the screen opens, so its first load already counts them.
        finished("t2", "102");
        Activity schedule = checklist();
        click(schedule, R.id.rl_family_task);
        Activity a = next(schedule, FamilyTaskActivity.class);
        waitFor(() -> text(a, R.id.tv_task_done_num).equals("+2"));
        assertEquals("+1", text(a, R.id.tv_task_part_num));
        // nobody left to do (朵朵 has not joined the class)
        waitFor(() -> a.findViewById(R.id.tl_empty).getVisibility() == View.VISIBLE);
        click(a, R.id.rl_task_part);
        waitFor(() -> row(a, R.id.rlv_task_student_list, R.id.tv_task_name, "乐乐") != null);
        assertEquals("完成1个任务", rowText(a, R.id.rlv_task_student_list, R.id.tv_task_name, "乐乐", R.id.tv_task_num));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rlv_task_student_list)).getChildCount());
        click(a, R.id.rl_task_done);
        waitFor(() -> row(a, R.id.rlv_task_student_list, R.id.tv_task_name, "安安") != null);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rlv_task_student_list)).getChildCount());
    }

    private static void finished(String task, String student) {
        // Mirrors the row that a child's finished task leaves in the server's task_finish table.
        JsonObject row = new JsonObject();
        row.addProperty("task_id", task);
        row.addProperty("student_id", student);
        server.db.insert("task_finish", row);
    }

    private static View courseStatusView(Activity a, String title) {
        // Returns the status view of the course row whose name matches, or null while that row is
        // not laid out.
        View row = row(a, R.id.rlv_course_status_list, R.id.tv_course_name_new, title);
        return row == null ? null : row.findViewById(R.id.tv_course_status);
    }

    private static String courseStatus(Activity a, String title) {
        View v = courseStatusView(a, title);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static int actions(String action, String studentId) {
        // Counts task_actions rows matching both the action code and the student id, both compared
        // as strings.
        return server.db.where("task_actions", r -> r.get("action").getAsString().equals(action)
                && r.get("student_id").getAsString().equals(studentId)).size();
    }
}
