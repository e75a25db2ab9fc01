package com.ralvodor.android.kehu.ui.activity.home;

import static com.ralvodor.android.kehu.TestServer.login;
import static com.ralvodor.android.kehu.TestServer.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.wxapi.WXPayEntryActivity;
import com.ralvodor.android.kehu.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodor.android.kehu.databinding.ActivityHomeCashierBinding;
import com.ralvodor.android.kehu.widget.AlertSelectPicture;
import com.ralvodor.android.kehu.model.QuickOrder;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubserver.State;

/** The quick consultation, the document order and the cashier, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderJobsTest {

    static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A text question of a chosen type goes through the system's pick to the cashier. */
    @Test
    public void quickTextConsultationReachesTheCashier() {
        login("13900000041");
        Activity step = ask("text", null);
        Intent pick = next(step);
        assertEquals(QuickSelectLawyerActivity.class.getName(), pick.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(QuickSelectLawyerActivity.class, pick).setup().get();
        tap(select.findViewById(R.id.tv_submit));
        Intent cashier = next(select);
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("9.9", cashier.getStringExtra("OrderNeedPay"));
    }

    /** A guest's "next" leads to the login screen. */
    @Test
    public void aGuestIsSentToLogInAtNext() {
        TestServer.get();
        Intent login = next(ask("text", null));
        assertEquals(com.ralvodor.android.kehu.ui.activity.LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Quick", login.getStringExtra("fromType"));
    }

    /** Offline, the first step says so and leaves no loading dialog over the screen. */
    @Test
    public void offlineTheFirstStepIsNotLeftUnderTheLoadingDialog() {
        TestServer.get();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity step = Robolectric.buildActivity(QuickConsultationStepActivity.class, new Intent().putExtra("type", "text")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(step.getString(R.string.network_not_available_title), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The quick consultation's first step for a type: a question type, a description, the price shown (if given), "next". */
    static FragmentActivity ask(String type, String price) {
        FragmentActivity step = Robolectric.buildActivity(QuickConsultationStepActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        RecyclerView rv = step.findViewById(R.id.rv_quick_type);
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        tap(rv.findViewHolderForAdapterPosition(1).itemView);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.waitFor(() -> step.findViewById(R.id.et_description) != null);
        ((EditText) step.findViewById(R.id.et_description)).setText("房东不退押金怎么办呢？");
        if (price != null)
            TestServer.waitFor(() -> price.equals(((TextView) step.findViewById(R.id.tv_price)).getText().toString()));
        tap(step.findViewById(R.id.tv_next_step));
        return step;
    }

    /** The screen's dialog of a kind, once shown. */
    static <T> T shown(FragmentActivity a, Class<T> kind) {
        TestServer.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(kind::isInstance));
        return kind.cast(a.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get());
    }

    /** Back is refused while the waiting dialog counts. */
    static OrderSuccessDialog backRefused(FragmentActivity a) {
        OrderSuccessDialog d = shown(a, OrderSuccessDialog.class);
        assertTrue(d.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("正在发单，不能取消", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isVisible());
        return d;
    }

    /** After 30 s of waiting the dialog's cancel button shows; it asks to confirm, then cancels the order. */
    static void cancelAfterCountdown(FragmentActivity a) {
        OrderSuccessDialog d = backRefused(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        tap(d.getDialog().findViewById(R.id.tv_btn_cancel));
        tap(shown(a, AlertCommon.class).getDialog().findViewById(R.id.tv_right));
        TestServer.waitFor(a::isFinishing);
    }

    /** A lawyer picked from those the stand-in has for the type makes a directional order at that lawyer's price. */
    @Test
    public void aChosenLawyersOrderGoesToTheCashierAsDirectional() {
        login("13900000045");
        FragmentActivity select = Robolectric.buildActivity(QuickSelectLawyerActivity.class, next(ask("text", null))).setup().get();
        RecyclerView rv = select.findViewById(R.id.rv_lawyer);
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("张律师", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lawyername)).getText().toString());
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        tap(select.findViewById(R.id.tv_submit));
        Intent c = next(select);
        assertEquals("定向", c.getStringExtra("isQuick"));
        assertEquals("9.9", c.getStringExtra("OrderNeedPay"));
        assertTrue(c.getStringExtra("lawyerThirdId").startsWith("ls"));
    }

    /** An insured member's phone question costs nothing; it waits for a lawyer and can be cancelled after the countdown. */
    @Test
    public void insuredPhoneQuestionIsFreeAndCanBeCancelled() {
        Map<String, Object> mb = login("13900000043");
        FragmentActivity step = ask("tel", "0");
        assertTrue(com.ralvodor.android.kehu.ui.activity.conversation.ChatActivityTest.shows(step.findViewById(R.id.ll_tips), "电话")); // the tip fits the order
        FragmentActivity select = Robolectric.buildActivity(QuickSelectLawyerActivity.class, next(step)).setup().get();
        tap(select.findViewById(R.id.tv_submit));
        cancelAfterCountdown(select);
        assertTrue(step.isFinishing());
        assertEquals(State.YQX, TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("States"));
    }

    /** An insured member's video question is free from the first step; the lawyer's grab opens the chat and closes the flow. */
    @Test
    public void freeVideoQuestionOpensTheChatWhenALawyerGrabsIt() throws Exception {
        Map<String, Object> mb = login("13900000044");
        im("13900000044");
        FragmentActivity step = ask("video", "0");
        shown(step, OrderSuccessDialog.class);
        post("stub/lawyer/take?LawyerGuid=5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701&OrderGuid=" + TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("OrderGuid"));
        Intent chat = next(step);
        assertEquals(com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("ls100000001", chat.getStringExtra("lawyerThirdId"));
        assertTrue(step.isFinishing());
    }

    /** The member signed in to IM in place of whoever this JVM's IM client holds. */
    static void im(String mobile) throws InterruptedException {
        com.hyphenate.chat.EMClient.getInstance().logout(true);
        com.hyphenate.chat.EMClient.getInstance().login("kh" + mobile, "000000", null);
        Thread.sleep(500);
    }

    /** POST to a stand-in-only route of stubs/server, as the lawyer's app or a payment provider would. */
    public static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    static FragmentActivity cashier(boolean tel, String mobile) {
        return pay(open(tel, login(mobile)), null);
    }

    /** A quick text or phone order of the member's, at the cashier as the quick flow opens it. */
    static FragmentActivity open(boolean tel, Map<String, Object> mb) {
        return open(tel, mb, new Intent());
    }

    static FragmentActivity open(boolean tel, Map<String, Object> mb, Intent more) {
        RequestBody b = RequestBody.create("{\"QuestionType\":\"C05FE8AA\",\"Description\":\"借款到期不还怎么办\",\"MemberGuid\":\""
                + mb.get("MemberGuid") + "\",\"OrderFrom\":\"android\"}", MediaType.parse("application/json"));
        QuickOrder o = (tel ? RetrofitManager.getInstance().getApiService().quickTelOrder(b)
                : RetrofitManager.getInstance().getApiService().quickTextOrder(b)).blockingFirst().getData();
        FragmentActivity c = Robolectric.buildActivity(CashierActivity.class, new Intent().putExtra("OrderGuid", o.getOrderGuid())
                .putExtra("OrderTitle", o.getOrderTitle()).putExtra("OrderNeedPay", o.getOrderNeedPay()).putExtra("productGuid", o.getProductGuid())
                .putExtra("isQuick", "快速").putExtra("paytype", "04").putExtras(more)).setup().get();
        c.getIntent().putExtra("test.order", o.getOrderGuid());
        TestServer.waitFor(() -> true);
        return c;
    }

    /** Picks a way to pay (null: Alipay, the default) and pays. */
    static FragmentActivity pay(FragmentActivity c, View way) {
        if (way != null) tap(way);
        tap(c.findViewById(R.id.tv_pay));
        return c;
    }

    static ActivityHomeCashierBinding views(FragmentActivity c) {
        return DataBindingUtil.findBinding(c.findViewById(R.id.tv_pay));
    }

    /** Whether stubs/server holds such a payment record (read under its lock: its threads add them). */
    public static boolean payment(java.util.function.Predicate<Map<String, Object>> p) {
        State st = TestServer.get().state;
        synchronized (st) {
            return st.payments.stream().anyMatch(p);
        }
    }

    static String state(FragmentActivity c) {
        return (String) TestServer.get().state.order(c.getIntent().getStringExtra("test.order")).get("States");
    }

    static boolean waiting(FragmentActivity c) {
        return c.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderSuccessDialog);
    }

    /** Alipay answers unpaid, so the order stays unpaid; once the provider reports it paid, paying again succeeds. */
    @Test
    public void cashierFailsUnpaidThenSucceedsOncePaid() throws Exception {
        FragmentActivity c = cashier(true, "13900000071");
        TestServer.waitFor(() -> payment(p -> c.getIntent().getStringExtra("test.order").equals(p.get("OrderGuid"))));
        Thread.sleep(300);
        TestServer.waitFor(() -> true);
        assertEquals(State.DFK, state(c));
        assertFalse(waiting(c));
        Thread.sleep(1300); // the pay button ignores a second tap within 1.2 s
        post("stub/pay/notify?orderGuid=" + c.getIntent().getStringExtra("test.order"));
        tap(c.findViewById(R.id.tv_pay));
        cancelAfterCountdown(c);
        assertEquals(State.YQX, state(c));
        assertTrue(payment(p -> "退款".equals(p.get("State")) && c.getIntent().getStringExtra("test.order").equals(p.get("OrderGuid"))));
    }

    /** With no WeChat app installed the cashier sends no request; the bank's SDK answers unpaid; both orders stay unpaid. */
    @Test
    public void weChatAndBankLeaveTheOrderUnpaid() {
        FragmentActivity w = open(true, login("13900000073"));
        pay(w, views(w).llWx);
        TestServer.waitFor(() -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        FragmentActivity z = open(true, login("13900000074"));
        pay(z, views(z).llZh);
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(State.DFK, state(w));
        assertEquals(State.DFK, state(z));
        assertFalse(waiting(w) || waiting(z));
    }

    /** The first coupon is applied by itself; another one picked in CashierCouponActivity sets the total and is the one paid with. */
    @Test
    public void aPickedCouponSetsTheTotalAndThePayment() {
        Map<String, Object> mb = login("13900000075");
        State st = TestServer.get().state;
        String small = State.guid();
        for (String[] k : new String[][]{{"10", "电话", State.guid()}, {"3", "代金券", small}})
            synchronized (st) {
                st.coupons.add(State.m("YhGuid", k[2], "MemberGuid", mb.get("MemberGuid"), "CouponsName", k[1] + "券", "CouponsType", k[1],
                        "CouponType", "代金券", "Price", k[0], "EndDate", "2099-12-31", "UseState", "未使用"));
            }
        FragmentActivity c = open(true, mb);
        TextView total = c.findViewById(R.id.tv_total);
        TestServer.waitFor(() -> "19.9".equals(total.getText().toString()));
        tap(c.findViewById(R.id.card_yh));
        Intent i = next(c);
        FragmentActivity pick = Robolectric.buildActivity(CashierCouponActivity.class, i).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rvCoupon);
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llItem));
        tap(pick.findViewById(R.id.tvUse));
        shadowOf(c).receiveResult(i, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("26.9", total.getText().toString());
        pay(c, null);
        TestServer.waitFor(() -> payment(p -> c.getIntent().getStringExtra("test.order").equals(p.get("OrderGuid"))));
        assertTrue(payment(p -> small.equals(p.get("YhGuid")) && State.num(p.get("Money")) == 26.9));
    }

    /**
     * WeChat's answer "paid" (delivered here by the test) ends as PaySuccessNext routes it: a membership
     * (paytype 20) or a purchase from the chat (ischat 0) closes the cashier; a quick order waits for a lawyer.
     */
    @Test
    public void weChatSuccessIsRoutedByPaytypeAndOrigin() {
        String[] mobiles = {"13900000076", "13900000077", "13900000078"};
        Intent[] how = {new Intent().putExtra("paytype", "20"), new Intent().putExtra("ischat", 0), new Intent()};
        for (int k = 0; k < 3; k++) {
            FragmentActivity c = open(true, login(mobiles[k]), how[k]);
            // WeChat's answer "paid", handed to the app's pay callback as the SDK would
            com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
            paid.errCode = 0;
            Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
            TestServer.waitFor(() -> c.isFinishing() || waiting(c));
            assertEquals(k == 2, waiting(c));
        }
    }

    /** A text order whose coupon, applied by itself, covers the price leaves nothing to pay. */
    @Test
    public void aCouponThatCoversThePriceLeavesNothingToPay() {
        Map<String, Object> mb = login("13900000072");
        State st = TestServer.get().state;
        synchronized (st) {
            st.coupons.add(State.m("YhGuid", State.guid(), "MemberGuid", mb.get("MemberGuid"), "CouponsName", "文字券", "CouponsType", "文字",
                    "CouponType", "代金券", "Price", "10", "EndDate", "2099-12-31", "UseState", "未使用"));
        }
        FragmentActivity c = open(false, mb);
        TestServer.waitFor(() -> "0".equals(((TextView) c.findViewById(R.id.tv_total)).getText().toString()));
        tap(c.findViewById(R.id.tv_pay));
        TestServer.waitFor(() -> waiting(c));
        assertEquals(State.DJD, state(c));
    }

    /** Chooses the service and the date, each after a submit that the screen's own check refuses; submits (a second tap within 1.2 s is ignored). */
    static void pickDateAndType(Activity a) throws InterruptedException {
        tap(a.findViewById(R.id.tv_submit));
        assertEquals(a.getString(R.string.please_select_service_content), ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ll_service));
        ListView lv = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_items);
        lv.performItemClick(null, 1, 1);
        Thread.sleep(1250);
        tap(a.findViewById(R.id.tv_submit));
        assertEquals(a.getString(R.string.please_select_expected_delivery_date), ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ll_pay_date));
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, a.getString(R.string.ensure), View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
        ((EditText) a.findViewById(R.id.et_content)).setText("请帮我起草一份房屋租赁合同");
        Thread.sleep(1250);
        tap(a.findViewById(R.id.tv_submit));
    }

    /** The day's free document order, with an image, waits for a lawyer (back refused meanwhile); the next one that day is offered for sale at the cashier. */
    @Test
    public void documentOrderIsFreeOnceADayThenGoesToTheCashier() throws Exception {
        Map<String, Object> mb = login("13900000051");
        FragmentActivity a = Robolectric.buildActivity(QuickDocumentActivity.class).setup().get();
        assertEquals("文书服务", ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rv = a.findViewById(R.id.rv_document_upload);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAdd));
        tap(shown(a, AlertSelectPicture.class).getDialog().findViewById(R.id.tv_pick_photo));
        java.io.File img = java.io.File.createTempFile("contract", ".jpg");
        java.nio.file.Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia m = new LocalMedia();
        m.setPath(img.getPath());
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(java.util.List.of(m))));
        pickDateAndType(a);
        backRefused(a);
        assertEquals(1, TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("Files"));
        im("13900000051");
        post("stub/lawyer/take?LawyerGuid=5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701&OrderGuid=" + TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("OrderGuid"));
        assertEquals(com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity.class.getName(), next(a).getComponent().getClassName());
        FragmentActivity b = Robolectric.buildActivity(QuickDocumentActivity.class).setup().get();
        pickDateAndType(b);
        tap(shown(b, AlertCommon.class).getDialog().findViewById(R.id.tv_right));
        Intent c = next(b);
        assertEquals(CashierActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("文书代写", ((TextView) b.findViewById(R.id.tv_service)).getText().toString());
    }
}
