/*
 * Lists announcements fetched from the server and opens the one that is tapped in WebActivity.
 * initData creates the adapter once over systemNoticeBeanList and then calls getSystemNotice.
 * getSystemNotice skips the request when offline; otherwise it shows a loading dialog, empties the
 * list and runs the request on an io thread. On the main thread the dialog is dismissed, the list
 * is filled when the state is 0 and data is present, and the adapter is refreshed. The request is
 * registered through addSubscription, and onDestroy dismisses the dialog too.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.RalvodorNotificationMessageAdapter;
import com.ralvodor.android.kehu.base.BaseActivity;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.SystemNoticeBean;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页律兜公告页
 */
public class RalvodorNotificationMessageActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rv_notification_message)
    RecyclerView rv_notification_message;


    /**
     * Shared with mAdapter, so a click position indexes this list directly.
     */
    private List<SystemNoticeBean> systemNoticeBeanList = new ArrayList<>();
    private RalvodorNotificationMessageAdapter mAdapter = null;

    @Override
    protected int ViewSrcId() {
        return R.layout.activity_ralvodor_notification_message;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        tv_content.setText("律兜公告");
        if (mAdapter == null) {
            mAdapter = new RalvodorNotificationMessageAdapter(R.layout.message_center_details_item, systemNoticeBeanList);
            rv_notification_message.setLayoutManager(new LinearLayoutManager(context));
            rv_notification_message.setAdapter(mAdapter);
            // Passes a no-message title and icon to the base class's empty-view setup for this
            // list.
            setRecyclerEmptyView(rv_notification_message, mAdapter, getString(R.string.no_message_title),
                    R.drawable.icon_no_message_data);
            mAdapter.setOnItemClickListener(this);
        }
        getSystemNotice();
    }

    /**
     * 获取律兜公告
     */
    private void getSystemNotice() {
        // When offline, no dialog is shown and the list keeps what it held before.
        if (!CommonUtils.isNetWorkConnected(context)) {
            return;
        }
        showLoadDialog();
        // mAdapter holds this same list: the clear and the later addAll change its data, and
        // setList shows it.
        systemNoticeBeanList.clear();
        addSubscription(
                RetrofitManager.getInstance().getApiService().getSystemNotice()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CommonConsumer<List<SystemNoticeBean>>() {

                            @Override
                            public void onCustomNext(CommonModel<List<SystemNoticeBean>> commonModel) {
                                dismissLoadDialog();
                                // A null response still refreshes the adapter, which then shows
                                // the list that was already cleared, now empty.
                                if (commonModel == null) {
                                    if (mAdapter != null) {
                                        mAdapter.setList(systemNoticeBeanList);
                                    }
                                    return;
                                }
                                // Only state 0 adds data. Any other state, or a null or empty data
                                // list, leaves the list empty; for example, state 1 carrying three
                                // notices still shows nothing.
                                if (commonModel.getState() == 0) {
                                    List<SystemNoticeBean> mData = commonModel.getData();
                                    if (mData != null && mData.size() > 0) {
                                        systemNoticeBeanList.addAll(mData);
                                    }
                                }

                                if (mAdapter != null) {
                                    mAdapter.setList(systemNoticeBeanList);
                                }
                            }
                        })
        );
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getSystemNotice's dialog is otherwise dismissed only in onCustomNext, so leaving early
        // closes it here.
        dismissLoadDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter shows this same list, so the position needs no translation.
        SystemNoticeBean systemNoticeBean = systemNoticeBeanList.get(position);
        // WebActivity receives the notice's URL, a fixed title and a fromType of "other".
        startActivity(new Intent(context, WebActivity.class)
                .putExtra("url", systemNoticeBean.getNoticeUrl())
                .putExtra("title", "律兜公告")
                .putExtra("fromType", "other"));
    }
}
