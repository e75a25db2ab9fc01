/*
 * Shows the logged-in member's stored push-service messages, in reverse of the order the database
 * returns them, and sends a tap on an unread message to another screen. initView reads the member
 * id, builds the adapter over the shared list and creates the database helper. initListener then
 * registers the click handler. onResume reloads the list each time the fragment shows, and
 * emptyList deletes the member's records and reloads.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.RalvodorServiceMessageAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.entry.RalvodorService;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.ActivityRalvodorServiceMessageBinding;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.home.MessageCenterActivity;
import com.ralvodor.android.kehu.ui.activity.my.MessageActivity;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RalvodorServiceMessageFragment extends BindBaseFragment<ActivityRalvodorServiceMessageBinding> implements
        OnItemClickListener {

    /**
     * This same list instance is handed to the adapter, so reloads must clear and refill it in
     * place rather than assign a new list.
     */
    private List<RalvodorService> mRalvodorService = new ArrayList<>();
    private RalvodorServiceMessageAdapter mAdapter;
    /**
     * Created in initView; while it is null, getRalvodorServiceList skips the query.
     */
    private DbDaoUtils dbDaoUtils;
    /**
     * Taken from the login info in initView; when empty, nothing is queried or deleted.
     */
    private String memberGuid;

    public static RalvodorServiceMessageFragment newInstance() {
        RalvodorServiceMessageFragment fragment = new RalvodorServiceMessageFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        getRalvodorServiceList();
    }

    /**
     * Persists the cleared unread flag through the database helper.
     */
    private void updateUnread(RalvodorService item) {
        dbDaoUtils.updateJPushRead(item);
    }

    /**
     * 查询
     */
    public void getRalvodorServiceList() {
        // Cleared first so a reload does not append duplicates; if the id is empty, the helper is
        // null or the query returns null, the list stays empty and the adapter shows its empty
        // view.
        if (mRalvodorService.size() > 0) {
            mRalvodorService.clear();
        }
        if (!TextUtils.isEmpty(memberGuid) && dbDaoUtils != null) {
            List<RalvodorService> ralvodorServices = dbDaoUtils.searchAllJPush(memberGuid);
            if (ralvodorServices != null) {
                // Records returned as A, B, C are displayed as C, B, A.
                Collections.reverse(ralvodorServices);
                mRalvodorService.addAll(ralvodorServices);
                // Only a MessageCenterActivity host is told whether the clear option applies; this
                // is not called when the query returns null.
                if (mActivity instanceof MessageCenterActivity) {
                    ((MessageCenterActivity) mActivity).isShowClearMsg(mRalvodorService.size() > 0);
                }
            }
        }
        // Relies on initView having created mAdapter before onResume runs.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 清空消息记录
     */
    public void emptyList() {
        // The reload after the delete refreshes both the list and the host's clear option.
        if (!TextUtils.isEmpty(memberGuid)) {
            dbDaoUtils.deleteAllJPush(memberGuid);
            getRalvodorServiceList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only unread items react: the item is marked read in memory and in the database, the list
        // is redrawn and the conversation flag is reset before any navigation.
        RalvodorService item = mRalvodorService.get(position);
            if (item.getUnread()) {
                item.setUnread(false);
                updateUnread(item);
                mAdapter.notifyDataSetChanged();
                AppContext.isSetConversation = false;
                // The type decides the target when present; otherwise the message text is matched.
                // Each branch calls exitConsulte first, then starts its target and finishes the
                // host.
                if (!TextUtils.isEmpty(item.getType())){
                    Log.e("isEmpty", item.getType());
                    if ("tansformms".equals(item.getType())){
                        //进入消息中心
                        CloseActivityUtils.exitConsulte(getContext());
                        startActivity(new Intent(mContext, MessageActivity.class).putExtra("newMessage","new"));
                        mActivity.finish();
                    } else if ("newreply".equals(item.getType())){
                        //进入消息中心
                        CloseActivityUtils.exitConsulte(getContext());
                        startActivity(new Intent(mContext, MessageActivity.class));
                        mActivity.finish();
                    } else if ("confirmorder".equals(item.getType())){
                        CloseActivityUtils.exitConsulte(getContext());
                        // No screen is started here; the preference flag is set to "1" and the
                        // host is finished.
                        SharedPreferencesUtils.putString("myOrderQuick","myOrderQuick","1");
                        mActivity.finish();
                    } else if ("未接来电".equals(item.getType())){
                        CloseActivityUtils.exitConsulte(getContext());
                        // Opens the chat with the sender id; without a sender id the host stays
                        // open.
                        if (!TextUtils.isEmpty(item.getFromid())){
                            startActivity(new Intent(mContext, ChatActivity.class).putExtra(IntentKey.lawyerThirdId, item.getFromid()));
                            mActivity.finish();
                        }
                    }
                } else {
                    Log.e("NoEmpty", item.getMessage());
                    // If the text contains neither phrase, the tap only marks the item read.
                    if (item.getMessage().contains("转化为留言")){
                        //进入消息中心
                        CloseActivityUtils.exitConsulte(getContext());
                        startActivity(new Intent(mContext, MessageActivity.class).putExtra("newMessage","new"));
                        mActivity.finish();
                    } else if (item.getMessage().contains("有律师回复了您")){
                        //进入消息中心
                        CloseActivityUtils.exitConsulte(mContext);
                        startActivity(new Intent(mContext, MessageActivity.class));
                        mActivity.finish();
                    }
                }
            }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_ralvodor_service_message;
    }

    @Override
    protected void initView() {
        // Expects login info and user info to be present.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        // Built only once, so later calls keep the existing adapter and its list.
        if (mAdapter == null) {
            mAdapter = new RalvodorServiceMessageAdapter(R.layout.message_center_details_item, mRalvodorService);
            mViewBinding.rvMessage.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            mViewBinding.rvMessage.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvMessage, mAdapter, getString(R.string.no_message_title), R.drawable.icon_no_message_data);
        }
        if (dbDaoUtils == null) {
            dbDaoUtils = new DbDaoUtils(mContext);
        }
    }

    @Override
    protected void initListener() {
        // Registered after initView, which creates mAdapter.
        mAdapter.setOnItemClickListener(this);
    }
}
