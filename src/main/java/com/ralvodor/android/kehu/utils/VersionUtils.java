/*
 * Reads this app's PackageInfo once, into a lazily created singleton, and answers the version name
 * and code from it. The static checks ask the package manager whether the WeChat or QQ package is
 * installed, and a failed lookup counts as not installed.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed version of this app, and whether the share targets' apps are installed.
 */
public class VersionUtils {

    private static VersionUtils instance;
    private final PackageInfo packageInfo;

    private VersionUtils(Context context) {
        packageInfo = getPackageInfo(context, context.getPackageName());
    }

    public static synchronized VersionUtils getInstance(Context context) {
        if (instance == null) {
            // Built from the application context; only the PackageInfo read through it is kept.
            instance = new VersionUtils(context.getApplicationContext());
        }
        return instance;
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }

    public int getVersionCode() {
        return packageInfo.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException becomes null, which both install checks read as not installed.
            return null;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return getPackageInfo(context, "com.tencent.mm") != null;
    }

    public static boolean isQQClientAvailable(Context context) {
        return getPackageInfo(context, "com.tencent.mobileqq") != null;
    }
}
