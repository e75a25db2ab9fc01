package com.ralvodor.android.kehu.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.utils.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.Relay;
import stubserver.ImRelay;
import stubserver.State;
import stubserver.StubServer;

/** Video calls with a lawyer, outgoing and incoming, against stubs/server's relay. */
@RunWith(RobolectricTestRunner.class)
public class RtcVideoCallTest {
    /**
     * The lawyer's third-party id, shared by the chat setup, every call intent and every relay
     * post.
     */
    public static final String LAWYER = "ls100000001";
    String me;
    ActivityController<RtcVideoCallActivity> c;

    @After
    public void hangUp() {
        // Null when a test failed before it built the activity.
        if (c != null) c.pause().stop().destroy();
    }

    @Before
    public void login() {
        // Each test runs as a new member who has a one-day chat with LAWYER.
        me = member(1);
    }

    /** A member with a chat of so many days with the lawyer, logged in as the app's login does. */
    public static String member(double days) {
        State st = TestServer.get().state;
        // The suffix ranges from 10000000 to 99999998, so the phone is "139" followed by eight
        // digits, eleven digits in all, and each call almost always makes a new member.
        Map<String, Object> mb = st.createMember("139" + (10000000 + (int) (Math.random() * 89999999)), null, null, null);
        // With days 0 or below, no chat with the lawyer is created.
        if (days > 0) st.extendChat(mb, st.lawyer(LAWYER), days);
        String me = (String) mb.get("MemberThirdId");
        // The stub's login answer is serialized with the server's Gson and read back with the
        // app's Gson into the AppLoginBean the app stores.
        AppContext.instance().saveAppLoginInfo(GsonUtil.buildGson().fromJson(StubServer.GSON.toJson(st.login(mb)), AppLoginBean.class));
        // Ends any IM session left over from an earlier test before logging in as this member.
        EMClient.getInstance().logout(true);
        imLogin(me);
        // With camera and microphone already granted, the call screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return me;
    }

    /** Logs the member in to IM as the app's login does, and waits until it is in. */
    public static void imLogin(String me) {
        // The callback cannot assign a local variable, so it sets a one-element array; an error
        // leaves the flag false.
        boolean[] in = {false};
        EMClient.getInstance().login(me, "000000", new com.hyphenate.EMCallBack() {
            public void onSuccess() { in[0] = true; }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        TestServer.waitFor(() -> in[0]);
    }

    static Intent call(String channel, boolean incoming) {
        return new Intent(RuntimeEnvironment.getApplication(), RtcVideoCallActivity.class)
                .putExtra("channelName", channel).putExtra("lawyerThirdId", LAWYER).putExtra("isComingCall", incoming);
    }

    /**
     * Reads AgoraCallType from the attrs of the last message this member sent through the relay;
     * it is "" when nothing has been sent.
     */
    String sentCallType() {
        List<Map<String, Object>> sent = ImRelay.sentBy(me);
        return sent.isEmpty() ? "" : String.valueOf(((Map<?, ?>) sent.get(sent.size() - 1).get("attrs")).get("AgoraCallType"));
    }

    @Test
    public void outgoingCallRunsWhileTheLawyerIsInTheChannel() throws Exception {
        RtcVideoCallActivity a = (c = Robolectric.buildActivity(RtcVideoCallActivity.class, call("android1", false))).setup().get();
        // The outgoing call first sends a VideoCall invitation whose "room" attr is the channel
        // name.
        TestServer.waitFor(() -> "VideoCall".equals(sentCallType()));
        assertEquals("android1", ((Map<?, ?>) ImRelay.sentBy(me).get(0).get("attrs")).get("room"));
        // Tells the relay that the lawyer joined channel "android1" with uid 7.
        Relay.post("stub/lawyer/rtc/join", "channel", "android1", "uid", "7", "lawyer", LAWYER);
        TestServer.waitFor(() -> a.findViewById(R.id.rl_video_call_inprogress).getVisibility() == View.VISIBLE);
        // Keeps the call in progress for 1.2 seconds before the lawyer leaves.
        Thread.sleep(1200);
        Relay.post("stub/lawyer/rtc/leave", "channel", "android1", "uid", "7");
        TestServer.waitFor(a::isFinishing);
        String logs = StubServer.GSON.toJson(TestServer.get().state.logs);
        // The state's logs must hold both the invitation entry and the onUserJoined entry.
        assertTrue(logs, logs.contains("发送视频邀请消息") && logs.contains("onUserJoined成功回调"));
    }

    @Test
    public void incomingInvitationOpensTheCallAndRefusingItAnswersVideoReject() throws Exception {
        // Registers the app's global listeners, so the lawyer's invitation message starts the call
        // screen.
        DemoHelper.getInstance().setGlobalListeners();
        JsonObject attrs = new JsonObject();
        attrs.addProperty("AgoraCallType", "VideoCall");
        attrs.addProperty("room", "kh2");
        Relay.post("stub/lawyer/chat", "from", LAWYER, "to", me, "type", "txt", "text", "邀请", "attrs", attrs.toString());
        Intent[] next = {null};
        // Polls until the listener has started an activity, and keeps that intent.
        TestServer.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(next[0].getBooleanExtra("isComingCall", false));
        RtcVideoCallActivity a = (c = Robolectric.buildActivity(RtcVideoCallActivity.class, next[0])).setup().get();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_outgoing_incoming_call_anwser).getVisibility() == View.VISIBLE);
        // Hanging up an incoming call first opens a confirm alert; its tv_right button refuses the
        // call and sends VideoReject.
        a.findViewById(R.id.ll_outgoing_incoming_call_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertCommon).findFirst().get()).getDialog().findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(() -> "VideoReject".equals(sentCallType()) && a.isFinishing());
    }

    @Test
    public void backDuringARingingCallAsksFirstAndThenCancelsIt() {
        RtcVideoCallActivity a = (c = Robolectric.buildActivity(RtcVideoCallActivity.class, call("android4", false))).setup().get();
        TestServer.waitFor(() -> "VideoCall".equals(sentCallType()));
        // Back is sent as a down/up pair; the first back only opens the confirm alert, which is
        // why the screen is not yet finishing.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        TestServer.tap(((DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertCommon).findFirst().get()).getDialog().findViewById(R.id.tv_right));
        TestServer.waitFor(() -> "VideoCancel".equals(sentCallType()) && a.isFinishing());
    }

    @Test
    public void unansweredCallIsCancelledAfterAMinute() {
        RtcVideoCallActivity a = (c = Robolectric.buildActivity(RtcVideoCallActivity.class, call("android3", false))).setup().get();
        TestServer.waitFor(() -> "VideoCall".equals(sentCallType()));
        // Advancing the main looper by 61 seconds passes the one-minute ring timeout, after which
        // the call is cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        TestServer.waitFor(() -> "VideoCancel".equals(sentCallType()) && a.isFinishing());
    }
}
