package com.ralvodor.android.kehu.ui.activity.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** J6 from a lawyer's card: SelectServiceActivity → productInfo → getDirectionalOrder → the cashier with the order made. */
@RunWith(RobolectricTestRunner.class)
public class SelectServiceTest {

    @Test
    public void buyingTheFirstServiceOpensTheCashierWithItsOrder() throws Exception {
        Map<String, Object> mb = TestServer.login("13800000061");
        SelectServiceActivity a = Robolectric.buildActivity(SelectServiceActivity.class, new Intent().putExtra("LawyerGuid", OrderJobsTest.ZHANG)
                .putExtra("LawyerName", "张明").putExtra(IntentKey.parentPage, "LawyerBusinessCardActivity")).setup().get();
        OrderJobsTest.clickRow(a.getWindow().getDecorView(), R.id.rv_service, 0);
        a.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("OrderGuid"), pay.getStringExtra("OrderGuid"));
        assertEquals("04", pay.getStringExtra("paytype"));
    }
}
