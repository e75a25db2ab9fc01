/*
 * Keeps two static lists of open activities so that each group can be finished at once. Screens
 * add themselves to mainList or consulteList; each exit method finishes the activities of one or
 * both lists and empties them.
 */
package com.ralvodor.android.kehu.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Registries of open screens that are closed together: the main screens and the consultation flow.
 */
public class CloseActivityUtils {

    public static List<Activity> mainList = new ArrayList<>();
    public static List<Activity> consulteList = new ArrayList<>();

    private static void finishAll(List<Activity> list) {
        // The loop runs over a copy, so an activity that changes the list while being finished
        // does not disturb the iteration.
        for (Activity activity : new ArrayList<>(list)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops the references, so finished activities are not kept alive by the static
        // list.
        list.clear();
    }

    public static void exitMain(Context context) {
        finishAll(mainList);
    }

    public static void exitConsulte(Context context) {
        finishAll(consulteList);
    }

    /**
     * Closes every registered screen.
     */
    public static void exitClient(Context context) {
        // The consultation screens are finished before the main screens.
        finishAll(consulteList);
        finishAll(mainList);
    }
}
