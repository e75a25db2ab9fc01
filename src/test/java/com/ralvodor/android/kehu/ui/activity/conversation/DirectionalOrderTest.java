/*
 * These Robolectric tests follow a member through directional orders against the test server: a
 * private lawyer bought from Home, products a lawyer pushes into the chat, quoted documents and
 * lawyer's letters, and renewal from an expired chat. Each screen is built from the intent that
 * the previous screen started. Views are tapped, and the test checks both the next intent's extras
 * and the order the server recorded. The helpers poll with TestServer.waitFor and idle the main
 * looper, because list rows and chat cards only appear after the server replies. After each test,
 * close tears down the chat controller held in c and resets the static app state the chat touches.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import static com.ralvodor.android.kehu.TestServer.tap;
import static com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest.lawyer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallTest;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivityTest;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickOrderJobsTest;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.PrivateLawyerActivity;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.PrivateLawyerOpenActivity;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.ServiceContentDetailActivity;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;
import com.ralvodor.android.kehu.ui.view.dialog.ServiceExpirationDialog;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.State;

/** A private lawyer from Home, a product the lawyer pushes into the chat, a quote for a document or a lawyer's letter, renewal from an expired chat. */
@RunWith(RobolectricTestRunner.class)
public class DirectionalOrderTest {
    /**
     * The ProductGuid the server must record for a private lawyer ordered from Home.
     */
    static final String PRIVATE = "79014499-4540-48B4-8D2E-154EE7FCA5C4";
    /**
     * JUnit makes a new instance for each test, so this stays null unless chat() or the
     * expired-chat test builds a chat.
     */
    ActivityController<ChatActivity> c;

    @After
    public void close() {
        // Tests that never open a chat leave c null, so there is nothing to tear down.
        if (c != null) c.pause().stop().destroy();
        // mainList is static, so activities one test registers would otherwise still be listed in
        // the next test.
        CloseActivityUtils.mainList.clear();
        com.ralvodor.android.kehu.AppContext.isSetConversation = false; // a chat's return to the conversation list, not a new start's
    }

    /** The next screen of this type that the app starts (Home may start its ad screen meanwhile). */
    static Intent next(Activity a, Class<?> type) {
        // A one-element array lets the lambda store the match, since captured locals must be
        // effectively final.
        Intent[] i = {null};
        TestServer.waitFor(() -> {
            // Drains started intents in order until one matches type. Each intent skipped on the
            // way is consumed, so a later call cannot see it.
            for (Intent n; i[0] == null && (n = shadowOf(a).getNextStartedActivity()) != null; )
                if (type.getName().equals(n.getComponent().getClassName())) i[0] = n;
            return i[0] != null;
        });
        return i[0];
    }

    static Map<String, Object> lastOrder(String member) {
        // Takes the first entry of the member's order list in the server state. The tests that
        // order twice expect this entry to be the newer order.
        return TestServer.get().state.ordersOf(member).get(0);
    }

    /** A chat in service with lawyer 张明 for a new member. */
    ChatActivity chat() {
        // Sets up a member whose service is still running. The expired-chat test passes a tiny
        // value here instead.
        RtcVideoCallTest.member(1);
        // Stored in c so close() pauses, stops and destroys this chat after the test.
        ChatActivity a = (c = Robolectric.buildActivity(ChatActivity.class, ChatActivityTest.chat())).setup().get();
        // rl_unlock only becomes visible once the server reply shows the chat is in service, so
        // callers start from a usable chat.
        TestServer.waitFor(() -> a.findViewById(R.id.rl_unlock).getVisibility() == View.VISIBLE);
        return a;
    }

    static String me() {
        // Pushes and quotes are addressed to this guid so that they reach the logged-in member's
        // chat.
        return com.ralvodor.android.kehu.AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
    }

    /**
     * Searches the view tree depth-first for a push-order card whose title text equals title
     * exactly. It returns the first match in child order, or null when no card matches.
     */
    static View card(View v, String title) {
        if (v.getId() == R.id.ll_chat_push_order && title.equals(((TextView) v.findViewById(R.id.tv_chat_push_order_title)).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = card(((ViewGroup) v).getChildAt(i), title);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the card with this title that the lawyer pushed into the chat, and taps it. */
    static void tapCard(ChatActivity a, String title) {
        TestServer.waitFor(() -> {
            // Idling runs the posted list updates so that a freshly pushed card gets a bound row
            // before the search.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return card(a.findViewById(R.id.lv_chat), title) != null;
        });
        // Searches again here because the lambda's result is not kept.
        tap(card(a.findViewById(R.id.lv_chat), title));
    }

    @Test
    public void privateLawyerFromHomeIsOrderedAtTheLawyersPriceAndOncePaidOpensTheChat() throws Exception {
        // The login reply carries the member's guid, which is needed later to look up this
        // member's orders.
        String mg = (String) TestServer.login("13800000621").get("MemberGuid");
        MainActivity main = MainActivityTest.home();
        // The private-lawyer entry starts PrivateLawyerOpenActivity. next() skips any ad screen
        // Home starts meanwhile.
        tap(main.findViewById(R.id.rl_private_lawyer));
        Activity open = Robolectric.buildActivity(PrivateLawyerOpenActivity.class, next(main, PrivateLawyerOpenActivity.class)).setup().get();
        View row = firstLawyer(open);
        tap(row);
        tap(row); // a second tap on the chosen lawyer clears the choice
        // With no lawyer chosen, the price reads ￥0 and the open button cannot be pressed.
        assertEquals("￥0", ((TextView) open.findViewById(R.id.tvPrice)).getText().toString());
        assertFalse(open.findViewById(R.id.tvOpenNow).isEnabled());
        tap(row);
        // Choosing the lawyer again shows that lawyer's price of 699.
        assertEquals("￥699", ((TextView) open.findViewById(R.id.tvPrice)).getText().toString());
        tap(open.findViewById(R.id.tvOpenNow));
        Intent pay = next(open, CashierActivity.class);
        Map<String, Object> o = lastOrder(mg);
        // The cashier must receive the same order the server just created, with the same price and
        // the private-zone flag set.
        assertEquals(o.get("OrderGuid"), pay.getStringExtra("OrderGuid"));
        assertEquals(PRIVATE, o.get("ProductGuid"));
        assertEquals("699", o.get("OrderNeedPay"));
        assertEquals("699", pay.getStringExtra("OrderNeedPay"));
        assertTrue(pay.getBooleanExtra("privateZone", false));

        // Paid by WeChat: the provider reports it to the server and the SDK's answer reaches the cashier.
        Activity cashier = Robolectric.buildActivity(CashierActivity.class, pay).setup().get();
        tap(cashier.findViewById(R.id.llWx));
        tap(cashier.findViewById(R.id.tv_pay));
        // Waits until the server has recorded a payment request for this order before sending the
        // provider's notice for it.
        TestServer.waitFor(() -> QuickOrderJobsTest.payment(p -> o.get("OrderGuid").equals(p.get("OrderGuid"))));
        QuickOrderJobsTest.post("stub/pay/notify?orderGuid=" + o.get("OrderGuid"));
        PayResp paid = new PayResp(); // WeChat's answer, handed to the app's pay callback as the SDK would
        paid.errCode = 0;
        // errCode 0 is the success code, so the pay callback treats the order as paid.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // After payment, the cashier opens the chat with the chosen lawyer's third-party id.
        assertEquals("ls100000001", next(cashier, ChatActivity.class).getStringExtra("lawyerThirdId"));
        // The paid order now stands in State.DJD.
        assertEquals(State.DJD, o.get("States"));
    }

    /** The first of the four recommended lawyers' rows, once shown. */
    static View firstLawyer(Activity open) {
        RecyclerView rv = open.findViewById(R.id.rv_private_lawyer_recommend);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // Requires all four recommended rows, not just the first bound row, so the list has
            // finished loading.
            return rv.findViewHolderForAdapterPosition(0) != null && rv.getAdapter().getItemCount() == 4;
        });
        // layout_content is the part of the row that takes the tap.
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content);
    }

    /** The chosen lawyer tapped again while the order is being placed changes neither the price nor the lawyer the cashier gets. */
    @Test
    public void aLawyerTappedWhileTheOrderIsPlacedLeavesTheCashiersPrice() {
        String mg = (String) TestServer.login("13800000623").get("MemberGuid");
        // Started with an empty intent, as in the Home test, but without going through Home.
        Activity open = Robolectric.buildActivity(PrivateLawyerOpenActivity.class).setup().get();
        View row = firstLawyer(open);
        tap(row);
        tap(open.findViewById(R.id.tvOpenNow));
        tap(row); // before the reply to the order: clears the choice on the screen
        // The price and lawyer passed on are the ones chosen when tvOpenNow was tapped, not the
        // cleared choice.
        Intent pay = next(open, CashierActivity.class);
        assertEquals("699", lastOrder(mg).get("OrderNeedPay"));
        assertEquals("699", pay.getStringExtra("OrderNeedPay"));
        assertEquals("张明", pay.getStringExtra("lawyerName"));
    }

    @Test
    public void pushedPrivateProductIsBoughtThroughItsPageAndOtherPushedProductsGoStraightToTheCashier() throws Exception {
        ChatActivity a = chat();
        // Asks the server to have the lawyer push the 30-day private lawyer product into this
        // member's chat.
        lawyer("push", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", me(), "ProductGuid", Constant.FWQX30TTJ_UpperCase);
        tapCard(a, "私人律师30天"); // the card drops the title's -推荐
        Intent i = next(a, PrivateLawyerActivity.class);
        // PushType YES tells the private lawyer page that the purchase came from a lawyer's push.
        assertEquals("YES", i.getStringExtra("PushType"));
        Activity p = Robolectric.buildActivity(PrivateLawyerActivity.class, i).setup().get();

        // The help icon opens the service detail page. That page fills its type label only after a
        // server reply, hence the wait below.
        tap(p.findViewById(R.id.iv_help));
        Activity detail = Robolectric.buildActivity(ServiceContentDetailActivity.class, next(p, ServiceContentDetailActivity.class)).setup().get();
        TextView type = detail.findViewById(R.id.tv_service_type);
        TestServer.waitFor(() -> type.getText().length() > 0);
        assertEquals("私人律师30天", type.getText().toString());

        tap(p.findViewById(R.id.tv_confirm_buy));
        Intent pay = next(p, CashierActivity.class);
        Map<String, Object> o = lastOrder(me());
        assertEquals(o.get("OrderGuid"), pay.getStringExtra("OrderGuid"));
        // The remark marks the order as coming from a lawyer's push.
        assertEquals("律师推送", o.get("Remark"));
        assertEquals("599", pay.getStringExtra("OrderNeedPay")); // its own price, not the lawyer's 699
        // ischat is 0 for both kinds of pushed product.
        assertEquals(0, pay.getIntExtra("ischat", -1));

        // A second push, this time for phone consultation, skips the product page and goes
        // straight to the cashier.
        lawyer("push", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", me(), "ProductGuid", Constant.dh);
        tapCard(a, "电话咨询");
        pay = next(a, CashierActivity.class);
        // The new phone order is now the first entry in the member's orders.
        assertEquals(Constant.dh, lastOrder(me()).get("ProductGuid"));
        assertEquals(lastOrder(me()).get("OrderGuid"), pay.getStringExtra("OrderGuid"));
        assertEquals(0, pay.getIntExtra("ischat", -1));
    }

    /** FillEmailActivity: a suggestion is picked and confirmed; the address comes back to the page that opened it. */
    static void fillEmail(Activity from, int row, String typed) {
        // Opens FillEmailActivity from the intent that the page started.
        Activity f = Robolectric.buildActivity(FillEmailActivity.class, next(from, FillEmailActivity.class)).setup().get();
        ((EditText) f.findViewById(R.id.etFillEmail)).setText(typed);
        OrderJobsTest.clickRow(f.getWindow().getDecorView(), R.id.rvFillEmail, row);
        tap(f.findViewById(R.id.tv_right));
        // The chosen address only reaches the opening page once this screen has finished.
        TestServer.waitFor(() -> f.isFinishing());
    }

    @Test
    public void quotedDocumentIsOrderedWithTheEmailChosenInFillEmail() throws Exception {
        ChatActivity a = chat();
        // The quote carries a price, a document type and description, per-step hours T1 to T4, and
        // the total TT.
        lawyer("quote", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", me(), "ProductGuid", Constant.wsdx,
                "money", "199", "WritingType", "起诉状", "Description", "民间借贷起诉状", "T1", "1", "T2", "1", "T3", "0.5", "T4", "1.5", "TT", "4");
        // The quote already creates the order on the server. Its guid is kept to check that the
        // cashier reuses it rather than getting a new one.
        String quoted = (String) lastOrder(me()).get("OrderGuid");
        tapCard(a, "起诉状");
        Activity d = Robolectric.buildActivity(ConDocumentActivity.class, next(a, ConDocumentActivity.class)).setup().get();
        // A TT of 4 is shown as 4小时.
        assertEquals("4小时", ((TextView) d.findViewById(R.id.tv_total_time)).getText().toString());

        tap(d.findViewById(R.id.tv_submit));
        // Submitting without an email shows a toast and starts no screen.
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).peekNextStartedActivity());

        tap(d.findViewById(R.id.rl_accept_email));
        fillEmail(d, 2, "zhao");
        assertEquals("zhao@163.com", ((TextView) d.findViewById(R.id.tv_accept_email)).getText().toString());
        Thread.sleep(1200); // the submit button ignores a second tap within 1.2 s
        tap(d.findViewById(R.id.tv_submit));
        Intent pay = next(d, CashierActivity.class);
        assertEquals(quoted, pay.getStringExtra("OrderGuid"));
        assertEquals("199", pay.getStringExtra("OrderNeedPay"));
        // The chosen email is saved on the quoted order itself.
        assertEquals("zhao@163.com", TestServer.get().state.order(quoted).get("LinkEmail"));
    }

    @Test
    public void quotedLawyerLetterIsOrderedWithTheEmailChosenInFillEmail() throws Exception {
        ChatActivity a = chat();
        // The Layefinish value sent with the quote is checked on the order at the end.
        lawyer("quote", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", me(), "ProductGuid", Constant.lsh, "money", "300", "Layefinish", "2026-12-31");
        String quoted = (String) lastOrder(me()).get("OrderGuid");
        tapCard(a, "律师函");
        Activity l = Robolectric.buildActivity(ConLawyerLetterActivity.class, next(a, ConLawyerLetterActivity.class)).setup().get();
        tap(l.findViewById(R.id.rlLawyerLetterEmail));
        // With a full address typed, row 0 is the suggestion that gets picked.
        fillEmail(l, 0, "li@example.com");
        tap(l.findViewById(R.id.tvSubmit));
        Intent pay = next(l, CashierActivity.class);
        assertEquals(quoted, pay.getStringExtra("OrderGuid"));
        assertEquals("300", pay.getStringExtra("OrderNeedPay"));
        // The finish value from the quote stays on the order after submitting.
        assertEquals("2026-12-31", TestServer.get().state.order(quoted).get("Layefinish"));
    }

    /** Opens the expired service's dialog from the chat and returns one of its buttons. */
    static View expiryDialog(ChatActivity a, int id) {
        // Continue-consult opens ServiceExpirationDialog as a fragment, so the dialog is found
        // through the fragment manager.
        tap(a.findViewById(R.id.tv_continue_consult));
        Dialog[] d = {null};
        TestServer.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof ServiceExpirationDialog) d[0] = ((ServiceExpirationDialog) f).getDialog();
            return d[0] != null;
        });
        // The button is looked up in the dialog's own view tree, not the activity's.
        return d[0].findViewById(id);
    }

    @Test
    public void anExpiredChatOffersTheLawyersServicesOrChosenLawyersOfTheSameField() throws Exception {
        RtcVideoCallTest.member(1e-5); // a service that ended a moment ago
        // Sleeping lets that very short service run out before the chat opens.
        Thread.sleep(1100);
        ChatActivity a = (c = Robolectric.buildActivity(ChatActivity.class, ChatActivityTest.chat())).setup().get();
        // ll_lock is shown instead of rl_unlock when the chat's service has ended.
        TestServer.waitFor(() -> a.findViewById(R.id.ll_lock).getVisibility() == View.VISIBLE);

        tap(expiryDialog(a, R.id.tv_buy_service));
        Intent i = next(a, SelectServiceActivity.class);
        // The service list opens for the chat's own lawyer.
        assertEquals(OrderJobsTest.ZHANG, i.getStringExtra("LawyerGuid"));
        Activity s = Robolectric.buildActivity(SelectServiceActivity.class, i).setup().get();
        // Row 1 of the list is the phone consultation, as the product check below confirms.
        OrderJobsTest.clickRow(s.getWindow().getDecorView(), R.id.rv_service, 1);
        tap(s.findViewById(R.id.tv_pay));
        Intent pay = next(s, CashierActivity.class);
        // parentPage marks the payment as a continuation from the chat.
        assertEquals("ChatActivity_Continue", pay.getStringExtra(IntentKey.parentPage));
        assertEquals(Constant.dh, lastOrder(me()).get("ProductGuid"));

        Thread.sleep(1200); // the continue button ignores a second tap within 1.2 s
        // The second button offers other lawyers chosen from the same field.
        tap(expiryDialog(a, R.id.tv_select_other_lawyer));
        Activity chosen = Robolectric.buildActivity(CarefullySelectedActivity.class, next(a, CarefullySelectedActivity.class)).setup().get();
        // The banner names the field of the chat's lawyer, with a trailing space.
        assertEquals("婚姻家庭领域 ", ((TextView) chosen.findViewById(R.id.tvLawyerBanner)).getText().toString());
        RecyclerView rv = chosen.findViewById(R.id.rvLawyer);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // Waits until the first row is bound and has its consultation button.
            return rv.findViewHolderForAdapterPosition(0) != null && rv.getAdapter().getItemCount() > 0
                    && rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_consultation) != null;
        });
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_consultation));
        // The first lawyer offered is the chat's own lawyer, and consulting opens that lawyer's
        // card.
        assertEquals(OrderJobsTest.ZHANG, next(chosen, LawyerBusinessCardActivity.class).getStringExtra("LawyerGuid"));
    }
}
