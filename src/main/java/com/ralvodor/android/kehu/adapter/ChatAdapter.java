/*
 * Adapts a Hyphenate chat conversation to a ListView. refreshList copies the conversation's
 * messages into dataList, leaving out video-call markers, and getView turns each entry into a row.
 * Every row is built fresh: createViewByMessage picks a layout from the message direction, body
 * type and the string attributes "Type", "ShowType" and "Call". getView then walks the same
 * decision tree again to fill a ViewHolder and bind text, images, voice, files and click handlers.
 * Refresh and scroll requests pass through a Handler so that rebuilding and selection run in
 * order, and sends that are still pending start from getView, with SDK callbacks posted back
 * through the host Activity.
 */
package com.ralvodor.android.kehu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ralvodor.android.kehu.huanxin.utils.DateUtils;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.my.PersonalDataActivity;
import com.ralvodor.android.kehu.ui.view.BubbleImageView;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.utils.DateTimeUtils;
import com.ralvodor.android.kehu.utils.FileSizeUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.SmileUtils;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.audio.EaseChatRowVoicePlayer;
import com.ralvodor.android.kehu.utils.audio.PlayVideoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Rows whose taps need the host screen report through OnMyChatListener. Some of those handlers
 * call the listener without a null check, so setOnMyChatListener must run before such rows are
 * tapped.
 */
public class ChatAdapter extends BaseAdapter {

    /**
     * Value of the "Type" attribute that marks a system-sent text. Only for this value do getView
     * and createViewByMessage branch further on "ShowType", and only these rows get the system
     * prefix on their time header.
     */
    private final String TYPE_SYSTEMSEND = "SystemSend";

    /**
     * Received text with this "Type" uses the chat_system_message_back layout. Its body is bound
     * with the length-based alignment rule and dark text colour, the same as recalled and
     * push-order notices.
     */
    private final String TYPE_SYSTEM = "系统消息";

    /**
     * 推送订单
     */
    private final String TYPE_PUSH_ORDER = "推送订单";

    /**
     * "Type" value that inflates chat_empty_message with an empty ViewHolder. No view is looked up
     * for it, so the bind phase has nothing to fill and the row only takes up its layout's space.
     */
    private final String TYPE_EMPTY = "empty";

    /**
     * "Type" value for a row whose whole rl_msg area forwards taps to OnMyChatListener.onSendMind.
     * The handler does not check mListener for null.
     */
    private final String TYPE_SEND_MIND = "addSendMind";

    /**
     * "Type" value rendered exactly like TYPE_SYSTEM: same layout, same holder fields, and the
     * same alignment and colour rule when bound.
     */
    private final String TYPE_SYSTEM_SEND_DEFAULT = "SystemSendDefault";

    /**
     * The literal four-letter string used as the default when a message has no "Type" attribute,
     * not a Java null. Ordinary received chat text therefore lands in the TYPE_NULL case with the
     * avatar-and-bubble layout.
     */
    private final String TYPE_NULL = "null";

    /**
     * "Type" value for a case card. Only its tv_check button is bound, and it hands the whole
     * message to onViewCaseDetail.
     */
    private final String TYPE_CASE = "Case";

    /**
     * The SHOWTYPE_ values below are compared against the "ShowType" attribute, and only when
     * "Type" is SystemSend. When "ShowType" is missing, both builders fall back to
     * SHOWTYPE_FINISHCHAT.
     */
    private final String SHOWTYPE_DOCUMENT = "Document";

    /**
     * ShowType for a delivered-file card. Its tvLook button reads the "FileUrl" and "FileName"
     * attributes at tap time and passes them to downOrOpenFile.
     */
    private final String SHOWTYPE_HANDDOCUMENT = "DeliverFileForWritingOrder";

    private final String SHOWTYPE_COMMENT = "Comment";

    /**
     * ShowType for an invitation row. A tap on ll_msg passes the "OrderGuid" attribute to
     * onViewGoEvaluateClick; a missing attribute arrives as the literal "null".
     */
    private final String SHOWTYPE_INVITECOMMENT = "InviteComment";

    /**
     * Also the fallback ShowType, so a SystemSend message without "ShowType" renders as this plain
     * system message with a long-press copy.
     */
    private final String SHOWTYPE_FINISHCHAT = "FinishChat";

    private final String SHOWTYPE_FINISHCHAT_REMIND = "FinishChatRemind";

    /**
     * 系统结束订单
     */
    private final String SHOWTYPE_FINISHCHAT_ORDER = "SysFinishOrder";

    /**
     * 推送订单
     */
    private final String SHOWTYPE_PUSHDIRECTSERVICE = "PushDirectService";

    /**
     * ShowType whose layout depends on the "Call" attribute. Each bind of such a row also calls
     * onBuyOtherServiceSuccess on the listener.
     */
    private final String SHOWTYPE_CUSTOMER_BUY_SUCCESS = "CustomerBuySuccess";

    /**
     * ShowType whose layout depends on whether "OrderTitle" is empty: plain text bubble when
     * empty, pay-success card otherwise.
     */
    private final String SHOWTYPE_DIRECTIONAL_ORDER_BUYSUCCESS = "DirectionalOrderBuySuccess";

    /**
     * Values of the "Call" attribute on CustomerBuySuccess rows. A missing attribute counts as
     * Forbid. Any other value gets a layout from createViewByMessage but no holder from getView,
     * so the fallback path builds the row again.
     */
    private final String CALL_FORBID = "Forbid";

    private final String CALL_ALLOW = "Allow";

    /**
     * ShowType whose body text holds a title and a price separated by the first comma. The bind
     * phase splits it into two fields.
     */
    private final String SHOWTYPE_MINDBUYSUCCESS = "MindBuySuccess";

    private final String SHOWTYPE_GETORDER = "GetOrder";

    private final String SHOWTYPE_QIANGDAN = "QiangDan";

    /**
     * Checked on received messages before the body type, so a recalled image, voice, file or text
     * message all render as the same recall notice.
     */
    private final String SHOWTYPE_BACK_MSG = "BACK_MSG";

    /**
     * Compared against "Type", not "ShowType", despite the prefix. It shares the TYPE_SYSTEM
     * layout and binding.
     */
    private final String SHOWTYPE_QIANGDAN_SUCCESS = "抢单成功";

    private final String SHOWTYPE_CANCEL_ORDER_CASE = "CancelOrderCase";

    private final String SHOWTYPE_CONFIRM_ORDER_CASE = "ConfirmOrderCase";

    /**
     * Rows in display order, rebuilt by refreshList and read by position in getItem, in the
     * time-header comparison and in showBigImage. Video-call messages are dropped, so an index
     * here can differ from the same message's index in the conversation.
     */
    private List<EMMessage> dataList = new ArrayList<>();
    /**
     * Source of messages for refreshList. Replacing it with setConversation takes effect only at
     * the next refresh.
     */
    private EMConversation conversation;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The same object as context, cast once in the constructor. It posts SDK callbacks and timer
     * ticks to the UI thread and hosts the image preview.
     */
    private Activity activity;
    /**
     * Handler message codes. REFRESH_LIST rebuilds dataList, SELECT_LAST scrolls to the last row,
     * and SEEK_TO scrolls to the index in arg1.
     */
    private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
    private static final int HANDLER_MESSAGE_SELECT_LAST = 1;
    private static final int HANDLER_MESSAGE_SEEK_TO = 2;
    /**
     * Replaced by refresh(String, String). Avatar binding reads it at bind time, and the avatar
     * click handler reads lawyerGuid at tap time, so later values apply to rows that are already
     * shown.
     */
    private String lawyerHeadPic;
    private String lawyerGuid;
    /**
     * Read once in the constructor. Avatar changes made after the adapter is created do not show
     * on sent rows until a new adapter is built.
     */
    private AppLoginBean.UserInfoBean userInfoBean;
    private ArrayList<Integer> tags;
    private OnMyChatListener mListener;
    /**
     * One Timer per sent image message id, used to poll the status while the image is uploading.
     * Entries are never removed, so an id that is already a key never gets a second Timer, even
     * after its first Timer is cancelled.
     */
    private Map<String, Timer> timers = new Hashtable<String, Timer>();


    /**
     * The list that the handler scrolls. Selection requests queued before the adapter is attached
     * still call setSelection on it.
     */
    private ListView lv_chat;


    /**
     * context must be an Activity, or the cast below throws during construction. AppContext must
     * already hold login info, because getUserInfo is called on its result.
     */
    public ChatAdapter(Context context, String lawyerGuid, EMConversation conversation, String lawyerHeadPic, ListView lv_chat) {
        this.context = context;
        this.lawyerGuid = lawyerGuid;
        inflater = LayoutInflater.from(context);
        this.activity = (Activity) context;
        this.conversation = conversation;
        this.lawyerHeadPic = lawyerHeadPic;
        this.lv_chat = lv_chat;
        this.userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
    }


    /**
     * Only swaps the source. Call refresh or one of its variants afterwards, or the list keeps
     * showing the previous conversation's rows.
     */
    public void setConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Coalesces requests: if a rebuild is already queued, this call adds nothing. For example,
     * three calls made before the handler runs lead to one refreshList.
     */
    public void refresh() {
        if (handler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
            return;
        }
        Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
        handler.sendMessage(msg);
    }

    /**
     * The new guid and picture are stored before the coalescing check, so even a skipped request
     * is honoured: the rebuild already queued has not run yet and will bind with these values.
     */
    public void refresh(String lawyerGuid, String lawyerHeadPic) {
        this.lawyerGuid = lawyerGuid;
        this.lawyerHeadPic = lawyerHeadPic;
        if (handler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
            return;
        }
        Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
        handler.sendMessage(msg);
    }

    /**
     * Not coalesced. Both messages go to the same handler in this order, so the scroll runs after
     * dataList has been rebuilt and notifyDataSetChanged has been called, and it targets the new
     * last row.
     */
    public void refreshSelectLast() {
        handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
        handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_SELECT_LAST));
    }

    /**
     * position is an index into dataList as rebuilt by the refresh queued just before. Indexes
     * counted in the conversation can be off by the number of dropped video-call messages.
     */
    public void refreshSelect(int position) {
        handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
        Message msg = handler.obtainMessage(HANDLER_MESSAGE_SEEK_TO);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread that constructs the
     * adapter, and all refresh work runs on that thread. Returning false lets Handler's own
     * handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MESSAGE_REFRESH_LIST:
                    refreshList();
                    break;
                case HANDLER_MESSAGE_SELECT_LAST:
                    // Skips the scroll on an empty list instead of calling setSelection with -1.
                    if (dataList != null && dataList.size() > 0) {
                        lv_chat.setSelection(dataList.size() - 1);
                    }
                    break;
                case HANDLER_MESSAGE_SEEK_TO:
                    // arg1 carries the index given to refreshSelect. The refresh message sent
                    // first has already rebuilt dataList by the time this runs.
                    int position = msg.arg1;
                    lv_chat.setSelection(position);
                default:
                    break;
            }
            return false;
        }
    });

    private void refreshList() {
        // If there is no conversation or it returns no message list, dataList is left as it was
        // and no notification is sent, so the previous rows stay on screen.
        if (!(conversation != null && conversation.getAllMessages() != null)) {
            return;
        }
        if (conversation != null) {
            // Clears and refills in place instead of replacing the list, so the field keeps the
            // same list object.
            if (dataList.size() > 0) {
                dataList.clear();
            }
            List<EMMessage> messages = conversation.getAllMessages();
            if (messages != null && messages.size() > 0) {
                for (EMMessage message : messages) {
                    boolean isVideo = false;
                    // A missing call-type attribute defaults to the empty string, so the message
                    // is kept. Only the exact value "VideoCall" is dropped.
                    String pushType = message.getStringAttribute(ParamsKey.AgoraCallType, "");
                    if (!TextUtils.isEmpty(pushType) && pushType.equals("VideoCall")) {
                        isVideo = true;
                    }
                    if (!isVideo) {
                        dataList.add(message);
                    }
                }
            }
        }
        // Makes the ListView ask for every visible row again, which runs the whole of getView for
        // each of them.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    /**
     * Returns null for positions past the end instead of throwing. getView reads the message
     * without checking for null, so callers must pass positions within getCount.
     */
    @Override
    public EMMessage getItem(int position) {
        return position < dataList.size() ? dataList.get(position) : null;
    }

    /**
     * The position doubles as the id, so ids are not stable: inserting a message shifts the ids of
     * every later row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 20;
    }


    /**
     * Must agree branch for branch with getView. getView looks up view ids in whatever this
     * returns, assuming the layout it expects was chosen. A change to the decision tree here needs
     * the same change there.
     */
    private View createViewByMessage(EMMessage message, ViewGroup parent, int position) {
        View view = null;
        switch (message.direct()) {
            case RECEIVE:
                // Same default as TYPE_NULL, so a received message without "Type" is not treated
                // as recalled.
                if (SHOWTYPE_BACK_MSG.equals(message.getStringAttribute("Type", "null"))) {
                    view = inflater.inflate(R.layout.chat_system_message_back, parent, false);
                    break;
                }
                switch (message.getType()) {
                    case LOCATION:
                        break;
                    case IMAGE:
                        view = inflater.inflate(R.layout.chat_img_item_receive, parent, false);
                        break;
                    case VOICE:
                        // Voice, file and sent layouts are inflated with a null root, while the
                        // others pass parent with attachToRoot false.
                        view = inflater.inflate(R.layout.item_chat_voice_receive, null);
                        break;
                    case VIDEO:
                        break;
                    case TXT:
                        // A missing "Type" becomes TYPE_NULL, the plain received text bubble.
                        switch (message.getStringAttribute("Type", TYPE_NULL)) {
                            case TYPE_SYSTEM:
                            case SHOWTYPE_QIANGDAN_SUCCESS:
                            case SHOWTYPE_BACK_MSG:
                                view = inflater.inflate(R.layout.chat_system_message_back, parent, false);
                                break;
                            case TYPE_PUSH_ORDER:
                                view = inflater.inflate(R.layout.chat_system_message_back, parent, false);
                                break;
                            case TYPE_EMPTY:
                                view = inflater.inflate(R.layout.chat_empty_message, parent, false);
                                break;
                            case TYPE_CASE:
                                view = inflater.inflate(R.layout.chat_system_message_case, parent, false);
                                break;
                            case TYPE_SYSTEM_SEND_DEFAULT:
                                view = inflater.inflate(R.layout.chat_system_message_back, parent, false);
                                break;
                            case TYPE_SEND_MIND:
                                view = inflater.inflate(R.layout.chat_add_send_mind_message, parent, false);
                                break;
                            case TYPE_NULL:
                                view = inflater.inflate(R.layout.chat_item_txt_receive, parent, false);
                                break;
                            case TYPE_SYSTEMSEND:
                                // A missing "ShowType" becomes FinishChat, the same fallback
                                // getView uses.
                                switch (message.getStringAttribute("ShowType", SHOWTYPE_FINISHCHAT)) {
                                    case SHOWTYPE_PUSHDIRECTSERVICE:
                                        view = inflater.inflate(R.layout.chat_push_order, parent, false);
                                        break;
                                    case SHOWTYPE_DIRECTIONAL_ORDER_BUYSUCCESS:
                                        // The same empty check is made in getView so that the ids
                                        // it looks up (text bubble versus service name and price)
                                        // match the layout chosen here.
                                        String title = message.getStringAttribute("OrderTitle", "");
                                        if (TextUtils.isEmpty(title)) {
                                            view = inflater.inflate(R.layout.chat_item_txt_receive, parent, false);
                                        } else {
                                            view = inflater.inflate(R.layout.chat_system_pay_success, parent, false);
                                        }
                                        break;
                                    case SHOWTYPE_INVITECOMMENT:
                                        view = inflater.inflate(R.layout.chat_invite_evaluation_message, parent, false);
                                        break;
                                    case SHOWTYPE_CUSTOMER_BUY_SUCCESS:
                                        // A missing "Call" counts as Forbid. The default branch
                                        // here still inflates a layout, but getView builds no
                                        // holder for that case.
                                        String call = message.getStringAttribute("Call", "Forbid");
                                        switch (call) {
                                            case CALL_FORBID:
                                                view = inflater.inflate(R.layout.chat_system_pay_success_no_dial, parent, false);
                                                break;
                                            case CALL_ALLOW:
                                                view = inflater.inflate(R.layout.chat_system_message_pay_success, parent, false);
                                                break;
                                            default:
                                                view = inflater.inflate(R.layout.chat_system_message, parent, false);
                                                break;
                                        }
                                        break;
                                    case SHOWTYPE_MINDBUYSUCCESS:
                                        view = inflater.inflate(R.layout.chat_send_mind_message, parent, false);
                                        break;
                                    case SHOWTYPE_COMMENT:
                                        view = inflater.inflate(R.layout.chat_system_message, parent, false);
                                        break;
                                    case SHOWTYPE_FINISHCHAT:
                                        view = inflater.inflate(R.layout.chat_system_message, parent, false);
                                        break;
                                    case SHOWTYPE_DOCUMENT:
                                        view = inflater.inflate(R.layout.chat_system_message_document, parent, false);
                                        break;
                                    case SHOWTYPE_FINISHCHAT_REMIND:
                                        view = inflater.inflate(R.layout.chat_system_message, parent, false);
                                        break;
                                    case SHOWTYPE_QIANGDAN:
                                        view = inflater.inflate(R.layout.chat_item_txt_receive, parent, false);
                                        break;
                                    case SHOWTYPE_HANDDOCUMENT:
                                        view = inflater.inflate(R.layout.chat_system_message_file_success, parent, false);
                                        break;
                                    case SHOWTYPE_GETORDER:
                                        view = inflater.inflate(R.layout.chat_item_txt_receive, parent, false);
                                        break;
                                    case SHOWTYPE_CONFIRM_ORDER_CASE:
                                    case SHOWTYPE_CANCEL_ORDER_CASE:
                                        view = inflater.inflate(R.layout.chat_system_message, parent, false);
                                        break;
                                    case SHOWTYPE_FINISHCHAT_ORDER:
                                        view = inflater.inflate(R.layout.chat_system_message, parent, false);
                                        break;
                                    // Unknown ShowType values leave view null, so the plain
                                    // sent-text layout at the end is used.
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case FILE:
                        view = inflater.inflate(R.layout.item_chat_rich_file_receive, null);
                        break;
                    default:
                        break;
                }
                break;
            case SEND:
                switch (message.getType()) {
                    case LOCATION:
                        break;
                    case IMAGE:
                        view = inflater.inflate(R.layout.chat_img_item_send, null);
                        break;
                    case VOICE:
                        view = inflater.inflate(R.layout.item_chat_voice_send, null);
                        break;
                    case VIDEO:
                        break;
                    case TXT:
                        view = inflater.inflate(R.layout.chat_item_txt_send, null);
                        break;
                    case FILE:
                        view = inflater.inflate(R.layout.item_chat_rich_file_send, null);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Catch-all for location, video and any type or attribute combination not matched above.
        if (view == null) {
            view = inflater.inflate(R.layout.chat_item_txt_send, null);
        }
        return view;
    }

    /**
     * One holder type shared by every layout. Each branch of getView fills only the fields its
     * layout has and leaves the rest null, which is why most binding code checks for null before
     * using a field.
     */
    public class ViewHolder {
        TextView tips, tvCall, tvServiceName;
        TextView tv_go_to_evaluate;
        TextView tvCheck;
        ImageView iv_file;
        LinearLayout ll_chat_push_order;
        CircleImageView iv_headpic, civ_head;
        TextView tv_pb_message;
        BubbleImageView img_msg_content;
        TextView tv_delivered;
        TextView tv_ack;
        LinearLayout ll_file;
        LinearLayout ll_voice;
        LinearLayout ll_msg;
        RelativeLayout rl_msg;
        TextView tv_msg_content;
        TextView time;
        ImageView msg_status;
        ProgressBar pb_load_message;
        ImageView iv_voice, iv_isread;
        TextView tv_service_price;
        TextView tv_send_mind_title;
        TextView tv_send_mind_price;
        TextView tv_chat_push_order_type;
        TextView tv_chat_push_order_title;
        TextView tv_chat_push_order_price;
        TextView tv_buy_now;
        TextView tvModifyDocument;
        TextView tvNoNeedModify;
        TextView tvLook;
        TextView tvType;
    }

    /**
     * Shows the logged-in member's picture on sent rows and opens PersonalDataActivity when it is
     * tapped. The click listener is set again on every bind.
     */
    private void displaySendHeadPic(ViewHolder holder) {
        if (holder.civ_head != null) {
            String url = "";
            // URLs of five characters or fewer count as absent and load the user144_icon
            // placeholder. For example, "a.png" is exactly five characters and so shows the
            // placeholder.
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getMemberPersonalPic()) && userInfoBean.getMemberPersonalPic().length() > 5) {
                url = userInfoBean.getMemberPersonalPic();
            }
            BindingUtils.loadImage(context, holder.civ_head, url, R.drawable.user144_icon);
            holder.civ_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PersonalDataActivity.class));
                }
            });
        }
    }

    /**
     * Shows the lawyer's picture on received rows and forwards avatar taps to goLawyerCard.
     */
    private void displayReceiveHeadPic(ViewHolder holder) {
        if (holder.iv_headpic != null) {
            String url = "";
            // Same length rule as the sent avatar; a short or empty lawyerHeadPic loads the
            // default lawyer placeholder.
            if (!TextUtils.isEmpty(lawyerHeadPic) && lawyerHeadPic.length() > 5) {
                url = lawyerHeadPic;
            }
            BindingUtils.loadImage(context, holder.iv_headpic, url, R.drawable.icon_default_lawyer_headpic);
            holder.iv_headpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // lawyerGuid is read when the avatar is tapped, not when the row is bound, so
                    // refresh(String, String) also changes where earlier rows lead.
                    if (mListener != null) {
                        mListener.goLawyerCard(lawyerGuid);
                    }
                }
            });
        }
    }

    /**
     * Runs in two passes over the same branches. The first inflates a new view through
     * createViewByMessage and fills a fresh ViewHolder; the second sets the time header and binds
     * content. The convertView passed in is replaced each time, so every call inflates a new row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EMMessage message = getItem(position);
        EMMessage.ChatType chatType = message.getChatType();
        ViewHolder holder = null;
        switch (message.direct()) {
            case RECEIVE:
                // Recall notices need only the time, the container and the text view. The bind
                // pass later writes fixed recall text into the text view.
                if (SHOWTYPE_BACK_MSG.equals(message.getStringAttribute("Type", "null"))) {
                    holder = new ViewHolder();
                    convertView = createViewByMessage(message, parent, position);
                    holder.time = (TextView) convertView.findViewById(R.id.time);
                    holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                    holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                    convertView.setTag(holder);
                    holder = (ViewHolder) convertView.getTag();
                    break;
                }
                switch (message.getType()) {
                    case LOCATION:
                        break;
                    case IMAGE:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.time);
                        holder.rl_msg = (RelativeLayout) convertView.findViewById(R.id.rl_msg);
                        holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.iv_headpic);
                        holder.img_msg_content = (BubbleImageView) convertView.findViewById(R.id.img_msg_content);
                        holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                        holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                        holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                        holder.tv_pb_message = (TextView) convertView.findViewById(R.id.tv_pb_message);
                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView.getTag();
                        break;
                    case VOICE:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.tv_receive_voice_timestamp);
                        holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.civ_receive_voice_avatar);
                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_receive_voice_content);
                        holder.iv_isread = (ImageView) convertView.findViewById(R.id.iv_unread_voice);
                        holder.ll_voice = (LinearLayout) convertView.findViewById(R.id.ll_receive_voice_layout_content);
                        holder.iv_voice = (ImageView) convertView.findViewById(R.id.iv_receive_voice); // 语音播放动画图标
                        // The voice player is a shared instance. checkPlaying syncs this row's
                        // animation icon with whatever is playing now, so a row rebuilt
                        // mid-playback keeps animating.
                        EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(context);
                        PlayVideoUtils.checkPlaying(message, voicePlayer, holder.iv_voice);
                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView
                                .getTag();
                        final ViewHolder finalHolder = holder;
                        // Taps start or switch playback through PlayVideoUtils. The unread marker
                        // is passed in so that playing the clip can update it.
                        holder.ll_voice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlayVideoUtils.playSendAndReceiveVoice(message, voicePlayer, context, finalHolder.iv_isread, finalHolder.iv_voice);
                            }
                        });
                        break;
                    case VIDEO:
                        break;
                    case TXT:
                        switch (message.getStringAttribute("Type", TYPE_NULL)) {
                            case TYPE_SYSTEM:
                            case SHOWTYPE_QIANGDAN_SUCCESS:
                            case SHOWTYPE_BACK_MSG:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_PUSH_ORDER:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_EMPTY:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_CASE:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                holder.tvCheck = (TextView) convertView.findViewById(R.id.tv_check);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_SYSTEM_SEND_DEFAULT:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_SEND_MIND:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                holder.rl_msg = (RelativeLayout) convertView.findViewById(R.id.rl_msg);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_NULL:
                                holder = new ViewHolder();
                                convertView = createViewByMessage(message, parent, position);
                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.iv_headpic);
                                holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                                holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                                holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                                convertView.setTag(holder);
                                holder = (ViewHolder) convertView.getTag();
                                break;
                            case TYPE_SYSTEMSEND:
                                // getStringAttribute already falls back to FinishChat; this check
                                // also maps a null result to the same value.
                                String showType = message.getStringAttribute("ShowType", SHOWTYPE_FINISHCHAT);
                                if (showType == null) {
                                    showType = SHOWTYPE_FINISHCHAT;
                                }
                                switch (showType) {
                                    case SHOWTYPE_PUSHDIRECTSERVICE:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.ll_chat_push_order = (LinearLayout) convertView.findViewById(R.id.ll_chat_push_order);
                                        holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.iv_headpic);
                                        holder.tv_chat_push_order_type = (TextView) convertView.findViewById(R.id.tv_chat_push_order_type);
                                        holder.tv_chat_push_order_title = (TextView) convertView.findViewById(R.id.tv_chat_push_order_title);
                                        holder.tv_chat_push_order_price = (TextView) convertView.findViewById(R.id.tv_chat_push_order_price);
                                        holder.tv_buy_now = (TextView) convertView.findViewById(R.id.tv_buy_now);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    // Reads "OrderTitle" with the same empty test
                                    // createViewByMessage used, so the ids looked up below exist
                                    // in the inflated layout.
                                    case SHOWTYPE_DIRECTIONAL_ORDER_BUYSUCCESS:
                                        String title = message.getStringAttribute("OrderTitle", "");
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        if (TextUtils.isEmpty(title)) {
                                            holder.time = (TextView) convertView.findViewById(R.id.time);
                                            holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                            holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.iv_headpic);
                                            holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                            holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                                            holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                                            holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                                        } else {
                                            holder.time = (TextView) convertView.findViewById(R.id.time);
                                            holder.tvServiceName = (TextView) convertView.findViewById(R.id.tvServiceName);
                                            holder.tv_service_price = (TextView) convertView.findViewById(R.id.tv_service_price);
                                        }
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_INVITECOMMENT:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                        holder.tv_go_to_evaluate = (TextView) convertView.findViewById(R.id.tv_go_to_evaluate);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    // Only Forbid and Allow get a holder; the Allow layout adds
                                    // tips text and a call button.
                                    case SHOWTYPE_CUSTOMER_BUY_SUCCESS:
                                        String call = message.getStringAttribute("Call", "Forbid");
                                        switch (call) {
                                            case CALL_FORBID:
                                                holder = new ViewHolder();
                                                convertView = createViewByMessage(message, parent, position);
                                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                                holder.tvServiceName = (TextView) convertView.findViewById(R.id.tvServiceName);
                                                convertView.setTag(holder);
                                                holder = (ViewHolder) convertView.getTag();
                                                break;
                                            case CALL_ALLOW:
                                                holder = new ViewHolder();
                                                convertView = createViewByMessage(message, parent, position);
                                                holder.time = (TextView) convertView.findViewById(R.id.time);
                                                holder.tvServiceName = (TextView) convertView.findViewById(R.id.tvServiceName);
                                                holder.tips = (TextView) convertView.findViewById(R.id.tips);
                                                holder.tvCall = (TextView) convertView.findViewById(R.id.tvCall);
                                                convertView.setTag(holder);
                                                holder = (ViewHolder) convertView.getTag();
                                                break;
                                            // For any other "Call" value holder stays null, so the
                                            // fallback after the switch calls createViewByMessage
                                            // a second time and binds an empty holder.
                                            default:
                                                break;
                                        }
                                        break;
                                    case SHOWTYPE_MINDBUYSUCCESS:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                        holder.tv_send_mind_title = (TextView) convertView.findViewById(R.id.tv_send_mind_title);
                                        holder.tv_send_mind_price = (TextView) convertView.findViewById(R.id.tv_send_mind_price);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_COMMENT:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_DOCUMENT:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        holder.tvModifyDocument = (TextView) convertView.findViewById(R.id.tv_modify_document);
                                        holder.tvNoNeedModify = (TextView) convertView.findViewById(R.id.tv_no_need_modify);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_FINISHCHAT:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_CANCEL_ORDER_CASE:
                                    case SHOWTYPE_CONFIRM_ORDER_CASE:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_FINISHCHAT_REMIND:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_QIANGDAN:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                        holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.iv_headpic);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                                        holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                                        holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_HANDDOCUMENT:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        holder.tvLook = (TextView) convertView.findViewById(R.id.tvLook);
                                        holder.tvType = (TextView) convertView.findViewById(R.id.tvType);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_GETORDER:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                                        holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.iv_headpic);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                                        holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                                        holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    case SHOWTYPE_FINISHCHAT_ORDER:
                                        holder = new ViewHolder();
                                        convertView = createViewByMessage(message, parent, position);
                                        holder.time = (TextView) convertView.findViewById(R.id.time);
                                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                                        convertView.setTag(holder);
                                        holder = (ViewHolder) convertView.getTag();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case FILE:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.tv_receive_rich_file_timestamp);// 时间
                        holder.iv_headpic = (CircleImageView) convertView.findViewById(R.id.civ_receive_rich_file_avatar);// 头像
                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_receive_rich_file_content);// 内容
                        holder.ll_file = (LinearLayout) convertView.findViewById(R.id.ll_receive_rich_file_layout_content); // 背景内容
                        holder.iv_file = (ImageView) convertView.findViewById(R.id.iv_receive_rich_file); // 文件图标
                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView.getTag();

                        // Calls the listener directly, so setOnMyChatListener must have run before
                        // a received file is tapped. OnSingleClickListener is used here instead of
                        // a plain click listener.
                        holder.ll_file.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                // Reads the name and remote URL from the body at tap time and
                                // hands both to downOrOpenFile, which decides whether to download
                                // or open.
                                EMFileMessageBody fileBody = (EMFileMessageBody) message.getBody();
                                LogUtils.d("chatlog141fileName=" + fileBody.getFileName());
                                LogUtils.d("chatlog141getRemoteUrl=" + fileBody.getRemoteUrl());
                                // 接口回调
                                mListener.downOrOpenFile(fileBody.getRemoteUrl(), fileBody.getFileName());
                            }
                        });
                        break;

                    default:
                        break;
                }
                break;
            case SEND:
                switch (message.getType()) {
                    case LOCATION:
                        break;
                    case IMAGE:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.time);
                        holder.rl_msg = (RelativeLayout) convertView.findViewById(R.id.rl_msg);
                        holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                        holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                        holder.tv_delivered = (TextView) convertView.findViewById(R.id.tv_delivered);
                        holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                        holder.img_msg_content = (BubbleImageView) convertView.findViewById(R.id.img_msg_content);
                        holder.tv_pb_message = (TextView) convertView.findViewById(R.id.tv_pb_message);
                        holder.civ_head = (CircleImageView) convertView.findViewById(R.id.civ_head);
                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView.getTag();
                        break;
                    case VOICE:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.tv_send_voice_timestamp);
                        holder.civ_head = (CircleImageView) convertView.findViewById(R.id.civ_send_voice_avatar);
                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_send_voice_content);
                        holder.ll_voice = (LinearLayout) convertView.findViewById(R.id.ll_send_voice_layout_content);
                        holder.msg_status = (ImageView) convertView.findViewById(R.id.iv_send_voice_error);
                        holder.iv_voice = (ImageView) convertView.findViewById(R.id.iv_send_voice); // 语音播放动画图标
                        EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(context);
                        PlayVideoUtils.checkPlaying(message, voicePlayer, holder.iv_voice);
                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView.getTag();
                        // Sent voice rows never look up iv_isread, so the call below passes null
                        // for it.
                        final ViewHolder finalHolder = holder;
                        holder.ll_voice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlayVideoUtils.playSendAndReceiveVoice(message, voicePlayer, context, finalHolder.iv_isread, finalHolder.iv_voice);
                            }
                        });

                        break;
                    case VIDEO:
                        break;
                    case TXT:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.time);
                        holder.ll_msg = (LinearLayout) convertView.findViewById(R.id.ll_msg);
                        holder.msg_status = (ImageView) convertView.findViewById(R.id.msg_status);
                        holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_load_message);
                        holder.tv_delivered = (TextView) convertView.findViewById(R.id.tv_delivered);
                        holder.tv_ack = (TextView) convertView.findViewById(R.id.tv_ack);
                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                        holder.civ_head = (CircleImageView) convertView.findViewById(R.id.civ_head);
                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView.getTag();
                        break;
                    case FILE:
                        holder = new ViewHolder();
                        convertView = createViewByMessage(message, parent, position);
                        holder.time = (TextView) convertView.findViewById(R.id.tv_send_rich_file_timestamp);// 时间
                        holder.civ_head = (CircleImageView) convertView.findViewById(R.id.civ_send_rich_file_avatar);// 头像
                        holder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_send_rich_file_content);// 内容
                        holder.ll_file = (LinearLayout) convertView.findViewById(R.id.ll_send_rich_file_layout_content); // 背景内容
                        holder.pb_load_message = (ProgressBar) convertView.findViewById(R.id.pb_send_rich_file_progressbar);//进度条
                        TextView pb_voice_message = (TextView) convertView.findViewById(R.id.tv_rich_file_percentage);// 进度百分比
                        holder.msg_status = (ImageView) convertView.findViewById(R.id.iv_send_rich_file_error); // 发送错误
                        holder.iv_file = (ImageView) convertView.findViewById(R.id.iv_send_rich_file); // 文件图标

                        convertView.setTag(holder);
                        holder = (ViewHolder) convertView.getTag();
                        // Same tap behaviour as received files: name and remote URL from the body,
                        // listener called without a null check.
                        holder.ll_file.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                EMFileMessageBody fileBody = (EMFileMessageBody) message.getBody();
                                LogUtils.d("chatlog141fileName=" + fileBody.getFileName());
                                LogUtils.d("chatlog141getRemoteUrl=" + fileBody.getRemoteUrl());
                                mListener.downOrOpenFile(fileBody.getRemoteUrl(), fileBody.getFileName());
                            }
                        });
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Fallback for every unhandled case: location, video, an unmatched "Type" or "ShowType",
        // or an unexpected "Call". All holder fields stay null, so the null-checked binders below
        // do nothing for such rows.
        if (holder == null) {
            holder = new ViewHolder();
            convertView = createViewByMessage(message, parent, position);
            convertView.setTag(holder);
        }
        // Time header. It is decided in priority order: the isSystem flag, then SystemSend rows,
        // then the gap to the previous row.
        if (holder != null && holder.time != null) {
            // When the boolean attribute isSystem is true, the header shows the message body (with
            // emoticons converted) instead of a time. The body is cast to EMTextMessageBody, so a
            // message with this flag must have a text body.
            if (message.getBooleanAttribute("isSystem", false)) {
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                Spannable span = SmileUtils.getSmiledText(context, txtBody.getMessage());
                // 设置内容
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(span, BufferType.SPANNABLE);
            } else {
                // SystemSend rows always show a header, prefixed with the fixed system label,
                // whatever the gap to the previous message.
                if (TYPE_SYSTEMSEND.equals(message.getStringAttribute("Type", ""))) {
                    holder.time.setText("系统提示：" + formatTime(message.getMsgTime()));
                    holder.time.setVisibility(View.VISIBLE);
                } else {
                    // Position 0 has no predecessor, so its header is always shown. If
                    // conversation is null, later rows skip both branches and the header keeps the
                    // visibility its layout gave it.
                    if (position == 0) {
                        holder.time.setText(formatTime(message.getMsgTime()));
                        holder.time.setVisibility(View.VISIBLE);
                    } else if (position > 0 && conversation != null) {//当前位置大于0，且conversation不为空
                        // Later rows show a header only when DateUtils.isCloseEnough says this
                        // message is not close in time to the one before it. The earlier message
                        // is read from dataList at position - 1.
                        EMMessage prevMessage = dataList.get(position - 1);
                        // 两条消息时间离得如果稍长，显示时间
                        if (DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                            holder.time.setVisibility(View.GONE);
                        } else {
                            // The gap is large enough, so the formatted time is shown above this
                            // row.
                            holder.time.setText(formatTime(message.getMsgTime()));
                            holder.time.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // Binding pass. It switches on direction and type again, and on the same attributes as the
        // first pass.
        switch (message.direct()) {
            case RECEIVE:
                // 如果是文本或图片消息，发送已读回执
                if ((message.getType() == EMMessage.Type.TXT || message.getType() == EMMessage.Type.IMAGE) && !message.isAcked()
                        && chatType != EMMessage.ChatType.GroupChat && chatType != EMMessage.ChatType.ChatRoom
                        // 如果是语音通话的透传消息，不发送回执
                        && !message.getBooleanAttribute("is_voice_call", false)) {
                    // Runs only for unacknowledged received text or image messages outside group
                    // chats and chat rooms that lack the is_voice_call flag. setAcked(true) runs
                    // only after ackMessageRead returns, so a failed ack is tried again the next
                    // time the row is bound.
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                        message.setAcked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Recall rows are handled before the type switch, so no other binding reaches
                // them.
                if (SHOWTYPE_BACK_MSG.equals(message.getStringAttribute("Type", "null"))) {
                    if (holder.tv_msg_content != null) {
                        holder.tv_msg_content.setGravity(Gravity.CENTER);
                        holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color333333));
                    }
                    if (holder.tv_msg_content != null) {
                        // The recall notice always uses the msg_recall_by_user template filled
                        // with a fixed role label. The original body is never read.
                        holder.tv_msg_content.setText(String.format(context.getString(R.string.msg_recall_by_user), "律师"));
                    }
                    break;
                }
                switch (message.getType()) {
                    case LOCATION:
                        break;
                    case IMAGE:
                        // Received images show the lawyer avatar and, only when the status is FAIL
                        // or SUCCESS, the image itself.
                        if (holder.iv_headpic != null) {
                            displayReceiveHeadPic(holder);
                        }
                        if (holder.pb_load_message != null) {
                            // Tags the progress bar with its row position. Nothing else in this
                            // adapter reads the tag.
                            holder.pb_load_message.setTag(position);
                        }
                        // For any status other than FAIL or SUCCESS, for example while the
                        // download is still running, the bubble image is left as inflated and gets
                        // no click handler.
                        switch (message.status()) {
                            case FAIL:
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.tv_pb_message != null) {
                                    holder.tv_pb_message.setVisibility(View.GONE);
                                }
                                final EMImageMessageBody imageBodys = (EMImageMessageBody) message.getBody();
                                if (imageBodys != null) {
                                    showImageView(holder.img_msg_content, message);
                                }
                                break;
                            case SUCCESS:
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.tv_pb_message != null) {
                                    holder.tv_pb_message.setVisibility(View.GONE);
                                }
                                final EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
                                if (imageBody != null) {
                                    showImageView(holder.img_msg_content, message);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case VOICE: //语音消息
                        if (holder.iv_headpic != null) {
                            displayReceiveHeadPic(holder);
                        }
                        // Received voice binding: avatar, play animation, bubble width, duration
                        // label and unread marker.
                        EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) message.getBody();
                        EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(context);
                        String currentPlayingId = voicePlayer.getCurrentPlayingId();
                        // The icon's drawable is cast to AnimationDrawable, so both voice layouts
                        // must give iv_voice an animation drawable. It runs only while this very
                        // message id is the one playing.
                        if (voicePlayer.isPlaying() && message.getMsgId().equals(currentPlayingId)) {
                            ((AnimationDrawable) holder.iv_voice.getDrawable()).start();
                        } else {
                            ((AnimationDrawable) holder.iv_voice.getDrawable()).stop();
                        }
                        // The bubble width grows with clip length, capped at 60 seconds, and is
                        // only recomputed when the clip has a local file.
                        Uri localUri = voiceMessageBody.getLocalUri();
                        int len = voiceMessageBody.getLength();
                        if (localUri != null) {
                            ViewGroup.LayoutParams params = holder.ll_voice.getLayoutParams();
                            //按照60s计算
                            if (len > 60) {
                                len = 60;
                            }
                            float max = 60.0f;
                            // len*100 is integer arithmetic before the float division. For
                            // example, len 30 gives 3000/60 = 50.0, and len 7 gives 700/60 ≈
                            // 11.67.
                            float persent = len * 100 / max;
                            // Turns the percentage into a fraction rounded to two places. 50.0
                            // becomes 0.5, and 11.67 rounds to 12 and becomes 0.12, so the value
                            // always lies between 0 and 1.
                            persent = (float) (Math.round(persent / 100 * 100) / 100.0);
                            // Width in dp is 80 plus up to 120. For example, 30 s gives 80 +
                            // 0.5*120 = 140, 60 s or more gives 200, and 7 s gives 80 + 0.12*120 =
                            // 94.4.
                            params.width = FileSizeUtil.dp2px(80 + persent * 120);
                            //设置可播放的长度
                            holder.ll_voice.setLayoutParams(params);
                        }
                        // len is clamped only inside the localUri branch. A 75-second clip
                        // therefore shows 60 when it has a local file and 75 when it does not.
                        holder.tv_msg_content.setText(len + "＂");
                        LogUtils.d("chatlog136", "isRead=" + message.isListened());
                        // 听了该音频, 更新已读标识
                        if (!message.isListened()) {
                            // 未读
                            holder.iv_isread.setVisibility(View.VISIBLE);
                        } else {
                            holder.iv_isread.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case VIDEO:
                        break;
                    case TXT:
                        if (holder != null) {
                            // Long-press copy is attached before the text is set. It copies
                            // whatever tv_msg_content shows at the moment of the press.
                            copyTxtMessage(message, holder);
                            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                            String content = "";

                            // When a call-type attribute is present, the body text is ignored and
                            // a fixed status line replaces it. A call type outside the three cases
                            // below leaves content empty, so the row shows nothing.
                            String agoraCallType = message.getStringAttribute(ParamsKey.AgoraCallType, "");
                            if (!TextUtils.isEmpty(agoraCallType)) {
                                switch (agoraCallType) {
                                    case "VideoCancel":
                                        content = "对方已取消";
                                        break;
                                    case "VideoReject":
                                        content = "已拒绝";
                                        break;
                                    case "VideoBusy":
                                        content = "忙线未接听";
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                content = txtBody.getMessage();
                            }
                            // Converts emoticon codes in the text into image spans. Its length is
                            // what the alignment rules below measure.
                            Spannable mSpan = SmileUtils.getSmiledText(context, content);
                            switch (message.getStringAttribute("Type", TYPE_NULL)) {
                                case TYPE_SYSTEM:
                                case SHOWTYPE_QIANGDAN_SUCCESS:
                                case SHOWTYPE_BACK_MSG:
                                    if (holder.tv_msg_content != null) {
                                        // These rows display mSpan, and its length decides the
                                        // alignment. More than 3 characters is
                                        // start-aligned and centred vertically; 3 or fewer is
                                        // centred.
                                        if (mSpan.length() > 3) {
                                            holder.tv_msg_content.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                        } else {
                                            holder.tv_msg_content.setGravity(Gravity.CENTER);
                                        }
                                        holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color333333));
                                    }
                                    if (holder.tv_msg_content != null) {
                                        holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                    }
                                    break;
                                case TYPE_PUSH_ORDER:
                                    if (holder.tv_msg_content != null) {
                                        // This uses the same alignment rule as above and also
                                        // displays the body.
                                        if (mSpan.length() > 3) {
                                            holder.tv_msg_content.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                        } else {
                                            holder.tv_msg_content.setGravity(Gravity.CENTER);
                                        }
                                        holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color333333));
                                    }
                                    if (holder.tv_msg_content != null) {
                                        holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                    }
                                    break;
                                case TYPE_CASE:
                                    // Only the check button is bound for case cards. The message
                                    // itself goes to the listener, which reads any case details
                                    // from it.
                                    if (holder.tvCheck != null) {
                                        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListener != null) {
                                                    mListener.onViewCaseDetail(message);
                                                }
                                            }
                                        });
                                    }
                                    break;
                                case TYPE_SYSTEM_SEND_DEFAULT:
                                    if (holder.tv_msg_content != null) {
                                        if (mSpan.length() > 3) {
                                            holder.tv_msg_content.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                        } else {
                                            holder.tv_msg_content.setGravity(Gravity.CENTER);
                                        }
                                        holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color333333));
                                    }
                                    if (holder.tv_msg_content != null) {
                                        holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                    }
                                    break;
                                case TYPE_SEND_MIND:
                                    // The listener is called without a null check when the rl_msg
                                    // area is tapped.
                                    if (holder.rl_msg != null) {
                                        holder.rl_msg.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mListener.onSendMind();
                                            }
                                        });
                                    }
                                    break;
                                case TYPE_NULL:
                                    // Plain received chat: lawyer avatar plus the
                                    // emoticon-converted body, with no alignment or colour
                                    // changes.
                                    if (holder.iv_headpic != null) {
                                        displayReceiveHeadPic(holder);
                                    }
                                    if (holder.tv_msg_content != null) {
                                        holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                    }
                                    break;
                                case TYPE_SYSTEMSEND:
                                    // The values below are read once per bind. "OrderTitle" and
                                    // "OrderNeedPay" default to the empty string, so cards built
                                    // from messages without them show empty text.
                                    String showType = message.getStringAttribute("ShowType", SHOWTYPE_FINISHCHAT);
                                    String title = message.getStringAttribute("OrderTitle", "");
                                    String price = message.getStringAttribute("OrderNeedPay", "");
                                    LogUtils.d("chatlog137", "showType=" + showType);
                                    switch (showType) {
                                        case SHOWTYPE_COMMENT:
                                            copyTxtMessage(message, holder);
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            break;
                                        case SHOWTYPE_PUSHDIRECTSERVICE:

                                            // Reports an analytics event through
                                            // MobclickAgentUtils each time a push-order row is
                                            // bound, which includes rebinds after scrolling or
                                            // refresh, not only the first display.
                                            MobclickAgentUtils.onEvent(context, "ak30529");

                                            if (holder.iv_headpic != null) {
                                                displayReceiveHeadPic(holder);
                                            }
                                            // Missing attributes come back as the literal string
                                            // "null". The checks below compare against that
                                            // string, and the raw values, "null" included, are
                                            // what the click handlers pass on.
                                            String productGuid = message.getStringAttribute("ProductGuid", "null");
                                            String productTitle = message.getStringAttribute("ProductTitle", "null");
                                            String orderGuid = message.getStringAttribute("OrderGuid", "null"); // 订单Guid
                                            String writingType = message.getStringAttribute("WritingType", "null");
                                            String Layefinish = message.getStringAttribute("Layefinish", "null");
                                            String money = message.getStringAttribute("money", "null");
                                            String description = message.getStringAttribute("Description", "null"); // 描述
                                            String needDeliver = message.getStringAttribute("NeedDeliver", "null"); // 交付
                                            String remark = message.getStringAttribute("Remark", "null"); // 备注
                                            String t1 = message.getStringAttribute("T1", "null");
                                            String t2 = message.getStringAttribute("T2", "null");
                                            String t3 = message.getStringAttribute("T3", "null");
                                            String t4 = message.getStringAttribute("T4", "null");
                                            String tt = message.getStringAttribute("TT", "null");
                                            String productSecondTitle = message.getStringAttribute("ProductSecondTitle", "null");
                                            String productType = message.getStringAttribute("ProductType", "null");

                                            // A missing title leaves the title view as inflated.
                                            // For the document-writing product, "WritingType" is
                                            // shown when present instead of the product title.
                                            if (!"null".equals(productTitle)) {
                                                if ("文书代写".equals(productTitle)) {
                                                    if (!"null".equals(writingType)) {
                                                        holder.tv_chat_push_order_title.setText(String.valueOf(writingType));
                                                    } else {
                                                        // A title containing the recommended marker loses
                                                        // its last three characters, so "Review-推荐" shows as
                                                        // "Review". The marker has to end the title for
                                                        // exactly it to be removed.
                                                        holder.tv_chat_push_order_title.setText(String.valueOf(productTitle.contains("-推荐") ? productTitle.substring(0, productTitle.length() - 3) : productTitle));
                                                    }
                                                } else {
                                                    holder.tv_chat_push_order_title.setText(String.valueOf(productTitle.contains("-推荐") ? productTitle.substring(0, productTitle.length() - 3) : productTitle));
                                                }
                                            }
                                            if (!"null".equals(money)) {
                                                // Uppercasing lets the two listed ids match in
                                                // either casing and take the per-time price suffix.
                                                // Any other id, including the "null" default (which
                                                // becomes "NULL"), gets money plus the plain unit,
                                                // so money "99" shows as 99元.
                                                switch (productGuid.toUpperCase()) {
                                                    case "E4E3DF21-E9FD-4237-B811-5F9C4B0E8648":
                                                    case "4FE79846-C884-4082-9D78-2644A6AC930D":
                                                        holder.tv_chat_push_order_price.setText(money + "元起/次");
                                                        break;
                                                    default:
                                                        holder.tv_chat_push_order_price.setText(money + "元");
                                                        break;
                                                }
                                            }
                                            // Unlike the price switch, this compares productGuid
                                            // exactly, which is why most ids appear in both
                                            // casings. An unlisted id, or a listed one in a casing
                                            // that is missing here, leaves the badge background as
                                            // the layout defines it.
                                            switch (productGuid) {
                                                case "02f96960-ba3e-4d23-8370-d51f76d00059":
                                                case "02F96960-BA3E-4D23-8370-D51F76D00059":
                                                    holder.tv_chat_push_order_type.setBackgroundResource(R.drawable.icon_writ_chat);
                                                    break;
                                                case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                case "2146E5A6-A215-4993-8B1F-646DB1E6B48E":
                                                case "A544A19A-3E9B-497B-95E3-AB6519B0B76A":
                                                case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                    holder.tv_chat_push_order_type.setBackgroundResource(R.drawable.icon_phone_chat_msg);
                                                    break;
                                                case "9CA6CB14-B414-4229-BB66-B3FFD791872C":
                                                case "9ca6cb14-b414-4229-bb66-b3ffd791872c":
                                                case "975B0625-CD75-49F3-8704-1408E9B45D19":
                                                case "975b0625-cd75-49f3-8704-1408e9b45d19":
                                                    holder.tv_chat_push_order_type.setBackgroundResource(R.drawable.iocn_video_chat);
                                                    break;
                                                case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                                                case "16C37C2C-A98C-4A2D-ACF9-17E48924B815":
                                                    holder.tv_chat_push_order_type.setBackgroundResource(R.drawable.icon_letter_chat);
                                                    break;
                                                case "3B0FFEB4-A02E-48AD-A272-E6334312AE06":
                                                case "F6063199-BF96-4795-8282-2A5CAC91C628":
                                                case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                case "827A8397-14D3-4601-9CC2-2E59F694053C":
                                                case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                case "5655E740-5A4B-4D52-BF4E-F2E2F5A998DA":
                                                case "FB4F5637-6BF1-454A-AEFD-A9396121EE25":
                                                case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                case "E4E3DF21-E9FD-4237-B811-5F9C4B0E8648":
                                                case "048592EE-2A46-4C60-9D51-AC44BC81A1AB":
                                                case "048592ee-2a46-4c60-9d51-ac44bc81a1ab":
                                                case "00AC2CB3-7C74-4CA8-823E-21BC7670BD71":
                                                case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                case "7C82BE34-79E0-4C55-BE36-21A5E301CDE0":
                                                case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                case "55D40674-0B48-4C19-B9D6-B1B3CF89172C":
                                                case "599417C5-48CA-4AA9-8558-7D62EA832FA6":
                                                case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                case "7F14CBD9-37C1-4257-B1D7-A42F430D9D3A":
                                                case "78C12E61-FACB-41F2-8E20-FCC730A96E3D":
                                                case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                case "79014499-4540-48B4-8D2E-154EE7FCA5C4":
                                                case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                case "2CDB1F98-B00F-4592-9E2C-ABD27DEECF25":
                                                case "4FE79846-C884-4082-9D78-2644A6AC930D":
                                                case "D6B1C772-D110-48B9-A2F1-D97C56641ACE":
                                                case "06BF0CF6-1C7C-4AF7-BF05-154031A652ED":
                                                    holder.tv_chat_push_order_type.setBackgroundResource(R.drawable.icon_lawyer_chat);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // Copies the values into final locals so the anonymous
                                            // click listener below can capture them.
                                            final String finalProductTitle = productTitle;
                                            final String finalWritingType = writingType;
                                            final String finalLayefinish = Layefinish;
                                            final String finalMoney = money;
                                            final String finalDescription = description;
                                            final String finalNeedDeliver = needDeliver;
                                            final String finalRemark = remark;
                                            final String finalT1 = t1;
                                            final String finalT2 = t2;
                                            final String finalT3 = t3;
                                            final String finalT4 = t4;
                                            final String finalTt = tt;
                                            if (holder.ll_chat_push_order != null) {
                                                holder.ll_chat_push_order.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Only the two titles named here go to
                                                        // onViewBookAndLawyerClick with every raw attribute.
                                                        // Any other title, including the "null" default,
                                                        // builds a LawyerPrivateProduct for onViewPayClick.
                                                        if (finalProductTitle.equals("律师函") || finalProductTitle.equals("文书代写")) {
                                                            if (mListener != null) {
                                                                mListener.onViewBookAndLawyerClick(productGuid, orderGuid, finalWritingType, finalLayefinish,
                                                                        finalMoney, finalProductTitle, finalDescription, finalNeedDeliver,

                                                                        finalRemark, finalT1, finalT2, finalT3, finalT4, finalTt);
                                                            }
                                                        } else {
                                                            if (mListener != null) {
                                                                // The product carries only guid, title, second title
                                                                // and money as its market price. Any other
                                                                // LawyerPrivateProduct fields keep whatever values
                                                                // its constructor gives them.
                                                                LawyerPrivateProduct object = new LawyerPrivateProduct();
                                                                object.setProductGuid(productGuid);
                                                                object.setProductTitle(finalProductTitle);
                                                                object.setProductSecondTitle(productSecondTitle);
                                                                object.setProductMarketPrice(finalMoney);
                                                                mListener.onViewPayClick(object, productType);
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                            break;
                                        case SHOWTYPE_DIRECTIONAL_ORDER_BUYSUCCESS:
                                            // With no order title the row is a plain text bubble
                                            // that opens the direct order when the text is tapped.
                                            // With a title it becomes a card showing the title and
                                            // the OrderNeedPay price.
                                            if (TextUtils.isEmpty(title)) {
                                                if (holder.iv_headpic != null) {
                                                    displayReceiveHeadPic(holder);
                                                }
                                                if (holder.tv_msg_content != null) {
                                                    holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                                }
                                                if (holder.tv_msg_content != null) {
                                                    holder.tv_msg_content.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (mListener != null) {
                                                                mListener.onViewDirectOrder();
                                                            }
                                                        }
                                                    });
                                                }
                                            } else {
                                                if (holder.tvServiceName != null) {
                                                    holder.tvServiceName.setText(title);
                                                }
                                                if (holder.tv_service_price != null) {
                                                    // The price text is the order_service_price label,
                                                    // then the raw OrderNeedPay value, then the rmb_unit
                                                    // label. An empty price leaves just the two labels
                                                    // side by side.
                                                    holder.tv_service_price.setText(context.getString(R.string.order_service_price) + price + context.getString(R.string.rmb_unit));
                                                }
                                            }
                                            break;
                                        case SHOWTYPE_INVITECOMMENT:
                                            // Missing order ids arrive as the literal "null". The
                                            // handler below calls the listener without a null
                                            // check.
                                            final String orderId = message.getStringAttribute("OrderGuid", "null");
                                            if (holder.ll_msg != null) {
                                                holder.ll_msg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mListener.onViewGoEvaluateClick(orderId);
                                                    }
                                                });
                                            }
                                            break;
                                        case SHOWTYPE_CUSTOMER_BUY_SUCCESS:
                                            // Runs during binding, not on a tap, so the listener
                                            // hears about the purchase every time this row is
                                            // bound.
                                            if (mListener != null) {
                                                mListener.onBuyOtherServiceSuccess();
                                            }
                                            String call = message.getStringAttribute("Call", "Forbid");
                                            switch (call) {
                                                case CALL_FORBID:
                                                    if (holder.tvServiceName != null) {
                                                        holder.tvServiceName.setText(title);
                                                    }
                                                    break;
                                                case CALL_ALLOW:
                                                    if (holder.tvServiceName != null) {
                                                        holder.tvServiceName.setText(title);
                                                    }
                                                    // The branch is chosen by whether the order title
                                                    // contains the literal tested here. The same test
                                                    // decides at tap time whether the video or the phone
                                                    // callback runs.
                                                    if (title.contains("视频")) {
                                                        holder.tips.setText("视频咨询需律师在线才能接通");
                                                        holder.tvCall.setText("视频通话");
                                                    } else {
                                                        holder.tips.setText("你可主动联系律师！（如果律师给您来电，请注意接听95013***来电!）");
                                                        holder.tvCall.setText("拨打电话");
                                                    }
                                                    if (holder.tvCall != null) {
                                                        holder.tvCall.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (mListener != null) {
                                                                    if (title.contains("视频")) {
                                                                        mListener.onBuyVideoPrivteSuccess();
                                                                    } else {
                                                                        mListener.onBuyPhonePrivteSuccess();
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        case SHOWTYPE_MINDBUYSUCCESS:
                                            // The body is expected to be "title,price" and is
                                            // split at the first comma. For example, "Flowers,9.9"
                                            // gives title "Flowers" and price "9.9". Text without
                                            // a comma leaves both fields as inflated.
                                            if (!TextUtils.isEmpty(mSpan)) {
                                                String sendMind = mSpan.toString();
                                                if (!TextUtils.isEmpty(sendMind) && sendMind.contains(",")) {
                                                    if (holder.tv_send_mind_title != null) {
                                                        holder.tv_send_mind_title.setText(sendMind.substring(0, sendMind.indexOf(",")));
                                                    }
                                                    if (holder.tv_send_mind_price != null) {
                                                        holder.tv_send_mind_price.setText(sendMind.substring(sendMind.indexOf(",") + 1));
                                                    }
                                                }
                                            }
                                            break;
                                        case SHOWTYPE_FINISHCHAT:
                                            copyTxtMessage(message, holder);
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            break;
                                        case SHOWTYPE_CANCEL_ORDER_CASE:
                                        case SHOWTYPE_CONFIRM_ORDER_CASE:
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            break;
                                        case SHOWTYPE_DOCUMENT:
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            // "confirmDocument" defaults to "no". Only the exact
                                            // value "yes" greys out both buttons and makes their
                                            // taps do nothing.
                                            String confirmDocument = message.getStringAttribute("confirmDocument", "no");
                                            if (holder.tvModifyDocument != null) {
                                                if ("yes".equals(confirmDocument)) {
                                                    holder.tvModifyDocument.setTextColor(context.getResources().getColor(R.color.color808080));
                                                } else {
                                                    holder.tvModifyDocument.setTextColor(context.getResources().getColor(R.color.colorE60050));
                                                }
                                                // The captured confirmDocument value is the one read
                                                // at bind time. A change to the attribute shows only
                                                // after the row is bound again.
                                                holder.tvModifyDocument.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if ("yes".equals(confirmDocument)) {
                                                            return;
                                                        }
                                                        if (mListener != null) {
                                                            mListener.onModifyDocument(message);
                                                        }
                                                    }
                                                });
                                            }
                                            if (holder.tvNoNeedModify != null) {
                                                if ("yes".equals(confirmDocument)) {
                                                    holder.tvNoNeedModify.setTextColor(context.getResources().getColor(R.color.color808080));
                                                } else {
                                                    holder.tvNoNeedModify.setTextColor(context.getResources().getColor(R.color.colorE60050));
                                                }
                                                holder.tvNoNeedModify.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if ("yes".equals(confirmDocument)) {
                                                            return;
                                                        }
                                                        if (mListener != null) {
                                                            mListener.onNoNeedModify(message);
                                                        }
                                                    }
                                                });
                                            }
                                            break;
                                        case SHOWTYPE_FINISHCHAT_REMIND:
                                            copyTxtMessage(message, holder);
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            break;
                                        case SHOWTYPE_QIANGDAN:
                                            if (holder.iv_headpic != null) {
                                                displayReceiveHeadPic(holder);
                                            }
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (mListener != null) {
                                                            mListener.onViewDirectOrder();
                                                        }
                                                    }
                                                });
                                            }
                                            break;
                                        case SHOWTYPE_HANDDOCUMENT:
                                            if (holder.tv_msg_content != null) {
                                                // The body is not shown here. The text comes from
                                                // the con_document_emailreminder_tip string
                                                // resource, and the order title goes into tvType.
                                                holder.tv_msg_content.setText(context.getResources().getString(R.string.con_document_emailreminder_tip));
                                            }
                                            String orderType2 = !TextUtils.isEmpty(title) ? title : "";
                                            holder.tvType.setText(orderType2);
                                            holder.tvLook.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The file URL and name are read from attributes at
                                                    // tap time, not from a file body, since this row is
                                                    // a text message. Empty attributes are passed
                                                    // through as empty strings.
                                                    String remoteUrl = message.getStringAttribute("FileUrl", "");
                                                    String fileName = message.getStringAttribute("FileName", "");
                                                    LogUtils.d("chatlog141fileName=" + fileName);
                                                    LogUtils.d("chatlog141getRemoteUrl=" + remoteUrl);
                                                    mListener.downOrOpenFile(remoteUrl, fileName);
                                                }
                                            });
                                            break;
                                        case SHOWTYPE_GETORDER:
                                            if (holder.iv_headpic != null) {
                                                displayReceiveHeadPic(holder);
                                            }
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (mListener != null) {
                                                            mListener.onViewDirectOrder();
                                                        }
                                                    }
                                                });
                                            }
                                            break;
                                        case SHOWTYPE_FINISHCHAT_ORDER:
                                            copyTxtMessage(message, holder);
                                            if (holder.tv_msg_content != null) {
                                                holder.tv_msg_content.setText(mSpan, BufferType.SPANNABLE);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case FILE:
                        if (holder.iv_headpic != null) {
                            displayReceiveHeadPic(holder);
                        }
                        // The body is cast to EMNormalFileMessageBody, and the file icon is chosen
                        // from the text after the last dot in the file name.
                        EMNormalFileMessageBody fileBody = (EMNormalFileMessageBody) message.getBody();
                        String fileName = fileBody.getFileName();
                        String lawyerFileName = fileName;
                        int type = R.drawable.file_icon_txt;
                        if (lawyerFileName != null) {
                            // split on a literal dot keeps the last piece. "a.report.pdf" gives
                            // "pdf", "notes" (no dot) gives "notes", and "SCAN.PDF" gives "PDF".
                            // The match is case-sensitive, so the last two fall back to the txt
                            // icon.
                            String[] split = lawyerFileName.split("\\.");
                            lawyerFileName = split[split.length - 1];
                        }
                        switch (lawyerFileName) {
                            case "txt":
                                type = R.drawable.file_icon_txt;
                                break;
                            case "pdf":
                                type = R.drawable.file_icon_pdf;
                                break;
                            case "doc":
                            case "docx":
                                type = R.drawable.file_icon_word;
                                break;
                            case "ppt":
                            case "pptx":
                                type = R.drawable.file_icon_ppt;
                                break;
                            case "xls":
                            case "xlsx":
                                type = R.drawable.file_icon_excel;
                                break;
                            default:
                                break;
                        }

                        // Loads the chosen drawable resource into the icon and shows the full
                        // original file name as the text.
                        BindingUtils.loadImage(context, holder.iv_file, type);
                        holder.tv_msg_content.setText(fileName);
                        break;
                    default:
                        break;
                }
                break;
            case SEND:
                switch (message.getType()) {
                    case LOCATION:
                        break;
                    case IMAGE:
                        // Sent images always show the local or cached picture, whatever the
                        // status. The status only decides which indicators and follow-up work
                        // apply.
                        if (holder.civ_head != null) {
                            displaySendHeadPic(holder);
                        }
                        final EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
                        if (imgBody != null) {
                            showImageView(holder.img_msg_content, message);
                        }
                        if (holder.msg_status != null) {
                            // Tapping the error icon hands the message and its row position to the
                            // listener for resending. The adapter does not resend by itself.
                            holder.msg_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mListener != null) {
                                        mListener.onViewRetransmissionClick(message, position);
                                    }
                                }
                            });
                        }
                        switch (message.status()) {
                            case INPROGRESS: // 发送中
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                // Uploads in progress start the 500 ms status poll, so the error
                                // icon appears even if no callback from this adapter is registered
                                // for the message.
                                handlerImageView(message, holder);
                                break;
                            case FAIL: // 发送失败
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.VISIBLE);
                                }
                                break;
                            case SUCCESS: // 发送成功
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                // Covers any status other than the three above, which are the
                                // messages not yet sent. sendPictureMessage sends them and
                                // registers progress and result callbacks.
                                sendPictureMessage(message, holder);
                                break;
                        }
                        break;
                    case VOICE:
                        if (holder.civ_head != null) {
                            displaySendHeadPic(holder);
                        }
                        // Sent voice uses the same animation sync, width formula and clamping as
                        // received voice, but has no unread marker. FAIL shows the error icon.
                        EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) message.getBody();
                        EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(context);
                        String currentPlayingId = voicePlayer.getCurrentPlayingId();
                        if (voicePlayer.isPlaying() && message.getMsgId().equals(currentPlayingId)) {
                            ((AnimationDrawable) holder.iv_voice.getDrawable()).start();
                        } else {
                            ((AnimationDrawable) holder.iv_voice.getDrawable()).stop();
                        }
                        Uri localUri = voiceMessageBody.getLocalUri();
                        int len = voiceMessageBody.getLength();
                        if (localUri != null) {
                            ViewGroup.LayoutParams params = holder.ll_voice.getLayoutParams();
                            //按照60s计算
                            if (len > 60) {
                                len = 60;
                            }
                            float max = 60.0f;
                            float persent = len * 100 / max;
                            persent = (float) (Math.round(persent / 100 * 100) / 100.0);
                            params.width = FileSizeUtil.dp2px(80 + persent * 120);
                            //设置可播放的长度
                            holder.ll_voice.setLayoutParams(params);
                        }
                        holder.tv_msg_content.setText(len + "＂");
                        switch (message.status()) {
                            case INPROGRESS: // 发送中
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                break;
                            case FAIL: // 发送失败
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.VISIBLE);
                                }
                                break;
                            case SUCCESS: // 发送成功
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                // Messages in any status other than the three above are sent from
                                // here, so binding a new voice row is what triggers its send.
                                sendMsgInBackground(message, holder);
                                break;
                        }

                        break;
                    case VIDEO:
                        break;
                    case TXT:
                        if (holder.civ_head != null) {
                            displaySendHeadPic(holder);
                        }
                        // Sent text gets the same long-press copy as received text, then white
                        // text with the length-based alignment.
                        copyTxtMessage(message, holder);
                        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                        Spannable txtSpan = SmileUtils.getSmiledText(context, txtBody.getMessage());
                        if (holder.tv_msg_content != null) {
                            holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.white));
                            // Sent text is white. Spans longer than 3 characters are
                            // start-aligned, and shorter ones are centred.
                            if (txtSpan.length() > 3) {
                                holder.tv_msg_content.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            } else {
                                holder.tv_msg_content.setGravity(Gravity.CENTER);
                            }
                        }
                        if (holder.tv_msg_content != null) {
                            holder.tv_msg_content.setText(txtSpan, BufferType.SPANNABLE);
                        }
                        switch (message.status()) {
                            // INPROGRESS and SUCCESS look the same for text rows: neither progress
                            // bar nor error icon, and no polling as there is for images.
                            case INPROGRESS:
                            case SUCCESS:
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                break;
                            case FAIL:
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                // A text row in any status other than the three listed is sent
                                // when it is bound. The result callback then rebinds the list.
                                sendMsgInBackground(message, holder);
                                break;
                        }
                        break;
                    case FILE:
                        if (holder.civ_head != null) {
                            displaySendHeadPic(holder);
                        }
                        // Same extension-to-icon mapping as received files, including the
                        // case-sensitive match and the txt fallback.
                        EMNormalFileMessageBody sendFileBody = (EMNormalFileMessageBody) message.getBody();
                        String lawyerFileName1 = sendFileBody.getFileName();
                        String lawyerFileName = lawyerFileName1;
                        int type = R.drawable.file_icon_txt;
                        if (lawyerFileName1 != null) {
                            String[] split = lawyerFileName1.split("\\.");
                            lawyerFileName = split[split.length - 1];
                        }
                        switch (lawyerFileName) {
                            case "txt":
                                type = R.drawable.file_icon_txt;
                                break;
                            case "pdf":
                                type = R.drawable.file_icon_pdf;
                                break;
                            case "doc":
                            case "docx":
                                type = R.drawable.file_icon_word;
                                break;
                            case "ppt":
                            case "pptx":
                                type = R.drawable.file_icon_ppt;
                                break;
                            case "xls":
                            case "xlsx":
                                type = R.drawable.file_icon_excel;
                                break;
                            default:
                                break;
                        }

                        BindingUtils.loadImage(context, holder.iv_file, type);
                        holder.tv_msg_content.setText(sendFileBody.getFileName());
                        switch (message.status()) {
                            case INPROGRESS: // 发送中
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                break;
                            case FAIL: // 发送失败
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.VISIBLE);
                                }
                                break;
                            case SUCCESS: // 发送成功
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                // A file row in any status other than the three listed is sent
                                // when it is bound, the same way as text and voice.
                                sendMsgInBackground(message, holder);
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Clears both indicators, hands the message to the SDK and registers a status callback. The
     * callbacks arrive off the UI thread, so all view work goes through updateSendedView.
     */
    private void sendMsgInBackground(final EMMessage message, final ViewHolder holder) {
        if (holder.pb_load_message != null) {
            holder.pb_load_message.setVisibility(View.GONE);
        }
        if (holder.msg_status != null) {
            holder.msg_status.setVisibility(View.GONE);
        }

        EMClient.getInstance().chatManager().sendMessage(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateSendedView(message, holder);
                updateSendedView(message, holder);
            }

            @Override
            public void onError(int i, String error) {
                updateSendedView(message, holder);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void updateSendedView(final EMMessage message, final ViewHolder holder) {
        // Posts to the UI thread because SDK callbacks may arrive on another thread. The holder
        // belongs to the row built when the send started, and notifyDataSetChanged rebinds every
        // visible row from message status in case that row has been replaced.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Video messages hide their text view once the send finishes.
                if ((message.getType() == EMMessage.Type.VIDEO) && holder.tv_msg_content != null) {
                    holder.tv_msg_content.setVisibility(View.GONE);
                }
                if (message.status() == EMMessage.Status.FAIL) { // 发送失败
                    // Every failure shows the same fixed toast, whatever error the SDK reported.
                    ToastHelper.showShort("发送消息失败，内容违法！");
                } else if (message.status() == EMMessage.Status.SUCCESS) {
                    if (holder.pb_load_message != null) {
                        holder.pb_load_message.setVisibility(View.GONE);
                    }
                    if (holder.msg_status != null) {
                        holder.msg_status.setVisibility(View.GONE);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 复制文本
     */
    private void copyTxtMessage(final EMMessage message, final ViewHolder holder) {
        // Without a text view there is nothing to copy, so rows such as images get no long-press
        // handler.
        if (holder.tv_msg_content != null) {
            // 给消息设置长按复制事件
            holder.tv_msg_content.setOnLongClickListener(new View.OnLongClickListener() {
                @SuppressWarnings("deprecation")
                @Override
                public boolean onLongClick(View v) {
                    // Uses the older text ClipboardManager and copies the text view's current
                    // contents as plain text, which drops any emoticon spans.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    TextView tv = (TextView) holder.tv_msg_content;
                    clipboard.setText(tv.getText().toString());
                    ToastHelper.showShort("复制成功");
                    return true;
                }
            });
        }
    }

    /**
     * 处理图片信息
     */
    private void handlerImageView(final EMMessage message, final ViewHolder holder) {
        // The map is only ever used from the UI thread here, in getView.
        if (timers == null) { //是否添加到定时器
            return;
        }
        // The timer is registered before it is scheduled, so a rebind of the same row during the
        // upload finds the id and does not start a second poll.
        if (message != null && !timers.containsKey(message.getMsgId())) {
            final Timer timer = new Timer();
            timers.put(message.getMsgId(), timer);
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hides the progress bar on every tick, so it never shows while
                            // polling. The ticks continue until the status becomes SUCCESS or
                            // FAIL.
                            if (holder.pb_load_message != null) {
                                holder.pb_load_message.setVisibility(View.GONE);
                            }
                            if ((message.status() == EMMessage.Status.SUCCESS)) {
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (timer != null) {
                                    timer.cancel();
                                }
                            } else if ((message.status() == EMMessage.Status.FAIL)) {
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.VISIBLE);
                                }
                                ToastHelper.showShort("发送消息失败，请检查网络后重试！");
                                if (timer != null) {
                                    timer.cancel();
                                }
                            }
                        }
                    });
                }
            };
            // The first check runs at once, then every 500 ms. An upload that finishes 1.2 s in is
            // caught on the 1.5 s tick, and the timer is cancelled then.
            timer.schedule(timerTask, 0, 500);
        }
    }

    /**
     * 发送图片消息
     */
    private void sendPictureMessage(EMMessage message, final ViewHolder holder) {
        // Resets the indicators and the percentage label to 0%, then sends and listens. Any
        // exception is printed and the row stays as reset.
        if (message != null) {
            try {
                if (holder.msg_status != null) {
                    holder.msg_status.setVisibility(View.GONE);
                }
                if (holder.pb_load_message != null) {
                    holder.pb_load_message.setVisibility(View.GONE);
                }
                if (holder.tv_pb_message != null) {
                    holder.tv_pb_message.setVisibility(View.GONE);
                    holder.tv_pb_message.setText("0%");
                }
                EMClient.getInstance().chatManager().sendMessage(message);
                // The callbacks capture the holder of the row built now and update it through
                // runOnUiThread. Success and error both rebind the whole list afterwards.
                message.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //设置返回的状态
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.GONE);
                                }
                                if (holder.tv_pb_message != null) {
                                    holder.tv_pb_message.setVisibility(View.GONE);
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String error) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //设置返回的状态
                                if (holder.pb_load_message != null) {
                                    holder.pb_load_message.setVisibility(View.GONE);
                                }
                                if (holder.msg_status != null) {
                                    holder.msg_status.setVisibility(View.VISIBLE);
                                }
                                if (holder.tv_pb_message != null) {
                                    holder.tv_pb_message.setVisibility(View.GONE);
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int progress, String status) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.tv_pb_message != null) {
                                    holder.tv_pb_message.setText(progress + "%");
                                }
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查看大图
     */
    private void showBigImage(String msgId) {
        // Collects one path per image message in dataList order and opens the preview at the
        // tapped image. Messages that are not images, and images whose path resolves empty, are
        // skipped.
        List<String> imageUrls = new ArrayList<>();
        int index = 0;
        if (dataList != null && dataList.size() > 0) {
            for (EMMessage message : dataList) {
                if (message == null) {
                    continue;
                }
                if (!(message.getType() == EMMessage.Type.IMAGE)) {
                    continue;
                }
                String tempImageUrl = "";
                EMMessageBody body = message.getBody();
                if (body != null) {
                    // Each path prefers an existing local original, then an existing local file at
                    // the thumbnail path, then the remote URL. The remote URL is used whenever
                    // neither file exists on disk.
                    EMImageMessageBody imgBody = (EMImageMessageBody) body;
                    //原图路径
                    Uri localUri = imgBody.getLocalUri();
                    //本地路径
                    String tempImagePath = "";
                    if (localUri != null) {
                        tempImagePath = StringUtils.getImagePath(context, localUri); //返回绝对路径
                        if (!TextUtils.isEmpty(tempImagePath)) {
                            File file = new File(tempImagePath);
                            if ((file != null) && file.exists()) {
                                tempImageUrl = tempImagePath;
                            } else {
                                String thumbUrl = imgBody.getThumbnailUrl();
                                if (!TextUtils.isEmpty(thumbUrl)) {
                                    File thumbFile = new File(thumbUrl);
                                    if (thumbFile != null && thumbFile.exists()) {
                                        tempImageUrl = thumbUrl;
                                    } else {
                                        tempImageUrl = imgBody.getRemoteUrl();
                                    }
                                } else {
                                    tempImageUrl = imgBody.getRemoteUrl();
                                }
                            }
                        } else {
                            String thumbUrl = imgBody.getThumbnailUrl();
                            if (!TextUtils.isEmpty(thumbUrl)) {
                                File thumbFile = new File(thumbUrl);
                                if (thumbFile != null && thumbFile.exists()) {
                                    tempImageUrl = thumbUrl;
                                } else {
                                    tempImageUrl = imgBody.getRemoteUrl();
                                }
                            } else {
                                tempImageUrl = imgBody.getRemoteUrl();
                            }
                        }
                    } else {
                        String thumbUrl = imgBody.getThumbnailUrl();
                        if (!TextUtils.isEmpty(thumbUrl)) {
                            File thumbFile = new File(thumbUrl);
                            if (thumbFile != null && thumbFile.exists()) {
                                tempImageUrl = thumbUrl;
                            } else {
                                tempImageUrl = imgBody.getRemoteUrl();
                            }
                        } else {
                            tempImageUrl = imgBody.getRemoteUrl();
                        }
                    }
                }
                if (!TextUtils.isEmpty(tempImageUrl)) {
                    imageUrls.add(tempImageUrl);
                }
                // index counts images, not rows. In dataList [text, imageA, text, imageB], tapping
                // imageB gives imageUrls [A, B] and index 1. If the tapped image has no path,
                // index stays at an earlier match or 0.
                if (msgId.equals(message.getMsgId()) && !TextUtils.isEmpty(tempImageUrl)) {
                    index = imageUrls.size() - 1;
                }
            }
        }
        if (imageUrls != null && imageUrls.size() > 0) {
            // The preview opens only when at least one image resolved to a non-empty path.
            PictureSelectUtil.imagePreview(activity, imageUrls, index);
        }
    }

    /**
     * 显示图片
     */
    private void showImageView(BubbleImageView imageView, EMMessage message) {
        // Does nothing unless the body is an image body and the view exists. Received images
        // therefore depend on the body type, not only the message type.
        EMMessageBody body = message.getBody();
        if (body instanceof EMImageMessageBody) {
            final EMImageMessageBody image = (EMImageMessageBody) body;
            if (imageView != null) {
                String imagePath = "";
                // Sent images use the same local-then-thumbnail-then-remote chain as showBigImage,
                // so a freshly picked photo shows before its upload finishes.
                if (message.direct() == EMMessage.Direct.SEND) {
                    //原图路径
                    Uri localUri = image.getLocalUri();
                    //本地路径
                    String tempImagePath = "";
                    if (localUri != null) {
                        tempImagePath = StringUtils.getImagePath(context, localUri); //返回绝对路径
                        if (!TextUtils.isEmpty(tempImagePath)) {
                            File file = new File(tempImagePath);
                            if ((file != null) && file.exists()) {
                                imagePath = tempImagePath;
                            } else {
                                String thumbUrl = image.getThumbnailUrl();
                                if (!TextUtils.isEmpty(thumbUrl)) {
                                    File thumbFile = new File(thumbUrl);
                                    if (thumbFile != null && thumbFile.exists()) {
                                        imagePath = thumbUrl;
                                    } else {
                                        imagePath = image.getRemoteUrl();
                                    }
                                } else {
                                    imagePath = image.getRemoteUrl();
                                }
                            }
                        } else {
                            String thumbUrl = image.getThumbnailUrl();
                            if (!TextUtils.isEmpty(thumbUrl)) {
                                File thumbFile = new File(thumbUrl);
                                if (thumbFile != null && thumbFile.exists()) {
                                    imagePath = thumbUrl;
                                } else {
                                    imagePath = image.getRemoteUrl();
                                }
                            } else {
                                imagePath = image.getRemoteUrl();
                            }
                        }
                    } else {
                        String thumbUrl = image.getThumbnailUrl();
                        if (!TextUtils.isEmpty(thumbUrl)) {
                            File thumbFile = new File(thumbUrl);
                            if (thumbFile != null && thumbFile.exists()) {
                                imagePath = thumbUrl;
                            } else {
                                imagePath = image.getRemoteUrl();
                            }
                        } else {
                            imagePath = image.getRemoteUrl();
                        }
                    }
                } else {
                    // Received images always load the thumbnail URL as given, whether it points to
                    // a local file or not.
                    imagePath = image.getThumbnailUrl();
                }
                // Shows the default placeholder at once and also passes it to the loader, so a
                // failed or slow load still leaves the placeholder rather than an earlier picture.
                imageView.setImageResource(R.drawable.default_image);
                BindingUtils.loadLocalImage(context, imageView, imagePath, R.drawable.default_image);
                imageView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The message id selects which image the preview opens at. The list itself
                        // is rebuilt from dataList at tap time.
                        showBigImage(message.getMsgId());
                    }
                });
            }
        }
    }

    /**
     * Stores the single listener used by every row. A later call replaces the previous one,
     * including for rows already on screen, because handlers read mListener at tap time.
     */
    public void setOnMyChatListener(OnMyChatListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks the host must implement. Which rows call each method is described on the methods
     * below.
     */
    public interface OnMyChatListener {
        /**
         * Called when a received avatar is tapped, with the lawyerGuid held at tap time.
         */
        void goLawyerCard(String lawyerGuid);

        /**
         * Called for file bubbles with the body's remote URL and file name, and for
         * delivered-document cards with the "FileUrl" and "FileName" attributes, which may be
         * empty strings.
         */
        void downOrOpenFile(String url, String fileName);

        /**
         * Called from the error icon on a sent image, with the message and its dataList position.
         */
        void onViewRetransmissionClick(EMMessage message, int position);

        /**
         * Called from push-order cards whose product title is not one of the two titles routed to
         * onViewBookAndLawyerClick. productType is the raw attribute, "null" when missing.
         */
        void onViewPayClick(LawyerPrivateProduct allNavList, String productType);

        /**
         * Called from taps on the text of QiangDan and GetOrder rows, and of
         * DirectionalOrderBuySuccess rows without an order title.
         */
        void onViewDirectOrder();

        /**
         * Called from the modify button on document rows, unless their confirmDocument attribute
         * was "yes" when the row was bound.
         */
        void onModifyDocument(EMMessage message);

        /**
         * Called from the no-change button on document rows, under the same confirmDocument rule
         * as onModifyDocument.
         */
        void onNoNeedModify(EMMessage message);

        /**
         * Called when an addSendMind row is tapped. The adapter calls it without checking for a
         * listener.
         */
        void onSendMind();

        /**
         * Called from push-order cards whose product title equals one of the two titles checked in
         * getView. Every argument is the raw attribute value, with the literal "null" for missing
         * ones.
         */
        void onViewBookAndLawyerClick(String id, String orderGuid, String writingType, String layefinish,
                                      String money, String finalProductTitle, String finalDescription, String finalNeedDeliver,

                                      String finalRemark, String finalT1, String finalT2, String finalT3, String finalT4, String finalTt);

        /**
         * Called from invitation rows with the "OrderGuid" attribute, or the literal "null" when
         * it is missing.
         */
        void onViewGoEvaluateClick(String orderGuid);

        /**
         * Called from the check button on case cards with the whole message.
         */
        void onViewCaseDetail(EMMessage message);

        /**
         * Called from the call button on Allow-type purchase rows whose order title lacks the
         * literal tested in getView.
         */
        void onBuyPhonePrivteSuccess();

        /**
         * Called from the same button when the order title contains that literal.
         */
        void onBuyVideoPrivteSuccess();

        /**
         * Called during binding of every CustomerBuySuccess row, so it can fire many times for one
         * purchase.
         */
        void onBuyOtherServiceSuccess();
    }

    /**
     * Formats a millisecond timestamp for time headers.
     */
    private String formatTime(long timestamp) {
        String timeString;
        try {
            Date date = new Date(timestamp);
            // DateTimeUtils produces the normal header text.
            timeString = DateTimeUtils.getTimestampString(date);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from DateTimeUtils falls back to DateUtils' formatter for the same
            // instant, so a header is still shown.
            timeString = DateUtils.getTimestampString(new Date(timestamp));
        }
        return timeString;
    }
}
