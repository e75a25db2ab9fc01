/*
 * Drives the login screens against stubs/server under Robolectric: SMS-code login, refused input,
 * registration of an unknown phone, binding a phone to a WeChat account, logging out, and the
 * forced logout of a deleted account. The helpers build LoginActivity, ask for a code, and type in
 * the code the stub recorded for that phone. They then wait for the next activity the screen
 * starts and hand results back to the login screen. Login state is read back from
 * SharedPreferences and AppContext: "0" means logged in and "-1" logged out, as the asserts show.
 */
package com.ralvodor.android.kehu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.ui.activity.my.MySettingActivity;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stubserver.State;
import stubserver.StubServer;

/** Logging in, registering and binding a phone, and logging out, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The stub server's state, where members are created and sent SMS codes are read.
     */
    private State st;

    @Before
    public void setUp() {
        st = TestServer.get().state;
        // a new app process: the IM stand-in's static session from earlier tests goes
        EMClient.getInstance().logout(true);
    }

    public static void click(Activity a, int id) {
        TestServer.tap(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Asks for a code on the screen and types the one that stubs/server "sent". */
    private static void typeCode(Activity a, String phone, String code) {
        // Waits until the stub has recorded a code for this phone; when code is null, the recorded
        // code is typed, and otherwise the given one is.
        State st = TestServer.get().state;
        type(a, R.id.etPhone, phone);
        click(a, R.id.tvSendVerification);
        TestServer.waitFor(() -> st.smsCodes.get(phone) != null);
        type(a, R.id.etVerification, code == null ? st.smsCodes.get(phone) : code);
    }

    private static Intent next(Activity a) {
        // Waits until the screen starts something, then pops that intent, so the next call sees
        // only what is started later.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Logs in through LoginActivity and answers the screen it leads to. */
    public static Intent login(String phone) {
        return next(loginScreen(phone));
    }

    private static Activity loginScreen(String phone) {
        Activity a = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("fromType", "My")).setup().get();
        // Ticks the agreement box, without which login stops at the tip.
        click(a, R.id.ivCheck);
        typeCode(a, phone, null);
        click(a, R.id.tvLogin);
        return a;
    }

    /** The login screen gets back what a screen that it opened ends with. */
    private static void returns(Activity login, Intent started, Activity ended) {
        // Hands the ended screen's result code and intent back to the login screen, as Android
        // would when that screen finishes.
        shadowOf(login).receiveResult(started, shadowOf(ended).getResultCode(), shadowOf(ended).getResultIntent());
    }

    private static void assertLoggedIn(Intent main, String phone) {
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("My", main.getStringExtra("currentFragment"));
        assertEquals("0", SharedPreferencesUtils.getLoginState());
        // The stored third-party id is "kh" followed by the phone number.
        assertEquals("kh" + phone, SharedPreferencesUtils.getString("user_info", "member_third_id", ""));
        assertEquals(phone, AppContext.instance().getAppLoginInfo().getUserInfo().getMemberMoblie());
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        st.createMember("13800000001", null, null, null);
        assertLoggedIn(login("13800000001"), "13800000001");
    }

    @Test
    public void refusesWhatTheCodeRefuses() {
        st.createMember("13800000002", null, null, null);
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // no agreement ticked: the tip shows and nothing is sent
        click(a, R.id.ivLoginWeixin);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llTips).getVisibility());
        click(a, R.id.ivCheck);
        // no code is sent to a short number, and no login goes without a code
        type(a, R.id.etPhone, "1380000");
        assertFalse(a.findViewById(R.id.tvSendVerification).isEnabled());
        assertFalse(a.findViewById(R.id.tvLogin).isEnabled());
        // a wrong code is refused with the server's word
        typeCode(a, "13800000002", "000000".equals(st.smsCodes.get("13800000002")) ? "111111" : "000000");
        click(a, R.id.tvLogin);
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Weibo sign-in: a Weibo user that no member has is asked to bind a phone, not logged in
        click(a, R.id.ivLoginWeibo);
        // The Weibo button leads to BindPhoneActivity while the login state stays "-1".
        assertEquals(BindPhoneActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("-1", SharedPreferencesUtils.getLoginState());
    }

    /** A login that fails on the way (here the server errs, as a dropped connection would) closes the loading dialog. */
    @Test
    public void aFailedLoginCallClosesTheLoadingDialog() {
        st.createMember("13800000009", null, null, null);
        // Saves the real appLogin route so the finally block can restore it for later tests.
        Map<String, StubServer.Route> routes = ReflectionHelpers.getField(TestServer.get(), "routes");
        StubServer.Route appLogin = routes.get("POST /api/appLogin");
        // A route that throws makes the login request fail.
        TestServer.get().route("POST", "/api/appLogin", r -> {
            throw new IllegalStateException("the server is down");
        });
        try {
            Activity a = loginScreen("13800000009");
            // The loading dialog is up right after the login tap and must close once the call
            // fails, leaving the screen open and logged out.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(a.isFinishing());
            assertEquals("-1", SharedPreferencesUtils.getLoginState());
        } finally {
            TestServer.get().route("POST", "/api/appLogin", appLogin);
        }
    }

    @Test
    public void registersAnUnknownPhoneThenLogsIn() {
        // An unknown phone is sent on to registration with the phone number and fromType.
        Activity login = loginScreen("13800000003");
        Intent register = next(login);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("13800000003", register.getStringExtra(IntentKey.memberMoblie));
        assertEquals("My", register.getStringExtra("fromType"));
        Activity r = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        assertLoggedIn(next(r), "13800000003");
        // The member the stub created records "APP" as where it came from.
        assertEquals("APP", st.memberByMobile("13800000003").get("MemberComeFrom"));
        // Registration's result finishes the login screen.
        returns(login, register, r);
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindsAPhoneToAThirdPartyAccount() {
        // logging in from the My tab of the open main screen
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("currentFragment", "My")).setup();
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("fromType", "My")).setup().get();
        click(login, R.id.ivCheck);
        click(login, R.id.ivLoginWeixin);
        Intent bind = next(login);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // UID of the WeChat user the stub's sign-in returned, used below to look up the bound
        // member.
        String uid = bind.getStringExtra("UID");
        Activity a = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        click(a, R.id.ivAgree);
        typeCode(a, "13800000004", null);
        click(a, R.id.tvBindNow);
        TestServer.waitFor(a::isFinishing);
        main.destroy();
        assertNull(shadowOf(a).getNextStartedActivity()); // no second main screen
        assertEquals("13800000004", AppContext.instance().getAppLoginInfo().getUserInfo().getMemberMoblie());
        returns(login, bind, a);
        assertTrue(login.isFinishing());
        assertEquals("13800000004", st.memberByThird("wx", uid).get("MemberMoblie"));
        // The bound member takes the WeChat name passed as "NAME".
        assertEquals(bind.getStringExtra("NAME"), st.memberByThird("wx", uid).get("MemberName"));
        // once bound, the same WeChat button logs in (to Main, not to binding)
        Activity again = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("fromType", "My")).setup().get();
        click(again, R.id.ivCheck);
        click(again, R.id.ivLoginWeixin);
        assertLoggedIn(next(again), "13800000004");
    }

    @Test
    public void logoutFromSettingsClearsTheLogin() {
        st.createMember("13800000005", null, null, null);
        login("13800000005");
        FragmentActivity s = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(s, R.id.tv_login_out);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first fragment is the confirm alert that the logout tap opened.
        DialogFragment alert = (DialogFragment) s.getSupportFragmentManager().getFragments().get(0);
        alert.getDialog().findViewById(R.id.tv_right).performClick();
        Intent login = next(s);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("-1", SharedPreferencesUtils.getLoginState());
        assertEquals("", SharedPreferencesUtils.getString("user_info", "member_third_id", ""));
        assertTrue(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid() == null);
    }

    @Test
    public void deletedAccountIsLoggedOutOnTheHomeTab() {
        st.createMember("13800000006", null, null, null);
        login("13800000006");
        // The member is marked deleted on the server only, so only the main screen's check can log
        // the app out.
        st.memberByMobile("13800000006").put("MemberState", "注销");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Intent login = next(c.get());
        // Destroys the main screen once its intent to the login screen has been read.
        c.destroy();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Main", login.getStringExtra("fromType"));
        assertEquals("-1", SharedPreferencesUtils.getLoginState());
        assertEquals("", SharedPreferencesUtils.getString("user_info", "member_third_id", ""));
    }
}
