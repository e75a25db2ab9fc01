package com.ralvodor.android.kehu.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.ui.activity.conversation.ConToEvaluateActivity;
import com.ralvodor.android.kehu.ui.view.dialog.AlertEvaluationSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.State;

/** J12: a served order → MyNewOrderListActivity → ConToEvaluateActivity → commitComment → AlertEvaluationSuccess. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    @Test
    public void aServedOrderIsEvaluated() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = TestServer.login("13800000121");
        Map<String, Object> o = st.createOrder(mb, st.product(Constant.dh), st.lawyer(OrderJobsTest.ZHANG), "30", null);
        st.paid(o, 30); // the provider's report, given by the test
        OrderJobsTest.lawyer("take", "OrderGuid", o.get("OrderGuid"));
        OrderJobsTest.lawyer("end", "OrderGuid", o.get("OrderGuid"));

        MyNewOrderListActivity list = Robolectric.buildActivity(MyNewOrderListActivity.class,
                new Intent().putExtra("lawyerId", OrderJobsTest.ZHANG).putExtra("lawyerName", "张明")).setup().get();
        OrderJobsTest.clickRow(list.getWindow().getDecorView(), R.id.rvAllOrder, 0);
        RecyclerView rv = list.findViewById(R.id.rvAllOrder);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContent).performClick();
        list.findViewById(R.id.tvNextStep).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(o.get("OrderGuid"), next.getStringExtra("OrderGuid"));

        ConToEvaluateActivity ev = Robolectric.buildActivity(ConToEvaluateActivity.class, next).setup().get();
        TestServer.waitFor(() -> true);
        ((TextView) ev.findViewById(R.id.et_content)).setText("解答清楚");
        ev.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> ev.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertEvaluationSuccess));
        assertEquals("解答清楚", st.comments.get(0).get("CommentDes"));
        assertEquals(OrderJobsTest.ZHANG, st.comments.get(0).get("LawyerGuid"));
    }
}
