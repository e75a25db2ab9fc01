/*
 * Robolectric tests cover the member's order list, whose ViewPager holds five tabs: all orders,
 * then waiting, in service, finished and cancelled. Each test builds orders in the server's State,
 * moves them on through lawyer calls in OrderJobsTest, and then opens MyOrderListActivity. tab()
 * shows a tab and waits until its list has data, while list() and state() read that tab's adapter
 * data and a row's state text. The tests check opening an order's detail, the split of orders
 * across the tabs, cancelling, and opening a delivered document.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.adapter.TabLayoutAdapter;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.ui.activity.FileReaderViewActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ConToEvaluateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.State;

/** MyOrderListActivity's five tabs by state; a document order opens its detail; cancel; a delivered document opens. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListTest {

    static MyOrderListActivity open() {
        // The parentPage extra says the list was opened from MyFragment.
        return Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra(IntentKey.parentPage, "MyFragment")).setup().get();
    }

    /** Tab i's fragment, once its list has loaded. */
    static Fragment tab(MyOrderListActivity a, int i) {
        ViewPager vp = a.findViewById(R.id.viewPager);
        // The page is made current before its fragment is read from the adapter. The wait only
        // ends once the list is non-empty, so a tab that stays empty never satisfies it.
        vp.setCurrentItem(i);
        Fragment f = ((TabLayoutAdapter) vp.getAdapter()).getItem(i);
        TestServer.waitFor(() -> f.getView() != null && !list(f).isEmpty());
        return f;
    }

    /** The orders the tab lists. */
    static java.util.List<?> list(Fragment f) {
        // The data comes from the adapter and not from the views, so it also counts orders that
        // are off screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.rv_all_order)).getAdapter()).getData();
    }

    static String state(Fragment f, int pos) {
        return ((TextView) MoneyInvoiceTest.row(f.getView(), R.id.rv_all_order, pos).findViewById(R.id.tv_order_state)).getText().toString();
    }

    @Test
    public void aDocumentOrderIsListedAndOpensItsDetail() throws Exception {
        Map<String, Object> mb = TestServer.login("13800000111");
        // A lawyer's quote creates an order for the Constant.wsdx product at 99, and the member's
        // first order in State is that order.
        OrderJobsTest.lawyer("quote", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", mb.get("MemberGuid"), "ProductGuid", Constant.wsdx, "money", "99");
        Map<String, Object> o = TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0);
        MyOrderListActivity a = open();
        OrderJobsTest.clickRow(a.getWindow().getDecorView(), R.id.rv_all_order, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole order as a serializable
        // MyOrdersBean.MyOrdersDtBean, whose OrderGuid must match the created order.
        assertEquals(o.get("OrderGuid"), ((MyOrdersBean.MyOrdersDtBean) next.getSerializableExtra("MyOrdersBean")).getOrderGuid());
    }

    @Test
    public void eachTabListsTheOrdersInItsState() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = TestServer.login("13800000112");
        String[] products = {Constant.wz, Constant.dh, Constant.video, Constant.wz};
        Map<String, Object>[] o = new Map[4];
        for (int i = 0; i < 4; i++) {
            // Only orders 1 and 2 are assigned to ZHANG, and only the first three are paid. Order
            // 3 stays unpaid until it is set cancelled below.
            o[i] = st.createOrder(mb, st.product(products[i]), i == 1 || i == 2 ? st.lawyer(OrderJobsTest.ZHANG) : null, "30", null);
            if (i < 3) st.paid(o[i], 30); // the provider's report, given by the test
        }
        // Order 0 is left waiting, order 1 is taken and in service, and order 2 is taken and
        // ended, so orders 0 to 3 end up in tabs 1 to 4 in turn.
        OrderJobsTest.lawyer("take", "OrderGuid", o[1].get("OrderGuid"));
        OrderJobsTest.lawyer("take", "OrderGuid", o[2].get("OrderGuid"));
        OrderJobsTest.lawyer("end", "OrderGuid", o[2].get("OrderGuid"));
        State.setState(o[3], State.YQX, "已取消"); // cancelled by the service

        MyOrderListActivity a = open();
        // Tab 0 lists all four orders whatever their state.
        assertEquals(4, list(tab(a, 0)).size());
        String[] shown = {"待接单", "服务中", "已完成", "已取消"};
        for (int i = 1; i <= 4; i++) {
            Fragment f = tab(a, i);
            assertEquals(shown[i - 1], state(f, 0));
            assertEquals(1, list(f).size());
        }
        // a finished order not yet evaluated offers the evaluation
        MoneyInvoiceTest.row(tab(a, 3).getView(), R.id.rv_all_order, 0).findViewById(R.id.rl_go_evaluate).performClick();
        Intent ev = shadowOf(a).getNextStartedActivity();
        assertEquals(ConToEvaluateActivity.class.getName(), ev.getComponent().getClassName());
        assertEquals(o[2].get("OrderGuid"), ev.getStringExtra("OrderGuid"));
    }

    @Test
    public void aWaitingOrderIsCancelledAndATakenOneRefused() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = TestServer.login("13800000113");
        // Both orders are paid for the Constant.wz product with no lawyer, so both start out in
        // the waiting tab.
        Map<String, Object> taken = st.createOrder(mb, st.product(Constant.wz), null, "30", null), waiting = st.createOrder(mb, st.product(Constant.wz), null, "30", null);
        st.paid(taken, 30); // the provider's reports, given by the test
        st.paid(waiting, 30);
        MyOrderListActivity a = open();
        Fragment f = tab(a, 1);
        OrderJobsTest.lawyer("take", "OrderGuid", taken.get("OrderGuid"), "LawyerGuid", OrderJobsTest.ZHANG); // after the list has loaded

        // Row 1 is the order the lawyer took, as the refusal toast shows. The screen still lists
        // it as waiting, because the take came after the list loaded.
        MoneyInvoiceTest.row(f.getView(), R.id.rv_all_order, 1).findViewById(R.id.rl_cancel_myorder).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("律师已接单，订单不能取消", ShadowToast.getTextOfLatestToast());
        assertTrue(f.getChildFragmentManager().getFragments().isEmpty()); // no confirmation asked

        MoneyInvoiceTest.row(f.getView(), R.id.rv_all_order, 0).findViewById(R.id.rl_cancel_myorder).performClick();
        // Cancelling a waiting order first attaches a confirmation dialog as a child fragment, and
        // ll_right in that dialog confirms the cancel.
        TestServer.waitFor(() -> !f.getChildFragmentManager().getFragments().isEmpty());
        ((DialogFragment) f.getChildFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.ll_right).performClick();
        TestServer.waitFor(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel reaches the server and the order's States becomes YQX.
        assertEquals(State.YQX, waiting.get("States"));
        TestServer.waitFor(() -> list(f).isEmpty()); // neither waits any more
    }

    @Test
    public void aDeliveredDocumentIsDownloadedAndOpened() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = TestServer.login("13800000114");
        // The document order is paid at 99 and taken; the lawyer then delivers a FileUrl that
        // points at the upload path on the stub server, where the uploads map holds the file's
        // bytes.
        Map<String, Object> o = st.createOrder(mb, st.product(Constant.wsdx), st.lawyer(OrderJobsTest.ZHANG), "99", null);
        st.paid(o, 99); // the provider's report, given by the test
        OrderJobsTest.lawyer("take", "OrderGuid", o.get("OrderGuid"));
        st.uploads.put("complaint.txt", "起诉状正文".getBytes(StandardCharsets.UTF_8));
        OrderJobsTest.lawyer("deliver", "OrderGuid", o.get("OrderGuid"), "FileUrl", TestServer.get().baseUrl() + "upload/complaint.txt", "FileName", "complaint.txt");
        // The downloader has to be bound before the list is opened, since opening the document
        // goes through it.
        TestServer.bindDownloader();

        MyOrderListActivity a = open();
        // Tab 2 lists orders in service, and the delivered document order is still in that tab.
        MoneyInvoiceTest.row(tab(a, 2).getView(), R.id.rv_all_order, 0).findViewById(R.id.rl_look_document).performClick();
        TestServer.waitFor(() -> { // the downloader hands its report over after a short delay
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        FileReaderViewActivity r = Robolectric.buildActivity(FileReaderViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The stored file has no trailing newline, yet the text shown by the reader ends with one.
        assertEquals("起诉状正文\n", ((TextView) r.findViewById(R.id.textView)).getText().toString());
    }
}
