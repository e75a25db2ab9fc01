package com.ralvodor.android.kehu.model;

import java.io.Serializable;

/**
 * One image of the big-image viewer: a local file, the remote URL and its download secret.
 */
public class BigImage implements Serializable {
    private String localurl;
    private String remoteurl;
    private String secret;

    public String getLocalurl() {
        return localurl;
    }

    public void setLocalurl(String localurl) {
        this.localurl = localurl;
    }

    public String getRemoteurl() {
        return remoteurl;
    }

    public void setRemoteurl(String remoteurl) {
        this.remoteurl = remoteurl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
