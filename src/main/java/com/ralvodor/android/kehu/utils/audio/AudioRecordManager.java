/*
 * Routes every event synchronously through send to the current state object: the button's start,
 * stop, will-cancel and continue calls, and a 150 ms tick on the main looper. Idle reacts only to
 * START, and only when a save path is set and the recorder starts; it then switches to recording
 * and schedules the tick. Recording and will-cancel both keep ticking. STOP while recording sends
 * or drops the file through finishRecord, while STOP in will-cancel deletes it. The tick reposts
 * itself until releaseRecorder removes it.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Hold-to-talk recording as a small state machine (idle, recording, will-cancel). It records AAC
 * into the save path, shows the countdown in the last 10 seconds, sends what it has when the
 * maximum duration is reached and drops recordings shorter than one second.
 */
public class AudioRecordManager {

    /**
     * Event codes carried in AudioStateMessage.what; each state ignores the codes it has no case
     * for.
     */
    private static final int START = 1, STOP = 2, WILL_CANCEL = 3, CONTINUE = 4, TICK = 5;

    private static AudioRecordManager instance;

    /**
     * Bound to the main looper, so the tick and the delayed tip removal run on the main thread,
     * whatever thread starts the recording.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IAudioState idleState = new IdleState();
    private final IAudioState recordState = new RecordState();
    private final IAudioState cancelState = new CancelState();
    /**
     * Starts idle; setState is the only place that changes it afterwards.
     */
    private IAudioState currentState = idleState;

    private IAudioRecordListener listener;
    private String savePath;
    private int maxDuration = 60;
    private MediaRecorder recorder;
    private File audioFile;
    /**
     * elapsedRealtime in milliseconds, taken once recorder.start() has succeeded; both the tick
     * and finishRecord measure from it.
     */
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            send(TICK);
        }
    };

    private AudioRecordManager(Context context) {
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void setAudioSavePath(String path) {
        savePath = path;
    }

    /** Maximum duration in seconds. */
    public void setMaxVoiceDuration(int seconds) {
        maxDuration = seconds;
    }

    public void startRecord() {
        send(START);
    }

    public void stopRecord() {
        send(STOP);
    }

    public void willCancelRecord() {
        send(WILL_CANCEL);
    }

    public void continueRecord() {
        send(CONTINUE);
    }

    private void send(int what) {
        AudioStateMessage message = AudioStateMessage.obtain();
        message.what = what;
        // The state handles the event at once, on the caller's thread; nothing is queued.
        currentState.handleMessage(message);
    }

    private void setState(IAudioState state) {
        // The field is set before enter runs, so any event sent from enter reaches the new state.
        currentState = state;
        state.enter();
    }

    private boolean startRecorder() {
        // Named after the current time in milliseconds, so each recording gets a new file in the
        // save path.
        audioFile = new File(savePath, System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            // MediaRecorder needs this order (source, format, encoder, output file) before prepare
            // and start.
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            return false;
        }
        startTime = SystemClock.elapsedRealtime();
        return true;
    }

    private void releaseRecorder() {
        // Removing pending ticks ends the 150 ms loop; otherwise a queued tick could reach the
        // next state.
        handler.removeCallbacks(tick);
        if (recorder != null) {
            try {
                // stop can throw, for example when almost nothing was recorded; the exception is
                // caught so release still runs.
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Updates the volume and the countdown; at the maximum the recording is finished and sent.
     */
    private void onTick(boolean showCountdown) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // This check comes first, so reaching the limit finishes and sends the recording even in
        // the will-cancel state.
        if (elapsed >= maxDuration * 1000L) {
            finishRecord();
            return;
        }
        if (recorder != null && listener != null) {
            // getMaxAmplitude gives the peak since the previous call, and dividing by 600 makes
            // the level: 6000 becomes 10.
            listener.onAudioDBChanged(recorder.getMaxAmplitude() / 600);
            // Whole seconds left, by integer division. With a 60 s maximum, 50.5 s elapsed leaves
            // 10 and shows the countdown; 49.9 s leaves 11 and does not.
            int left = (int) (maxDuration - elapsed / 1000);
            if (showCountdown && left <= 10) {
                listener.setTimeoutTipView(left);
            }
        }
        // The repost keeps the loop going; the next tick goes to whatever state is current then.
        handler.postDelayed(tick, 150);
    }

    private void finishRecord() {
        // Measured before releaseRecorder, so the time spent stopping is not counted.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        releaseRecorder();
        setState(idleState);
        // Under one second the file is deleted, and the short tip shows for 500 ms before it is
        // removed.
        if (elapsed < 1000) {
            audioFile.delete();
            if (listener != null) {
                listener.setAudioShortTipView();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.destroyTipView();
                        }
                    }
                }, 500);
            }
            return;
        }
        if (listener != null) {
            listener.destroyTipView();
            // The duration is rounded to whole seconds and capped at the maximum: 1499 ms gives 1,
            // and 60200 ms gives 60.
            listener.onFinish(Uri.fromFile(audioFile), (int) Math.min(maxDuration, Math.round(elapsed / 1000.0)));
        }
    }

    private class IdleState extends IAudioState {
        @Override
        void handleMessage(AudioStateMessage message) {
            // Any other event while idle, including a late TICK, is dropped; dropping a TICK also
            // ends the tick loop.
            if (message.what == START && savePath != null && startRecorder()) {
                if (listener != null) {
                    listener.initTipView();
                    listener.setRecordingTipView();
                    listener.onStartRecord();
                }
                setState(recordState);
                // The first tick comes 150 ms after the start.
                handler.postDelayed(tick, 150);
            }
        }
    }

    private class RecordState extends IAudioState {
        @Override
        void handleMessage(AudioStateMessage message) {
            switch (message.what) {
                case TICK:
                    onTick(true);
                    break;
                // The recorder keeps running while the finger is off the button; only the tip
                // changes.
                case WILL_CANCEL:
                    if (listener != null) {
                        listener.setCancelTipView();
                    }
                    setState(cancelState);
                    break;
                case STOP:
                    finishRecord();
                    break;
            }
        }
    }

    private class CancelState extends IAudioState {
        @Override
        void handleMessage(AudioStateMessage message) {
            switch (message.what) {
                case TICK:
                    onTick(false);
                    break;
                case CONTINUE:
                    if (listener != null) {
                        listener.setRecordingTipView();
                    }
                    setState(recordState);
                    break;
                case STOP:
                    // Cancelling stops the recorder and deletes the file without calling onFinish.
                    releaseRecorder();
                    audioFile.delete();
                    if (listener != null) {
                        listener.destroyTipView();
                    }
                    setState(idleState);
                    break;
            }
        }
    }
}
