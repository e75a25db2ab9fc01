/* Stand-in for the IM SDK's (com.hyphenate) body of a file message. */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }

    public EMNormalFileMessageBody(File file) {
        super(Uri.fromFile(file));
    }

    EMNormalFileMessageBody() {
        super(null);
    }
}
