package com.ralvodor.android.kehu.ui.activity.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import standin.Relay;
import stubserver.ImRelay;

/** J8: the chat with a lawyer: the service bar, the lawyer's messages coming in, the member's going out. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    ActivityController<ChatActivity> c;

    @After
    public void close() {
        c.pause().stop().destroy();
    }

    static Intent chat() {
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("lawyerThirdId", RtcVideoCallTest.LAWYER);
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void chatInServiceReceivesTheLawyersMessageAndSendsTheMembers() throws Exception {
        String me = RtcVideoCallTest.member(1);
        ChatActivity a = (c = Robolectric.buildActivity(ChatActivity.class, chat())).setup().get();
        TestServer.waitFor(() -> a.findViewById(R.id.rl_unlock).getVisibility() == View.VISIBLE);
        assertEquals("张律师", ((TextView) a.findViewById(R.id.tv_lawyername)).getText().toString());

        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "您好，请讲");
        TestServer.waitFor(() -> shows(a.findViewById(R.id.lv_chat), "您好，请讲"));

        ((EditText) a.findViewById(R.id.pet_content)).setText("合同纠纷");
        a.findViewById(R.id.tv_send).performClick();
        TestServer.waitFor(() -> ImRelay.sentBy(me).stream().anyMatch(m -> "合同纠纷".equals(m.get("text"))));
    }

    @Test
    public void serviceBarLocksWhenTheServiceIsOver() {
        RtcVideoCallTest.member(-1);
        ChatActivity a = (c = Robolectric.buildActivity(ChatActivity.class, chat())).setup().get();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_lock).getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.service_expired), ((TextView) a.findViewById(R.id.tv_chat_service_time)).getText().toString());
    }
}
