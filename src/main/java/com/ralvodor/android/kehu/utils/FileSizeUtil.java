package com.ralvodor.android.kehu.utils;

import com.ralvodor.android.kehu.AppContext;

import java.io.File;

/**
 * File sizes: sizeType 1 = B, 2 = KB, 3 = MB, 4 = GB.
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of all files under a directory, in the unit of sizeType.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        double unit = Math.pow(1024, Math.max(0, Math.min(sizeType, SIZETYPE_GB) - 1));
        return size / unit;
    }

    /** Bytes of a file, or of all files under a directory; none for a missing folder (null). */
    static long getSize(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }

    public static int dp2px(float dp) {
        return (int) (dp * AppContext.context().getResources().getDisplayMetrics().density + 0.5f);
    }
}
