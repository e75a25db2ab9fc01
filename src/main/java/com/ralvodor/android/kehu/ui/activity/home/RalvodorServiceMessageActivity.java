/*
 * Shows the push messages stored in the local database for the logged-in member, in reverse of
 * stored order, and lets the user clear them or open the screen a message refers to. initData
 * reads the member guid and sets up the adapter over mRalvodorService. It also prepares a confirm
 * dialog whose confirm deletes all stored messages, creates the DbDaoUtils, loads the list and
 * resets the stored badge count. Tapping an unread message marks it read in memory and in the
 * database. It then picks a destination from the message's type, or from its text when it has no
 * type.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.RalvodorServiceMessageAdapter;
import com.ralvodor.android.kehu.base.BaseActivity;
import com.ralvodor.android.kehu.database.entry.RalvodorService;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.my.MessageActivity;
import com.ralvodor.android.kehu.ui.view.ConfirmDialog;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：系统消息
 */
public class RalvodorServiceMessageActivity extends BaseActivity implements OnItemClickListener{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rv_message)
    RecyclerView rv_message;

    private RalvodorServiceMessageAdapter mAdapter;
    private List<RalvodorService> mRalvodorService = new ArrayList<>();
    private ConfirmDialog mConfirmDialog;
    private String memberGuid;
    private DbDaoUtils dbDaoUtils;

    @Override
    protected int ViewSrcId() {
        return R.layout.activity_ralvodor_service_message;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        tv_content.setText("律兜服务");
        tv_right.setText("清空");
        tv_right.setVisibility(View.VISIBLE);
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        mAdapter = new RalvodorServiceMessageAdapter(R.layout.message_center_details_item, mRalvodorService);
        rv_message.setLayoutManager(new LinearLayoutManager(context));
        rv_message.setAdapter(mAdapter);
        setRecyclerEmptyView(rv_message, mAdapter, getString(R.string.no_message_title),
                R.drawable.icon_no_message_data);
        mAdapter.setOnItemClickListener(this);
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(context, getResources().getString(R.string.message_empty_tips_title));
            mConfirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    emptyList();
                }
            });
        }
        // dbDaoUtils must exist before getRalvodorServiceList, which reads from it.
        dbDaoUtils = new DbDaoUtils(context);
        getRalvodorServiceList();
        // The badge count is stored as the string "0" in the "ralvodor_service" preferences file,
        // under the key of the same name.
        cleanJPushCount();
    }

    /**
     * 清空推送徽章数量
     */
    private void cleanJPushCount() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ralvodor_service", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ralvodor_service", "0");
        editor.apply();
    }

    /**
     * 将推送消息标记为已读
     */
    private void updateUnread(RalvodorService ralvodorService) {
        dbDaoUtils.updateJPushRead(ralvodorService);
    }

    /**
     * 获取系统消息列表
     */
    private void getRalvodorServiceList() {
        // The list is cleared before the guard, so with no guid or no database helper the screen
        // shows as empty.
        mRalvodorService.clear();
        if (!TextUtils.isEmpty(memberGuid) && dbDaoUtils != null) {
            List<RalvodorService> mList = dbDaoUtils.searchAllJPush(memberGuid);
            if (mList != null) {
                // Example: stored messages A, B, C are displayed as C, B, A.
                Collections.reverse(mList);
                mRalvodorService.addAll(mList);
            }
        }
        // notifyDataSetChanged is enough here because the adapter holds this same list.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 清空消息列表
     */
    private void emptyList() {
        // With no guid, nothing is deleted and the list is not reloaded.
        if (!TextUtils.isEmpty(memberGuid)) {
            dbDaoUtils.deleteAllJPush(memberGuid);
            getRalvodorServiceList();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right:
                // The confirm dialog is offered only when there is something to clear; an empty
                // list shows a toast instead.
                if (mRalvodorService.size() > 0) {
                    // The isShowing check keeps a second tap from showing a dialog that is already
                    // open.
                    if (mConfirmDialog != null && !mConfirmDialog.isShowing()) {
                        mConfirmDialog.show();
                    }
                } else {
                    ToastHelper.showShort(getString(R.string.no_data_message_title));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the clear-confirmation dialog if it is still open when the activity is
        // destroyed.
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RalvodorService ralvodorService = mRalvodorService.get(position);
        // Only unread messages act on a tap; tapping a message that is already read does nothing.
        if (ralvodorService.getUnread()) {
            ralvodorService.setUnread(false);
            updateUnread(ralvodorService);
            mAdapter.notifyDataSetChanged();
            AppContext.isSetConversation = false;
            if (!TextUtils.isEmpty(ralvodorService.getType())) {
                // Each typed branch first calls CloseActivityUtils.exitConsulte. An unrecognised
                // type only marks the message read and leaves this screen open.
                if ("tansformms".equals(ralvodorService.getType())) {
                    CloseActivityUtils.exitConsulte(context);
                    startActivity(new Intent(context, MessageActivity.class).putExtra("newMessage", "new"));
                    finish();

                } else if ("newreply".equals(ralvodorService.getType())) {
                    CloseActivityUtils.exitConsulte(context);
                    toActivity(MessageActivity.class);
                    finish();

                } else if ("confirmorder".equals(ralvodorService.getType())) {
                    CloseActivityUtils.exitConsulte(context);
                    // This branch opens nothing itself: it stores "1" under the myOrderQuick key
                    // and then finishes.
                    SharedPreferencesUtils.putString("myOrderQuick", "myOrderQuick", "1");
                    finish();

                } else if ("未接来电".equals(ralvodorService.getType())) {
                    CloseActivityUtils.exitConsulte(context);
                    // Without a fromid the message is still marked read, but the screen stays
                    // open.
                    if (!TextUtils.isEmpty(ralvodorService.getFromid())) {
                        startActivity(new Intent(context, ChatActivity.class).putExtra("lawyerThirdId", ralvodorService.getFromid()));
                        finish();
                    }
                }

            } else {
                // Messages without a type are matched on substrings of their text and lead to the
                // same destinations as the first two types. A null message text throws here.
                if (ralvodorService.getMessage().contains("转化为留言")) {
                    CloseActivityUtils.exitConsulte(context);
                    startActivity(new Intent(context, MessageActivity.class).putExtra("newMessage", "new"));
                    finish();

                } else if (ralvodorService.getMessage().contains("有律师回复了您")) {
                    CloseActivityUtils.exitConsulte(context);
                    toActivity(MessageActivity.class);
                    finish();

                }

            }
        }
    }
}
