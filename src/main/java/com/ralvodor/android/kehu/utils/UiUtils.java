/*
 * Static helpers that resolve the application context and its resources, convert dp to pixels,
 * format numbers and dates, show a one-off toast, and round a storage size up to a usual capacity
 * label.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * UI相关的工具方法
 */
public class UiUtils {
    public static Context getContext() {
        return AppContext.context();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    // get应用程序的颜色
    public static int getColor(int color) {
        return getContext().getResources().getColor(color);
    }

    public static int getWrite() {
        return getColor(R.color.white);
    }

    public static int getBlack() {
        return getColor(R.color.black);
    }

    // dp转换为px
    public static int dp2px(int dp) {
        float densiyu = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * densiyu + 0.5f);
    }

    /**
     * 将double格式化为带有两位小数
     */
    public static String doubleFormat(double d) {
        // Always two decimals: 2 becomes "2.00" and 3.14159 becomes "3.14". DecimalFormat rounds
        // half-even by default.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 弹出toast
     */
    public static void showToast(String message) {
        // Creates a new Toast on each call, unlike ToastHelper, so rapid calls can queue several
        // toasts.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static String getFormatDate(String formatType, long time) {
        // Formats with the default locale and time zone.
        SimpleDateFormat sd = new SimpleDateFormat(formatType);
        return sd.format(new Date(time));
    }

    /**
     * @param stringDate  2018-04-24 12:11:12
     * @param formatType1 yyyy-MM-dd HH:mm:ss
     * @return 解析失败时返回0
     */
    public static long getCurrentTimeMillis(String stringDate, String formatType1) {
        long time = 0;
        SimpleDateFormat sf = new SimpleDateFormat(formatType1);
        try {
            // A string that does not match the pattern leaves time at 0, so a return of 0 can also
            // mean a failed parse.
            time = sf.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 把容量(GB)归到常见的存储规格
    public static String getFuselageMemory(double gb) {
        // Each branch returns the smallest label at or above gb: 5.5 gives "8G", and anything up
        // to 2, including negatives, gives "2G". Values above 512, and NaN, fail every comparison
        // and fall through to "未知".
        if (gb <= 2) {
            return "2G";
        } else if (gb > 2 && gb <= 4) {
            return "4G";
        } else if (gb > 4 && gb <= 8) {
            return "8G";
        } else if (gb > 8 && gb <= 16) {
            return "16G";
        } else if (gb > 16 && gb <= 32) {
            return "32G";
        } else if (gb > 32 && gb <= 64) {
            return "64G";
        } else if (gb > 64 && gb <= 128) {
            return "128G";
        } else if (gb > 128 && gb <= 256) {
            return "256G";
        } else if (gb > 256 && gb <= 512) {
            return "512G";
        } else {
            return "未知";
        }
    }
}
