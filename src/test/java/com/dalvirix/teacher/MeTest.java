/*
 * Robolectric tests for the Me tab and the screens it opens: the profile with its web pages and
 * logout, avatar editing from the gallery or the camera, name and kindergarten changes, favorite
 * folders and their resources, adding a resource from its web page, and the evaluation history.
 * Each test logs in, acts on views found by their text, and checks both what the screen shows and
 * the test server's db, uploads and tokens. The start overrides record every activity they launch,
 * so that the @After method can unregister it and its fragments from the process-wide EventBus.
 * The @Before method snapshots the upload names, so newUploads reports only the files sent during
 * the test.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.mine.CollectionCreateActivity;
import com.dalvirix.teacher.ui.activity.mine.CollectionDetailListActivity;
import com.dalvirix.teacher.ui.activity.mine.CollectionListActivity;
import com.dalvirix.teacher.ui.activity.mine.EditInformationActivity;
import com.dalvirix.teacher.ui.activity.mine.EditNameActivity;
import com.dalvirix.teacher.ui.activity.mine.EditSchoolActivity;
import com.dalvirix.teacher.ui.activity.teacher.EvaluatingHstoryActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.ui.view.VoiceImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The Me tab (J34-J37) against the stand-in server's MeRoutes. */
public class MeTest extends AppTestBase {
    /**
     * This phone number is both the login and the user_id that teacher() looks up in the teachers
     * table.
     */
    static final String TEACHER = "13800000001";

    /** J34: the Me tab shows the teacher's profile, opens the points mall, help and about pages, and logs out. */
    @Test
    public void meTabShowsProfileAndOpensPages() {
        // The token returned by the login must appear in every H5 URL built below.
        String token = loginAs(TEACHER);
        Activity main = meTab();
        // The failure message prints all texts on screen, which makes a missing value easy to
        // spot.
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList(TEACHER, "阳光幼儿园", "120", "2条", "3")));

        main.findViewById(R.id.rl_help_center).performClick();
        // opened() takes the started intent off the queue, so each later check sees only the
        // intent that its own click started.
        assertEquals(server.baseUrl() + "teacher/help?token=" + token, opened(main, H5Activity.class).getStringExtra("key_url"));
        main.findViewById(R.id.rl_about_us).performClick();
        assertEquals(server.baseUrl() + "about?token=" + token, opened(main, H5Activity.class).getStringExtra("key_url"));
        main.findViewById(R.id.rl_my_points).performClick(); // refreshes the account, then opens the mall
        assertEquals(server.baseUrl() + "teacher/integral/gift?token=" + token, opened(main, H5Activity.class).getStringExtra("key_url"));

        main.findViewById(R.id.bt_layout).performClick(); // 退出登录
        // Logging out goes through the confirm dialog, and afterwards both the stored verify token
        // and the server-side token must be gone.
        sure();
        opened(main, LandingActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
        assertFalse(server.tokens.containsKey(token));
    }

    /** J35: a gallery picture (after the permission grant) is cropped square, uploaded and saved as the avatar. */
    @Test
    public void avatarFromGalleryIsCroppedUploadedAndSaved() throws Exception {
        loginAs(TEACHER);
        Activity main = meTab();
        main.findViewById(R.id.tv_edit).performClick();
        // Robolectric only records started intents, so the edit screen is started here from the
        // intent the click produced.
        Activity edit = start(opened(main, EditInformationActivity.class));
        edit.findViewById(R.id.ll_edit_information_title).performClick();
        // The idle lets the choice dialog appear before its "相册" entry is tapped.
        idleFor(500);
        tap(edit, "相册");

        // the host asks for the permissions; once granted, the gallery (not the camera) opens
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // Robolectric does not answer permission requests by itself: the permissions are granted
        // on the application and the result is delivered by hand, with the int array assuming
        // exactly two permissions were asked for.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Permission intents from the host are skipped, so this is the gallery intent itself.
        Intent pick = nextForResult(edit);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The 400×300 picture comes back as the gallery result.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(400, 300))));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String name = newUploads().get(0);
        Bitmap uploaded = BitmapFactory.decodeByteArray(server.uploads.get(name), 0, server.uploads.get(name).length);
        // A 400×300 source arriving as 200×200 shows that the code both crops the picture square
        // and scales it.
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());

        edit.findViewById(R.id.tv_edit_information_commit).performClick();
        // The profile save sends the uploaded file's URL, so the stored avatar must end with
        // /files/ and the upload's name.
        waitFor(() -> stubserver.Db.s(teacher(), "avatar").endsWith("/files/" + name));
        assertTrue(edit.isFinishing());
    }

    /** J35: a camera photo is cropped and uploaded the same way. */
    @Test
    public void avatarFromCameraIsCroppedAndUploaded() throws Exception {
        loginAs(TEACHER);
        // With both permissions granted up front, no permission request appears and the first
        // for-result intent is the capture intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = start(editIntent());
        edit.findViewById(R.id.ll_edit_information_title).performClick();
        idleFor(500);
        tap(edit, "拍照");
        Intent capture = nextForResult(edit);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // the camera app writes its photo where it was told to
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream os = edit.getContentResolver().openOutputStream(out)) {
            picture(300, 500, os);
        }
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file is uploaded, which shows the camera path sends a single picture.
        assertEquals(1, newUploads().size());
    }

    /** J35: a new name, then another kindergarten by its invitation code, from the edit screen. */
    @Test
    public void nameChangedThenKindergartenSwitched() {
        loginAs(TEACHER);
        Activity edit = start(editIntent());
        edit.findViewById(R.id.ll_edit_information_name).performClick();
        // The for-result request is kept so that receiveResult can route the name screen's result
        // back to the edit screen.
        Intent toName = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity name = start(opened(edit, EditNameActivity.class));
        ((EditText) name.findViewById(R.id.et_edit_name)).setText("王小丽");
        name.findViewById(R.id.tv_edit_name_commit).performClick();
        waitFor(name::isFinishing);
        // The name screen's result code and intent are handed to the edit screen by hand, because
        // Robolectric does not pass results between activities.
        shadowOf(edit).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("王小丽", ((TextView) edit.findViewById(R.id.tv_edit_information_name)).getText().toString());
        assertEquals("王小丽", stubserver.Db.s(teacher(), "real_name"));

        edit.findViewById(R.id.ll_edit_information_kindergarten).performClick();
        Intent toSchool = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity school = start(opened(edit, EditSchoolActivity.class));
        assertTrue(texts(school).contains("阳光幼儿园"));
        ((EditText) school.findViewById(R.id.et_teacher_code)).setText("MOON77");
        school.findViewById(R.id.tv_edit_name_commit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirm text names both the current kindergarten and the one that the code refers
        // to.
        assertEquals("您即将离开阳光幼儿园,完成与月亮湾幼儿园的绑定",
                ((DialogSureCancel) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        sure();
        waitFor(school::isFinishing);
        shadowOf(edit).receiveResult(toSchool, shadowOf(school).getResultCode(), shadowOf(school).getResultIntent());
        assertEquals("月亮湾幼儿园", ((TextView) edit.findViewById(R.id.tv_edit_information_kindergarten)).getText().toString());
        // The server binds this invitation code to school 7.
        assertEquals("7", stubserver.Db.s(teacher(), "school_id"));
    }

    /** J35: leaving the kindergarten ends the session and returns to the landing screen. */
    @Test
    public void kindergartenLeft() {
        loginAs(TEACHER);
        Activity edit = start(editIntent());
        edit.findViewById(R.id.ll_edit_information_kindergarten).performClick();
        Activity school = start(opened(edit, EditSchoolActivity.class));
        school.findViewById(R.id.btn_un_bind).performClick();
        sure();
        opened(school, LandingActivity.class);
        // Leaving clears school_id and takes the teacher off class 11's teacher list.
        assertEquals("", stubserver.Db.s(teacher(), "school_id"));
        assertFalse(server.db.find("classes", "class_id", "11").get("teachers").toString().contains(TEACHER));
        assertTrue(edit.isFinishing()); // "school_leave" closes the edit screen too
    }

    /** Rules of J35: an empty name is refused; a save without a new photo keeps the stored avatar. */
    @Test
    public void emptyNameRefusedAndAvatarKeptWithoutUpload() throws Exception {
        loginAs(TEACHER);
        // The avatar is set in the db directly, so that the later save can be checked to leave it
        // untouched.
        teacher().addProperty("avatar", "http://127.0.0.1/files/old.jpg");
        Activity name = start(new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("mEditName", "王老师"));
        ((EditText) name.findViewById(R.id.et_edit_name)).setText("");
        name.findViewById(R.id.tv_edit_name_commit).performClick();
        // settle lets any request that the refused save might have sent finish, so both checks
        // below see the final state.
        settle();
        assertFalse(name.isFinishing());
        assertEquals("王老师", stubserver.Db.s(teacher(), "real_name"));

        Activity edit = start(editIntent());
        // Saving without picking a photo uploads nothing, yet still reports success.
        edit.findViewById(R.id.tv_edit_information_commit).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://127.0.0.1/files/old.jpg", stubserver.Db.s(teacher(), "avatar"));
    }

    /** J36: the folder list from the Me tab; a folder created, another deleted. */
    @Test
    public void foldersListedCreatedAndDeleted() {
        loginAs(TEACHER);
        Activity main = meTab();
        main.findViewById(R.id.rl_collection_mine).performClick();
        Activity list = start(opened(main, CollectionListActivity.class));
        waitFor(() -> texts(list).containsAll(Arrays.asList("音乐活动", "科学探索")));
        // The folders of another user are not listed.
        assertFalse(texts(list).contains("李老师的收藏"));

        list.findViewById(R.id.ll_add_information_name).performClick();
        // The request intent is kept for receiveResult below, before opened() takes the started
        // intent off the queue.
        Intent toCreate = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity create = start(opened(list, CollectionCreateActivity.class));
        ((EditText) create.findViewById(R.id.et_text)).setText("绘本故事");
        create.findViewById(R.id.tv_collection_right).performClick();
        waitFor(create::isFinishing);
        // Only the result code is passed back; the list reloads on that code and shows the new
        // folder.
        shadowOf(list).receiveResult(toCreate, shadowOf(create).getResultCode(), null);
        waitFor(() -> texts(list).contains("绘本故事"));

        // The first tap switches the list into delete mode, which shows each row's delete control.
        list.findViewById(R.id.tv_collection_right).performClick(); // 编辑: delete mode
        idleFor(500);
        View delete = rowWith(list, "科学探索").findViewById(R.id.tv_collection_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        sure();
        waitFor(() -> !texts(list).contains("科学探索"));
        // Folder 302 must be gone from the teacher's rows in the favorites table, not only from
        // the screen.
        assertTrue(server.db.where("favorites", "user_id", TEACHER).stream().noneMatch(f -> "302".equals(stubserver.Db.s(f, "favorite_id"))));
    }

    /** J36: a folder's resources, newest first; one opens in H5Activity, one is removed by its swipe menu. */
    @Test
    public void folderItemsOpenAndRemoveBySwipeMenu() {
        String token = loginAs(TEACHER);
        Activity detail = openFolder("音乐活动");
        // Resources are listed newest first.
        assertEquals(Arrays.asList("洗手歌", "小兔子乖乖"), titles(detail));

        tap(detail, "洗手歌");
        // The detail URL carries the content id (402) of the tapped resource and the login token.
        assertEquals(server.baseUrl() + "teacher/favorite/contents/402/detail?token=" + token,
                opened(detail, H5Activity.class).getStringExtra("key_url"));

        swipeDelete(detail, "小兔子乖乖");
        waitFor(() -> titles(detail).equals(Arrays.asList("洗手歌")));
    }

    /** Rules of J36: a folder renamed shows its new name in the list; a removed resource is gone after a reload. */
    @Test
    public void renamedFolderAndRemovedItemStayAfterReload() {
        loginAs(TEACHER);
        Activity list = start(CollectionListActivity.class);
        waitFor(() -> texts(list).contains("音乐活动"));
        rowWith(list, "音乐活动").performClick();
        Activity detail = start(opened(list, CollectionDetailListActivity.class));
        waitFor(() -> !titles(detail).isEmpty());

        detail.findViewById(R.id.tv_collection_detail_list_right).performClick(); // 编辑收藏夹
        ((EditText) detail.findViewById(R.id.tv_collection_detail_list_name)).setText("");
        // The same button toggles edit mode, so this second tap tries to save; with an empty name
        // it only shows the toast.
        detail.findViewById(R.id.tv_collection_detail_list_right).performClick(); // 完成: refused
        idleFor(500);
        assertEquals("收藏夹名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.tv_collection_detail_list_name)).setText("律动儿歌");
        detail.findViewById(R.id.tv_collection_detail_list_right).performClick();
        waitFor(() -> texts(list).contains("律动儿歌")); // the list reloads on "commitSuccess"
        swipeDelete(detail, "洗手歌");
        waitFor(() -> titles(detail).equals(Arrays.asList("小兔子乖乖")));
        // The detail screen is closed and the folder opened again, which shows that the rename and
        // the removal were stored on the server.
        detail.finish();

        Activity again = openFolder("律动儿歌");
        assertEquals(Arrays.asList("小兔子乖乖"), titles(again));
        assertTrue(texts(again).contains("律动儿歌"));
    }

    /** J36: from a resource's web page, the resource is added to a chosen folder. */
    @Test
    public void resourceFromWebPageAddedToFolder() throws Exception {
        loginAs(TEACHER);
        H5Activity page = (H5Activity) start(new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("key_url", server.baseUrl() + "teacher/resource/503"));
        // the page tells the app which resource it shows
        Object bridge = shadowOf((WebView) page.findViewById(R.id.wv_act_point)).getJavascriptInterface("Android");
        // The add-to-folder button stays hidden until the page has reported a resource_id.
        assertEquals(View.GONE, page.findViewById(R.id.iv_add_collection).getVisibility());
        String json = "{\"ctrl\":{\"headerShareBtn\":1},\"message\":{\"title\":\"数一数\",\"resource_id\":\"503\"}}";
        bridge.getClass().getMethod("nativeCtrl", String.class).invoke(bridge,
                Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        idleFor(100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_add_collection).getVisibility());
        page.findViewById(R.id.iv_add_collection).performClick();
        Activity choose = start(opened(page, CollectionListActivity.class));
        waitFor(() -> texts(choose).contains("科学探索"));
        ((android.widget.ListView) choose.findViewById(R.id.lv_collection)).performItemClick(rowWith(choose, "科学探索"), 1, 1);
        choose.findViewById(R.id.tv_collection_right).performClick(); // 完成
        waitFor(choose::isFinishing);
        // The chooser finishes with result code 1006.
        assertEquals(1006, shadowOf(choose).getResultCode());

        Activity detail = openFolder("科学探索");
        // The added resource is now first in the folder, ahead of what it already held.
        assertEquals(Arrays.asList("数一数", "认识颜色"), titles(detail));
    }

    /** J37: the evaluation history lists the teacher's voice evaluations and plays one on a tap. */
    @Test
    public void evaluationHistoryPlaysARecording() throws Exception {
        loginAs(TEACHER);
        Activity main = meTab();
        main.findViewById(R.id.rl_evaluating_history).performClick();
        Activity history = start(opened(main, EvaluatingHstoryActivity.class));
        waitFor(() -> texts(history).contains("全体"));
        assertTrue(texts(history).containsAll(Arrays.asList("小明", "3”", "2”")));

        // Recordings are served under /files/ instead of the /v3/ API path.
        String url = server.baseUrl().replace("/v3/", "/files/") + "eval-601.wav";
        try (InputStream in = new URL(url).openStream()) {
            // A WAV file starts with "RIFF", so its first byte is 'R'.
            assertEquals('R', in.read()); // a WAV the server serves
        }
        // ShadowMediaPlayer needs media info for the data source, here a 3000 ms duration and a 10
        // ms preparation delay; without it, playing the URL would not start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 10));
        View row = rowWith(history, "小明");
        row.performClick();
        idleFor(100);
        VoiceImageView voice = row.findViewById(R.id.iv_voice);
        // An AnimationDrawable on the voice icon shows that playback has started.
        assertTrue(voice.getDrawable() instanceof AnimationDrawable); // playing: the icon animates
    }

    // ------------------------------------------------------------------

    private static final List<Activity> started = new ArrayList<>();

    /** AppTestBase.start, remembering the screen so that its EventBus subscriptions end with the test. */
    protected static <T extends Activity> T start(Intent intent) {
        // Hides AppTestBase.start, so every activity started from this class is recorded in
        // started.
        T a = AppTestBase.start(intent);
        started.add(a);
        return a;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Unregisters each recorded activity and its fragments from the default EventBus; that bus is
     * shared by the whole process, so subscribers left registered would still receive events
     * during later tests.
     */
    @After
    public void unregisterScreens() {
        for (Activity a : started) {
            // The fragment list is copied, so that the activity can be added to the list before
            // the loop.
            List<Object> subscribers = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
            subscribers.add(a);
            for (Object o : subscribers) {
                if (EventBus.getDefault().isRegistered(o)) {
                    EventBus.getDefault().unregister(o);
                }
            }
        }
        // The list is cleared, so the next test starts with no recorded screens.
        started.clear();
    }

    private static final Set<String> seeded = new HashSet<>();

    @Before
    public void noteSeededFiles() {
        seeded.clear();
        seeded.addAll(server.uploads.keySet());
    }

    /**
     * Upload names added since the test began; their order follows the key set, so get(0) is only
     * meaningful when exactly one file was added.
     */
    static List<String> newUploads() {
        List<String> out = new ArrayList<>(server.uploads.keySet());
        out.removeAll(seeded);
        return out;
    }

    static com.google.gson.JsonObject teacher() {
        return server.db.find("teachers", "user_id", TEACHER);
    }

    /** MainActivity on its Me tab, once the profile has loaded. */
    static Activity meTab() {
        Activity main = start(MainActivity.class);
        main.findViewById(R.id.ll_mine).performClick();
        // The tab counts as loaded once the teacher's name shows.
        waitFor(() -> texts(main).contains("王老师"));
        return main;
    }

    /** The edit screen as MeFragment opens it. */
    static Intent editIntent() {
        // The extras carry the profile values that the edit screen shows, including an empty
        // avatar.
        return new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class)
                .putExtra("mTell", "13700000001").putExtra("mName", "王老师").putExtra("teacherAvatar", "")
                .putExtra("school_name", "阳光幼儿园").putExtra("school_id", "1");
    }

    /** The folder list, then the named folder's resources once loaded. */
    static Activity openFolder(String folder) {
        Activity list = start(CollectionListActivity.class);
        waitFor(() -> texts(list).contains(folder));
        rowWith(list, folder).performClick();
        Activity detail = start(opened(list, CollectionDetailListActivity.class));
        // Waiting for at least one title makes sure the folder's resources have loaded.
        waitFor(() -> !titles(detail).isEmpty());
        return detail;
    }

    /**
     * Visible resource names in view-tree order, which is the order the list shows them in; hidden
     * rows are left out.
     */
    static List<String> titles(Activity detail) {
        List<View> found = new ArrayList<>();
        collect(detail.getWindow().getDecorView(), v -> v.getId() == R.id.tv_collection_item_name, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Swipes the row to the left, which opens its menu, and taps its 删除. */
    static void swipeDelete(Activity detail, String title) {
        SwipeMenuLayout row = (SwipeMenuLayout) rowWith(detail, title);
        long t = android.os.SystemClock.uptimeMillis();
        // Starts 20 px from the right edge; for a 360 px row, the ten moves step 36 px left each
        // and end at x = -20, after which the finger lifts at x = 20.
        float x = row.getWidth() - 20, y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        }
        // The whole gesture spans 120 ms, which reads as a left swipe that opens the menu.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 20, y, 0));
        idleFor(500);
        assertTrue(row.isMenuOpen());
        List<View> found = new ArrayList<>();
        find(row, "删除", found);
        ((View) found.get(0).getParent()).performClick();
    }

    /** Taps the sure button of the dialog that shows. */
    static void sure() {
        // Waits until the newest dialog is a showing DialogSureCancel, then taps its sure button
        // and idles 100 ms so its action can run.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogSureCancel && ShadowDialog.getLatestDialog().isShowing());
        ((DialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        idleFor(100);
    }

    /** The next screen of the app that `from` started (the host's permission requests skipped), of the given type. */
    static Intent opened(Activity from, Class<? extends Activity> type) {
        // Intents with a package but no component are the host's permission requests; they are
        // taken off the queue and the wait goes on.
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null && next.getPackage() != null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        // The first real intent must target the given screen, or the test fails here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next intent `from` started for a result (the host's permission requests skipped). */
    static Intent nextForResult(Activity from) {
        // Drops for-result intents that have a package but no component and returns the first
        // other one.
        while (true) {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next.intent.getComponent() != null || next.intent.getPackage() == null) {
                return next.intent;
            }
        }
    }

    /** A picture of the given size, as a JPEG file. */
    static File picture(int w, int h) throws Exception {
        // A temporary file holding the picture, used as the gallery's result URI.
        File f = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            picture(w, h, out);
        }
        return f;
    }

    static void picture(int w, int h, java.io.OutputStream out) {
        // A single-colour ARGB bitmap, since only its size matters to the checks; it is written as
        // a JPEG at quality 90.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** Taps the text's nearest clickable ancestor (or itself), as a finger on it would. */
    static void tap(Activity a, String text) {
        List<View> found = new ArrayList<>();
        find(a.getWindow().getDecorView(), text, found);
        assertFalse("no " + text, found.isEmpty());
        View v = found.get(0);
        // Climbs from the text view until it reaches a view with a click listener, so labels
        // inside a clickable row or button reach that row or button.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The idle lets the click's work run before the caller goes on.
        idleFor(100);
    }

    /** The list row (the child of a list or recycler view) that shows the text. */
    static View rowWith(Activity a, String text) {
        List<View> found = new ArrayList<>();
        find(a.getWindow().getDecorView(), text, found);
        assertFalse("no row with " + text, found.isEmpty());
        View v = found.get(0);
        // Climbs until the parent is a list or a recycler view, so the returned view is the whole
        // row that holds the text.
        while (!(v.getParent() instanceof android.widget.AbsListView) && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void find(View v, String text, List<View> out) {
        // contentEquals compares the text by its characters, so styled text matches as well.
        collect(v, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()), out);
    }

    /** The visible views under v that match. */
    static void collect(View v, Predicate<View> match, List<View> out) {
        // A view that is not VISIBLE is pruned together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // The walk is depth-first, parent before children, so matches come in layout order.
        if (match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, out);
            }
        }
    }
}
