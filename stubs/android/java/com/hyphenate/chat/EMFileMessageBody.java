/*
 * Stand-in for the IM SDK's (com.hyphenate) body with a file: the local copy, the address where the
 * relay serves it and its download state.
 */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {DOWNLOADING, SUCCESSED, FAILED, PENDING}

    Uri localUri;
    String remoteUrl;
    String fileName;
    long fileSize;
    EMDownloadStatus status = EMDownloadStatus.PENDING;

    EMFileMessageBody(Uri localUri) {
        // The SDK takes a plain path as a Uri too.
        this.localUri = localUri != null && localUri.getScheme() == null ? Uri.fromFile(new File(localUri.getPath())) : localUri;
        localUri = this.localUri;
        if (localUri != null) {
            fileName = localUri.getLastPathSegment();
            if ("file".equals(localUri.getScheme())) fileSize = new File(localUri.getPath()).length();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        return localUri == null ? null : "file".equals(localUri.getScheme()) ? localUri.getPath() : localUri.toString();
    }

    public void setLocalUrl(String localUrl) {
        localUri = localUrl == null ? null : Uri.fromFile(new File(localUrl));
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    /** The relay serves files without a secret. */
    public String getSecret() {
        return "";
    }

    public long getFileSize() {
        return fileSize;
    }

    public EMDownloadStatus downloadStatus() {
        return status;
    }

    public void setDownloadStatus(EMDownloadStatus status) {
        this.status = status;
    }
}
