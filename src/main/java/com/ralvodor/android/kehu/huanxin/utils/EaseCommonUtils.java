/*
 * Stateless display helpers that read the given context's display metrics.
 */
package com.ralvodor.android.kehu.huanxin.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class EaseCommonUtils {

    /**
     * There is no rounding: 10 dp at density 2.75 returns 27.5 px.
     */
    public static float dip2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Screen width and height in pixels.
     */
    public static int[] getScreenInfo(Context context) {
        // Values follow the current metrics, so width and height swap on rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
