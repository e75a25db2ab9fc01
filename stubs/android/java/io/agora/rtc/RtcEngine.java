/*
 * Stand-in for the video-call SDK's (io.agora.rtc) engine, which needs a camera, a microphone and native
 * code: a plain one that lets the call screen run. Joining a channel tells the IM relay of stubs/server
 * and answers onJoinChannelSuccess; a poll of the channel reports onUserJoined / onUserOffline when the
 * lawyer's side joins or leaves it (/stub/lawyer/rtc/join and /leave). No media flows.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import com.google.gson.JsonElement;
import com.hyphenate.chat.EMClient;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.agora.rtc.video.VideoCanvas;
import standin.Relay;

public class RtcEngine {
    private static RtcEngine engine;
    private final IRtcEngineEventHandler handler;
    private volatile Thread poll;
    private String channel;
    private int uid;
    private boolean videoEnabled, audioEnabled, localVideoMuted, speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (engine == null) engine = new RtcEngine(handler);
        return engine;
    }

    public static synchronized void destroy() {
        if (engine != null) engine.leaveChannel();
        engine = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The token and optionalInfo are ignored, and a uid of 0 stays 0 in onJoinChannelSuccess
     * instead of being assigned one as the SDK does.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (poll != null) return -17;
        channel = channelName;
        uid = optionalUid;
        Thread t = new Thread(() -> {
            long start = System.currentTimeMillis();
            try {
                Relay.post("stub/im/rtc/join", "channel", channelName, "uid", String.valueOf(optionalUid), "who", EMClient.getInstance().getCurrentUser());
            } catch (IOException e) {
                return;
            }
            handler.onJoinChannelSuccess(channelName, optionalUid, (int) (System.currentTimeMillis() - start));
            Set<Integer> others = new HashSet<>();
            while (poll == Thread.currentThread()) {
                try {
                    Set<Integer> now = new HashSet<>();
                    for (Map.Entry<String, JsonElement> e : Relay.get("stub/im/rtc", "channel", channelName).getAsJsonObject().entrySet())
                        now.add(Integer.valueOf(e.getKey()));
                    now.remove(optionalUid);
                    int elapsed = (int) (System.currentTimeMillis() - start);
                    for (int u : now) if (others.add(u)) handler.onUserJoined(u, elapsed);
                    for (Integer u : new HashSet<>(others)) {
                        if (!now.contains(u)) {
                            others.remove(u);
                            // The reason is always 0 (the user quit), whereas the SDK also reports
                            // users dropped on timeout, with reason 1.
                            handler.onUserOffline(u, 0);
                        }
                    }
                    Thread.sleep(500);
                } catch (IOException e) {
                    // the relay is away for a moment; poll again
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "rtc-poll");
        t.setDaemon(true);
        poll = t;
        t.start();
        return 0;
    }

    public int leaveChannel() {
        Thread t = poll;
        poll = null;
        if (t == null) return 0;
        t.interrupt();
        String c = channel;
        int u = uid;
        new Thread(() -> {
            try {
                Relay.post("stub/im/rtc/leave", "channel", c, "uid", String.valueOf(u));
            } catch (IOException ignored) {
                // the channel is left here all the same
            }
        }).start();
        return 0;
    }

    /**
     * Only checks that a poll is running; the token itself is never used, and
     * onTokenPrivilegeWillExpire is never raised.
     */
    public int renewToken(String token) {
        return poll == null ? -7 : 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return canvas == null || canvas.view != null ? 0 : -2;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null || canvas.view != null ? 0 : -2;
    }
}
