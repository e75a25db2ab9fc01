/*
 * Base audio state: enter does nothing by default, and each subclass must handle messages.
 */
package com.ralvodor.android.kehu.utils.audio;

public abstract class IAudioState {
    void enter() {
    }

    abstract void handleMessage(AudioStateMessage message);
}
