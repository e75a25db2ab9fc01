/* Stand-in for the IM SDK's (com.hyphenate) folders for chat files, under the app's files folder. */
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    public static String imagePathName = "/image/";
    public static String voicePathName = "/voice/";
    public static String filePathName = "/file/";
    public static String videoPathName = "/video/";
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    /**
     * No initDirs step, unlike the SDK: each call creates its folder under the app's files folder.
     */
    private static File dir(String name) {
        File f = new File(EMClient.getInstance().getContext().getFilesDir(), "im" + name);
        f.mkdirs();
        return f;
    }

    public File getImagePath() {
        return dir(imagePathName);
    }

    public File getVoicePath() {
        return dir(voicePathName);
    }

    public File getFilePath() {
        return dir(filePathName);
    }

    public File getVideoPath() {
        return dir(videoPathName);
    }
}
