/*
 * Tests for the membership purchase record and the coupon screens against the stub server; first
 * rows are read through MoneyInvoiceTest.row. Each test logs a member in, shapes the State (an
 * order marked paid, a coupon's end date moved into the past), builds the screen and reads its
 * first row. The tests rely on the member's coupons in State keeping a fixed order: index 1 is the
 * one made to expire, and index 0 is the one the cashier returns.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;
import static com.ralvodor.android.kehu.ui.activity.my.MoneyInvoiceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.adapter.TabLayoutAdapter;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.State;

/** The membership record (getMemberAssociatorOrderList); coupons: MyCouponActivity's tabs, rules and use, the older screens (getYhList). */
@RunWith(RobolectricTestRunner.class)
public class VipAndCouponRecordTest {

    static String rowText(Activity a, int list, int id) {
        // Reads view id in row 0 of list, searched from the window's decor view.
        return ((TextView) row(a.getWindow().getDecorView(), list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void paidMembershipIsListed() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000017");
        // A membership product order at 19.9, created directly in State.
        Map<String, Object> o = st.createOrder(mb, st.product("b37dd79a-a6ae-40e6-a632-239af5fd3b35"), null, "19.9", null);
        st.paid(o, 19.9); // the provider's report, given by the test
        Activity a = Robolectric.buildActivity(MyVipRecordActivity.class).setup().get();
        // Only the first row is read, so the paid order must be first in the record list.
        assertEquals("会员-1个月", rowText(a, R.id.rv_all_order, R.id.tvProductTitle));
    }

    @Test
    public void expiredCouponShowsAmongOverdue() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000015");
        // The member's second coupon is given a past end date, so it moves to the overdue list.
        st.where(st.coupons, c -> State.same(c.get("MemberGuid"), mb.get("MemberGuid"))).get(1).put("EndDate", "2020-01-01");
        Activity a = Robolectric.buildActivity(MoneyCouponOverdueActivity.class).setup().get();
        assertEquals("会员首单特惠券", rowText(a, R.id.rvCoupon, R.id.tv_coupon_name));
    }

    @Test
    public void myCouponsSplitUsableFromExpiredShowTheRulesAndUseATextCoupon() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000022");
        st.where(st.coupons, c -> State.same(c.get("MemberGuid"), mb.get("MemberGuid"))).get(1).put("EndDate", "2020-01-01");
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ViewPager vp = a.findViewById(R.id.viewPager);
        // Both fragments are taken from the pager's adapter: index 0 is usable coupons and index 1
        // is expired ones.
        Fragment usable = ((TabLayoutAdapter) vp.getAdapter()).getItem(0), expired = ((TabLayoutAdapter) vp.getAdapter()).getItem(1);
        // The expired page is off screen, so this waits until the ViewPager has created its view.
        TestServer.waitFor(() -> expired.getView() != null);
        assertEquals("会员首单特惠券", ((TextView) row(expired.getView(), R.id.recycle_view, 0).findViewById(R.id.tv_coupon_name)).getText().toString());
        assertEquals("新人图文咨询券", ((TextView) row(usable.getView(), R.id.recycle_view, 0).findViewById(R.id.tv_coupon_name)).getText().toString());
        // Exactly one usable row remains, so the expired coupon was moved out of this list, not
        // shown in both.
        assertEquals(1, ((RecyclerView) usable.getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        a.findViewById(R.id.tvRule).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(TestServer.get().baseUrl() + "page/coupon_rules", rules.getStringExtra("url"));

        // Using the text-consultation coupon starts its consultation screen.
        row(usable.getView(), R.id.recycle_view, 0).findViewById(R.id.tvIsUsed).performClick();
        // Read without waiting, so the start happens during the click itself.
        Intent use = shadowOf(a).getNextStartedActivity();
        assertEquals(QuickConsultationStepActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("text", use.getStringExtra("type"));
        // The coupon screen closes itself after starting the consultation.
        assertTrue(a.isFinishing());
    }

    @Test
    public void theCashierPicksACouponFromTheOlderList() {
        Map<String, Object> mb = login("13800000023");
        // The "cashier" extra puts the older coupon list into pick mode for a "文字" order.
        Activity a = Robolectric.buildActivity(MoneyCouponActivity.class, new Intent().putExtra("cashier", "cashier").putExtra("type", "文字")).setup().get();
        row(a.getWindow().getDecorView(), R.id.rvCoupon, 0).findViewById(R.id.rlRightBg).performClick();
        // Tapping a row sets RESULT_OK, and the YhGuid extra holds the member's first coupon as
        // listed in State.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        State st = TestServer.get().state;
        assertEquals(st.where(st.coupons, c -> State.same(c.get("MemberGuid"), mb.get("MemberGuid"))).get(0).get("YhGuid"), shadowOf(a).getResultIntent().getStringExtra("YhGuid"));
    }
}
