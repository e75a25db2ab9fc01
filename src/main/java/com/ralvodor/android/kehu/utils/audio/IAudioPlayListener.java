/*
 * Callbacks for when audio at a Uri starts, stops or completes playing.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.net.Uri;

/**
 * @describe 播放音频监听
 */
public interface IAudioPlayListener {

    void onComplete(Uri uri);

    void onStop(Uri uri);

    void onStart(Uri uri);
}
