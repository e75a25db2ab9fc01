/*
 * Plays chat voice messages and keeps one shared frame animation in step with the player.
 * playSendAndReceiveVoice is the entry point. It first stops any current playback, then plays the
 * local file for a sent message. For a received message it uses the message status and download
 * status to choose between playing, starting a background download or showing a try-later toast.
 * Playing a received message also sends a read receipt and marks it listened. checkPlaying sets a
 * row's animation to match the player, and stopVoice halts both the animation and the player.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.ralvodor.android.kehu.R;

import java.io.File;

public class PlayVideoUtils {

    /**
     * Holds only the animation most recently started; it is static, so every caller shares it and
     * each start replaces it.
     */
    private static AnimationDrawable voiceAnimation;


    public static void stopVoice(Context context) {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        // stop is called on the context's player only while it is playing.
        EaseChatRowVoicePlayer instance = EaseChatRowVoicePlayer.getInstance(context);
        if (instance.isPlaying()) {
            instance.stop();
        }
    }


    /**
     * 检查是否正在播放语音
     *
     * @param emMessage
     */
    public static void checkPlaying(EMMessage emMessage, EaseChatRowVoicePlayer voicePlayer, ImageView imageView) {
        String msgId = emMessage.getMsgId();
        // Nothing changes when the player is idle; while playing, the row of the playing message
        // gets the running animation and any other row has its icon reset.
        if (voicePlayer.isPlaying()) {
            if (msgId.equals(voicePlayer.getCurrentPlayingId())) {
                startVoicePlayAnimation(emMessage, imageView);
            } else {
                stopVoicePlayAnimation(emMessage, imageView);
            }
        }
    }

    public static void playSendAndReceiveVoice(EMMessage emMessage, EaseChatRowVoicePlayer voicePlayer, Context context, ImageView imageView, ImageView contentImg) {
        String msgId = emMessage.getMsgId();

        //如果当前正在播放语音
        if (voicePlayer.isPlaying()) {
            //先停止播放
            voicePlayer.stop();
            //关掉语音动画
            stopVoicePlayAnimation(emMessage, contentImg);
            // Tapping the message that is already playing acts as a toggle: playback stops and
            // nothing restarts. Tapping another message stops the old one and goes on to play the
            // new one.
            if (msgId.equals(voicePlayer.getCurrentPlayingId())) {
                return;
            }
        }


        // A sent message plays straight from the local path in its body; if that file is missing,
        // a download starts and nothing plays now.
        if (emMessage.direct() == EMMessage.Direct.SEND) {
            //播放发送的语音
            String filePath = ((EMVoiceMessageBody) emMessage
                    .getBody()).getLocalUrl();
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                //播放语音
                playVoice(voicePlayer, emMessage, contentImg);

                //开始播放动画
                startVoicePlayAnimation(emMessage, contentImg);

            } else {
                //如果语音不存在，异步去下载语音文件
                asyncDownloadVoice(emMessage);
            }

        } else {
            //播放接收的语音
            String st1 = context.getResources().getString(R.string.Is_download_voice_click_later);
            // Only a SUCCESS message can play; INPROGRESS shows the try-later toast, FAIL shows it
            // and retries the download, and any other status does nothing.
            if (emMessage.status() == EMMessage.Status.SUCCESS) {
                // The imageView argument is only hidden here; playback and animation use
                // contentImg.
                imageView.setVisibility(View.INVISIBLE);
                // When the auto-download thumbnail option is on, play is called directly, and play
                // logs and skips if the file is absent.
                if (EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                    //自动下载语音
                    play(voicePlayer, emMessage, contentImg);
                } else {
                    //不自动下载，就需要手动下载了

                    EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) emMessage.getBody();
                    //获取语音下载状态EMFileMessageBody.EMDownloadStatus
                    EMLog.i("EMClient", "Voice body download status: " + voiceBody.downloadStatus());
                    // Otherwise the body's download status decides: PENDING or FAILED start a
                    // download, DOWNLOADING shows the try-later toast, SUCCESSED plays, and other
                    // values are ignored.
                    switch (voiceBody.downloadStatus()) {
                        //如果没有下载，手动下载
                        case PENDING:
                        case FAILED:
                            //异步下载语音文件
                            asyncDownloadVoice(emMessage);
                            break;
                        case DOWNLOADING:
                            Toast.makeText(context, st1, Toast.LENGTH_SHORT).show();

                            break;
                        //如果已经下载，就可以直接播放了
                        case SUCCESSED:
                            //播放语音，状态变为已读
                            play(voicePlayer, emMessage, contentImg);
                            break;
                        default:
                            break;
                    }
                }
            } else if (emMessage.status() == EMMessage.Status.INPROGRESS) {
                Toast.makeText(context, st1, Toast.LENGTH_SHORT).show();
            } else if (emMessage.status() == EMMessage.Status.FAIL) {
                Toast.makeText(context, st1, Toast.LENGTH_SHORT).show();
                //异步下载这条语音消息
                asyncDownloadVoice(emMessage);
            }
        }
    }


    private static void playVoice(EaseChatRowVoicePlayer voicePlayer, EMMessage emMessage, ImageView contentImg) {

        // The completion listener resets the row's icon and stops the shared animation when
        // playback reaches its end.
        voicePlayer.play(emMessage, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoicePlayAnimation(emMessage, contentImg);
            }
        });
    }


    /**
     * 异步下载语音文件
     *
     * @param emMessage
     */
    private static void asyncDownloadVoice(final EMMessage emMessage) {

        // downloadAttachment runs off the main thread; onPostExecute adds nothing, so nothing here
        // plays the file once the download ends.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                // download voice file
                EMClient.getInstance().chatManager().downloadAttachment(emMessage);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);


            }
        }.execute();

    }


    /**
     * Picks the received or sent animation drawable by message direction and stores it in the
     * shared field before starting it.
     */
    public static void startVoicePlayAnimation(EMMessage emMessage, ImageView imageView) {
        // 根据消息方向设置语音动画
        if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
            imageView.setImageResource(R.drawable.chat_voice_play_from_animation);
        } else {
            imageView.setImageResource(R.drawable.chat_voice_play_animation);
        }

        // The cast needs both drawable resources to be AnimationDrawable; any other type throws
        // ClassCastException here.
        voiceAnimation = (AnimationDrawable) imageView.getDrawable();
        voiceAnimation.start();


    }

    /**
     * Reapplies the direction's drawable to the row, then stops the shared animation if one was
     * ever started.
     */
    public static void stopVoicePlayAnimation(EMMessage emMessage, ImageView imageView) {
        if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
            imageView.setImageResource(R.drawable.chat_voice_play_from_animation);
        } else {
            imageView.setImageResource(R.drawable.chat_voice_play_animation);
        }

        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }

    }


    /**
     * Plays a received message only if its local file exists, with the acknowledgement sent before
     * playback and animation begin; a missing file is only logged.
     */
    private static void play(EaseChatRowVoicePlayer voicePlayer, EMMessage emMessage, ImageView imageView) {
        String filePath = ((EMVoiceMessageBody) emMessage.getBody()).getLocalUrl();
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            ackMessage(emMessage);
            playVoice(voicePlayer, emMessage, imageView);
            startVoicePlayAnimation(emMessage, imageView);
        } else {
            EMLog.e("EMClient", "file not exist");
        }
    }


    /**
     * 将消息标记为读取状态
     *
     * @param emMessage
     */
    private static void ackMessage(EMMessage emMessage) {
        // send the acknowledgement

        // 判断消息是否已经发送回执给对方
        if (!emMessage.isAcked() && emMessage.getChatType() == EMMessage.ChatType.Chat) {
            // A read receipt is sent only for an unacked one-to-one chat message; a
            // HyphenateException is printed and swallowed, so marking the message as listened
            // still happens afterwards.
            try {
                EMClient.getInstance().chatManager()
                        .ackMessageRead(emMessage.getFrom(),
                                emMessage.getMsgId());

            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        // 判断这条语音消息是否已被收听

        if (!emMessage.isListened()) {
            // 将语音消息标记为已听
            EMClient.getInstance().chatManager()
                    .setVoiceMessageListened(emMessage);
        }
    }


}
