/*
 * Holds one MediaPlayer, set up for speech, in a lazily created singleton and plays a voice
 * message's local file on it. It records the message id, so rows can tell whether their own
 * message is the one playing. play stops the current sound first. stop resets the player to idle
 * and clears the id, whether after a natural end, after a failed start or when called directly, so
 * the next play can set a new data source.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

/**
 * The one player of chat voice messages; it remembers which message it plays.
 */
public class EaseChatRowVoicePlayer {

    private static EaseChatRowVoicePlayer instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String playingId;

    private EaseChatRowVoicePlayer(Context context) {
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
    }

    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public String getCurrentPlayingId() {
        return playingId;
    }

    /**
     * Plays the message's voice file; listener is told when it has played to the end.
     */
    public void play(EMMessage msg, final MediaPlayer.OnCompletionListener listener) {
        // Messages of other types are ignored and leave the current playback alone.
        if (!(msg.getBody() instanceof EMVoiceMessageBody)) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        // The id is set before preparing, so it names the message while prepare runs; a failure
        // clears it again through stop.
        playingId = msg.getMsgId();
        try {
            mediaPlayer.setDataSource(((EMVoiceMessageBody) msg.getBody()).getLocalUrl());
            // prepare is synchronous, so start below runs only once the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The reset happens before the caller's listener runs, so inside it isPlaying
                    // is false and the current id is null.
                    stop();
                    if (listener != null) {
                        listener.onCompletion(mp);
                    }
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        mediaPlayer.stop();
        // reset returns the player to idle, which setDataSource needs before it can be called
        // again.
        mediaPlayer.reset();
        playingId = null;
    }
}
