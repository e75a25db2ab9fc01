/* Stand-in for the IM SDK's (com.hyphenate) body of a voice message: a file and its length in seconds. */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    int length;

    public EMVoiceMessageBody(Uri localUri, int length) {
        super(localUri);
        this.length = length;
    }

    public EMVoiceMessageBody(File file, int length) {
        this(Uri.fromFile(file), length);
    }

    EMVoiceMessageBody() {
        super(null);
    }

    public int getLength() {
        return length;
    }
}
