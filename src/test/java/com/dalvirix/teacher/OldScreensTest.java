/*
 * Robolectric tests for screens started directly by intent: the OldSplashActivity and AdsActivity
 * ad-bundle flow, ZipActivity, the WelcomeActivity guide, fragments shown in a bare
 * FragmentActivity through host(), the class invite screen, region editing, the student report and
 * the pay page's JavaScript bridge. Results are checked against the test server's db and uploads,
 * the files written under ADS, PrefHelper and SaveUserInfo, and what ShareSDK records as shared.
 * Every host is recorded in hosts and destroyed after the test, and the files the tests create are
 * deleted, so no test sees another test's fragments or cached bundle.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirix.teacher.database.sp.PrefHelper;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.AdsActivity;
import com.dalvirix.teacher.ui.activity.ClassSharedActivty;
import com.dalvirix.teacher.ui.activity.OldSplashActivity;
import com.dalvirix.teacher.ui.activity.PayH5Activity;
import com.dalvirix.teacher.ui.activity.WelcomeActivity;
import com.dalvirix.teacher.ui.activity.ZipActivity;
import com.dalvirix.teacher.ui.activity.main.ClassFragmentBackups;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.main.NewResourceFragment;
import com.dalvirix.teacher.ui.activity.main.OldClassFragment;
import com.dalvirix.teacher.ui.activity.main.OldResourcesFragment;
import com.dalvirix.teacher.ui.activity.main.ShareFragment;
import com.dalvirix.teacher.ui.activity.mine.EditRegionActivity;
import com.dalvirix.teacher.ui.activity.resource.DisCoverAllCourseActivity;
import com.dalvirix.teacher.ui.activity.modular_class.StudentReportActivity;
import com.dalvirix.teacher.ui.activity.parent.HomeChildActivity;
import com.dalvirix.teacher.ui.activity.studentdetails2.StudentHistoryActivity;
import com.dalvirix.teacher.util.U;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J39, J40: screens of other versions of the app, started by an intent as the host can (fragments
 * hosted in a plain activity), against the stand-in server.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldScreensTest extends AppTestBase {
    /** Where the older launch keeps the ad bundle (the code's own path). */
    private static final File ADS = new File("/mnt/sdcard/Android/data/com.dalvirix.teacher/");
    /**
     * Controllers of the activities made by host(), kept so that their lifecycles can be ended
     * after the test.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();

    @After
    public void cleanUp() {
        for (ActivityController<?> host : hosts) {
            // Destroying a host ends its fragments, which takes them off the static EventBus.
            host.pause().stop().destroy(); // unregisters the fragments from the static EventBus
        }
        // The unpacked bundle and the zip files are deleted, so the next test's launch starts
        // without a cached bundle.
        delete(new File(ADS, "70"));
        delete(new File(ADS, "70.zip"));
        delete(new File("/sdcard/abc"));
        delete(new File("/sdcard/abc.zip"));
    }

    @Test
    public void adBundleIsDownloadedUnpackedAndShownWithItsCountdown() {
        // first launch: the bundle is fetched in the background while the app goes on
        Activity splash = start(OldSplashActivity.class);
        // The first launch is done once both pages are unpacked, the PrefHelper flag is set and
        // the splash has started its next screen.
        waitFor(() -> new File(ADS, "70/index.html").isFile() && new File(ADS, "70/detail.html").isFile()
                && PrefHelper.isH5ZipExits() && shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // next launch: the cached page with its skip countdown, then the app
        Activity ads = follow(start(OldSplashActivity.class));
        // With a cached bundle, the second launch goes to AdsActivity instead of straight to the
        // main screen.
        assertEquals(AdsActivity.class, ads.getClass());
        WebView page = (WebView) ads.findViewById(R.id.wv_ads);
        assertEquals("file:///sdcard/Android/data/com.dalvirix.teacher/70/index.html", shadowOf(page).getLastLoadedUrl());
        // The skip label shows its countdown and the app goes on to the main screen once it has
        // run out.
        waitFor(() -> ((TextView) ads.findViewById(R.id.tv_show_skip_time)).getText().toString().endsWith("跳过"));
        waitFor(() -> shadowOf(ads).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
    }

    /** A bundle whose download fails is not recorded, so a later launch fetches it again. */
    @Test
    public void aFailedBundleDownloadIsNotRecorded() {
        // The bundle is taken out of the server's files, so the download fails; it is kept here to
        // be put back later.
        byte[] bundle = server.uploads.remove("70.zip");
        start(OldSplashActivity.class);
        // idleFor passes the launch's delay before the bundle is requested, and settle lets that
        // failed request finish.
        idleFor(600); // the launch asks for the bundle after its delay
        settle();
        assertFalse(PrefHelper.isH5ZipExits());

        server.uploads.put("70.zip", bundle);
        Activity again = start(OldSplashActivity.class);
        // Once the bundle is back, a new launch stores it and records it as version 1.
        waitFor(() -> PrefHelper.isH5ZipExits() && SaveUserInfo.getInstance().getAdsInfo().getVersion() == 1);
        idleFor(600);
        // The empty loop takes every started intent off the queue, so the launches below start
        // with a clean queue.
        while (shadowOf(again).getNextStartedActivity() != null) {
            // the main screen both launches went on to
        }

        // the ad screen finds a newer version, whose download fails: the shown one stays recorded
        server.db.find("advertisements", "advertisement_id", "70").addProperty("version", 2);
        server.uploads.remove("70.zip");
        assertEquals(AdsActivity.class, follow(start(OldSplashActivity.class)).getClass());
        settle();
        assertEquals(1, SaveUserInfo.getInstance().getAdsInfo().getVersion());
    }

    @Test
    public void zipActivityUnpacksTheArchiveAndShowsItsPage() throws Exception {
        new File("/sdcard").mkdirs();
        // The archive holds a directory entry and one HTML page below it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream("/sdcard/abc.zip"))) {
            zip.putNextEntry(new ZipEntry("abc/"));
            zip.putNextEntry(new ZipEntry("abc/aaa.html"));
            zip.write("<html><body>你好</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        Activity a = start(ZipActivity.class);
        // The file exists right after start, so ZipActivity unpacks during its launch rather than
        // later in the background.
        assertTrue(new File("/sdcard/abc/aaa.html").isFile());
        assertEquals("file:///sdcard/abc/aaa.html", shadowOf((WebView) a.findViewById(R.id.wv_ads)).getLastLoadedUrl());
    }

    @Test
    public void guideReachesTheMainScreenFromItsLastPage() {
        Activity guide = start(WelcomeActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps without animation to page index 3, the last of the four pages, where the enter
        // button is.
        pager.setCurrentItem(3, false);
        idleFor(100);
        guide.findViewById(R.id.bt_enter).performClick();
        // Entering opens the main screen and finishes the guide.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void olderClassTabsShowTheClassAndItsChildren() {
        loginAs("13800000001");
        FragmentActivity web = host(new OldClassFragment());
        waitFor(() -> texts(web).contains("大一班"));
        // The first WebView under that container is the class's student list page.
        WebView list = findView(web.findViewById(R.id.fl_input_webView_home), WebView.class);
        String url = shadowOf(list).getLastLoadedUrl();
        assertTrue(url, url.contains("/teacher/classes/11/studentList?token="));

        FragmentActivity backups = host(new ClassFragmentBackups());
        waitFor(() -> texts(backups).contains("朵朵"));
        assertTrue(texts(backups).containsAll(java.util.Arrays.asList("大一班", "小明", "安安")));
        // a child opens the child's page
        ListView children = (ListView) backups.findViewById(R.id.listView);
        // The first row's student area opens the history of student 101.
        children.getChildAt(0).findViewById(R.id.rl_student).performClick();
        Intent next = shadowOf(backups).getNextStartedActivity();
        assertEquals(StudentHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("student_id"));
    }

    @Test
    public void olderWebTabsLoadTheirPagesAndShareThroughTheirBridge() {
        loginAs("13800000001");
        // The saved value 2 becomes the grade parameter at the end of the resource URL.
        U.savePreferences("13800000001", "2");
        NewResourceFragment first = NewResourceFragment.newInstance("resource");
        FragmentActivity resources = host(first);
        assertTrue(texts(resources).contains("中班"));
        String url = shadowOf((WebView) resources.findViewById(R.id.share_web)).getLastLoadedUrl();
        assertTrue(url, url.contains("teacher/resource?token=") && url.endsWith("&grade=2"));
        // The first host is destroyed and taken out of hosts, so cleanUp does not destroy it a
        // second time.
        hosts.remove(0).pause().stop().destroy();
        assertNotSame(first, NewResourceFragment.newInstance("resource")); // a new host gets a new tab

        // Shared params are cleared, so the count of one below counts only this test's share.
        ShareSDK.clearSharedParams();
        ShareFragment share = new ShareFragment();
        FragmentActivity host = host(share);
        WebView page = (WebView) host.findViewById(R.id.share_web);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("teacher/share?token="));
        // The bridge method takes Base64-encoded JSON, the same as the page would send.
        share.shareWechat(b64("{\"message\":{\"title\":\"分享有礼\",\"desc\":\"邀请家长\",\"mediaPage\":\"http://127.0.0.1:1/s\",\"thumbImage\":\"t\"}}"));
        waitFor(() -> ShareSDK.getSharedParams(Wechat.NAME).size() == 1);
        assertEquals("分享有礼", ShareSDK.getSharedParams(Wechat.NAME).get(0).getTitle());
    }

    @Test
    public void olderResourcesTabShowsTheWeeksFieldsAndAllSubjects() {
        loginAs("13800000001");
        // The saved value 3 selects the grade whose label and courses are checked below.
        U.savePreferences("13800000001", "3");
        FragmentActivity tab = host(new OldResourcesFragment());
        assertTrue(texts(tab).contains("大班"));
        waitFor(() -> texts(tab).contains("我爱北京天安门")); // this week's courses
        assertTrue(texts(tab).contains("五十六个民族")); // next week's
        tab.findViewById(R.id.ll_field).performClick();
        waitFor(() -> texts(tab).contains("语言"));

        tab.findViewById(R.id.tv_all_course).performClick();
        Activity all = follow(tab);
        assertEquals(DisCoverAllCourseActivity.class, all.getClass());
        // The all-courses screen is loaded once a year-and-month label such as 2020年9月 appears.
        waitFor(() -> texts(all).stream().anyMatch(t -> t.matches("\\d{4}年\\d+月")));
    }

    @Test
    public void classInviteCodeIsShownAndSharedToWeChat() {
        loginAs("13800000001");
        ShareSDK.clearSharedParams();
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), ClassSharedActivty.class).putExtra("selectClassID", "11"));
        // The server creates the invite row when the screen asks for a code; its invite_id is the
        // code the screen must show.
        waitFor(() -> server.db.find("class_invites", "class_id", "11") != null);
        String code = server.db.find("class_invites", "class_id", "11").get("invite_id").getAsString();
        // Spaces are removed from the label before it is compared with the stored code.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_show_share_authcode)).getText().toString().replace(" ", "").equals(code));

        a.findViewById(R.id.btn_class_share).performClick();
        idleFor(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_weixin).performClick();
        waitFor(() -> ShareSDK.getSharedParams(Wechat.NAME).size() == 1);
        Platform.ShareParams sent = ShareSDK.getSharedParams(Wechat.NAME).get(0);
        assertEquals("王老师邀请您加入大一班", sent.getTitle());
        assertTrue(sent.getText(), sent.getText().contains(code));
        // the code is kept: asking again gives the same one
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), ClassSharedActivty.class).putExtra("selectClassID", "11"));
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_show_share_authcode)).getText().toString().replace(" ", "").equals(code));
    }

    @Test
    public void kindergartenRegionIsPickedAndSaved() {
        loginAs("13800000001");
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), EditRegionActivity.class)
                .putExtra("school_id", "1").putExtra("school_name", "阳光幼儿园")
                .putExtra("school_province", "浙江省").putExtra("school_city", "杭州市").putExtra("school_district", "西湖区"));
        assertTrue(texts(a).contains("浙江省杭州市西湖区"));
        // The region lists load in the background; the private options3Items list reaching four
        // entries shows that the load is done.
        waitFor(() -> field(a, "options3Items").size() == 4); // read from assets/province.json in the background
        a.findViewById(R.id.ll_kindergarten_region).performClick();
        idleFor(100);
        // The picker is the newest dialog, and its wheels are the ListViews found in its view
        // tree.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> wheels = findViews(picker, ListView.class);
        click(wheels.get(0), 3); // 广东省
        click(wheels.get(1), 1); // 深圳市
        click(wheels.get(2), 1); // 南山区
        withText(picker, "确定").performClick();
        assertTrue(texts(a).contains("广东省深圳市南山区"));

        ((TextView) a.findViewById(R.id.et_kindergarten_name)).setText("阳光实验幼儿园");
        a.findViewById(R.id.tv_edit_name_commit).performClick();
        waitFor(a::isFinishing);
        JsonObject school = server.db.find("schools", "school_id", "1");
        assertEquals("阳光实验幼儿园", school.get("school_name").getAsString());
        assertEquals("深圳市", school.get("city").getAsString());
        assertEquals("南山区", school.get("district").getAsString());
        // The screen finishes with result code 1003 once the server has stored the new name and
        // region.
        assertEquals(1003, shadowOf(a).getResultCode());
    }

    @Test
    public void studentReportListsMonthsWithTheirWeeks() {
        loginAs("13800000001");
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), StudentReportActivity.class).putExtra("student_id", "101"));
        waitFor(() -> texts(a).stream().anyMatch(t -> t.endsWith("学习报告")));
        // Each week appears as a date range in the form 3月1日-3月7日.
        assertTrue(texts(a).stream().anyMatch(t -> t.matches("\\d+月\\d+日-\\d+月\\d+日")));
    }

    @Test
    public void payPageBridgeSharesAndPaysWithAlipay() {
        loginAs("13800000001");
        ShareSDK.clearSharedParams();
        PayH5Activity pay = start(PayH5Activity.class);
        PayH5Activity.JsInterface bridge = (PayH5Activity.JsInterface)
                shadowOf((WebView) pay.findViewById(R.id.root_view)).getJavascriptInterface("Android");
        bridge.shareWechat(b64("{\"message\":{\"title\":\"成长课\",\"desc\":\"d\",\"mediaPage\":\"http://127.0.0.1:1/p\",\"thumbImage\":\"t\"}}"));
        waitFor(() -> ShareSDK.getSharedParams(Wechat.NAME).size() == 1);
        // Alipay answers unpaid here; its result handling opens the child home as written
        bridge.gotoaliapppay(b64("app_id=2016&biz_content={\"total_amount\":\"9.90\"}&sign=x"));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The payment result handling then starts HomeChildActivity.
        assertEquals(HomeChildActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    /** Shows the fragment in a plain activity, as a tab host would. */
    FragmentActivity host(Fragment fragment) {
        // setup() takes the bare activity through create, start and resume before the fragment is
        // added.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        hosts.add(c);
        // commitNow attaches the fragment at once; idling the main looper then runs the work it
        // posted, such as starting its requests.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /**
     * The first match in depth-first order; an empty result makes get(0) throw.
     */
    static <T extends View> T findView(View root, Class<T> type) {
        return findViews(root, type).get(0);
    }

    /**
     * Unlike MeTest.collect, this walk also includes views that are hidden or gone.
     */
    static <T extends View> List<T> findViews(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(findViews(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * The first TextView in tree order whose characters equal the text; if there is none, the test
     * fails with an AssertionError.
     */
    static View withText(View root, String text) {
        for (TextView v : findViews(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        throw new AssertionError("no view with text " + text);
    }

    static void click(ListView list, int position) {
        // The row view is built fresh from the adapter instead of taken from the list's children,
        // so positions that are scrolled out of view also work; the position doubles as the item
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idleFor(50);
    }

    static List<?> field(Object o, String name) {
        try {
            // getDeclaredField searches only the runtime class itself, not its superclasses.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (List<?>) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String b64(String json) {
        // Standard Base64 with padding and no line breaks.
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    static void delete(File f) {
        // listFiles returns null for a plain file or a missing path, so the recursion stops there.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        // The result of delete is ignored, so a path that is already missing is passed over.
        f.delete();
    }
}
