/* Stand-in for the IM SDK's (com.hyphenate) body of an image message; its thumbnail is the image. */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private boolean sendOriginalImage;

    public EMImageMessageBody(Uri localUri) {
        super(localUri);
    }

    public EMImageMessageBody(File file) {
        super(Uri.fromFile(file));
    }

    EMImageMessageBody() {
        super(null);
    }

    /** The local path of the thumbnail (the image itself, once it is here), else the remote one. */
    public String getThumbnailUrl() {
        String local = getLocalUrl();
        return local != null && new File(local).exists() ? local : remoteUrl;
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }
}
