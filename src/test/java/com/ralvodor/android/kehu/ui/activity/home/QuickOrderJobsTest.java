package com.ralvodor.android.kehu.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.AppLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.State;
import stubserver.StubServer;

/** J4 quick consultation, J5 document order and J7 the cashier, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderJobsTest {

    static Map<String, Object> login(String mobile) {
        State st = TestServer.get().state;
        Map<String, Object> mb = st.createMember(mobile, null, null, null);
        AppContext.instance().saveAppLoginInfo(StubServer.GSON.fromJson(StubServer.GSON.toJson(st.login(mb)), AppLoginBean.class));
        return mb;
    }

    static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** J4: a text question of a chosen type goes through the system's pick to the cashier. */
    @Test
    public void quickTextConsultationReachesTheCashier() {
        login("13900000041");
        Activity step = Robolectric.buildActivity(QuickConsultationStepActivity.class,
                new Intent().putExtra("type", "text")).setup().get();
        RecyclerView rv = step.findViewById(R.id.rv_quick_type);
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.waitFor(() -> step.findViewById(R.id.et_description) != null);
        ((EditText) step.findViewById(R.id.et_description)).setText("房东不退押金怎么办呢？");
        step.findViewById(R.id.tv_next_step).performClick();
        Intent pick = next(step);
        assertEquals(QuickSelectLawyerActivity.class.getName(), pick.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(QuickSelectLawyerActivity.class, pick).setup().get();
        select.findViewById(R.id.tv_submit).performClick();
        Intent cashier = next(select);
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("9.9", cashier.getStringExtra("OrderNeedPay"));
    }
}
