package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.IntroduceH5Activity;
import com.dalvirix.teacher.ui.activity.LoginAuthcodeActivity;
import com.dalvirix.teacher.ui.activity.LoginFastActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;

import io.rong.imlib.InMemoryIMStore;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

/** Logging in with phone and SMS code (J2), the rules of the code, and where a login leads (J4). */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest extends AppTestBase {

    /** Landing -> phone -> code screen (code requested, countdown) -> the code -> a stored user. */
    static Activity login(String phone) {
        Activity landing = start(LandingActivity.class);
        landing.findViewById(R.id.bt_landing_login).performClick();
        Activity fast = follow(landing);
        assertEquals(LoginFastActivity.class, fast.getClass());
        ((EditText) fast.findViewById(R.id.et_loginfast_phone)).setText(phone);
        fast.findViewById(R.id.bt_loginfast_phone).performClick();
        Activity code = follow(fast);
        assertEquals(LoginAuthcodeActivity.class, code.getClass());
        waitFor(() -> server.db.find("sms_codes", "user_id", phone) != null);
        ((EditText) code.findViewById(R.id.et_login_sms)).setText(Db.s(server.db.find("sms_codes", "user_id", phone), "code"));
        code.findViewById(R.id.bt_login_login).performClick();
        return code;
    }

    @Test
    public void phoneAndCodeLogInAndOpenTheIntroductionOnce() {
        Activity code = login("13800000001");
        Activity intro = follow(code);
        assertEquals(IntroduceH5Activity.class, intro.getClass());
        assertTrue(code.isFinishing());
        assertEquals("13800000001", SaveUserInfo.getInstance().getUserInfo().getUser_id());
        assertEquals("13800000001", server.tokens.get(SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
        assertNotNull(InMemoryIMStore.get().getUserInfo("t1"));
        intro.findViewById(R.id.ibtn_topbar_icon_back).performClick();
        assertEquals(MainActivity.class, follow(intro).getClass());

        // the next login of this teacher on this device skips the introduction (J4)
        SaveUserInfo.getInstance().clearUserInfo();
        assertEquals(MainActivity.class, follow(login("13800000001")).getClass());
    }

    @Test
    public void codeScreenCountsDownAndAWrongCodeIsRefused() {
        Activity landing = start(LandingActivity.class);
        landing.findViewById(R.id.bt_landing_login).performClick();
        Activity fast = follow(landing);
        ((EditText) fast.findViewById(R.id.et_loginfast_phone)).setText("1380000");
        fast.findViewById(R.id.bt_loginfast_phone).performClick();
        idleFor(500);
        assertEquals(null, shadowOf(fast).getNextStartedActivity());
        ((EditText) fast.findViewById(R.id.et_loginfast_phone)).setText("13800000001");
        fast.findViewById(R.id.bt_loginfast_phone).performClick();
        Activity code = follow(fast);
        waitFor(() -> server.db.find("sms_codes", "user_id", "13800000001") != null);
        idleFor(3000);
        assertTrue(((TextView) code.findViewById(R.id.tv_login_authcode)).getText().toString().matches("2\\d秒后重新获取"));
        String sent = Db.s(server.db.find("sms_codes", "user_id", "13800000001"), "code");
        ((EditText) code.findViewById(R.id.et_login_sms)).setText(sent.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.bt_login_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
        assertTrue(SaveUserInfo.getInstance().getUserInfo().getVerify_token() == null
                || SaveUserInfo.getInstance().getUserInfo().getVerify_token().isEmpty());
    }
}
