/*
 * Robolectric tests that drive the password-era account screens against the in-process server from
 * TestServer and check two things: what the person sees (toasts, texts, next activities) and what
 * the server's State recorded. Each test builds its screens directly, types and clicks through
 * them, and waits with TestServer.waitFor wherever a reply comes back on a background thread. The
 * code() helper reads SMS codes from State, login() fills the password form, and loggedIn() checks
 * that one login filled the old login info, the current app's login info and the IM session
 * together. Each test uses its own phone number, so members created in the shared State never
 * collide.
 */
package com.ralvodor.android.kehu.activity;

import static com.ralvodor.android.kehu.ui.activity.LoginJobsTest.click;
import static com.ralvodor.android.kehu.ui.activity.LoginJobsTest.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.activity.account.AboutActivity;
import com.ralvodor.android.kehu.activity.account.AboutLvdouActivity;
import com.ralvodor.android.kehu.activity.account.ChangePassword;
import com.ralvodor.android.kehu.activity.account.CityActivity;
import com.ralvodor.android.kehu.activity.account.FunctionDetailActivity;
import com.ralvodor.android.kehu.activity.account.FunctionShowActivity;
import com.ralvodor.android.kehu.activity.account.HeadPicActivity;
import com.ralvodor.android.kehu.activity.account.UpdateSelfInfo;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import stubserver.State;

/** The Volley-era account screens against stubs/server's /old/ calls. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountScreensTest {
    /**
     * The MemberSex value the server stores for a male member. It is expected both after the
     * registration radio button and after item 0 of the profile's sex dialog, so the two paths
     * must map to the same value.
     */
    private static final String MALE = "147DE92D-8C08-4610-8E4F-A59ABCBE0E71";
    /**
     * The State of the static server, so changes made here are seen by every later test in the
     * same run.
     */
    private State st;

    @Before
    public void setUp() {
        // Fetching the server here also starts it on first use and sets the kehu.server property
        // before any screen is built.
        st = TestServer.get().state;
        // Each test starts with no IM user logged in, so the EMClient user asserted in loggedIn
        // can only come from that test's own login.
        EMClient.getInstance().logout(true);
    }

    /**
     * Waits for a toast that only appears after a server reply. Comparing the latest toast again
     * on every loop pass lets an earlier toast stay on screen until the new one arrives.
     */
    private static void toast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks a toast from input checks done on the click itself, so no waiting is needed. It
     * compares against the string resource in the activity's own locale.
     */
    private static void tip(Activity a, int res) {
        assertEquals(a.getString(res), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a row with the adapter's getView and no view to reuse, then reports a click on it
     * with id 0. This works on a list that has never been laid out and so has no child views.
     */
    private static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /**
     * Waits until the activity has asked to start another one, then takes that intent off the
     * queue. A second call therefore sees only the next start.
     */
    private static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Asks for a code on a screen and answers the one that stubs/server "sent". */
    private String code(Activity a, String phone) {
        // Removing any earlier code first keeps the wait below from passing on a code left over
        // from another request for the same phone.
        st.smsCodes.remove(phone);
        type(a, R.id.et_mobile, phone);
        click(a, R.id.btn_send);
        TestServer.waitFor(() -> st.smsCodes.get(phone) != null);
        return st.smsCodes.get(phone);
    }

    /** Types a mobile and a password into the old Login screen's password form and taps it. */
    private static Activity login(String phone, String password) {
        Activity a = Robolectric.buildActivity(Login.class).setup().get();
        // tvLogin belongs to the SMS form. If it is hidden, the old Login screen is showing its
        // password form.
        assertFalse(a.findViewById(R.id.tvLogin).isShown()); // the current app's SMS form is not
        type(a, R.id.et_mobile, phone);
        type(a, R.id.et_password, password);
        // The password field must mask its input.
        assertTrue(((TextView) a.findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.btn_login);
        return a;
    }

    /** Logs in through the old Login: the old screens' login, the current screens' and IM's are the member. */
    static void loggedIn(String phone, String password) {
        // The Login screen closes only after the server has accepted the password, so the wait
        // below also waits for the reply.
        Activity a = login(phone, password);
        TestServer.waitFor(a::isFinishing);
        assertEquals(phone, AppContext.instance().getLoginInfo().getMemberMoblie());
        assertEquals(phone, AppContext.instance().getAppLoginInfo().getUserInfo().getMemberMoblie());
        // The IM id is the phone prefixed with "kh"; for 13700001801 it is "kh13700001801". The
        // same id must be logged in to EMClient.
        assertEquals("kh" + phone, AppContext.instance().getAppLoginInfo().getUserInfo().getMemberThirdId());
        // "0" is the login state that SharedPreferencesUtils reports once this login has finished.
        assertEquals("0", SharedPreferencesUtils.getLoginState());
        assertEquals("kh" + phone, EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void registersByPhoneThenLogsInWithThePassword() {
        String phone = "13700001801";
        Activity s = Robolectric.buildActivity(SendPhoneActivity.class).setup().get();
        // The disclaimer link opens Mianze2 with a WebView as the first child of its content view.
        // The checkbox on the send screen is still ticked afterwards, because that activity stays
        // alive.
        click(s, R.id.tv_mianze);
        Activity m = Robolectric.buildActivity(Mianze2.class, next(s)).setup().get();
        WebView page = (WebView) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(URLs.MIANZE, shadowOf(page).getLastLoadedUrl());
        click(s, R.id.check_mianze);
        // code() types the phone and asks for the code. Its return value is typed into the code
        // field, so the next tap sends a code that the server accepts.
        type(s, R.id.et_code, code(s, phone));
        click(s, R.id.btn_next);
        Intent reg = next(s);
        // A correct code moves on to RegeditActivity. Its intent is used to build that screen, so
        // the mobile and code it carries reach registration.
        assertEquals(RegeditActivity.class.getName(), reg.getComponent().getClassName());
        Activity r = Robolectric.buildActivity(RegeditActivity.class, reg).setup().get();
        type(r, R.id.et_name, "老王");
        type(r, R.id.et_password, "abc123");
        type(r, R.id.et_password2, "abc123");
        // radio_nan chooses male, which the server stores as MALE.
        click(r, R.id.radio_nan);
        click(r, R.id.btn_regedit);
        TestServer.waitFor(r::isFinishing);
        Map<String, Object> mb = st.memberByMobile(phone);
        assertEquals("老王", mb.get("MemberName"));
        assertEquals(MALE, mb.get("MemberSex"));
        // The password set at registration must work on the old Login screen, which also loads the
        // chosen name into the login info.
        loggedIn(phone, "abc123");
        assertEquals("老王", AppContext.instance().getLoginInfo().getMemberName());
    }

    @Test
    public void registersInOneStep() {
        Activity r = Robolectric.buildActivity(Regedit.class).setup().get();
        type(r, R.id.et_mobile, "13700001802");
        type(r, R.id.et_password, "pass99");
        // The repeat password differs ("pass99" against "pass98"), so the first submit is refused
        // before any request is sent.
        type(r, R.id.et_password2, "pass98");
        type(r, R.id.et_alphaNumber, "x");
        click(r, R.id.btn_regedit);
        tip(r, R.string.tip_validate_password);
        // a refused form may be sent again once mended
        type(r, R.id.et_password2, "pass99");
        click(r, R.id.btn_regedit);
        TestServer.waitFor(r::isFinishing);
        // The server stores the password as typed. The check reads it back from the member record.
        assertEquals("pass99", st.memberByMobile("13700001802").get("MemberPassword"));
        assertEquals("x", st.memberByMobile("13700001802").get("MemberAlphaNumber"));
        // the current app's login knows the member: it goes to the main screen, not to registration
        Activity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // ivCheck is tapped before sending the code. The code is read from State instead of
        // through code(), because this screen's field ids differ.
        click(l, R.id.ivCheck);
        type(l, R.id.etPhone, "13700001802");
        click(l, R.id.tvSendVerification);
        TestServer.waitFor(() -> st.smsCodes.get("13700001802") != null);
        type(l, R.id.etVerification, st.smsCodes.get("13700001802"));
        click(l, R.id.tvLogin);
        // A phone the server already knows leads to MainActivity, not to a registration screen.
        assertEquals(MainActivity.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void refusesWhatTheCodeRefuses() {
        // A member whose password is "right1", so the later "wrong1" fails on the server and not
        // in the form.
        st.createMember("13700001803", null, null, null).put("MemberPassword", "right1");
        // An empty mobile stops the form at its first check.
        Activity a = login("", "x");
        tip(a, R.string.tip_please_input_mobile);
        // A 7-digit number is refused as an invalid mobile before any request is made.
        type(a, R.id.et_mobile, "1370000");
        click(a, R.id.btn_login);
        tip(a, R.string.tip_validate_mobile);
        type(a, R.id.et_mobile, "13700001803");
        type(a, R.id.et_password, "");
        click(a, R.id.btn_login);
        tip(a, R.string.tip_please_input_password);
        type(a, R.id.et_password, "wrong1");
        click(a, R.id.btn_login);
        // The server's refusal arrives as a toast. The screen stays open and no old login info is
        // saved.
        toast("手机号或密码错误");
        assertFalse(a.isFinishing());
        assertNull(AppContext.instance().getLoginInfo());

        // registration: the disclaimer first, a taken phone, a wrong code
        Activity s = Robolectric.buildActivity(SendPhoneActivity.class).setup().get();
        type(s, R.id.et_mobile, "13700001803");
        click(s, R.id.btn_send);
        // Asking for a code before the disclaimer is ticked is refused at once, without a request,
        // so the toast is read directly.
        assertEquals("请阅读同意法易免责条款", ShadowToast.getTextOfLatestToast());
        click(s, R.id.check_mianze);
        click(s, R.id.btn_send);
        toast("该手机号已注册");
        type(s, R.id.et_mobile, "13700001804");
        type(s, R.id.et_code, "000000");
        click(s, R.id.btn_next);
        toast("验证码错误");
        // A wrong code starts no next screen.
        assertNull(shadowOf(s).getNextStartedActivity());

        // The registration screen is opened directly with a mobile and a code extra, to test its
        // own checks apart from the code step.
        Activity r = Robolectric.buildActivity(RegeditActivity.class,
                new Intent().putExtra("mobile", "13700001804").putExtra("code", "1")).setup().get();
        type(r, R.id.et_name, "王律师");
        click(r, R.id.btn_regedit);
        assertEquals("昵称不得出现律师字样", ShadowToast.getTextOfLatestToast());
        // A nickname containing 律师 is refused and the name field is cleared.
        assertEquals("", ((TextView) r.findViewById(R.id.et_name)).getText().toString());
        type(r, R.id.et_name, "小王");
        type(r, R.id.et_password, "abc123");
        type(r, R.id.et_password2, "abc124");
        click(r, R.id.btn_regedit);
        // Mismatched passwords ("abc123" against "abc124") are refused locally.
        tip(r, R.string.tip_validate_password);

        // a code to reset the password goes to registered phones only
        Activity f = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(f, R.id.et_mobile, "13700001804");
        click(f, R.id.btn_send);
        // The reset screen asks the server first and refuses a phone with no member. The member
        // lookup confirms that the attempt created none.
        toast("该手机号未注册");
        assertNull(st.memberByMobile("13700001804"));
    }

    /** A member of the current app (no password) sets one through Forget, logs in with it, then changes it. */
    @Test
    public void resetsAForgottenPasswordThenChangesIt() {
        String phone = "13700001805";
        // The member is created without a password, as the current app's SMS login leaves it.
        st.createMember(phone, null, null, null);
        Activity f = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(f, R.id.et_alphaNumber, code(f, phone));
        type(f, R.id.et_password, "first1");
        type(f, R.id.et_password2, "first2");
        click(f, R.id.btn_submit);
        // Mismatched new passwords are refused before the reset is sent.
        tip(f, R.string.tip_validate_password);
        type(f, R.id.et_password2, "first1");
        click(f, R.id.btn_submit);
        TestServer.waitFor(f::isFinishing);
        // The reset password must log in through the old Login.
        loggedIn(phone, "first1");

        Activity c = Robolectric.buildActivity(ChangePassword.class).setup().get();
        type(c, R.id.et_pwd, "first1");
        // "12345" has 5 characters, under the 6 to 12 the screen asks for.
        type(c, R.id.et_pwd2, "12345");
        type(c, R.id.et_pwd3, "12345");
        click(c, R.id.btn_submit);
        assertEquals("密码长度为6~12位", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_pwd2, "second2");
        click(c, R.id.btn_submit);
        // "second2" against "12345" is caught as a mismatch before the old password is checked.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_pwd, "nope11");
        type(c, R.id.et_pwd3, "second2");
        click(c, R.id.btn_submit);
        // With matching new passwords and a wrong old one, the form passes locally. The refusal
        // comes from the server, hence the wait.
        toast("原密码错误");
        type(c, R.id.et_pwd, "first1");
        click(c, R.id.btn_submit);
        TestServer.waitFor(c::isFinishing);
        // Only the final, correct submit changes the stored password.
        assertEquals("second2", st.memberByMobile(phone).get("MemberPassword"));
    }

    @Test
    public void picksACityAndAnAvatar() {
        String phone = "13700001806";
        st.createMember(phone, null, null, null).put("MemberPassword", "abc123");
        loggedIn(phone, "abc123");
        Activity u = Robolectric.buildActivity(UpdateSelfInfo.class).setup().get();
        click(u, R.id.txt_city);
        // Tapping the city row starts CityActivity. Its intent is kept, because it is needed again
        // when the result is fed back.
        Intent pick = next(u);
        assertEquals(CityActivity.class.getName(), pick.getComponent().getClassName());

        Activity c = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        AdapterView<?> list = c.findViewById(R.id.listview);
        // The city list is filled from a server reply, so the test waits for rows to appear.
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
        // grouped by the initial of the city's pinyin, A to Z
        String last = "";
        int hangzhou = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            @SuppressWarnings("unchecked")
            Map<String, String> row = (Map<String, String>) list.getAdapter().getItem(i);
            // Each row's head must not sort before the previous one, so the walk also fails on an
            // unsorted list. It keeps the position of 杭州 for the tap below.
            assertTrue(row.get("head").compareTo(last) >= 0);
            last = row.get("head");
            if ("杭州".equals(row.get("CityName"))) hangzhou = i;
        }
        // The first group is "B", so no city in the list falls under "A".
        assertEquals("B", ((Map<?, ?>) list.getAdapter().getItem(0)).get("head"));
        tap(list, hangzhou);
        // Choosing a city finishes the picker at once. Its result code and intent are then passed
        // to UpdateSelfInfo by hand, because Robolectric does not deliver the result itself.
        assertTrue(c.isFinishing());
        shadowOf(u).receiveResult(pick, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // The city field shows the province and city separated by a space.
        assertEquals("浙江 杭州", ((TextView) u.findViewById(R.id.txt_city)).getText().toString());
        click(u, R.id.txt_sex);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("男", ((TextView) u.findViewById(R.id.txt_sex)).getText().toString());
        type(u, R.id.et_address, "文三路1号");
        // Submitting sends the city, sex and address together. The checks below read them back
        // both from the server's member record and from the saved login info.
        click(u, R.id.btn_submit);
        TestServer.waitFor(u::isFinishing);
        Map<String, Object> mb = st.memberByMobile(phone);
        assertEquals("浙江", mb.get("MemberProvince"));
        assertEquals("杭州", mb.get("MemberCity"));
        assertEquals(MALE, mb.get("MemberSex"));
        assertEquals("文三路1号", mb.get("MemberAddress"));
        assertEquals("杭州", AppContext.instance().getLoginInfo().getMemberCity());
        assertEquals(MALE, AppContext.instance().getLoginInfo().getMemberSex());
        assertEquals("文三路1号", AppContext.instance().getLoginInfo().getMemberAddress());

        Activity h = Robolectric.buildActivity(HeadPicActivity.class).setup().get();
        // Picking avatar 0 stores "0" as the head picture, on the server and in the login info.
        tap(h.findViewById(R.id.gridView), 0);
        TestServer.waitFor(h::isFinishing);
        assertEquals("0", mb.get("MemberHeadPic"));
        assertEquals("0", AppContext.instance().getLoginInfo().getMemberHeadPic());
    }

    @Test
    public void sendsFeedbackAndShowsAbout() {
        String phone = "13700001807";
        Map<String, Object> mb = st.createMember(phone, null, null, null);
        mb.put("MemberPassword", "abc123");
        loggedIn(phone, "abc123");
        Activity y = Robolectric.buildActivity(Yijian.class).setup().get();
        // " 太短 " is too short for the 5-character minimum, so it is refused without a request.
        type(y, R.id.et_content, " 太短 ");
        click(y, R.id.btn_submit);
        assertEquals("反馈内容不能少于5个字", ShadowToast.getTextOfLatestToast());
        type(y, R.id.et_content, "咨询很及时，谢谢");
        click(y, R.id.btn_submit);
        TestServer.waitFor(y::isFinishing);
        // The test reads the first entry in st.feedbacks, which holds here because this is the
        // only test in the file that submits feedback.
        Map<String, Object> fb = st.feedbacks.get(0);
        assertEquals("咨询很及时，谢谢", fb.get("FeedbackContent"));
        assertEquals(mb.get("MemberGuid"), fb.get("MemberGuid"));

        Activity a = Robolectric.buildActivity(AboutLvdouActivity.class).setup().get();
        // The About screen shows the version as "v " followed by the version name.
        assertEquals("v 3.9.13", ((TextView) a.findViewById(R.id.app_version)).getText().toString());
        // the host's task list: this screen on top
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(a, AboutLvdouActivity.class);
        // The task list is set by hand because Robolectric reports none, and this screen is on top
        // when the update check runs.
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        AdapterView<?> list = a.findViewById(R.id.listview);
        tap(list, 0);
        // Row 0 checks for an update. With the server's version as it stands, the app reports it
        // is already current.
        toast("当前已是最新版本");
        st.data.getAsJsonObject("version").addProperty("InnerVersion", 114); // a newer version on the server is offered
        // The dialog shown before the second tap is kept, so the wait can tell when a new update
        // dialog has appeared.
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(list, 0);
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        TestServer.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // Accepting the update opens the server's page/apk address.
        assertEquals(TestServer.get().baseUrl() + "page/apk", next(a).getDataString());
        // The server's InnerVersion goes back down to 113 before the other rows are tapped.
        st.data.getAsJsonObject("version").addProperty("InnerVersion", 113);
        tap(list, 1);
        assertEquals(AboutActivity.class.getName(), next(a).getComponent().getClassName());
        tap(list, 3);
        assertEquals(Yijian.class.getName(), next(a).getComponent().getClassName());
        tap(list, 2);
        Intent show = next(a);
        assertEquals(FunctionShowActivity.class.getName(), show.getComponent().getClassName());

        Activity fs = Robolectric.buildActivity(FunctionShowActivity.class, show).setup().get();
        // Item 1 of the function grid passes "1" as whichfunc. The detail screen for it builds 4
        // child views into viewGroup.
        tap(fs.findViewById(R.id.function_show), 1);
        Intent detail = next(fs);
        assertEquals("1", detail.getStringExtra("whichfunc"));
        Activity fd = Robolectric.buildActivity(FunctionDetailActivity.class, detail).setup().get();
        assertEquals(4, ((ViewGroup) fd.findViewById(R.id.viewGroup)).getChildCount());
    }
}
