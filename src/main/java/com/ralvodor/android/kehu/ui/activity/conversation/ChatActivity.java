/*
 * Runs the one-to-one chat screen between the signed-in member and one lawyer, named by the
 * lawyerThirdId intent extra, on top of the Hyphenate EMClient chat SDK. initView reads the cached
 * session and login data, loads or seeds the local conversation, builds the ChatAdapter and every
 * dialog, and starts getServiceOver and getChatInfoThirdId, whose main-thread replies fill in the
 * lawyer's name, picture and service state. getServiceOver picks the locked, unlocked or
 * waiting-for-lawyer panel and starts the CountDown, whose ticks and finish call back into
 * getServiceOver. Text, voice, image and file sends go through the SDK with status callbacks that
 * refresh the list, while received, sent and recalled messages arrive through one RxBus
 * subscription. Order, payment, call and video actions each post a JSON body through
 * RetrofitManager and route the reply to a dialog or another activity.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ChatAdapter;
import com.ralvodor.android.kehu.adapter.ExpressionAdapter;
import com.ralvodor.android.kehu.adapter.ExpressionPagerAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.ActivityChatBinding;
import com.ralvodor.android.kehu.huanxin.ChatReportReasonActivity;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallActivity;
import com.ralvodor.android.kehu.huanxin.model.RxPostObjectValueBean;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CaseOrder.CaseAccident;
import com.ralvodor.android.kehu.model.CaseOrder.CaseContract;
import com.ralvodor.android.kehu.model.CaseOrder.CaseCriminal;
import com.ralvodor.android.kehu.model.CaseOrder.CaseDebt;
import com.ralvodor.android.kehu.model.CaseOrder.CaseInjury;
import com.ralvodor.android.kehu.model.CaseOrder.CaseLabor;
import com.ralvodor.android.kehu.model.CaseOrder.CaseMarriage;
import com.ralvodor.android.kehu.model.CaseOrder.CaseOrder;
import com.ralvodor.android.kehu.model.CaseOrder.CaseOther;
import com.ralvodor.android.kehu.model.ChatInfoByThirdIdBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.DirectionalOrderLsBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.model.SendMindBean;
import com.ralvodor.android.kehu.model.ServiceOverBean;
import com.ralvodor.android.kehu.model.UnAnswereDateBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.PrivateLawyerActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyNewOrderListActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOrderListActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.popwindow.RecordVoicePop;
import com.ralvodor.android.kehu.ui.view.ExpandGridView;
import com.ralvodor.android.kehu.ui.view.MindPopupwindow;
import com.ralvodor.android.kehu.ui.view.countdown.DialogLauncher;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.ui.view.dialog.AlertMyPrompt;
import com.ralvodor.android.kehu.ui.view.dialog.ServiceExpirationDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.DownLoadUtil;
import com.ralvodor.android.kehu.utils.FileSizeUtil;
import com.ralvodor.android.kehu.utils.GetFilePathFromUri;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.SmileUtils;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.audio.AudioPlayManager;
import com.ralvodor.android.kehu.utils.audio.AudioRecordManager;
import com.ralvodor.android.kehu.utils.audio.EaseChatRowVoicePlayer;
import com.ralvodor.android.kehu.utils.audio.IAudioRecordListener;
import com.ralvodor.android.kehu.utils.audio.PlayVideoUtils;
import com.ralvodor.android.kehu.widget.AlertMindHeart;
import com.ralvodor.android.kehu.widget.RecordAudioButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 聊天页面
 */
public class ChatActivity extends BindBaseActivity<ActivityChatBinding> {

    /**
     * Request code whose successful result makes onActivityResult delete this lawyer's
     * conversation together with its stored messages.
     */
    private static final int REQUEST_CODE_EMPTY_HISTORY = 2;
    public static final int REQUEST_CODE_COPY_AND_PASTE = 11;
    /**
     * Used as the request code for the document picker in selectLocalFile, and the literal 1001 is
     * also the storage permission request code in checkAndRequestPermission and
     * onRequestPermissionsResult, so the two flows share one number.
     */
    public static final int REQUEST_CODE_SELECT_FILE = 1001;
    public static final String COPY_IMAGE = "EASEMOBIMG";

    /**
     * Folder created under the external storage root by changeVoiceAndText; its absolute path
     * becomes the recorder's save path.
     */
    private static final String AUDIO_DIR_NAME = "record_audio";
    /**
     * Handed to AudioRecordManager.setMaxVoiceDuration every time the voice and text modes are
     * toggled, so the limit is set again on each switch.
     */
    private static final int MAX_VOICE_TIME = 60;

    /**
     * Message and list position stored by onViewRetransmissionClick; the resend alert's positive
     * button fires later and reads both, so they must be set before that alert is shown.
     */
    private EMMessage retransmissionMessage;
    private int scrollPosition;

    private MindPopupwindow mindPopupwindow;
    private ServiceExpirationDialog serviceExpirationDialog;
    private AlertCommon alertUnExpire;
    private AlertCommon noVideoOrderDialog;
    private AlertCommon alertRetransmission;
    private AlertCommon alertConfirmTips = null;
    private AlertMyPrompt caseCheckSuccessDialog;
    private AlertMyPrompt noPhoneOrderDialog;

    private ChatAdapter mChatAdapter;
    private DbDaoUtils dbDaoUtils;
    /**
     * Current service timer. stopCountDown cancels and nulls it, and startCountDown builds a new
     * one only when it is null, so the stop-then-start pair in getServiceOver always runs a timer
     * with the freshly returned duration.
     */
    private CountDown countDown;
    private OrderSuccessDialog orderSuccessDialog;
    /**
     * Local SDK conversation keyed by lawyerThirdId. It can stay null when the SDK has none yet,
     * so every send callback and RxBus handler fetches it lazily and passes it to the adapter
     * before using it.
     */
    private EMConversation conversation;
    private RecordVoicePop mRecordVoicePop;
    private AlertMyPrompt caseVideoWarningDialog;
    private File cameraFile;

    private List<String> reslist;
    /**
     * Peer id for the chat, read from the intent: it is the conversation id, the recipient of
     * every sent message and a required field in most requests, which return early with a toast
     * while it is empty.
     */
    private String lawyerThirdId = "";
    private String lawyerGuid;
    private String lawyerHeadPic;
    private String lawyerName = "";
    /**
     * Product id that getSaveNumber receives with a missing-phone-order or number-validity reply;
     * noPhoneOrderDialog's buy button passes it to getDirectionalOrder, so it is always set before
     * that dialog is shown.
     */
    private String phoneProductGuid;
    private String placeOfLitigation;
    private String memberThirdId;
    private String memberGuid;
    private String memberMoblie;
    /**
     * Number returned by getSaveNumber; confirmCall opens the dialer with it and does nothing
     * while it is still empty.
     */
    private String callNumber = "";
    private String callMode = "";
    /**
     * Tag set by whichever gift entry point was used, either the heart button, the give-gift
     * button or the adapter callback, and passed to the cashier as parentPage by getSendMind.
     */
    private String currentMind;
    /**
     * Service end time in yyyy-MM-dd HH:mm:ss form, stored by getServiceOver and formatted by the
     * countdown whenever more than an hour remains.
     */
    private String finishDate;
    private String parentPage;
    /**
     * Document message being answered; onModifyDocument and onNoNeedModify set it, and the server
     * reply in updateDocument or noUpdateDocument writes confirmDocument yes onto it.
     */
    private EMMessage currentMessage;

    /**
     * True while the hold-to-record button replaces the text field; the emoji button also resets
     * it to false.
     */
    private boolean isVoice = false;
    /**
     * Set by CountDown.onFinish so the next expired reply in getServiceOver opens the expiration
     * dialog exactly once, after which that reply clears it again.
     */
    private boolean finishService;
    /**
     * True when getChatInfoThirdId was answered with the not-found description; the buy, continue,
     * phone, evaluate and gift actions then stop at a toast instead of proceeding.
     */
    private boolean noSingle = false;

    /**
     * Paging state for older history: each load asks for pagesize messages, and haveMoreData turns
     * false after a short or empty page, after which scrolling to the top loads nothing more for
     * the life of the screen.
     */
    private final int pagesize = 20;
    private boolean isloading;
    private boolean haveMoreData = true;
    private EaseChatRowVoicePlayer voicePlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        mViewBinding.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.tvSend.setVisibility(View.GONE);
        mViewBinding.ivAdd.setVisibility(View.VISIBLE);
        mViewBinding.llOther.setVisibility(View.GONE);
        mViewBinding.llFaceContainer.setVisibility(View.GONE);
        dbDaoUtils = new DbDaoUtils(mContext);
        // lawyerThirdId has to be read before the session lookup, getServiceOver and
        // getEMConversationData below, because each of them keys on it or stops early when it is
        // empty.
        lawyerThirdId = getIntent().getStringExtra("lawyerThirdId");
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        // A null parentPage would make the string switch in goLawyerBusinessCard throw, so a
        // placeholder value is stored in its place.
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }

        // Cached lawyer details from the local database give the adapter a guid and picture before
        // the reply of getChatInfoThirdId replaces them; with no cached row these stay null until
        // that reply.
        SessionInfo sessionInfo = dbDaoUtils.selectSessionInfo(lawyerThirdId);
        if (sessionInfo != null) {
            lawyerGuid = sessionInfo.getLawyerGuid();
            lawyerHeadPic = sessionInfo.getLawyerPersonalPic();
            lawyerName = sessionInfo.getLawyerName();
        }

        // Member ids are copied only when non-empty, so a blank value leaves the field null and
        // the later request guards show the customer-information toast instead of sending.
        AppLoginBean appLoginInfo = AppContext.instance().getAppLoginInfo();
        AppLoginBean.UserInfoBean userInfo = appLoginInfo.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
        if (!TextUtils.isEmpty(userInfo.getMemberThirdId())) {
            memberThirdId = userInfo.getMemberThirdId();
        }
        if (!TextUtils.isEmpty(userInfo.getMemberMoblie())) {
            memberMoblie = userInfo.getMemberMoblie();
        }

        //获取服务到期时间
        getServiceOver();

        // setUpView needs no network data; it only fills the two emoji pages, which must exist
        // before the face panel can be opened.
        setUpView();
        // Subscribes to RxBus before the conversation is loaded; the handlers tolerate a null
        // conversation by fetching it themselves, so messages posted during setup are still
        // handled.
        registerBroadcastReceiver();
        //获取律师信息
        getChatInfoThirdId();

        //获取所有会话数据
        getEMConversationData();
        // Shared static flag on AppContext, set once the conversation for this screen has been
        // prepared.
        AppContext.isSetConversation = true;

        // Builds the call confirmation text, which shows the member's number masked as the first
        // three digits, four stars, then everything from index 7. For an 11-digit number that
        // keeps the last four. A missing number, or one shorter than 7 characters, leaves the
        // number sentence out.
        if (alertConfirmTips == null) {
            String title = getString(R.string.confirm_tips_title);
            String content = (memberMoblie != null && memberMoblie.length() >= 7)
                    ? "\n请用" + memberMoblie.substring(0, 3) + "****" + memberMoblie.substring(7) + "号码拨打" : "";
            title = title + content;
            alertConfirmTips = new AlertCommon().setContentStr(title).setOnClick(new IOnClick() {
                @Override
                public void onPositive(String tag) {
                    confirmCall();
                }

                @Override
                public void onNegative(String tag) {

                }
            });
        }
        //重发弹出框
        if (alertRetransmission == null) {
            alertRetransmission = new AlertCommon().setContentStr(getString(R.string.confirm_resend_title)).setOnClick(new IOnClick() {
                @Override
                public void onPositive(String tag) {
                    // Only text, image and file messages are resent; for any other message type
                    // the positive button does nothing.
                    if (retransmissionMessage != null && (retransmissionMessage.getType() == EMMessage.Type.TXT | retransmissionMessage.getType() == EMMessage.Type.IMAGE | retransmissionMessage.getType() == EMMessage.Type.FILE)) {
                        resendMessage(retransmissionMessage, scrollPosition);
                    }
                }

                @Override
                public void onNegative(String tag) {

                }
            });
        }
        // Built after getEMConversationData so the adapter receives the loaded conversation, which
        // may still be null; the guid and picture passed are the cached values of that moment and
        // are replaced later through refresh.
        if (mChatAdapter == null) {
            mChatAdapter = new ChatAdapter(mContext, lawyerGuid, conversation, lawyerHeadPic, mViewBinding.lvChat);
            mViewBinding.lvChat.setAdapter(mChatAdapter);
            // Starts the list at the newest message before the scroll listener is attached.
            mChatAdapter.refreshSelectLast();
            mChatAdapter.setOnMyChatListener(mOnMyChatListener);
            mViewBinding.lvChat.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // 加载聊天记录
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // Loads the next older page only when the list comes to rest at its top
                        // and more history may exist; the anchor is the message id of the
                        // adapter's first item, so each page ends just before what is already on
                        // screen.
                        if (view.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
                            List<EMMessage> messages = null;
                            if (mChatAdapter != null) {
                                if (conversation != null && conversation.getAllMsgCount() > 0) {
                                    String msgId = mChatAdapter.getItem(0).getMsgId();
                                    if (!TextUtils.isEmpty(msgId)) {
                                        messages = conversation.loadMoreMsgFromDB(mChatAdapter.getItem(0)
                                                .getMsgId(), pagesize);
                                    }
                                }
                            }
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // refreshSelect keeps the view on the last message of the new page,
                            // which sits directly above the old top. A full page of 20 keeps
                            // paging on, while a page of, say, 7 shows the start of history was
                            // reached and turns it off.
                            if (messages != null && messages.size() > 0) {
                                if (conversation != null) {
                                    if (mChatAdapter != null) {
                                        mChatAdapter.refreshSelect(messages.size() - 1);
                                    }
                                    if (messages.size() != pagesize) {
                                        haveMoreData = false;
                                    }
                                }
                            } else {
                                // An empty or skipped load also ends paging, and nothing in this
                                // class sets haveMoreData back to true.
                                haveMoreData = false;
                            }
                            isloading = false;
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        }
        // Left button fetches the renewal order type through getPersonalOrder; right button opens
        // service selection tagged ChatActivity_Continue with this lawyer's guid and displayed
        // name.
        if (serviceExpirationDialog == null) {
            serviceExpirationDialog = new ServiceExpirationDialog();
            serviceExpirationDialog.setLeftClickListener(new ServiceExpirationDialog.BtnLeftClickListener() {
                @Override
                public void onClick() {
                    getPersonalOrder();
                }
            });
            serviceExpirationDialog.setRightClickListener(new ServiceExpirationDialog.BtnRightClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(mContext, SelectServiceActivity.class)
                            .putExtra("LawyerGuid", lawyerGuid)
                            .putExtra("LawyerName", mViewBinding.tvLawyername.getText().toString())
                            .putExtra(IntentKey.parentPage, "ChatActivity_Continue");
                    startActivity(intent);
                }
            });
        }
        // Shown by the countdown when five minutes remain; its positive button logs an analytics
        // event and opens service selection tagged ChatActivity_unExpire.
        if (alertUnExpire == null) {
            alertUnExpire = new AlertCommon().setContentStr("咨询服务还有5分钟到期，是否购买服务继续咨询！").setOnClick(new IOnClick() {
                @Override
                public void onPositive(String tag) {
                    MobclickAgentUtils.onEvent(mContext, "ak30532");
                    Intent intent = new Intent(mContext, SelectServiceActivity.class)
                            .putExtra("LawyerGuid", lawyerGuid)
                            .putExtra("LawyerName", mViewBinding.tvLawyername.getText().toString())
                            .putExtra(IntentKey.parentPage, "ChatActivity_unExpire");
                    startActivity(intent);
                }

                @Override
                public void onNegative(String tag) {

                }
            });
        }
        // Amount popup opened from the adapter's onSendMind callback; its confirm button starts a
        // gift order for the chosen amount through getSendMind.
        if (mindPopupwindow == null) {
            mindPopupwindow = new MindPopupwindow(mActivity);
            mindPopupwindow.setSureBtnClick(new MindPopupwindow.SureBtnClickListener() {
                @Override
                public void onClick(String money) {
                    getSendMind(money);
                }
            });
        }

        // Recreated on each initView call and shown when RxBus posts the CaseCheckActivity target.
        caseCheckSuccessDialog = new AlertMyPrompt(mContext, getString(R.string.case_confirm_success), "", getString(R.string.ok), false);
        // Its buy button orders the product id saved by getSaveNumber, which stores
        // phoneProductGuid before showing this dialog.
        noPhoneOrderDialog = new AlertMyPrompt(mContext, getString(R.string.no_phone_order), getString(R.string.camera_cancel), getString(R.string.buy_service), false);
        noPhoneOrderDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                getDirectionalOrder(phoneProductGuid);
            }
        });
        // Shown by canVideo for any reply state other than 0 or 1; the buy button orders one fixed
        // product id through getDirectionalOrder.
        if (noVideoOrderDialog == null) {
            noVideoOrderDialog = new AlertCommon().setContentStr(getString(R.string.no_video_order))
                    .setNegativeStr(getString(R.string.camera_cancel))
                    .setPositiveStr(getString(R.string.buy_service)).setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String tag) {
                            getDirectionalOrder("9CA6CB14-B414-4229-BB66-B3FFD791872C");
                        }

                        @Override
                        public void onNegative(String tag) {

                        }
                    });
        }
        // Confirmation before a video call; the first argument passed to RtcVideoCallActivity is
        // "android" followed by the current time in milliseconds, so it differs on every tap.
        caseVideoWarningDialog = new AlertMyPrompt(mContext, "视频通话需要提前告知律师在线才能接通,确定要立即发起视频咨询吗?", "取消", "确定", false);
        caseVideoWarningDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                RtcVideoCallActivity.launcher(mActivity, "android" + System.currentTimeMillis(), lawyerThirdId, false);
            }
        });
        voicePlayer = EaseChatRowVoicePlayer.getInstance(mContext);
    }

    @Override
    protected void initListener() {
        // Voice mode is entered only through checkAndRequestVoicePermission, so microphone and
        // storage access are in place before recording can start.
        mViewBinding.ivVoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkAndRequestVoicePermission();
            }
        });
        // Any audio that is playing is stopped before recording starts so playback and recording
        // do not overlap; the other three callbacks forward the gesture states to the shared
        // recorder.
        mViewBinding.voiceButton.setOnVoiceButtonCallBack(new RecordAudioButton.OnVoiceButtonCallBack() {
            @Override
            public void onStartRecord() {
                AudioPlayManager.getInstance().stopPlay();
                PlayVideoUtils.stopVoice(mContext);
                AudioRecordManager.getInstance(mContext).startRecord();
            }

            @Override
            public void onStopRecord() {
                AudioRecordManager.getInstance(mContext).stopRecord();
            }

            @Override
            public void onWillCancelRecord() {
                AudioRecordManager.getInstance(mContext).willCancelRecord();
            }

            @Override
            public void onContinueRecord() {
                AudioRecordManager.getInstance(mContext).continueRecord();
            }
        });
        // The recorder is a shared instance holding this listener, which is why onDestroy sets it
        // back to null.
        AudioRecordManager.getInstance(mContext).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void onStartRecord() {
            }

            @Override
            public void initTipView() {//初始化提示界面
                // The popup is created on the first recording and then reused; the other tip
                // callbacks check for null because it does not exist before this call.
                if (mRecordVoicePop == null) {
                    mRecordVoicePop = new RecordVoicePop(mContext);
                }
                mRecordVoicePop.showAsDropDown(mViewBinding.llContainer);
            }

            @Override
            public void setTimeoutTipView(int counter) {
                if (mRecordVoicePop != null) {
                    mRecordVoicePop.showTimeOutTipView(counter);
                }
            }

            @Override
            public void setRecordingTipView() {//正在录音
                if (mRecordVoicePop != null) {
                    mRecordVoicePop.showRecordingTipView();
                }
            }

            @Override
            public void setAudioShortTipView() {//录音太短
                if (mRecordVoicePop != null) {
                    mRecordVoicePop.showRecordTooShortTipView();
                }
            }

            @Override
            public void setCancelTipView() {
                if (mRecordVoicePop != null) {
                    mRecordVoicePop.showCancelTipView();
                }
            }

            @Override
            public void destroyTipView() {
                if (mRecordVoicePop != null) {
                    mRecordVoicePop.dismiss();
                }
            }

            @Override
            public void onFinish(Uri audioPath, int audioTimeLength) {
                // A null path means the recorder produced nothing; an existing file is sent with
                // the length the recorder reported, and a missing file only shows a toast.
                if (audioPath == null) {
                    ToastHelper.showShort("未获取到录音，请重试");
                    return;
                }
                File file = new File(audioPath.getPath());
                if (file.exists()) {
                    Log.d("nipeng132", "path=" + audioPath + "second=" + audioTimeLength);
                    //发送语音
                    sendVoice(audioPath, audioTimeLength);
                } else {
                    ToastHelper.showShort("1");
                }

            }

            @Override
            public void onAudioDBChanged(int db) {
                if (mRecordVoicePop != null) {
                    mRecordVoicePop.updateCurrentVolume(db);
                }
            }
        });
        // Any touch on the message list closes the keyboard and both bottom panels; returning
        // false lets the list still scroll and receive item clicks.
        mViewBinding.lvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                if (mViewBinding.llFaceContainer.getVisibility() == View.VISIBLE) {
                    mViewBinding.llFaceContainer.setVisibility(View.GONE);
                }
                if (mViewBinding.llOther.getVisibility() == View.VISIBLE) {
                    mViewBinding.llOther.setVisibility(View.GONE);
                }
                return false;
            }
        });
        mViewBinding.ivHeadpic.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                goLawyerBusinessCard();
            }
        });
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishActivityOutMain();
            }
        });
        // Dismisses the five-minute warning first so only the expiration dialog is on screen.
        mViewBinding.tvContinueConsult.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (noSingle) {
                    ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
                    return;
                }
                if (serviceExpirationDialog != null && !serviceExpirationDialog.isVisible()) {
                    if (alertUnExpire != null && alertUnExpire.isVisible()) {
                        alertUnExpire.dismiss();
                    }
                    serviceExpirationDialog.show(getSupportFragmentManager(), "serviceExpirationDialog");
                }
            }
        });
        mViewBinding.tvSend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mViewBinding.llOther.getVisibility() == View.VISIBLE)
                    mViewBinding.llOther.setVisibility(View.GONE);
                // The extras panel is closed before the empty check, so even a rejected tap closes
                // it.
                String content = mViewBinding.petContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShort(getString(R.string.please_input_content));
                    return;
                }
                sendText(content);
            }
        });
        mViewBinding.ivAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mViewBinding.llOther.getVisibility() == View.VISIBLE) {
                    mViewBinding.llOther.setVisibility(View.GONE);
                } else {
                    mViewBinding.llOther.setVisibility(View.VISIBLE);
                }
                mViewBinding.llFaceContainer.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
        mViewBinding.ivFace.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mViewBinding.llFaceContainer.getVisibility() == View.VISIBLE) {
                    mViewBinding.llFaceContainer.setVisibility(View.GONE);
                    mViewBinding.ivFace.setBackgroundResource(R.drawable.icon_expression);
                    showSoftKeyboard(mViewBinding.petContent, ChatActivity.this);

                } else {
                    mViewBinding.llFaceContainer.setVisibility(View.VISIBLE);
                    mViewBinding.ivFace.setBackgroundResource(R.drawable.icon_keyboard);
                    isVoice = false;
                    mViewBinding.ivVoice.setBackgroundResource(R.drawable.icon_voice);
                    mViewBinding.petContent.setVisibility(View.VISIBLE);
                    mViewBinding.voiceButton.setVisibility(View.GONE);
                    hideKeyboard();
                }
                mViewBinding.llOther.setVisibility(View.GONE);
            }
        });
        mViewBinding.petContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("nipeng", "2");

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("nipeng", "1");

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send and add buttons swap so exactly one is visible: send while the field has
                // text, add when it is empty.
                String content = mViewBinding.petContent.getText().toString();
                mViewBinding.tvSend.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                mViewBinding.ivAdd.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
            }
        });

        // Returning true consumes the touch, so the field's own touch handling does not run; on
        // finger up both panels close and the keyboard is opened explicitly.
        mViewBinding.petContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mViewBinding.llFaceContainer.setVisibility(View.GONE);
                    mViewBinding.llOther.setVisibility(View.GONE);
                    showSoftKeyboard(mViewBinding.petContent, ChatActivity.this);

                }
                return true;
            }
        });
        // Both panels close before the camera flow starts, and the gallery button below does the
        // same before its picker.
        mViewBinding.llPhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.llFaceContainer.setVisibility(View.GONE);
                mViewBinding.llOther.setVisibility(View.GONE);
                selectPicFromCamera();
            }
        });
        mViewBinding.llPic.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.llFaceContainer.setVisibility(View.GONE);
                mViewBinding.llOther.setVisibility(View.GONE);
                selectPicFromLocal();
            }
        });
        mViewBinding.llFile.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkAndRequestPermission();
            }
        });
        // While the waiting-for-lawyer banner is visible, the empty type makes getUnAnswereDate
        // open the order dialog instead of fetching a call number.
        mViewBinding.llPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30606");
                if (mViewBinding.llWaitLawyerReceipt.getVisibility() == View.VISIBLE) {
                    getUnAnswereDate("");
                } else {
                    getSaveNumber();
                }
            }
        });
        mViewBinding.llVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30608");
                haveAccessToVideo();
            }
        });
        mViewBinding.llReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String lawyerName = mViewBinding.tvLawyername.getText().toString();
                ChatReportReasonActivity.launcher(mContext, lawyerName);
            }
        });
        // While waiting for the lawyer, the tap goes through getUnAnswereDate with buy_service,
        // which reaches service selection only when the returned time is 600 or more.
        mViewBinding.tvBuyService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Log.e("ll_buy_service", "ll_buy_service");
                MobclickAgentUtils.onEvent(mContext, "ak30520");
                if (mViewBinding.llWaitLawyerReceipt.getVisibility() == View.VISIBLE) {
                    getUnAnswereDate("buy_service");
                    return;
                }
                if (noSingle) {
                    ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
                    return;
                }
                Intent intent = new Intent(mContext, SelectServiceActivity.class)
                        .putExtra("LawyerGuid", lawyerGuid)
                        .putExtra("LawyerName", mViewBinding.tvLawyername.getText().toString())
                        .putExtra(IntentKey.parentPage, "ChatActivity");
                startActivity(intent);
            }
        });
        mViewBinding.llEvaluate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30538");
                if (mViewBinding.llWaitLawyerReceipt.getVisibility() == View.VISIBLE) {
                    getUnAnswereDate("");
                } else {
                    goComment();
                }
            }
        });
        // Both gift buttons open the same amount dialog; only the currentMind tag differs, and the
        // cashier receives it as parentPage.
        mViewBinding.llHeart.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30540");
                currentMind = "ChatActivity_Mind";
                AlertMindHeart alertMindHeart = new AlertMindHeart();
                alertMindHeart.setSendMindOrder(new AlertMindHeart.SendMindOrder() {
                    @Override
                    public void onSendMind(String money) {
                        getSendMind(money);
                    }
                }).show(getSupportFragmentManager(), "ChatActivity_Mind");
            }
        });
        mViewBinding.rlGiveMind.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30542");
                currentMind = "ChatActivity_ThankLawyer";
                AlertMindHeart alertMindHeart = new AlertMindHeart();
                alertMindHeart.setSendMindOrder(new AlertMindHeart.SendMindOrder() {
                    @Override
                    public void onSendMind(String money) {
                        getSendMind(money);
                    }
                }).show(getSupportFragmentManager(), "ChatActivity_ThankLawyer");
            }
        });
        // Tapping the waiting banner always opens the order dialog, since the empty type falls to
        // the default branch of getUnAnswereDate.
        mViewBinding.llWaitLawyerReceipt.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getUnAnswereDate("");
            }
        });
    }

    /**
     * 选择本地文件前检查存储权限
     */
    private void checkAndRequestPermission() {
        // Before API 23 permissions are granted at install, so the picker opens directly;
        // otherwise only WRITE_EXTERNAL_STORAGE is checked, and a missing grant is requested with
        // code 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> lackedPermission = new ArrayList<>();
            if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            LogUtils.i("zxhhh503--> " + lackedPermission.size());
            if (lackedPermission.size() == 0) {// 全部获取
                selectLocalFile();
            } else {
                String[] requestPermissions = new String[lackedPermission.size()];
                lackedPermission.toArray(requestPermissions);
                requestPermissions(requestPermissions, 1001);
            }
        } else {
            selectLocalFile();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            boolean isAllGranted = hasAllPermissionsGranted(permissions, grantResults);
            if (isAllGranted) {
                selectLocalFile();
            } else {
                ToastHelper.showShort("应用缺少存储权限，无法获取文件");
                finish();
            }
        }
    }

    /**
     * Counts denied entries across the two parallel arrays; a single denial makes the result
     * false, and empty arrays give true.
     */
    private boolean hasAllPermissionsGranted(String[] permissions, int[] grantResults) {
        boolean isAllGranted = true;
        // 判断是否已经赋予权限
        int refuseNum = 0;
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
            LogUtils.i("zxhhh623--> " + grantResult + " , " + permissions[i]);
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                refuseNum++;
            }
        }
        LogUtils.i("zxhhh628--> " + refuseNum);
        if (refuseNum > 0) {
            isAllGranted = false;
        }
        return isAllGranted;
    }

    private void selectLocalFile() {
        try {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // setType receives one joined string, and on API 19 and later EXTRA_MIME_TYPES lists
            // the Word, PowerPoint and PDF types one by one; if no activity can take the intent
            // the exception is swallowed and nothing happens.
            intent.setType("application/msword | application/vnd.openxmlformats-officedocument.wordprocessingml.document" +//doc,docx
                    "| application/vnd.ms-powerpoint | application/vnd.openxmlformats-officedocument.presentationml.presentation|" +//ppt,pptx
                    "| application/pdf");
            if (Build.VERSION.SDK_INT >= 19) {
                String[] mimeTypes = {"application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // doc,docx
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", // ppt,pptx
                        "application/pdf"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Builds a voice message for lawyerThirdId from the recorded file and its length; nothing is
     * sent when the peer id is empty. On success the conversation is fetched if still null and the
     * list scrolls to the bottom.
     */
    private void sendVoice(Uri audioPath, int audioTimeLength) {
        if (!TextUtils.isEmpty(lawyerThirdId)) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
            // The status callback is attached before sendMessage so the result of this send
            // reaches it.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    if (conversation == null) {
                        conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                        if (mChatAdapter != null)
                            mChatAdapter.setConversation(conversation);
                    }
                    // The SDK status callback may arrive off the main thread, so view work is
                    // posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mChatAdapter != null) {
                                mChatAdapter.refreshSelectLast();
                                mViewBinding.petContent.setText("");
                                setResult(RESULT_OK);
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
            EMVoiceMessageBody body = new EMVoiceMessageBody(audioPath, audioTimeLength);

            message.setTo(lawyerThirdId);
            message.addBody(body);
            EMClient.getInstance().chatManager().sendMessage(message);

        }
    }

    /**
     * Collects missing RECORD_AUDIO and WRITE_EXTERNAL_STORAGE grants; with none missing the input
     * mode toggles at once, otherwise an explanation dialog appears and the system request with
     * code 1025 starts only after the user taps next.
     */
    private void checkAndRequestVoicePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> lackedPermission = new ArrayList<>();
            if (!(checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.RECORD_AUDIO);
            }

            if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            LogUtils.i("nipeng130--> " + lackedPermission.size());

            if (lackedPermission.size() == 0) {
                // 全部获取
                changeVoiceAndText();
            } else {
                // The tip text follows which grants are missing: both, the microphone only, or
                // otherwise storage only.
                String str;
                if (!((boolean) (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) &&
                        !((boolean) (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED))) {
                    str = getString(R.string.maikefeng_cunchu_tips);
                } else if (!((boolean) (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED))) {
                    str = getString(R.string.maikefeng_tips);
                } else {
                    str = getString(R.string.luyinc_cunchu_tips);
                }
                new AlertCommon().setContentStr(str)
                        .setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        String[] requestPermissions = new String[lackedPermission.size()];
                        lackedPermission.toArray(requestPermissions);
                        requestPermissions(requestPermissions, 1025);
                    }

                    @Override
                    public void onNegative(String tag) {

                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            changeVoiceAndText();
        }
    }

    /**
     * Ensures the recording folder exists and reapplies the save path and maximum length, then
     * flips isVoice: leaving voice mode restores the text field and keyboard, entering it hides
     * the keyboard, emoji and extras panels and shows the record button.
     */
    private void changeVoiceAndText() {
        File sdcardFile = Environment.getExternalStorageDirectory();
        File audioFile = new File(sdcardFile, AUDIO_DIR_NAME);
        if (!audioFile.exists()) {
            audioFile.mkdirs();
        }
        AudioRecordManager.getInstance(mContext).setAudioSavePath(audioFile.getAbsolutePath());
        AudioRecordManager.getInstance(mContext).setMaxVoiceDuration(MAX_VOICE_TIME);
        if (isVoice) {// 是语音
            isVoice = false;
            mViewBinding.ivVoice.setBackgroundResource(R.drawable.icon_voice);
            mViewBinding.petContent.setVisibility(View.VISIBLE);
            mViewBinding.voiceButton.setVisibility(View.GONE);
            showSoftKeyboard(mViewBinding.petContent, ChatActivity.this);
        } else {
            isVoice = true;
            hideKeyboard();
            mViewBinding.ivVoice.setBackgroundResource(R.drawable.icon_keyboard);
            mViewBinding.llFaceContainer.setVisibility(View.GONE);
            mViewBinding.petContent.setVisibility(View.GONE);
            mViewBinding.voiceButton.setVisibility(View.VISIBLE);
            mViewBinding.llOther.setVisibility(View.GONE);
        }
        // This final check keeps both panels closed whichever branch ran above.
        if (mViewBinding.llFaceContainer.getVisibility() == View.VISIBLE) {
            mViewBinding.llFaceContainer.setVisibility(View.GONE);
        }
        if (mViewBinding.llOther.getVisibility() == View.VISIBLE) {
            mViewBinding.llOther.setVisibility(View.GONE);
        }
    }

    /**
     * 点击选择本地图片
     */
    public void selectPicFromLocal() {
        // With storage permission the gallery picker starts for a single image; without it a tip
        // dialog appears and its positive button starts the same picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean readFile = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (readFile) {
                PictureSelectUtil.startSelectPicture(mActivity, null, 1);
            } else {
                String str = getString(R.string.cunchu_quanxian_tips);
                new AlertCommon().setContentStr(str)
                        .setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        PictureSelectUtil.startSelectPicture(mActivity, null, 1);
                    }

                    @Override
                    public void onNegative(String tag) {

                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startSelectPicture(mActivity, null, 1);
        }
    }


    /**
     * 点击拍照按钮
     */
    public void selectPicFromCamera() {
        // Needs CAMERA and WRITE_EXTERNAL_STORAGE; the tip names whichever of them are missing,
        // and its positive button starts the same capture flow as the granted path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean openCamera = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean readFile = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (openCamera && readFile) {
                PictureSelectUtil.startTakePicture(mActivity);
            } else {
                String str = "";
                if (!((boolean) (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) &&
                        !((boolean) (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                    str = getString(R.string.xiangji_cunchu_quanxian_tips);
                } else if (!((boolean) (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED))) {
                    str = getString(R.string.xiangji_quanxian_tips);
                } else {
                    str = getString(R.string.cunchu_quanxian_tips);
                }
                new AlertCommon().setContentStr(str)
                        .setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        PictureSelectUtil.startTakePicture(mActivity);
                    }

                    @Override
                    public void onNegative(String tag) {

                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startTakePicture(mActivity);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the service state every time the screen comes back to the foreground.
        getServiceOver();
        // If the user was already at the newest message the refresh keeps them there; otherwise
        // the list refreshes in place so someone reading older messages is not moved.
        if (mViewBinding.lvChat.getLastVisiblePosition() == (mChatAdapter.getCount() - 1)) {
            mChatAdapter.refreshSelectLast();
        } else {
            mChatAdapter.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice playback stops whenever the screen leaves the foreground.
        PlayVideoUtils.stopVoice(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishActivityOutMain, and returning true keeps the default back
        // handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityOutMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored for every request
        // code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Only the first selected item is sent.
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        String sendPath = StringUtils.getImagePath(selectList.get(0));
                        if (!TextUtils.isEmpty(sendPath)) {
                            sendImageMessage(Uri.parse(sendPath));
                        }
                    }
                    break;
                case REQUEST_CODE_EMPTY_HISTORY://清空消息
                    // The true argument also deletes the stored messages, not only the
                    // conversation entry.
                    EMClient.getInstance().chatManager().deleteConversation(lawyerThirdId, true);
                    break;
                case REQUEST_CODE_SELECT_FILE:
                    // The content uri is resolved to a file path only for the size and extension
                    // checks; the uri itself is what sendFile attaches to the message.
                    Uri uri = data.getData();
                    if (uri != null) {
                        String filepath = GetFilePathFromUri.getFileAbsolutePath(ChatActivity.this, uri);
                        LogUtils.d("nipeng129", "filepath=" + filepath);
                        // Files above 10 MB are refused before any type check.
                        double filezize = FileSizeUtil.getFileOrFilesSize(filepath, FileSizeUtil.SIZETYPE_MB);
                        LogUtils.d("nipeng129", "filesize=" + filezize);
                        if (filezize > 10) {
                            ToastHelper.showShort(getString(R.string.upload_size_eror));
                            return;
                        }
                        if (!TextUtils.isEmpty(filepath)) {
                            // Accepted endings are doc, docx, xls, xlsx, pdf, ppt, pptx and txt,
                            // tested as plain suffixes of the path; anything else gets the type
                            // error toast.
                            if (filepath.endsWith("doc") || filepath.endsWith("docx")
                                    || filepath.endsWith("xls") || filepath.endsWith("xlsx")
                                    || filepath.endsWith("pdf") || filepath.endsWith("ppt")
                                    || filepath.endsWith("pptx") || filepath.endsWith("txt")) {
                                File file = new File(filepath);
                                String filename = file.getName();
                                // filetype is the text after the last dot and is only written to
                                // the log.
                                String filetype = filename.split("\\.")[filename.split("\\.").length - 1];
                                LogUtils.d("nipeng129", filetype);

                                LogUtils.d("nipeng121", file.getAbsolutePath());
                                // The display name is the path after its last slash, so
                                // /a/b/report.pdf gives report.pdf.
                                sendFile(uri, file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1, file.getAbsolutePath().length()));
                            } else {
                                ToastHelper.showShort(getString(R.string.upload_type_eror));
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sends the chosen document to lawyerThirdId with the given display name; like the voice path,
     * success fetches a missing conversation and scrolls to the newest message on the main thread,
     * and nothing is sent without a peer id.
     */
    private void sendFile(Uri uri, String name) {
        if (!TextUtils.isEmpty(lawyerThirdId)) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
            message.setTo(lawyerThirdId);
            EMNormalFileMessageBody body = new EMNormalFileMessageBody(uri);
            body.setFileName(name);
            message.addBody(body);
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    if (conversation == null) {
                        conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                        if (mChatAdapter != null)
                            mChatAdapter.setConversation(conversation);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mChatAdapter != null) {
                                mChatAdapter.refreshSelectLast();
                                mViewBinding.petContent.setText("");
                                setResult(RESULT_OK);
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

    /**
     * Ignores empty text; the callback is attached first and the message is sent only when the
     * peer id is known. A successful send whose text contains 谢谢 also inserts the gift prompt
     * through addSendMindEMMessage.
     */
    private void sendText(final String content) {
        if (content.length() > 0) {
            final EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    if (conversation == null) {
                        conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                        if (mChatAdapter != null) {
                            mChatAdapter.setConversation(conversation);
                        }
                    }
                    if (content.contains("谢谢")) {
                        addSendMindEMMessage();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mChatAdapter != null) {
                                mChatAdapter.refreshSelectLast();
                                // The field is cleared only after success, so the typed text stays
                                // when a send does not succeed.
                                mViewBinding.petContent.setText("");
                                setResult(RESULT_OK);
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });

            if (!TextUtils.isEmpty(lawyerThirdId)) {
                EMTextMessageBody txtBody = new EMTextMessageBody(content);
                message.addBody(txtBody);
                // 设置要发给谁
                message.setTo(lawyerThirdId);
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        }
    }

    /**
     * Creates a text message addressed from the lawyer to the member, marked as received and
     * tagged with Type addSendMind, then hands it to sendMessage; on success the list scrolls to
     * the end so the prompt appears under the member's message.
     */
    private void addSendMindEMMessage() {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setTo(memberThirdId);
        message.setFrom(lawyerThirdId);
        message.setDirection(EMMessage.Direct.RECEIVE);
        EMTextMessageBody textMessageBody = new EMTextMessageBody("为感谢律师解答，送个心意吧！");
        message.addBody(textMessageBody);
        message.setAttribute("Type", "addSendMind");
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mChatAdapter != null) {
                            mChatAdapter.refreshSelectLast();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * The false argument asks the SDK not to send the original-size image; setConversation, the
     * scroll to the end and setResult run on the main thread after success.
     */
    private void sendImageMessage(Uri uri) {
        EMMessage message = EMMessage.createImageSendMessage(uri, false, lawyerThirdId);
        LogUtils.d("nipeng125", "uri:" + uri);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (conversation == null)
                    conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mChatAdapter != null) {
                            mChatAdapter.setConversation(conversation);
                            if (mChatAdapter != null) {
                                mChatAdapter.refreshSelectLast();
                            }
                            setResult(RESULT_OK);
                        }
                    }
                });

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Fetches the lawyer's profile for this member and lawyer pair after checking network and both
     * ids. State 0 clears noSingle and saves the data; the exact description 未找到 sets noSingle,
     * and any other description is shown as a toast.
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
        Map map = new HashMap<String, String>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);
        String requestJson = GsonUtil.buildGson().toJson(map);
        // The body is the JSON text with a JSON content type; every request in this class is built
        // the same way from a small map.
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        showLoadingDialog();
        addDisposable(RetrofitManager.getInstance().getApiService().getChatInfoThirdId(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ChatInfoByThirdIdBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ChatInfoByThirdIdBean> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            noSingle = false;
                            ChatInfoByThirdIdBean bean = data.getData();
                            if (bean == null) {
                                return;
                            }
                            saveChatInfoByThirdIdData(bean);
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                if ("未找到".equals(data.getDes())) {
                                    noSingle = true;
                                    ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
                                } else {
                                    ToastHelper.showShort(data.getDes());
                                }
                            }
                        }

                    }
                }));
    }

    /**
     * Updates the guid only when non-empty but always replaces the picture, shows the first
     * character of the name followed by the lawyer string, caches all fields as a SessionInfo for
     * the next visit and pushes the new guid and picture into the adapter.
     */
    private void saveChatInfoByThirdIdData(ChatInfoByThirdIdBean bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getMemberGuid_ls())) {
            lawyerGuid = bean.getMemberGuid_ls();
        }
        lawyerHeadPic = bean.getMemberPersonalPic_ls();
        BindingUtils.loadImage(mContext, mViewBinding.ivHeadpic, lawyerHeadPic, R.drawable.icon_default_lawyer_headpic);
        if (!TextUtils.isEmpty(bean.getMemberRealName_ls())) {
            lawyerName = bean.getMemberRealName_ls();
            mViewBinding.tvLawyername.setText(lawyerName.substring(0, 1) + getString(R.string.lawyer));
        }
        // A database failure is only logged, so the header and adapter still update.
        try {
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.setLawyerGuid(bean.getMemberGuid_ls());
            sessionInfo.setLawyerThirdId(bean.getMemberThirdId_ls());
            sessionInfo.setLawyerPersonalPic(bean.getMemberPersonalPic_ls());
            sessionInfo.setLawyerRealName(bean.getMemberRealName_ls());
            sessionInfo.setLawyerName(bean.getMemberName_ls());
            dbDaoUtils.insertOrReplaceSessionInfo(sessionInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mChatAdapter.refresh(lawyerGuid, lawyerHeadPic);

    }

    /**
     * Resetting the status to CREATE and refreshing at the stored position is all that happens
     * here; when memberThirdId is empty it stops right after the status change.
     */
    private void resendMessage(EMMessage message, int currentSelectPosition) {
        message.setStatus(EMMessage.Status.CREATE);
        if ((TextUtils.isEmpty(memberThirdId))) {
            return;
        }
        if (mChatAdapter != null) {
            mChatAdapter.refreshSelect(currentSelectPosition);
        }
    }


    /**
     * Returns the names ee_1 to ee_getSum in order; 35 gives ee_1 through ee_35, and 0 or less
     * gives an empty list.
     */
    public List<String> getExpressionRes(int getSum) {
        List<String> reslist = new ArrayList<String>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;

            reslist.add(filename);

        }
        return reslist;

    }

    /**
     * 初始化表情面板
     */
    private void setUpView() {
        // The 35 names are split across two pages by getGridChildView: 20 on the first and 15 on
        // the second.
        reslist = getExpressionRes(35);
        List<View> views = new ArrayList<>();
        View gv1 = getGridChildView(1);
        View gv2 = getGridChildView(2);
        views.add(gv1);
        views.add(gv2);
        mViewBinding.vpFaceContainer.setAdapter(new ExpressionPagerAdapter(views));
    }


    /**
     * 获取表情面板的一页
     */
    private View getGridChildView(int i) {
        // Page 1 takes indexes 0 to 19 and page 2 the rest, and each page ends with a
        // delete_expression key; reslist must already hold at least 20 names, since subList(0, 20)
        // throws on a shorter list.
        View view = View.inflate(mContext, R.layout.expression_gridview, null);
        ExpandGridView gv = view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<>();
        if (i == 1) {
            List<String> list1 = reslist.subList(0, 20);
            list.addAll(list1);
        } else if (i == 2) {
            list.addAll(reslist.subList(20, reslist.size()));
        }
        list.add("delete_expression");
        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(mContext, 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String filename = expressionAdapter.getItem(position);
                try {
                    // 表情面板可见时才处理点击
                    if (mViewBinding.llFaceContainer.getVisibility() == View.VISIBLE) {

                        if (filename != "delete_expression") { // 不是删除键，显示表情
                            // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                            Class clz = Class.forName("com.ralvodor.android.kehu.utils.SmileUtils");
                            // Reads the static String field on SmileUtils whose name equals the
                            // tapped item's name and appends its rendered smiley text at the end
                            // of the field, not at the cursor.
                            Field field = clz.getField(filename);
                            mViewBinding.petContent.append(SmileUtils.getSmiledText(mContext,
                                    (String) field.get(null)));
                        } else { // 删除文字或者表情
                            String content = mViewBinding.petContent.getText().toString();
                            if (!TextUtils.isEmpty(content)) {
                                // Deletion acts left of the cursor: if the text from the last [
                                // before it is a known smiley key the whole token goes, otherwise
                                // one character. For text ab[x] with the cursor at 5, index is 2
                                // and [x] is removed when SmileUtils.containsKey accepts it.
                                if (mViewBinding.petContent.getSelectionStart() > 0) {

                                    int begin = mViewBinding.petContent.getSelectionStart();

                                    String str = content.substring(0, begin);

                                    int index = str.lastIndexOf("[");
                                    if (index != -1) {
                                        CharSequence cs = str.substring(index, begin);

                                        if (SmileUtils.containsKey(cs.toString())) {

                                            mViewBinding.petContent.getEditableText().delete(index, begin);
                                        } else {
                                            mViewBinding.petContent.getEditableText().delete(begin - 1, begin);

                                        }
                                    } else {
                                        mViewBinding.petContent.getEditableText().delete(begin - 1, begin);

                                    }

                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // Reflection and editing failures are only logged; the tap then has no effect.
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    /**
     * 送心意下单
     *
     * @param money
     */
    private void getSendMind(String money) {

        // Creates a gift order for the entered amount and opens the cashier with it, after
        // checking network and both guids; isCustomized 0 marks it quick and any other value
        // directional, and paytype 06 and currentMind travel with the order.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }

        showLoadingDialog();
        Map map = new HashMap<String, String>();
        map.put("Description", "送心意");
        map.put("MemberGuid", memberGuid);
        map.put("LawyerGuid", lawyerGuid);
        map.put("Money", money);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getSendMind(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<SendMindBean>() {
                    @Override
                    public void onCustomNext(CommonModel<SendMindBean> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            SendMindBean bean = data.getData();
                            if (bean != null) {
                                String isQuick = "";//是否是快速
                                // For example isCustomized "0" yields 快速, while "1", an empty
                                // value or null all yield 定向.
                                if (!TextUtils.isEmpty(bean.getIsCustomized()) && "0".equals(bean.getIsCustomized())) {
                                    isQuick = "快速";
                                } else {
                                    isQuick = "定向";
                                }
                                Intent intent = new Intent(mContext, CashierActivity.class)
                                        .putExtra("OrderGuid", bean.getOrderGuid())
                                        .putExtra("OrderTitle", bean.getOrderTitle())
                                        .putExtra("OrderNeedPay", bean.getOrderNeedPay())
                                        .putExtra("productGuid", bean.getProductGuid())
                                        .putExtra("isQuick", isQuick)
                                        .putExtra("paytype", "06")
                                        .putExtra("ischat", 0)
                                        .putExtra("lawyerName", mViewBinding.tvLawyername.getText().toString())
                                        .putExtra(IntentKey.parentPage, currentMind);
                                startActivity(intent);
                            }
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * 去评价
     */
    private void goComment() {
        // Makes no network call; after the noSingle, network and guid guards it opens the order
        // list screen with this lawyer's name and guid.
        if (noSingle) {
            ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
            return;
        }
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        startActivity(new Intent(mContext, MyNewOrderListActivity.class)
                .putExtra("lawyerName", mViewBinding.tvLawyername.getText().toString())
                .putExtra("lawyerId", lawyerGuid)
        );

    }

    /**
     * 获取专属电话
     */
    private void getSaveNumber() {
        // Requests a number for calling the lawyer; state 0 with a number opens the confirmation
        // dialog, whose positive button dials through confirmCall. The two descriptions about a
        // missing phone order or number validity carry a product id, kept for noPhoneOrderDialog;
        // without an id the description is shown as a toast.
        if (noSingle) {
            ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
            return;
        }
        callMode = "电话拨号";
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map map = new HashMap<String, String>();
        map.put("MemberGuid", memberGuid);
        map.put("LawyerGuid", lawyerGuid);
        map.put("from", "kh");
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getSaveNumber(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            if (!TextUtils.isEmpty(data.getData())) {
                                callNumber = data.getData();
                                if (TextUtils.isEmpty(callNumber)) {
                                    ToastHelper.showShort("语音电话拨打失败，请重新尝试");
                                }
                                if (alertConfirmTips != null && !alertConfirmTips.isVisible()) {
                                    alertConfirmTips.show(getSupportFragmentManager(), "alertConfirmTips");
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                // The first match is on the exact description text, the second on
                                // any description containing 号码有效时间; both branches treat the data
                                // field as a product id.
                                if ("未找到电话订单".equals(data.getDes())) {
                                    if (!TextUtils.isEmpty(data.getData())) {
                                        phoneProductGuid = data.getData();
                                        if (noPhoneOrderDialog != null && !noPhoneOrderDialog.isVisible()) {
                                            noPhoneOrderDialog.show(getSupportFragmentManager(), "noPhoneOrderDialog");
                                        }
                                    } else {
                                        ToastHelper.showShort(data.getDes());
                                    }
                                } else if (data.getDes().contains("号码有效时间")) {
                                    if (!TextUtils.isEmpty(data.getData())) {
                                        phoneProductGuid = data.getData();
                                        if (noPhoneOrderDialog != null && !noPhoneOrderDialog.isVisible()) {
                                            noPhoneOrderDialog.show(getSupportFragmentManager(), "noPhoneOrderDialog");
                                        }
                                    } else {
                                        ToastHelper.showShort(data.getDes());
                                    }
                                } else {
                                    ToastHelper.showShort(data.getDes());
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * 模拟点击购买电话和视频，直接进入定向下单
     */
    private void getDirectionalOrder(String productGuid) {
        // Creates a directional order for the given product with this member and lawyer and opens
        // the cashier with paytype 04; an empty product id returns silently, unlike the other
        // guards, which show a toast.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(productGuid)) {
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map map = new HashMap<String, String>();
        map.put("MemberGuid", memberGuid);
        map.put("LawyerGuid", lawyerGuid);
        map.put("ProductGuid", productGuid);
        map.put("OrderFrom", "android");
        map.put("Remark", "未找到电话订单");
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getDirectionalOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DirectionalOrderBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DirectionalOrderBean> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            DirectionalOrderBean bean = data.getData();
                            String isQuick = "";//是否是快速
                            if (!TextUtils.isEmpty(bean.getIsCustomized()) && "0".equals(bean.getIsCustomized())) {
                                isQuick = "快速";
                            } else {
                                isQuick = "定向";
                            }
                            Intent intent = new Intent(mContext, CashierActivity.class)
                                    .putExtra("OrderGuid", bean.getOrderGuid())
                                    .putExtra("OrderTitle", bean.getOrderTitle())
                                    .putExtra("OrderNeedPay", bean.getOrderNeedPay())
                                    .putExtra("productGuid", productGuid)
                                    .putExtra("isQuick", isQuick)
                                    .putExtra("paytype", "04")
                                    .putExtra("lawyerName", mViewBinding.tvLawyername.getText().toString())
                                    .putExtra(IntentKey.lawyerThirdId, bean.getLawyerThirdId());
                            startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * 律师名片页面
     */
    private void goLawyerBusinessCard() {
        // Only the LawyerInService_ContactLawyer origin logs an event and passes a tagged
        // parentPage; every other origin, including the placeholder set in initView, passes an
        // empty string.
        String member = "";
        switch (parentPage) {
            case "LawyerInService_ContactLawyer"://律师服务中-->联系律师-->律师头像
                MobclickAgentUtils.onEvent(mContext, "ak30511");
                member = "LawyerInService_ContactLawyer_Pic";
                break;
        }
        startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                .putExtra("LawyerGuid", lawyerGuid)
                .putExtra(IntentKey.parentPage, member));
    }

    /**
     * Passes MainActivity and ChatActivity as the classes to keep to ActivityManagerUtil, then
     * finishes this screen as well.
     */
    private void finishActivityOutMain() {
        List<Class<? extends Activity>> mains = new ArrayList<>();
        mains.add(MainActivity.class);
        mains.add(ChatActivity.class);
        ActivityManagerUtil.getInstance().finishAllActivitysOutList(mains);
        finish();
    }

    /**
     * 判断律师是否在服务时间
     */
    private void getUnAnswereDate(final String type) {
        // Asks for the remaining time and state of this pair, then picks by type. For
        // telephone_dialing, go_evaluate and buy_service a time under 600 opens the order dialog
        // and 600 or more continues to the matching action; any other type, including the empty
        // string used by the banner, phone and evaluate buttons, always opens the dialog. Time 300
        // with buy_service shows the dialog, 900 opens service selection.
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
        Map map = new HashMap<String, String>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getUnAnswereDate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<UnAnswereDateBean>() {
                    @Override
                    public void onCustomNext(CommonModel<UnAnswereDateBean> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            UnAnswereDateBean bean = data.getData();
                            if (bean == null) {
                                return;
                            }
                            // The int cast drops any fractional part of the returned time before
                            // the 600 comparisons.
                            int continueTime = (int) bean.getTime();
                            int continueState = bean.getState();
                            switch (type) {
                                case "telephone_dialing"://电话购买
                                    if (continueTime < 600) {
                                        OpenOrderSuccessDialog(continueTime, continueState);
                                        return;
                                    }
                                    getSaveNumber();
                                    break;
                                case "go_evaluate"://去评论
                                    if (continueTime < 600) {
                                        OpenOrderSuccessDialog(continueTime, continueState);
                                        return;
                                    }
                                    goComment();
                                    break;
                                case "buy_service"://购买服务
                                    if (continueTime < 600) {
                                        OpenOrderSuccessDialog(continueTime, continueState);
                                        return;
                                    }
                                    if (noSingle) {
                                        ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, SelectServiceActivity.class)
                                            .putExtra("LawyerGuid", lawyerGuid)
                                            .putExtra("LawyerName", mViewBinding.tvLawyername.getText().toString())
                                            .putExtra(IntentKey.parentPage, "ChatActivity");
                                    startActivity(intent);
                                    break;
                                default:
                                    OpenOrderSuccessDialog(continueTime, continueState);
                                    break;
                            }
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * Builds a new dialog on every call with fixed flags and the server's time and state, keeps it
     * in orderSuccessDialog so the RxBus handler can dismiss it when a lawyer takes the order, and
     * shows it unless it is already visible.
     */
    private void OpenOrderSuccessDialog(int continueTime, int continueState) {
        orderSuccessDialog = new OrderSuccessDialog.Builder()
                .setFree(false)
                .setQuick(false)
                .setDuration(10)
                .setContinueState(continueState)
                .setContinueTime(continueTime)
                .setQuickDocument(false)
                .create();
        orderSuccessDialog.setOnCancelOrderClick(new OrderSuccessDialog.OnCancelOrderClick() {
            @Override
            public void onCancelOrder() {
                startActivity(new Intent(mContext, MyOrderListActivity.class));
            }
        });
        orderSuccessDialog.setOnBackClick(new OrderSuccessDialog.OnBackClick() {
            @Override
            public void onBack(boolean isDirectionaleLvwen) {

            }
        });
        new DialogLauncher()
                .doWork(orderSuccessDialog);
        showOrderSuccessDialog();
    }

    private void showOrderSuccessDialog() {
        if (orderSuccessDialog != null && !orderSuccessDialog.isVisible()) {
            orderSuccessDialog.show(getSupportFragmentManager(), "orderSuccessDialog");
        }
    }


    /**
     * Callbacks from the ChatAdapter rows; each one reads the activity's fields at call time, so
     * they use the latest lawyer data from the network replies.
     */
    private ChatAdapter.OnMyChatListener mOnMyChatListener = new ChatAdapter.OnMyChatListener() {

        @Override
        public void onViewRetransmissionClick(EMMessage emMessage, int currentSelectPosition) {
            // Stored first because the alert's positive button runs later and resends whatever
            // these fields hold then.
            retransmissionMessage = emMessage;
            scrollPosition = currentSelectPosition;
            if (alertRetransmission != null && !alertRetransmission.isVisible()) {
                alertRetransmission.show(getSupportFragmentManager(), "alertRetransmission");
            }
        }

        @Override
        public void onViewCaseDetail(EMMessage currentMessage) {
            // Maps the case title to the matching CaseOrder subclass, taking each field from
            // message attributes with an empty default; unknown titles give a plain CaseOrder. An
            // empty title leaves caseOrder null, and CaseCheckActivity still opens with that null
            // extra.
            String caseTitle = currentMessage.getStringAttribute("CaseTitle", "");
            String caseGuid = currentMessage.getStringAttribute("CaseGuid", "");
            CaseOrder caseOrder = null;
            if (!TextUtils.isEmpty(caseTitle)) {
                switch (caseTitle) {
                    case "借贷":
                        String hasDebt = currentMessage.getStringAttribute("HasDebt", "");
                        String sign = currentMessage.getStringAttribute("HasSignDate", "");
                        String hasIDcode = currentMessage.getStringAttribute("HasIDcode", "");
                        String money = currentMessage.getStringAttribute("Money", "");
                        String way = currentMessage.getStringAttribute("Way", "");
                        // placeOfLitigation is a field, so after the debt, contract or other cases
                        // it keeps the last value read from a message.
                        placeOfLitigation = currentMessage.getStringAttribute("Placeoflitigation", "");
                        caseOrder = new CaseDebt(hasDebt, sign, hasIDcode, money, way, placeOfLitigation);
                        break;
                    case "刑事":
                        String hasNeedMeet = currentMessage.getStringAttribute("HasNeedMeet", "");
                        String stage = currentMessage.getStringAttribute("Stage", "");
                        String problems = currentMessage.getStringAttribute("Problems", "");
                        String isClose = currentMessage.getStringAttribute("IsClose", "");
                        caseOrder = new CaseCriminal(hasNeedMeet, stage, problems, isClose);
                        break;
                    case "合同纠纷":
                        String contractNetHasContract = currentMessage.getStringAttribute("HasContract", "");
                        String contractNetCaseBiaodi = currentMessage.getStringAttribute("CaseBiaodi", "");
                        placeOfLitigation = currentMessage.getStringAttribute("Placeoflitigation", "");
                        String contractNetEvidenceMaterial = currentMessage.getStringAttribute("EvidenceMaterial", "");
                        String contractNetHasConsult = currentMessage.getStringAttribute("HasConsult", "");
                        caseOrder = new CaseContract(contractNetHasContract, contractNetCaseBiaodi, placeOfLitigation, contractNetEvidenceMaterial, contractNetHasConsult);
                        break;
                    case "交通事故":
                        String netHasCofirmPaper = currentMessage.getStringAttribute("HasCofirmPaper", "");
                        String netHasFixedOver = currentMessage.getStringAttribute("HasFixedOver", "");
                        String netFixedMoney = currentMessage.getStringAttribute("FixedMoney", "");
                        String netWages = currentMessage.getStringAttribute("Wages", "");
                        String netHasInsurance = currentMessage.getStringAttribute("HasInsurance", "");
                        String netDutyProportion = currentMessage.getStringAttribute("DutyProportion", "");
                        caseOrder = new CaseAccident(netHasCofirmPaper, netHasFixedOver, netFixedMoney, netWages, netHasInsurance, netDutyProportion);
                        break;
                    case "工伤索偿":
                        String injuryHasContract = currentMessage.getStringAttribute("HasContract", "");
                        String injuryHasPaySocialSecurity = currentMessage.getStringAttribute("HasPaySocialSecurity", "");
                        String injuryAvgWages = currentMessage.getStringAttribute("AvgWages", "");
                        String injuryHasFixedOver = currentMessage.getStringAttribute("HasFixedOver", "");
                        String injuryHasConfirm = currentMessage.getStringAttribute("HasConfirm", "");
                        String injuryWorkplace = currentMessage.getStringAttribute("Workplace", "");
                        String injuryWorkLevel = currentMessage.getStringAttribute("WorkLevel", "");
                        caseOrder = new CaseInjury(injuryHasContract, injuryHasPaySocialSecurity, injuryAvgWages,
                                injuryHasFixedOver, injuryHasConfirm, injuryWorkplace, injuryWorkLevel);
                        break;
                    case "劳动纠纷":
                        String laborHasContract = currentMessage.getStringAttribute("HasContract", "");
                        String laborHasPaySocialSecurity = currentMessage.getStringAttribute("HasPaySocialSecurity", "");
                        String laborHasLaborArbitration = currentMessage.getStringAttribute("HasLaborArbitration", "");
                        String laborWorkAge = currentMessage.getStringAttribute("WorkAge", "");
                        String laborAvgWages = currentMessage.getStringAttribute("AvgWages", "");
                        String laborHasWorkPaper = currentMessage.getStringAttribute("HasWorkPaper", "");
                        String laborPlaceWork = currentMessage.getStringAttribute("PlaceWork", "");
                        caseOrder = new CaseLabor(laborHasContract, laborHasPaySocialSecurity, laborHasLaborArbitration,
                                laborWorkAge, laborAvgWages, laborHasWorkPaper, laborPlaceWork);
                        break;
                    case "婚姻家庭":
                        String marriageisYourOwn = currentMessage.getStringAttribute("IsYourOwn", "");
                        String marriageHasDivorce = currentMessage.getStringAttribute("HasDivorce", "");
                        String marriagePlaceofdefendant = currentMessage.getStringAttribute("Placeofdefendant", "");
                        String marriageCommonproperty = currentMessage.getStringAttribute("Commonproperty", "");
                        String marriageHasDebt = currentMessage.getStringAttribute("HasDebt", "");
                        String marriageHasSon = currentMessage.getStringAttribute("HasSon", "");
                        String marriageDivorceReason = currentMessage.getStringAttribute("DivorceReason", "");
                        caseOrder = new CaseMarriage(marriageisYourOwn, marriageHasDivorce, marriagePlaceofdefendant,
                                marriageCommonproperty, marriageHasDebt, marriageHasSon, marriageDivorceReason);
                        break;
                    case "其他":
                        String otherHasRelatedToProperty = currentMessage.getStringAttribute("HasRelatedToProperty", "");
                        placeOfLitigation = currentMessage.getStringAttribute("Placeoflitigation", "");
                        String otherCompensation = currentMessage.getStringAttribute("Compensation", "");
                        String otherAccompanyingNegotiation = currentMessage.getStringAttribute("AccompanyingNegotiation", "");
                        caseOrder = new CaseOther(otherHasRelatedToProperty, placeOfLitigation, otherCompensation, otherAccompanyingNegotiation);
                        break;
                    default:
                        caseOrder = new CaseOrder();
                        break;
                }
                caseOrder.setCaseTitle(caseTitle);
                caseOrder.setCaseGuid(caseGuid);
            }
            startActivity(new Intent(mContext, CaseCheckActivity.class)
                    .putExtra("case", caseOrder)
                    .putExtra("lawyerName", lawyerName)
            );
        }

        @Override
        public void goLawyerCard(String thirdId) {
            goLawyerBusinessCard();
        }

        @Override
        public void onViewPayClick(LawyerPrivateProduct lawyerPrivateProduct, String writingType) {
            // Needs network, a product and non-empty member guid, lawyer guid, product guid and
            // title. One specific writingType opens PrivateLawyerActivity with the product
            // preselected, except for two listed product ids that only show an expired toast; any
            // other writingType creates an order through getDirectionalOrderLs.
            MobclickAgentUtils.onEvent(mContext, "ak30527");
            if (!CommonUtils.isNetWorkConnected(mContext)) {
                ToastHelper.showShort(getString(R.string.network_not_available_title));
                return;
            }
            if (lawyerPrivateProduct == null) {
                return;
            }
            if (TextUtils.isEmpty(memberGuid) ||
                    TextUtils.isEmpty(lawyerGuid) ||
                    TextUtils.isEmpty(lawyerPrivateProduct.getProductGuid()) ||
                    TextUtils.isEmpty(lawyerPrivateProduct.getProductTitle())) {
                return;
            }
            if ("96073B30-6BCF-4231-B281-5C3DB2DE0544".equals(writingType)) {
                String writingGuid = lawyerPrivateProduct.getProductGuid();
                // The id is upper-cased before matching, so the same id in lower case still hits
                // the expired branch.
                switch (writingGuid.toUpperCase()) {
                    case "E4E3DF21-E9FD-4237-B811-5F9C4B0E8648":
                    case "4FE79846-C884-4082-9D78-2644A6AC930D":
                        ToastHelper.showShort("服务已过期，请让律师重新推送");
                        break;
                    default:
                        lawyerPrivateProduct.setSelected(true);
                        List<LawyerPrivateProduct> lawyerPrivateProducts = new ArrayList<>();
                        lawyerPrivateProducts.add(lawyerPrivateProduct);
                        startActivity(new Intent(mContext, PrivateLawyerActivity.class)
                                .putExtra("LawyerGuid", lawyerGuid)
                                .putExtra("lawyerRealName", mViewBinding.tvLawyername.getText().toString())
                                .putExtra("lawyerPrivateProducts", (Serializable) lawyerPrivateProducts)
                                .putExtra("FromType", "律师推送")
                                .putExtra("ConsultType", "非专属咨询")
                                .putExtra("PushType", "YES")
                                .putExtra(IntentKey.parentPage, "ChatActivity_Buy"));
                        break;
                }
            } else {
                getDirectionalOrderLs(lawyerPrivateProduct.getProductGuid());
            }
        }

        @Override
        public void onViewGoEvaluateClick(String orderGuid) {
            MobclickAgentUtils.onEvent(mContext, "ak30539");
            // Only the first character of the lawyer's name is passed, or an empty string when no
            // name is known yet.
            startActivity(new Intent(mContext, ConToEvaluateActivity.class)
                    .putExtra("LawyerName", TextUtils.isEmpty(lawyerName) ? "" : lawyerName.substring(0, 1))
                    .putExtra("OrderGuid", orderGuid)
                    .putExtra("LawyerGuid", lawyerGuid)
                    .putExtra("parent", "MyNewOrderListActivity")
            );
        }

        @Override
        public void onViewBookAndLawyerClick(String productGuid, String orderGuid, String writingType,
                                             String afterPaymentText, String layerMoney, String writingTypeClassTitle,
                                             String productDescription, String payorNot, String remark,
                                             String t1, String t2, String t3, String t4, String tt) {
            // 律师函 selects ConLawyerLetterActivity and 文书代写 selects ConDocumentActivity plus the t1
            // to tt extras; the shared extras after the branch are added in either case.
            MobclickAgentUtils.onEvent(mContext, "ak30527");
            Intent intent = new Intent();
            if (writingTypeClassTitle.equals("律师函")) {
                intent.setClass(mContext, ConLawyerLetterActivity.class);
            } else if (writingTypeClassTitle.equals("文书代写")) {
                intent.setClass(mContext, ConDocumentActivity.class);
                intent.putExtra("t1", t1);
                intent.putExtra("t2", t2);
                intent.putExtra("t3", t3);
                intent.putExtra("t4", t4);
                intent.putExtra("tt", tt);
            }
            intent.putExtra("MemberGuid", memberGuid);
            intent.putExtra("WritingType", writingType);
            intent.putExtra("LawyerGuid", lawyerGuid);
            intent.putExtra("ProductGuid", productGuid);
            intent.putExtra("OrderGuid", orderGuid);
            intent.putExtra("Layefinish", afterPaymentText);
            intent.putExtra("money", layerMoney);
            intent.putExtra("Description", productDescription);
            intent.putExtra("lawyerName", mViewBinding.tvLawyername.getText().toString());
            intent.putExtra("PayorNot", payorNot);
            intent.putExtra("Remark", remark);
            intent.putExtra(IntentKey.parentPage, "ChatActivity_Buy");
            startActivity(intent);
        }

        @Override
        public void onViewDirectOrder() {
            Intent intent = new Intent(mContext, SelectServiceActivity.class)
                    .putExtra("LawyerGuid", lawyerGuid)
                    .putExtra("LawyerName", mViewBinding.tvLawyername.getText().toString());
            startActivity(intent);
        }


        // The purchase-success hooks rerun the step that started the purchase: the service time,
        // the call number or the video access check.
        @Override
        public void onBuyOtherServiceSuccess() {
            getServiceOver();
        }

        @Override
        public void onBuyPhonePrivteSuccess() {
            getSaveNumber();
        }

        @Override
        public void onBuyVideoPrivteSuccess() {
            haveAccessToVideo();
        }

        @Override
        public void onModifyDocument(EMMessage message) {
            // The message is kept so the server reply can mark it; only its OrderGuid attribute is
            // sent with the request.
            currentMessage = message;
            String orderGuid = message.getStringAttribute("OrderGuid", "");
            updateDocument(orderGuid);//更新文书
        }

        @Override
        public void onNoNeedModify(EMMessage message) {
            currentMessage = message;
            String orderGuid = message.getStringAttribute("OrderGuid", "");
            noUpdateDocument(orderGuid);//无需修改文书
        }

        @Override
        public void onSendMind() {
            // The tag is set before the noSingle check, and the popup is anchored on the heart
            // button after the input method is closed.
            currentMind = "ChatActivity_Mind";
            if (noSingle) {
                ToastHelper.showShort(getString(R.string.lawyer_have_not_received_single));
                return;
            }
            closeInputMethod();
            if (mindPopupwindow != null && !mindPopupwindow.isShowing()) {
                mindPopupwindow.showPopupWindow(mViewBinding.llHeart);
            }
        }

        @Override
        public void downOrOpenFile(String fileUrl, String fileTitle) {
            // With storage permission, or below API 23, DownLoadUtil is called directly; otherwise
            // the system request uses code 1024 and the file is not fetched or opened during this
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> lackedPermission = new ArrayList<>();
                if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                LogUtils.i("zxhhh503--> " + lackedPermission.size());
                if (lackedPermission.size() == 0) {// 全部获取
                    DownLoadUtil.downloadOrOpenFile(mContext, fileUrl, fileTitle, ChatActivity.this);
                } else {
                    String[] requestPermissions = new String[lackedPermission.size()];
                    lackedPermission.toArray(requestPermissions);
                    requestPermissions(requestPermissions, 1024);
                }
            } else {
                DownLoadUtil.downloadOrOpenFile(mContext, fileUrl, fileTitle, ChatActivity.this);
            }
        }
    };

    /**
     * Tells the server the member wants the document changed, after the network and id guards. On
     * state 0 the stored message gets confirmDocument yes, is written back through the chat
     * manager and the list refreshes; other states show the description.
     */
    private void updateDocument(final String orderGuid) {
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
        Map map = new HashMap<String, String>();
        map.put("MemberThirdId", memberThirdId);
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("OrderGuid", orderGuid);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().updateDocument(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            // currentMessage comes from onModifyDocument, which sets it just
                            // before this request starts.
                            currentMessage.setAttribute("confirmDocument", "yes");

                            EMChatManager emChatManager = EMClient.getInstance().chatManager();
                            if (emChatManager != null) {
                                emChatManager.updateMessage(currentMessage);
                            }
                            mChatAdapter.refresh();
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * Same flow as updateDocument against the no-change endpoint, writing the same confirmDocument
     * attribute when the server answers with state 0.
     */
    private void noUpdateDocument(final String orderGuid) {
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
        Map map = new HashMap<String, String>();
        map.put("MemberThirdId", memberThirdId);
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("OrderGuid", orderGuid);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().noUpdateDocument(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            currentMessage.setAttribute("confirmDocument", "yes");
                            EMChatManager emChatManager = EMClient.getInstance().chatManager();
                            if (emChatManager != null) {
                                emChatManager.updateMessage(currentMessage);
                            }
                            mChatAdapter.refresh();
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }


    /**
     * Handles four RxBus targets. chatReceivedMessage keeps only messages of this lawyer's
     * conversation, marks all read and scrolls; the first with ShowType QiangDan or GetOrder sets
     * the grab flag, closes the expiry and order dialogs and reloads the service time.
     * chatSENDMessage, and chatRecalledMessage when the first message is from this lawyer, mark
     * read and scroll; CaseCheckActivity shows the case-confirmed dialog.
     */
    private void registerBroadcastReceiver() {
        addRxBusSubscribe(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean data) throws Exception {
                if (!TextUtils.isEmpty(data.getTarget())) {
                    if (data.getTarget().equals("chatReceivedMessage")) {
                        Object object = data.getObjectValue();
                        if (object instanceof RxPostObjectValueBean) {
                            List<EMMessage> messages = new ArrayList<>();
                            for (EMMessage message : ((RxPostObjectValueBean) object).getMessageList()) {
                                if (message.conversationId().equals(lawyerThirdId)) messages.add(message);
                            }
                            if (messages.size() > 0) {
                                // The conversation may not exist until the first message arrives,
                                // so it is fetched here and handed to the adapter before being
                                // marked read.
                                if (conversation == null) {
                                    conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                                    if (mChatAdapter != null) {
                                        mChatAdapter.setConversation(conversation);
                                    }
                                }
                                conversation.markAllMessagesAsRead();
                                if (mChatAdapter != null)
                                    mChatAdapter.refreshSelectLast();
                                for (EMMessage message : messages) {
                                    String showType = message.getStringAttribute("ShowType", "");
                                    if (!TextUtils.isEmpty(showType) && (showType.equals("QiangDan") || showType.equals("GetOrder"))) {
                                        AppContext.isGrabSingle = true;
                                        if (serviceExpirationDialog != null && serviceExpirationDialog.isVisible()) {
                                            serviceExpirationDialog.dismiss();
                                        }
                                        if (alertUnExpire != null && alertUnExpire.isVisible()) {
                                            alertUnExpire.dismiss();
                                        }
                                        if (orderSuccessDialog != null && orderSuccessDialog.isVisible()) {
                                            orderSuccessDialog.dismiss();
                                        }
                                        getServiceOver();
                                        // The break ends the scan at the first matching message,
                                        // so the dialogs close and the reload runs once per batch.
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (data.getTarget().equals("chatSENDMessage")) {
                        Object object = data.getObjectValue();
                        // This branch casts without an instanceof check, so the posted value for
                        // chatSENDMessage must be an RxPostObjectValueBean.
                        List<EMMessage> messages = ((RxPostObjectValueBean) object).getMessageList();
                        if (messages != null && messages.size() > 0) {
                            if (conversation == null) {
                                conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                                if (mChatAdapter != null) {
                                    mChatAdapter.setConversation(conversation);
                                }
                            }
                            conversation.markAllMessagesAsRead();
                            if (mChatAdapter != null)
                                mChatAdapter.refreshSelectLast();
                        }
                    } else if ("CaseCheckActivity".equals(data.getTarget())) {
                        if (caseCheckSuccessDialog != null && !caseCheckSuccessDialog.isVisible()) {
                            caseCheckSuccessDialog.show(getSupportFragmentManager(), "caseCheckSuccessDialog");
                        }
                    } else if (data.getTarget().equals("chatRecalledMessage")) {
                        Object object = data.getObjectValue();
                        if (object instanceof RxPostObjectValueBean) {
                            List<EMMessage> messages = ((RxPostObjectValueBean) object).getMessageList();
                            if (messages != null && messages.size() > 0) {
                                // Only the first message of the batch is checked for the sender; a
                                // recall batch is assumed to come from one peer.
                                if (messages.get(0).getFrom().equals(lawyerThirdId)) {
                                    if (conversation == null) {
                                        conversation = EMClient.getInstance().chatManager().getConversation(lawyerThirdId);
                                        if (mChatAdapter != null) {
                                            mChatAdapter.setConversation(conversation);
                                        }
                                    }
                                    conversation.markAllMessagesAsRead();
                                    if (mChatAdapter != null)
                                        mChatAdapter.refreshSelectLast();
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Calls abortBroadcast so an ordered broadcast stops at this receiver, then, for a receipt
     * from this lawyer, marks the message with that id as acked in the local conversation and
     * refreshes the list.
     */
    private BroadcastReceiver ackMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            abortBroadcast();
            String msgid = intent.getStringExtra("msgid");
            String from = intent.getStringExtra("from");
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(from, EMConversation.EMConversationType.Chat);
            if (conversation != null) {
                if (from.equals(lawyerThirdId)) {
                    // 标记消息已读回执
                    EMMessage msg = conversation.getMessage(msgid, true);
                    if (msg != null) {
                        msg.setAcked(true);
                    }
                    if (mChatAdapter != null) {
                        mChatAdapter.refresh();
                    }
                }
            }
        }
    };

    /**
     * Ticks every second for the remaining service time and switches the label text by how much
     * time is left.
     */
    private class CountDown extends CountDownTimer {

        private CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick makes the time label and buy button visible, since getServiceOver hides the
         * label while waiting for the lawyer.
         */
        public void onTick(long millisUntilFinished) {
            mViewBinding.tvChatServiceTime.setVisibility(View.VISIBLE);
            mViewBinding.tvBuyService.setVisibility(View.VISIBLE);
            //倒计时小于一小时
            if (millisUntilFinished > 0 && millisUntilFinished < 60L * 60 * 1000) {
                // For example 299000 ms left formats as 04:59.
                String remainT = mSeconds2MS(millisUntilFinished);
                mViewBinding.tvChatServiceTime.setText(String.format("服务剩余时间:%s", remainT));
                // The warning is tied to the tick whose whole seconds equal 300, which is five
                // minutes left; it is skipped while the screen is finishing or before the lawyer's
                // name is shown.
                if (millisUntilFinished / 1000 == 300) {
                    if (isFinishing()) return;
                    if (alertUnExpire != null && !alertUnExpire.isVisible() && !TextUtils.isEmpty(mViewBinding.tvLawyername.getText().toString())) {
                        alertUnExpire.show(getSupportFragmentManager(), "alertUnExpire");
                    }
                }
            }
            //倒计时大于一小时，小于1天
            else if (millisUntilFinished >= 60L * 60 * 1000 && millisUntilFinished <= 24L * 60 * 60 * 1000) {
                // The one-hour to one-day band shows the end time as HH:mm and longer spans show
                // MM-dd; both format finishDate rather than the remaining milliseconds.
                String remainTime = mSeconds2HM(finishDate);
                mViewBinding.tvChatServiceTime.setText(String.format("服务到期时间:%s", remainTime));
            }
            //倒计时大于1天
            else if (millisUntilFinished > 24L * 60 * 60 * 1000) {
                String remainTime = mSeconds2Day(finishDate);
                mViewBinding.tvChatServiceTime.setText(String.format("服务到期时间:%s", remainTime));
            }

        }

        /**
         * Marks expiry in the label, closes the five-minute warning, sets finishService when the
         * expiration dialog is not already visible, and asks getServiceOver to confirm; the
         * loading dialog shown here is closed by that reply.
         */
        public void onFinish() {
            mViewBinding.tvChatServiceTime.setVisibility(View.VISIBLE);
            mViewBinding.tvChatServiceTime.setText(R.string.service_expired);
            if (serviceExpirationDialog != null && !serviceExpirationDialog.isVisible()) {
                if (!TextUtils.isEmpty(mViewBinding.tvLawyername.getText().toString()) && alertUnExpire != null && alertUnExpire.isVisible()) {
                    alertUnExpire.dismiss();
                }
                finishService = true;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                }
            });
            getServiceOver();
        }
    }


    /**
     * 获取会话数据，会话为空时导入一条占位消息
     */
    private void getEMConversationData() {
        // Loads the local conversation for lawyerThirdId and marks it read. An empty conversation
        // gets one imported received text message with body empty and Type attribute empty, so it
        // has a first item; a conversation with exactly one loaded message pulls up to pagesize
        // older ones from the database.
        if (TextUtils.isEmpty(lawyerThirdId)) {
            return;
        }
        EMChatManager emChatManager = EMClient.getInstance().chatManager();
        if (emChatManager == null) {
            return;
        }
        conversation = emChatManager.getConversation(lawyerThirdId);
        if (conversation == null) {
            return;
        }
        List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // getAllMsgCount counts all stored messages, while msgCount counts only those already
        // loaded in memory, so the two tests can differ.
        if (conversation.getAllMsgCount() == 0) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            message.setFrom(lawyerThirdId);
            message.setTo(memberThirdId);
            message.setMsgTime(System.currentTimeMillis());
            message.setDirection(EMMessage.Direct.RECEIVE);
            message.addBody(new EMTextMessageBody("empty"));
            message.setAttribute("Type", "empty");
            List<EMMessage> emptyMessages = new ArrayList<>();
            emptyMessages.add(message);
            emChatManager.importMessages(emptyMessages);
        } else if (msgCount == 1) {
            String msgId = msgs != null && msgs.size() > 0 ? msgs.get(0).getMsgId() : null;
            conversation.loadMoreMsgFromDB(msgId, pagesize);
        }
        conversation.markAllMessagesAsRead();
    }


    /**
     * 获取服务时间
     */
    private void getServiceOver() {
        // Requests the remaining time and state of this pair after the network and id guards, and
        // returns quietly when verifyClickTime returns false.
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
        if (!verifyClickTime()) {
            return;
        }
        Map map = new HashMap<String, String>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getServiceOver(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ServiceOverBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ServiceOverBean> data) {
                        // closeLoadingDialog runs on every reply, which also closes the loading
                        // dialog shown by CountDown.onFinish.
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            ServiceOverBean bean = data.getData();
                            if (bean == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(bean.getLawyerName())) {
                                lawyerName = bean.getLawyerName();
                                mViewBinding.tvLawyername.setText(lawyerName.substring(0, 1) + "律师");
                            }
                            int serviceState = bean.getState();
                            // State 0 with a positive rest time unlocks the chat and restarts the
                            // countdown; a non-positive or missing rest time shows the locked,
                            // expired view. State 1 shows expired and opens the expiration dialog
                            // if finishService was set. State 2 shows the waiting banner and hides
                            // the time label. Any other state leaves the views as they were.
                            switch (serviceState) {
                                case 0://服务中
                                    mViewBinding.tvChatServiceTime.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(bean.getRestTime())) {
                                        long sysTime = getTime(bean.getRestTime());
                                        if (sysTime > 0) {
                                            if (!TextUtils.isEmpty(bean.getFinishDate())) {
                                                finishDate = bean.getFinishDate();
                                            }
                                            mViewBinding.llLock.setVisibility(View.GONE);
                                            mViewBinding.llWaitLawyerReceipt.setVisibility(View.GONE);
                                            mViewBinding.rlUnlock.setVisibility(View.VISIBLE);
                                            stopCountDown();
                                            // getTime returns seconds, so 00:10:00.0 gives 600 and
                                            // the timer runs for 600000 ms.
                                            startCountDown(sysTime * 1000);
                                        } else {
                                            mViewBinding.llLock.setVisibility(View.VISIBLE);
                                            mViewBinding.rlUnlock.setVisibility(View.GONE);
                                            mViewBinding.llWaitLawyerReceipt.setVisibility(View.GONE);
                                            mViewBinding.tvChatServiceTime.setText(R.string.service_expired);
                                        }
                                    } else {
                                        mViewBinding.llLock.setVisibility(View.VISIBLE);
                                        mViewBinding.rlUnlock.setVisibility(View.GONE);
                                        mViewBinding.llWaitLawyerReceipt.setVisibility(View.GONE);
                                        mViewBinding.tvChatServiceTime.setText(R.string.service_expired);
                                    }
                                    break;
                                case 1://已到期
                                    mViewBinding.tvChatServiceTime.setVisibility(View.VISIBLE);
                                    mViewBinding.llLock.setVisibility(View.VISIBLE);
                                    mViewBinding.rlUnlock.setVisibility(View.GONE);
                                    mViewBinding.llWaitLawyerReceipt.setVisibility(View.GONE);
                                    mViewBinding.tvChatServiceTime.setText(R.string.service_expired);
                                    if (finishService) {
                                        finishService = false;
                                        if (serviceExpirationDialog != null && !serviceExpirationDialog.isVisible()) {
                                            serviceExpirationDialog.show(getSupportFragmentManager(), "serviceExpirationDialog");
                                        }
                                    }
                                    break;
                                case 2://等待律师接单
                                    mViewBinding.llLock.setVisibility(View.GONE);
                                    mViewBinding.rlUnlock.setVisibility(View.GONE);
                                    mViewBinding.llWaitLawyerReceipt.setVisibility(View.VISIBLE);
                                    mViewBinding.tvChatServiceTime.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * Reuses an existing timer without changing its duration, so callers that need a new length
     * call stopCountDown first, as getServiceOver does.
     */
    private void startCountDown(long millis) {
        if (countDown == null) {
            countDown = new CountDown(millis, 1000);
        }
        countDown.start();
    }


    /**
     * 日期时间转化为月日
     */
    private String mSeconds2Day(String second) {
        // Parses a yyyy-MM-dd HH:mm:ss string and returns only MM-dd; a parse failure returns an
        // empty string, which leaves the label with just its prefix.
        final String format_D = "MM-dd";
        SimpleDateFormat formatter_D = new SimpleDateFormat(format_D, Locale.CHINA);
        final String format_DT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter_DT = new SimpleDateFormat(format_DT, Locale.CHINA);
        java.util.Date date = null;
        try {
            date = formatter_DT.parse(second);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatter_D.format(date);
    }


    /**
     * 日期时间转化为时分
     */
    private String mSeconds2HM(String second) {
        // Same parse as mSeconds2Day, returning HH:mm; a parse failure also yields an empty
        // string.
        final String format_HM = "HH:mm";
        SimpleDateFormat formatter_HM = new SimpleDateFormat(format_HM, Locale.CHINA);
        final String format_DT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter_DT = new SimpleDateFormat(format_DT, Locale.CHINA);
        java.util.Date date = null;
        try {
            date = formatter_DT.parse(second);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatter_HM.format(date);
    }


    /**
     * 毫秒转化为分分秒秒
     */
    private String mSeconds2MS(long second) {
        // Formats a duration as minutes and seconds by treating it as a timestamp; subtracting the
        // default zone's raw offset cancels the shift the formatter applies for that zone. An hour
        // or more would wrap back to 00, which is why onTick calls it only under an hour.
        final String format_MS = "mm:ss";
        SimpleDateFormat formatter_MS = new SimpleDateFormat(format_MS, Locale.CHINA);
        second = second - TimeZone.getDefault().getRawOffset();
        return formatter_MS.format(second);
    }

    /**
     * Cancelling and nulling together make the next startCountDown build a fresh timer.
     */
    private void stopCountDown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    /**
     * 将剩余时间字符串转换为秒数
     */
    private long getTime(String updateTime) {
        // Converts a rest-time string to seconds. A leading minus gives -1. Otherwise, if the text
        // before the first dot has a colon it is HH:mm:ss, so 01:02:03.5 gives 3723; if not, that
        // text is a day count and the part between the first and last dot is HH:mm:ss, so
        // 2.01:02:03.5 gives 176523. The string must contain a dot and use two-digit hours and
        // minutes.
        String str1 = updateTime.charAt(0) + "";
        if (str1.equals("-")) {
            return -1;
        } else {
            //分离出秒和日，时，分
            String time = updateTime.substring(0, updateTime.indexOf("."));
            //正常格式
            if (time.contains(":")) {
                String hour = time.substring(0, 2);
                String minuter = time.substring(3, 5);
                String second = time.substring(6, time.length());
                int hours = Integer.valueOf(hour);
                int minuters = Integer.valueOf(minuter);
                int seconds = Integer.valueOf(second);
                return hours * 60 * 60 + minuters * 60 + seconds;
            } else {
                //带有日
                time = updateTime.substring(updateTime.indexOf(".") + 1, updateTime.lastIndexOf("."));
                String hour = time.substring(0, 2);
                String minuter = time.substring(3, 5);
                String second = time.substring(6, time.length());
                int hours = Integer.valueOf(hour);
                int minuters = Integer.valueOf(minuter);
                int seconds = Integer.valueOf(second);
                String day = updateTime.substring(0, updateTime.indexOf("."));
                int days = Integer.valueOf(day);
                return days * 24 * 60 * 60 + hours * 60 * 60 + minuters * 60 + seconds;
            }
        }
    }


    /**
     * 拨打电话
     */
    private void confirmCall() {
        // Opens the dialer with the number filled in rather than placing the call, so the user
        // still confirms it there.
        if (TextUtils.isEmpty(callNumber)) return;
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + callNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 视频咨询首先进行判断
     */
    private void haveAccessToVideo() {
        // Checks whether this lawyer offers video; on state 0 the loading dialog is shown again
        // while canVideo checks the member's side, and any other state offers service selection in
        // an alert.
        showLoadingDialog();
        Map map = new HashMap<String, String>();
        map.put("LawyerGuid", lawyerGuid);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().haveAccessToVideo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        closeLoadingDialog();
                        if (data.getState() == 0) {
                            showLoadingDialog();
                            canVideo();
                        } else {
                            new AlertCommon().setContentStr("该律师暂无视频咨询权限，请选择其他服务").
                                    setOnClick(new IOnClick() {
                                        @Override
                                        public void onPositive(String tag) {
                                            Intent intent = new Intent(mContext, SelectServiceActivity.class)
                                                    .putExtra("LawyerGuid", lawyerGuid)
                                                    .putExtra("LawyerName", mViewBinding.tvLawyername.getText().toString())
                                                    .putExtra(IntentKey.parentPage, "ChatActivity");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onNegative(String tag) {

                                        }
                                    }).show(getSupportFragmentManager(), "alertMyPrompt");

                        }
                    }
                }));

    }

    /**
     * State 0 asks for confirmation before starting the call, state 1 shows the description as a
     * toast, and any other state offers to buy video through noVideoOrderDialog.
     */
    private void canVideo() {
        Map map = new HashMap<String, String>();
        map.put("LawyerGuid", lawyerGuid);
        map.put("MemberGuid", memberGuid);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().canVideo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        closeLoadingDialog();
                        if (data == null) return;
                        if (data.getState() == 0) {
                            if (caseVideoWarningDialog != null && !caseVideoWarningDialog.isVisible()) {
                                caseVideoWarningDialog.show(getSupportFragmentManager(), "caseVideoWarningDialog");
                            }
                        } else if (data.getState() == 1) {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        } else {
                            if (noVideoOrderDialog != null && !noVideoOrderDialog.isVisible()) {
                                noVideoOrderDialog.show(getSupportFragmentManager(), "noVideoOrderDialog");
                            }
                        }
                    }
                }));

    }

    /**
     * 获取续费订单类型，进入精选服务页面
     */
    private void getPersonalOrder() {
        // Fetches a type id for renewing service and opens CarefullySelectedActivity with it as
        // typeGuid; failures show the server's description.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberThirdId)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerThirdId)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map map = new HashMap<String, String>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getPersonalOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            startActivity(new Intent(mContext, CarefullySelectedActivity.class)
                                    .putExtra("typeGuid", data.getData()));
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * 获取专属律师订单
     */
    private void getDirectionalOrderLs(final String productGuid) {
        // Same shape as getDirectionalOrder but against the lawyer-push endpoint with remark 律师推送,
        // and the cashier also receives ischat 0 and parentPage ChatActivity_Buy.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(productGuid)) {
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map map = new HashMap<String, String>();
        map.put("MemberGuid", memberGuid);
        map.put("LawyerGuid", lawyerGuid);
        map.put("ProductGuid", productGuid);
        map.put("OrderFrom", "android");
        map.put("Remark", "律师推送");
        String requestJson = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestJson, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getDirectionalOrderLs(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DirectionalOrderLsBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DirectionalOrderLsBean> data) {
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            DirectionalOrderLsBean orderData = data.getData();
                            String isQuick = "";//是否是快速
                            // As in the other order replies, isCustomized "0" labels the order 快速
                            // and every other value 定向.
                            if (!TextUtils.isEmpty(orderData.getIsCustomized()) && "0".equals(orderData.getIsCustomized())) {
                                isQuick = "快速";
                            } else {
                                isQuick = "定向";
                            }
                            startActivity(new Intent(mContext, CashierActivity.class)
                                    .putExtra("OrderGuid", orderData.getOrderGuid())
                                    .putExtra("OrderTitle", orderData.getOrderTitle())
                                    .putExtra("OrderNeedPay", orderData.getOrderNeedPay())
                                    .putExtra("productGuid", productGuid)
                                    .putExtra("isQuick", isQuick)
                                    .putExtra("paytype", "04")
                                    .putExtra("ischat", 0)
                                    .putExtra("lawyerName", mViewBinding.tvLawyername.getText().toString())
                                    .putExtra(IntentKey.parentPage, "ChatActivity_Buy"));
                        } else {
                            if (!TextUtils.isEmpty(data.getDes())) {
                                ToastHelper.showShort(data.getDes());
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick touches the destroyed views, clears the shared recorder's
        // listener, which refers to this activity, and dismisses each dialog or popup still
        // visible.
        super.onDestroy();
        closeLoadingDialog();
        stopCountDown();
        AudioRecordManager.getInstance(mContext).setAudioRecordListener(null);

        if (caseCheckSuccessDialog != null && caseCheckSuccessDialog.isVisible()) {
            caseCheckSuccessDialog.dismiss();
        }
        if (noPhoneOrderDialog != null && noPhoneOrderDialog.isVisible()) {
            noPhoneOrderDialog.dismiss();
        }
        if (alertRetransmission != null && alertRetransmission.isVisible()) {
            alertRetransmission.dismiss();
        }
        if (alertConfirmTips != null && alertConfirmTips.isVisible()) {
            alertConfirmTips.dismiss();
        }
        if (mindPopupwindow != null && mindPopupwindow.isShowing()) {
            mindPopupwindow.dismiss();
        }
        if (serviceExpirationDialog != null && serviceExpirationDialog.isVisible()) {
            serviceExpirationDialog.dismiss();
        }
        if (alertUnExpire != null && alertUnExpire.isVisible()) {
            alertUnExpire.dismiss();
        }
    }

    public void onChatNextGuide(View view) {


    }
}
