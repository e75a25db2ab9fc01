/*
 * Reports whether the device is connected, using the system connectivity service reached through
 * the application context from AppContext.
 */
package com.ralvodor.android.kehu.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralvodor.android.kehu.AppContext;

/**
 * 设备相关
 */
public class TDevice {

    /** 当前是否有可用的网络连接 */
    public static boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like having no active network, so the method gives false
        // instead of failing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
