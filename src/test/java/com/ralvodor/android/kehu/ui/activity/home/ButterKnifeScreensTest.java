/*
 * These tests start each older screen directly by intent, against the test server or the local
 * database, and check its list, a click, and the intent started or the static state changed. The
 * photo tests share the static lists in Bimp and ShowAllPhoto.dataList, so each one clears or sets
 * them first. Media stands in for the device's media store so the album screen has one folder to
 * list. An @After hook runs pending main-looper posts so clicks left disabled are re-enabled for
 * the next test. The download test changes the server's shared version data and restores it in a
 * finally block.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.database.entry.RalvodorService;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivityTest;
import com.ralvodor.android.kehu.ui.activity.conversation.SelectServiecActivity;
import com.ralvodor.android.kehu.ui.activity.my.AboutlvdoActivity;
import com.ralvodor.android.kehu.ui.activity.my.Member;
import com.ralvodor.android.kehu.ui.view.dialog.DownloadDialog;
import com.ralvodor.android.kehu.ui.view.dialog.VersionUpdateDialog;
import com.ralvodor.android.kehu.utils.Bimp;
import com.ralvodor.android.kehu.utils.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The ButterKnife-era screens, each started by intent against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ButterKnifeScreensTest {
    /**
     * The lawyer for whom the service screen lists products.
     */
    private static final String ZHANG = "5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701";

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Measure and layout at 1080x1920 make the RecyclerView create its row views. Without
        // them, getChildAt has no rows to return.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** ButterKnife's click debounce re-enables clicks in a post that must run before the next test. */
    @After
    public void idle() {
        // Runs every task still posted to the main looper, including the one that re-enables
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        // Polls until any activity is started, then consumes that intent.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void notificationsShowTheNoticesAndOpenOne() {
        // The notices are read from the server's data so the expected count and title follow it.
        com.google.gson.JsonArray notices = TestServer.get().state.data.getAsJsonArray("notices");
        Activity a = Robolectric.buildActivity(RalvodorNotificationMessageActivity.class, new Intent()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_notification_message);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == notices.size());
        // the notices take the place of 暂无消息 on the screen
        assertTrue(ChatActivityTest.shows(rv, notices.get(0).getAsJsonObject().get("NoticeTitle").getAsString()));
        // Tapping the first notice opens a web page whose url starts with http.
        TestServer.tap(rv.getChildAt(0));
        Intent web = next(a);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http"));
    }

    @Test
    public void serviceMessagesShowTheStoredPushesAndClear() {
        AppLoginBean me = Member.login("13900001701");
        String guid = me.getUserInfo().getMemberGuid();
        RalvodorService s = new RalvodorService();
        // Stores one unread push for this member in the local database, which the message screen
        // lists.
        s.setMessage_id(1701);
        s.setMessage("订单已支付");
        s.setMemberguid(guid);
        s.setUnread(true);
        new DbDaoUtils(RuntimeEnvironment.getApplication()).insertOrReplaceRalvodorService(s);
        Activity a = Robolectric.buildActivity(RalvodorServiceMessageActivity.class, new Intent()).setup().get();
        RecyclerView rv = list(a, R.id.rv_message);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Clearing asks for confirmation first, and only confirming deletes the stored pushes.
        a.findViewById(R.id.tv_right).performClick();
        ((com.ralvodor.android.kehu.ui.view.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .findViewById(R.id.tv_confirm).performClick();
        // Reads the database again to confirm the member's pushes are gone.
        assertEquals(0, new DbDaoUtils(a).searchAllJPush(guid).size());
    }

    @Test
    public void activitiesShowTheirTitleAndGoBack() {
        Activity a = Robolectric.buildActivity(RalvodorActivitiesActivity.class, new Intent()).setup().get();
        assertEquals("活动通知", ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
        a.findViewById(R.id.iv_back).performClick();
        // The back icon finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void selectServiceOrdersTheChosenProductAndOpensTheCashier() {
        Member.login("13900001702");
        Activity a = Robolectric.buildActivity(SelectServiecActivity.class, new Intent()
                .putExtra("LawyerGuid", ZHANG).putExtra("LawyerName", "张律师")).setup().get();
        TestServer.waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_service)).getAdapter().getItemCount() > 0);
        // The list is laid out first so the first row exists to click.
        list(a, R.id.rv_service).getChildAt(0).performClick();
        a.findViewById(R.id.tv_pay).performClick();
        Intent cashier = next(a);
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        // A non-empty OrderGuid shows the order was created before the cashier opened.
        assertTrue(cashier.getStringExtra("OrderGuid").length() > 0);
    }

    /** A local photo on the device. */
    private static ImageItem photo(String name) throws Exception {
        // Writes a real 40x30 PNG into the cache directory so the item's path points at an
        // existing file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.imageId = name;
        item.imagePath = f.getPath();
        return item;
    }

    @Test
    public void showAllPhotoPicksAPhotoOfTheFolder() throws Exception {
        // Both static selection lists are cleared so earlier tests cannot change the counts
        // checked here.
        Bimp.tempSelectBitmap.clear();
        Bimp.temporaryList.clear();
        ImageItem p = photo("a.png");
        // ShowAllPhoto reads its photos from this static field, not from the intent.
        ShowAllPhoto.dataList = new ArrayList<>(java.util.Arrays.asList(p));
        Activity a = Robolectric.buildActivity(ShowAllPhoto.class, new Intent().putExtra("folderName", "Camera")).setup().get();
        GridView grid = a.findViewById(R.id.showallphoto_myGrid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(1, grid.getAdapter().getCount());
        // Toggling selects the photo, and OK moves the selection into tempSelectBitmap and closes
        // the screen.
        grid.getChildAt(0).findViewById(R.id.toggle_button).performClick();
        a.findViewById(R.id.showallphoto_ok_button).performClick();
        assertEquals(1, Bimp.tempSelectBitmap.size());
        assertEquals(p, Bimp.tempSelectBitmap.get(0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void galleryPagesThePickedPhotosAndSendsThem() throws Exception {
        Bimp.tempSelectBitmap.clear();
        Bimp.temporaryList.clear();
        // One photo is waiting in temporaryList and one is already selected, so the pager shows
        // two pages.
        Bimp.temporaryList.add(photo("b.png"));
        Bimp.tempSelectBitmap.add(photo("c.png"));
        Activity a = Robolectric.buildActivity(GalleryActivity.class, new Intent().putExtra("position", "2")).setup().get();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vpf_gallery)).getAdapter().getCount());
        a.findViewById(R.id.send_button).performClick();
        // Sending moves the waiting photo into the selection, leaving two selected and none
        // waiting.
        assertEquals(2, Bimp.tempSelectBitmap.size());
        assertEquals(0, Bimp.temporaryList.size());
        assertTrue(a.isFinishing());
    }

    /** The device's media store: one folder with one photo. */
    public static class Media extends ContentProvider {
        /**
         * Static so a test can point the single row at a photo file before the provider is
         * queried.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Ignores the uri, selection and sort, and returns one row with the projection as its
            // columns. MatrixCursor rejects a row whose length differs from the column count, so
            // this row fits only a projection of three columns: id, path and folder name.
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"1", path, "Camera"});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void albumListsTheFoldersAndOpensOne() throws Exception {
        Media.path = photo("d.png").imagePath;
        // Registered under the media store authority so AlbumActivity's queries reach this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media());
        Activity a = Robolectric.buildActivity(AlbumActivity.class, new Intent()).setup().get();
        GridView grid = a.findViewById(R.id.gvFolder);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(1, grid.getAdapter().getCount());
        // Clicking the folder opens ShowAllPhoto with the folder's name and fills dataList from
        // the cursor row.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent show = next(a);
        assertEquals(ShowAllPhoto.class.getName(), show.getComponent().getClassName());
        assertEquals("Camera", show.getStringExtra("folderName"));
        assertEquals(Media.path, ShowAllPhoto.dataList.get(0).imagePath);
    }

    /**
     * Leaving the screen during a download stops it with no report for the closed screen; a download
     * that ends leaves its file on the device, and a file not signed as this app is not installed.
     * One test: FileDownloader's bound service does not outlive a test.
     */
    @Test
    public void aboutDownloadsANewerVersionAndInstallsNoFileNotSignedAsTheApp() throws Exception {
        com.google.gson.JsonObject v = TestServer.get().state.data.getAsJsonObject("version");
        int was = v.get("InnerVersion").getAsInt();
        String address = v.get("SaveAddress").getAsString();
        // Raising InnerVersion by one makes the about screen offer an update.
        v.addProperty("InnerVersion", was + 1);
        // a download still running when the screen closes
        v.addProperty("SaveAddress", "slow/apk");
        // This route waits one second before sending a 1024-byte package body, so the download is
        // still running when the screen closes.
        TestServer.get().route("GET", "/slow/apk", r -> {
            Thread.sleep(1000);
            return new stubserver.StubServer.Raw("application/vnd.android.package-archive", new byte[1024]);
        });
        try {
            // Binds the download service before the about screen starts a download.
            TestServer.bindDownloader();
            org.robolectric.android.controller.ActivityController<AboutlvdoActivity> left = Robolectric.buildActivity(AboutlvdoActivity.class, new Intent()).setup();
            TestServer.waitFor(() -> Member.dialog(left.get()) instanceof VersionUpdateDialog);
            Member.tap(Member.dialog(left.get()).getDialog().findViewById(R.id.tv_confirm));
            TestServer.waitFor(() -> Member.dialog(left.get()) instanceof DownloadDialog);
            // Destroys the screen while the slow download is still running.
            left.pause().stop().destroy();
            long end = System.currentTimeMillis() + 3000;
            // Keeps running the looper for three seconds so any late report for the destroyed
            // screen is delivered and would fail the test.
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // a report for the closed screen would throw here
                Thread.sleep(20);
            }
            // The second download uses the server's normal address.
            v.addProperty("SaveAddress", address);

            androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(AboutlvdoActivity.class, new Intent()).setup().get();
            TestServer.waitFor(() -> Member.dialog(a) instanceof VersionUpdateDialog);
            assertEquals(v.get("Description").getAsString(),
                    ((TextView) Member.dialog(a).getDialog().findViewById(R.id.tv_update_des)).getText().toString());
            Member.tap(Member.dialog(a).getDialog().findViewById(R.id.tv_confirm));
            TestServer.waitFor(() -> Member.dialog(a) instanceof DownloadDialog);
            // the download ends (its dialog closes) with the file on the device; the stand-in's file is no
            // package signed as this app, so the installer is not asked for
            TestServer.waitFor(() -> {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the downloader posts its reports with a delay
                return Member.dialog(a) == null;
            });
            // Exactly one non-empty .apk must be left in external storage.
            File[] apks = android.os.Environment.getExternalStorageDirectory().listFiles((d, n) -> n.endsWith(".apk"));
            assertEquals(1, apks.length);
            assertTrue(apks[0].length() > 0);
            // No activity was started, so installation was not requested.
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        } finally {
            // Restores the version data shared with other tests, even when an assertion fails.
            v.addProperty("InnerVersion", was);
            v.addProperty("SaveAddress", address);
        }
    }
}
