/*
 * Runs the "+" menu's class notice and the week plan screens end to end under Robolectric at a
 * fixed screen size: each test starts a screen, clicks views found by id or by their visible text,
 * and checks the next started screen and the rows stored in server.db. The helpers find a visible
 * TextView by its text, climb from a row's text to the row's check box, and click the nearest
 * clickable ancestor, idling 300 ms after each click. Setup logs in the teacher, stores class 11
 * and grade 3 in preferences and grants camera, audio and storage permissions.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.add.ClassNoticeActivity;
import com.dalvirix.teacher.ui.activity.add.WeekAddActivity;
import com.dalvirix.teacher.ui.activity.add.WeekChooseActivity;
import com.dalvirix.teacher.ui.activity.add.WeekChooseHomeworkActivity;
import com.dalvirix.teacher.ui.activity.add.WeekChooseLessonActivity;
import com.dalvirix.teacher.ui.activity.add.WeekLessonPlanChooseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.U;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

/** The "+" menu's class notice and the week plans (J25-J28) against the stand-in server. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeekPlanTest extends AppTestBase {

    /**
     * The class and grade saved here are the class_id "11" that the stored rows are later checked
     * against.
     */
    @Before
    public void session() {
        loginAs("13800000001");
        U.savePreferences("class_id", "11");
        U.savePreferences("class_Grade", "3");
        // granted, so the screens ask nothing of the system and start only the app's own screens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void plusMenuClassNoticeReachesParentsAndTheHomeHeader() {
        Activity main = start(MainActivity.class);
        // The child's name on screen shows that the home data has arrived.
        waitFor(() -> texts(main).contains("小明"));
        click(main.findViewById(R.id.ll_home));
        waitFor(() -> main.findViewById(R.id.include_item_header).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.ll_control));
        // The "+" tab opens a PopupWindow, reached through the application's latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.ll_main_add_class_notice));
        Activity notice = follow(main);
        assertEquals(ClassNoticeActivity.class, notice.getClass());
        ((EditText) notice.findViewById(R.id.et_class_notice_content)).setText("明天春游，请带水壶");
        click(notice.findViewById(R.id.rl_show_base_title_right));
        // The notice screen finishes once the notice has been saved.
        waitFor(notice::isFinishing);
        JsonObject row = server.db.find("notices", "content", "明天春游，请带水壶");
        assertEquals("11", Db.s(row, "class_id"));
        assertEquals("13800000001", Db.s(row, "user_id"));
        // The home header now shows the notice just sent.
        assertEquals("明天春游，请带水壶", ((TextView) main.findViewById(R.id.tv_show_notification_content)).getText().toString());
    }

    @Test
    public void weekWizardMakesThePlanAndOpensTheAssignmentPage() {
        // no plan yet: the "+" menu's week plan opens the first-plan wizard
        Activity main = start(MainActivity.class);
        settle();
        weekPlanEntry(main);
        Activity weeks = follow(main);
        assertEquals(WeekChooseActivity.class, weeks.getClass());
        // The week list arrives from the server, so its rows are awaited before clicking.
        waitFor(() -> text(weeks, "第3周") != null);
        click(text(weeks, "第3周"));
        click(weeks.findViewById(R.id.tv_week_choose_next));
        Activity lessons = follow(weeks);
        waitFor(() -> text(lessons, "落叶飘飘") != null);
        // box picks the check box of the lesson's row, not the row text.
        click(box(text(lessons, "落叶飘飘")));
        click(box(text(lessons, "果园丰收")));
        click(lessons.findViewById(R.id.tv_week_choose_lesson_next));
        Activity tasks = follow(lessons);
        waitFor(() -> text(tasks, "捡三片不同的落叶") != null);
        click(box(text(tasks, "捡三片不同的落叶")));
        click(box(text(tasks, "说出三种秋天的水果")));
        click(tasks.findViewById(R.id.tv_week_choose_lesson_next));
        // peek leaves the intent queued; getNextStartedActivity on the next line removes it.
        waitFor(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        Intent page = shadowOf(tasks).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // 203 is the week_subject_id of the new plan, passed in the assignment page's URL.
        assertTrue(page.getStringExtra("assignment_list_url").contains("week_subject_id=203"));
        JsonObject plan = server.db.find("week_plans", "week_subject_id", "203");
        // The plan holds the ids of the two ticked lessons and, in assignment, of the two ticked
        // tasks.
        assertEquals("[\"5031\",\"5032\"]", plan.get("activity").toString());
        assertEquals("[\"7071\",\"7081\"]", plan.get("assignment").toString());
        // The homework row names the week chosen in the first step.
        assertEquals("第3周", Db.s(server.db.find("home_homework", "week_subject_id", "203"), "weeks"));

        // the assignment page sends the homework to the parents
        Activity h5 = start(page);
        assertTrue(texts(h5).contains("周家庭任务"));
        click(h5.findViewById(R.id.tv_homework_send_parent));
        waitFor(() -> plan.get("sent").getAsInt() == 1);

        // a plan made, weeks left: the same entry now continues the plans
        weekPlanEntry(main);
        // Once a plan exists and weeks remain, the same entry opens the plan chooser instead of
        // the wizard.
        assertEquals(WeekLessonPlanChooseActivity.class, follow(main).getClass());
    }

    @Test
    public void wholeTermArrangedAutomaticallyOrByHand() {
        Activity choose = start(WeekLessonPlanChooseActivity.class);
        // The greeting names the logged-in teacher.
        assertTrue(texts(choose).contains("王老师,您好。"));
        click(choose.findViewById(R.id.tv_week_plan_choose_manual));
        // Manual arranging goes to the week chooser.
        assertEquals(WeekChooseActivity.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        // Course count before auto arranging, for the comparison below.
        int thisWeek = server.db.where("week_courses", "class_id", "11").size();
        click(choose.findViewById(R.id.tv_week_plan_choose_auto));
        waitFor(() -> choose.findViewById(R.id.rl_show_homework_complete).getVisibility() == View.VISIBLE);
        assertTrue(texts(choose).contains("本学期全部课程已全部排完"));
        // Auto arranging stores one plan per week, 6 for this class.
        assertEquals(6, server.db.where("week_plans", "class_id", "11").size());
        assertEquals(thisWeek + 2, server.db.where("week_courses", "class_id", "11").size()); // this week's, for the Find tab
        JsonObject state = server.db.find("weekplan_state", "class_id", "11");
        // Both state flags are 0 after an automatic arrangement.
        assertEquals(0, state.get("is_first").getAsInt());
        assertEquals(0, state.get("create_type").getAsInt());

        // all weeks arranged: the "+" menu's week plan shows the "all arranged" panel instead
        Activity main = start(MainActivity.class);
        settle();
        View menu = weekPlanEntry(main);
        waitFor(() -> menu.findViewById(R.id.rl_show_homework_complete).getVisibility() == View.VISIBLE);
        assertEquals("本学期全部课程已全部排完", ((TextView) menu.findViewById(R.id.tv_show_homework_parent)).getText().toString());
        // The panel replaces the menu's options, and no screen is started.
        assertEquals(View.GONE, menu.findViewById(R.id.lin).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(menu.findViewById(R.id.tv_homework_complete_sure));
        // The confirm button restores the menu's options and hides the panel.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lin).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.rl_show_homework_complete).getVisibility());
    }

    @Test
    public void activityAddedToTheWeeksTickedFromItsPage() {
        H5Activity h5 = start(new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("key_url", server.baseUrl() + "activity/5042").putExtra("activity_id", "5042")
                .putExtra("course", 1).putExtra("grade", "3"));
        click(h5.findViewById(R.id.iv_add_course));
        Activity add = follow(h5);
        assertEquals(WeekAddActivity.class, add.getClass());
        waitFor(() -> text(add, "第2周") != null);
        // Weeks 1, 2 and 3 ticked and 2 unticked again leave weeks 1 and 3, one class_courses row
        // each.
        click(text(add, "第1周"));
        click(text(add, "第2周"));
        click(text(add, "第3周"));
        click(text(add, "第2周")); // un-ticked again
        click(add.findViewById(R.id.tv_commit));
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("1", "3"), weeksOf("5042"));

        // back on the page (this week's course now): the next tap sends the weeks just chosen, which hold it already
        shadowOf(h5).receiveResult(add.getIntent(), Activity.RESULT_CANCELED, null);
        settle();
        click(h5.findViewById(R.id.iv_add_course));
        settle();
        assertEquals("课程已添加", ShadowToast.getTextOfLatestToast());
        // The course is already in the chosen weeks, so nothing is started and the stored weeks
        // stay 1 and 3.
        assertNull(shadowOf(h5).getNextStartedActivity());
        assertEquals(Arrays.asList("1", "3"), weeksOf("5042"));
    }

    /**
     * The weeks of every class_courses row for the activity, in table order.
     */
    private static List<String> weeksOf(String activityId) {
        List<String> weeks = new ArrayList<>();
        for (JsonObject c : server.db.where("class_courses", "activity_id", activityId)) {
            weeks.add(Db.s(c, "weeks"));
        }
        return weeks;
    }

    /** Taps the "+" tab, then its week-plan entry; returns the menu's view. */
    private static View weekPlanEntry(Activity main) {
        click(main.findViewById(R.id.ll_control));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.ll_main_add_week_plan));
        return menu;
    }

    @Test
    public void noWeekChosenIsRefused() {
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), WeekAddActivity.class)
                .putExtra("activity_id", "5042"));
        waitFor(() -> text(add, "第2周") != null);
        // Ticking and unticking the same week leaves none chosen.
        click(text(add, "第2周"));
        click(text(add, "第2周"));
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请先选择周再添加", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        Activity weeks = start(WeekChooseActivity.class);
        waitFor(() -> text(weeks, "第2周") != null);
        click(weeks.findViewById(R.id.tv_week_choose_next));
        assertEquals("请先选择周", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(weeks).getNextStartedActivity());
        // A refused add stores no course row.
        assertTrue(server.db.table("class_courses").isEmpty());
    }

    @Test
    public void fewerThanTwoLessonsRefused() {
        Activity lessons = start(new Intent(RuntimeEnvironment.getApplication(), WeekChooseLessonActivity.class)
                .putExtra("week_subject_id", "203").putExtra("week_choose_type", "manual"));
        waitFor(() -> text(lessons, "落叶飘飘") != null);
        // Only one lesson ticked, below the two required.
        click(box(text(lessons, "落叶飘飘")));
        click(lessons.findViewById(R.id.tv_week_choose_lesson_next));
        assertEquals("至少要选择2节课程!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lessons).getNextStartedActivity());
    }

    @Test
    public void lessonWithNoTaskRefused() {
        Activity tasks = start(new Intent(RuntimeEnvironment.getApplication(), WeekChooseHomeworkActivity.class)
                .putStringArrayListExtra("ActivityIdList", new ArrayList<>(Arrays.asList("5031", "5032"))));
        waitFor(() -> text(tasks, "捡三片不同的落叶") != null);
        // Only the first lesson has a task ticked.
        click(box(text(tasks, "捡三片不同的落叶")));
        click(tasks.findViewById(R.id.tv_week_choose_lesson_next));
        assertEquals("每一个课程至少要选择一个家庭任务,才能生成家庭作业!", ShadowToast.getTextOfLatestToast());
        // the first lesson's task un-ticked, the second's ticked: still one lesson without a task
        click(box(text(tasks, "捡三片不同的落叶")));
        click(box(text(tasks, "说出三种秋天的水果")));
        // Cleared so the next assertion cannot pass on the earlier toast.
        ShadowToast.reset();
        click(tasks.findViewById(R.id.tv_week_choose_lesson_next));
        assertEquals("每一个课程至少要选择一个家庭任务,才能生成家庭作业!", ShadowToast.getTextOfLatestToast());
        // Leaves time for any request; none may have created a plan.
        idleFor(500);
        assertTrue(server.db.table("week_plans").isEmpty());
    }

    /** Clicks the view or, for a row's text, the nearest parent that takes clicks. */
    private static void click(View v) {
        // Climbs until a clickable view or the root is reached; if none is clickable, the top view
        // reached is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idleFor(300);
    }

    /** The first visible TextView whose text contains the given text, or null. */
    private static TextView text(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    private static TextView find(View v, String s) {
        // Hidden or gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // CheckBox is a TextView, so it is left out to return the row's label; the match is a
        // substring match, first found depth-first.
        if (v instanceof TextView && !(v instanceof CheckBox) && ((TextView) v).getText().toString().contains(s)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The check box of the list row that shows the given text. */
    private static CheckBox box(View label) {
        // Walks up from the label; the first check box under the closest ancestor that contains
        // any is returned.
        for (View v = label; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            CheckBox b = findBox((ViewGroup) v.getParent());
            if (b != null) {
                return b;
            }
        }
        // Reached at the root; the message assumes the label is a TextView.
        throw new AssertionError("no check box near " + ((TextView) label).getText());
    }

    /**
     * Depth-first: returns the first check box in child order, or null.
     */
    private static CheckBox findBox(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof CheckBox) {
                return (CheckBox) c;
            }
            if (c instanceof ViewGroup) {
                CheckBox b = findBox((ViewGroup) c);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
