/* Stand-in for the IM SDK's (com.hyphenate) callback of an asynchronous call that gives a value. */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
