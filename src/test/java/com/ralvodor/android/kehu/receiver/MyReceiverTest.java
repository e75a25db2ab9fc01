/*
 * Sends JPush-shaped broadcasts to the app under Robolectric and checks what its declared receiver
 * does with them. An opened notification starts ChatActivity for a missed call and MainActivity
 * for any other type. A custom message is stored in the local database under the logged-in
 * member's guid, and a "newreply" message sets the flag that shows the message dot.
 */
package com.ralvodor.android.kehu.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.database.entry.RalvodorService;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallTest;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** JPush's payloads reach the app through the declared receiver. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Addresses the broadcast to the app's package and category with the JSON extras, then idles
     * the main looper so onReceive runs before the test reads its effects.
     */
    Intent push(String action, String extra) {
        Intent i = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
        return i;
    }

    @Test
    public void openedMissedCallGoesToTheChatOtherPushesToTheMainScreen() {
        // A "未接来电" (missed call) payload opens that lawyer's chat, with fromid passed on as
        // lawyerThirdId.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"未接来电\",\"fromid\":\"ls100000001\"}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ls100000001", next.getStringExtra("lawyerThirdId"));
        // Any other type, here "newreply", opens the main screen.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"newreply\"}");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customMessageIsStoredForTheMemberAndANewReplyRaisesTheDot() {
        // Logs in a member with no chat, because stored messages are looked up by the logged-in
        // member's guid.
        RtcVideoCallTest.member(0);
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "您的问题有了新回复")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"newreply\",\"mtype\":\"1\",\"fromid\":\"ls100000001\",\"position\":\"0\",\"senddate\":\"\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        List<RalvodorService> stored = new DbDaoUtils(app).searchAllJPush(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid());
        assertEquals("您的问题有了新回复", stored.get(0).getMessage());
        assertEquals("newreply", stored.get(0).getType());
        // "1" under ShowMessage/show is the flag that raises the message dot.
        assertEquals("1", SharedPreferencesUtils.getString("ShowMessage", "show", ""));
    }
}
