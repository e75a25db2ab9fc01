/*
 * Robolectric tests that drive the client's case-list and order-detail screens against the stub
 * server. Each test follows the same order: log a member in, post a lawyer-side action straight to
 * the stub with lawyer, then build the activity, so the screen's first load already sees the new
 * case or quote. clickRow and rowText both idle the main looper inside TestServer.waitFor until
 * the RecyclerView has laid out the wanted position, and only then read or tap it. lawyer and
 * clickRow are public, so other tests can reuse them.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;

import com.ralvodor.android.kehu.model.Constant;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.ui.activity.CaseOrderListActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.State;
import stubserver.StubServer;

/** Cases and service orders, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Lawyer GUID sent as LawyerGuid in both tests' stub actions.
     */
    public static final String ZHANG = "5A1C0F4E-7B21-4C55-9A10-1F0D3C2B7701";

    /** What the lawyer's app does: POST /stub/lawyer/{act}?k=v&... (pairs). */
    public static void lawyer(String act, Object... kv) throws Exception {
        // kv is read two at a time as key, value; an odd length makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last key.
        StringBuilder q = new StringBuilder();
        // The first pair follows '?' and later pairs follow '&'. Only values are URL-encoded, and
        // keys go in as given. For example, ("T1", " 2 ") gives "?T1=+2+", because URLEncoder
        // turns spaces into '+'.
        for (int i = 0; i < kv.length; i += 2) q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        // act and the query are concatenated directly after baseUrl(), so that base must end in a
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "stub/lawyer/" + act + q).openConnection();
        c.setRequestMethod("POST");
        // getResponseCode sends the empty POST. A reply other than 200 fails the test before any
        // screen is built.
        assertEquals(200, c.getResponseCode());
    }

    /** Waits for row pos of the list to be laid out and clicks it. */
    public static void clickRow(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        // Each poll idles the main looper for 20 ms, so posted adapter updates and layout passes
        // can run before the holder at pos is looked up.
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
            return h != null && h.getItemViewType() < 0x10000000; // a row, not BRVAH's empty view
        });
        // The holder is looked up again because the lambda cannot assign a local outside it.
        TestServer.tap(rv.findViewHolderForAdapterPosition(pos).itemView);
        TestServer.waitFor(() -> true);
    }

    /**
     * Returns the text of view id in row 0 of list. It waits until that row exists with a view
     * type below 8, which leaves out the adapter's large special view types.
     */
    static String rowText(Activity a, int list, int id) {
        RecyclerView rv = a.findViewById(list);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // lets a frame lay the list out
            return rv.findViewHolderForAdapterPosition(0) != null && rv.findViewHolderForAdapterPosition(0).getItemViewType() < 8;
        });
        // The view must be a TextView present in the row; otherwise the cast or the getText call
        // throws.
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aCaseTheLawyerSubmitsIsListed() throws Exception {
        Map<String, Object> mb = login("13800000101");
        // Posted before the list screen is built, so the screen's first request already returns
        // this case.
        lawyer("case", "LawyerGuid", ZHANG, "MemberGuid", mb.get("MemberGuid"), "CaseTitle", "劳动纠纷", "CaseDes", "欠薪三万", "WorkAge", "3年");
        Activity a = Robolectric.buildActivity(CaseOrderListActivity.class).setup().get();
        // Only row 0 is read, so the case must be first in the list returned for this member.
        assertEquals("劳动纠纷", rowText(a, R.id.rvAllOrder, R.id.tvOrderCase));
        assertTrue(ChatActivityTest.shows(a.findViewById(R.id.rvAllOrder), "3年")); // the labour case's own fields
    }

    @Test
    public void aQuotedDocumentOrderShowsItsHoursAndPrice() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000102");
        // Hours are sent as strings with untrimmed and empty values (" 2 ", ""), to see how the
        // detail screen formats them.
        lawyer("quote", "LawyerGuid", ZHANG, "MemberGuid", mb.get("MemberGuid"), "ProductGuid", Constant.wsdx,
                "money", "199.99", "WritingType", "起诉状", "T1", " 2 ", "T2", "1.5", "T3", "", "T4", "0.5", "TT", "4");
        // Takes the member's first order from the server-side State after the quote has created
        // it.
        Map<String, Object> o = st.ordersOf((String) mb.get("MemberGuid")).get(0);
        // Round-trips the State map through the stub's Gson, turning it into the bean type that
        // MyOrderDetailActivity expects in the "MyOrdersBean" extra.
        MyOrdersBean.MyOrdersDtBean bean = StubServer.GSON.fromJson(StubServer.GSON.toJson(o), MyOrdersBean.MyOrdersDtBean.class);
        Activity a = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("MyOrdersBean", bean)).setup().get();
        TextView t1 = a.findViewById(R.id.tvTime1);
        // The hour fields are filled after the screen loads, so this waits for tvTime1 to become
        // non-empty before asserting.
        TestServer.waitFor(() -> t1.getText().length() > 0);
        // " 2 " appears as "2.0小时": the padded value is read as a number and shown with one
        // decimal.
        assertEquals("2.0小时", t1.getText().toString());
        // The empty T3 appears as 0.0 hours rather than blank.
        assertEquals("0.0小时", ((TextView) a.findViewById(R.id.tvTime3)).getText().toString());
        // "199.99" appears as "¥199": the fraction is dropped, not rounded up to 200.
        assertEquals("¥199", ((TextView) a.findViewById(R.id.tvPrice2)).getText().toString());
        assertEquals("[起诉状] 服务", ((TextView) a.findViewById(R.id.tvOrderTitle)).getText().toString());
    }
}
