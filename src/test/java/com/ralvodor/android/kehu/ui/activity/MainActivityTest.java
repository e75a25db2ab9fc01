/*
 * Robolectric tests of app start-up. launch() finds the manifest's launcher activity and builds
 * it, then advances the main looper until that activity starts its next screen. home() builds
 * MainActivity from that intent and waits until the home list shows data from the shared
 * TestServer. The tests switch tabs, check that the splash ad opens AdActivity on the first launch
 * only, open the My tab from an intent extra, and page through the guide. text() and shown() read
 * what is on screen, and the @After step clears a static list so one test's main screens do not
 * carry into the next.
 */
package com.ralvodor.android.kehu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.activity.AdActivity;
import com.ralvodor.android.kehu.ui.fragments.ConversationFragment;
import com.ralvodor.android.kehu.ui.fragments.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The start: launcher → splash (needAd) → MainActivity with its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void server() {
        // Called before every test so the shared stub server object exists before any screen is
        // built and makes its first request; the returned instance is not needed here.
        TestServer.get();
    }

    /** Activities are not destroyed between tests: the static list of open main screens is. */
    @After
    public void noMainLeft() {
        CloseActivityUtils.mainList.clear();
    }

    /** What the launcher opens, then the activity that it hands on to when its fade ends. */
    public static Intent launch() throws Exception {
        // Asks the package manager for the activities in this package that answer ACTION_MAIN with
        // CATEGORY_LAUNCHER and takes the first, so the test follows the manifest instead of
        // naming the launcher class; get(0) throws if none is found.
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        // The class is loaded by name from the resolved ActivityInfo, so the cast is unchecked
        // because Class.forName returns Class<?>; setup() takes the activity through create,
        // start, postCreate, resume and visible.
        @SuppressWarnings("unchecked")
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.activityInfo.name),
                intent.setClassName(app, info.activityInfo.name)).setup().get();
        // Polls at most 100 rounds, each advancing looper time by 100 ms (10 s of virtual time in
        // all) with a 10 ms real sleep so background threads can also finish; the loop stops at
        // the first started activity, and if none appears next is still null when returned.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The launcher screen must finish itself when it hands on, so it does not stay behind
        // MainActivity.
        assertTrue(splash.isFinishing());
        return next;
    }

    public static MainActivity home() throws Exception {
        Intent next = launch();
        // The handed-on intent must target MainActivity, and it is used unchanged so any extras
        // the launcher added reach the new screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home list counts as loaded once the decor view's visible text contains the expected
        // lawyer name from the stub server.
        TestServer.waitFor(() -> text(main.getWindow().getDecorView()).contains("张律师"));
        return main;
    }

    /**
     * Concatenates, depth first, the text of every TextView under v, one per line; a view that is
     * not VISIBLE adds nothing and hides its whole subtree. For a visible layout holding TextView
     * "A" and a GONE TextView "B", the result is "A\n". Only each view's own visibility flag is
     * checked, not whether it is attached.
     */
    public static String text(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void launcherOpensHomeWithTheLawyersAndTheOtherTabsOpen() throws Exception {
        MainActivity main = home();
        String home = text(main.getWindow().getDecorView());
        assertTrue(home, home.contains("李律师") && home.contains("精选律师"));

        // idle() runs the fragment transaction posted by the tab click before shown() inspects the
        // fragment manager.
        main.findViewById(R.id.rlConversation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, ConversationFragment.class));

        main.findViewById(R.id.tvMy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MyFragment.class));
        // The My tab must also have rendered content: its expected entry text has to appear in the
        // visible text, not just the fragment be attached.
        assertTrue(text(main.getWindow().getDecorView()).contains("登录/注册"));
    }

    /**
     * Looks only at the first fragment of the given type. It returns true if that fragment is
     * added, not hidden and has a view, and false if any of these fails or if no fragment of the
     * type exists.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.isAdded() && !f.isHidden() && f.getView() != null;
        }
        return false;
    }

    /** The ad from needAd is shown once: its id is recorded, and the same id next time shows nothing. */
    @Test
    public void theSplashAdIsShownOnlyOnce() throws Exception {
        // On the first launch, MainActivity built from the launcher's intent starts AdActivity
        // during setup, carrying the same htmlurl extra that the launcher passed on.
        Intent next = launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(next.getStringExtra("htmlurl"), ad.getStringExtra("htmlurl"));

        // The second run goes through the whole launcher path again, and the new MainActivity must
        // start no activity at all.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** The "currentFragment" extra "My" opens the My tab first. */
    @Test
    public void currentFragmentMyOpensTheMyTab() {
        // Built directly without the launcher; the extra is read during setup, so no looper idling
        // is needed before checking.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("currentFragment", "My")).setup().get();
        assertTrue(shown(main, MyFragment.class));
    }

    /** The guide: four pages swiped through; the last one's button leaves for the main screen. */
    @Test
    public void theGuidesLastPageButtonOpensTheMainScreen() {
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = g.findViewById(R.id.vpGuide);
        assertEquals(4, pager.getAdapter().getCount());
        // Selects pages 1 to 3 without smooth scrolling and idles after each, so the pager builds
        // the last page and its start button can be found in the pager.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView start = pager.findViewById(R.id.btn_start);
        assertEquals("立即体验", start.getText().toString());
        // The start button is pressed with TestServer.tap; the guide must then start MainActivity
        // and finish itself.
        TestServer.tap(start);
        assertEquals(MainActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertTrue(g.isFinishing());
    }
}
