/* Stand-in for the old IM SDK's (com.easemob, 2.x) callback of an asynchronous call. */
package com.easemob;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
