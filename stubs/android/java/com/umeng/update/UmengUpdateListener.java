/* Stand-in for the update SDK's (com.umeng.update) listener of an update check. */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
