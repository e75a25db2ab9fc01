/*
 * Reads a text file from the app's assets into a string, decoded as UTF-8.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * The text of an assets file (UTF-8), or "" when it cannot be read.
     */
    public static String readAssets(Context context, String fileName) {
        // Try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decoding happens once after all bytes are read, so a multi-byte character split
            // between two 4096-byte reads is not broken.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives an empty string, not an exception.
            return "";
        }
    }
}
