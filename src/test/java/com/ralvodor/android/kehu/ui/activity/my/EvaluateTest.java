/*
 * Robolectric tests take a member through evaluating a finished consultation order, with the stub
 * server behind TestServer as the other side. Each test logs in its own phone, creates an order in
 * the server's State, reports it paid, and has the lawyer take and then end it through
 * OrderJobsTest.lawyer. The first test follows the order from MyNewOrderListActivity into
 * ConToEvaluateActivity, then checks the saved evaluation on the lawyer's card and in
 * MyOrderListActivity, and checks that a second evaluation is refused. The second test finishes
 * the order while the list is already open and checks that resuming the screen lets it be chosen.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivityTest;
import com.ralvodor.android.kehu.ui.activity.conversation.ConToEvaluateActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.view.dialog.AlertEvaluationSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.State;

/** A served order → MyNewOrderListActivity → ConToEvaluateActivity → commitComment → AlertEvaluationSuccess → the lawyer's card; viewing an evaluation. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    @Test
    public void aServedOrderIsEvaluated() throws Exception {
        // The test writes orders and payments straight into the server's state rather than going
        // through the app's payment screens.
        State st = TestServer.get().state;
        // A phone of its own gives this member an order history that holds only the order created
        // below.
        Map<String, Object> mb = TestServer.login("13800000121");
        // The order is for the Constant.dh product, is assigned to lawyer ZHANG and carries the
        // amount "30"; the last argument is left null.
        Map<String, Object> o = st.createOrder(mb, st.product(Constant.dh), st.lawyer(OrderJobsTest.ZHANG), "30", null);
        st.paid(o, 30); // the provider's report, given by the test
        // Taking and then ending the order on the lawyer's side leaves it finished, which is the
        // state in which the member may evaluate it.
        OrderJobsTest.lawyer("take", "OrderGuid", o.get("OrderGuid"));
        OrderJobsTest.lawyer("end", "OrderGuid", o.get("OrderGuid"));

        // The lawyerId and lawyerName extras choose which lawyer's orders the screen lists, so row
        // 0 is the order created above.
        MyNewOrderListActivity list = Robolectric.buildActivity(MyNewOrderListActivity.class,
                new Intent().putExtra("lawyerId", OrderJobsTest.ZHANG).putExtra("lawyerName", "张明")).setup().get();
        OrderJobsTest.clickRow(list.getWindow().getDecorView(), R.id.rvAllOrder, 0);
        RecyclerView rv = list.findViewById(R.id.rvAllOrder);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContent).performClick();
        // The intent for the next screen must carry the OrderGuid of the chosen order, which ties
        // the evaluation to it.
        TestServer.tap(list.findViewById(R.id.tvNextStep));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(o.get("OrderGuid"), next.getStringExtra("OrderGuid"));

        // The evaluation screen is built from the very intent the list started, so it receives the
        // same extras.
        ConToEvaluateActivity ev = Robolectric.buildActivity(ConToEvaluateActivity.class, next).setup().get();
        // The always-true condition only gives queued work a single pass of TestServer.waitFor
        // before the form is filled in.
        TestServer.waitFor(() -> true);
        ((TextView) ev.findViewById(R.id.et_content)).setText("解答清楚");
        // The tag view is kept so that its text can be compared later with the impression shown on
        // the card and in the order list.
        TextView tag = ev.findViewById(R.id.tv_tag2);
        tag.performClick();
        ev.findViewById(R.id.tv_submit).performClick();
        // A successful submit is judged by an AlertEvaluationSuccess fragment being attached to
        // the screen.
        TestServer.waitFor(() -> ev.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertEvaluationSuccess));

        // the evaluation, with its impression, shows on the lawyer's card and under my order's "view evaluation"
        View card = Robolectric.buildActivity(LawyerBusinessCardActivity.class, new Intent().putExtra("LawyerGuid", OrderJobsTest.ZHANG)).setup().get().findViewById(R.id.rv_comment);
        // The wait ends once the comment list shows the content; after that, the chosen tag's text
        // must be shown as well.
        TestServer.waitFor(() -> ChatActivityTest.shows(card, "解答清楚"));
        assertTrue(ChatActivityTest.shows(card, tag.getText().toString()));
        // This order list is opened without extras, and its row 0 is the order that was just
        // evaluated.
        View orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get().getWindow().getDecorView();
        MoneyInvoiceTest.row(orders, R.id.rv_all_order, 0).findViewById(R.id.rl_view_evaluate).performClick();
        TestServer.waitFor(() -> ChatActivityTest.shows(MoneyInvoiceTest.row(orders, R.id.rv_all_order, 0), "解答清楚"));
        // After "view evaluation" is opened, tv1 in the row shows the chosen tag.
        assertEquals(tag.getText().toString(), ((TextView) MoneyInvoiceTest.row(orders, R.id.rv_all_order, 0).findViewById(R.id.tv1)).getText().toString());

        // a second evaluation of the order is refused with the server's reason
        ConToEvaluateActivity again = Robolectric.buildActivity(ConToEvaluateActivity.class, next).setup().get();
        // The same OrderGuid is submitted again, this time with no text and no tag set.
        again.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, no success dialog may appear for the refused evaluation.
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AlertEvaluationSuccess));
    }

    @Test
    public void anOrderServedMeanwhileCanBeChosenOnReturn() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = TestServer.login("13800000122");
        Map<String, Object> o = st.createOrder(mb, st.product(Constant.dh), st.lawyer(OrderJobsTest.ZHANG), "30", null);
        ActivityController<MyNewOrderListActivity> c = Robolectric.buildActivity(MyNewOrderListActivity.class,
                new Intent().putExtra("lawyerId", OrderJobsTest.ZHANG).putExtra("lawyerName", "张明")).setup();
        // While the order is only created and unpaid, the bottom bar with the next step stays
        // hidden.
        TestServer.waitFor(() -> c.get().findViewById(R.id.rlBottom).getVisibility() == View.GONE); // nothing to evaluate yet
        // The order is paid, taken and ended while the list is already on screen, so the list's
        // first load cannot contain it.
        st.paid(o, 30);
        OrderJobsTest.lawyer("take", "OrderGuid", o.get("OrderGuid"));
        OrderJobsTest.lawyer("end", "OrderGuid", o.get("OrderGuid"));
        // Pausing and resuming the activity is what gives the list its chance to reload and pick
        // up the finished order.
        c.pause().resume();
        // The returned row is not used; the call only waits until row 0 appears after the reload.
        MoneyInvoiceTest.row(c.get().getWindow().getDecorView(), R.id.rvAllOrder, 0);
        TestServer.tap(c.get().findViewById(R.id.tvNextStep));
        assertEquals(o.get("OrderGuid"), shadowOf(c.get()).getNextStartedActivity().getStringExtra("OrderGuid"));
    }
}
