/* Stand-in for the old IM SDK's (com.easemob, 2.x) callback of a file transfer. */
package com.easemob.cloud;

public interface CloudOperationCallback {
    void onSuccess(String result);

    void onProgress(int progress);

    void onError(String msg);
}
