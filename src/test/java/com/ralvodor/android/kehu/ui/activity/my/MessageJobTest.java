package com.ralvodor.android.kehu.ui.activity.my;

import static com.ralvodor.android.kehu.TestServer.login;
import static com.ralvodor.android.kehu.ui.activity.my.MoneyInvoiceTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubserver.State;
import stubserver.StubServer;

/** J13: the message centre's notices (getSystemNotice → WebActivity); a question post with a lawyer's reply → adopt it → consult that lawyer (no service running: the card). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    @SuppressWarnings("unchecked")
    static Map<String, Object> post(String path, Object... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(StubServer.GSON.toJson(State.m(kv)).getBytes(StandardCharsets.UTF_8));
        }
        return (Map<String, Object>) StubServer.GSON.fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class).get("data");
    }

    static View reply(Activity a) {
        return row(row(a.getWindow().getDecorView(), R.id.rv_yes_answer, 0), R.id.rv_reply, 0);
    }

    @Test
    public void adoptReplyThenConsultOpensLawyerCard() throws Exception {
        State st = TestServer.get().state;
        Map<String, Object> mb = login("13800000013");
        Map<String, Object> p = post("stub/member/post", "MemberGuid", mb.get("MemberGuid"), "MessageTitle", "婚姻家庭", "MessageContent", "离婚财产怎么分？");
        String lawyer = st.lawyers().get(0).get("MemberGuid").getAsString();
        post("stub/lawyer/reply", "LawyerGuid", lawyer, "OrderGuid", p.get("OrderGuid"), "ReplyContent", "可以协商分割。");
        Activity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        reply(a).findViewById(R.id.rl_adopt).performClick();
        TestServer.waitFor(() -> reply(a).findViewById(R.id.iv_adopted).getVisibility() == View.VISIBLE);
        reply(a).findViewById(R.id.rl_conversation).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(LawyerBusinessCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(lawyer, card.getStringExtra("LawyerGuid"));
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
}
