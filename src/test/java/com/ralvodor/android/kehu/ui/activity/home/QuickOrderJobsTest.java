package com.ralvodor.android.kehu.ui.activity.home;

import static com.ralvodor.android.kehu.TestServer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.FragmentActivity;

import com.ralvodor.android.kehu.model.QuickOrder;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubserver.State;

/** J4 quick consultation, J5 document order and J7 the cashier, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderJobsTest {

    static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** J4: a text question of a chosen type goes through the system's pick to the cashier. */
    @Test
    public void quickTextConsultationReachesTheCashier() {
        login("13900000041");
        Activity step = Robolectric.buildActivity(QuickConsultationStepActivity.class,
                new Intent().putExtra("type", "text")).setup().get();
        RecyclerView rv = step.findViewById(R.id.rv_quick_type);
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.waitFor(() -> step.findViewById(R.id.et_description) != null);
        ((EditText) step.findViewById(R.id.et_description)).setText("房东不退押金怎么办呢？");
        step.findViewById(R.id.tv_next_step).performClick();
        Intent pick = next(step);
        assertEquals(QuickSelectLawyerActivity.class.getName(), pick.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(QuickSelectLawyerActivity.class, pick).setup().get();
        select.findViewById(R.id.tv_submit).performClick();
        Intent cashier = next(select);
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("9.9", cashier.getStringExtra("OrderNeedPay"));
    }

    /** POST to a stand-in-only route of stubs/server, as the lawyer's app or a payment provider would. */
    public static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    static FragmentActivity cashier(boolean tel, String mobile) {
        RequestBody b = RequestBody.create("{\"QuestionType\":\"C05FE8AA\",\"Description\":\"借款到期不还怎么办\",\"MemberGuid\":\""
                + login(mobile).get("MemberGuid") + "\",\"OrderFrom\":\"android\"}", MediaType.parse("application/json"));
        QuickOrder o = (tel ? RetrofitManager.getInstance().getApiService().quickTelOrder(b)
                : RetrofitManager.getInstance().getApiService().quickTextOrder(b)).blockingFirst().getData();
        FragmentActivity c = Robolectric.buildActivity(CashierActivity.class, new Intent().putExtra("OrderGuid", o.getOrderGuid())
                .putExtra("OrderTitle", o.getOrderTitle()).putExtra("OrderNeedPay", o.getOrderNeedPay()).putExtra("productGuid", o.getProductGuid())
                .putExtra("isQuick", "快速").putExtra("paytype", "04")).setup().get();
        c.getIntent().putExtra("test.order", o.getOrderGuid());
        TestServer.waitFor(() -> true);
        c.findViewById(R.id.tv_pay).performClick();
        return c;
    }

    static String state(FragmentActivity c) {
        return (String) TestServer.get().state.order(c.getIntent().getStringExtra("test.order")).get("States");
    }

    static boolean waiting(FragmentActivity c) {
        return c.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderSuccessDialog);
    }

    /** J7: Alipay answers unpaid, so the order stays unpaid; once the provider reports it paid, paying again succeeds. */
    @Test
    public void cashierFailsUnpaidThenSucceedsOncePaid() throws Exception {
        FragmentActivity c = cashier(true, "13900000071");
        TestServer.waitFor(() -> TestServer.get().state.payments.stream().anyMatch(p -> c.getIntent().getStringExtra("test.order").equals(p.get("OrderGuid"))));
        Thread.sleep(300);
        TestServer.waitFor(() -> true);
        assertEquals(State.DFK, state(c));
        assertFalse(waiting(c));
        Thread.sleep(1300); // the pay button ignores a second tap within 1.2 s
        post("stub/pay/notify?orderGuid=" + c.getIntent().getStringExtra("test.order"));
        c.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(() -> waiting(c));
    }

    /** A new member's first text order: the first-order price less the new member's coupon, applied by itself, leaves nothing to pay. */
    @Test
    public void couponAndFirstOrderPriceLeaveNothingToPay() {
        FragmentActivity c = cashier(false, "13900000072");
        TestServer.waitFor(() -> waiting(c));
        assertEquals(State.DJD, state(c));
    }

    static void pickDateAndType(Activity a) {
        a.findViewById(R.id.ll_service).performClick();
        ListView lv = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_items);
        lv.performItemClick(null, 1, 1);
        a.findViewById(R.id.ll_pay_date).performClick();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, a.getString(R.string.ensure), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        ((EditText) a.findViewById(R.id.et_content)).setText("请帮我起草一份房屋租赁合同");
        a.findViewById(R.id.tv_submit).performClick();
    }

    /** J5: the day's free document order waits for a lawyer; the next one that day is offered for sale at the cashier. */
    @Test
    public void documentOrderIsFreeOnceADayThenGoesToTheCashier() throws Exception {
        Map<String, Object> mb = login("13900000051");
        FragmentActivity a = Robolectric.buildActivity(QuickDocumentActivity.class).setup().get();
        pickDateAndType(a);
        TestServer.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderSuccessDialog));
        com.hyphenate.chat.EMClient.getInstance().login("kh13900000051", "000000", null);
        Thread.sleep(500);
        post("stub/lawyer/take?LawyerGuid=5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701&OrderGuid=" + TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("OrderGuid"));
        assertEquals(com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity.class.getName(), next(a).getComponent().getClassName());
        FragmentActivity b = Robolectric.buildActivity(QuickDocumentActivity.class).setup().get();
        pickDateAndType(b);
        TestServer.waitFor(() -> b.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertCommon));
        b.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertCommon)
                .map(f -> ((AlertCommon) f).getDialog().<View>findViewById(R.id.tv_right)).findFirst().get().performClick();
        Intent c = next(b);
        assertEquals(CashierActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("文书代写", ((TextView) b.findViewById(R.id.tv_service)).getText().toString());
    }
}
