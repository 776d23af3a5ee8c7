/*
 * Robolectric tests walk the login and joining flow screen by screen against the stub server,
 * reading the SMS code it stored and checking the local token, the server's token map and the IM
 * store. login and launch are the shared entry paths. login drives the landing, phone and code
 * screens and returns the code screen, so the caller follows to wherever login leads. launch
 * follows the launcher intent through two screens. Started activities are queued application-wide,
 * so dropStarted settles and drains that queue after every test, and also within a test before a
 * second login.
 */
package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.IntroduceH5Activity;
import com.dalvirix.teacher.ui.activity.LoginAuthcodeActivity;
import com.dalvirix.teacher.ui.activity.LoginFastActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.teacher.AddKindergartenActivity;
import com.dalvirix.teacher.ui.activity.teacher.KindergartenInformationActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;

import io.rong.imlib.InMemoryIMStore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

/**
 * Logging in with phone and SMS code (J2), joining a kindergarten (J3), the first-login
 * introduction (J4), staying logged in (J5), and the rules they rest on.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest extends AppTestBase {

    /** Landing -> phone -> code screen (the code is requested on open) -> the code typed -> login. */
    static Activity login(String phone) {
        // Each screen's class is asserted along the way, so a wrong route fails inside the helper.
        Activity landing = start(LandingActivity.class);
        landing.findViewById(R.id.bt_landing_login).performClick();
        Activity fast = follow(landing);
        assertEquals(LoginFastActivity.class, fast.getClass());
        ((EditText) fast.findViewById(R.id.et_loginfast_phone)).setText(phone);
        fast.findViewById(R.id.bt_loginfast_phone).performClick();
        Activity code = follow(fast);
        assertEquals(LoginAuthcodeActivity.class, code.getClass());
        // The code screen requests the code when it opens. This polls until the stub server has
        // stored a code for the phone, then types that code.
        waitFor(() -> server.db.find("sms_codes", "user_id", phone) != null);
        ((EditText) code.findViewById(R.id.et_login_sms)).setText(Db.s(server.db.find("sms_codes", "user_id", phone), "code"));
        code.findViewById(R.id.bt_login_login).performClick();
        // The code screen is returned unfollowed, leaving the next started activity for the caller
        // to follow.
        return code;
    }

    /**
     * Lets the screens of a test finish their requests, then forgets what they started, so that
     * nothing of one test starts screens in the next (the list of started activities is global).
     */
    @After
    public void dropStarted() {
        settle();
        // Each getNextStartedActivity call removes one intent, so the empty loop runs until the
        // queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The launcher's way: splash, ad page, then where the ad page goes. */
    static Activity launch() {
        // The launch intent for the package is built the same way the launcher would build it.
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalvirix.teacher"));
        // The first follow goes from splash to the ad page, and the second from the ad page to its
        // destination, which is returned.
        return follow(follow(splash));
    }

    @Test
    public void phoneAndCodeLogInAndTheIntroductionShowsOnce() {
        Activity code = login("13800000001");
        Activity intro = follow(code);
        assertEquals(IntroduceH5Activity.class, intro.getClass());
        // The server's token map must link the locally saved verify token back to the phone number
        // that logged in.
        assertEquals("13800000001", server.tokens.get(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
        assertEquals("王老师", InMemoryIMStore.get().getUserInfo("t1").getName());
        intro.findViewById(R.id.ibtn_topbar_icon_back).performClick();
        assertEquals(MainActivity.class, follow(intro).getClass());
        // This polls until the IM store reports "t1", the uid saved for this teacher, as
        // connected.
        waitFor(() -> "t1".equals(InMemoryIMStore.get().getConnectedUserId()));

        // the next login of this teacher on this device goes straight to the main screen (J4)
        dropStarted();
        SaveUserInfo.getInstance().clearUserInfo();
        assertEquals(MainActivity.class, follow(login("13800000001")).getClass());
    }

    @Test
    public void badPhoneStaysAndWrongCodeIsRefused() {
        Activity landing = start(LandingActivity.class);
        landing.findViewById(R.id.bt_landing_login).performClick();
        Activity fast = follow(landing);
        ((EditText) fast.findViewById(R.id.et_loginfast_phone)).setText("1380000");
        fast.findViewById(R.id.bt_loginfast_phone).performClick();
        // A seven-digit number is refused: after half a second of idling, no screen has been
        // started.
        idleFor(500);
        assertNull(shadowOf(fast).getNextStartedActivity());
        ((EditText) fast.findViewById(R.id.et_loginfast_phone)).setText("13800000001");
        fast.findViewById(R.id.bt_loginfast_phone).performClick();
        Activity code = follow(fast);
        waitFor(() -> server.db.find("sms_codes", "user_id", "13800000001") != null);
        idleFor(3000);
        // The pattern accepts only a two-digit number from 20 to 29 in the countdown label, three
        // seconds after the code was sent.
        assertTrue(((TextView) code.findViewById(R.id.tv_login_authcode)).getText().toString().matches("2\\d秒后重新获取"));
        String sent = Db.s(server.db.find("sms_codes", "user_id", "13800000001"), "code");
        ((EditText) code.findViewById(R.id.et_login_sms)).setText(sent.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.bt_login_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the code screen open and stores no token.
        assertFalse(code.isFinishing());
        assertTrue(TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
    }

    @Test
    public void newTeacherJoinsAKindergartenByInvitationCode() {
        // A number with no kindergarten makes login lead to the joining screen.
        Activity add = follow(login("13900000099"));
        assertEquals(AddKindergartenActivity.class, add.getClass());
        EditText code = add.findViewById(R.id.et_teacher_code);
        code.setText("NOPE");
        add.findViewById(R.id.bt_teacher_code_submit).performClick();
        waitFor(() -> "邀请码无效，请向园长确认".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("SUN2024");
        add.findViewById(R.id.bt_teacher_code_submit).performClick();
        Activity info = follow(add);
        assertEquals(KindergartenInformationActivity.class, info.getClass());
        assertTrue(texts(info).contains("阳光幼儿园"));
        // The valid invitation code ties the teacher to school 1 in the server's teachers table.
        assertEquals("1", Db.s(server.db.find("teachers", "user_id", "13900000099"), "school_id"));
        info.findViewById(R.id.btn_success_to_use).performClick();
        assertEquals(IntroduceH5Activity.class, follow(info).getClass());
    }

    @Test
    public void hotlineAndLogOutOnTheJoinScreen() {
        Activity add = follow(login("13800000003"));
        assertEquals(AddKindergartenActivity.class, add.getClass());
        // The token is read before logging out, so its removal from the server map can be checked
        // afterwards.
        String token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        add.findViewById(R.id.tv_tell).performClick();
        // idleFor lets the click's dial intent be queued before it is read.
        idleFor(100);
        assertEquals("tel:4000000000", shadowOf(add).getNextStartedActivity().getDataString());
        add.findViewById(R.id.iv_teacher_code_back).performClick();
        ((DialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        assertEquals(LandingActivity.class, follow(add).getClass());
        assertFalse(server.tokens.containsKey(token));
        assertTrue(TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
    }

    @Test
    public void storedUserStartsOnMainUntilTheServerRejectsTheToken() {
        // granted at an earlier start: MainActivity asks for nothing and goes on at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        loginAs("13800000001");
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        waitFor(() -> texts(main).contains("小明"));
        // settle lets the first launch's requests finish before the server forgets every token.
        settle();

        // With the tokens cleared, the stored token is unknown to the server. MainActivity still
        // opens first and then sends the user to the landing screen with the local token cleared.
        server.tokens.clear();
        Activity rejected = launch();
        assertEquals(MainActivity.class, rejected.getClass());
        assertEquals(LandingActivity.class, follow(rejected).getClass());
        assertTrue(TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
    }
}
