/*
 * Robolectric tests for the password-era order, document, find and chat-picture screens. Each
 * screen is started straight from an intent, against the server that TestServer starts. Progress
 * is measured by counting finished Volley requests: the listener added in count() bumps done, and
 * answered(n) runs the main looper until n replies have come in since the test began. Members are
 * logged in either by writing the old login info directly (oldLogin) or through the old Login
 * screen (passwordLogin). The lawyer's side, quotes and suggestions, is simulated by plain HTTP
 * POSTs to the server's stub paths. The assertions then compare the screens with the server's
 * State.
 */
package com.ralvodor.android.kehu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.activity.find.DecideActivity;
import com.ralvodor.android.kehu.activity.find.DecideListActivity;
import com.ralvodor.android.kehu.activity.find.SuSongFeiActivity;
import com.ralvodor.android.kehu.activity.find.ZhuanTi2Activity;
import com.ralvodor.android.kehu.activity.find.ZhuanTi3Activity;
import com.ralvodor.android.kehu.activity.my.LawyerActivity;
import com.ralvodor.android.kehu.activity.my.LawyerDetail;
import com.ralvodor.android.kehu.activity.my.OrderDetailActivity;
import com.ralvodor.android.kehu.activity.order.DaixieActivity;
import com.ralvodor.android.kehu.activity.order.DocumentFileActivity;
import com.ralvodor.android.kehu.activity.order.InputOrderActivity;
import com.ralvodor.android.kehu.activity.order.SuggestionActivity;
import com.ralvodor.android.kehu.bean.User;
import com.ralvodor.android.kehu.im.LoadImageTask;
import com.ralvodor.android.kehu.im.LoadLocalBigImgTask;
import com.ralvodor.android.kehu.im.ShowBigImageActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.view.BubbleImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.State;

/** The Volley-era order, document and find screens, each started by intent against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderFindScreensTest {
    /**
     * Counts Volley requests finished since the current test began. It is static so that the
     * listener lambda added once keeps updating it.
     */
    private static final AtomicInteger done = new AtomicInteger();
    /**
     * Kept across tests so the listener is added only on the first setup. A second listener would
     * count every request twice.
     */
    private static boolean counting;

    @Before
    public void count() {
        // Starts the server before the request queue is touched, so the app's base address is
        // already set.
        TestServer.get();
        if (!counting) AppContext.getRequestQueue().addRequestFinishedListener(r -> done.incrementAndGet());
        counting = true;
        // Each test counts from zero, so the n in answered(n) counts only that test's requests.
        done.set(0);
    }

    /** Runs the app until n Volley calls have been answered. */
    private static void answered(int n) {
        // The counts are cumulative within a test. answered(2) then answered(3) means two replies
        // on opening and one more after the next action.
        TestServer.waitFor(() -> done.get() >= n);
    }

    /** A new member of the stand-in, logged in through the old generation's own login state. */
    private static Map<String, Object> oldLogin(String mobile) {
        Map<String, Object> m = TestServer.get().state.createMember(mobile, null, null, null);
        // Fills a User with the member's guid, name, mobile and third id, and leaves the other
        // text fields empty.
        AppContext.instance().saveLoginInfo(new User(s(m, "MemberGuid"), s(m, "MemberName"), "", "", "", "", "", "",
                mobile, "", "", "", s(m, "MemberThirdId"), 0));
        return m;
    }

    /** A new member of the stand-in with a password, logged in through the old Login screen. */
    private static Map<String, Object> passwordLogin(String mobile) {
        Map<String, Object> m = TestServer.get().state.createMember(mobile, null, null, null);
        m.put("MemberPassword", "abc123");
        EMClient.getInstance().logout(true);
        // Logs out of IM first, because loggedIn expects the IM user to be this member.
        OldAccountScreensTest.loggedIn(mobile, "abc123");
        done.set(0); // the login's call is not the screen's
        return m;
    }

    private static String s(Map<String, Object> m, String k) {
        return State.s(m.get(k));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row at pos of a list, laid out. */
    private static View row(Activity a, int id, int pos) {
        // A list that is never laid out has no child views. Measuring it and laying it out at
        // 1080×1920 creates rows for the visible positions.
        AbsListView l = a.findViewById(id);
        l.measure(0, 0);
        l.layout(0, 0, 1080, 1920);
        // Child indexes start at the first visible position. With first visible 0, position 2 is
        // child 2.
        return l.getChildAt(pos - l.getFirstVisiblePosition());
    }

    private static void clickRow(Activity a, int id, int pos) {
        AbsListView l = a.findViewById(id);
        // The click goes through performItemClick with the laid-out row, so the screen's item
        // listener gets a real row view and id 0.
        l.performItemClick(row(a, id, pos), pos, 0);
    }

    private static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Points the intent at the activity class, using the application as context, so intents taken
     * from next() or built empty both start c.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(AppContext.instance(), c)).setup().get();
    }

    /** A POST to stubs/server (the lawyer's app, the IM relay's upload): answers its data. */
    private static JsonElement post(String path, byte[] body, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        // kv holds key and value in turns. The first pair starts with "?" and later ones with "&",
        // and values are URL-encoded. For instance, "name","qisuzhuang.pdf" gives
        // "?name=qisuzhuang.pdf".
        for (int i = 0; i < kv.length; i += 2) q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path + q).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Reads the reply as a JSON object and returns only its data member, whatever its
            // type.
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    /** An old order of the member that the lawyer has quoted: 200 yuan, done today or in 3 or 7 days. */
    private static String quotedOrder(Map<String, Object> m) throws Exception {
        State st = TestServer.get().state;
        // The order is created on the server for member m.
        String g = s(st.createOrder(m, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), null, "0", null), "OrderGuid");
        // The lawyer's quote: 200 as the price, and the day choices 0, 3 and 7 offered to the
        // customer. These choices fill the day list that pickDays opens.
        post("stub/lawyer/old/order", new byte[0], "OrderGuid", g, "TmpPay", "200", "Layefinish", "0,3,7,", "OrderTitle", "合同代写");
        return g;
    }

    /** Picks item i of the day list that a tap on the time row opens. */
    private static void pickDays(Activity a, int i) {
        // A tap on the time row opens an AlertDialog list. The newest dialog is taken to be that
        // one, and clicking item i chooses the i-th offered day.
        a.findViewById(R.id.ll_time).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(i);
    }

    @Test
    public void aWritingTileOrdersTheDescribedQuestionAndShowsTheOrder() {
        Map<String, Object> m = oldLogin("13900001901");
        Activity zt = Robolectric.buildActivity(ZhuanTi3Activity.class).setup().get();
        // Tile 1 of the writing grid opens InputOrderActivity, with the tile's question already in
        // the editor.
        clickRow(zt, R.id.gridView, 1);
        Intent i = next(zt);
        assertEquals(InputOrderActivity.class.getName(), i.getComponent().getClassName());
        Activity a = start(InputOrderActivity.class, i);
        EditText editor = a.findViewById(R.id.tweet_detail_foot_editer);
        assertEquals("我想写借贷合同", editor.getText().toString());
        editor.setText("我想写借贷合同，借给朋友五万元");
        // Posting a logged-in question creates the order on the server, opens its detail with the
        // orderGuid extra, and closes the input screen.
        TestServer.tap(a.findViewById(R.id.tweet_detail_foot_pubcomment));
        Intent shown = next(a);
        assertEquals(OrderDetailActivity.class.getName(), shown.getComponent().getClassName());
        // The order is looked up by the guid that the detail intent carries.
        Map<String, Object> o = TestServer.get().state.order(shown.getStringExtra("orderGuid"));
        assertEquals("我想写借贷合同，借给朋友五万元", o.get("Description"));
        assertEquals(m.get("MemberGuid"), o.get("MemberGuid"));
        assertTrue(a.isFinishing());
        detailShows(start(OrderDetailActivity.class, shown), "借给朋友五万元");

        // the same product again while the first waits for payment: its detail instead
        Activity again = start(InputOrderActivity.class, i);
        ((EditText) again.findViewById(R.id.tweet_detail_foot_editer)).setText("再写一份");
        // Tapping again on the same product does not create a second order. The detail intent
        // carries the first order's guid.
        again.findViewById(R.id.tweet_detail_foot_pubcomment).performClick();
        Intent detail = next(again);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown.getStringExtra("orderGuid"), detail.getStringExtra("orderGuid"));
        detailShows(start(OrderDetailActivity.class, detail), "借给朋友五万元");
    }

    /** Waits until the order detail screen shows the text. */
    private static void detailShows(Activity d, String text) {
        // The order text is the first child of the first view inside the content view.
        TextView t = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The text arrives with the detail screen's reply, so the test polls instead of checking
        // at once.
        TestServer.waitFor(() -> t.getText().toString().contains(text));
    }

    @Test
    public void inputOrderRefusesAnEmptyQuestionAndSendsAStrangerToLogIn() {
        // The product guid is given in lower case here.
        Intent i = new Intent().putExtra("ordertype", "daee457e-61cb-43ee-93e2-741f02c4180f").putExtra("title", "咨询");
        Activity a = start(InputOrderActivity.class, i);
        a.findViewById(R.id.tweet_detail_foot_pubcomment).performClick();
        // An empty question is refused on the tap itself.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.tweet_detail_foot_editer)).setText("房东不退押金");
        TestServer.tap(a.findViewById(R.id.tweet_detail_foot_pubcomment));
        // With no one logged in, the tap opens Login. done staying at 0 shows that no request went
        // to the server.
        assertEquals(Login.class.getName(), next(a).getComponent().getClassName());
        assertEquals(0, done.get());

        // logged in with the old password form, the stranger places the order and is shown it
        Map<String, Object> m = passwordLogin("13900001905");
        // The same input screen, still open, now places the order for the member who just logged
        // in.
        TestServer.tap(a.findViewById(R.id.tweet_detail_foot_pubcomment));
        Intent shown = next(a);
        assertEquals(OrderDetailActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(m.get("MemberGuid"), TestServer.get().state.order(shown.getStringExtra("orderGuid")).get("MemberGuid"));
        detailShows(start(OrderDetailActivity.class, shown), "房东不退押金");
    }
    @Test
    public void daixieRepricesTheOrderByTheChosenDays() throws Exception {
        String g = quotedOrder(oldLogin("13900001902"));
        Activity a = start(DaixieActivity.class, new Intent().putExtra("orderid", g));
        // The Daixie screen makes two requests on opening. The price shows the quoted 200 until a
        // day is chosen.
        answered(2);
        assertEquals("200", text(a, R.id.txt_price));
        a.findViewById(R.id.btn_cancel).performClick();
        // btn_cancel is the confirm action here. Without a chosen day it only shows a toast and
        // sends nothing.
        assertEquals("请选择完成天数", ShadowToast.getTextOfLatestToast());
        pickDays(a, 1);
        assertEquals("3天", text(a, R.id.txt_time));
        // With the choices "0,3,7,", item 1 is 3 days, and the 200 quote shows as "220.00".
        assertEquals("220.00", text(a, R.id.txt_price));
        a.findViewById(R.id.btn_cancel).performClick();
        answered(3);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Confirming sends one more request. The screen then returns RESULT_OK with the new price
        // as needpay, and the server stores the price and the day count "3".
        assertEquals("220.00", shadowOf(a).getResultIntent().getStringExtra("needpay"));
        Map<String, Object> o = TestServer.get().state.order(g);
        assertEquals("220.00", o.get("OrderNeedPay"));
        assertEquals("3", o.get("CustomerChooseFinish"));
    }

    @Test
    public void suggestionShowsTheLawyersOpinionAndRepricesTheOrder() throws Exception {
        String g = quotedOrder(oldLogin("13900001903"));
        String sg = post("stub/lawyer/old/suggestion", new byte[0], "OrderGuid", g, "SuggestionContent", "建议先发律师函",
                "SuggestionScore", "80", "LevelContent", "胜诉可能较大").getAsJsonObject().get("SuggestionGuid").getAsString();
        Activity a = start(SuggestionActivity.class, new Intent().putExtra("suggestionid", sg).putExtra("orderid", g).putExtra("yuanyin", "加急"));
        // Opened with both a suggestion and an order, the screen makes three requests before its
        // fields are filled.
        answered(3);
        assertEquals("建议先发律师函", text(a, R.id.et_desc));
        assertEquals("80", text(a, R.id.et_num));
        assertEquals("胜诉可能较大", text(a, R.id.txt_level));
        a.findViewById(R.id.btn_xiugai).performClick();
        // btn_xiugai shows ll1, the part with the day choice and price.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll1).getVisibility());
        pickDays(a, 0);
        // Item 0 is "today". The 200 quote becomes "300.00".
        assertEquals("300.00", text(a, R.id.txt_price));
        a.findViewById(R.id.btn_cancel).performClick();
        answered(4);
        assertEquals("300.00", shadowOf(a).getResultIntent().getStringExtra("needpay"));
        // This screen sends today as "今天", while the Daixie screen sends it as "0" (see below).
        assertEquals("今天", TestServer.get().state.order(g).get("CustomerChooseFinish"));

        // opened for the suggestion alone: nothing to reprice
        Activity only = start(SuggestionActivity.class, new Intent().putExtra("suggestionid", sg));
        // Opened with the suggestion alone, it makes one request, and the change button is hidden.
        answered(5);
        assertEquals("建议先发律师函", text(only, R.id.et_desc));
        assertEquals(View.GONE, only.findViewById(R.id.btn_xiugai).getVisibility());
    }

    @Test
    public void tenDaysAndTodayArePricedAndSentAsTheirDays() throws Exception {
        String g = quotedOrder(oldLogin("13900001906"));
        // The order's day choices are reposted as today and 10 days only.
        post("stub/lawyer/old/order", new byte[0], "OrderGuid", g, "Layefinish", "0,10,");
        // An empty suggestion id still leads to three requests before the change button is used.
        Activity s = start(SuggestionActivity.class, new Intent().putExtra("suggestionid", "").putExtra("orderid", g));
        answered(3);
        TestServer.tap(s.findViewById(R.id.btn_xiugai));
        pickDays(s, 1);
        // 10 days is priced at the quote itself: 200 gives "200.00".
        assertEquals("200.00", text(s, R.id.txt_price));

        Activity a = start(DaixieActivity.class, new Intent().putExtra("orderid", g));
        // Two more requests on top of the earlier three.
        answered(5);
        pickDays(a, 1);
        assertEquals("10天", text(a, R.id.txt_time));
        assertEquals("200.00", text(a, R.id.txt_price));
        pickDays(a, 0);
        TestServer.tap(a.findViewById(R.id.btn_cancel));
        answered(6);
        assertEquals("300.00", TestServer.get().state.order(g).get("OrderNeedPay"));
        // Choosing today on the Daixie screen gives "300.00" and stores the day as "0".
        assertEquals("0", TestServer.get().state.order(g).get("CustomerChooseFinish"));
    }

    @Test
    public void aDocumentIsDownloadedAndOpened() throws Exception {
        byte[] doc = "%PDF-1.4 起诉状".getBytes(StandardCharsets.UTF_8);
        // The bytes are uploaded to the server's IM upload path. The reply's data is the file's
        // remote URL.
        String url = post("stub/im/upload", doc, "name", "qisuzhuang.pdf").getAsString();
        File local = new File(AppContext.instance().getCacheDir(), "docs/qisuzhuang.pdf");
        Activity a = start(DocumentFileActivity.class, new Intent().putExtra("remoteurl", url)
                .putExtra("localurl", local.getPath()).putExtra("secret", "s1"));
        // Once downloaded, the file is opened with ACTION_VIEW as a PDF at its local path. The
        // screen closes, and the local file holds exactly the uploaded bytes.
        Intent view = next(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(android.net.Uri.fromFile(local), view.getData());
        assertEquals("application/pdf", view.getType());
        assertTrue(java.util.Arrays.equals(doc, java.nio.file.Files.readAllBytes(local.toPath())));
        assertTrue(a.isFinishing());

        // a document that the relay does not have: no file is left and the person is told
        File gone = new File(AppContext.instance().getCacheDir(), "docs/gone.pdf");
        // The file number in the URL is swapped for 9999.
        Activity b = start(DocumentFileActivity.class, new Intent().putExtra("remoteurl", url.replaceAll("/file/\\d+/", "/file/9999/"))
                .putExtra("localurl", gone.getPath()));
        TestServer.waitFor(b::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载文件失败"));
        // After a failed download the local path must not exist, so no partial file is left for a
        // later open to pick up.
        assertFalse(gone.exists());
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    /** A picture file on the device. */
    private static String photo(String name, int w, int h) throws Exception {
        // Writes a blank w×h PNG into the cache directory and returns its path.
        File f = new File(AppContext.instance().getCacheDir(), name);
        try (OutputStream out = new java.io.FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void aChatPictureOpensThePagerOfAllPictures() throws Exception {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        String thumb = photo("thumb.png", 40, 30);
        // A text message is placed among the images so the pager can be checked to skip it.
        EMMessage text = new EMMessage(EMMessage.Type.TXT, EMMessage.Direct.RECEIVE, null, "ls1", "m0");
        EMMessage got = new EMMessage(EMMessage.Type.IMAGE, EMMessage.Direct.RECEIVE,
                new ImageMessageBody(thumb, TestServer.get().baseUrl() + "stub/im/file/1/a.png"), "ls1", "m1");
        EMMessage sent = new EMMessage(EMMessage.Type.IMAGE, EMMessage.Direct.SEND, new ImageMessageBody(thumb, ""), "kh1", "m2");
        BubbleImageView bubble = new BubbleImageView(chat, null);
        // The task loads the thumbnail into the bubble. The bubble becomes clickable only once
        // loading is done, which is what the wait relies on.
        new LoadImageTask().execute(thumb, thumb, "", EMMessage.ChatType.Chat, bubble, chat, got, 1, new EMMessage[]{text, got, sent});
        TestServer.waitFor(bubble::isClickable);
        // The 40×30 thumbnail keeps its height of 30.
        assertEquals(30, ((android.graphics.drawable.BitmapDrawable) bubble.getDrawable()).getBitmap().getHeight());
        bubble.performClick();
        Intent pager = next(chat);
        // Clicking a received picture marks that message acked.
        assertTrue(got.isAcked);
        Activity a = start(ShowBigImageActivity.class, pager);
        // Of the three messages only the two images reach the pager, and the title shows the first
        // of the two as "(1/2)".
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.pvp_photo)).getAdapter().getCount());
        assertTrue(text(a, R.id.tvTitle).endsWith("(1/2)"));
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLocalBigPictureIsShownOrItsFallback() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView ok = new ImageView(a), bad = new ImageView(a);
        ProgressBar pb = new ProgressBar(a);
        // The real 400×300 picture and a missing path are loaded side by side, each into its own
        // view, with bounds 100 and 100.
        new LoadLocalBigImgTask(a, photo("big.png", 400, 300), ok, pb, 100, 100).execute();
        new LoadLocalBigImgTask(a, "/nowhere/none.png", bad, pb, 100, 100).execute();
        TestServer.waitFor(() -> ok.getDrawable() != null && bad.getDrawable() != null);
        // The loaded picture comes back 150 high. The missing one gets another bitmap, and its
        // view stays visible.
        assertEquals(150, ((android.graphics.drawable.BitmapDrawable) ok.getDrawable()).getBitmap().getHeight());
        assertTrue(((android.graphics.drawable.BitmapDrawable) bad.getDrawable()).getBitmap().getHeight() != 150);
        assertEquals(View.VISIBLE, bad.getVisibility());
    }
    @Test
    public void theFeeCalculatorGivesEachFeeAndRefusesWhatIsNoAmount() {
        Activity a = start(SuSongFeiActivity.class, new Intent());
        EditText num = a.findViewById(R.id.et_num);
        a.findViewById(R.id.txt_type1).performClick();
        // An empty amount is refused before any fee is worked out.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        num.setText("100万");
        a.findViewById(R.id.txt_type1).performClick();
        // "100万" is not a plain number, so the result stays "0.00".
        assertEquals("请输入一个数字", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(a, R.id.txt_result));
        num.setText("1000000");
        int[] types = {R.id.txt_type1, R.id.txt_type2, R.id.txt_type3, R.id.txt_type4};
        // For 1000000 the four types give these results in the same order.
        String[] fees = {"13800.00", "5000.00", "4300.00", "12400.00"};
        for (int i = 0; i < 4; i++) {
            a.findViewById(types[i]).performClick();
            assertEquals(fees[i], text(a, R.id.txt_result));
        }
        a.findViewById(R.id.iv_cencel).performClick();
        // iv_cencel empties the amount and resets the result to "0.00".
        assertEquals("", num.getText().toString());
        assertEquals("0.00", text(a, R.id.txt_result));
    }

    @Test
    public void aDecisionTreeLeadsToItsAnswerAndToAConsultation() {
        Activity zt = start(ZhuanTi2Activity.class, new Intent());
        TestServer.tap(zt.findViewById(R.id.ll));
        Activity list = start(DecideListActivity.class, next(zt));
        assertEquals("钱来钱往", ((androidx.appcompat.app.AppCompatActivity) list).getSupportActionBar().getTitle());
        // The decision list fills its rows from one request.
        answered(1);
        assertEquals("借款纠纷怎么办", ((TextView) row(list, R.id.listView, 0).findViewById(R.id.txt_title)).getText().toString());
        clickRow(list, R.id.listView, 0);
        Activity d = start(DecideActivity.class, next(list));
        // Opening a tree takes two more requests before its first question shows.
        answered(3);
        assertEquals("1. 借款是否有书面约定？", text(d, R.id.txt_title));
        clickRow(d, R.id.listview, 0);
        assertEquals("2. 对方是否已经违约？", text(d, R.id.txt_title));
        // After answers 0 then 1 the tree reaches an answer. The question part hides and the
        // answer text shows.
        clickRow(d, R.id.listview, 1);
        assertEquals(View.GONE, d.findViewById(R.id.ll_question).getVisibility());
        assertEquals("对方尚未违约，建议保留书面约定，注意履行期限。",
                ((TextView) d.findViewById(R.id.ll_answer).findViewById(R.id.txt_answer)).getText().toString());
        d.findViewById(R.id.btn_wen).performClick();
        Intent ask = next(d);
        assertEquals(InputOrderActivity.class.getName(), ask.getComponent().getClassName());
        // The consult button opens InputOrderActivity with a prefilled question.
        assertEquals("我要咨询财产问题", ask.getStringExtra("content"));
    }

    @Test
    public void theLawyerPageShowsTheLawyerAndTheFinishedOrdersWithThem() {
        State st = TestServer.get().state;
        Map<String, Object> m = passwordLogin("13900001904");
        JsonObject zhang = st.lawyer("5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701");
        // Two orders with the same lawyer: the first is set to finished, the second is left as
        // created.
        Map<String, Object> o = st.createOrder(m, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), zhang, "30", null);
        State.setState(o, State.YWC, "已完成");
        st.createOrder(m, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), zhang, "30", null);
        String third = zhang.get("MemberThirdId").getAsString();
        Activity a = start(LawyerActivity.class, new Intent().putExtra("layerId", third));
        answered(3);
        assertEquals(zhang.get("MemberRealName").getAsString(), text(a, R.id.txt_name));
        // Only the finished order is listed.
        assertEquals(1, ((AbsListView) a.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals("已完成", ((TextView) row(a, R.id.listview, 0).findViewById(R.id.txt_states)).getText().toString());
        clickRow(a, R.id.listview, 0);
        Intent detail = next(a);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.get("OrderGuid"), detail.getStringExtra("orderGuid"));
        // The detail intent carries the lawyer as a map whose MemberName is the lawyer's real
        // name.
        assertEquals(zhang.get("MemberRealName").getAsString(), ((Map<?, ?>) detail.getSerializableExtra("layerMap")).get("MemberName"));
        TestServer.tap(a.findViewById(R.id.btn_chat));
        Intent chat = next(a);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(third, chat.getStringExtra("lawyerThirdId"));
        // the current chat finds the member that the old Login logged in
        ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        // The chat screen shows the lawyer's name once its data has loaded for the member logged
        // in through the old Login.
        TestServer.waitFor(() -> "张律师".equals(text(c.get(), R.id.tv_lawyername)));
        // The chat activity is shut down in order before the next screen is built.
        c.pause().stop().destroy();

        Activity det = start(LawyerDetail.class, new Intent());
        // The home button in the action bar closes the lawyer detail screen.
        shadowOf(det).clickMenuItem(android.R.id.home);
        assertTrue(det.isFinishing());
    }
}
