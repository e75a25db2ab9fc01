package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;
import static com.ralvodor.android.kehu.ui.activity.my.MoneyInvoiceTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.State;

/** J17 membership record (getMemberAssociatorOrderList) and J15's older screen of spent coupons (getYhList used=1). */
@RunWith(RobolectricTestRunner.class)
public class VipAndCouponRecordTest {

    static String rowText(Activity a, int list, int id) {
        return ((TextView) row(a.getWindow().getDecorView(), list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void paidMembershipIsListed() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000017");
        Map<String, Object> o = st.createOrder(mb, st.product("b37dd79a-a6ae-40e6-a632-239af5fd3b35"), null, "19.9", null);
        st.paid(o, 19.9); // the provider's report, given by the test
        Activity a = Robolectric.buildActivity(MyVipRecordActivity.class).setup().get();
        assertEquals("会员-1个月", rowText(a, R.id.rv_all_order, R.id.tvProductTitle));
    }

    @Test
    public void expiredCouponShowsAmongOverdue() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000015");
        st.where(st.coupons, c -> State.same(c.get("MemberGuid"), mb.get("MemberGuid"))).get(1).put("EndDate", "2020-01-01");
        Activity a = Robolectric.buildActivity(MoneyCouponOverdueActivity.class).setup().get();
        assertEquals("会员首单特惠券", rowText(a, R.id.rvCoupon, R.id.tv_coupon_name));
    }
}
