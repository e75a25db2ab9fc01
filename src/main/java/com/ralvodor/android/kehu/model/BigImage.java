package com.ralvodor.android.kehu.model;

import java.io.Serializable;

/**
 * 聊天里的一张图片：本地文件、远程地址和下载用的密钥。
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
