/*
 * Stand-in for the share SDK's (com.umeng.socialize) entry point. It stands for the platform app
 * (WeChat, QQ, Weibo): a sign-in answers, on the main thread, this device's user of the platform, made
 * once and kept in the app's preferences.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("standin.umeng", Context.MODE_PRIVATE);
        String uid = sp.getString(platform.name(), UUID.randomUUID().toString().replace("-", ""));
        sp.edit().putString(platform.name(), uid).apply();
        Map<String, String> user = Map.of("uid", uid, "screen_name", "用户" + uid.substring(0, 4), "gender", uid.charAt(0) % 2 == 0 ? "男" : "女");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, user);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
