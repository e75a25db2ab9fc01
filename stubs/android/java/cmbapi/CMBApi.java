/*
 * Stand-in for the bank payment SDK (cmbapi). The bank's app is not installed and its web page can't be
 * reached here: a request answers unpaid (respCode -1) to the activity that made the api, on the main
 * thread. Nothing here answers paid.
 */
package cmbapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class CMBApi {
    private final Activity activity;

    CMBApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isCMBAppInstalled() {
        return false;
    }

    public boolean sendReq(CMBRequest request) {
        if (!(activity instanceof CMBEventHandler)) return false;
        CMBResponse r = new CMBResponse();
        r.respCode = -1;
        r.respMsg = "unpaid: the bank app is not installed";
        new Handler(Looper.getMainLooper()).post(() -> ((CMBEventHandler) activity).onResp(r));
        return true;
    }

    /** No bank app returns here, so no intent carries an answer. */
    public boolean handleIntent(Intent intent, CMBEventHandler handler) {
        return false;
    }
}
