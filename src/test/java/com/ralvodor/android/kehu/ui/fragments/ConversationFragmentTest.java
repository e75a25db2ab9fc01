/*
 * Checks the conversation list inside MainActivity end to end: two lawyer messages are posted
 * through the relay, the tab badge counts them, and the list shows the lawyer's name. Opening a
 * row must start ChatActivity for that lawyer. Deleting everything through edit mode and the
 * confirmation dialog must both hide the badge and empty the IM client's conversations.
 */
package com.ralvodor.android.kehu.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallTest;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Relay;

import static com.ralvodor.android.kehu.ui.activity.conversation.ChatActivityTest.shows;

/** The conversation list: the lawyer's name from getSessionList, unread counts on the tab, opening, deleting. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    @Test
    public void lawyersMessagesAreListedCountedAndDeleted() throws Exception {
        // The current member's IM id, used as the receiver of the posted messages.
        String me = RtcVideoCallTest.member(1);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Each post is one text message from the lawyer to this member, so the unread count should
        // reach 2.
        for (String text : new String[]{"第一条", "第二条"})
            Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", text);
        TestServer.waitFor(() -> "2".equals(((TextView) a.findViewById(R.id.tvUnread)).getText().toString()));

        a.findViewById(R.id.rlConversation).performClick();
        // Runs the fragment switch that the tab click queued on the main looper, so
        // ConversationFragment exists before it is looked up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment cf = a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof ConversationFragment).findFirst().get();
        // The delete confirmation is shown from ConversationFragment, so it is found in that
        // fragment's child manager rather than the activity's.
        androidx.fragment.app.FragmentManager fm = cf.getChildFragmentManager();
        View c = cf.getView();
        TestServer.waitFor(() -> shows(c.findViewById(R.id.rv_session_list), "张律师"));
        // findViewById returns the first match, so this opens the first listed conversation.
        c.findViewById(R.id.layout_content).performClick(); // a conversation opens its chat
        Intent chat = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(RtcVideoCallTest.LAWYER, chat.getStringExtra("lawyerThirdId"));

        // Edit mode, select all, then delete, which asks for confirmation before anything is
        // removed.
        c.findViewById(R.id.tv_edit).performClick();
        c.findViewById(R.id.tv_select_all).performClick();
        c.findViewById(R.id.ll_bottom_delete).performClick();
        TestServer.waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof AlertCommon));
        ((DialogFragment) fm.getFragments().stream().filter(f -> f instanceof AlertCommon).findFirst().get())
                .getDialog().findViewById(R.id.tv_right).performClick();
        // Both checks are needed: the badge comes from the unread count, and the emptied map shows
        // the conversation itself was deleted.
        TestServer.waitFor(() -> a.findViewById(R.id.tvUnread).getVisibility() == View.GONE);
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
    }
}
