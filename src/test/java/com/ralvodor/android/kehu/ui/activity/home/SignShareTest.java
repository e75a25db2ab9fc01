package com.ralvodor.android.kehu.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.my.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignShareTest {

    /**
     * J23: the sign-in page opens for the member; no card is set until a share succeeds (the share
     * itself needs the WebView's picture, which Robolectric's WebView never draws).
     */
    @Test
    public void signInPageAndShare() {
        String guid = Member.login("13900002301").getUserInfo().getMemberGuid();
        SignShareActivity act = Robolectric.buildActivity(SignShareActivity.class).setup().get();
        WebView wv = act.findViewById(R.id.wv_sign_share);
        TestServer.waitFor(() -> shadowOf(wv).getLastLoadedUrl() != null);
        assertEquals(TestServer.get().baseUrl() + "page/signin?memberguid=" + guid, shadowOf(wv).getLastLoadedUrl());
        assertTrue(TestServer.get().state.signIns.isEmpty());
    }

    /** WebActivity's share goes through AlertShareSelect to the chosen platform. */
    @Test
    public void webPageShare() {
        WebActivity act = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", TestServer.get().baseUrl() + "page/agreement").putExtra("title", "协议")).setup().get();
        Member.tap(act.findViewById(R.id.iv_share));
        DialogFragment[] d = new DialogFragment[1];
        TestServer.waitFor(() -> (d[0] = (DialogFragment) Member.dialog(act)) != null);
        Member.tap(d[0].getDialog().findViewById(R.id.llShareQQ));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
    }
}
