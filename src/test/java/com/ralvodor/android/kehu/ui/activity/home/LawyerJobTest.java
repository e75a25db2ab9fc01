/*
 * Drives the home screen's lawyer entries in Robolectric against the shared TestServer. Each test
 * builds activities, taps views, then polls with TestServer.waitFor until the asynchronous results
 * reach the views. Fixtures live in the server's State, which tests change directly (a comment, a
 * lawyer's fields, the product list), restoring the last two in finally blocks. A member's login
 * is written into AppContext, so later screens in the same test see it. follow chains one screen
 * to the next by replaying the intent the previous screen started.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import static com.ralvodor.android.kehu.ui.activity.MainActivityTest.home;
import static com.ralvodor.android.kehu.ui.activity.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.State;

/** From Home to a lawyer's card and to the lawyer address book; a guest is sent to login. */
@RunWith(RobolectricTestRunner.class)
public class LawyerJobTest {

    /**
     * Key of the server-side lawyer that these tests open, change or attach a comment and a
     * member's service to.
     */
    private static final String ZHANG = "5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701";

    @Before
    public void server() {
        // Calling TestServer.get() before each test makes sure the server object and its State
        // exist before any activity issues requests.
        TestServer.get();
    }

    /** Activities are not destroyed between tests: the static list of open main screens is. */
    @After
    public void noMainLeft() {
        CloseActivityUtils.mainList.clear();
    }

    /**
     * Takes the intent that from started, checks its target class, then builds the target with
     * that same intent so its extras (such as the lawyer key) carry over; getNextStartedActivity
     * consumes the intent, so a second call sees the next one or null.
     */
    private static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Counts the adapter's data list rather than laid-out children, so items not yet on screen are
     * counted too; the cast holds only for lists backed by a BaseQuickAdapter.
     */
    private static int count(android.app.Activity a, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData().size();
    }

    /** A member with a service at 张明, logged in through AppContext. */
    private static String member(String mobile) {
        State st = TestServer.get().state;
        Map<String, Object> mb = st.createMember(mobile, "测试", "男", "android");
        // Links the new member to the lawyer with 3 passed to extendChat;
        // aRunningServiceShowsContactInsteadOfBuy relies on that service still running.
        st.extendChat(mb, st.lawyer(ZHANG), 3);
        Gson gson = new Gson();
        // The server's login answer goes through JSON into AppLoginBean, the same shape the app
        // stores, so saveAppLoginInfo makes this member the current login.
        AppContext.instance().saveAppLoginInfo(gson.fromJson(gson.toJson(st.login(mb)), AppLoginBean.class));
        return String.valueOf(mb.get("MemberGuid"));
    }

    @Test
    public void aHotLawyerOpensTheCardWithProfileProductsAndComments() throws Exception {
        State st = TestServer.get().state;
        // Copied into a HashMap because Map.of gives an immutable map.
        Map<String, Object> comment = new HashMap<>(Map.of("LawyerGuid", ZHANG, "Stars", 5, "CommentDes", "解答清楚",
                "Impressions", "专业", "MemberMoblie", "138****0000", "ServiceTitle", "文字咨询", "CreateDate", "2026-12-01 10:00:00"));
        // The comment list is shared with the server's request threads, so it is changed under the
        // State lock.
        synchronized (st) {
            st.comments.add(comment);
        }
        MainActivity main = home();
        RecyclerView hot = main.findViewById(R.id.rv_hot_lawyer);
        hot.getChildAt(0).performClick();
        LawyerBusinessCardActivity card = follow(main, LawyerBusinessCardActivity.class);
        // Waits for comments, more than two products and the buy button, so the card's separate
        // requests have all been applied before the text is read.
        TestServer.waitFor(() -> count(card, R.id.rv_comment) > 0 && count(card, R.id.rv_product) > 2
                && card.findViewById(R.id.buy_now).isShown());
        String shown = text(card.getWindow().getDecorView());
        // Passing the whole screen text as the message shows what was rendered when a check fails.
        assertTrue(shown, shown.contains("张律师") && shown.contains("解答清楚") && shown.contains("婚姻家庭") && shown.contains("执业证号:11101200000001"));
    }

    /** Home reloads its lawyers on each return: a lawyer whose fields are now empty shows none, not the row's earlier tags. */
    @Test
    public void aReloadedLawyerWithoutFieldsShowsNoTags() {
        // Kept as a controller so the same activity can later be paused and resumed.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        RecyclerView hot = c.get().findViewById(R.id.rv_hot_lawyer);
        // Two tags in the first row is the baseline that the cleared field must bring to zero.
        TestServer.waitFor(() -> hot.getChildCount() > 0 && tags(hot) == 2);
        JsonObject zhang = TestServer.get().state.lawyer(ZHANG);
        String fields = zhang.get("ProfessionalField").getAsString();
        zhang.addProperty("ProfessionalField", "");
        try {
            // Resuming triggers the reload, which now receives the empty field.
            c.pause().resume();
            TestServer.waitFor(() -> {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the list lays out on the next frame
                return tags(hot) == 0;
            });
        } finally {
            // Restores the fields so later tests again see the lawyer's tags.
            zhang.addProperty("ProfessionalField", fields);
        }
    }

    private static int tags(RecyclerView hot) {
        // One child view per tag in the first row's fields container.
        return ((ViewGroup) hot.getChildAt(0).findViewById(R.id.fl_professional_fields)).getChildCount();
    }

    @Test
    public void theAddressBookIsStoredAndReadBackOffline() throws Exception {
        String memberGuid = member("13800000005");
        MainActivity main = home();
        main.findViewById(R.id.rl_more_lawyer).performClick();
        LawyerAddressListActivity list = follow(main, LawyerAddressListActivity.class);
        // Only the lawyer linked through member is expected in this member's address book.
        TestServer.waitFor(() -> count(list, R.id.rv_home_lawyer_address) == 1);
        // Reading the local database directly proves the list was stored, not only shown.
        assertEquals(ZHANG, new DbDaoUtils(list).listLawyerAddressBook(memberGuid).get(0).getLawyerGuid());

        // A null active network makes the app see no connection for the rest of the test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LawyerAddressListActivity offline = Robolectric.buildActivity(LawyerAddressListActivity.class).setup().get();
        // Runs posted main-thread work so the offline toast and the local read have happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(offline, R.id.rv_home_lawyer_address));
        assertEquals(offline.getString(R.string.network_not_available_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestTappingMemberOnlyEntriesLandsOnLogin() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.btn_right).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Built straight from an intent with the lawyer key, as a guest, with no home screen
        // involved.
        LawyerBusinessCardActivity card = Robolectric.buildActivity(LawyerBusinessCardActivity.class,
                new Intent().putExtra("LawyerGuid", ZHANG)).setup().get();
        card.findViewById(R.id.rl_all_evaluation).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member whose service with the lawyer still runs gets the contact button, not the buy button. */
    @Test
    public void aRunningServiceShowsContactInsteadOfBuy() {
        member("13800000006");
        LawyerBusinessCardActivity card = Robolectric.buildActivity(LawyerBusinessCardActivity.class,
                new Intent().putExtra("LawyerGuid", ZHANG)).setup().get();
        TestServer.waitFor(() -> card.findViewById(R.id.tv_contact_lawyer).isShown());
        // The buy button must stay hidden once the contact button shows.
        assertTrue(!card.findViewById(R.id.buy_now).isShown());
    }

    /** A member without a service: the product priced when the card opens is the one bought, though the server also lists one that the card leaves out. */
    @Test
    public void theProductPricedOnOpeningIsTheOneBought() {
        State st = TestServer.get().state;
        // Kept so the original list can be put back in the finally block.
        JsonArray served = st.data.getAsJsonArray("lawyerProducts");
        JsonArray withGift = new JsonArray();
        withGift.add("995CB1B8-A890-4EC4-9DAF-CC3A759F8690"); // 送心意, not a product of the card
        // The extra key goes first, so the card has to skip the first entry.
        withGift.addAll(served);
        st.data.add("lawyerProducts", withGift);
        try {
            // A fresh member with no service, so the card offers the buy button.
            TestServer.login("13800000007");
            LawyerBusinessCardActivity card = Robolectric.buildActivity(LawyerBusinessCardActivity.class,
                    new Intent().putExtra("LawyerGuid", ZHANG)).setup().get();
            TextView price = card.findViewById(R.id.tv_product_price);
            TestServer.waitFor(() -> price.getText().length() > 0 && card.findViewById(R.id.buy_now).isShown());
            TestServer.tap(card.findViewById(R.id.buy_now));
            TestServer.waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
            Intent pay = shadowOf(card).getNextStartedActivity();
            assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
            // The price shown on opening must equal the amount handed to the cashier.
            assertEquals(price.getText().toString(), pay.getStringExtra("OrderNeedPay"));
        } finally {
            // Restores the original product list so later tests see it unchanged.
            st.data.add("lawyerProducts", served);
        }
    }

    /** A lawyer the server does not know: the card shows the server's message. */
    @Test
    public void anUnknownLawyerShowsTheServersMessage() {
        // A lawyer key the server does not hold.
        Robolectric.buildActivity(LawyerBusinessCardActivity.class, new Intent().putExtra("LawyerGuid", "none")).setup();
        TestServer.waitFor(() -> "律师不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
