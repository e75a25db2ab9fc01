/*
 * Robolectric tests of the case confirmation screen, backed by the stub server's shared State.
 * open() logs a member in, has the stub lawyer submit a case through OrderJobsTest.lawyer, and
 * builds CaseCheckActivity with a CaseDebt linked to that new case. last() returns the newest
 * fragment as a dialog so a test can press each dialog's buttons in turn. One test follows the
 * chat's case card to the screen and checks what it carries; the others confirm or cancel the case
 * and read the outcome from the started intent or from the stub state.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallTest;
import com.ralvodor.android.kehu.model.CaseOrder.CaseDebt;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stubserver.State;

/** The case card in the chat opens CaseCheckActivity: confirm → the cashier with paytype 09; cancel with a reason → cancelOrderCase. */
@RunWith(RobolectricTestRunner.class)
public class CaseCheckTest {

    /** The screen as the chat's case card opens it, for a case the lawyer submits. */
    static CaseCheckActivity open(String phone) throws Exception {
        // The stub appends each new case to st.cases, so after lawyer() returns, the last entry is
        // the case submitted here.
        State st = TestServer.get().state;
        Map<String, Object> mb = TestServer.login(phone);
        OrderJobsTest.lawyer("case", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", mb.get("MemberGuid"), "CaseTitle", "借贷", "price", "500");
        CaseDebt c = new CaseDebt("1", "1", "1", "30000", "转账", "北京");
        c.setCaseTitle("借贷");
        // Gives the screen's CaseDebt the guid of the case the stub just stored, so actions on the
        // screen reach that case.
        c.setCaseGuid((String) st.cases.get(st.cases.size() - 1).get("CaseGuid"));
        CaseCheckActivity a = Robolectric.buildActivity(CaseCheckActivity.class, new Intent().putExtra("case", c).putExtra("lawyerName", "张")).setup().get();
        // A real half-second sleep, then one pass through TestServer.waitFor with a condition that
        // is already true, give the screen's start-up request time to complete before the caller
        // acts.
        Thread.sleep(500);
        TestServer.waitFor(() -> true);
        return a;
    }

    /**
     * Assumes the most recently added fragment is the dialog just opened; the cast throws
     * ClassCastException if it is some other fragment, and fs.get throws when there are no
     * fragments.
     */
    static DialogFragment last(CaseCheckActivity a) {
        TestServer.waitFor(() -> true);
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        return (DialogFragment) fs.get(fs.size() - 1);
    }

    @Test
    public void theCaseCardInTheChatOpensTheCase() throws Exception {
        State st = TestServer.get().state;
        // Looks up the stored member record for the IM id that RtcVideoCallTest.member(1) returns,
        // so the case below is filed for the member the chat is logged in as.
        Map<String, Object> mb = st.memberByThirdId(RtcVideoCallTest.member(1));
        ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, ChatActivityTest.chat()).setup();
        ChatActivity a = c.get();
        // The chat counts as ready once the unlock bar is visible; only then does the lawyer send
        // the case.
        TestServer.waitFor(() -> a.findViewById(R.id.rl_unlock).getVisibility() == View.VISIBLE);
        OrderJobsTest.lawyer("case", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", mb.get("MemberGuid"), "CaseTitle", "借贷", "Money", "30000", "price", "500");
        // The case card has arrived once its check link exists in some row of the chat list.
        TestServer.waitFor(() -> a.findViewById(R.id.lv_chat).findViewById(R.id.tv_check) != null);
        a.findViewById(R.id.lv_chat).findViewById(R.id.tv_check).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // The chat is torn down before the next screen is built from the captured intent, so only
        // one activity stays live.
        c.pause().stop().destroy();
        CaseDebt shown = (CaseDebt) open.getSerializableExtra("case");
        assertEquals(st.cases.get(st.cases.size() - 1).get("CaseGuid"), shown.getCaseGuid());
        // The amount travels inside the serialized CaseDebt and must come back as its value at
        // index 3.
        assertEquals("30000", shown.getValue(3));
        CaseCheckActivity check = Robolectric.buildActivity(CaseCheckActivity.class, open).setup().get();
        TestServer.waitFor(() -> ChatActivityTest.shows(check.getWindow().getDecorView(), "30000"));
    }

    @Test
    public void confirmingAPayableCaseOpensTheCashier() throws Exception {
        // Each test uses its own phone number so that its member and cases stay apart from the
        // other tests sharing the same stub state.
        CaseCheckActivity a = open("13800000131");
        a.findViewById(R.id.tvCommit).performClick();
        // The commit click opens a confirmation dialog, and its right-hand button accepts and
        // starts the cashier.
        last(a).getDialog().findViewById(R.id.tv_right).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("09", pay.getStringExtra("paytype"));
    }

    @Test
    public void cancellingWithAReasonCancelsTheCase() throws Exception {
        CaseCheckActivity a = open("13800000132");
        a.findViewById(R.id.tvCancel).performClick();
        ListView lv = last(a).getDialog().findViewById(R.id.list_view);
        // Picks the reason at position 2 by passing a freshly built row view for it, so the list's
        // item listener handles it like a tap on that row.
        lv.performItemClick(lv.getAdapter().getView(2, null, lv), 2, 2);
        // The reason dialog is confirmed, and then the right button of the dialog that follows
        // accepts; last() is called again for each step because each step adds a new dialog
        // fragment.
        last(a).getDialog().findViewById(R.id.tv_ensure).performClick();
        last(a).getDialog().findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(a::isFinishing);
        // The chosen reason must end up as the Remark of the newest stored case.
        assertEquals("仅咨询", TestServer.get().state.cases.get(TestServer.get().state.cases.size() - 1).get("Remark"));
    }
}
