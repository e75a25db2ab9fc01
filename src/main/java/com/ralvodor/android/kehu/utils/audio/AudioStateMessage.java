package com.ralvodor.android.kehu.utils.audio;

/**
 * An event handed to the recorder's current state.
 */
public class AudioStateMessage {
    public int what;
    public Object obj;

    public static AudioStateMessage obtain() {
        return new AudioStateMessage();
    }
}
