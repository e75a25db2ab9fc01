/*
 * Forwards analytics events to MobclickAgent, with or without a map of attributes.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Counts analytics events through UMeng.
 */
public class MobclickAgentUtils {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        // The map's entries are sent as attributes of this event.
        MobclickAgent.onEvent(context, eventId, map);
    }
}
