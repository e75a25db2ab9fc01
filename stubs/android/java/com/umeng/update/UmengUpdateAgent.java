/* Stand-in for the update SDK's (com.umeng.update) update check: there is never an update (status 1, no response). */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;
    private static boolean autoPopup = true;

    public static void setUpdateAutoPopup(boolean autoPopup) {
        UmengUpdateAgent.autoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        UmengUpdateAgent.listener = listener;
    }

    public static void update(Context context) {
        UmengUpdateListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onUpdateReturned(1, null));
    }

    /** Nothing to show: there is no update. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
