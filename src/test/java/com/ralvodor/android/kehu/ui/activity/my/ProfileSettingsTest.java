/*
 * Robolectric tests for the My tab's profile editing, the settings switches and cache, the about
 * screen's update and agreement, and account deletion, all against the stub server's shared State.
 * open taps a view, then pops started intents with next until one targets the wanted class, and
 * builds that activity from the popped intent; tests chain these calls to walk the screens the way
 * a user would. login goes through the real LoginActivity with the SMS code the stub recorded.
 * Assertions check both sides: the member map in State for the server, and AppContext's login info
 * and the views for the client.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The profile, the settings and about, deleting the account, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    /**
     * Waits for a queued started intent, then pops it. Each call consumes exactly one intent, so
     * successive calls follow the order of the starts.
     */
    private static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens the screen that a tap on the view starts (a late start of the login's MainActivity is passed over). */
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> c) {
        // Taps through TestServer.tap, which is used here instead of performClick.
        TestServer.tap(from.findViewById(id));
        Intent i;
        // Intents for other classes, such as the MainActivity that login may start late, are
        // popped and dropped until the class name matches. An intent with no component would throw
        // here.
        do i = next(from); while (!c.getName().equals(i.getComponent().getClassName()));
        // Builds the target from the captured intent so its extras arrive. setup() runs it through
        // create, start and resume.
        return Robolectric.buildActivity(c, i).setup();
    }

    /** A member of the stand-in, logged in through LoginActivity with the code it sent. */
    private static Map<String, Object> login(String phone) {
        // Logs the chat SDK out first, so no session from an earlier login is still active when
        // this member logs in.
        EMClient.getInstance().logout(true);
        State st = TestServer.get().state;
        // The member has to exist in State before a code is requested for the phone.
        Map<String, Object> mb = st.createMember(phone, null, null, null);
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.ivCheck).performClick();
        ((TextView) a.findViewById(R.id.etPhone)).setText(phone);
        a.findViewById(R.id.tvSendVerification).performClick();
        // The code is sent asynchronously, so this waits until State has recorded it for this
        // phone before typing it.
        TestServer.waitFor(() -> st.smsCodes.get(phone) != null);
        ((TextView) a.findViewById(R.id.etVerification)).setText(st.smsCodes.get(phone));
        a.findViewById(R.id.tvLogin).performClick();
        // Login counts as done once LoginActivity finishes itself.
        TestServer.waitFor(a::isFinishing);
        // Returns State's own map for the member. Later assertions read it after the screens'
        // requests, so server-side changes show up in it.
        return mb;
    }

    /** Opens the screen that a tap on the My tab's row starts. */
    private static <T extends Activity> ActivityController<T> fromMy(int id, Class<T> c) {
        // The "currentFragment" extra set to "My" makes MainActivity open on the My tab, where the
        // row id is found.
        return open(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("currentFragment", "My")).setup().get(), id, c);
    }

    private static void item(Activity a, int list, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives a 320 x 2000 frame. This
        // makes the RecyclerView create child views without a real window.
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 2000);
        // position is a child index, not an adapter position, so it only works while the wanted
        // rows fit in the 2000-pixel frame; an index past the laid-out children gives null.
        Member.tap(rv.getChildAt(position));
    }

    private static AppLoginBean.UserInfoBean me() {
        // Reads the client's stored login info, which is the side to compare with the server's
        // member map.
        return AppContext.instance().getAppLoginInfo().getUserInfo();
    }

    @Test
    public void editsTheProfile() throws Exception {
        Map<String, Object> mb = login("13900001801");
        // Granted up front because the avatar step later in this test opens the album picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PersonalDataActivity> pc = fromMy(R.id.rl_my_info, PersonalDataActivity.class);
        PersonalDataActivity p = pc.get();
        // nickname
        Activity t = open(p, R.id.rl_nickname, MyTextModifyStyleActivity.class).get();
        ((TextView) t.findViewById(R.id.et_content)).setText("小明");
        t.findViewById(R.id.tvConfirm).performClick();
        // Waits on the client copy, then checks that the server map and the profile screen also
        // show the new name.
        TestServer.waitFor(() -> "小明".equals(me().getMemberName()));
        assertEquals("小明", mb.get("MemberName"));
        assertEquals("小明", ((TextView) p.findViewById(R.id.tv_nickname)).getText().toString());
        // age band: the label picked is sent as its code
        Activity s = open(p, R.id.rl_age, SelectStylesListActivity.class).get();
        // Row 1 of the age list is the "90后" label. The client stores it as the string "2", while
        // State holds the integer 2.
        item(s, R.id.rv_list, 1);
        TestServer.waitFor(() -> "2".equals(me().getMemberAge()));
        assertEquals(2, mb.get("MemberAge"));
        assertEquals("90后", ((TextView) p.findViewById(R.id.tv_age)).getText().toString());
        // personality labels
        Activity l = open(p, R.id.rl_label, SelectPersonalityLabelActivity.class).get();
        item(l, R.id.rv_select_label, 0);
        // Picking child 0 and then child 3 sends the labels joined by a comma in pick order:
        // "乐观开朗,幽默".
        item(l, R.id.rv_select_label, 3);
        l.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> "乐观开朗,幽默".equals(AppContext.instance().getAppLoginInfo().getUserInfo_Attribute().getCharacterTags()));
        assertEquals("乐观开朗,幽默", mb.get("CharacterTags"));
        // avatar: a picture picked from the album and cut is uploaded, and the cut copy goes with the screen
        p.findViewById(R.id.rl_head).performClick();
        TestServer.waitFor(() -> Member.dialog(p) != null);
        Member.dialog(p).getDialog().findViewById(R.id.tv_pick_photo).performClick();
        // The album pick intent is kept so the chosen picture can be returned as its result.
        Intent pick = next(p);
        File f = File.createTempFile("head", ".png");
        // Three bytes are enough, because the test checks where the file goes, not its content.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        // The original path and the cut path differ, which shows that the upload uses the cut
        // copy.
        m.setPath("/sdcard/DCIM/head.png");
        m.setCut(true);
        m.setCutPath(f.getPath());
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        // The member's picture becomes a URL containing "/upload/", and the client must store that
        // same value.
        TestServer.waitFor(() -> String.valueOf(mb.get("MemberPersonalPic")).contains("/upload/") && mb.get("MemberPersonalPic").equals(me().getMemberPersonalPic()));
        assertEquals("头像更新成功", ShadowToast.getTextOfLatestToast());
        // a change the server refuses leaves the screen and the stored profile as they were
        TestServer.get().state.members.remove(mb.get("MemberGuid"));
        // Picks row 1 in the sex list, which the server then refuses.
        item(open(p, R.id.rl_sex, SelectStylesListActivity.class).get(), R.id.rv_list, 1);
        TestServer.waitFor(() -> "修改个人资料失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("男", ((TextView) p.findViewById(R.id.tv_sex)).getText().toString());
        // The stored sex stays empty, and the screen keeps showing "男".
        assertEquals("", me().getMemberSex());
        // Runs the teardown in lifecycle order. The cut file must be deleted by the time destroy
        // returns.
        pc.pause().stop().destroy();
        assertFalse(f.exists());
    }
    @Test
    public void pickersRefuseWhatTheCodeRefuses() throws Exception {
        // Built directly with the extras that the nickname row passes, so no login is needed.
        Activity t = Robolectric.buildActivity(MyTextModifyStyleActivity.class, new Intent()
                .putExtra("titlename", "昵称").putExtra("nickName", "小明")).setup().get();
        TextView et = t.findViewById(R.id.et_content);
        // A space inside the name is refused even when there is text around it.
        et.setText("小 明");
        t.findViewById(R.id.tvConfirm).performClick();
        assertEquals("不能包含空格", ShadowToast.getTextOfLatestToast());
        et.setText("");
        Member.tap(t.findViewById(R.id.tvConfirm));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Both refusals keep the screen open.
        assertFalse(t.isFinishing());
        // no more than three personality labels, and none is refused
        Activity l = Robolectric.buildActivity(SelectPersonalityLabelActivity.class,
                new Intent().putExtra("selectLabel", "个性标签")).setup().get();
        // short labels three to a row, long ones two spans
        GridLayoutManager g = (GridLayoutManager) ((RecyclerView) l.findViewById(R.id.rv_select_label)).getLayoutManager();
        // Child 0 spans two columns and child 3 spans one, so the span depends on the label.
        assertEquals(2, g.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, g.getSpanSizeLookup().getSpanSize(3));
        // Submitting with nothing picked is refused with its own message.
        l.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择标签！", ShadowToast.getTextOfLatestToast());
        // Four taps: the first three are selected, and the fourth is refused with the limit
        // message.
        for (int i = 0; i < 4; i++) item(l, R.id.rv_select_label, i);
        assertEquals("最多只能选择3个！", ShadowToast.getTextOfLatestToast());
        assertFalse(l.isFinishing());
    }

    private static android.widget.CompoundButton box(Activity a, int id) {
        // The generic findViewById infers CompoundButton; a view of another type throws
        // ClassCastException.
        return a.findViewById(id);
    }

    @Test
    public void settingsKeepTheMessageSwitchesAndClearTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        // 2048 bytes in the cache directory.
        Files.write(cached.toPath(), new byte[2048]);
        FragmentActivity s = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // Shown as "2.00KB" (2048 / 1024 = 2, with two decimals), assuming nothing else is in the
        // cache.
        assertEquals("2.00KB", ((TextView) s.findViewById(R.id.tv_cache_total)).getText().toString());
        // notification off turns sound and vibration off; vibration on turns all on again
        box(s, R.id.cb_msg).performClick();
        assertFalse(box(s, R.id.cb_sound).isChecked() || box(s, R.id.cb_shock).isChecked());
        // A second, separate instance reads back the saved switches, which shows the change was
        // stored and not just shown.
        Activity again = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        assertFalse(box(again, R.id.cb_msg).isChecked() || box(again, R.id.cb_sound).isChecked() || box(again, R.id.cb_shock).isChecked());
        // Turning vibration back on also turns the notification and sound switches on.
        box(again, R.id.cb_shock).performClick();
        assertTrue(box(again, R.id.cb_msg).isChecked() && box(again, R.id.cb_sound).isChecked());
        // clearing the cache
        s.findViewById(R.id.rl_clear).performClick();
        TestServer.waitFor(() -> Member.dialog(s) != null);
        // tv_right is the dialog's confirm button.
        Member.dialog(s).getDialog().findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(() -> "清理成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        // An empty cache is shown as "0K", a different format from the "2.00KB" used above.
        assertEquals("0K", ((TextView) s.findViewById(R.id.tv_cache_total)).getText().toString());
    }

    @Test
    public void aboutOffersAForcedUpdateAndDownloadsIt() throws Exception {
        JsonObject v = TestServer.get().state.data.getAsJsonObject("version");
        // A higher InnerVersion with IsForce set makes the about screen offer a forced update.
        v.addProperty("InnerVersion", 114);
        v.addProperty("IsForce", true);
        try {
            forcedUpdate(v);
        } finally {
            v.addProperty("InnerVersion", 113);
            v.addProperty("IsForce", false);
        }
    }

    private void forcedUpdate(JsonObject v) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The downloader has to be bound before the about screen starts a download.
        TestServer.bindDownloader();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity a = Robolectric.buildActivity(AboutRalvodorActivity.class).setup().get();
        TestServer.waitFor(() -> Member.dialog(a) != null);
        assertEquals("发现新版本", ((TextView) a.findViewById(R.id.tv_latest_version)).getText().toString());
        android.app.Dialog d = Member.dialog(a).getDialog();
        // A forced update hides the cancel button, so the dialog can only be confirmed.
        assertEquals(View.GONE, d.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(v.get("Description").getAsString(), ((TextView) d.findViewById(R.id.tv_update_des)).getText().toString());
        d.findViewById(R.id.tv_confirm).performClick();
        // no leave to install packages yet: its settings page first, the download once it is given
        Intent leave = next(a);
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, leave.getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The settings page returns RESULT_CANCELED, yet the download still starts, so the screen
        // checks the install permission itself rather than the result code.
        shadowOf(a).receiveResult(leave, Activity.RESULT_CANCELED, null);
        // the downloader hands its results to the main thread at intervals: the clock moves on
        TestServer.waitFor(() -> {
            // Each poll moves the main looper's clock by 100 ms, so the downloader's timed updates
            // reach the activity.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent install = next(a);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the package given to the installer is the file downloaded from SaveAddress
        File apk = new File(app.getExternalFilesDir(null), install.getData().getLastPathSegment());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestServer.get().baseUrl() + "page/apk").openConnection();
        // Fetches the same package directly from the stub to get the expected bytes.
        byte[] want = c.getInputStream().readAllBytes();
        // Checking for non-empty stops two empty files from passing as equal.
        assertTrue(want.length > 0 && java.util.Arrays.equals(want, Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void aboutUpToDateOpensTheAgreement() {
        TestServer.get();
        Activity a = Robolectric.buildActivity(AboutRalvodorActivity.class).setup().get();
        // With the version data not above the app's own, the label reads "已经是最新版本".
        TestServer.waitFor(() -> "已经是最新版本".equals(((TextView) a.findViewById(R.id.tv_latest_version)).getText().toString()));
        a.findViewById(R.id.rl_agreement).performClick();
        Intent web = next(a);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement URL is built from the stub's base URL and "page/agreement".
        assertEquals(TestServer.get().baseUrl() + "page/agreement", web.getStringExtra("url"));
    }

    @Test
    public void deletesTheAccount() throws Exception {
        Map<String, Object> mb = login("13900001802");
        // The controller is kept so the My tab can be paused and resumed after the deletion.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("currentFragment", "My")).setup();
        // The four screens are opened in order, each from the one before, as the deletion flow
        // starts them.
        Activity s = open(main.get(), R.id.rl_system_setting, MySettingActivity.class).get();
        Activity step = open(s, R.id.rlClearAccount, MyClearAccountStepActivity.class).get();
        Activity nx = open(step, R.id.tvClearAccount, MyClearAccountNextActivity.class).get();
        FragmentActivity sure = open(nx, R.id.tvNext, MyClearAccountSureActivity.class).get();
        // The final screen requests a code on its own when it opens, so the test waits for it
        // before typing.
        TestServer.waitFor(() -> TestServer.get().state.smsCodes.get("13900001802") != null);
        ((TextView) sure.findViewById(R.id.et_verification)).setText(TestServer.get().state.smsCodes.get("13900001802"));
        sure.findViewById(R.id.tvClearAccount).performClick();
        TestServer.waitFor(() -> Member.dialog(sure) != null);
        // ll_left is the dialog's confirm choice.
        Member.dialog(sure).getDialog().findViewById(R.id.ll_left).performClick();
        // Every screen in the chain finishes, not just the last one.
        TestServer.waitFor(() -> s.isFinishing() && step.isFinishing() && nx.isFinishing() && sure.isFinishing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The stored login state becomes "-1", and the client's member GUID is cleared.
        assertEquals("-1", SharedPreferencesUtils.getLoginState());
        assertNull(me().getMemberGuid());
        // The server keeps the member record and marks its state "注销".
        assertEquals("注销", mb.get("MemberState"));
        // the stand-in no longer knows that member by the phone, so its login is refused
        assertNull(TestServer.get().state.memberByMobile("13900001802"));
        // back on the My tab, the guest's look: a member row asks for a login
        main.pause().resume();
        TestServer.tap(main.get().findViewById(R.id.rl_my_info));
        assertEquals(LoginActivity.class.getName(), next(main.get()).getComponent().getClassName());
    }

    @Test
    public void openOrdersAndWrongCodesBlockTheDeletion() throws Exception {
        State st = TestServer.get().state;
        // Uses TestServer.login, not the private login above, so no login screen is built.
        Map<String, Object> mb = TestServer.login("13900001803");
        Map<String, Object> o = st.createOrder(mb, st.product(Constant.dh), null, "30", null);
        // An order in the DJD state ("待接单") counts as open and blocks the deletion.
        State.setState(o, State.DJD, "待接单");
        ActivityController<MyClearAccountStepActivity> sc = Robolectric.buildActivity(MyClearAccountStepActivity.class).setup();
        FragmentActivity step = sc.get();
        step.findViewById(R.id.tvClearAccount).performClick();
        TestServer.waitFor(() -> Member.dialog(step) != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.clear_account_has_order),
                ((TextView) Member.dialog(step).getDialog().findViewById(R.id.tv_content)).getText().toString());
        // With the notice showing, no next screen is started.
        assertNull(shadowOf(step).getNextStartedActivity());
        // turned while the notice shows, the screen is made again without it, and a tap shows it again
        FragmentActivity turned = sc.recreate().get();
        TestServer.waitFor(() -> Member.dialog(turned) == null);
        turned.findViewById(R.id.tvClearAccount).performClick();
        TestServer.waitFor(() -> Member.dialog(turned) != null);
        // a wrong code is refused with the server's word and nothing is deleted
        Activity sure = Robolectric.buildActivity(MyClearAccountSureActivity.class).setup().get();
        TestServer.waitFor(() -> st.smsCodes.get("13900001803") != null);
        ((TextView) sure.findViewById(R.id.et_verification)).setText("000000".equals(st.smsCodes.get("13900001803")) ? "111111" : "000000");
        sure.findViewById(R.id.tvClearAccount).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The member state stays "正常", so nothing was deleted.
        assertEquals("正常", mb.get("MemberState"));
    }
}
