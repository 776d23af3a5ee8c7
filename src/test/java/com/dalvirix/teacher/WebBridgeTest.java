/*
 * Drives the app's web screens under Robolectric with no page loaded: each test starts H5Activity
 * or IntroduceH5Activity with the extras a caller would pass, takes the object the screen
 * registered on its WebView under "Android", and calls its methods with Base64 JSON the way a page
 * script would. Results are read from the shadow WebView's back, reload and load records, from
 * started intents, from toasts, from ShareSDK's recorded share params and from rows the test
 * server keeps in server.db. Asynchronous work is awaited with the inherited waitFor or idleFor
 * before asserting.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.Wechat2PayEvent;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.IntroduceH5Activity;
import com.dalvirix.teacher.ui.activity.UniversalWebActivity;
import com.dalvirix.teacher.ui.activity.add.WeekAddActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.main.TeacherPlayActivity;
import com.dalvirix.teacher.ui.activity.parent.HomeChildActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J38: the web page screens (H5Activity, IntroduceH5Activity) opened as the app opens them, and
 * their "Android" bridge called as a page calls it (a WebView loads no page here).
 */
public class WebBridgeTest extends AppTestBase {
    /**
     * Base page URL; tests append query parameters to it and compare the WebView's last loaded URL
     * against the result.
     */
    private static final String PAGE = "http://127.0.0.1:1/page/course.html";

    /**
     * Runs before each test: logs in the teacher and empties ShareSDK's recorded share params, so
     * get(0) and size() checks see only this test's shares.
     */
    @Before
    public void teacher() {
        loginAs("13800000001");
        ShareSDK.clearSharedParams();
    }

    @Test
    public void dobackGoesBackRefreshesOpensTheGameAndCloses() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE));
        WebView web = webView(h5);
        H5Activity.JsInterface bridge = bridge(h5);
        shadowOf(web).setCanGoBack(true); // the page went on to a second one

        // With canGoBack set to true, "back" must go back in the page exactly once rather than
        // close the screen.
        bridge.doback("back");
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        bridge.doback("refresh");
        assertEquals(1, shadowOf(web).getReloadInvocations());
        h5.onBackPressed(); // the back key also goes back in the page first
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        // Both back requests were taken by the page, so the screen is still open.
        assertFalse(h5.isFinishing());

        // The text after "intogame=" is the game page's URL, which the game screen loads into its
        // own WebView.
        bridge.doback("intogame=http://127.0.0.1:1/game/index.html");
        Activity game = follow(h5);
        assertEquals(TeacherPlayActivity.class, game.getClass());
        // The game screen's WebView is found by type, searching its whole view tree.
        WebView gameView = findView(game.getWindow().getDecorView(), WebView.class);
        assertEquals("http://127.0.0.1:1/game/index.html", shadowOf(gameView).getLastLoadedUrl());

        bridge.doback("close");
        assertTrue(h5.isFinishing());
    }

    /** A page whose resource_id is empty, then a reload tapped with no network, leave the page up. */
    @Test
    public void emptyResourceIdAndOfflineReloadKeepThePage() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE));
        WebView web = webView(h5);
        // The page reports it has finished with a resource_id parameter whose value is empty, the
        // case the test name describes.
        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE + "?resource_id=");
        // A null active network makes the screen see no connection when the reload is tapped.
        shadowOf((ConnectivityManager) h5.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        h5.onReload();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertFalse(h5.isFinishing());
    }

    /** A link to another site goes to the browser, not to the bridge; a failed picture keeps the page up. */
    @Test
    public void linksElsewhereGoToTheBrowserAndOnlyAFailedPageShowsTheError() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE));
        WebView web = webView(h5);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link on the same host is loaded into the WebView itself, so it becomes the last loaded
        // URL.
        client.shouldOverrideUrlLoading(web, request(PAGE + "?resource_id=9", true));
        assertEquals(PAGE + "?resource_id=9", shadowOf(web).getLastLoadedUrl());
        // A link to another host is reported as handled (true) and leaves the WebView's URL
        // unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://pay.other.example/order", true)));
        assertEquals(PAGE + "?resource_id=9", shadowOf(web).getLastLoadedUrl());
        // The other host's URL goes out as an ACTION_VIEW intent instead.
        Intent browser = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://pay.other.example/order", browser.getDataString());

        // A failed resource that is not the main frame leaves the WebView visible.
        client.onReceivedError(web, request("http://127.0.0.1:1/img/star.png", false), NOT_FOUND);
        assertEquals(View.VISIBLE, web.getVisibility());
        // Only a failed main-frame request hides the WebView.
        client.onReceivedError(web, request(PAGE, true), NOT_FOUND);
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void gotologinClearsTheUserAndOpensTheMainScreen() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE));
        // "gotologin" clears the stored token, starts MainActivity and finishes this screen.
        bridge(h5).doback("gotologin");
        assertTrue(TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
        assertEquals(MainActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
        assertTrue(h5.isFinishing());
    }

    @Test
    public void nativeCtrlShowsTheShareButtonThatSharesThePage() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE));
        View share = h5.findViewById(R.id.tv_h5_share);
        assertEquals(View.GONE, share.getVisibility());
        // headerShareBtn 1 shows the header share button, and "message" holds what that button
        // later shares.
        bridge(h5).nativeCtrl(b64("{\"ctrl\":{\"headerShareBtn\":1},\"message\":{\"title\":\"春天的歌\","
                + "\"desc\":\"大班音乐课\",\"mediaPage\":\"http://127.0.0.1:1/share/7\",\"thumbImage\":\"t\",\"resource_id\":\"7\"}}"));
        // Advances the main looper so that work the bridge posted runs before visibility is read.
        idleFor(100);
        assertEquals(View.VISIBLE, share.getVisibility());

        // The header button opens the share panel, whose Wechat icon sends the share.
        share.performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, h5.findViewById(R.id.rl_share_native).getVisibility());
        h5.findViewById(R.id.iv_share_native_wx).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The params from the bridge's message are the ones that reached the Wechat platform.
        Platform.ShareParams sent = ShareSDK.getSharedParams(Wechat.NAME).get(0);
        assertEquals("春天的歌", sent.getTitle());
        assertEquals("http://127.0.0.1:1/share/7", sent.getUrl());

        // headerShareBtn 0 hides the share button again and leaves the collection button hidden.
        bridge(h5).nativeCtrl(b64("{\"ctrl\":{\"headerShareBtn\":0},\"message\":{}}"));
        idleFor(100);
        assertEquals(View.GONE, share.getVisibility());
        assertEquals(View.GONE, h5.findViewById(R.id.iv_add_collection).getVisibility());
    }

    @Test
    public void shareWechatAndQqShareAndReportTheShare() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE));
        String payload = "{\"relation_id\":\"55\",\"status\":1,\"type\":\"homework\",\"message\":{\"title\":\"本周家庭任务\","
                + "\"desc\":\"和孩子一起种豆子\",\"mediaPage\":\"http://127.0.0.1:1/homework/55\",\"thumbImage\":\"t\"}}";
        // The same payload goes to both platforms, so the server gets two reports for relation 55.
        bridge(h5).shareWechat(b64(payload));
        bridge(h5).shareQQ(b64(payload));
        // The server keeps one row per relation_id and counts each report, so two shares give
        // times == 2.
        waitFor(() -> {
            JsonObject row = server.db.find("homework_shares", "relation_id", "55");
            return row != null && row.get("times").getAsInt() == 2;
        });
        // The status value from the payload is stored on that row.
        assertEquals(1, server.db.find("homework_shares", "relation_id", "55").get("status").getAsInt());
        waitFor(() -> ShareSDK.getSharedParams(QQ.NAME).size() == 1);
        assertEquals("本周家庭任务", ShareSDK.getSharedParams(Wechat.NAME).get(0).getTitle());
        // For the QQ share the page link is carried as titleUrl.
        assertEquals("http://127.0.0.1:1/homework/55", ShareSDK.getSharedParams(QQ.NAME).get(0).getTitleUrl());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void encourageRecordsAVoiceAndUploadsItToTheClass() {
        // as a child's banner in the student history opens it
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE).putExtra("class_id", "11")
                .putExtra("students_id", "101").putExtra("enterType", "student_banner"));
        // encourage shows the recording panel; its "content" becomes the message description.
        bridge(h5).encourage(b64("{\"content\":\"小明今天自己穿好了衣服\"}"));
        idleFor(100);
        assertEquals(View.VISIBLE, h5.findViewById(R.id.rl_recording_defount).getVisibility());

        h5.findViewById(R.id.iv_mic).performClick();
        // About 2.1 seconds of idle between starting and stopping the recording.
        idleFor(2100);
        h5.findViewById(R.id.iv_icon_recording).performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, h5.findViewById(R.id.rl_recording_done).getVisibility());
        // Confirming uploads the recording and posts the message to the class.
        h5.findViewById(R.id.iv_icon_check).performClick();

        waitFor(() -> "录音上传完成".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> messages = server.db.table("messages");
        // The newest row in the table is the message this test sent.
        JsonObject message = messages.get(messages.size() - 1);
        assertEquals("小明", message.get("message_to_name").getAsString());
        assertEquals("小明今天自己穿好了衣服", message.get("message_description").getAsString());
        // 2100 ms of recording is stored as a duration of 2 seconds.
        assertEquals(2, message.get("message_duration").getAsInt());
        String url = message.get("message_content").getAsString();
        // The file name after the last '/' of the message URL is the key of the uploaded bytes.
        byte[] mp3 = server.uploads.get(url.substring(url.lastIndexOf('/') + 1));
        assertEquals((byte) 0xFF, mp3[0]); // an MPEG audio frame
        assertEquals((byte) 0xFB, mp3[1]);
    }

    @Test
    public void paymentsAnsweredUnpaidAreReportedAsSuch() {
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE).putExtra("enterType", "goToPay"));
        bridge(h5).gotowechatpay(b64("{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}"));
        // With no Wechat app present, the Wechat payment stops at this toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // Registered only around the Alipay call and removed in finally, so no other test receives
        // these events.
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        try {
            // The order string is passed through Base64 like any other bridge argument.
            bridge(h5).gotoaliapppay(b64("app_id=2016&biz_content={\"total_amount\":\"9.90\"}&sign=x"));
            waitFor(() -> !events.codes.isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // PayTask records each order it is given; the last one must be this order, unchanged.
        assertEquals("app_id=2016&biz_content={\"total_amount\":\"9.90\"}&sign=x",
                PayTask.getOrders().get(PayTask.getOrders().size() - 1));
        // The first pay event's code is 2, checked together with the failure toast.
        assertEquals(Integer.valueOf(2), events.codes.get(0));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Opened with enterType goToPay, the screen goes on to HomeChildActivity after the payment
        // fails.
        assertEquals(HomeChildActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsMallExchangedOpensTheRecords() {
        // as the Me tab opens the points mall
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE).putExtra("enterType", "my_integral"));
        // With enterType my_integral, the share button's view serves as the "已兑换" button and shows
        // without any nativeCtrl call.
        View exchanged = h5.findViewById(R.id.tv_h5_share);
        assertEquals(View.VISIBLE, exchanged.getVisibility());
        assertTrue(texts(h5).contains("已兑换"));
        exchanged.performClick();
        Activity records = follow(h5);
        assertEquals(UniversalWebActivity.class, records.getClass());
        String url = shadowOf(webView(records)).getLastLoadedUrl();
        // The records page URL carries the logged-in user's verify token; the URL is the failure
        // message.
        assertTrue(url, url.contains("teacher/integral/expense?token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
    }

    @Test
    public void introducePageBridgeSharesAndCloses() {
        // as the login opens the teacher's introduction (begin_url)
        IntroduceH5Activity intro = start(new Intent(RuntimeEnvironment.getApplication(), IntroduceH5Activity.class)
                .putExtra("key_url", PAGE));
        // The introduction screen registers its own interface class under the same name "Android".
        IntroduceH5Activity.JsInterface bridge =
                (IntroduceH5Activity.JsInterface) shadowOf(webView(intro)).getJavascriptInterface("Android");
        bridge.nativeCtrl(b64("{\"ctrl\":{\"headerShareBtn\":1},\"message\":{\"title\":\"欢迎\"}}"));
        idleFor(100);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv_h5_share).getVisibility());
        bridge.shareWechat(b64("{\"relation_id\":\"8\",\"status\":1,\"type\":\"introduce\",\"message\":{\"title\":\"欢迎\","
                + "\"desc\":\"幼师助手\",\"mediaPage\":\"http://127.0.0.1:1/begin\",\"thumbImage\":\"t\"}}"));
        // Waits until both the server's share row and the Wechat share have been recorded.
        waitFor(() -> server.db.find("homework_shares", "relation_id", "8") != null
                && ShareSDK.getSharedParams(Wechat.NAME).size() == 1);
        bridge.doback("close");
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introducePageFromThePointsMallShowsItsRecordsButton() {
        IntroduceH5Activity intro = start(new Intent(RuntimeEnvironment.getApplication(), IntroduceH5Activity.class)
                .putExtra("key_url", PAGE).putExtra("enterType", "my_integral"));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv_h5_share).getVisibility());
        assertTrue(texts(intro).contains("已兑换"));
    }

    @Test
    public void courseLimitRefusesAnEleventhCourse() throws Exception {
        // as a course row opens its page; checkCourse's count is set as its answer leaves it
        H5Activity h5 = open(new Intent().putExtra("key_url", PAGE).putExtra("activity_id", "301")
                .putExtra("course", 1).putExtra("grade", "3"));
        // A screen opened for a course (course extra 1) shows the add-course button.
        View add = h5.findViewById(R.id.iv_add_course);
        assertEquals(View.VISIBLE, add.getVisibility());
        // Count 10 refuses the add with a toast and starts nothing; count 9 opens WeekAddActivity,
        // so ten courses is the limit.
        settle(h5, 10);
        add.performClick();
        idleFor(100);
        assertEquals("最多只能添加十个课程，请删除部分重新添加", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(h5).getNextStartedActivity());

        settle(h5, 9);
        add.performClick();
        idleFor(100);
        assertEquals(WeekAddActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits for the screen's checkCourse call to be answered, then leaves count as an answer with that count would. */
    private static void settle(Activity a, int count) throws Exception {
        // Waits until the client has no running calls, so checkCourse's answer has already set
        // count and cannot overwrite the value set below.
        waitFor(() -> RetrofitClient.client.dispatcher().runningCallsCount() == 0);
        // getDeclaredField looks only at the runtime class, so count must be declared on
        // H5Activity itself.
        Field f = a.getClass().getDeclaredField("count");
        f.setAccessible(true);
        f.setInt(a, count);
    }

    /**
     * Collects the code of each Wechat2PayEvent posted on the default EventBus while registered;
     * EventBus needs the class and the method to be public.
     */
    public static class PayEvents {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onPay(Wechat2PayEvent event) {
            codes.add(event.getCode());
        }
    }

    /**
     * Sets H5Activity as the component of the given intent and starts it.
     */
    private static H5Activity open(Intent extras) {
        H5Activity h5 = start(extras.setClass(RuntimeEnvironment.getApplication(), H5Activity.class));
        // Each getNextStartedActivity call removes one started intent, so this drains what the
        // screen started on creation and later checks see only the test's own starts.
        while (shadowOf(h5).getNextStartedActivity() != null) {
            // the microphone permission request of the voice panel
        }
        return h5;
    }

    /**
     * Error passed to onReceivedError; only whether the request was for the main frame differs
     * between calls.
     */
    private static final WebResourceError NOT_FOUND = new WebResourceError() {
        @Override
        public int getErrorCode() {
            return WebViewClient.ERROR_FILE_NOT_FOUND;
        }

        @Override
        public CharSequence getDescription() {
            return "not found";
        }
    };

    /** A request as the WebView hands it over, for the page itself or for a part of it. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Every request reports a gesture, no redirect, GET and no headers; only the URL and the
        // main-frame flag vary.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    private static WebView webView(Activity a) {
        // H5Activity, IntroduceH5Activity and UniversalWebActivity are all looked up by this one
        // WebView id.
        return (WebView) a.findViewById(R.id.wv_act_point);
    }

    private static H5Activity.JsInterface bridge(H5Activity a) {
        // "Android" is the name the page script calls the bridge by.
        return (H5Activity.JsInterface) shadowOf(webView(a)).getJavascriptInterface("Android");
    }

    private static String b64(String json) {
        // Encodes the UTF-8 bytes, so Chinese text reaches the bridge unchanged inside the Base64
        // argument.
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Depth-first search: returns the first view of the type in child order, or null if none.
     */
    private static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = findView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
