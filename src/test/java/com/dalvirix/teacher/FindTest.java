/*
 * Drives the Find tab of the teacher app (J18-J23) under Robolectric. Each test starts from
 * `openFindTab` or `openDiscover` in `FindTabBase`, which log in and wait for the Class tab to
 * settle the class and grade. Each screen a click starts is shown by `next` through a Robolectric
 * controller, and the test checks both the screen's texts and the extras the intent carries.
 * `returnResult` gives a finished screen's result back to its starter. `tick` and `ticked` work
 * the week-plan list, and `openField` walks from the activities to one field's list.
 * `closeScreens` in the base class destroys every shown screen after each test, newest first.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.resource.DiscoverAllDetailActivity;
import com.dalvirix.teacher.ui.activity.resource.DomainDetailListActivity;
import com.dalvirix.teacher.ui.activity.resource.EditWeekPlanActivity;
import com.dalvirix.teacher.ui.activity.resource.PreviewCourseActivity;
import com.dalvirix.teacher.ui.activity.resource.SeeALLActivity;
import com.dalvirix.teacher.ui.activity.teacher.ChangeClassTypeActivity;
import com.dalvirix.teacher.ui.fragment.AudioFragment;

import java.time.LocalDate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The Find tab (J18-J23) against the stand-in server's ResourceRoutes. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindTest extends FindTabBase {

    /**
     * J18: the week's courses of the class (held / not held, StudentRoutes' list), then this and
     * next week's activities of the class's grade; an activity opens its page.
     */
    @Test
    public void findTabShowsTheWeeksAndOpensAnActivity() {
        MainActivity main = openFindTab();
        // Waits until the week's course list has rows in both the held and not-held states.
        waitFor(() -> texts(main).contains("已上课") && texts(main).contains("未上课"));
        // a course opens with the class's grade (大班) before the activities were ever shown
        click(rowOf(main.findViewById(R.id.rlv_course_list), "未上课"));
        // The course screen gets the class's grade as the string "3" for 大班.
        assertEquals("3", next(main).getIntent().getStringExtra("grade"));
        // Switches the tab to its activity part.
        click(main, R.id.ll_course);
        waitFor(() -> texts(main).contains("国旗红红"));
        assertTrue(texts(main).contains("五十六个民族")); // next week
        // The banner's ViewPager is the first child of `bn_resource`.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.bn_resource)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        click(banner.getChildAt(0));
        // A banner opens a page whose URL is the server base URL followed by "page/banner?id=".
        assertTrue(next(main).getIntent().getStringExtra("key_url").startsWith(server.baseUrl() + "page/banner?id="));
        // The click goes to the `rl_show_territory_bg` view inside the row, not to the row itself.
        click(rowOf(main.findViewById(R.id.rv_show_this_week), "国旗红红").findViewById(R.id.rl_show_territory_bg));
        Activity page = next(main);
        assertEquals(H5Activity.class, page.getClass());
        // The activity page receives the activity's id as an extra.
        assertEquals("6010", page.getIntent().getStringExtra("activity_id"));
        assertTrue(page.getIntent().getStringExtra("key_url").startsWith(server.baseUrl()));
    }

    /** J19: tick courses of this week and save; reopened, the plan shows them ticked. */
    @Test
    public void editWeekPlanKeepsTheTickedCourses() {
        MainActivity main = openFindTab();
        click(main, R.id.tv_edit_attend_class);
        EditWeekPlanActivity edit = next(main);
        ListView list = edit.findViewById(R.id.lv_course_list);
        // Waits until the plan list has loaded its rows.
        waitFor(() -> rowOf(list, "画国旗") != null);
        tick(list, "国旗红红");
        tick(list, "画国旗");
        click(edit, R.id.tv_student_report);
        // A successful save toasts "编辑成功" and the screen finishes itself.
        waitFor(() -> "编辑成功".equals(toast()));
        assertTrue(edit.isFinishing());

        // Reopening the screen reads the saved plan back, so the ticks are checked after a round
        // trip.
        click(main, R.id.tv_edit_attend_class);
        EditWeekPlanActivity again = next(main);
        ListView list2 = again.findViewById(R.id.lv_course_list);
        waitFor(() -> rowOf(list2, "画国旗") != null);
        assertTrue(ticked(list2, "国旗红红"));
        assertTrue(ticked(list2, "画国旗"));
        assertFalse(ticked(list2, "祖国妈妈"));
        assertEquals("6", ((TextView) again.findViewById(R.id.tv_course_num)).getText().toString()); // ticked, not all
        // saved again untouched, the plan stays; the Find tab's course list (StudentRoutes'
        // getCourse) shows it
        click(again, R.id.tv_student_report);
        // The result is returned without pausing the tab, and the course list is then awaited
        // directly.
        waitFor(again::isFinishing);
        returnResult(again, main);
        RecyclerView courses = main.findViewById(R.id.rlv_course_list);
        waitFor(() -> courses.getAdapter().getItemCount() > 0);
        // A RecyclerView only lays out rows near the visible area, so it scrolls to the last row
        // before looking for "画国旗".
        courses.scrollToPosition(courses.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(main).contains("画国旗"));
    }

    private static void tick(ListView list, String title) {
        View row = rowOf(list, title);
        // A tick is a list item click at the row's position; the id passed is 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        idleFor(100);
    }

    private static boolean ticked(ListView list, String title) {
        ImageView status = rowOf(list, title).findViewById(R.id.iv_course_status);
        // A row counts as ticked when its status image was created from `icon_selected`.
        return shadowOf(status.getDrawable()).getCreatedFromResId() == R.mipmap.icon_selected;
    }

    /** J20: all courses: the grade's months, a month's weeks as tabs, a week's activities. */
    @Test
    public void allCoursesByMonthWeekAndActivity() {
        MainActivity main = openDiscover();
        click(main, R.id.tv_all_course);
        SeeALLActivity all = next(main);
        LocalDate now = LocalDate.now();
        // Month labels are the year, "年", the month number with no zero padding, and "月"; for
        // month 3 the label ends in "3月".
        String thisMonth = now.getYear() + "年" + now.getMonthValue() + "月";
        // The previous month is listed too, and `minusMonths` carries January back to December of
        // the prior year.
        LocalDate last = now.minusMonths(1);
        waitFor(() -> texts(all).contains(thisMonth));
        assertTrue(texts(all).contains(last.getYear() + "年" + last.getMonthValue() + "月"));

        click(rowOf(all.findViewById(R.id.rlv_discover_all_list), thisMonth).findViewById(R.id.rl_show_item_color));
        DiscoverAllDetailActivity month = next(all);
        TabLayout tabs = month.findViewById(R.id.tab_title);
        // The month shows its two weeks as tabs.
        waitFor(() -> tabs.getTabCount() == 2 && texts(month).contains("画国旗"));
        assertEquals(thisMonth, ((TextView) month.findViewById(R.id.tv_discover_all_detail_title)).getText().toString());
        assertEquals("我的祖国", tabs.getTabAt(0).getText().toString());
        assertEquals("民族大家庭", tabs.getTabAt(1).getText().toString());
        assertTrue(texts(month).contains("数学")); // the field of 数一数国旗上的星

        tabs.getTabAt(1).select();
        ViewPager pager = month.findViewById(R.id.vp_discover);
        // Selecting tab 1 must move the pager to page 1 before the second week's activity is
        // searched.
        waitFor(() -> pager.getCurrentItem() == 1 && texts(month).contains("五十六个民族"));
        // `item` searches every list under the pager to find the row on the selected page.
        View item = item(pager, "五十六个民族");
        click(item.findViewById(R.id.rl_discover_detail_title));
        Activity page = next(month);
        assertEquals(H5Activity.class, page.getClass());
        assertEquals("6014", page.getIntent().getStringExtra("activity_id"));
    }

    /** J21: a field's activities, then only those of one week subject picked in the filter. */
    @Test
    public void fieldActivitiesFilteredByWeekSubject() {
        DomainDetailListActivity field = openField("语言");
        RecyclerView list = field.findViewById(R.id.rlv_domain_detail_list);
        // The first page of the field holds 10 activities.
        assertEquals(10, list.getAdapter().getItemCount());

        click(field, R.id.rl_show_all_subjects);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView months = popup.getContentView().findViewById(R.id.rv_show_month_subjects);
        RecyclerView weeks = popup.getContentView().findViewById(R.id.rv_show_week_subjects);
        // The filter popup lists four month subjects.
        waitFor(() -> months.getChildCount() == 4);
        // Month rows read as the current month number followed by "月 我是中国人".
        click(rowOf(months, LocalDate.now().getMonthValue() + "月 我是中国人"));
        waitFor(() -> rowOf(weeks, "我的祖国") != null);
        click(rowOf(weeks, "我的祖国"));
        // Picking the week narrows the list to 3 activities and closes the popup.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(popup.isShowing());
        assertEquals("我的祖国", ((TextView) field.findViewById(R.id.tv_show_choose_subject_name)).getText().toString());
        assertNotNull(rowOf(list, "国旗红红"));
        assertNull(rowOf(list, "五十六个民族"));
        click(field, R.id.iv_back);
        // Leaving resets the static `weekSubjectID`, so the next field list starts unfiltered.
        assertNull(DomainDetailListActivity.weekSubjectID);
    }

    /** Paging by field stops at the last page: 12 activities are 10 + 2, then no more requests. */
    @Test
    public void fieldPagingStopsAtTheLastPage() {
        DomainDetailListActivity field = openField("语言");
        RecyclerView list = field.findViewById(R.id.rlv_domain_detail_list);
        // Scrolling far past the end reaches the bottom and loads the next page.
        list.scrollBy(0, 100000);
        // 12 = 10 from the first page + 2 from the second.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Idles so that any further request has time to run.
        idleFor(500);
        list.scrollBy(0, 100000);
        waitFor(() -> texts(field).contains("全部加载完成"));
        list.scrollBy(0, 100000);
        idleFor(500);
        // The count stays at 12, so no third page was added.
        assertEquals(12, list.getAdapter().getItemCount());
        click(field, R.id.iv_back);
    }

    /** A field list that was left no longer hears the filter of the next one (mend: it unregisters). */
    @Test
    public void leftFieldListLeavesTheEventBus() {
        DomainDetailListActivity first = openField("数学");
        click(first, R.id.iv_back);
        // Destroys the screens here so the check runs after `onDestroy`; the later `@After` call
        // skips screens already destroyed.
        closeScreens();
        assertFalse(EventBus.getDefault().isRegistered(first));
    }

    private DomainDetailListActivity openField(String name) {
        MainActivity main = openDiscover();
        click(main, R.id.tv_all_course);
        SeeALLActivity all = next(main);
        click(all, R.id.tv_all_field);
        waitFor(() -> rowOf(all.findViewById(R.id.mgv_field), name) != null);
        click(rowOf(all.findViewById(R.id.mgv_field), name).findViewById(R.id.iv_field));
        DomainDetailListActivity field = next(all);
        // Waits until the field's first page has loaded.
        waitFor(() -> ((RecyclerView) field.findViewById(R.id.rlv_domain_detail_list)).getAdapter().getItemCount() > 0);
        assertEquals(name, ((TextView) field.findViewById(R.id.tv_show_domain_name)).getText().toString());
        return field;
    }

    /** J22: picking 小班 makes the Find tab show that grade's activities instead of the class's (大班). */
    @Test
    public void pickedGradeFiltersTheCourses() {
        MainActivity main = openDiscover();
        click(main, R.id.tv_class_select);
        ChangeClassTypeActivity grade = next(main);
        // Picking 小班 finishes the grade screen at once.
        click(grade, R.id.rl_class_smell);
        assertTrue(grade.isFinishing());
        // The tab gets the picked grade through the result, without a pause and resume.
        returnResult(grade, main);
        waitFor(() -> texts(main).contains("自己洗小手"));
        assertTrue(texts(main).contains("我会自己吃饭"));
        assertFalse(texts(main).contains("国旗红红"));
    }

    /** J23: an activity's steps one by one: picture, audio (plays), video (plays), and back. */
    @Test
    public void previewStepsOneByOne() {
        MainActivity main = openDiscover();
        RecyclerView thisWeek = main.findViewById(R.id.rv_show_this_week);
        // Scrolls to position 3 so that the row for "数一数国旗上的星" is laid out.
        thisWeek.scrollToPosition(3);
        waitFor(() -> rowOf(thisWeek, "数一数国旗上的星") != null);
        click(rowOf(thisWeek, "数一数国旗上的星").findViewById(R.id.rl_show_territory_bg));
        Activity page = next(main);
        click(page, R.id.iv_small_play);
        PreviewCourseActivity preview = next(page);
        ViewPager pager = preview.findViewById(R.id.viewpager);
        // The activity has three steps, one pager page each.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertTrue(texts(preview).contains("第1步/共3步"));
        assertTrue(texts(preview).contains("看一看国旗"));
        waitFor(() -> ((ImageView) preview.findViewById(R.id.iv_show_preview_course_pic)).getDrawable() != null);

        // Builds the track's URL from the server base URL by replacing "v3/" with
        // "files/res_song.mp3".
        String song = server.baseUrl().replace("v3/", "files/res_song.mp3");
        // Registers the track with a duration of 125000 ms and a 1000 ms preparation delay; 125000
        // ms is 2 minutes 5 seconds, the "02:05" awaited below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(125000, 1000));
        click(preview, R.id.tv_next_page);
        assertEquals(1, pager.getCurrentItem());
        click(preview, R.id.iv_show_preview_audio_play);
        // left for the home screen while the track loads: it is ready on return, and not playing
        controllerOf(preview).pause();
        waitFor(() -> "02:05".contentEquals(((TextView) preview.findViewById(R.id.tv_show_audio_total_time)).getText()));
        // Reads the `mediaPlayer` field of the pager's AudioFragment by reflection.
        MediaPlayer player = ReflectionHelpers.getField(preview.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioFragment).findFirst().get(), "mediaPlayer");
        assertFalse(player.isPlaying());
        controllerOf(preview).resume();
        // After resuming, a second tap starts playback.
        click(preview, R.id.iv_show_preview_audio_play);
        assertTrue(player.isPlaying());

        click(preview, R.id.tv_next_page);
        assertEquals(2, pager.getCurrentItem());
        View video = preview.findViewById(R.id.vv_show_preview_course_video);
        // The `iv_pause` button starts the video.
        click(preview, R.id.iv_pause);
        assertTrue(((android.widget.VideoView) video).isPlaying());

        click(preview, R.id.tv_pre_page);
        assertEquals(1, pager.getCurrentItem());
        // Going back a step stops the video.
        assertFalse(((android.widget.VideoView) video).isPlaying());
    }
}
