/*
 * Robolectric tests cover question posts and their replies, the message centre, and the unread
 * markers on the main tabs. Posts and lawyer replies reach the stub server through post(), which
 * sends JSON to the server's stub paths, while pushed messages are simulated as JPush
 * MESSAGE_RECEIVED broadcasts aimed at the app's own package. The helpers rows, reply and in read
 * list sizes and views out of the screens, each depending on the list or fragment already being
 * present. Tests check the app's behaviour against server state through State and against the
 * local message store through DbDaoUtils.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;
import static com.ralvodor.android.kehu.ui.activity.my.MoneyInvoiceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.activity.home.MessageCenterActivity;
import com.ralvodor.android.kehu.ui.activity.home.graduate.ClaimsPayTest;
import com.ralvodor.android.kehu.ui.fragments.HomeFragment;
import com.ralvodor.android.kehu.ui.fragments.MyFragment;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubserver.State;
import stubserver.StubServer;

/** The message centre (service messages, notices → WebActivity, unread dots); question posts in two tabs by state, a lawyer's reply → adopt it (one a post) → consult that lawyer (no service running: the card). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    /** Activities are not destroyed between tests: the static list of open main screens is. */
    @After
    public void noMainLeft() {
        CloseActivityUtils.mainList.clear();
    }

    /**
     * Gson parses the response into a raw Map, so reading the "data" entry as a typed map needs an
     * unchecked cast.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> post(String path, Object... kv) throws Exception {
        // The path has no leading slash and is appended to baseUrl as it stands; for example,
        // "stub/member/post" is added directly to the end of baseUrl.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Try-with-resources closes the request body before the response is read.
        try (OutputStream o = c.getOutputStream()) {
            o.write(StubServer.GSON.toJson(State.m(kv)).getBytes(StandardCharsets.UTF_8));
        }
        return (Map<String, Object>) StubServer.GSON.fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class).get("data");
    }

    /**
     * The count comes from the adapter's data rather than from the views on screen, so it includes
     * items that are not laid out. The list's adapter must be a BaseQuickAdapter, or the cast
     * fails.
     */
    static int rows(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData().size();
    }

    /**
     * The result is the first reply of the first answered post: row 0 of rv_yes_answer, then row 0
     * of that row's nested rv_reply, with row waiting at each level.
     */
    static View reply(Activity a) {
        return row(row(a.getWindow().getDecorView(), R.id.rv_yes_answer, 0), R.id.rv_reply, 0);
    }

    @Test
    public void adoptReplyThenConsultOpensLawyerCard() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000013");
        // The first post gets two replies from two different lawyers, and the second post gets
        // none, so one post is answered and the other is not.
        Map<String, Object> p = post("stub/member/post", "MemberGuid", mb.get("MemberGuid"), "MessageTitle", "婚姻家庭", "MessageContent", "离婚财产怎么分？");
        // Each entry of st.lawyers() is a JSON object, which is why MemberGuid is read with
        // getAsString.
        String lawyer = st.lawyers().get(0).get("MemberGuid").getAsString();
        post("stub/lawyer/reply", "LawyerGuid", lawyer, "OrderGuid", p.get("OrderGuid"), "ReplyContent", "可以协商分割。");
        post("stub/lawyer/reply", "LawyerGuid", st.lawyers().get(1).get("MemberGuid").getAsString(), "OrderGuid", p.get("OrderGuid"), "ReplyContent", "建议起诉。");
        post("stub/member/post", "MemberGuid", mb.get("MemberGuid"), "MessageTitle", "劳动纠纷", "MessageContent", "加班费怎么算？");
        Activity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        reply(a).findViewById(R.id.rl_adopt).performClick();
        // Adopting a reply leaves the number of answered posts at one.
        assertEquals(1, rows(a, R.id.rv_yes_answer));
        TestServer.waitFor(() -> reply(a).findViewById(R.id.iv_adopted).getVisibility() == View.VISIBLE);
        // This is the second reply of the same post; the client refuses to adopt it because that
        // post already has an adopted reply.
        row(row(a.getWindow().getDecorView(), R.id.rv_yes_answer, 0), R.id.rv_reply, 1).findViewById(R.id.rl_adopt).performClick();
        assertEquals("该留言已经采纳过", ShadowToast.getTextOfLatestToast()); // one adopted reply a post
        // The server record for the second reply still holds 0 in Adopted, which shows the refusal
        // never reached the server.
        assertEquals(0, st.where(st.replies, x -> "建议起诉。".equals(x.get("ReplyContent"))).get(0).get("Adopted"));
        reply(a).findViewById(R.id.rl_conversation).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(LawyerBusinessCardActivity.class.getName(), card.getComponent().getClassName());
        // The card must open for the lawyer whose reply was adopted, that is, the first lawyer.
        assertEquals(lawyer, card.getStringExtra("LawyerGuid"));
        a.findViewById(R.id.rlAnswerNo).performClick();
        // The unanswered tab's list is looked up by id only after that tab is opened, so the test
        // waits until the view exists.
        TestServer.waitFor(() -> a.findViewById(R.id.rv_no_answer) != null);
        assertEquals("加班费怎么算？", ((TextView) row(a.getWindow().getDecorView(), R.id.rv_no_answer, 0).findViewById(R.id.tv_question)).getText().toString());
        assertEquals(1, rows(a, R.id.rv_no_answer));
    }

    @Test
    public void messageCentreNoticeOpensItsPage() {
        login("13800000014");
        Activity a = Robolectric.buildActivity(com.ralvodor.android.kehu.ui.activity.home.MessageCenterActivity.class).setup().get();
        row(a.getWindow().getDecorView(), R.id.rv_notification_message, 0).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(com.ralvodor.android.kehu.ui.activity.home.WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(true, web.getStringExtra("url").endsWith("page/notice"));
    }

    /**
     * The lookup uses the first attached fragment of the given class. Optional.get throws if no
     * such fragment is attached, so the fragment has to have been shown before this is called.
     */
    static View in(MainActivity main, Class<?> fragment, int id) {
        return main.getSupportFragmentManager().getFragments().stream().filter(fragment::isInstance).findFirst().get().getView().findViewById(id);
    }

    /** A pushed reply raises Home's and My's dots; opened in the message centre it is read and leads to the posts; the dots clear on return, the posts entry once it is opened. */
    @Test
    public void pushedReplyRaisesTheDotsUntilItIsRead() {
        ActivityController<MainActivity> c = ClaimsPayTest.myTab("13901600005");
        MainActivity main = c.get();
        // Home and then My are shown, so both HomeFragment and MyFragment are attached before in()
        // looks inside them.
        main.findViewById(R.id.tvHome).performClick();
        TestServer.waitFor(() -> true);
        main.findViewById(R.id.tvMy).performClick();
        assertEquals(View.INVISIBLE, in(main, MyFragment.class, R.id.iv_point).getVisibility());
        // The category and package are both set to the app's own package so that the broadcast
        // reaches the app's JPush receiver. Its EXTRA JSON has type "newreply".
        main.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(main.getPackageName()).setPackage(main.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "有律师回复了您的留言")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"newreply\",\"mtype\":\"1\",\"fromid\":\"\",\"position\":\"0\",\"senddate\":\"\"}"));
        // Once My's dot turns visible, Home must show both its message flag and its posts entry.
        TestServer.waitFor(() -> in(main, MyFragment.class, R.id.iv_point).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, in(main, HomeFragment.class, R.id.iv_message_flag).getVisibility());
        assertEquals(View.VISIBLE, in(main, HomeFragment.class, R.id.rl_message).getVisibility());

        in(main, MyFragment.class, R.id.iv_message).performClick();
        Intent centre = shadowOf(main).getNextStartedActivity();
        Activity mc = Robolectric.buildActivity(MessageCenterActivity.class, centre).setup().get();
        // Row 0 of the centre shows the pushed text, and tv_right, the clear control, is visible
        // while a message is listed.
        assertEquals("有律师回复了您的留言", ((TextView) row(mc.getWindow().getDecorView(), R.id.rv_message, 0).findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals(View.VISIBLE, mc.findViewById(R.id.tv_right).getVisibility());
        // Opening the reply message starts MessageActivity and also finishes the centre.
        row(mc.getWindow().getDecorView(), R.id.rv_message, 0).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(mc).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mc.isFinishing());

        // Resuming MainActivity after the centre is closed is what refreshes the markers: My's dot
        // and Home's flag clear, while Home's posts entry stays until the posts are opened from
        // it.
        c.pause().resume();
        TestServer.waitFor(() -> true);
        assertEquals(View.INVISIBLE, in(main, MyFragment.class, R.id.iv_point).getVisibility());
        assertEquals(View.GONE, in(main, HomeFragment.class, R.id.iv_message_flag).getVisibility());
        assertEquals(View.VISIBLE, in(main, HomeFragment.class, R.id.rl_message).getVisibility());
        main.findViewById(R.id.tvHome).performClick();
        in(main, HomeFragment.class, R.id.rl_message).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the posts have been opened from Home and MainActivity resumes again, the posts
        // entry is hidden as well.
        c.pause().resume();
        TestServer.waitFor(() -> true);
        assertEquals(View.GONE, in(main, HomeFragment.class, R.id.rl_message).getVisibility());
    }

    /**
     * The broadcast is sent from the application context in the same JPush form, with type and
     * fromid taken from the arguments. The final wait gives the receiver a turn to store the
     * message.
     */
    static void push(String message, String type, String from) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", message)
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"mtype\":\"1\",\"fromid\":\"" + from + "\",\"position\":\"0\",\"senddate\":\"\"}"));
        TestServer.waitFor(() -> true);
    }

    /** Service messages: a missed call opens the chat with its sender; a read one does nothing; clearing empties the member's list and hides the control. */
    @Test
    public void serviceMessagesOpenTheirPlaceOnceAndClear() throws Exception {
        login("13901600006");
        push("未接来电", "未接来电", "ls100000001");
        // With the short pause between the two pushes, the later push is at row 0 and the missed
        // call is at row 1, as the assertion below expects.
        Thread.sleep(5);
        push("您的订单已确认", "confirmorder", "");
        Activity mc = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        assertEquals("未接来电", ((TextView) row(mc.getWindow().getDecorView(), R.id.rv_message, 1).findViewById(R.id.tv_message_content)).getText().toString());
        row(mc.getWindow().getDecorView(), R.id.rv_message, 1).performClick();
        Intent chat = shadowOf(mc).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens for the fromid carried by the push, passed in the lawyerThirdId extra.
        assertEquals("ls100000001", chat.getStringExtra(IntentKey.lawyerThirdId));

        // A fresh centre now has the missed call already read, so clicking it starts nothing and
        // the centre stays open.
        Activity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        row(again.getWindow().getDecorView(), R.id.rv_message, 1).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
        // Clearing hides the control and removes every stored push for the logged-in member's
        // MemberGuid from the local database.
        again.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(() -> true);
        assertEquals(View.GONE, again.findViewById(R.id.tv_right).getVisibility());
        assertTrue(new DbDaoUtils(again).searchAllJPush(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid()).isEmpty());
    }
}
