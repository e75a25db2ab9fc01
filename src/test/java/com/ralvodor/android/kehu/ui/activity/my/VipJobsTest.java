/*
 * Runs the membership screens under Robolectric against TestServer, with each test logging in its
 * own phone number. Each test builds an activity, clicks or taps its views, and then polls with
 * TestServer.waitFor until the asynchronous answer shows up as a toast, a started intent or
 * changed text. redeem is the shared path for both code attempts: type the code, press confirm,
 * accept the dialog, then wait for a toast. The My-tab test differs: it creates the member in
 * server state first, so it can set the end day before and after a resume.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;
import static com.ralvodor.android.kehu.ui.activity.my.MoneyInvoiceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.LoginJobsTest;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A promo code → membership (unknown refused), opening a membership → cashier and the My tab's end day, a coupon's "use" routed by type. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    static void redeem(FragmentActivity a, String code) {
        ((TextView) a.findViewById(R.id.et_code)).setText(code);
        ((android.view.ViewGroup) a.findViewById(R.id.et_code).getParent()).getChildAt(2).performClick(); // the title also has a tv_confirm
        TestServer.waitFor(() -> true);
        java.util.List<androidx.fragment.app.Fragment> fs = a.getSupportFragmentManager().getFragments();
        // The newest fragment is taken to be the confirmation dialog the click just opened, and
        // tv_right is the button that accepts it.
        Dialog d = ((DialogFragment) fs.get(fs.size() - 1)).getDialog();
        d.findViewById(R.id.tv_right).performClick();
        // Any toast ends the wait, so an earlier toast still held by ShadowToast would end it at
        // once; the test resets it between two redeems for that reason.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void promoCodeGivesMembershipAndUnknownIsRefused() {
        // The returned member map gives the end day that the membership screen must show after a
        // successful redemption.
        Map<String, Object> mb = login("13800000018");
        FragmentActivity a = Robolectric.buildActivity(RedemptionDiscountCodeActivity.class).setup().get();
        redeem(a, "NOSUCHCODE");
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the user on the redemption screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        ((TextView) a.findViewById(R.id.et_code)).setText(""); // an empty code can't be sent
        // Child 2 of the code field's parent is the same confirm button redeem clicks; with empty
        // text it is disabled.
        assertFalse(((android.view.ViewGroup) a.findViewById(R.id.et_code).getParent()).getChildAt(2).isEnabled());
        // Without this reset, the refusal toast from the first redeem would satisfy the second
        // redeem's wait before the server answers.
        ShadowToast.reset();
        redeem(a, "vip30days");
        assertEquals(MyOpenVipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Activity vip = Robolectric.buildActivity(MyOpenVipActivity.class).setup().get();
        // The date label reads the member's end day followed by 到期, so a value X shows as "X到期";
        // this shows the code reached the member record.
        TestServer.waitFor(() -> ((TextView) vip.findViewById(R.id.tvDate)).getText().toString().equals(mb.get("AssociatorTimeEnd") + "到期"));
    }

    @Test
    public void openMembershipGoesToCashier() {
        login("13800000019");
        Activity vip = Robolectric.buildActivity(MyOpenVipActivity.class).setup().get();
        // Tapping is held back until the plan list holds its three entries.
        TestServer.waitFor(() -> ((android.widget.AdapterView<?>) vip.findViewById(R.id.recycleView)).getAdapter().getCount() == 3);
        TestServer.tap(vip.findViewById(R.id.rlVipOpen));
        TestServer.waitFor(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(vip).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("20", cashier.getStringExtra("paytype"));
        assertEquals("会员-1个月", cashier.getStringExtra("OrderTitle"));
        Activity c = Robolectric.buildActivity(CashierActivity.class, cashier).setup().get(); // the new member's 会员首单特惠券 applies
        TestServer.waitFor(() -> "14.9".equals(((TextView) c.findViewById(R.id.tv_total)).getText().toString()));
    }

    @Test
    public void useMembershipCouponOpensMembership() {
        login("13800000020");
        Activity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // Row 1 of the coupon list is taken to be the membership coupon; tvIsUsed is its "use"
        // button.
        row(a.getWindow().getDecorView(), R.id.recycle_view, 1).findViewById(R.id.tvIsUsed).performClick();
        assertEquals(MyOpenVipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Besides opening the membership screen, using the coupon closes the coupon list.
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void theMyTabShowsMembershipUntilItsEndDay() {
        // The member is created straight in server state before login so its end day can be set,
        // and the test relies on the server reading this same map when it later changes.
        Map<String, Object> mb = TestServer.get().state.createMember("13800000024", null, null, null);
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        mb.put("AssociatorTimeEnd", tomorrow);
        // LoginJobsTest.login here gives the Intent that starts MainActivity as the logged-in
        // member.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, LoginJobsTest.login("13800000024")).setup();
        TextView date = c.get().findViewById(R.id.tv_vip_date), title = c.get().findViewById(R.id.tv_vip_title);
        TestServer.waitFor(() -> date.getVisibility() == View.VISIBLE);
        assertEquals(tomorrow + "到期", date.getText().toString());
        assertEquals(c.get().getString(R.string.vip_open_title), title.getText().toString());

        mb.put("AssociatorTimeEnd", java.time.LocalDate.now().toString()); // a membership ending today is over
        // Pausing and resuming makes the My tab ask again, so the end day changed above is read.
        c.pause().resume();
        TestServer.waitFor(() -> date.getVisibility() == View.GONE);
        assertEquals(c.get().getString(R.string.vip_not_open_title), title.getText().toString());
    }
}
