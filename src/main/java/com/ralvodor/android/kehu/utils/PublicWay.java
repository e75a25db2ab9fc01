package com.ralvodor.android.kehu.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of the classic photo picker: its open screens and the image limit.
 */
public class PublicWay {

    public static List<Activity> activityList = new ArrayList<>();

    public static int num = 9;

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
