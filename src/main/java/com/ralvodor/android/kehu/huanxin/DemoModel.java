/*
 * Persists three IM message switches (notification, sound and vibrate) as booleans in the
 * app-private "im_settings" preferences file. Each getter falls back to true when its key was
 * never written. Each setter saves through apply(), which updates the in-memory value at once and
 * writes to disk in the background.
 */
package com.ralvodor.android.kehu.huanxin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM message settings (notify, sound, vibrate), kept in SharedPreferences; all on by default.
 */
public class DemoModel {

    private final SharedPreferences preferences;

    public DemoModel(Context context) {
        preferences = context.getSharedPreferences("im_settings", Context.MODE_PRIVATE);
    }

    public boolean getSettingMsgNotification() {
        return preferences.getBoolean("msg_notification", true);
    }

    public void setSettingMsgNotification(boolean on) {
        preferences.edit().putBoolean("msg_notification", on).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean("msg_sound", true);
    }

    public void setSettingMsgSound(boolean on) {
        preferences.edit().putBoolean("msg_sound", on).apply();
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean("msg_vibrate", true);
    }

    public void setSettingMsgVibrate(boolean on) {
        preferences.edit().putBoolean("msg_vibrate", on).apply();
    }
}
