/* Stand-in for the bank payment SDK's (cmbapi) factory. */
package cmbapi;

import android.app.Activity;

public class CMBApiFactory {
    public static CMBApi createCMBAPI(Activity activity, String appId) {
        return new CMBApi(activity);
    }
}
