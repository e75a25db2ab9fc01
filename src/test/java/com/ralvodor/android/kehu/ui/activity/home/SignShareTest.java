package com.ralvodor.android.kehu.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.my.Member;
import com.ralvodor.android.kehu.ui.fragments.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignShareTest {

    /**
     * J23: the sign-in page opens for the member; no card is set until a share succeeds, then the
     * day's card is set once (the share itself needs the WebView's picture, which Robolectric's
     * WebView never draws, so the platform's "shared" answer is handed to the screen's listener).
     */
    @Test
    public void signInPageAndShare() throws Exception {
        String guid = Member.login("13900002301").getUserInfo().getMemberGuid();
        SignShareActivity act = Robolectric.buildActivity(SignShareActivity.class).setup().get();
        WebView wv = act.findViewById(R.id.wv_sign_share);
        TestServer.waitFor(() -> shadowOf(wv).getLastLoadedUrl() != null);
        assertEquals(TestServer.get().baseUrl() + "page/signin?memberguid=" + guid, shadowOf(wv).getLastLoadedUrl());
        assertTrue(TestServer.get().state.signIns.isEmpty());
        java.lang.reflect.Field f = SignShareActivity.class.getDeclaredField("umShareListener");
        f.setAccessible(true);
        ((com.umeng.socialize.UMShareListener) f.get(act)).onResult(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
        TestServer.waitFor(() -> !TestServer.get().state.signIns.isEmpty());
        assertEquals(guid, TestServer.get().state.signIns.get(0).get("MemberGuid"));
    }

    /** WebActivity's share goes through AlertShareSelect to the chosen platform. */
    @Test
    public void webPageShare() throws Exception {
        WebActivity act = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", TestServer.get().baseUrl() + "page/agreement").putExtra("title", "协议")).setup().get();
        Member.tap(act.findViewById(R.id.iv_share));
        DialogFragment[] d = new DialogFragment[1];
        TestServer.waitFor(() -> (d[0] = (DialogFragment) Member.dialog(act)) != null);
        Member.tap(d[0].getDialog().findViewById(R.id.llShareQQ));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
    }

    /** J23: the My tab's share: without the platform's app the app says so itself; with it, the share goes to the share SDK (whose stand-in answers that it failed). */
    @Test
    public void myTabShareNeedsThePlatformsApp() throws Exception {
        TestServer.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("currentFragment", "My")).setup().get();
        Fragment my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        main.findViewById(R.id.rl_share).performClick();
        TestServer.waitFor(() -> !my.getChildFragmentManager().getFragments().isEmpty());
        ((DialogFragment) my.getChildFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.llShareWX).performClick();
        assertEquals("未安装应用", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm"; // the host now has WeChat
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Member.tap(main.findViewById(R.id.rl_share));
        TestServer.waitFor(() -> my.getChildFragmentManager().getFragments().stream().anyMatch(f -> ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()));
        DialogFragment d = (DialogFragment) my.getChildFragmentManager().getFragments().stream().filter(f -> ((DialogFragment) f).getDialog().isShowing()).findFirst().get();
        d.getDialog().findViewById(R.id.llShareFriend).performClick();
        TestServer.waitFor(() -> "WEIXIN_CIRCLE is not installed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
