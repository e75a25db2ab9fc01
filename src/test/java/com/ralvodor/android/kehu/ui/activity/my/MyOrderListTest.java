package com.ralvodor.android.kehu.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.model.MyOrdersBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** J11: MyOrderListActivity's first tab lists the member's orders; a document order opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListTest {

    @Test
    public void aDocumentOrderIsListedAndOpensItsDetail() throws Exception {
        Map<String, Object> mb = TestServer.login("13800000111");
        OrderJobsTest.lawyer("quote", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", mb.get("MemberGuid"), "ProductGuid", Constant.wsdx, "money", "99");
        Map<String, Object> o = TestServer.get().state.ordersOf((String) mb.get("MemberGuid")).get(0);
        MyOrderListActivity a = Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra(IntentKey.parentPage, "MyFragment")).setup().get();
        OrderJobsTest.clickRow(a.getWindow().getDecorView(), R.id.rv_all_order, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(o.get("OrderGuid"), ((MyOrdersBean.MyOrdersDtBean) next.getSerializableExtra("MyOrdersBean")).getOrderGuid());
    }
}
