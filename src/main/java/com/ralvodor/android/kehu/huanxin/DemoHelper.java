/*
 * Keeps one process-wide helper that registers a single message listener with the IM client and
 * turns its callbacks into RxBus posts. Each received batch is first scanned message by message
 * for call attributes, which can open the video call screen or forward call control messages on
 * their own. After that scan the whole batch is posted. Read and delivered receipts share one
 * target, and recalled messages are marked and saved locally before they are posted.
 * setGlobalListeners and removeListener pair up through the messageListener field.
 */
package com.ralvodor.android.kehu.huanxin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.huanxin.model.RxPostObjectValueBean;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.utils.RxBus;

import java.util.List;

/**
 * The app-wide IM listener: hands new, read and recalled messages to the screens over RxBus,
 * opens the call screen for a video invitation and notifies when the app is in the background.
 */
public class DemoHelper {

    private static DemoHelper instance;
    private DemoModel demoModel;
    private EMMessageListener messageListener;

    /**
     * Created on the first call; the class-wide lock keeps two threads from making two instances.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Lazily created with the application context and not locked, unlike getInstance.
     */
    public DemoModel getModel() {
        if (demoModel == null) {
            demoModel = new DemoModel(AppContext.context());
        }
        return demoModel;
    }

    /**
     * Reports the IM client's remembered login state.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * Registers the listener once; later calls keep the one already registered.
     */
    public void setGlobalListeners() {
        if (messageListener != null) {
            return;
        }
        messageListener = new EMMessageListener() {
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    // Messages without the call-type attribute read as empty and skip both
                    // branches below, so they reach subscribers only in the batch post.
                    String callType = message.getStringAttribute(ParamsKey.AgoraCallType, "");
                    if ("VideoCall".equals(callType)) {
                        // The room id and sender come from the message; a missing room attribute
                        // yields an empty string.
                        RtcVideoCallActivity.launcher(AppContext.context(),
                                message.getStringAttribute(ParamsKey.room, ""), message.getFrom(), true);
                    } else if (!callType.isEmpty()) {
                        // VideoCancel, VideoReject, VideoBusy: the call screen matches the sender.
                        RxPostBean bean = new RxPostBean();
                        // The call type itself is the target, and the value is the raw message
                        // rather than the list wrapper that post builds.
                        bean.setTarget(callType);
                        bean.setObjectValue(message);
                        RxBus.getDefault().post(bean);
                    }
                }
                // Sent for every batch after the loop, call messages included: a batch with one
                // text and one VideoCall opens the call screen once and then posts both messages
                // here.
                post(ParamsKey.CHAT_RECEIVED_MESSAGE, messages);
                // At most one notification per batch, however many messages it holds, and only
                // while the app is in the background.
                if (!AppContext.instance().isForeground()) {
                    notifyNewMessage();
                }
            }

            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            public void onMessageRead(List<EMMessage> messages) {
                // Read and delivered receipts use the same target, so subscribers can't tell them
                // apart by target alone.
                post(ParamsKey.CHAT_SEND_MESSAGE, messages);
            }

            public void onMessageDelivered(List<EMMessage> messages) {
                post(ParamsKey.CHAT_SEND_MESSAGE, messages);
            }

            public void onMessageRecalled(List<EMMessage> messages) {
                // A recalled message stays in its place as a notice (Type BACK_MSG) that the
                // chat and the conversation list draw as "recalled".
                for (EMMessage message : messages) {
                    message.setAttribute("Type", "BACK_MSG");
                    // Saved before the post below, so a subscriber that reloads from the local
                    // store already sees the marker.
                    EMClient.getInstance().chatManager().saveMessage(message);
                }
                post(ParamsKey.CHAT_RECALLED_MESSAGE, messages);
            }

            public void onMessageChanged(EMMessage message, Object change) {
            }
        };
        // Reached only on the first call, or after removeListener has cleared the field.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public void removeListener() {
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            // Clearing the field lets a later setGlobalListeners register again.
            messageListener = null;
        }
    }

    /**
     * Wraps the list in RxPostObjectValueBean, so subscribers of these targets read one value
     * type.
     */
    private void post(String target, List<EMMessage> messages) {
        RxPostObjectValueBean value = new RxPostObjectValueBean();
        value.setMessageList(messages);
        RxPostBean bean = new RxPostBean();
        bean.setTarget(target);
        bean.setObjectValue(value);
        RxBus.getDefault().post(bean);
    }

    /**
     * A notification that opens the app, with sound and vibration as the settings say; nothing
     * when notifications are off.
     */
    private void notifyNewMessage() {
        DemoModel model = getModel();
        if (!model.getSettingMsgNotification()) {
            return;
        }
        Context context = AppContext.context();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8 on; creating one with an existing id does not reset a
            // user's choices for it.
            manager.createNotificationChannel(new NotificationChannel("im", "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Bit flags: sound on and vibrate off gives DEFAULT_SOUND alone, and both off gives 0.
        // From Android 8 on, the channel's own settings decide instead.
        int defaults = (model.getSettingMsgSound() ? Notification.DEFAULT_SOUND : 0)
                | (model.getSettingMsgVibrate() ? Notification.DEFAULT_VIBRATE : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "im")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("您有新消息")
                .setDefaults(defaults)
                .setAutoCancel(true);
        // When the package has no launch intent, the notification opens nothing when tapped.
        if (intent != null) {
            // Android 12 requires a mutability flag on PendingIntents; this one is immutable.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        // The id is fixed, so each new notification replaces the last one rather than stacking.
        manager.notify(1, builder.build());
    }
}
