/*
 * Books an in-person meeting through QuickAppointmentActivity in Robolectric and follows it to the
 * appointment record. fill drives each picker in turn (service popup, region dialog, date dialog,
 * content field) and returns the activity ready to submit. Tests then submit as a member, recreate
 * the screen while a dialog shows, or submit as a guest. Pickers are found through Robolectric's
 * latest popup window, latest dialog and the fragment manager, so each step must run after the tap
 * that opens it.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.my.Member;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;
import com.ralvodor.android.kehu.ui.view.dialog.AlertMyPrompt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Service type, region, date, content → submitAppointmentLawyer → the record lists it → its description. */
@RunWith(RobolectricTestRunner.class)
public class QuickAppointmentTest {

    /**
     * Depth-first search for the first TextView whose text equals s; returns null when none
     * matches, so a caller's performClick then throws.
     */
    static View text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = text(((ViewGroup) v).getChildAt(i), s);
            if (r != null) return r;
        }
        return null;
    }

    static QuickAppointmentActivity fill() {
        return fill(Robolectric.buildActivity(QuickAppointmentActivity.class).setup().get());
    }

    static QuickAppointmentActivity fill(QuickAppointmentActivity a) {
        a.findViewById(R.id.ll_service).performClick();
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_items);
        // Picks the service at position 3, which needs that row laid out as a child of the list.
        items.performItemClick(items.getChildAt(3), 3, 3);
        a.findViewById(R.id.ll_meet_place).performClick();
        // An always-true condition gives one pass of waitFor, letting the region picker appear
        // before the fragment list is read.
        TestServer.waitFor(() -> true);
        // Assumes the region picker is the first fragment.
        View d = ((DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        // Taps the first row of province, then city, then county; each list follows from the
        // previous pick, giving 北京市 北京市 东城区.
        for (int id : new int[]{R.id.rv_province, R.id.rv_city, R.id.rv_county}) OrderJobsTest.clickRow(d, id, 0);
        a.findViewById(R.id.ll_meet_date).performClick();
        // Accepts the date dialog's preset date.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.ensure)).performClick();
        ((TextView) a.findViewById(R.id.et_content)).setText("合同纠纷，想当面谈");
        return a;
    }

    @Test
    public void aMeetingBookedIsListedAndItsDescriptionOpens() throws Exception {
        TestServer.login("13800000141");
        QuickAppointmentActivity a = fill();
        assertEquals("北京市 北京市 东城区", ((TextView) a.findViewById(R.id.tv_meet_place)).getText().toString());
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> a.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<androidx.fragment.app.Fragment> fs = a.getSupportFragmentManager().getFragments();
        // The last fragment is the success prompt; its confirm button starts the record screen.
        text(((DialogFragment) fs.get(fs.size() - 1)).getDialog().getWindow().getDecorView(), a.getString(R.string.ensure)).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity rec = Robolectric.buildActivity(AppointmentRecordActivity.class, next).setup().get();
        RecyclerView rv = rec.findViewById(R.id.rvAppointmentRecord);
        // Opens the first record so its description is shown.
        OrderJobsTest.clickRow(rec.getWindow().getDecorView(), rv.getId(), 0);
        // The description must be the content typed in fill.
        assertEquals("合同纠纷，想当面谈", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_service_details)).getText().toString());
    }

    /** Turned while the place picker or the success prompt shows, the screen is made again without them. */
    @Test
    public void turningTheScreenClosesThePickerAndThePrompt() {
        TestServer.login("13800000143");
        ActivityController<QuickAppointmentActivity> c = Robolectric.buildActivity(QuickAppointmentActivity.class).setup();
        c.get().findViewById(R.id.ll_meet_place).performClick();
        TestServer.waitFor(() -> Member.dialog(c.get()) != null);
        // Recreating while the place picker shows must not bring the picker back.
        c.recreate();
        TestServer.waitFor(() -> Member.dialog(c.get()) == null);
        fill(c.get()).findViewById(R.id.tv_submit).performClick();
        // The success prompt after submitting must be an AlertMyPrompt before the second recreate.
        TestServer.waitFor(() -> Member.dialog(c.get()) instanceof AlertMyPrompt);
        c.recreate();
        TestServer.waitFor(() -> Member.dialog(c.get()) == null);
    }

    @Test
    public void withoutLoginSubmitAsksForLogin() {
        // Clears the stored login, so the screen treats the user as a guest.
        com.ralvodor.android.kehu.AppContext.instance().cleanLoginInfo();
        QuickAppointmentActivity a = fill();
        a.findViewById(R.id.tv_submit).performClick();
        // A guest's submit goes straight to login, without waiting on the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
