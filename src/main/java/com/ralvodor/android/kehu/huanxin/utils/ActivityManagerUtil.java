/*
 * Finds, counts and finishes the app's running activities by reading the activity Stack held by
 * AppContext, where the most recently pushed entry counts as the top. A lazily created singleton
 * exposes these operations but keeps no state of its own, so every call reads the current stack
 * afresh. isForeground and isFormBack simply forward to AppContext. Activities are matched by
 * exact runtime class, so a subclass of a spared or searched class is treated as a different
 * class.
 */
package com.ralvodor.android.kehu.huanxin.utils;

import android.app.Activity;

import com.ralvodor.android.kehu.AppContext;

import java.util.List;
import java.util.Stack;

public final class ActivityManagerUtil {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance.
     */
    private static volatile ActivityManagerUtil sInstance;

    private ActivityManagerUtil() {
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static ActivityManagerUtil getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManagerUtil.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManagerUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the most recently pushed activity, or null when the stack is missing or empty.
     */
    public Activity getTopActivity() {
        Stack<Activity> activities = AppContext.instance().getStore();
        if (activities != null && activities.size() > 0) {
            return activities.peek();
        }
        return null;
    }

    public int getActivityCount() {
        Stack<Activity> activities = AppContext.instance().getStore();
        if (activities != null && activities.size() > 0) {
            return activities.size();
        }
        return 0;
    }

    public boolean isForeground() {
        return AppContext.instance().isForeground();
    }

    public boolean isFormBack() {
        return AppContext.instance().isFormBack();
    }

    /**
     * Passing null as the excepted class means no activity is spared.
     */
    public void finishAllActivities() {
        finishAllActivities(null);
    }

    /**
     * Scans from the top down and finishes only the first activity whose class equals clazz
     * exactly, so with two instances of that class only the newer one is closed.
     */
    public void finishActivity(Class<? extends Activity> clazz) {
        Stack<Activity> activities = AppContext.instance().getStore();
        if (activities != null && activities.size() > 0) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity != null && activity.getClass() == clazz) {
                    activity.finish();
                    return;
                }
            }
        }
    }

    /**
     * Returns true as soon as one activity in the stack has exactly the given class.
     */
    public boolean hasMain(Class<? extends Activity> clazz) {
        boolean b = false;
        Stack<Activity> activities = AppContext.instance().getStore();
        for (Activity activity : activities) {
            if (activity != null && activity.getClass() == clazz) {
                b = true;
                break;
            }
        }
        return b;
    }

    public final void finishAllActivities(Class<? extends Activity> excepetedClass) {
        Stack<Activity> activities = AppContext.instance().getStore();
        if (activities != null && activities.size() > 0) {
            // Walking from the highest index down means that if finishing removes an entry, the
            // entries still to visit keep their positions.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity != null) {
                    if (excepetedClass != null) {
                        if (activity.getClass() != excepetedClass) {
                            activity.finish();
                        }
                    } else {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * Finishes every activity whose class is not in the list, and finishes them all when the list
     * is null or empty; for example, a list holding only one screen's class closes everything
     * except instances of that screen.
     */
    public final void finishAllActivitysOutList(List<Class<? extends Activity>> excepetedClass) {
        Stack<Activity> activities = AppContext.instance().getStore();
        if (activities != null && activities.size() > 0) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity != null) {
                    if (excepetedClass != null && excepetedClass.size() > 0) {
                        // b stays true unless the activity's class appears in the list.
                        boolean b = true;
                        for (Class<? extends Activity> clazz : excepetedClass) {
                            if (activity.getClass() == clazz) {
                                b = false;
                                break;
                            }
                        }
                        if (b) activity.finish();
                    } else {
                        activity.finish();
                    }
                }
            }
        }
    }
}
