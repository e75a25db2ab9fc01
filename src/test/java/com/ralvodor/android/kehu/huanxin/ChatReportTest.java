/*
 * Drives the lawyer-report flow through two screens under Robolectric. Picking a reason on the
 * list screen starts the send screen with that reason and the lawyer's name, and the list screen
 * finishes. The send screen refuses a ten-digit phone with a toast. With eleven digits it submits,
 * shows a success alert, and that alert's button closes the screen.
 */
package com.ralvodor.android.kehu.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Reporting a lawyer, from the reason list to the sent report; a phone must have 11 digits. */
@RunWith(RobolectricTestRunner.class)
public class ChatReportTest {

    @Test
    public void reportAPickedReasonWithAnElevenDigitPhone() throws Exception {
        ChatReportReasonActivity reasons = Robolectric.buildActivity(ChatReportReasonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatReportReasonActivity.class).putExtra("lawyerName", "张明")).setup().get();
        // Adapter position 1 holds the reason "存在欺诈骗钱行为" that is asserted next.
        TestServer.tap(((RecyclerView) reasons.findViewById(R.id.rv_report_reason)).findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(reasons).getNextStartedActivity();
        assertEquals("存在欺诈骗钱行为", next.getStringExtra("reason"));
        assertTrue(reasons.isFinishing());

        ChatReportSendActivity send = Robolectric.buildActivity(ChatReportSendActivity.class, next).setup().get();
        // The lawyer name came through both screens as the "lawyerName" extra.
        assertTrue(((TextView) send.findViewById(R.id.tv_lawyer_name)).getText().toString().contains("张明"));
        ((EditText) send.findViewById(R.id.et_detailed_description)).setText("收钱不办事");
        ((EditText) send.findViewById(R.id.et_phone_number)).setText("1380000000");
        TestServer.tap(send.findViewById(R.id.tv_submit));
        // "1380000000" has ten digits, so the tap only shows the true_phone toast.
        assertEquals(send.getString(R.string.true_phone), ShadowToast.getTextOfLatestToast());

        ((EditText) send.findViewById(R.id.et_phone_number)).setText("13800000000");
        // Puts 1.3 seconds of real time between the first tap on submit and the second.
        Thread.sleep(1300);
        TestServer.tap(send.findViewById(R.id.tv_submit));
        // Runs the main-looper work posted within the next 1300 ms, so the success alert is
        // showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(1300, TimeUnit.MILLISECONDS);
        // the success alert's one button closes the report screen
        TestServer.tap(((AlertCommon) send.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertCommon)
                .findFirst().get()).getDialog().findViewById(R.id.tv_right));
        assertTrue(send.isFinishing());
    }
}
