/*
 * Runs the app headless under Robolectric with native graphics. It resolves the launcher activity,
 * then follows each activity the current one starts until a MainActivity appears or 20 seconds
 * pass. After letting the main looper run a while longer, it dumps the shown texts and a PNG of
 * the window. Virtual looper time and short real sleeps alternate, so both main-thread posts and
 * work on other threads move forward.
 */
package com.ralvodor.android.kehu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start (README): stubs/server in-process, then what the host does: start the manifest's launcher
 * activity, start each activity that the app asks for, until the main screen stands; then write its
 * visible texts and a picture of it to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // TestServer.get() runs before any activity is created.
        TestServer.get();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // get(0) takes the first launcher the package manager resolves for this package.
        Activity activity = startActivity(launch.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name));
        long end = System.currentTimeMillis() + 20000;
        // The loop stops on the simple class name, so any class named MainActivity ends it; the 20
        // s limit is wall-clock time.
        while (!activity.getClass().getSimpleName().equals("MainActivity") && System.currentTimeMillis() < end) {
            // idleFor advances the main looper's clock by 100 ms and runs whatever became due; the
            // real 20 ms sleep gives other threads time.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // Only the latest activity is watched, and getNextStartedActivity consumes the intent
            // it returns, so each start is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = startActivity(next);
            }
        }
        // Let the screen's first calls to the server come back.
        for (int i = 0; i < 50; i++) {
            // 50 rounds make 5 s of looper time and about 1 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        write(activity);
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void write(Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), StandardCharsets.UTF_8.name())) {
            out.println(activity.getClass().getName());
            texts(root, out);
        }
        // Width and height are at least 1, because createBitmap rejects zero sizes from a window
        // that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("The screen is in " + dir.getAbsolutePath());
    }

    private static void texts(View view, PrintWriter out) {
        // Hidden views are skipped along with all their children; isShown also requires every
        // ancestor to be visible.
        if (!view.isShown()) return;
        // Empty TextViews, including buttons, are left out; texts are written depth-first, in
        // child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
