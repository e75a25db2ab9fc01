/*
 * Reuses one static Toast built from the application context, so a new message replaces the text
 * and duration of the current toast instead of stacking another one. cancelToast hides the toast
 * but keeps the instance for later calls.
 */
package com.ralvodor.android.kehu.utils;

import android.widget.Toast;

import com.ralvodor.android.kehu.AppContext;

public class ToastHelper {

    public static Toast mToast;

    public static void showShort(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(AppContext.context(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showLong(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(AppContext.context(), msg, Toast.LENGTH_LONG);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
