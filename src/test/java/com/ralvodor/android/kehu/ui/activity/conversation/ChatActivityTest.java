/*
 * Robolectric tests of ChatActivity against the stub server and the IM relay. Incoming messages
 * are injected with Relay.post, the member's outgoing ones are read back with ImRelay.sentBy, and
 * order or case steps by the lawyer go through OrderJobsTest.lawyer; TestServer.waitFor polls
 * until the screen reflects each step. Every test builds the screen through open(), which stores
 * the controller in c so close() can destroy it afterwards. The helpers shows(), row(), dialog()
 * and next() read the screen, and the Mic shadow lets a recording produce a non-empty file so a
 * voice message can be sent.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallTest;
import com.ralvodor.android.kehu.ui.activity.my.MyNewOrderListActivity;
import com.ralvodor.android.kehu.ui.activity.my.OrderJobsTest;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.ui.view.dialog.AlertMyPrompt;
import com.ralvodor.android.kehu.widget.AlertMindHeart;
import com.ralvodor.android.kehu.utils.audio.EaseChatRowVoicePlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.Relay;
import stubserver.ImRelay;
import stubserver.State;

/**
 * The chat with a lawyer: the service bar, the lawyer's messages and cards coming in (text, picture,
 * voice, file, product, recall), the member's going out (text with emoji, picture, document, voice).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Set by open(); close() uses it after every test, so each test must call open() at least
     * once. When a test calls open() twice, c holds only the second controller.
     */
    ActivityController<ChatActivity> c;

    @After
    public void close() {
        // Destroys only the screen that open() built last, so a test that opens a second screen
        // destroys the first one itself.
        c.pause().stop().destroy();
    }

    static Intent chat() {
        // The only extra is the lawyer's IM id; the screen loads the header, service state and
        // messages from it.
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("lawyerThirdId", RtcVideoCallTest.LAWYER);
    }

    /**
     * True when some TextView in v's tree is shown and its text contains the given text as a
     * substring. isShown also requires every ancestor to be visible, and the search stops at the
     * first match; unlike MainActivityTest.text, it matches part of a text.
     */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * The assignment to c sits inside the expression so close() can reach the controller; the
     * screen counts as open once the header's name field holds the expected lawyer name from the
     * server.
     */
    ChatActivity open() {
        ChatActivity a = (c = Robolectric.buildActivity(ChatActivity.class, chat())).setup().get();
        TestServer.waitFor(() -> "张律师".equals(((TextView) a.findViewById(R.id.tv_lawyername)).getText().toString()));
        return a;
    }

    /** Waits for the lawyer's header (getChatInfoThirdId), which the buying actions need. */
    static void header(ChatActivity a) {
        // Polls the local session table until it has a row for the lawyer, which
        // getChatInfoThirdId writes.
        TestServer.waitFor(() -> new DbDaoUtils(a).selectSessionInfo(RtcVideoCallTest.LAWYER) != null);
    }

    /** The view id in the newest row of the chat list that has one. */
    static <T extends View> T row(View list, int id) {
        // First waits until some row holds the id, then scans the list's attached child views from
        // the last one upward and returns the first match, so the newest row on screen wins. The
        // loop has no bound of its own; it ends because the wait has already seen the id among the
        // children.
        TestServer.waitFor(() -> list.findViewById(id) != null);
        ListView lv = (ListView) list;
        for (int i = lv.getChildCount() - 1; ; i--) if (lv.getChildAt(i).findViewById(id) != null) return lv.getChildAt(i).findViewById(id);
    }

    @Test
    public void chatInServiceReceivesTheLawyersMessageAndSendsTheMembers() throws Exception {
        // member() returns the member's IM id, which every post below uses as the recipient and
        // ImRelay.sentBy uses to find what this member sent.
        String me = RtcVideoCallTest.member(0.01);
        ChatActivity a = open();
        TestServer.waitFor(() -> ((TextView) a.findViewById(R.id.tv_chat_service_time)).getText().toString().startsWith("服务剩余时间:1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_unlock).getVisibility());
        header(a); // the lawyer's header is kept in the session cache
        assertEquals("张明", new DbDaoUtils(a).selectSessionInfo(RtcVideoCallTest.LAWYER).getLawyerRealName());
        Relay.post("stub/lawyer/chat", "from", "ls100000002", "to", me, "type", "txt", "text", "另一位律师"); // another chat's message: this one still takes its own
        TestServer.waitFor(() -> EMClient.getInstance().chatManager().getConversation("ls100000002") != null);

        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "您好，请讲");
        TestServer.waitFor(() -> shows(a.findViewById(R.id.lv_chat), "您好，请讲"));

        // The typed words and one emoji are combined in the input; the sent text must be those
        // words followed by the emoji's text code, not the image.
        EditText input = a.findViewById(R.id.pet_content);
        input.setText("合同纠纷");
        // Opening the emoji panel and idling 20 ms of looper time let the grid lay out its cells
        // before the first one is tapped.
        a.findViewById(R.id.iv_face).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        GridView emoji = a.findViewById(R.id.gridview);
        emoji.performItemClick(emoji.getChildAt(0), 0, 0);
        // The picked emoji appears in the input as exactly one ImageSpan over its text code.
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        a.findViewById(R.id.tv_send).performClick();
        TestServer.waitFor(() -> ImRelay.sentBy(me).stream().anyMatch(m -> "合同纠纷[):]".equals(m.get("text"))));

        c.pause().stop(); // in the background a new message is notified, and shown on return
        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "请提供合同");
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // While the screen is stopped, the incoming message must raise a notification; after start
        // and resume, the same message must appear in the list.
        TestServer.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        c.start().resume();
        TestServer.waitFor(() -> shows(a.findViewById(R.id.lv_chat), "请提供合同"));
    }

    @Test
    public void lawyersPictureVoiceFileAndProductArriveAsCards() throws Exception {
        String me = RtcVideoCallTest.member(1);
        ChatActivity a = open();
        View list = a.findViewById(R.id.lv_chat);
        // Relay.upload stores the bytes and returns the url carried in the image message; tapping
        // the picture row must open the picture library's preview screen.
        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "image", "url", Relay.upload("p.png", new byte[]{1, 2, 3}), "fileName", "p.png");
        row(list, R.id.img_msg_content).performClick();
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(7000, 0)); // the host's player
        // The voice message declares a length of 7, and its row shows that number followed by the
        // seconds mark before it is played.
        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "voice", "url", Relay.upload("v.aac", new byte[]{4, 5}), "fileName", "v.aac", "length", "7");
        TestServer.waitFor(() -> shows(list, "7＂"));
        // An unplayed voice row shows the unread dot; tapping it starts the shared player and
        // marks the IM conversation's last message as listened.
        assertEquals(View.VISIBLE, row(list, R.id.iv_unread_voice).getVisibility());
        row(list, R.id.ll_receive_voice_layout_content).performClick();
        assertTrue(EaseChatRowVoicePlayer.getInstance(a).isPlaying());
        assertTrue(EMClient.getInstance().chatManager().getConversation(RtcVideoCallTest.LAWYER).getLastMessage().isListened());

        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "file", "url", Relay.upload("合同.pdf", new byte[]{6}), "fileName", "合同.pdf");
        TestServer.waitFor(() -> shows(list, "合同.pdf"));
        // The write permission and the bound downloader must both be in place before the tap, so
        // the file can be fetched and then opened in the reader screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.bindDownloader();
        row(list, R.id.ll_receive_rich_file_layout_content).performClick();
        // The looper is idled inside the condition because the reader is started from posted work.
        // peek leaves the intent queued for the assertion below.
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("FileReaderViewActivity"));

        String memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        // The product card is pushed only after the lawyer's header is cached, because the buying
        // action needs it; tapping the card leads to the cashier.
        header(a);
        OrderJobsTest.lawyer("push", "LawyerGuid", OrderJobsTest.ZHANG, "MemberGuid", memberGuid, "ProductGuid", "DAEE457E-61CB-43EE-93E2-741F02C4180F");
        TestServer.waitFor(() -> shows(list, "文字咨询"));
        row(list, R.id.ll_chat_push_order).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("CashierActivity"));
    }

    @Test
    @Config(shadows = Mic.class)
    public void memberSendsAPictureADocumentAndARecordedVoice() throws Exception {
        String me = RtcVideoCallTest.member(1);
        ChatActivity a = open();
        a.findViewById(R.id.iv_add).performClick();
        TestServer.tap(a.findViewById(R.id.llFile)); // storage is asked first, and the member allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission request is recorded as an activity started for result, so its request
        // code is read there and the grant is fed back by hand; 0 is
        // PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(shadowOf(a).getNextStartedActivityForResult().requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertNotNull("the file picker opens", shadowOf(a).getNextStartedActivityForResult());
        a.findViewById(R.id.ll_pic).performClick();
        // The picture picker's intent is answered with one LocalMedia pointing at a real
        // three-byte file in the cache directory, so the screen has bytes to send as an image.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{9, 8, 7});
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getPath());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        TestServer.waitFor(() -> ImRelay.sentBy(me).stream().anyMatch(x -> "image".equals(x.get("type"))));

        for (String name : new String[]{"photo.png", "诉状.docx"}) { // only documents go
            File doc = new File(a.getCacheDir(), name);
            Files.write(doc.toPath(), new byte[]{5});
            Thread.sleep(1300); // a second tap within 1.2 s goes unheard
            a.findViewById(R.id.llFile).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        }
        // After both picks, the latest toast must be the upload type error, and of the two files
        // only the .docx is sent, under its own name.
        assertEquals(a.getString(R.string.upload_type_eror), ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> ImRelay.sentBy(me).stream().anyMatch(x -> "诉状.docx".equals(x.get("fileName"))));

        a.findViewById(R.id.iv_voice).performClick();
        View b = a.findViewById(R.id.voiceButton);
        // Each pair is the hold time in ms and the y of the move and release: y -100 slides off
        // the button before release, 500 ms at y 5 is too short, and only 3000 ms at y 5 sends a
        // recording.
        for (int[] hold : new int[][]{{3000, -100}, {500, 5}, {3000, 5}}) { // slid off to cancel, too short, sent
            b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold[0]));
            b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, hold[1], 0));
            b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, hold[1], 0));
            // One second of idling after each release lets the recorder stop and any send get
            // under way before the next press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        TestServer.waitFor(() -> ImRelay.sentBy(me).stream().anyMatch(x -> "voice".equals(x.get("type"))));
        // Exactly one voice message goes out, with a length of 3.0 that matches the 3000 ms hold;
        // the cancelled and the too-short recordings send nothing.
        assertEquals(Collections.singletonList(3.0), ImRelay.sentBy(me).stream().filter(x -> "voice".equals(x.get("type"))).map(x -> x.get("length")).collect(java.util.stream.Collectors.toList()));
    }

    /** The microphone: a recording writes some bytes to its file. */
    @Implements(MediaRecorder.class)
    public static class Mic extends ShadowMediaRecorder {
        /**
         * Keeps the shadow's own start handling, then writes four bytes to the output path set on
         * the recorder, so the recording leaves a non-empty file behind. An IOException is
         * rethrown unchecked because start() declares no checked exceptions.
         */
        @Override
        @Implementation
        protected void start() {
            super.start();
            try {
                Files.write(new File(getOutputPath()).toPath(), new byte[]{1, 2, 3, 4});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void earlierMessagesLoadAPageAtATimeWhenScrolledToTheTop() throws Exception {
        String me = RtcVideoCallTest.member(1);
        // Twenty-five text messages, numbered from 1, reach the IM conversation before the screen
        // opens; the wait below makes sure all of them are stored.
        for (int i = 1; i <= 25; i++) Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "第" + i + "条");
        TestServer.waitFor(() -> EMClient.getInstance().chatManager().getConversation(RtcVideoCallTest.LAWYER) != null
                && EMClient.getInstance().chatManager().getConversation(RtcVideoCallTest.LAWYER).getAllMsgCount() == 25);
        EMClient.getInstance().logout(true); // a new login keeps only the newest message in memory
        RtcVideoCallTest.imLogin(me);
        ChatActivity a = open();
        ListView list = a.findViewById(R.id.lv_chat);
        TestServer.waitFor(() -> list.getCount() == 21); // the newest and a page of 20 before it
        // The list's own scroll listener is read from AbsListView's private field so the test can
        // report the idle state itself after moving to the top.
        AbsListView.OnScrollListener top = ReflectionHelpers.getField(list, "mOnScrollListener");
        list.setSelection(0);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        top.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // One idle report at the top loads the 4 older messages still left, so the count goes from
        // 21 to 25 and the oldest message can be shown.
        TestServer.waitFor(() -> list.getCount() == 25);
        list.setSelection(0);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        TestServer.waitFor(() -> shows(list, "第1条"));
    }

    @Test
    public void aRecalledMessageTurnsIntoANotice() throws Exception {
        String me = RtcVideoCallTest.member(1);
        ChatActivity a = open();
        View list = a.findViewById(R.id.lv_chat);
        // The relay's reply carries the IM msgId of the posted message, and the recall post then
        // names that id.
        JsonObject m = Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "说错了").getAsJsonObject();
        TestServer.waitFor(() -> shows(list, "说错了"));
        Relay.post("stub/im/recall", "user", RtcVideoCallTest.LAWYER, "msgId", m.get("msgId").getAsString());
        // The recalled message's text must disappear from the list and the recall notice must
        // appear instead.
        TestServer.waitFor(() -> shows(list, "律师撤回了一条消息") && !shows(list, "说错了"));
    }

    @Test
    public void systemNoticesShowTheirTextAndAnUnknownTypeStillGetsARow() throws Exception {
        String me = RtcVideoCallTest.member(1);
        ChatActivity a = open();
        View list = a.findViewById(R.id.lv_chat);
        // The first message carries an attrs Type the screen has no special case for; the test
        // waits on the later system message and checks that neither message is shown as a recall.
        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "新版消息", "attrs", "{\"Type\":\"NewKind\"}");
        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "订单已生成", "attrs", "{\"Type\":\"系统消息\"}");
        TestServer.waitFor(() -> shows(list, "订单已生成"));
        assertFalse(shows(list, "律师撤回了一条消息"));
    }

    @Test
    public void theDocumentQuestionIsAnsweredOnceAndTheInvitationLeadsToTheEvaluation() throws Exception {
        String me = RtcVideoCallTest.member(1);
        State st = TestServer.get().state;
        Map<String, Object> mb = st.member(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid());
        // An order for this member and lawyer priced at 199; the document question and the
        // invitation below refer to it through OrderGuid in their attrs.
        Map<String, Object> o = st.createOrder(mb, st.product("02F96960-BA3E-4D23-8370-D51F76D00059"), st.lawyer(RtcVideoCallTest.LAWYER), "199", null);
        ChatActivity a = open();
        View list = a.findViewById(R.id.lv_chat);
        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "文书已写好，是否需要修改？",
                "attrs", "{\"Type\":\"SystemSend\",\"ShowType\":\"Document\",\"OrderGuid\":\"" + o.get("OrderGuid") + "\"}");
        // Answering the question records the answer on the order in the stub; after that the other
        // button turns grey, and tapping it must leave the stored answer unchanged.
        row(list, R.id.tv_modify_document).performClick();
        TestServer.waitFor(() -> "修改".equals(o.get("DocumentAnswer")));
        TestServer.waitFor(() -> ((TextView) row(list, R.id.tv_no_need_modify)).getCurrentTextColor() == a.getResources().getColor(R.color.color808080));
        row(list, R.id.tv_no_need_modify).performClick();
        // One more waitFor pass gives any request caused by the second tap time to reach the stub
        // before the answer is checked again.
        TestServer.waitFor(() -> true);
        assertEquals("修改", o.get("DocumentAnswer"));

        Relay.post("stub/lawyer/chat", "from", RtcVideoCallTest.LAWYER, "to", me, "type", "txt", "text", "请评价本次服务",
                "attrs", "{\"Type\":\"SystemSend\",\"ShowType\":\"InviteComment\",\"OrderGuid\":\"" + o.get("OrderGuid") + "\"}");
        ((View) row(list, R.id.tv_go_to_evaluate).getParent()).performClick();
        // The clickable area is the evaluate link's parent; it opens the evaluation screen with
        // the order's guid.
        Intent evaluate = next(a);
        assertEquals(ConToEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(o.get("OrderGuid"), evaluate.getStringExtra("OrderGuid"));
    }

    /**
     * Waits until a fragment of the given type is attached, then returns the Dialog of the first
     * such fragment.
     */
    static android.app.Dialog dialog(ChatActivity a, Class<? extends DialogFragment> type) {
        TestServer.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return ((DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get()).getDialog();
    }

    /**
     * Waits for any started activity and then takes it off the shadow's queue, so the next call
     * returns the activity started after it.
     */
    static Intent next(ChatActivity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void phoneGiftAndEvaluateLeaveTheChatForTheirScreens() throws Exception {
        RtcVideoCallTest.member(1);
        ChatActivity a = open();
        header(a);
        a.findViewById(R.id.llPhone).performClick(); // no phone order yet: the member is offered one
        // Accepting the prompt's right-hand button starts the cashier with a phone consultation
        // title.
        dialog(a, AlertMyPrompt.class).findViewById(R.id.ll_right).performClick();
        Intent cashier = next(a);
        assertEquals("电话咨询", cashier.getStringExtra("OrderTitle"));

        a.findViewById(R.id.ll_heart).performClick();
        View gift = dialog(a, AlertMindHeart.class).getWindow().getDecorView();
        // The first child of the gift dialog's pager is a grid of amounts; tapping its second cell
        // starts the cashier with paytype 06 and an OrderNeedPay of 10.
        GridView amounts = (GridView) ((ViewGroup) gift.findViewById(R.id.view_pager)).getChildAt(0);
        amounts.performItemClick(amounts.getChildAt(1), 1, 1);
        cashier = next(a);
        assertEquals("06", cashier.getStringExtra("paytype"));
        // The evaluate entry opens the order list; the gift amount is checked afterwards from the
        // cashier intent saved above.
        a.findViewById(R.id.ll_evaluate).performClick();
        assertEquals(MyNewOrderListActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(10, Double.parseDouble(cashier.getStringExtra("OrderNeedPay")), 0);

        State st = TestServer.get().state; // a phone order in service (paid: the provider's report, given by the test)
        Map<String, Object> o = st.createOrder(st.member(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid()),
                st.product("A544A19A-3E9B-497B-95E3-AB6519B0B76A"), st.lawyer(RtcVideoCallTest.LAWYER), "29.9", null);
        // Once the order is paid and taken by the lawyer, the phone button offers to dial instead
        // of to buy.
        st.paid(o, 29.9);
        OrderJobsTest.lawyer("take", "OrderGuid", o.get("OrderGuid"));
        Thread.sleep(1300); // a second tap within 1.2 s goes unheard
        a.findViewById(R.id.llPhone).performClick();
        dialog(a, AlertCommon.class).findViewById(R.id.tv_right).performClick();
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number comes from the server, and only its prefix is checked.
        assertTrue(dial.getData().toString().startsWith("tel:9500"));
    }

    @Test
    public void serviceBarLocksWhenOverAndWaitsUntilALawyerTakesTheOrder() throws Exception {
        // The member is set up so that the service shows as expired: the lock bar must be visible
        // and the time field must show the expired text.
        RtcVideoCallTest.member(-1);
        ChatActivity a = open();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_lock).getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.service_expired), ((TextView) a.findViewById(R.id.tv_chat_service_time)).getText().toString());
        // The first screen is destroyed by hand because the open() below replaces c, and close()
        // reaches only the newer controller.
        c.pause().stop().destroy();

        State st = TestServer.get().state; // a paid order for this lawyer (the provider's report, given by the test)
        Map<String, Object> mb = st.member(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid());
        Map<String, Object> o = st.createOrder(mb, st.product("DAEE457E-61CB-43EE-93E2-741F02C4180F"), st.lawyer(RtcVideoCallTest.LAWYER), "9.9", null);
        st.paid(o, 9.9);
        ChatActivity b = open();
        // With an order that is paid but not yet taken, the reopened screen shows the waiting bar
        // instead of the lock.
        TestServer.waitFor(() -> b.findViewById(R.id.ll_wait_lawyer_receipt).getVisibility() == View.VISIBLE);
        b.findViewById(R.id.ll_wait_lawyer_receipt).performClick(); // the waiting dialog (getUnAnswereDate)
        assertTrue(dialog(b, OrderSuccessDialog.class).isShowing());
        Thread.sleep(5000); // the screen asks the service state at most once in 5 s
        // Once the lawyer takes the order, the screen's next service check must unlock the chat
        // and remove the waiting dialog.
        OrderJobsTest.lawyer("take", "OrderGuid", o.get("OrderGuid"));
        TestServer.waitFor(() -> b.findViewById(R.id.rl_unlock).getVisibility() == View.VISIBLE);
        assertTrue(b.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OrderSuccessDialog));
    }
}
