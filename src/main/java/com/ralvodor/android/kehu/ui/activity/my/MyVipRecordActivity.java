/*
 * Shows the logged-in member's VIP activation records in a RecyclerView with pull-to-refresh.
 * Loading goes through the MVP presenter: getOrderList shows a loading dialog and asks the
 * presenter for the member's list. The presenter answers through onVipListSuccess or
 * onVipListFailure, and both close the dialog and stop the refresh spinner. The list is requested
 * again on every onResume and on each pull-to-refresh.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyVipRecordListAdapter;
import com.ralvodor.android.kehu.base.MvpActivity;
import com.ralvodor.android.kehu.databinding.ActivityVipRecordlistBinding;
import com.ralvodor.android.kehu.model.VipRecordBean;
import com.ralvodor.android.kehu.mvp.contract.MyVipRecordListContract;
import com.ralvodor.android.kehu.mvp.presenter.MyVipRecordListPresenter;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通记录
 */
public class MyVipRecordActivity extends MvpActivity<ActivityVipRecordlistBinding, MyVipRecordListContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, MyVipRecordListContract.View {
    private List<VipRecordBean.LstDTO> list = new ArrayList<>();
    private MyVipRecordListAdapter mAdapter;
    /**
     * These page counters are passed to setLoadListData; pageNum is only reset to 1 on refresh and
     * is not sent with the request, which carries only memberGuid.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read from the login info in initView and used by every request.
     */
    private String memberGuid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_recordlist;
    }

    //请求开通记录列表
    private void getOrderList() {
        showLoadingDialog();
        getPresenter().getVipRecordList(memberGuid);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 before reloading.
        pageNum = 1;
        getOrderList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also performs the first load, because initView makes no
        // request.
        getOrderList();
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.layoutTitle.tvContent.setText("开通记录");
        mViewBinding.layoutTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);

        // Login info with user info must be present, because each getter result is used directly.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        // The adapter is built once over the list field, the same list later handed to
        // setLoadListData; the empty view uses the no-data text and icon.
        if (mAdapter == null) {
            mAdapter = new MyVipRecordListAdapter(R.layout.item_my_vip_record, list);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvAllOrder, mAdapter, getString(R.string.no_data_title), R.drawable.icon_my_orders_no_data);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        //返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public MyVipRecordListContract.Presenter createPresenter() {
        return new MyVipRecordListPresenter();
    }

    @Override
    public void onVipListSuccess(VipRecordBean response) {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);

        List<VipRecordBean.LstDTO> lst = response.getLst();
        // The fetched items, the shared list and the page counters all go to setLoadListData,
        // which updates the adapter.
        setLoadListData(list, lst, mViewBinding.rvAllOrder, mAdapter, pageNum, pageSize);
    }

    @Override
    public void onVipListFailure() {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);

        // On failure the load-more module is told that loading has ended.
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
