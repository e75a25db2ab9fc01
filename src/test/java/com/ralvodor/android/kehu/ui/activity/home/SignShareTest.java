package com.ralvodor.android.kehu.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebSettings;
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
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SignShareTest {

    /**
     * The host's web engine, as a device's, takes the frame that layout gives the WebView: Robolectric's
     * engine is an empty proxy, and WebView.setFrame goes to the engine, so the WebView kept no size and
     * had no drawing cache. No engine here draws the page's content.
     */
    static void framed(WebView wv) throws Exception {
        Object engine = ReflectionHelpers.getField(wv, "mProvider");
        Class<?> provider = Class.forName("android.webkit.WebViewProvider"), delegate = Class.forName("android.webkit.WebViewProvider$ViewDelegate");
        Object views = provider.getMethod("getViewDelegate").invoke(engine);
        Object access = Class.forName("android.webkit.WebView$PrivateAccess").getConstructor(WebView.class).newInstance(wv);
        Method setFrame = access.getClass().getMethod("super_setFrame", int.class, int.class, int.class, int.class);
        Object framedViews = Proxy.newProxyInstance(delegate.getClassLoader(), new Class<?>[]{delegate},
                (p, m, a) -> m.getName().equals("setFrame") ? setFrame.invoke(access, a) : m.invoke(views, a));
        ReflectionHelpers.setField(wv, "mProvider", Proxy.newProxyInstance(provider.getClassLoader(), new Class<?>[]{provider},
                (p, m, a) -> m.getName().equals("getViewDelegate") ? framedViews : m.invoke(engine, a)));
        wv.requestLayout();
    }

    /** A page reads no local file, and a secure page loads no plain-HTTP part. */
    static void closedToFilesAndMixedContent(WebView wv) {
        assertFalse(wv.getSettings().getAllowFileAccess());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, wv.getSettings().getMixedContentMode());
    }

    /** The sign-in page opens for the member; no card is set until the share button's share of the page's picture goes through, then the day's card is set once. */
    @Test
    public void signInPageAndShare() throws Exception {
        String guid = Member.login("13900002301").getUserInfo().getMemberGuid();
        SignShareActivity act = Robolectric.buildActivity(SignShareActivity.class).setup().get();
        WebView wv = act.findViewById(R.id.wv_sign_share);
        framed(wv);
        TestServer.waitFor(() -> shadowOf(wv).getLastLoadedUrl() != null);
        assertEquals(TestServer.get().baseUrl() + "page/signin?memberguid=" + guid, shadowOf(wv).getLastLoadedUrl());
        closedToFilesAndMixedContent(wv);
        assertTrue(TestServer.get().state.signIns.isEmpty());
        TestServer.tap(act.findViewById(R.id.rl_share));
        TestServer.waitFor(() -> !TestServer.get().state.signIns.isEmpty());
        assertEquals(guid, TestServer.get().state.signIns.get(0).get("MemberGuid"));
    }

    /** WebActivity's share (on a page from Home's banner, the one that offers it) goes through AlertShareSelect to the chosen platform. */
    @Test
    public void webPageShare() throws Exception {
        WebActivity act = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", TestServer.get().baseUrl() + "page/agreement").putExtra("title", "协议").putExtra("fromType", "homeAD")).setup().get();
        closedToFilesAndMixedContent(act.findViewById(R.id.webview));
        Member.tap(act.findViewById(R.id.iv_share));
        DialogFragment[] d = new DialogFragment[1];
        TestServer.waitFor(() -> (d[0] = (DialogFragment) Member.dialog(act)) != null);
        Member.tap(d[0].getDialog().findViewById(R.id.llShareQQ));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** The My tab's share: without the platform's app the app says so itself; with it, the share goes through the share SDK. */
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
        Member.tap(d.getDialog().findViewById(R.id.llShareFriend));
        TestServer.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
