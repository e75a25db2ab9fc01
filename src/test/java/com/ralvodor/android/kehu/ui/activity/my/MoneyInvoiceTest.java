/*
 * Robolectric tests follow invoicing from the paid orders of a member. Orders are created and
 * reported paid directly in the server's State. MoneyInvoiceInfoActivity sums the selected rows
 * into the money extra for MoneyInvoiceSubmitActivity, which refuses to submit without a region,
 * and a successful submit leaves an invoice in State that the record and details screens then
 * show. The row and clickRow helpers are shared with the other test classes to wait for
 * RecyclerView rows before touching them.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.State;

/** Paid orders → summed selection → submit (refused without a region) → addInvoice → record → details. */
@RunWith(RobolectricTestRunner.class)
public class MoneyInvoiceTest {

    /** The row at pos once the list shows it. */
    public static View row(View root, int id, int pos) {
        RecyclerView rv = root.findViewById(id);
        // The condition is checked repeatedly; each check first runs main-looper work so that the
        // RecyclerView can bind the position.
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // lets a frame lay the list out
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
            return h != null && h.getItemViewType() == 0; // a row, not the empty view
        });
        // The holder is looked up again after the wait, because the wait only reports that the row
        // is there.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * After the click, the always-true wait gives any work the click queued a pass.
     */
    static void clickRow(View root, int id, int pos) {
        row(root, id, pos).performClick();
        TestServer.waitFor(() -> true);
    }

    @Test
    public void invoiceTwoPaidOrders() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000016");
        // The two amounts are chosen so that their sum is fractional: 30 + 20.5 = 50.5. Each order
        // has no lawyer, and the paid amount is parsed from the same string.
        for (String pay : new String[]{"30", "20.5"}) {
            Map<String, Object> o = st.createOrder(mb, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), null, pay, null);
            st.paid(o, Double.parseDouble(pay)); // the provider's report, given by the test
        }
        MoneyInvoiceInfoActivity info = Robolectric.buildActivity(MoneyInvoiceInfoActivity.class).setup().get();
        clickRow(info.getWindow().getDecorView(), R.id.rv_invoice, 0);
        clickRow(info.getWindow().getDecorView(), R.id.rv_invoice, 1);
        assertEquals("50.5", ((TextView) info.findViewById(R.id.tv_allmoney)).getText().toString());
        info.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        // The amount travels as a float extra, so it is compared with a tolerance of 0.001.
        assertEquals(50.5f, next.getFloatExtra("money", 0), 0.001);

        MoneyInvoiceSubmitActivity sub = Robolectric.buildActivity(MoneyInvoiceSubmitActivity.class, next).setup().get();
        ((TextView) sub.findViewById(R.id.et_invoice_head)).setText("某某公司");
        ((TextView) sub.findViewById(R.id.et_addressee)).setText("张三");
        ((TextView) sub.findViewById(R.id.et_detail_address)).setText("某路1号");
        sub.findViewById(R.id.tv_submit).performClick();
        // The first submit happens before any region is picked, so only the region check fails.
        assertEquals("省市区地址未选择！", ShadowToast.getTextOfLatestToast());
        sub.findViewById(R.id.rl_city).performClick();
        TestServer.waitFor(() -> true);
        // The region picker is the first fragment on the screen, and its three lists live in the
        // dialog's window rather than in the activity's views.
        View dialog = ((DialogFragment) sub.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        // Picking province 2, city 1 and county 0 gives the text "山东省 青岛市 市南区" shown below.
        clickRow(dialog, R.id.rv_province, 2);
        clickRow(dialog, R.id.rv_city, 1);
        clickRow(dialog, R.id.rv_county, 0);
        assertEquals("山东省 青岛市 市南区", ((TextView) sub.findViewById(R.id.tv_address)).getText().toString());
        // The wait is longer than the 1.2 s within which a repeated tap is dropped, so this second
        // submit is not ignored.
        Thread.sleep(1300);
        sub.findViewById(R.id.tv_submit).performClick();
        // Submitting successfully finishes the screen, after which the stored invoice must hold
        // the full 50.5.
        TestServer.waitFor(sub::isFinishing);
        assertEquals(50.5, (double) st.invoices.get(0).get("InvoiceMoney"), 0.001);

        MoneyInvoiceRecordActivity rec = Robolectric.buildActivity(MoneyInvoiceRecordActivity.class).setup().get();
        // The tvDef view in row 0 of the record list opens the invoice details, which are built
        // from the intent it started.
        row(rec.getWindow().getDecorView(), R.id.rv_invoice, 0).findViewById(R.id.tvDef).performClick();
        MoneyInvoiceDetailsActivity det = Robolectric.buildActivity(MoneyInvoiceDetailsActivity.class, shadowOf(rec).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "待开票".equals(((TextView) det.findViewById(R.id.tvStatue)).getText().toString()));
        assertEquals("山东省 青岛市 市南区", ((TextView) det.findViewById(R.id.tvCity)).getText().toString());
    }

    @Test
    public void decimalAmountsAddUpExactly() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000216");
        // 19.9 + 39.9 = 59.8; both the total on screen and the float extra passed on must read
        // exactly "59.8", with no binary rounding digits.
        for (String pay : new String[]{"19.9", "39.9"}) {
            st.paid(st.createOrder(mb, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), null, pay, null), Double.parseDouble(pay));
        }
        MoneyInvoiceInfoActivity info = Robolectric.buildActivity(MoneyInvoiceInfoActivity.class).setup().get();
        TestServer.tap(row(info.getWindow().getDecorView(), R.id.rv_invoice, 0));
        TestServer.tap(row(info.getWindow().getDecorView(), R.id.rv_invoice, 1));
        assertEquals("59.8", ((TextView) info.findViewById(R.id.tv_allmoney)).getText().toString());
        TestServer.tap(info.findViewById(R.id.tv_next));
        assertEquals("59.8", String.valueOf(shadowOf(info).getNextStartedActivity().getFloatExtra("money", 0)));
    }
}
