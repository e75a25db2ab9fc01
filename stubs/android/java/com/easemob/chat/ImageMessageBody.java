/* Stand-in for the old IM SDK's (com.easemob, 2.x) image body: local path, relay address, secret (none). */
package com.easemob.chat;

public class ImageMessageBody extends MessageBody {
    private final String localUrl;
    private final String remoteUrl;

    public ImageMessageBody(String localUrl, String remoteUrl) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return "";
    }
}
