/*
 * Stand-in for the update SDK's (com.umeng.update) update check. It asks stubs/server (through
 * standin.Relay) for the version that it serves, the answer of api/getVersionUpdate, and compares its
 * InnerVersion with the app's version code: status 0 and the version when the server's is newer, 1 when
 * not, 3 when the server can't be reached. The update dialog offers the newer version; its "update" opens
 * the package's address.
 */
package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import standin.Relay;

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
        new Thread(() -> {
            int status = 3;
            UpdateResponse response = null;
            try {
                JsonObject v = Relay.post("api/getVersionUpdate", "Sort", "kh", "Platform", "Android").getAsJsonObject();
                int mine = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                boolean newer = v.get("InnerVersion").getAsInt() > mine;
                status = newer ? 0 : 1;
                if (newer) response = new UpdateResponse(context, v.get("Version").getAsString(), v.get("Description").getAsString(), v.get("SaveAddress").getAsString());
            } catch (Exception e) {
                // status 3: no answer
            }
            int s = status;
            UpdateResponse r = response;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (l != null) l.onUpdateReturned(s, r);
                if (autoPopup && r != null) showUpdateDialog(context, r);
            });
        }).start();
    }

    /** Offers the newer version on the screen that asked for the check. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        Activity a = response.from instanceof Activity ? (Activity) response.from : null;
        if (a == null || a.isFinishing()) return;
        new AlertDialog.Builder(a).setTitle("发现新版本 " + response.version).setMessage(response.updateLog)
                .setPositiveButton("立即更新", (d, w) -> a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.path))))
                .setNegativeButton("以后再说", null).show();
    }
}
