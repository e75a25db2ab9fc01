/*
 * Callbacks through which a recorder drives its tip view (recording, too short, cancel, timeout),
 * reports volume and delivers the finished Uri and duration.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.net.Uri;

/**
 * @describe 音频录制监听
 */
public interface IAudioRecordListener {

    void initTipView();

    void onStartRecord();

    void onAudioDBChanged(int db);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void setTimeoutTipView(int counter);

    void onFinish(Uri audioPath, int duration);
}
