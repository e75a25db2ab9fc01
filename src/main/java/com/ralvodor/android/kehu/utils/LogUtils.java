/*
 * Thin wrappers over android.util.Log at debug, info and error level; the one-argument forms log
 * under the tag "kehu".
 */
package com.ralvodor.android.kehu.utils;

import android.util.Log;

/**
 * Log helpers; messages without a tag go under the app's tag.
 */
public class LogUtils {
    private static final String TAG = "kehu";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
