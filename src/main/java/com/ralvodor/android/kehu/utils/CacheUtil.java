/*
 * Measures and empties the app's internal and external cache folders. The total size is summed by
 * FileSizeUtil.getSize and turned into a text with two decimals and a unit. Clearing removes
 * everything inside both folders but keeps the folders themselves.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its internal and external cache folders.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtil.getSize(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is unavailable; getSize counts
        // null as 0 bytes, so only the internal folder is measured then.
        size += FileSizeUtil.getSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Empties dir depth first; dir itself is not deleted, so the cache folders stay in place.
     */
    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                // A folder is deleted only after its contents, because File.delete fails on a
                // non-empty directory; failed deletes are ignored.
                child.delete();
            }
        }
    }

    /**
     * 1536 gives "1.50KB"; sizes under 1 KB give "0K".
     */
    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Bytes become KB first; 5242880 bytes give 5120 KB, the loop divides once more, and the
        // result is "5.00MB".
        double value = size / 1024;
        if (value < 1) {
            return "0K";
        }
        int i = 0;
        // The check on i keeps the index within units, so anything beyond TB stays in TB with a
        // larger number.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
