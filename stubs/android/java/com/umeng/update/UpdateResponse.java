/* Stand-in for the update SDK's (com.umeng.update) answer about a new version: its version, notes and package address. */
package com.umeng.update;

import android.content.Context;

public class UpdateResponse {
    public final String version, updateLog, path;
    final Context from;

    UpdateResponse(Context from, String version, String updateLog, String path) {
        this.from = from;
        this.version = version;
        this.updateLog = updateLog;
        this.path = path;
    }
}
