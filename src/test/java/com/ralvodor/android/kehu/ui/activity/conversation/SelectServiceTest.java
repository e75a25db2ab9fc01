/*
 * These tests cover SelectServiceActivity against the test server. Buying the first service must
 * create an order and open the cashier with it, and the number of services offered depends on the
 * lawyer.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import static com.ralvodor.android.kehu.TestServer.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** A directional order from a lawyer's card: SelectServiceActivity → productInfo → getDirectionalOrder → the cashier with the order made. */
@RunWith(RobolectricTestRunner.class)
public class SelectServiceTest {

    @Test
    public void buyingTheFirstServiceOpensTheCashierWithItsOrder() throws Exception {
        Map<String, Object> mb = TestServer.login("13800000061");
        SelectServiceActivity a = Robolectric.buildActivity(SelectServiceActivity.class, new Intent().putExtra("LawyerGuid", OrderJobsTest.ZHANG)
                .putExtra("LawyerName", "张明").putExtra(IntentKey.parentPage, "LawyerBusinessCardActivity")).setup().get();
        // Chooses the first service row before paying.
        OrderJobsTest.clickRow(a.getWindow().getDecorView(), R.id.rv_service, 0);
        tap(a.findViewById(R.id.tv_pay));
        // Polls until the screen starts another activity, then takes that intent.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        // The cashier gets the order the server recorded for this member.
        assertEquals(TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0).get("OrderGuid"), pay.getStringExtra("OrderGuid"));
        // Orders from this screen reach the cashier with paytype "04".
        assertEquals("04", pay.getStringExtra("paytype"));
    }

    /**
     * Opens the screen for a lawyer and returns how many service rows it lists.
     */
    static int services(String lawyerGuid) {
        SelectServiceActivity a = Robolectric.buildActivity(SelectServiceActivity.class, new Intent().putExtra("LawyerGuid", lawyerGuid)
                .putExtra("LawyerName", "律师")).setup().get();
        // tv_need gets its text from the same server reply that fills the list, so a non-empty
        // label means the rows are in.
        TestServer.waitFor(() -> ((TextView) a.findViewById(R.id.tv_need)).getText().length() > 0);
        return ((RecyclerView) a.findViewById(R.id.rv_service)).getAdapter().getItemCount();
    }

    @Test
    public void aLawyerWhoMayDoVideoOffersFourServicesAnyOtherThree() {
        TestServer.login("13800000622");
        assertEquals(4, services(OrderJobsTest.ZHANG));
        // The other lawyer's list lacks the video service, leaving three rows.
        assertEquals(3, services("5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7703"));
    }
}
