/* Stand-in for the video-call SDK's (io.agora.rtc) event handler; events come on the engine's thread. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }
}
