/*
 * Tests for members the stub server reports as insured: claim submission and its records, the free
 * consultation and an expired policy. Two static helpers are shared with other tests. pick feeds
 * pictures into an upload grid through the app's picker dialog and a faked album result, and myTab
 * logs a fresh member in and returns the My tab once the policy check has settled. The stub's
 * State is both seeded and read back, and a claim record taken from it is changed in place to play
 * the insurer's side.
 */
package com.ralvodor.android.kehu.ui.activity.home.graduate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickSelectLawyerActivity;
import com.ralvodor.android.kehu.ui.activity.my.ClaimSettlementRecordActivity;
import com.ralvodor.android.kehu.ui.activity.my.ClaimSettlementRecordDetailsActivity;
import com.ralvodor.android.kehu.ui.activity.my.Member;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.State;

/** Insured members (checkMemberIsPinganUser): the policy block, the free consultation, claims and their records. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsPayTest {

    /** Activities are not destroyed between tests: the static list of open main screens is. */
    @After
    public void noMainLeft() {
        // The list is static, so without this its entries would carry over into later tests.
        CloseActivityUtils.mainList.clear();
    }

    /**
     * Shorthand for a single picture.
     */
    public static void pick(FragmentActivity act, int list) throws Exception {
        pick(act, list, 1);
    }

    /** Adds n pictures to the upload grid through the app's picker dialog (the album answers with n files). */
    public static void pick(FragmentActivity act, int list, int n) throws Exception {
        RecyclerView rv = act.findViewById(list);
        // A RecyclerView binds no children until it is measured and laid out; 320 by 200 gives
        // room for the add tile at child 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 200);
        // Child 0 has to be the add tile, so the grid is expected to hold no pictures yet.
        Member.tap(rv.getChildAt(0).findViewById(R.id.ivAdd));
        TestServer.waitFor(() -> Member.dialog(act) != null);
        Member.tap(Member.dialog(act).getDialog().findViewById(R.id.tv_pick_photo));
        // The picker's Intent is taken so that the result below answers that very request.
        Intent started = shadowOf(act).getNextStartedActivity();
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each picture is a real temp file of three bytes, so any read of its path finds a
            // file.
            File f = File.createTempFile("pic", ".png");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            picked.add(m);
        }
        // PictureSelector.putIntentResult packs the list as the picker's own result, and RESULT_OK
        // makes the screen take it as a choice.
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The dialog closes after the pictures are taken; waiting for that leaves the grid updated
        // for the caller.
        TestServer.waitFor(() -> Member.dialog(act) == null);
    }

    /** Logs a new member in through LoginActivity from the My tab; answers the My tab it returns to, once the policy check has answered. */
    public static ActivityController<MainActivity> myTab(String mobile) {
        State st = TestServer.get().state;
        // The stub has to know the member before a code is sent; the other fields are left null.
        st.createMember(mobile, null, null, null);
        Activity a = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("fromType", "My")).setup().get();
        // ivCheck is clicked before anything else. Login then goes by the phone number and the
        // code the stub records for it.
        a.findViewById(R.id.ivCheck).performClick();
        ((TextView) a.findViewById(R.id.etPhone)).setText(mobile);
        a.findViewById(R.id.tvSendVerification).performClick();
        // The stub stores each sent code by mobile, and the test reads it back as a member would
        // from the SMS.
        TestServer.waitFor(() -> st.smsCodes.get(mobile) != null);
        ((TextView) a.findViewById(R.id.etVerification)).setText(st.smsCodes.get(mobile));
        a.findViewById(R.id.tvLogin).performClick();
        // Login ends by starting the next screen; peek leaves the Intent queued for the get below.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        MainActivity main = c.get();
        // The wait ends when the insurance block appears or when the stub rates the member -1, so
        // the caller sees a settled My tab either way.
        TestServer.waitFor(() -> main.findViewById(R.id.ll_insurance_order).getVisibility() == View.VISIBLE || st.pinganState(st.memberByMobile(mobile)) == -1);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return c;
    }

    /** An insured member's claim: a wrong ID number is refused; two picture groups uploaded, the claim made, listed, and its details shown (the handling opinion once dealt with). */
    @Test
    public void submittedClaimIsListedWithItsDetails() throws Exception {
        Member.login("13800000009");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Name, phone and ID are typed straight into the fields; the ID goes through two refusals
        // before a valid one is entered.
        ClaimsPayActivity act = Robolectric.buildActivity(ClaimsPayActivity.class).setup().get();
        ((TextView) act.findViewById(R.id.etName)).setText("张三");
        ((TextView) act.findViewById(R.id.etPhone)).setText("13800000009");
        ((TextView) act.findViewById(R.id.etIdCard)).setText("110105194912310021"); // a wrong check digit
        pick(act, R.id.rvImageListOne, 2);
        pick(act, R.id.rvImageListTwo);
        // A refusal shows a toast and sends nothing, so the stub's claims stay empty through both
        // wrong numbers.
        Member.tap(act.findViewById(R.id.tvSubmit));
        assertEquals(act.getString(R.string.input_correct_id_number), ShadowToast.getTextOfLatestToast());
        ((TextView) act.findViewById(R.id.etIdCard)).setText("110105194913310021"); // born in month 13
        // Both refusals show the same toast text, so the last toast is cleared to prove the second
        // tap shows it again.
        ShadowToast.reset();
        Member.tap(act.findViewById(R.id.tvSubmit));
        assertEquals(act.getString(R.string.input_correct_id_number), ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestServer.get().state.claims.size());
        ((TextView) act.findViewById(R.id.etIdCard)).setText("11010519491231002X");
        Member.tap(act.findViewById(R.id.tvSubmit));
        // The ID ending in X is accepted and the claim reaches the stub: the two-picture list is
        // stored as agreementPics and the one-picture list as judgementPics.
        TestServer.waitFor(() -> !TestServer.get().state.claims.isEmpty());
        Map<String, Object> c = TestServer.get().state.claims.get(0);
        assertEquals("11010519491231002X", c.get("ClaimMemberCode"));
        assertEquals(2, ((List<?>) c.get("agreementPics")).size());
        assertEquals(1, ((List<?>) c.get("judgementPics")).size());

        Activity list = Robolectric.buildActivity(ClaimSettlementRecordActivity.class).setup().get();
        // Row 0 is the only claim; tapping its details link queues the details screen.
        OrderJobsTest.clickRow(list.getWindow().getDecorView(), R.id.recycleView, 0);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvViewDetails).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        // c is the stub's own record, so changing it before the details screen is built changes
        // what that screen loads.
        c.put("ClaimState", "已处理"); // what the insurer does with the claim, outside the app
        c.put("DealResult", "已赔付");
        Activity d = Robolectric.buildActivity(ClaimSettlementRecordDetailsActivity.class, details).setup().get();
        // The state line fills only after the stub answers.
        TestServer.waitFor(() -> "已处理".contentEquals(((TextView) d.findViewById(R.id.tvState)).getText()));
        assertEquals("张三", ((TextView) d.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.rlHandlingOpinions).getVisibility());
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rvJudicialAward)).getAdapter().getItemCount());
        // the two pictures show under the heading that they were given under
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rvAgencyAgreement)).getAdapter().getItemCount());
        // The upload grid that took two pictures and the details list showing them carry the same
        // heading text.
        assertEquals(label(act, R.id.rvImageListOne), label(d, R.id.rvAgencyAgreement));
    }

    /** The heading just above a list. */
    static String label(Activity a, int list) {
        // The heading is the sibling just before the list in its parent and has to be a TextView;
        // a list placed first in its parent has no such sibling.
        View v = a.findViewById(list);
        android.view.ViewGroup p = (android.view.ViewGroup) v.getParent();
        return ((TextView) p.getChildAt(p.indexOfChild(v) - 1)).getText().toString();
    }

    /** An insured member: Home shows the alumni entry; the policy block → the alumni page → a text consultation that costs nothing: no cashier, it waits for a lawyer. */
    @Test
    public void insuredMembersConsultationIsFree() throws Exception {
        // Logged in through the My tab, with the policy check settled.
        MainActivity main = myTab("13901600003").get();
        main.findViewById(R.id.tvHome).performClick();
        // The Home view may not exist until its tab is shown, so it is null-checked before its
        // visibility is read.
        TestServer.waitFor(() -> main.findViewById(R.id.rl_graduate) != null && main.findViewById(R.id.rl_graduate).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tvMy).performClick();
        TestServer.waitFor(() -> true);
        // For an insured member, the policy block opens GraduateActivity instead of refusing.
        main.findViewById(R.id.ll_policy_interest).performClick();
        Intent g = shadowOf(main).getNextStartedActivity();
        assertEquals(GraduateActivity.class.getName(), g.getComponent().getClassName());
        FragmentActivity grad = Robolectric.buildActivity(GraduateActivity.class, g).setup().get();
        grad.findViewById(R.id.tvConsultation).performClick();
        TestServer.waitFor(() -> Member.dialog(grad) != null);
        // The dialog's ivPicService choice starts a text consultation, as the type extra confirms.
        Member.dialog(grad).getDialog().findViewById(R.id.ivPicService).performClick();
        Intent q = shadowOf(grad).getNextStartedActivity();
        assertEquals("text", q.getStringExtra("type"));
        Activity step = Robolectric.buildActivity(QuickConsultationStepActivity.class, q).setup().get();
        RecyclerView rv = step.findViewById(R.id.rv_quick_type);
        // Rows appear only after the stub's consultation types load; row 1 is the one picked.
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The description field sits at the list's end and is bound only when scrolled into view,
        // hence the wait after scrolling.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.waitFor(() -> step.findViewById(R.id.et_description) != null);
        ((EditText) step.findViewById(R.id.et_description)).setText("单位拖欠工资怎么办？");
        step.findViewById(R.id.tv_next_step).performClick();
        TestServer.waitFor(() -> shadowOf(step).peekNextStartedActivity() != null);
        FragmentActivity select = Robolectric.buildActivity(QuickSelectLawyerActivity.class, shadowOf(step).getNextStartedActivity()).setup().get();
        // Submitting the free order shows OrderSuccessDialog without starting a cashier, so no
        // activity is queued.
        select.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> select.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderSuccessDialog));
        assertNull(shadowOf(select).getNextStartedActivity());
        // The member's first order in the stub needs no payment and waits for a lawyer in state
        // DJD.
        Map<String, Object> o = TestServer.get().state.ordersOf((String) TestServer.get().state.memberByMobile("13901600003").get("MemberGuid")).get(0);
        assertEquals("0", o.get("OrderNeedPay"));
        assertEquals(State.DJD, o.get("States"));
    }

    /** An expired policy shows its label; its block refuses with a toast. */
    @Test
    public void expiredPolicyIsRefused() throws Exception {
        // The stub holds this member's policy as expired.
        MainActivity main = myTab("13901600004").get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_insurance_expiration).getVisibility());
        main.findViewById(R.id.ll_policy_interest).performClick();
        // The refusal is a toast only and nothing is started; the null check relies on myTab
        // having drained earlier starts.
        assertEquals("您的保单已过期!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
