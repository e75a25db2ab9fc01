/*
 * Runs one video call between the signed-in member and one peer. It reads the channel, the peer's
 * chat id and the call direction from the intent, and checks camera and microphone permissions. It
 * then derives an RTC uid from the stored member id, fetches an RTC token, loads the peer's
 * session info from the local database or the server, and creates the engine behind a ringing
 * screen. Engine callbacks, button clicks and RxBus chat events update currentCallState and post
 * codes 2 to 5 to the handler, which sends or saves chat messages, posts them on RxBus, and
 * finishes. A one-second timer fills callDurationText, and a headset receiver keeps the speaker
 * buttons in step.
 */
package com.ralvodor.android.kehu.huanxin;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.ActivityRtcVideoCallBinding;
import com.ralvodor.android.kehu.huanxin.model.RxPostObjectValueBean;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.huanxin.utils.DateUtils;
import com.ralvodor.android.kehu.model.ChatInfoByThirdIdBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.LoggerUpdataHelper;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mViewBinding, mContext, addDisposable, addRxBusSubscribe and the loading-dialog calls are used
 * here but not declared here, so they come from BindBaseActivity; getLayoutId supplies the layout
 * that the binding wraps.
 */
public class RtcVideoCallActivity extends BindBaseActivity<ActivityRtcVideoCallBinding> {
    private String channelName;
    private String appId;
    /**
     * Stays empty until getAgoraIOToken succeeds, and initDataApi fetches only while it is empty,
     * so a later intent delivered to the same instance reuses the token already held.
     */
    private String agoraToken;
    private String memberThirdId;
    /**
     * The peer's chat id: invites, cancels and rejects are addressed to it, duration records use
     * it as recipient, and RxBus events count only when their message sender equals it.
     */
    private String lawyerThirdId;
    private SessionInfo mSessionInfo;

    private Ringtone ringtone;
    /**
     * True on the callee side. It picks the system ringtone over the looping outgoing tone, defers
     * joinChannel until the answer button, and marks saved duration records as received rather
     * than sent.
     */
    private boolean isComingCall = false;

    private SoundPool soundPool;
    /**
     * RTC uid kept as a decimal string; it stays "0" when the member id is shorter than nine
     * characters, and is parsed with Integer.parseInt for both joinChannel and the local canvas.
     */
    private String mUserUid = "0";
    private SurfaceView mLocalview, mRemoteview;
    private RtcEngine mRtcEngine;
    /**
     * Values used: -1 before the call screen is set up, 1 caller ringing, 2 callee ringing, 3
     * video in progress, 4 voice-only in progress, 5 ended by the peer's chat event. Handler code
     * 3 and the timer both branch on it.
     */
    private int currentCallState = -1;

    private HeadSetChangeReceive headSetChangeReceive;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private DbDaoUtils dbDaoUtils;
    /**
     * outgoing is the sample id returned by SoundPool.load, and streamID is the id returned by
     * play. streamID stays -1 until the tone has started, which tells releaseData whether there is
     * a stream to stop.
     */
    private int outgoing = 0, streamID = -1;

    /**
     * The speakerphone choice; both speaker buttons toggle it, and they ignore clicks while a
     * headset is reported, so the choice survives plugging and unplugging.
     */
    private boolean isHandsfreeState = true;
    /**
     * Whole seconds counted by the timer task since startTimer last ran; callDurationText holds
     * the same value after DateUtils.getmsFormat.
     */
    private long timeout = 0;
    private String callDurationText;
    /**
     * Decides the layout changeSurface builds next: true puts the remote stream in the local
     * container; each call flips it.
     */
    private boolean changeFlag = true;

    /**
     * Set for wired headsets and headphones and, on M and later, also for Bluetooth A2DP and SCO
     * outputs.
     */
    private boolean isWiredHeadsetOn = false;
    /**
     * Uid reported by onUserJoined; changeSurface needs it to rebuild the remote canvas after
     * swapping containers.
     */
    private int mRemoteUId;
    /**
     * Set once the remote user has gone offline; a permission grant that arrives afterwards then
     * ends the screen instead of starting a call.
     */
    private boolean hasEnd = false;
    private AudioManager audioManager;

    /**
     * A Handler built with only a callback uses the looper of the thread that creates it, which
     * for a field of an activity is the main thread. Every code therefore runs where views and
     * finish may be touched, including codes posted from RTC callbacks. Returning false lets
     * Handler.handleMessage run too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Posted 60 seconds after the caller starts ringing; onUserJoined, the answer
                // button and onPause remove it first. It sends the peer a text tagged VideoCancel
                // with the room name, logs it, clears both video containers, posts the message
                // under "chatSENDMessage" and finishes.
                case 2://对方无应答
                    List<EMMessage> list_e = new ArrayList<>();
                    EMMessage cancelMessage = EMMessage.createTxtSendMessage("对方无应答", lawyerThirdId);
                    cancelMessage.setAttribute(ParamsKey.room, channelName);
                    cancelMessage.setAttribute(ParamsKey.AgoraCallType, "VideoCancel");
                    EMClient.getInstance().chatManager().sendMessage(cancelMessage);
                    list_e.add(cancelMessage);
                    saveLog("视频对方无应答", "", "");
                    mViewBinding.remoteVideoViewContainer.removeAllViews();
                    mViewBinding.localVideoViewContainer.removeAllViews();
                    if (list_e.size() > 0) {
                        RxPostObjectValueBean rxPostObjectValueBean = new RxPostObjectValueBean();
                        rxPostObjectValueBean.setMessageList(list_e);
                        RxPostBean rxPostBean = new RxPostBean();
                        rxPostBean.setTarget("chatSENDMessage");
                        rxPostBean.setObjectValue(rxPostObjectValueBean);
                        RxBus.getDefault().post(rxPostBean);
                    }
                    finish();
                    break;
                case 3://用户挂断
                    // The end-call path, reached from the confirm dialog, from peer reject, cancel
                    // or busy events, from denied permissions, and after a late permission grant.
                    // State 1 sends a cancel and state 2 sends a reject. Any other state sends
                    // nothing and only saves a duration record, and only when a duration was
                    // counted. The activity finishes in every case.
                    List<EMMessage> list_3 = new ArrayList<>();
                    if (currentCallState == 1) {//视频取消
                        EMMessage cancelMessage_1 = EMMessage.createTxtSendMessage("已取消", lawyerThirdId);
                        cancelMessage_1.setAttribute(ParamsKey.room, channelName);
                        cancelMessage_1.setAttribute(ParamsKey.AgoraCallType, "VideoCancel");
                        EMClient.getInstance().chatManager().sendMessage(cancelMessage_1);
                        list_3.add(cancelMessage_1);
                        saveLog("视频已取消", "", "");
                    } else if (currentCallState == 2) {//视频拒绝
                        EMMessage cancelMessage_1 = EMMessage.createTxtSendMessage("对方已拒绝", lawyerThirdId);
                        cancelMessage_1.setAttribute(ParamsKey.room, channelName);
                        cancelMessage_1.setAttribute(ParamsKey.AgoraCallType, "VideoReject");
                        EMClient.getInstance().chatManager().sendMessage(cancelMessage_1);
                        list_3.add(cancelMessage_1);
                        saveLog("视频对方已拒绝", "", "");
                    } else if (!TextUtils.isEmpty(callDurationText)) {
                        // The record is built by hand, not with createTxtSendMessage, so it can
                        // carry its own id, a SUCCESS status, an explicit sender and a direction.
                        // saveMessage only stores it locally; nothing goes over the network.
                        EMMessage txtMsg = EMMessage.createSendMessage(EMMessage.Type.TXT);
                        EMTextMessageBody body = new EMTextMessageBody("通话时长 " + callDurationText);
                        txtMsg.addBody(body);
                        txtMsg.setMsgId(UUID.randomUUID().toString());
                        txtMsg.setStatus(EMMessage.Status.SUCCESS);
                        // Prefers the lawyer id from session info and falls back to the id from
                        // the intent when no session info was found.
                        txtMsg.setFrom(mSessionInfo != null ? mSessionInfo.getLawyerThirdId() : lawyerThirdId);
                        txtMsg.setTo(lawyerThirdId);
                        txtMsg.setUnread(false);
                        txtMsg.setDirection(isComingCall ? EMMessage.Direct.RECEIVE : EMMessage.Direct.SEND);
                        EMClient.getInstance().chatManager().saveMessage(txtMsg);
                        // Clearing the text stops a second duration record if code 5 or another
                        // code 3 runs before the activity is gone.
                        callDurationText = "";
                        list_3.add(txtMsg);
                    }
                    mViewBinding.remoteVideoViewContainer.removeAllViews();
                    mViewBinding.localVideoViewContainer.removeAllViews();
                    if (list_3.size() > 0) {
                        RxPostObjectValueBean rxPostObjectValueBean = new RxPostObjectValueBean();
                        rxPostObjectValueBean.setMessageList(list_3);
                        RxPostBean rxPostBean = new RxPostBean();
                        rxPostBean.setTarget("chatSENDMessage");
                        rxPostBean.setObjectValue(rxPostObjectValueBean);
                        RxBus.getDefault().post(rxPostBean);
                    }
                    finish();
                    break;
                // Posted by joinChannel on the caller side right after the join request. It sends
                // the invite text tagged VideoCall with the room name and is skipped when no peer
                // id was given.
                case 4://主叫-发送消息
                    LogUtils.i("zxhhh481--> " + isComingCall + " , " + lawyerThirdId + " , " + channelName);
                    if (!TextUtils.isEmpty(lawyerThirdId)) {
                        EMMessage videoMesage = EMMessage.createTxtSendMessage("邀请对方进行视频通话", lawyerThirdId);
                        videoMesage.setAttribute(ParamsKey.room, channelName);
                        videoMesage.setAttribute(ParamsKey.AgoraCallType, "VideoCall");
                        EMClient.getInstance().chatManager().sendMessage(videoMesage);
                        saveLog("发送视频邀请消息", "", "");
                    }
                    break;
                // Posted by onUserOffline so that saveVideoCallMessage, with its toast and finish,
                // runs on the handler's main-thread looper instead of the engine's callback
                // thread.
                case 5:
                    saveVideoCallMessage();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rtc_video_call;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentApi(intent);
    }

    /**
     * Callbacks from the RTC engine; the ones that touch views or layout wrap that work in
     * runOnUiThread or go through the handler.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            saveLog("开始调用getAgoraIOToken", "", "");
            // Passing false keeps the activity open on failure and skips initData. A successful
            // reply replaces agoraToken and renews it on the engine.
            getAgoraIOToken(false);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.i("zxhhh480--> " + isComingCall + " , " + lawyerThirdId);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // A remote join means the call connected, so the pending no-answer timeout and any
            // delayed hang-up are dropped before the remote view is built.
            handler.removeMessages(2);
            handler.removeMessages(3);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                    // Only the caller changes screens here, and only while still ringing in state
                    // 1. The callee already switched in the answer click, and a repeated join in
                    // state 3 does not restart the timer.
                    if (!isComingCall) {//对方同意
                        if (currentCallState == 1) {
                            mRtcEngine.enableVideo();
                            mRtcEngine.enableAudio();
                            // Stops the looping outgoing tone before the timer starts and the
                            // in-call layout appears.
                            releaseData();
                            startTimer();
                            saveLog("onUserJoined成功回调", "", "双方开始视频通话");
                            videoCallInProgress();
                        }
                    }
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            // Marks the call as over before code 5 is posted, so a permission result arriving
            // later ends the screen instead of reinitialising.
            hasEnd = true;
            LogUtils.i("zxhhh525--> " + callDurationText);
            handler.sendEmptyMessage(5);
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            super.onUserMuteVideo(uid, muted);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A peer that stops sending video switches this side to voice-only: local
                    // video is muted and the voice layout shown. Unmuting on the peer's side is
                    // not handled here, so the screen stays in voice mode.
                    if (muted) {//语音通话
                        mRtcEngine.muteLocalVideoStream(true);
                        voiceCallInProgress();
                    }
                }
            });
        }
    };

    /**
     * Called from initView for the first launch and from onNewIntent for later ones. Missing
     * extras leave both ids null and make the screen the caller, and a null peer id later finishes
     * in initData.
     */
    private void initIntentApi(Intent mIntent) {
        channelName = mIntent.getStringExtra("channelName");
        lawyerThirdId = mIntent.getStringExtra("lawyerThirdId");
        isComingCall = mIntent.getBooleanExtra("isComingCall", false);
        // Runtime permission checks only exist from M onward; on older versions the permissions
        // are granted at install, so setup starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            initDataApi();
        }
    }

    /**
     * The two flags record which permission is already granted so the explanation text names only
     * what is missing. Positive requests just the missing ones under request code 1024, which
     * onRequestPermissionsResult handles. Negative does nothing, so the screen stays open without
     * a call.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList();
        boolean cameraPermission = false;
        boolean audioPermission = false;
        if (!(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED))
            lackedPermission.add(Manifest.permission.CAMERA);
        else cameraPermission = true;
        if (!(checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED))
            lackedPermission.add(Manifest.permission.RECORD_AUDIO);
        else audioPermission = true;

        // 权限都获取到了
        if (lackedPermission.size() == 0) {
            initDataApi();
        } else {
            // Preset to the text for both missing; the first branch below assigns that same text,
            // so only the single-permission cases change it.
            String title = "相机和麦克风权限使用说明\n\n当您在我们的产品中使用视频通话功能时需要获取您设备的相机和麦克风权限。不授权该权限不影响App其他功能使用。";
            if (!cameraPermission && !audioPermission) {
                title = "相机和麦克风权限使用说明\n\n当您在我们的产品中使用视频通话功能时需要获取您设备的相机和麦克风权限。不授权该权限不影响App其他功能使用。";
            } else if (!cameraPermission) {
                title = "相机权限使用说明\n\n当您在我们的产品中使用视频通话功能时需要获取您设备的相机权限。不授权该权限不影响App其他功能使用。";
            } else if (!audioPermission) {
                title = "麦克风权限使用说明\n\n当您在我们的产品中使用视频通话功能时需要获取您设备的麦克风权限。不授权该权限不影响App其他功能使用。";
            }
            new AlertCommon()
                    .setContentStr(title)
                    .setPositiveStr("下一步")
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(final String value) {
                            // requestPermissions takes an array, so the list of missing
                            // permissions is copied into one of exactly its size.
                            String[] permissions = new String[lackedPermission.size()];
                            lackedPermission.toArray(permissions);
                            requestPermissions(permissions, 1024);
                        }

                        @Override
                        public void onNegative(final String value) {
                        }
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Order matters: the headset state and speaker UI are set first, then the uid is derived,
     * which the token request and the join both need. Only after that does the token fetch or
     * initData run, and the headset receiver is registered last.
     */
    private void initDataApi() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        isWiredHeadsetOn = false;
        //耳机监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // One matching output is enough to count as a headset; for example, a phone with only
            // a Bluetooth A2DP device connected sets the flag true.
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (audioDevices != null && audioDevices.length > 0) {
                for (AudioDeviceInfo deviceInfo : audioDevices) {
                    int deviceType = deviceInfo.getType();
                    if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                            || deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                            || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        isWiredHeadsetOn = true;
                    }
                }
            }
        } else {
            isWiredHeadsetOn = audioManager.isWiredHeadsetOn();
        }

        LogUtils.i("zxhhh1033--> " + isWiredHeadsetOn);
        changeHeadSet();
        appId = "YOUR_AGORA_APP_ID";
        LogUtils.i("zxhhh188--> " + channelName + " ,  " + lawyerThirdId + " , " + isComingCall);
        // The member id comes from the "user_info" preferences. Without it no uid can be derived
        // and no session looked up, so the screen closes before any network call.
        memberThirdId = SharedPreferencesUtils.getString(
                "user_info", "member_third_id", "");

        if (TextUtils.isEmpty(memberThirdId)) {
            finish();
            return;
        }
        // The uid is the last nine characters, with a leading '0' turned into '1' so it keeps nine
        // digits. Example: "12012345678" gives "012345678" and then "112345678"; "88800123456"
        // gives "800123456" unchanged. Nine digits stay below 2147483647, so parseInt fits when
        // all characters are digits.
        if (memberThirdId.length() >= 9) {
            mUserUid = memberThirdId.substring(memberThirdId.length() - 9);
            LogUtils.i("zxhhh199--> " + mUserUid);
            if (mUserUid.startsWith("0")) {
                mUserUid = mUserUid.replaceFirst("0", "1");
            }
            LogUtils.i("zxhhh200--> " + mUserUid);
        }

        LogUtils.i("zxhhh211--> " + mUserUid);
        // A first fetch passes true, so success continues into initData and failure finishes; a
        // token already held skips the request.
        if (TextUtils.isEmpty(agoraToken)) {
            getAgoraIOToken(true);
        } else {
            initData();
        }
        // Registered once per instance and unregistered in onDestroy. The two action strings are
        // the values of Intent.ACTION_HEADSET_PLUG and
        // BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, the constants onReceive compares
        // against.
        if (headSetChangeReceive == null) {
            headSetChangeReceive = new HeadSetChangeReceive();
            IntentFilter updateIntent = new IntentFilter();
            updateIntent.addAction("android.intent.action.HEADSET_PLUG");
            updateIntent.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            registerReceiver(headSetChangeReceive, updateIntent);
        }
    }

    /**
     * Keeps isWiredHeadsetOn current during the call and refreshes the speaker icons. Bluetooth
     * changes trigger a full rescan of outputs, since the intent itself is not read; wired plug
     * events use the "state" extra directly.
     */
    private class HeadSetChangeReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                //蓝牙连接状态发生改变
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Reset before the scan so that a device that has just disconnected clears the
                    // flag when no other headset-type output is left.
                    isWiredHeadsetOn = false;
                    AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                    if (audioDevices != null && audioDevices.length > 0) {
                        for (AudioDeviceInfo deviceInfo : audioDevices) {
                            int deviceType = deviceInfo.getType();
                            if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                                    || deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                                    || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                                    || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                isWiredHeadsetOn = true;
                            }
                        }
                    }
                } else {
                    isWiredHeadsetOn = audioManager.isWiredHeadsetOn();
                }
                LogUtils.i("zxhhh1031--> " + isWiredHeadsetOn);
                changeHeadSet();
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // State 0 means unplugged and 1 means plugged; any other value, or no extra,
                // leaves the flag and icons as they were.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        isWiredHeadsetOn = false;
                        changeHeadSet();
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        isWiredHeadsetOn = true;
                        changeHeadSet();
                    }
                }
                LogUtils.i("zxhhh1032--> " + isWiredHeadsetOn);
            }
        }
    }

    /**
     * Session info is looked up by peer id in the local database first and fetched from the server
     * only when absent. Both branches end in videoOutgoingIncomingCall, and mSessionInfo is kept
     * for later intents.
     */
    private void initData() {
        if (TextUtils.isEmpty(lawyerThirdId)) {
            finish();
            return;
        }
        if (dbDaoUtils == null) {
            dbDaoUtils = new DbDaoUtils(mContext);
        }
        if (mSessionInfo == null) {
            mSessionInfo = dbDaoUtils.selectSessionInfo(lawyerThirdId);
        }
        if (mSessionInfo == null) {
            getChatInfoThirdId();
        } else {
            videoOutgoingIncomingCall();
        }
    }

    /**
     * Posts the channel name and uid as JSON. isFinish separates the first fetch, which goes on to
     * initData or finishes the screen, from a renewal, which only passes the new token to a
     * running engine. A successful reply with empty data keeps the previous token.
     */
    private void getAgoraIOToken(final boolean isFinish) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("channelName", channelName);
        map.put("uid", mUserUid);

        String jsonString = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the dialog, finish and engine calls happen; the subscription is handed to addDisposable.
        Disposable disposable = RetrofitManager.getInstance().getApiService().getAgoraIOToken(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> result) {
                        closeLoadingDialog();
                        if (result == null) {
                            if (isFinish) {
                                finish();
                            }
                            return;
                        }
                        if (result.getState() == 0) {
                            saveLog("getAgoraIOToken成功回调", "", "");
                            if (!TextUtils.isEmpty(result.getData())) {
                                agoraToken = result.getData();
                            }
                            LogUtils.i("zxhhh252--> " + !TextUtils.isEmpty(agoraToken));
                            if (isFinish) {
                                initData();
                            } else if (mRtcEngine != null) {
                                mRtcEngine.renewToken(agoraToken);
                            }
                        } else {
                            saveLog("getAgoraIOToken失败回调", "", result.getDes());
                            if (isFinish) {
                                finish();
                            }
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Each guard shows a toast and returns without starting the call, so the screen stays on its
     * current layout. Once the request goes out, every reply (null, failed or successful) proceeds
     * to the call; only successful non-null data is stored.
     */
    private void getChatInfoThirdId() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberThirdId)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerThirdId)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);

        String jsonString = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));
        Disposable disposable = RetrofitManager.getInstance().getApiService().getChatInfoThirdId(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ChatInfoByThirdIdBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ChatInfoByThirdIdBean> result) {
                        closeLoadingDialog();
                        if (result == null) {
                            videoOutgoingIncomingCall();
                            return;
                        }
                        if (result.getState() == 0) {
                            ChatInfoByThirdIdBean chatInfoByThirdIdBean = result.getData();
                            if (chatInfoByThirdIdBean != null) {
                                saveChatInfoByThirdIdData(chatInfoByThirdIdBean);
                            }
                            videoOutgoingIncomingCall();
                        } else {
                            videoOutgoingIncomingCall();
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Shows the ringing layout and creates the engine for both sides; only the caller joins at
     * once, so the callee joins in the answer click. The callee plays the system default ringtone.
     * The caller plays a looping SoundPool tone from the sound's load-complete callback, because a
     * sample can only be played once loading has finished, then arms the 60-second no-answer
     * timeout.
     */
    private void videoOutgoingIncomingCall() {
        mViewBinding.rlOutgoingIncomingCall.setVisibility(View.VISIBLE);
        mViewBinding.rlVideoCallInprogress.setVisibility(View.GONE);
        mViewBinding.rlVoiceCallInprogress.setVisibility(View.GONE);
        initializeAndJoinChannel();
        if (!isComingCall) {
            joinChannel();
        }
        if (isComingCall) {
            currentCallState = 2;
            if (ringtone == null) {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                ringtone = RingtoneManager.getRingtone(mContext, notification);
            }
            if (ringtone != null) ringtone.play();
        } else {
            currentCallState = 1;
            if (soundPool == null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                // One stream is enough because the only sound this pool plays is the outgoing
                // tone.
                soundPool = new SoundPool.Builder().
                        setMaxStreams(1).
                        setAudioAttributes(audioAttributes).
                        build();
                outgoing = soundPool.load(mContext, R.raw.em_outgoing, 1);
            }
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    playOutgoingRing();
                }
            });
            // 1分钟后取消视频销毁activity
            handler.sendEmptyMessageDelayed(2, 60000);
        }
        // Runs after currentCallState is set, because the status text reads it to choose between
        // waiting and invited wording.
        setOutGoingIncomingCallUI();
    }

    protected void playOutgoingRing() {
        try {
            // Volume 0.3 on both channels, priority 1, loop -1 to repeat until stopped, normal
            // rate; the returned id is what releaseData later stops.
            streamID = soundPool.play(outgoing, 0.3f, 0.3f, 1, -1, 1f);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // 加入频道
    private void joinChannel() {
        // Joins with the token, channel name, empty optional info and the parsed uid. The return
        // code is only logged. The caller then posts code 4 so the invite goes out after the join
        // has been requested.
        int joinChannelCode = mRtcEngine.joinChannel(agoraToken, channelName, "", Integer.parseInt(mUserUid));
        LogUtils.i("zxhhh268 joinChannelCode = " + joinChannelCode);
        if (!isComingCall) {
            handler.sendEmptyMessage(4);
        }
    }

    // 创建加入视频通话
    private void initializeAndJoinChannel() {
        // 创建RTC实例
        try {
            // A creation failure is logged and rethrown as a RuntimeException, which ends the
            // activity instead of continuing without an engine.
            mRtcEngine = RtcEngine.create(mContext, appId, mRtcEventHandler);
        } catch (Exception e) {
            LogUtils.e("fglll 1", e.getMessage());
            throw new RuntimeException("Check the error.");
        }
        mRtcEngine.enableVideo();
        mRtcEngine.enableAudio();
        // 设置本地视频显示
        mLocalview = RtcEngine.CreateRendererView(mContext);
        mViewBinding.localVideoViewContainer.addView(mLocalview);
        mLocalview.setZOrderMediaOverlay(true);
        mRtcEngine.setupLocalVideo(new VideoCanvas(mLocalview, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(mUserUid)));
    }

    /**
     * Runs when the remote user leaves. It shows a call-ended toast and stores the same local
     * duration record as handler code 3, if a duration was counted, and posts it on RxBus. It
     * always finishes, even when no duration exists.
     */
    private void saveVideoCallMessage() {
        ToastHelper.showShort("通话结束");
        LogUtils.i("zxhhh567--> " + callDurationText);
        if (!TextUtils.isEmpty(callDurationText)) {
            EMMessage txtMsg = EMMessage.createSendMessage(EMMessage.Type.TXT);
            EMTextMessageBody body = new EMTextMessageBody("通话时长 " + callDurationText);
            txtMsg.addBody(body);

            txtMsg.setMsgId(UUID.randomUUID().toString());
            txtMsg.setStatus(EMMessage.Status.SUCCESS);
            txtMsg.setFrom(mSessionInfo != null ? mSessionInfo.getLawyerThirdId() : lawyerThirdId);
            txtMsg.setTo(lawyerThirdId);
            txtMsg.setDirection(isComingCall ? EMMessage.Direct.RECEIVE : EMMessage.Direct.SEND);
            txtMsg.setUnread(false);
            EMClient.getInstance().chatManager().saveMessage(txtMsg);
            callDurationText = "";
            List<EMMessage> list_e = new ArrayList<>();
            list_e.add(txtMsg);
            RxPostObjectValueBean rxPostObjectValueBean = new RxPostObjectValueBean();
            rxPostObjectValueBean.setMessageList(list_e);
            RxPostBean rxPostBean = new RxPostBean();
            rxPostBean.setTarget("chatSENDMessage");
            rxPostBean.setObjectValue(rxPostObjectValueBean);
            RxBus.getDefault().post(rxPostBean);
        }
        finish();
    }

    /**
     * Every hang-up and back control, and the back key, route here. Confirming posts code 3, whose
     * branch depends on currentCallState; dismissing leaves the call running.
     */
    private void showConfirmEndCall() {
        new AlertCommon()
                .setContentStr(getString(R.string.confirm_end_video_call))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(final String value) {
                        handler.sendEmptyMessage(3);
                    }

                    @Override
                    public void onNegative(final String value) {
                    }
                })
                .show(getSupportFragmentManager(), "confirmEndCall");
    }

    /**
     * State 4 makes the timer write to the voice layout's time label. The video containers are
     * hidden, not cleared, so videoCallInProgress can show them again.
     */
    private void voiceCallInProgress() {
        currentCallState = 4;
        mViewBinding.rlOutgoingIncomingCall.setVisibility(View.GONE);
        mViewBinding.rlVideoCallInprogress.setVisibility(View.GONE);
        mViewBinding.rlVoiceCallInprogress.setVisibility(View.VISIBLE);
        mViewBinding.localVideoViewContainer.setVisibility(View.INVISIBLE);
        mViewBinding.remoteVideoViewContainer.setVisibility(View.INVISIBLE);
        setVoiceCallInProgressUI();
    }

    private void setVoiceCallInProgressUI() {
        if (mSessionInfo == null) {
            return;
        }
        BindingUtils.loadImage(mContext, mViewBinding.civVoiceCallInprogressAvatar,
                mSessionInfo.getLawyerPersonalPic(), R.drawable.icon_default_lawyer_headpic);

        // Shows the first character of the real name followed by a fixed title suffix, for example
        // a name starting with X becomes X plus the suffix; an empty name leaves the label blank.
        mViewBinding.tvVoiceCallInprogressMemberName.setText(
                !TextUtils.isEmpty(mSessionInfo.getLawyerRealName()) ?
                        mSessionInfo.getLawyerRealName().charAt(0) + "律师" : "");
    }

    /**
     * Swaps which container shows which stream by building fresh renderer views each time instead
     * of moving the old ones. With changeFlag true the remote stream goes into the small local
     * container and the local preview into the large one; the next call reverses that. Only the
     * view in the local container is made a media overlay, so the small view stays on top.
     */
    private void changeSurface() {
        if (changeFlag) {
            //设置远端视图
            mRemoteview = RtcEngine.CreateRendererView(getBaseContext());
            mViewBinding.localVideoViewContainer.removeAllViews();
            mViewBinding.localVideoViewContainer.addView(mRemoteview);
            mRemoteview.setZOrderMediaOverlay(true);
            VideoCanvas videoCanvas = new VideoCanvas(mRemoteview, VideoCanvas.RENDER_MODE_HIDDEN, mRemoteUId);
            mRtcEngine.setupRemoteVideo(videoCanvas);
            //设置本地视图
            mLocalview = RtcEngine.CreateRendererView(getBaseContext());
            mViewBinding.remoteVideoViewContainer.removeAllViews();
            mViewBinding.remoteVideoViewContainer.addView(mLocalview);
            // The local canvas here uses uid 0, unlike the parsed uid used for the first preview
            // in initializeAndJoinChannel.
            VideoCanvas videoCanvas1 = new VideoCanvas(mLocalview, VideoCanvas.RENDER_MODE_HIDDEN, 0);
            mRtcEngine.setupLocalVideo(videoCanvas1);
        } else {
            //设置本地视图
            mLocalview = RtcEngine.CreateRendererView(getBaseContext());
            mViewBinding.localVideoViewContainer.removeAllViews();
            mViewBinding.localVideoViewContainer.addView(mLocalview);
            mLocalview.setZOrderMediaOverlay(true);
            VideoCanvas videoCanvas1 = new VideoCanvas(mLocalview, VideoCanvas.RENDER_MODE_HIDDEN, 0);
            mRtcEngine.setupLocalVideo(videoCanvas1);
            //设置远端视图
            mRemoteview = RtcEngine.CreateRendererView(getBaseContext());
            mViewBinding.remoteVideoViewContainer.removeAllViews();
            mViewBinding.remoteVideoViewContainer.addView(mRemoteview);
            VideoCanvas videoCanvas = new VideoCanvas(mRemoteview, VideoCanvas.RENDER_MODE_HIDDEN, mRemoteUId);
            mRtcEngine.setupRemoteVideo(videoCanvas);
        }
        changeFlag = !changeFlag;
    }

    /**
     * State 3 makes the timer write to the video layout's time label; the containers are made
     * visible again in case voice mode had hidden them.
     */
    private void videoCallInProgress() {
        currentCallState = 3;
        mViewBinding.rlOutgoingIncomingCall.setVisibility(View.GONE);
        mViewBinding.rlVideoCallInprogress.setVisibility(View.VISIBLE);
        mViewBinding.rlVoiceCallInprogress.setVisibility(View.GONE);
        if (mViewBinding.localVideoViewContainer.getVisibility() != View.VISIBLE) {
            mViewBinding.localVideoViewContainer.setVisibility(View.VISIBLE);
        }
        if (mViewBinding.remoteVideoViewContainer.getVisibility() != View.VISIBLE) {
            mViewBinding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
        }
        setVideoCallInProgressUI();
    }

    private void setVideoCallInProgressUI() {
        if (mSessionInfo == null) {
            return;
        }
        mViewBinding.tvVideoCallInprogressMemberName.setText(
                !TextUtils.isEmpty(mSessionInfo.getLawyerRealName()) ?
                        mSessionInfo.getLawyerRealName().charAt(0) + "律师" : "");
    }

    /**
     * Resets the count to zero. The task and timer are created only when missing, so a second call
     * while running only restarts the count without adding another schedule. The first tick comes
     * after one second and the rest every second after. Ticks run on the timer thread, so the
     * label update is posted to the main thread; after three ticks timeout is 3 and the label
     * shows getmsFormat(3).
     */
    private void startTimer() {
        timeout = 0;
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    timeout++;
                    callDurationText = DateUtils.getmsFormat(timeout);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (currentCallState == 3) {
                                mViewBinding.tvVideoCallInprogressTime.setText(callDurationText);
                            } else if (currentCallState == 4) {
                                mViewBinding.tvVoiceCallInprogressTime.setText(callDurationText);
                            }
                        }
                    });
                }
            };
        }

        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * Both are nulled because a cancelled TimerTask or Timer cannot be scheduled again, so
     * startTimer must build new ones.
     */
    private void cancelTimer() {
        //停止计时器
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Leaving the screen stops the tones and drops pending no-answer and hang-up messages, so
     * none of them fires later. The call timer keeps running until onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseData();
        handler.removeMessages(2);
        handler.removeMessages(3);
    }

    @Override
    protected void initView() {
        // Chat events reach this screen as RxPostBean objects. Only those carrying an EMMessage
        // sent by the current peer are acted on; any other payload leaves compare false and is
        // ignored. Reject, cancel and busy targets, matched case-insensitively, set state 5 so
        // that code 3 sends nothing back and only saves a duration if one was counted.
        initIntentApi(getIntent());
        addRxBusSubscribe(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean rxPostBean) throws Exception {
                if (rxPostBean != null) {
                    boolean compare = false;
                    if (rxPostBean.getObjectValue() instanceof EMMessage) {
                        EMMessage emMessage = (EMMessage) rxPostBean.getObjectValue();
                        compare = emMessage.getFrom().equals(lawyerThirdId);
                        LogUtils.i("zxhhh717--> " + compare + " , " + emMessage.getFrom() + " , " + lawyerThirdId);
                    }
                    if (!compare) return;
                    if (rxPostBean.getTarget().equalsIgnoreCase("VideoReject")) {
                        currentCallState = 5;
                        ToastHelper.showShort(getString(R.string.the_other_party_has_refused_to));
                        handler.sendEmptyMessage(3);
                    } else if (rxPostBean.getTarget().equalsIgnoreCase("VideoCancel")) {
                        currentCallState = 5;
                        ToastHelper.showShort(getString(R.string.The_other_is_hang_up));
                        handler.sendEmptyMessage(3);
                    } else if (rxPostBean.getTarget().equalsIgnoreCase("VideoBusy")) {
                        currentCallState = 5;
                        ToastHelper.showShort(getString(R.string.video_call_user_busy));
                        handler.sendEmptyMessage(3);
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Pending no-answer and hang-up messages are dropped on every click. Only the callee in
        // state 2 acts, and only once the engine exists. It stops the ringtone, joins the channel,
        // starts the timer and shows the video layout.
        mViewBinding.llOutgoingIncomingCallAnwser.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                handler.removeMessages(2);
                handler.removeMessages(3);
                switch (currentCallState) {
                    case 2://来电
                        releaseData();
                        if (mRtcEngine != null) {
                            joinChannel();
                            startTimer();
                            videoCallInProgress();
                        }
                        break;
                }
            }
        });
        // Switching to voice-only stops sending local video and shows the voice layout; nothing
        // here turns video back on.
        mViewBinding.llVideoCallInprogressChanage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRtcEngine.muteLocalVideoStream(true);
                voiceCallInProgress();
            }
        });

        mViewBinding.localVideoViewContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                changeSurface();
            }
        });

        // Both speaker buttons share this logic and update the icons and labels of both layouts,
        // so video and voice screens always agree. While a headset is reported the click is
        // ignored; otherwise the new choice is applied to the engine.
        mViewBinding.llVideoCallInprogressSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWiredHeadsetOn) return;
                isHandsfreeState = !isHandsfreeState;
                if (isHandsfreeState) {
                    mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_on);
                    mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_on);

                    mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_on);
                    mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_on);
                } else {
                    mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
                    mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_off);

                    mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
                    mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_off);
                }
                if (mRtcEngine != null) {
                    mRtcEngine.setEnableSpeakerphone(isHandsfreeState);
                }
            }
        });

        mViewBinding.llVoiceCallInprogressSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWiredHeadsetOn) return;
                isHandsfreeState = !isHandsfreeState;
                if (isHandsfreeState) {
                    mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_on);
                    mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_on);

                    mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_on);
                    mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_on);
                } else {
                    mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
                    mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_off);

                    mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
                    mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_off);
                }
                if (mRtcEngine != null) {
                    mRtcEngine.setEnableSpeakerphone(isHandsfreeState);
                }
            }
        });

        // The back areas and hang-up buttons of all three layouts lead to the same confirmation
        // dialog.
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showConfirmEndCall();
            }
        });
        mViewBinding.rlVideoCallInprogressBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showConfirmEndCall();
            }
        });
        mViewBinding.rlVoiceCallInprogressBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showConfirmEndCall();
            }
        });

        mViewBinding.llOutgoingIncomingCallHangup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showConfirmEndCall();
            }
        });

        mViewBinding.llVideoCallInprogressHangup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showConfirmEndCall();
            }
        });

        mViewBinding.llVoiceCallInprogressHangup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showConfirmEndCall();
            }
        });
    }

    /**
     * Stops the timer, leaves the channel, and destroys the engine through the static
     * RtcEngine.destroy before dropping the reference. It then unregisters the headset receiver if
     * one was registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (audioManager != null) {
            audioManager = null;
        }
        if (headSetChangeReceive != null) {
            unregisterReceiver(headSetChangeReceive);
            headSetChangeReceive = null;
        }
    }

    /**
     * Stops the outgoing stream only if it started, releases the pool, and stops the ringtone.
     * Each field is nulled, so later calls from the answer button, onUserJoined or onPause skip
     * what has already been released.
     */
    private void releaseData() {
        if (soundPool != null) {
            if (streamID != -1) {
                soundPool.stop(streamID);
            }
            soundPool.release();
            soundPool = null;
        }
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * Remembers the uid for changeSurface and adds a new remote renderer to the remote container
     * for each joined user.
     */
    private void setupRemoteVideo(int uid) {
        mRemoteUId = uid;
        mRemoteview = RtcEngine.CreateRendererView(getBaseContext());
        mViewBinding.remoteVideoViewContainer.addView(mRemoteview);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteview, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    /**
     * The answer button appears only for the callee, and the status text shows the waiting wording
     * only in state 1. Avatar and name are filled only when session info is known, otherwise the
     * layout keeps its defaults.
     */
    private void setOutGoingIncomingCallUI() {
        mViewBinding.llOutgoingIncomingCallAnwser.setVisibility(isComingCall ? View.VISIBLE : View.GONE);
        mViewBinding.tvIncomingCallState.setText(currentCallState == 1 ?
                R.string.wait_accept_invite_video : R.string.invite_you_start_video);
        if (mSessionInfo == null) {
            return;
        }
        BindingUtils.loadImage(mContext, mViewBinding.civOutgoingIncomingCallAvatar,
                mSessionInfo.getLawyerPersonalPic(), R.drawable.icon_default_lawyer_headpic);

        mViewBinding.tvOutgoingIncomingCallMemberName.setText(
                !TextUtils.isEmpty(mSessionInfo.getLawyerRealName()) ?
                        mSessionInfo.getLawyerRealName().charAt(0) + "律师" : "");
    }

    /**
     * Maps the peer fields of the server reply onto the lawyer fields of a new SessionInfo and
     * stores it, so the next call finds it through selectSessionInfo. An exception during the
     * insert is only printed, and mSessionInfo stays set for this call.
     */
    private void saveChatInfoByThirdIdData(ChatInfoByThirdIdBean chatInfoByThirdIdBean) {
        if (chatInfoByThirdIdBean == null) {
            return;
        }
        try {
            mSessionInfo = new SessionInfo();
            mSessionInfo.setLawyerGuid(chatInfoByThirdIdBean.getMemberGuid_ls());
            mSessionInfo.setLawyerThirdId(chatInfoByThirdIdBean.getMemberThirdId_ls());

            mSessionInfo.setLawyerPersonalPic(chatInfoByThirdIdBean.getMemberPersonalPic_ls());
            mSessionInfo.setLawyerRealName(chatInfoByThirdIdBean.getMemberRealName_ls());
            mSessionInfo.setLawyerName(chatInfoByThirdIdBean.getMemberName_ls());

            dbDaoUtils.insertOrReplaceSessionInfo(mSessionInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For callers that have no activity: starting an activity from a non-activity context requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launcher(Context mContext, String channelName, String lawyerThirdId, boolean isComingCall) {
        mContext.startActivity(new Intent(mContext, RtcVideoCallActivity.class)
                .putExtra("channelName", channelName)
                .putExtra("lawyerThirdId", lawyerThirdId)
                .putExtra("isComingCall", isComingCall)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * From an activity no new-task flag is needed, so the call screen opens in the caller's task.
     */
    public static void launcher(Activity mActivity, String channelName, String lawyerThirdId, boolean isComingCall) {
        mActivity.startActivity(new Intent(mActivity, RtcVideoCallActivity.class)
                .putExtra("channelName", channelName)
                .putExtra("lawyerThirdId", lawyerThirdId)
                .putExtra("isComingCall", isComingCall));
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the end-call dialog and is consumed here; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showConfirmEndCall();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Updates only the speaker icons and labels, not the engine. A connected headset always shows
     * "off", while isHandsfreeState is kept so the earlier choice comes back once the headset is
     * removed.
     */
    private void changeHeadSet() {
        if (isWiredHeadsetOn) {
            mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
            mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_off);

            mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
            mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_off);
        } else {
            if (isHandsfreeState) {
                mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_on);
                mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_on);

                mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_on);
                mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_on);
            } else {
                mViewBinding.ivVideoCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
                mViewBinding.tvVideoCallInprogressSpeaker.setText(R.string.speaker_off);

                mViewBinding.ivVoiceCallInprogressSpeaker.setImageResource(R.drawable.img_ysq_off);
                mViewBinding.tvVoiceCallInprogressSpeaker.setText(R.string.speaker_off);
            }
        }
        LogUtils.i("zxhhh1075--> " + isWiredHeadsetOn + " , " + isHandsfreeState);
    }

    /**
     * Builds one log line from the direction, channel, event, tag, content and peer id, and
     * uploads it as JSON under the name "RtcVideoLog". The reply is only logged, and it also
     * closes the loading dialog, which can close a dialog opened by another request.
     */
    private void saveLog(String logEvent, String logTag, String logContent) {
        String logInfo = LoggerUpdataHelper.getInstance().saveLog(isComingCall, channelName, logEvent, logTag, logContent, lawyerThirdId);
        Map<String, Object> map_log = new HashMap<>();
        map_log.put("logInfo", logInfo);
        map_log.put("logName", "RtcVideoLog");

        String jsonString = GsonUtil.buildGson().toJson(map_log);
        RequestBody requestBody = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));
        Disposable disposable = RetrofitManager.getInstance().getApiService().CreateAPPLog(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> result) {
                        closeLoadingDialog();
                        if (result == null) {
                            return;
                        }
                        if (result.getState() == 0) {
                            LogUtils.i("np_index_01", "success");
                        } else {
                            LogUtils.i("np_index_02", "failure");
                        }
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 comes from this screen. When every permission is granted, it
        // either ends after 500 ms because the remote user already left, or starts setup; any
        // denial lists what is still missing and ends the screen.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            if (hasEnd) {
                handler.sendEmptyMessageDelayed(3, 500);
            } else {
                initDataApi();
            }
        } else {
            //如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getNeedOpenPermission();
            }
        }
    }

    /**
     * Returns false on the first denied entry. An empty array, which Android delivers when a
     * request is interrupted, contains no denial and therefore counts as granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a comma-separated list of the still-missing permissions in camera, microphone order,
     * shows it, and posts code 3 to end the screen. If both are granted by now, the list is empty
     * and nothing happens.
     */
    private void getNeedOpenPermission() {
        String title = "";
        if (!(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            title = title + (TextUtils.isEmpty(title) ? "摄像头" : ",摄像头");
        }
        if (!(checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
            title = title + (TextUtils.isEmpty(title) ? "麦克风" : ",麦克风");
        }
        if (!TextUtils.isEmpty(title)) {
            title = "应用缺少" + title + "权限！\n请点击\"权限\"，开启所需要的权限。";
            ToastHelper.showShort(title);
            handler.sendEmptyMessage(3);
        }
    }
}
