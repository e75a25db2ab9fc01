/*
 * Builds the chat session list screen. Each time the fragment resumes, or receiveMessage is
 * called, fetchSession reads every conversation from the Hyphenate chat client and fills
 * sessionList with the last message and unread count. LawyerListAdapter displays that list
 * directly. Conversation ids with no local database row are sent to the server in one request; the
 * reply is saved through DbDaoUtils and the lawyer details are copied onto the matching entries.
 * The isLoadData flag blocks a new fetch until refreshData clears it. Toolbar buttons switch the
 * entries into an editing mode with per-item and bulk selection, and both delete paths ask for
 * confirmation before removing conversations from the chat client.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.LawyerListAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.FragmentConversationBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mViewBinding, mContext and mActivity are not declared here; they come from BindBaseFragment, and
 * the binding type fixes which views are available.
 */
public class ConversationFragment extends BindBaseFragment<FragmentConversationBinding> {

    private LawyerListAdapter mAdapter = null;
    /**
     * initView hands this same list object to the adapter, so it is only cleared, refilled and
     * trimmed in place and never reassigned; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<SessionInfo> sessionList = new ArrayList<>();
    /**
     * True from the start of fetchSession until refreshData runs. Calls made in between return at
     * once and are dropped, not queued.
     */
    private boolean isLoadData = false;
    /**
     * Created on the first fetch or first server reply, and released in onDestroy.
     */
    private DbDaoUtils dbDaoUtils;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so conversations that changed while the fragment was not
        // visible are shown current.
        fetchSession();
    }

    /**
     * Shares fetchSession's guard, so a message that arrives while a fetch is running does not
     * start a second one.
     */
    public void receiveMessage() {
        fetchSession();
    }

    /**
     * 获取所有会话
     */
    private void fetchSession() {
        // The guard is cleared only by refreshData, which the no-lookup path and each branch of
        // the reply handler reach.
        if (isLoadData) return;
        isLoadData = true;
        List<EMConversation> conversationList = loadConversationsWithRecentChat();
        // Collects conversation ids that have no row in the local database; only these are looked
        // up on the server.
        List<String> idList = new ArrayList<>();
        LogUtils.i("zxhhh61--> " + conversationList.size());
        if (sessionList.size() > 0) {
            // Cleared in place because the adapter holds this same list.
            sessionList.clear();
        }
        if (dbDaoUtils == null)
            dbDaoUtils = new DbDaoUtils(mContext);

        for (EMConversation conversation : conversationList) {
            LogUtils.i("zxhhh62--> " + conversation.conversationId());
            SessionInfo sessionInfo = null;
            // A stored row supplies the lawyer profile. When there is none, a bare SessionInfo
            // carrying only the conversation id is shown until the server reply fills it in.
            sessionInfo = dbDaoUtils.selectSessionInfo(conversation.conversationId());
            if (sessionInfo == null) {
                sessionInfo = new SessionInfo();
                sessionInfo.setLawyerThirdId(conversation.conversationId());
                idList.add(conversation.conversationId());
            }
            // The last message and unread count always come fresh from the chat client,
            // overwriting whatever the stored row held.
            sessionInfo.setLastEMMessage(conversation.getLastMessage());
            sessionInfo.setUnreadMsg(conversation.getUnreadMsgCount());
            sessionList.add(sessionInfo);
        }
        // Posted to the UI thread so the list appears with local data before any server lookup
        // returns.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }
        });

        LogUtils.i("zxhhh62--> " + GsonUtil.buildGson().toJson(sessionList) + " , " + idList.size());
        // If every conversation is already known locally, no request is made and refreshData ends
        // the fetch straight away.
        if (idList.size() > 0) {
            String thirdIds = "";
            // A comma is added only before ids after the first, so the ids "a", "b", "c" give
            // "a,b,c".
            for (String id : idList) {
                thirdIds += (TextUtils.isEmpty(thirdIds) ? "" : ",") + id;
            }

            LogUtils.i("zxhhh63--> " + sessionList.size() + " , " + idList.size() + " , " + thirdIds);
            Map<String, String> map = new HashMap<>();
            map.put("ThirdIds", thirdIds);
            // The map is serialized to JSON, for example {"ThirdIds":"a,b,c"}, and sent with a
            // JSON media type.
            RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
            // The subscription is registered through addDisposable. The request runs on the io
            // scheduler and its reply is handled on the main thread.
            addDisposable(
                    RetrofitManager.getInstance()
                            .getApiService()
                            .getSessionList(requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new CommonConsumer<List<SessionInfo>>() {
                                @Override
                                public void onCustomNext(CommonModel<List<SessionInfo>> response) {
                                    // A null reply, a non-zero state or empty data all end the
                                    // fetch with the placeholder entries unchanged.
                                    if (response == null) {
                                        refreshData();
                                        return;
                                    }
                                    if (response.getState() == 0) {
                                        List<SessionInfo> data = response.getData();
                                        if (data == null || data.size() <= 0) {
                                            refreshData();
                                            return;
                                        }
                                        if (dbDaoUtils == null)
                                            dbDaoUtils = new DbDaoUtils(mContext);
                                        // Server profiles are stored first, and the loop below
                                        // reads each one back from the database by id rather than
                                        // matching it against data.
                                        dbDaoUtils.insertOrReplaceSessionInfo(data);
                                        // For each looked-up id, the first entry with that id is
                                        // updated and the inner loop stops. If the database still
                                        // has no row for the id, the entry keeps only its id.
                                        for (String id : idList) {
                                            for (SessionInfo item : sessionList) {
                                                if (item.getLawyerThirdId().equals(id)) {
                                                    SessionInfo info = dbDaoUtils.selectSessionInfo(id);
                                                    if (info != null) {
                                                        item.setLawyerName(info.getLawyerName());
                                                        item.setLawyerGuid(info.getLawyerGuid());
                                                        item.setLawyerPersonalPic(info.getLawyerPersonalPic());
                                                        item.setLawyerRealName(info.getLawyerRealName());
                                                        item.setLawyerType(info.getLawyerType());
                                                    }
                                                    break;
                                                }
                                            }
                                        }

                                        refreshData();
                                    } else
                                        refreshData();
                                }
                            })
            );
        } else
            refreshData();
    }

    /**
     * The cast means this fragment must be hosted in MainActivity; any other host throws
     * ClassCastException.
     */
    private void setBarStatus() {
        ((MainActivity) getActivity()).setWindowTitleColor(R.color.white, true);
    }

    /**
     * Ends a fetch by clearing the guard so the next fetchSession can run. On the UI thread it
     * then puts the toolbar back into non-editing state (Edit shown; Cancel, the select buttons
     * and the delete bar hidden) and redraws the list.
     */
    private void refreshData() {
        isLoadData = false;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewBinding.tvEdit.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.GONE);
                mViewBinding.tvSelectAll.setVisibility(View.GONE);
                mViewBinding.tvSelectNone.setVisibility(View.GONE);
                mViewBinding.llBottomDelete.setVisibility(View.GONE);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * load conversation list
     */
    private List<EMConversation> loadConversationsWithRecentChat() {
        // 获取所有会话，包括陌生人
        List<EMConversation> list = new ArrayList<>();
        // Includes every conversation the chat client holds; an empty map yields an empty list.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        if (!conversations.isEmpty()) {
            List<EMConversation> sortedList = sortConversationData(conversations);
            if (sortedList != null && sortedList.size() > 0)
                list.addAll(sortedList);
        }
        return list;
    }

    /**
     * Sorts conversations by the time of their last message, newest first.
     */
    private List<EMConversation> sortConversationData(Map<String, EMConversation> conversations) {
        // The map values are copied into a list so they can be sorted.
        List<EMConversation> sortList = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            sortList.add(conversation);
        }
        if (sortList.size() > 1) {
            Collections.sort(sortList, new Comparator<EMConversation>() {
                @Override
                public int compare(EMConversation o1, EMConversation o2) {
                    // A conversation without a last message is treated as time 0.
                    EMMessage m1 = o1.getLastMessage();
                    EMMessage m2 = o2.getLastMessage();
                    long oldMsgTime = 0, neoMsgTime = 0;
                    if (m1 != null)
                        oldMsgTime = m1.getMsgTime();
                    if (m2 != null)
                        neoMsgTime = m2.getMsgTime();
                    // Compares the decimal strings of the two times with the arguments swapped
                    // (o2's against o1's), giving descending order of those strings.
                    return String.valueOf(neoMsgTime).compareTo(String.valueOf(oldMsgTime));
                }
            });
        }
        return sortList;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        setBarStatus();
        // The null check keeps a single adapter bound to sessionList.
        if (mAdapter == null) {
            mAdapter = new LawyerListAdapter(R.layout.item_conversation_list, sessionList);
            mViewBinding.rvSessionList.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvSessionList.setAdapter(mAdapter);
            // Passes the empty-list text and drawable for the recycler view.
            setRecyclerEmptyView(mViewBinding.rvSessionList, mAdapter, "暂无会话~", R.drawable.img_contact_def);
        }
    }

    @Override
    protected void initListener() {
        // The item listener is attached only if initView has already created the adapter, so
        // initView must run before initListener.
        if (mAdapter != null)
            mAdapter.setOnItemChildListener(new LawyerListAdapter.OnItemChildListener() {
                @Override
                public void clickChildItem(SessionInfo sessionInfo, String type) {
                    // "delete" removes one conversation after confirmation, and "content" either
                    // toggles selection or opens the chat (see goChat). A null, empty or other
                    // type does nothing.
                    if (TextUtils.isEmpty(type))
                        return;
                    switch (type) {
                        case "delete":
                            deleteConversation(sessionInfo.getLawyerThirdId());
                            break;
                        case "content":
                            if (sessionInfo != null)
                                goChat(sessionInfo);
                            break;
                    }
                }
            });

        // Edit enters editing mode only when at least one session exists. It marks every entry as
        // editing and shows Cancel, Select all and the delete bar.
        mViewBinding.tvEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (sessionList.size() > 0) {
                    mViewBinding.tvEdit.setVisibility(View.GONE);
                    mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                    mViewBinding.tvSelectAll.setVisibility(View.VISIBLE);
                    mViewBinding.tvSelectNone.setVisibility(View.GONE);
                    mViewBinding.llBottomDelete.setVisibility(View.VISIBLE);
                    for (SessionInfo info : sessionList) {
                        info.setEditing(true);
                    }
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Cancel leaves editing mode and clears both flags on every entry, so no selection carries
        // over into the next edit.
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.tvEdit.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.GONE);
                mViewBinding.tvSelectAll.setVisibility(View.GONE);
                mViewBinding.tvSelectNone.setVisibility(View.GONE);
                mViewBinding.llBottomDelete.setVisibility(View.GONE);
                for (SessionInfo info : sessionList) {
                    info.setEditing(false);
                    info.setSelect(false);
                }
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        });
        // Select none and Select all swap visibility with each other, so only one of them shows at
        // a time.
        mViewBinding.tvSelectNone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.tvSelectAll.setVisibility(View.VISIBLE);
                mViewBinding.tvSelectNone.setVisibility(View.GONE);
                for (SessionInfo info : sessionList) {
                    info.setSelect(false);
                }
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        });
        mViewBinding.tvSelectAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.tvSelectAll.setVisibility(View.GONE);
                mViewBinding.tvSelectNone.setVisibility(View.VISIBLE);
                for (SessionInfo info : sessionList) {
                    info.setSelect(true);
                }
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        });
        // Gathers the selected entries. With none selected a toast asks the user to choose one;
        // otherwise the bulk delete dialog opens.
        mViewBinding.llBottomDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                List<SessionInfo> list = new ArrayList<>();
                for (SessionInfo info : sessionList) {
                    if (info.isSelect())
                        list.add(info);
                }
                if (list.size() > 0)
                    deleteConversation(list);
                else
                    ToastHelper.showShort("请选择想要删除的会话");
            }
        });
    }

    /**
     * Bulk delete shows a confirmation dialog, and Cancel does nothing. On confirm, each
     * conversation's messages are marked read and the conversation is deleted, with true passed to
     * deleteConversation. The entries are then removed locally without a refetch, MainActivity's
     * unread label is updated and editing mode is reset.
     */
    private void deleteConversation(List<SessionInfo> list) {
        new AlertCommon()
                .setContentStr("确定要删除吗？")
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String content) {
                        for (SessionInfo info : list) {
                            EMClient.getInstance().chatManager()
                                    .getConversation(info.getLawyerThirdId())
                                    .markAllMessagesAsRead();
                            EMClient.getInstance().chatManager()
                                    .deleteConversation(info.getLawyerThirdId(), true);
                        }

                        // The entries in list are the same objects taken from sessionList, so
                        // removeAll finds each one.
                        sessionList.removeAll(list);
                        if (mActivity instanceof MainActivity)
                            ((MainActivity) mActivity).updateUnreadLabel();
                        mViewBinding.tvEdit.setVisibility(View.VISIBLE);
                        mViewBinding.tvCancel.setVisibility(View.GONE);
                        mViewBinding.tvSelectAll.setVisibility(View.GONE);
                        mViewBinding.tvSelectNone.setVisibility(View.GONE);
                        mViewBinding.llBottomDelete.setVisibility(View.GONE);
                        for (SessionInfo info : sessionList) {
                            info.setEditing(false);
                            info.setSelect(false);
                        }
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegative(String content) {

                    }
                })
                .show(getChildFragmentManager(), "sessionDeleteDialog");
    }

    /**
     * After confirmation, deletes one conversation, removes its entry and then reloads the whole
     * list.
     */
    private void deleteConversation(String deleteLawyerThirdId) {
        // Single delete first marks the conversation's messages read, then deletes it from the
        // chat client, passing true.
        new AlertCommon()
                .setContentStr("确定要删除吗？")
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String content) {
                        EMClient.getInstance().chatManager()
                                .getConversation(deleteLawyerThirdId)
                                .markAllMessagesAsRead();
                        EMClient.getInstance().chatManager()
                                .deleteConversation(deleteLawyerThirdId, true);

                        // The break right after remove stops the for-each from continuing over a
                        // list it has just changed, which would otherwise throw
                        // ConcurrentModificationException.
                        for (SessionInfo item : sessionList) {
                            if (deleteLawyerThirdId.equals(item.getLawyerThirdId())) {
                                sessionList.remove(item);
                                break;
                            }
                        }
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                        // Reloads the whole list from the chat client. If a fetch is already
                        // running, this call is ignored by the isLoadData guard.
                        fetchSession();
                        // The unread label update is posted to the UI thread after the reload has
                        // been started.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mActivity instanceof MainActivity)
                                    ((MainActivity) mActivity).updateUnreadLabel();
                            }
                        });
                    }

                    @Override
                    public void onNegative(String content) {

                    }
                })
                .show(getChildFragmentManager(), "sessionDeleteDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dbDaoUtils is only non-null once a fetch has run, so nothing is detached before that.
        if (dbDaoUtils != null) dbDaoUtils.detachSessionDao();
    }

    /**
     * 跳转到聊天
     */
    private void goChat(SessionInfo info) {
        // In editing mode a tap toggles the entry's selection instead of opening the chat.
        if (info.isEditing()) {
            info.setSelect(!info.isSelect());
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            // The selected count decides which bulk button shows. With three entries all selected,
            // Select none shows; with two of three selected, Select all shows.
            int count = 0;
            for (SessionInfo item : sessionList) {
                if (item.isSelect()) count++;
            }
            if (count == sessionList.size()) {
                mViewBinding.tvSelectNone.setVisibility(View.VISIBLE);
                mViewBinding.tvSelectAll.setVisibility(View.GONE);
            } else {
                mViewBinding.tvSelectNone.setVisibility(View.GONE);
                mViewBinding.tvSelectAll.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside editing mode, ChatActivity opens with the conversation id as the
            // "lawyerThirdId" extra. An empty id shows an error toast instead.
            if (!TextUtils.isEmpty(info.getLawyerThirdId()))
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("lawyerThirdId", info.getLawyerThirdId()));
            else {
                ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            }

        }
    }

}
