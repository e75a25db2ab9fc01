/*
 * Drives the customer-service centre screens under Robolectric against the stub server.
 * TestServer.get().state is the shared record: each test seeds it (members, orders) and then reads
 * it back (complaints, feedbacks). Screens are chained by hand. A click records the next Intent,
 * the test builds that activity from it, and results come back through receiveResult, because no
 * activity here really starts another. pickType answers whichever popup list was shown last, so it
 * has to follow the click that opened that list. Assertions read the first complaint or feedback
 * held in the stub's lists.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import static com.ralvodor.android.kehu.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.FaqBean;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
import com.ralvodor.android.kehu.ui.activity.home.graduate.ClaimsPayTest;
import com.ralvodor.android.kehu.ui.activity.my.Member;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.State;

/** The customer-service centre, complaints about an order and feedback, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /** The host's media player: the entry sound (raw/abc.wav) plays as a device would play it. */
    @Before
    public void sound() {
        // Called only for its effect before any screen is built; the returned server is not kept
        // here.
        TestServer.get();
        // Answers every data source with a default MediaInfo, so the shadow player accepts
        // whatever source the entry sound is set to instead of treating it as unknown.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Clicks row pos in the list of the most recently shown popup window. That popup has to be the
     * type list just opened, and pos is passed as both position and id, with no row view.
     */
    static void pickType(int pos) {
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_items);
        lv.performItemClick(null, pos, pos);
    }

    /** The complaint popup's "text" → a type, one of the member's orders, text and pictures (deleting one from a full grid brings the add tile back) → commitComplain. */
    @Test
    public void textComplaintAboutAnOrderIsCommitted() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13901600001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One order on a catalogue product gives the order picker exactly one row for this member
        // to choose.
        Map<String, Object> o = st.createOrder(mb, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), null, "30", null);
        Activity c = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();
        // This row opens a popup of complaint ways; the text way is marked and then confirmed,
        // which queues the start of TextComplainActivity.
        c.findViewById(R.id.rl_customer_service_center_complain_lawyer).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_select_way_complain_text).performClick();
        pop.findViewById(R.id.tv_select_way_complain_confirm).performClick();
        // The condition is true from the start, so the wait ends at its first check.
        TestServer.waitFor(() -> true);
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(TextComplainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity t = Robolectric.buildActivity(TextComplainActivity.class, next).setup().get();
        t.findViewById(R.id.rl_complain_select_type).performClick();
        pickType(1);
        t.findViewById(R.id.rl_complain_select_order).performClick();
        // The order picker is started for a result, and the same Intent is handed back with that
        // result below so the request matches.
        Intent sel = shadowOf(t).getNextStartedActivity();
        Activity s = Robolectric.buildActivity(SelectComplainOrderActivity.class, sel).setup().get();
        OrderJobsTest.clickRow(s.getWindow().getDecorView(), R.id.rvAllOrder, 0);
        // Robolectric delivers no result between activities built apart. The picker's result code
        // and Intent are therefore passed to the complaint screen by hand, and the screen then
        // fills its order-number line.
        shadowOf(t).receiveResult(sel, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("订单编号:" + o.get("OrderNum"), ((TextView) t.findViewById(R.id.tv_complain_select_order)).getText().toString());
        ((EditText) t.findViewById(R.id.et_complain_content)).setText("律师一直没有回复");
        // Three pictures are the grid's cap, so the first count of three holds no add tile. After
        // the delete, the same count is two pictures plus the tile, which the submitted Pics list
        // of two confirms.
        ClaimsPayTest.pick(t, R.id.rv_complain_upload, 3);
        RecyclerView grid = t.findViewById(R.id.rv_complain_upload);
        assertEquals(3, grid.getAdapter().getItemCount()); // full: no add tile
        // Row 0 is a picture and not the add tile, because a full grid has no add tile.
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivDel).performClick();
        assertEquals(3, grid.getAdapter().getItemCount()); // two pictures and the add tile again
        t.findViewById(R.id.tv_confirm).performClick();
        // The screen finishes only after the commit is answered, so the stub's complaint list is
        // filled by the time this wait ends.
        TestServer.waitFor(t::isFinishing);
        Map<String, Object> x = st.complaints.get(0);
        assertEquals(o.get("OrderGuid"), x.get("OrderGuid"));
        // The stored type is the id the stub serves for row 1 of the type popup picked above.
        assertEquals("2D4A3FB3-173B-48BC-A9D6-9ACF5E2BA73E", x.get("ComplainType"));
        assertEquals(2, ((List<?>) x.get("Pics")).size());
    }

    /** Back on the order list while offline, the order still shown is the one a tap picks. */
    @Test
    public void anOrderShownAfterAnOfflineReturnIsPicked() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13901600003");
        Map<String, Object> o = st.createOrder(mb, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), null, "30", null);
        // setup() runs the whole start-up, which asks the stub for this member's orders.
        ActivityController<SelectComplainOrderActivity> c = Robolectric.buildActivity(SelectComplainOrderActivity.class).setup();
        RecyclerView rv = c.get().findViewById(R.id.rvAllOrder);
        // Once loaded, the list holds only the one order made above.
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        // A null active network makes the device look offline to any code that asks the
        // ConnectivityManager.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        c.pause().resume(); // the member leaves the screen and comes back
        // The tap has to pick the order still on screen, even if reloading on resume failed
        // offline. The result Intent carries the order number under orderId.
        OrderJobsTest.clickRow(c.get().getWindow().getDecorView(), R.id.rvAllOrder, 0);
        assertEquals(o.get("OrderNum"), shadowOf(c.get()).getResultIntent().getStringExtra("orderId"));
    }

    /** "咨询问题" leads to a text consultation and sets no type; without a type nothing is sent; with one the text and picture go out. */
    @Test
    public void feedbackNeedsATypeAndIsSentWithItsPicture() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13901600002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity c = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();
        c.findViewById(R.id.rl_customer_service_center_feedback_suggestion).performClick();
        // Feedback needs a member, logged in above; the centre's click queues
        // FeedbackSuggestionActivity, which is built here from that Intent.
        FragmentActivity f = Robolectric.buildActivity(FeedbackSuggestionActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        f.findViewById(R.id.llQuestionType).performClick();
        // Row 3 of the type list is the consultation entry. It starts a text consultation instead
        // of setting a type, which the refusal further down confirms.
        pickType(3);
        Intent q = shadowOf(f).getNextStartedActivity();
        assertEquals(QuickConsultationStepActivity.class.getName(), q.getComponent().getClassName());
        assertEquals("text", q.getStringExtra("type"));
        ((EditText) f.findViewById(R.id.etFeedbackSuggestion)).setText("支付后页面没有刷新");
        ClaimsPayTest.pick(f, R.id.rvFeedbackSuggestionUpload);
        // Content and a picture are present but no type, so the send is refused with a toast and
        // the stub records nothing.
        f.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> true);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, st.feedbacks.size());
        Member.tap(f.findViewById(R.id.llQuestionType));
        // Row 1 sets a real type; the stored FeedbackType below is the id the stub gives that row.
        pickType(1);
        Member.tap(f.findViewById(R.id.tv_confirm));
        TestServer.waitFor(f::isFinishing);
        Map<String, Object> x = st.feedbacks.get(0);
        assertEquals(mb.get("MemberGuid"), x.get("MemberGuid"));
        assertEquals("6C47EF9F-6063-4F3D-85EF-D7805AA9DE5C", x.get("FeedbackType"));
        assertEquals("支付后页面没有刷新", x.get("FeedbackContent"));
        // The one picture picked before the refused send is still there and goes out with the
        // second send.
        assertEquals(1, ((List<?>) x.get("Pics")).size());
    }

    /** From Home's customer-service icon: the last FAQ group goes to the lower list, the others above; a question opens its answer; feedback asks a guest to log in; the served hotline is dialled. */
    @Test
    public void faqGroupsSplitAnswersOpenAndTheHotlineIsDialled() {
        // Registers a dial handler on the host. The component plus a filter for ACTION_DIAL with a
        // tel scheme let the package manager resolve the dial Intent, which otherwise has no
        // activity to go to.
        ComponentName dialer = new ComponentName("com.android.dialer", "Dialer"); // the host's dialer
        IntentFilter tel = new IntentFilter(Intent.ACTION_DIAL);
        tel.addCategory(Intent.CATEGORY_DEFAULT);
        tel.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, tel);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No member is logged in for this test, so the centre opens as a guest.
        main.findViewById(R.id.iv_customer).performClick();
        Activity c = Robolectric.buildActivity(CustomerServiceCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The hotline is shown only after the stub answers, so the test waits for its number.
        TestServer.waitFor(() -> "400-000-0000".contentEquals(((TextView) c.findViewById(R.id.tv_help_hotline)).getText()));
        ExpandableListView up = c.findViewById(R.id.ptrel_common_problem), down = c.findViewById(R.id.ptrel_common_problem_down);
        // The lower list fills when the FAQ groups arrive, and the upper list is read only after
        // that.
        TestServer.waitFor(() -> down.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter a = up.getExpandableListAdapter();
        // With one group above, the upper list holds every group but the last, here only the
        // first.
        assertEquals(1, a.getGroupCount());
        assertEquals("常见问题", ((FaqBean) a.getGroup(0)).getTitle());
        assertEquals("账户问题", ((FaqBean) down.getExpandableListAdapter().getGroup(0)).getTitle());
        // Each call with a null convertView inflates a new child view. The answer's visibility
        // after the click must therefore come from state the adapter keeps for each child, not
        // from the view that was clicked.
        assertEquals(View.GONE, a.getChildView(0, 1, false, null, up).findViewById(R.id.ll_child_answer).getVisibility());
        a.getChildView(0, 1, false, null, up).findViewById(R.id.rl_child_question).performClick();
        assertEquals(View.VISIBLE, a.getChildView(0, 1, false, null, up).findViewById(R.id.ll_child_answer).getVisibility());
        c.findViewById(R.id.rl_customer_service_center_feedback_suggestion).performClick(); // no member: log in first
        assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // This row dials the same number the stub served to the hotline line.
        c.findViewById(R.id.rl_customer_service_center_other_problem).performClick();
        Intent dial = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
