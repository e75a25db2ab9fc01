/*
 * Keeps at most one MediaPlayer, together with the URI and listener of the current playback, in a
 * lazily created singleton. startPlay first stops any earlier playback, so the old listener gets
 * onStop before the new one gets onStart. A natural end releases the player and then calls
 * onComplete. release clears all three fields, so a null mediaPlayer means nothing is playing.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio file at a time and reports to an IAudioPlayListener.
 */
public class AudioPlayManager {

    private static AudioPlayManager instance;
    private MediaPlayer mediaPlayer;
    private Uri playingUri;
    private IAudioPlayListener playListener;

    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        playingUri = uri;
        playListener = listener;
        // MediaPlayer.create prepares synchronously and returns null on failure. In that case no
        // listener call is made, and stopPlay treats the manager as idle.
        mediaPlayer = MediaPlayer.create(context, uri);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The URI and listener are copied first because release nulls the fields before
                // the listener is called.
                Uri uri = playingUri;
                IAudioPlayListener listener = playListener;
                release();
                if (listener != null) {
                    listener.onComplete(uri);
                }
            }
        });
        mediaPlayer.start();
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    /**
     * Stops what is playing, if anything, and tells its listener.
     */
    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        // Copied before release clears them, so onStop still receives the stopped URI.
        Uri uri = playingUri;
        IAudioPlayListener listener = playListener;
        mediaPlayer.stop();
        release();
        if (listener != null) {
            listener.onStop(uri);
        }
    }

    private void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        playingUri = null;
        playListener = null;
    }
}
