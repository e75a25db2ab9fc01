package com.ralvodor.android.kehu.ui.activity.home.customer;

import static com.ralvodor.android.kehu.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Map;

import stubserver.State;

/** J21: the customer-service centre, complaints about an order and feedback, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /** The host's media player: the entry sound (raw/abc.wav) plays as a device would play it. */
    @Before
    public void sound() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    static void pickType(int pos) {
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_items);
        lv.performItemClick(null, pos, pos);
    }

    @Test
    public void textComplaintAboutAnOrderIsCommitted() {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13901600001");
        Map<String, Object> o = st.createOrder(mb, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), null, "30", null);
        Activity c = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();
        c.findViewById(R.id.rl_customer_service_center_complain_lawyer).performClick();
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_select_way_complain_text).performClick();
        pop.findViewById(R.id.tv_select_way_complain_confirm).performClick();
        TestServer.waitFor(() -> true);
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(TextComplainActivity.class.getName(), next.getComponent().getClassName());
        Activity t = Robolectric.buildActivity(TextComplainActivity.class, next).setup().get();
        t.findViewById(R.id.rl_complain_select_type).performClick();
        pickType(1);
        t.findViewById(R.id.rl_complain_select_order).performClick();
        Intent sel = shadowOf(t).getNextStartedActivity();
        Activity s = Robolectric.buildActivity(SelectComplainOrderActivity.class, sel).setup().get();
        OrderJobsTest.clickRow(s.getWindow().getDecorView(), R.id.rvAllOrder, 0);
        shadowOf(t).receiveResult(sel, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("订单编号:" + o.get("OrderNum"), ((TextView) t.findViewById(R.id.tv_complain_select_order)).getText().toString());
        ((EditText) t.findViewById(R.id.et_complain_content)).setText("律师一直没有回复");
        t.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(t::isFinishing);
        Map<String, Object> x = st.complaints.get(0);
        assertEquals(o.get("OrderGuid"), x.get("OrderGuid"));
        assertEquals("2D4A3FB3-173B-48BC-A9D6-9ACF5E2BA73E", x.get("ComplainType"));
    }
}
