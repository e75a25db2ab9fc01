/*
 * Shows the logged-in member's orders as a paged list and returns the order the user taps to the
 * screen that opened it. Every resume resets the page to 1 through onRefresh. Load-more raises
 * pageNum before calling getMyOrders. That method lowers pageNum again when a later page fails or
 * comes back empty. The adapter and the response handler share myOrdersDtBeanList, and a tap reads
 * the order from that same list.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.SelectComplainOrderAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivitySelectOrderBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择投诉订单Activity
 */
public class SelectComplainOrderActivity extends BindBaseActivity<ActivitySelectOrderBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    /**
     * 每页显示列表数量
     */
    private int pageSize = 10;
    /**
     * 当前请求页码
     */
    private int pageNum = 1;
    /**
     * 订单列表
     */
    private SelectComplainOrderAdapter mAdapter;
    /**
     * Passed to the adapter in initView, so the adapter displays this list and onItemClick indexes
     * into it.
     */
    private List<MyOrdersBean.MyOrdersDtBean> myOrdersDtBeanList = new ArrayList<>();
    /**
     * 会员标识
     */
    private String memberGuid = "";
    /**
     * 是否第一次请求，只针对第一次请求展示LoadingDialog
     */
    private boolean isLoadDialog = true;

    /**
     * 获取订单列表
     */
    private void getMyOrders() {
        // When offline on a later page, pageNum is lowered because onLoadMore already raised it,
        // so the next load-more asks for the same page again.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            if (mViewBinding.swipeRefresh != null) {
                mViewBinding.swipeRefresh.setRefreshing(false);
            }
            if (pageNum > 1) {
                pageNum = pageNum - 1;
                if (mAdapter != null) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
            return;
        }
        // Without a member guid no request is sent; this happens when onResume found no usable
        // user info.
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        // The flag is cleared before the dialog shows, so only the first request shows it,
        // including later refreshes and page loads.
        if (isLoadDialog) {
            isLoadDialog = false;
            showLoadingDialog();
        }
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("IsPJ", "");
        map.put("States", "");
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        // Captured now because pageNum can change before the response arrives, for example when a
        // refresh sets it back to 1.
        final int requestPageNum = pageNum;

        // The map is serialized to JSON and sent with a JSON media type.
        RequestBody body = FormBody.create(
                GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));

        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the views are touched; the subscription is handed to addDisposable.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getMyOrders(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MyOrdersBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MyOrdersBean> myOrdersBeanCommonModel) {
                        closeLoadingDialog();
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        // A null response is passed on as a page with no items for the page that
                        // was requested.
                        if (myOrdersBeanCommonModel == null) {
                            if (mAdapter != null) {
                                setLoadListData(myOrdersDtBeanList, null, mViewBinding.rvAllOrder,
                                        mAdapter, requestPageNum, pageSize);
                            }
                            return;
                        }
                        List<MyOrdersBean.MyOrdersDtBean> orderInfoModels = null;
                        // Only a state of 0 with data counts as a result; any other state leaves
                        // orderInfoModels null, the same as an empty page.
                        if (myOrdersBeanCommonModel.getState() == 0) {
                            MyOrdersBean data = myOrdersBeanCommonModel.getData();
                            if (data != null) {
                                orderInfoModels = data.getServiceOrdersModels();
                            }
                        }
                        if (mAdapter != null) {
                            setLoadListData(myOrdersDtBeanList, orderInfoModels, mViewBinding.rvAllOrder,
                                    mAdapter, requestPageNum, pageSize);
                        }
                        // Lowers the page after an empty later page: after a load-more to page 3
                        // returns nothing, pageNum goes back to 2, so the next load-more asks for
                        // page 3 again.
                        if (orderInfoModels == null && pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取userInfo
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
        // Each resume reloads from page 1.
        onRefresh();
    }

    /**
     * SwipeRefreshLayout.OnRefreshListener刷新
     */
    @Override
    public void onRefresh() {
        //请求页码初始化为1
        pageNum = 1;
        //获取订单列表
        getMyOrders();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_order;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvContent.setText(R.string.select_order);
        //展示列表
        if (mAdapter == null) {
            // Created only once, so repeated initView calls keep the same adapter bound to
            // myOrdersDtBeanList.
            mAdapter = new SelectComplainOrderAdapter(R.layout.item_select_complain_order, myOrdersDtBeanList);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            //设置空布局
            setRecyclerEmptyView(mViewBinding.rvAllOrder,mAdapter,
                    getString(R.string.no_order_title), R.drawable.icon_my_orders_no_data);
        }

    }

    @Override
    protected void initListener() {
        //返回键
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //列表加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //起始页数+1
                pageNum = pageNum + 1;
                //获取订单列表
                getMyOrders();
            }
        });
        //SwipeRefreshLayout.OnRefreshListener刷新
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        //item点击事件
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes myOrdersDtBeanList, which is the list the adapter shows, so the tapped
        // row and the order match.
        MyOrdersBean.MyOrdersDtBean myOrdersDtBean = myOrdersDtBeanList.get(position);
        // Orders with no order number are ignored and the screen stays open.
        if (myOrdersDtBean != null && !TextUtils.isEmpty(myOrdersDtBean.getOrderNum())) {
            //订单号
            String orderId = myOrdersDtBean.getOrderNum();
            //返回订单号
            setResult(Activity.RESULT_OK,
                    new Intent(mContext, TextComplainActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("orderGuid", myOrdersDtBean.getOrderGuid())
            );
            finish();
        }
    }
}
