/*
 * Loads the system notice list once when the view is set up and shows it in a RecyclerView.
 * Tapping a notice opens WebActivity with that notice's URL. systemNoticeBeanList is shared state:
 * the adapter is built on it, getSystemNotice clears and refills it, and the click handler indexes
 * into it by position. There is no pull-to-refresh, so initView is the only caller of the request.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.RalvodorNotificationMessageAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.ActivityRalvodorNotificationMessageBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.SystemNoticeBean;
import com.ralvodor.android.kehu.myinterface.OnSecondSingleItemClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：律动公告
 */
public class RalvodorNotificationMessageFragment extends BindBaseFragment<ActivityRalvodorNotificationMessageBinding> {
    /**
     * The adapter draws from this object; it is only cleared and refilled, never reassigned, so
     * click positions map onto it.
     */
    private List<SystemNoticeBean> systemNoticeBeanList = new ArrayList<>();
    private RalvodorNotificationMessageAdapter mAdapter = null;

    public static RalvodorNotificationMessageFragment newInstance() {
        return new RalvodorNotificationMessageFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_ralvodor_notification_message;
    }

    @Override
    protected void initView() {
        // The null check keeps the adapter, layout manager and empty view from being set up twice
        // if initView runs again; the fetch below still runs each time.
        if(mAdapter==null) {
            mAdapter = new RalvodorNotificationMessageAdapter(R.layout.item_notification_msg, systemNoticeBeanList);
            // The layout manager gets the application context rather than the fragment's own
            // context.
            mViewBinding.rvNotificationMessage.setLayoutManager(new LinearLayoutManager(this.getContext().getApplicationContext()));
            mViewBinding.rvNotificationMessage.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvNotificationMessage, mAdapter, getString(R.string.no_message_title), R.drawable.icon_no_message_data);
        }

        getSystemNotice();
    }

    private void getSystemNotice() {
        // When offline this returns silently, with no toast and no dialog, and leaves the current
        // list as it is.
        if(!CommonUtils.isNetWorkConnected(this.getContext().getApplicationContext())){
            return;
        }

        showLoadingDialog();

        // The list is emptied before the request is sent, but the adapter is only notified in the
        // callback; a non-zero state or empty data then leaves it empty.
        if(systemNoticeBeanList.size()>0){
            systemNoticeBeanList.clear();
        }
        // The call runs on the IO scheduler and its result arrives on the main thread;
        // addDisposable passes the subscription to the base fragment.
        addDisposable(RetrofitManager.getInstance().getApiService().getSystemNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<SystemNoticeBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<SystemNoticeBean>> model) {
                        closeLoadingDialog();
                        Logger.e(model.toString());

                        if(null == model){
                            if(mAdapter!=null) {
                                mAdapter.notifyDataSetChanged();
                            }

                            return;
                        }else{
                            // Only state 0 with non-empty data adds notices; every other outcome
                            // keeps the list empty, and the adapter's empty view is shown instead.
                            if(model.getState()==0){
                                List<SystemNoticeBean> list = model.getData();
                                if(list!=null && list.size()>0){
                                    systemNoticeBeanList.addAll(list);
                                }
                            }

                            if(mAdapter!=null){
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }

    /**
     * mAdapter must already be non-null here; initView is what creates it.
     */
    @Override
    protected void initListener() {
        // 公告
        mAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes systemNoticeBeanList, the same list the adapter shows. The
                // notice URL goes to WebActivity with a fixed title string and a fromType of
                // "other".
                SystemNoticeBean systemNoticeBean = systemNoticeBeanList.get(position);
                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", systemNoticeBean.getNoticeUrl()).putExtra("title", "律兜公告").putExtra("fromType","other"));
            }
        });
    }
}
