/*
 * Robolectric tests drive the Home tab and the screens it opens against the stub server and the
 * in-memory IM store, and assert on the texts the views show. The signIn method runs before each
 * test, and most tests then open MainActivity through homeTab. They click a header part or a row
 * and follow the started activity with follow or followChat. The tree walkers textsIn, find, text
 * and fragment then read the new screen. Server rows are seeded or checked through server.db, chat
 * messages go in through InMemoryIMStore, and the class and IM account come from the preferences
 * written through U.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirix.teacher.event.MonthWeekSubjectEvent;
import com.dalvirix.teacher.ui.activity.ConversationActivity;
import com.dalvirix.teacher.ui.activity.homegarden.HomeworkListActivity;
import com.dalvirix.teacher.ui.activity.homegarden.NoticeListDetailsActivity;
import com.dalvirix.teacher.ui.activity.homegarden.ParentAddressListActivity;
import com.dalvirix.teacher.ui.activity.homegarden.UserNotificationListActivity;
import com.dalvirix.teacher.ui.activity.main.CustomConversationListFragment;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.fragment.QuestionedFragment;
import com.dalvirix.teacher.ui.fragment.ReadedFragment;
import com.dalvirix.teacher.ui.view.SideBar;
import com.dalvirix.teacher.util.U;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imlib.InMemoryIMStore;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Home tab (J29-J33): chats with parents, sent notices, homework, the parents' address book. */
public class HomeTest extends AppTestBase {

    /**
     * Because this runs before each test, every test starts with the teacher logged in and the IM
     * account stored. A test that wants no IM connection must overwrite the token afterwards, as
     * homeTabWithoutImShowsMainHeader does.
     */
    @Before
    public void signIn() {
        loginAs("13800000001");
        // the IM account, stored as the login stores it
        U.savePreferences("rong_im_token", "t1@home-test");
        U.savePreferences("rong_im_uid", "t1");
        U.savePreferences("rong_im_realname", "王老师");
    }

    /** MainActivity with the Home tab open and its header loaded. */
    private MainActivity homeTab() {
        MainActivity main = start(MainActivity.class);
        // The Home tab is clicked only once class_id reads "11", the value the Class tab stores
        // after choosing the class.
        waitFor(() -> "11".equals(U.getPreferences("class_id", ""))); // the Class tab has chosen the class
        main.findViewById(R.id.ll_home).performClick();
        // Both conditions are needed: the conversation list fragment must exist, and its view must
        // already show the homework summary line. Callers can then read header texts from the list
        // without waiting again.
        waitFor(() -> homeList(main) != null && texts(main).contains("观察春天的小花 1人已完成"));
        return main;
    }

    /**
     * This returns null until CustomConversationListFragment is attached, which lets waitFor poll
     * it. The fragment's root view is cast to ListView, so any other root type throws
     * ClassCastException.
     */
    private static ListView homeList(FragmentActivity main) {
        CustomConversationListFragment f = fragment(main, CustomConversationListFragment.class);
        return f == null ? null : (ListView) f.getView();
    }

    /** The chat screen that RongIM.startConversation opened from `from`, routed by the manifest. */
    private static ConversationActivity followChat(Activity from) {
        // Peeking leaves the queued intent in place. The get on the next line removes it, so a
        // later follow or followChat sees only newer starts.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The implicit intent is resolved through the package manager. The resolved package and
        // class name are then written into it, so start launches exactly that activity.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, target);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return start(intent);
    }

    /**
     * This collects in depth-first, child order, so the list follows layout order, which several
     * tests compare with assertEquals.
     */
    private static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        collectTexts(v, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree. For example, a
        // row whose letter header is hidden yields only the name.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button and EditText extend TextView, so their labels and typed text are collected as
        // well, such as the reply button's label in QuestionedFragment. Views with empty text add
        // nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * This returns the first match in depth-first order, including the root itself, or null when
     * nothing matches. In the chat window it yields the first EditText and the first Button of the
     * decor view.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * This throws NullPointerException when root has no view with that id, and ClassCastException
     * when that view is not a TextView, so a layout change fails the test right here.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * This returns the first attached fragment of the given type, or null. isInstance is false for
     * a null entry, so empty slots in the fragment list are passed over.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    // J29: the Home tab lists the chats with parents under the latest notice and the weekly summary
    @Test
    public void homeTabShowsChatsUnderNoticeAndSummary() {
        // The parent's message is put into the IM store before the tab opens, so the conversation
        // exists when the list first loads.
        InMemoryIMStore.get().receiveTextMessage(Conversation.ConversationType.PRIVATE, "p1021", "p1021", "老师，安安明天请假");
        MainActivity main = homeTab();
        ListView list = homeList(main);
        // The header keeps the first twelve characters of the notice and appends six dots; both
        // the expected string here and the one after the event have that shape.
        assertEquals("明天春游，请给孩子带好水......", text(list, R.id.tv_show_notification_content));
        assertEquals("2", text(list, R.id.tv_show_notification_red_dot)); // a new question and a new like
        assertEquals("2", text(list, R.id.tv_show_week_summary_red_dot)); // two homework not yet looked at
        // The chat row may appear after the header has loaded, so this polls until the parent's
        // display name shows before checking the message text.
        waitFor(() -> textsIn(homeList(main)).contains("安安爸爸"));
        assertTrue(textsIn(list).contains("老师，安安明天请假"));
        // what ClassNoticeActivity posts once a notice is sent
        EventBus.getDefault().post(new MonthWeekSubjectEvent("class_notice", "下周一开始穿夏季园服，请家长准备", "班级通知"));
        // The check runs right after post with no waiting, so the header must already have changed
        // by the time the post call returns.
        assertEquals("下周一开始穿夏季园服，请......", text(list, R.id.tv_show_notification_content));

        // The right-hand title button inside the list header leads to the address book.
        list.findViewById(R.id.rl_show_base_title_right).performClick();
        assertEquals(ParentAddressListActivity.class, follow(main).getClass());
    }

    // J29 without an IM connection: the conversation list is null, so MainActivity shows its own header
    @Test
    public void homeTabWithoutImShowsMainHeader() {
        // This overwrites the token saved by signIn. The steps below repeat homeTab's first steps
        // but cannot wait for the conversation list, which is null in this case.
        U.savePreferences("rong_im_token", "");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "11".equals(U.getPreferences("class_id", "")));
        main.findViewById(R.id.ll_home).performClick();
        View header = main.findViewById(R.id.include_item_header);
        waitFor(() -> header.getVisibility() == View.VISIBLE
                && text(header, R.id.tv_show_notification_content).equals("明天春游，请给孩子带好水......"));
        assertEquals("2", text(header, R.id.tv_show_notification_red_dot));
    }

    // J30: a parent's message opens from the list; what the teacher types shows in the chat and in the list
    @Test
    public void chatWithParentSendsAndShowsMessages() {
        InMemoryIMStore.get().receiveTextMessage(Conversation.ConversationType.PRIVATE, "p1011", "p1011", "小明今天吃药了吗？");
        MainActivity main = homeTab();
        ListView list = homeList(main);
        // A ListView's count includes its header views, so two rows here means the header plus the
        // one conversation received above, and position 1 is that parent's chat.
        waitFor(() -> list.getCount() == 2 && list.getChildCount() == 2);
        // The click goes through the list's item click listener, which starts the chat via
        // followChat below.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ConversationActivity chat = followChat(main);
        waitFor(() -> texts(chat).contains("小明今天吃药了吗？"));
        // The title shows the parent's name from the address book, not the IM id the message came
        // from.
        assertEquals("小明妈妈", text(chat.getWindow().getDecorView(), R.id.tv_show_base_title_name));
        assertTrue(texts(chat).contains("小明妈妈")); // the sender, named from the address book

        // The first EditText and the first Button found in the chat window serve as the input
        // field and the send button.
        EditText input = find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("吃过了，请放心");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        waitFor(() -> texts(chat).contains("吃过了，请放心"));
        assertTrue(texts(chat).contains("王老师"));
        // homeList is re-read on each poll. The conversation row must show the text the teacher
        // just sent as its latest message.
        waitFor(() -> textsIn(homeList(main)).contains("吃过了，请放心"));
    }

    // J31: sent notices with their counts; one notice's readers, and a question answered by chat
    @Test
    public void sentNoticesShowWhoReadAndQuestioned() {
        MainActivity main = homeTab();
        // The notification part of the list header opens the sent-notices screen.
        homeList(main).findViewById(R.id.rl_show_conversation_list_notification).performClick();
        Activity notices = follow(main);
        assertEquals(UserNotificationListActivity.class, notices.getClass());
        RecyclerView rows = notices.findViewById(R.id.rv_show_user_notification_list);
        // The stub server has two notices, and the newest is row 0.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("明天春游，请给孩子带好水......", text(rows.getChildAt(0), R.id.tv_show_notice_title));
        View older = rows.getChildAt(1);
        assertEquals("本周五下午三点召开家长会......", text(older, R.id.tv_show_notice_title));
        assertEquals("通知班级: 大一班", text(older, R.id.tv_show_notice_class));

        older.findViewById(R.id.ll_show_notice_item).performClick();
        NoticeListDetailsActivity details = (NoticeListDetailsActivity) follow(notices);
        // This waits until QuestionedFragment exists and shows its reply button. ReadedFragment is
        // read only after this wait.
        waitFor(() -> fragment(details, QuestionedFragment.class) != null
                && textsIn(fragment(details, QuestionedFragment.class).getView()).contains("回复"));
        assertEquals(Arrays.asList("小明妈妈", "Lily", "安安爸爸"), textsIn(fragment(details, ReadedFragment.class).getView()));

        // Clicking here switches the details screen to the questioned tab, which lists each
        // questioning parent with a reply button.
        details.findViewById(R.id.rl_show_have_question).performClick();
        View questioned = fragment(details, QuestionedFragment.class).getView();
        assertEquals(Arrays.asList("小明妈妈", "回复"), textsIn(questioned));
        questioned.findViewById(R.id.tv_show_notice_list_detail_reply).performClick();
        ConversationActivity chat = followChat(details);
        assertEquals("小明妈妈", text(chat.getWindow().getDecorView(), R.id.tv_show_base_title_name));
        // Replying marks the parent's state row as replied on the server, so this polls until
        // is_reply of state 601 reads 1.
        waitFor(() -> server.db.find("notice_states", "id", "601").get("is_reply").getAsInt() == 1);
    }

    // J32: the weekly summary opens the family-practice homework with who finished it
    @Test
    public void homeworkListShowsCompletion() {
        MainActivity main = homeTab();
        homeList(main).findViewById(R.id.rl_show_week_summary).performClick();
        Activity homework = follow(main);
        assertEquals(HomeworkListActivity.class, homework.getClass());
        RecyclerView rows = homework.findViewById(R.id.rv_show_user_notification_list);
        // Each row's texts are its title, its week and its completion count, in that layout order.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("观察春天的小花", "第19周", "1人已完成"), textsIn(rows.getChildAt(0)));
        assertEquals(Arrays.asList("和爸爸妈妈一起整理玩具", "第18周", "2人已完成"), textsIn(rows.getChildAt(1)));
    }

    // J33: the address book, A-Z with letter headers; the side bar jumps; a row opens the chat
    @Test
    @Config(qualifiers = "w360dp-h320dp")
    public void addressBookSortedWithLettersOpensChat() {
        MainActivity main = homeTab();
        homeList(main).findViewById(R.id.rl_show_base_title_right).performClick();
        ParentAddressListActivity book = (ParentAddressListActivity) follow(main);
        ListView list = book.findViewById(R.id.client_listView);
        // The count is the number of parents: letter headers sit inside the rows rather than being
        // list items, as the adapter items in addressBookOrderFollowsPinyin show.
        waitFor(() -> list.getCount() == 6);
        assertEquals(Arrays.asList("A", "安安爸爸", "安安奶奶", "L", "Lily"), textsIn(list).subList(0, 5));

        SideBar bar = book.findViewById(R.id.sidrbar);
        // The bar's height is split into 27 equal slots, and the touch aims at the middle of the
        // slot at index 11, marked above as "L". With a height of 270 px, y = 270 × 11.5 / 27 =
        // 115.
        float y = bar.getHeight() * (11 + 0.5f) / 27; // "L"
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        // One ACTION_DOWN at x = 5 triggers the jump, and idleFor lets the list scroll before the
        // position is read.
        idleFor(100);
        // Position 2 is the first L parent, coming after the two A parents, so the L group starts
        // there.
        assertEquals(2, list.getFirstVisiblePosition());
        assertEquals(Arrays.asList("L", "Lily", "X", "小明妈妈"), textsIn(list).subList(0, 4));

        // With position 2 first visible, child 1 is position 3, the first X parent, whose chat
        // then opens.
        list.performItemClick(list.getChildAt(1), 3, 3);
        ConversationActivity chat = followChat(book);
        assertEquals("小明妈妈", text(chat.getWindow().getDecorView(), R.id.tv_show_base_title_name));
    }

    // A-Z as PinyinComparator sorts it: letters from the pinyin, Latin names by their letter, "#" last; search;
    // a parent shows once the child has joined the class
    @Test
    public void addressBookOrderFollowsPinyin() {
        // Marking student 103 as joined adds a seventh parent to the list.
        server.db.find("students", "student_id", "103").addProperty("joined", true);
        // The class id is stored directly, because the activity starts without MainActivity's
        // Class tab choosing a class.
        U.savePreferences("class_id", "11");
        ParentAddressListActivity book = start(ParentAddressListActivity.class);
        ListView list = book.findViewById(R.id.client_listView);
        waitFor(() -> list.getCount() == 7);
        List<String> names = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        // This reads the adapter items rather than the views, so all seven parents are checked
        // even where rows are not laid out.
        for (int i = 0; i < list.getCount(); i++) {
            com.dalvirix.teacher.bean.ParentAddressBean.DataBean p =
                    (com.dalvirix.teacher.bean.ParentAddressBean.DataBean) list.getItemAtPosition(i);
            names.add(p.getParent_name());
            letters.add(p.getSortLetters());
        }
        assertEquals(Arrays.asList("安安爸爸", "安安奶奶", "朵朵妈妈", "Lily", "小明妈妈", "小明爸爸", "🌸安安妈妈"), names);
        // Each letter comes from the name's pinyin or its Latin first letter. The name starting
        // with an emoji gets "#" and sorts after every letter.
        assertEquals(Arrays.asList("A", "A", "D", "L", "X", "X", "#"), letters);

        // search by name or by the pinyin's first letters
        android.widget.EditText search = book.findViewById(R.id.et_parent_search);
        // "xm" matches the first pinyin letters of both X parents. The count is checked right
        // after setText, so the filter must apply synchronously.
        search.setText("xm");
        assertEquals(2, list.getCount());
        assertEquals("小明妈妈", ((com.dalvirix.teacher.bean.ParentAddressBean.DataBean) list.getItemAtPosition(0)).getParent_name());
        search.setText("奶奶");
        assertEquals(1, list.getCount());
        // An empty filter restores all seven parents.
        search.setText("");
        assertEquals(7, list.getCount());
    }

    // read / not read / questioned / liked counts: a new notice starts all unread; a parent's read,
    // question and like count once; the "+1" of a new question goes once the teacher has seen it
    @Test
    public void noticeCountsFollowParentsStates() {
        U.savePreferences("class_id", "11");
        JsonObject notice = new JsonObject(); // as teacher/notice/create stores it
        notice.addProperty("notice_id", "509");
        notice.addProperty("class_id", "11");
        notice.addProperty("user_id", "13800000001");
        notice.addProperty("content", "下周一开始穿夏季园服");
        notice.addProperty("created_at", "2024-05-10 10:00:00");
        // The notice goes straight into the server's notices table, with no parent states yet.
        server.db.insert("notices", notice);
        // The order is read, not read, questioned, liked. With no states, all six parents count as
        // not read.
        assertEquals(Arrays.asList("0", "6", "0", "0"), counts(start(UserNotificationListActivity.class)));

        JsonObject state = new JsonObject(); // 安安奶奶 reads it, asks and likes it in the parents' app
        state.addProperty("id", "610");
        state.addProperty("notice_id", "509");
        state.addProperty("uid", "p1022");
        state.addProperty("read", true);
        state.addProperty("question", true);
        // question_new true and zan_new false decide the "+1" markers: the question marker shows
        // and the like marker stays invisible.
        state.addProperty("question_new", true);
        state.addProperty("zan", true);
        state.addProperty("zan_new", false);
        server.db.insert("notice_states", state);
        Activity list = start(UserNotificationListActivity.class);
        // One parent has read, so not read falls from 6 to 5; questioned and liked are each 1.
        assertEquals(Arrays.asList("1", "5", "1", "1"), counts(list));
        View row = ((RecyclerView) list.findViewById(R.id.rv_show_user_notification_list)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_show_notice_question_add).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_show_notice_praise_add).getVisibility());

        row.findViewById(R.id.ll_show_notice_item).performClick();
        NoticeListDetailsActivity details = (NoticeListDetailsActivity) follow(list);
        waitFor(() -> fragment(details, QuestionedFragment.class) != null
                && textsIn(fragment(details, QuestionedFragment.class).getView()).contains("安安奶奶"));
        // The details screen shows "+1" on the questioned tab while the question is still new.
        assertEquals("+1", text(details.getWindow().getDecorView(), R.id.view_show_have_question));
        // Reopening the list after the details screen leaves the counts unchanged but hides the
        // question marker, since the teacher has now seen it.
        Activity again = start(UserNotificationListActivity.class);
        assertEquals(Arrays.asList("1", "5", "1", "1"), counts(again));
        View row2 = ((RecyclerView) again.findViewById(R.id.rv_show_user_notification_list)).getChildAt(0);
        assertEquals(View.INVISIBLE, row2.findViewById(R.id.tv_show_notice_question_add).getVisibility());
    }

    /** The newest notice's read, not read, questioned and liked counts, once the list has loaded. */
    private static List<String> counts(Activity notices) {
        RecyclerView rows = notices.findViewById(R.id.rv_show_user_notification_list);
        // Only the first row has to be laid out; row 0 is the newest notice, matching the order in
        // sentNoticesShowWhoReadAndQuestioned.
        waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        return Arrays.asList(text(row, R.id.tv_show_notice_readed), text(row, R.id.tv_show_notice_not_readed),
                text(row, R.id.tv_show_notice_question), text(row, R.id.tv_show_notice_praise));
    }
}
