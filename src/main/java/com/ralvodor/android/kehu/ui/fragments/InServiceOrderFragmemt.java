/*
 * Shows a paged list of the signed-in member's in-service orders in a swipe-refreshable
 * RecyclerView and handles the actions on each row. initView reads the filters and member Guid
 * from the hosting MyOrderListActivity, builds the adapter and the cancel-confirmation dialog,
 * then fetches page 1; initListener wires pull-to-refresh, load-more and the click callbacks to
 * that same adapter. Every fetch goes through getMyOrders, which reads the shared pageNum field:
 * refresh resets it to 1, load-more increments it first, and failed fetches roll it back.
 * Cancelling is a server check, then a confirmation dialog, then a cancel request, all keyed by
 * the order stored in myOrdersDtBean; a successful cancel reloads from page 1.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyOrderListAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.FragmentServiceOrderBinding;
import com.ralvodor.android.kehu.model.CommentDetailBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.conversation.ConToEvaluateActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOrderDetailActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOrderListActivity;
import com.ralvodor.android.kehu.ui.view.dialog.AlertMyPrompt;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.DownLoadUtil;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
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
 * 描述：服务中订单
 */
public class InServiceOrderFragmemt extends BindBaseFragment<FragmentServiceOrderBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnItemChildClickListener {
    /**
     * When true, the next getMyOrders shows a blocking loading dialog and clears the flag. It
     * starts true for the first load and is set again only after a successful cancel, so refresh
     * and load-more rely on the swipe and load-more indicators instead.
     */
    private boolean isLoadDialog = true;
    private MyOrderListAdapter mAdapter;

    private int pageSize = 10;
    /**
     * 1-based page of the latest request. onLoadMore increments it before fetching and the failure
     * paths decrement it, never below 1, so a failed page 3 leaves it at 2 and the next load-more
     * asks for page 3 again.
     */
    private int pageNum = 1;

    private String IsPJ = "";//评价状态
    private String States = "";//阶段

    private String memberGuid;//用户Guid
    /**
     * Backing list passed to MyOrderListAdapter and to setLoadListData; the click handlers index
     * into it with adapter positions.
     */
    private List<MyOrdersBean.MyOrdersDtBean> myOrdersDtBeanList = new ArrayList<>();
    private AlertMyPrompt cancelOrderDialog;
    /**
     * Order that the current cancel or comment action applies to, set by onItemChildClick before
     * canCancelOrder, cancelOrder or commentDetail reads it; the two cancel methods return early
     * while it is null.
     */
    private MyOrdersBean.MyOrdersDtBean myOrdersDtBean;
    private int currentPosition;
    private String parentPage;//从哪个页面进入

    /**
     * Copies the review and stage filters and the entry page from the host activity; if the
     * fragment has no activity they keep their defaults (empty filters, null parentPage). The
     * member Guid is read from the login info regardless, and an empty Guid later makes
     * getMyOrders stop without sending a request.
     */
    public void getParentData() {
        MyOrderListActivity myOrderListActivity = (MyOrderListActivity) getActivity();
        if (myOrderListActivity != null) {
            IsPJ = myOrderListActivity.getIsPJ();
            States = myOrderListActivity.getStates();
            parentPage = myOrderListActivity.getParentPage();
        }
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
    }

    /**
     * 获取进行中订单
     */
    private void getMyOrders() {
        // Without a network the request is skipped, but stopLoadIndicators still runs so the
        // refresh spinner stops and a load-more page number is rolled back.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            stopLoadIndicators();
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            stopLoadIndicators();
            return;
        }
        if (isLoadDialog) {
            isLoadDialog = false;
            showLoadingDialog();
        }

        // The map is sent as JSON, so these keys are the field names; the filters copied in
        // getParentData go out even when they are empty strings.
        Map<String, String> map = new HashMap<>();
        map.put("memberGuid", memberGuid);//用户Guid
        map.put("isPJ", IsPJ);//评价
        map.put("states", States);//状态
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        // Captures the page this request asks for, because pageNum can change before the response
        // arrives (a pull-to-refresh resets it to 1); setLoadListData gets the page that was
        // actually requested.
        final int requestPageNum = pageNum;
        // The two remaining keys are fixed filter values sent with every request, alongside the
        // filters taken from the host activity.
        map.put("filterStates", "服务中");
        map.put("orderTitle", "全部服务");

        // The map is serialized with Gson and sent as the raw body with a JSON media type rather
        // than as form fields.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));

        // subscribeOn(io) runs the call off the main thread and observeOn(mainThread) delivers the
        // response where views can be touched; the subscription is handed to addDisposable.
        addDisposable(RetrofitManager.getInstance().getApiService().getMyOrdersByState(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MyOrdersBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MyOrdersBean> response) {
                        // The loading dialog and the refresh spinner are both stopped on every
                        // response, before the null check.
                        closeLoadingDialog();
                        if (null != mViewBinding.swipeRefresh) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        if (response == null) {
                            // A null response still goes through setLoadListData, with null data,
                            // for the requested page.
                            setLoadListData(myOrdersDtBeanList, null, mViewBinding.rvAllOrder,
                                    mAdapter, requestPageNum, pageSize);
                            // A null response counts as a failed page: the page number steps back
                            // so the next load-more repeats it.
                            if (pageNum > 1) {
                                pageNum = pageNum - 1;
                            }
                            return;
                        }
                        List<MyOrdersBean.MyOrdersDtBean> data = null;
                        // Only state 0 is treated as success; any other state, or a missing
                        // payload, leaves data null for setLoadListData.
                        if (response.getState() == 0) {
                            MyOrdersBean userResult = response.getData();
                            if (userResult != null) {
                                data = userResult.getServiceOrdersModels();
                            }
                        }
                        setLoadListData(myOrdersDtBeanList, data, mViewBinding.rvAllOrder,
                                mAdapter, requestPageNum, pageSize);
                        // Rolls back the page only when no list came back; an empty but non-null
                        // list keeps the advanced page number.
                        if (data == null && pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                    }
                }));

    }

    /**
     * Cleanup for fetches that stop before any request is sent: it stops the refresh spinner and,
     * for a load-more (pageNum above 1), undoes the increment and marks the load-more footer as
     * failed. Page 1 is left as it is.
     */
    private void stopLoadIndicators() {
        if (null != mViewBinding.swipeRefresh) {
            mViewBinding.swipeRefresh.setRefreshing(false);
        }
        if (pageNum > 1) {
            pageNum = pageNum - 1;
            if (mAdapter != null) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void initRecyclerView() {
        // Guarded so that the adapter, layout manager, child-click ids and empty view are set up
        // only once, even if this runs again.
        if (mAdapter == null) {
            mAdapter = new MyOrderListAdapter(R.layout.item_my_orders,
                    myOrdersDtBeanList);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            // Only the views registered here reach onItemChildClick; a new clickable view in the
            // row must be added to this list and handled in that switch.
            mAdapter.addChildClickViewIds(R.id.rl_cancel_myorder, R.id.iv_headpic, R.id.rl_go_evaluate, R.id.rl_view_evaluate,
                    R.id.rl_cotact_service, R.id.rl_look_document);
            //显示空页面
            setRecyclerEmptyView(mViewBinding.rvAllOrder, mAdapter, getString(R.string.no_order_title), R.drawable.icon_my_orders_no_data);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, so setLoadListData receives 1 as the requested page.
        pageNum = 1;
        getMyOrders();
    }

    /**
     * 点击事件
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (myOrdersDtBeanList != null && myOrdersDtBeanList.size() > 0) {
            MyOrdersBean.MyOrdersDtBean item = myOrdersDtBeanList.get(position);
            if (item != null && !TextUtils.isEmpty(item.getProductGuid())) {
                // Only rows whose product Guid equals this constant, compared without regard to
                // case, open the detail screen with the whole item as an extra; taps on any other
                // row do nothing.
                if ("02F96960-BA3E-4D23-8370-D51F76D00059".equalsIgnoreCase(item.getProductGuid())) {
                    startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("MyOrdersBean", item));
                }
            }
        }
    }

    /**
     * 满足取消条件，弹出取消订单提示框
     */
    private void canCancelOrder() {
        // Asks the server whether the order in myOrdersDtBean may be cancelled. This method only
        // shows the confirmation dialog; the cancel itself happens when the dialog's right button
        // calls cancelOrder.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean == null) {
            return;
        }
        if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
            return;
        }
        showLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("OrderGuid", myOrdersDtBean.getOrderGuid());//订单Guid
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().canCancelOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> response) {
                        closeLoadingDialog();
                        if (response == null) {
                            return;
                        }

                        // State 0 means the cancel is allowed, and the visibility check keeps a
                        // repeated tap from showing the same dialog twice; any other state shows
                        // the server's message if it sent one.
                        if (response.getState() == 0) {
                            //可以取消订单
                            if (cancelOrderDialog != null) {
                                if (!cancelOrderDialog.isVisible()) {
                                    cancelOrderDialog.show(getChildFragmentManager(), "cancelOrderDialog");
                                }
                            }
                        } else {
                            //弹出提示框
                            if (!TextUtils.isEmpty(response.getDes())) {
                                ToastHelper.showShort(response.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Sends the cancel for the order stored in myOrdersDtBean; in this code it is reached only
        // through the confirmation dialog built in initView.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean == null) {
            return;
        }
        if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
            return;
        }
        showLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("OrderGuid", myOrdersDtBean.getOrderGuid());//订单Guid
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().cancelOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> response) {
                        // A null response is reported as a failed cancel; a non-zero state shows
                        // the server's message when there is one.
                        closeLoadingDialog();
                        if (response == null) {
                            ToastHelper.showShort("订单取消失败");
                            return;
                        }

                        if (response.getState() == 0) {
                            ToastHelper.showShort("订单取消成功");
                            //从新请求订单数据
                            isLoadDialog = true;
                            // On success, isLoadDialog was just set again so that the reload from
                            // page 1 shows the loading dialog while the list is fetched anew.
                            pageNum = 1;
                            getMyOrders();
                        } else {
                            //弹出提示框
                            if (!TextUtils.isEmpty(response.getDes())) {
                                ToastHelper.showShort(response.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * 子控件点击事件监听
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions at or past the list size are ignored before get() is called.
        if (position >= myOrdersDtBeanList.size()) {
            return;
        }
        MyOrdersBean.MyOrdersDtBean item = myOrdersDtBeanList.get(position);
        switch (view.getId()) {
            case R.id.rl_cancel_myorder:
                //取消订单
                if (item != null) {
                    // Stores the tapped order and its position for canCancelOrder and, later, for
                    // cancelOrder when the dialog is confirmed.
                    myOrdersDtBean = item;
                    currentPosition = position;
                    canCancelOrder();
                }
                break;
            case R.id.iv_headpic:
                //律师的名片
                if (item != null) {
                    // A missing lawyer Guid and the all-zero Guid both show the same tip instead
                    // of opening the lawyer's business card.
                    if (TextUtils.isEmpty(item.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    if ("00000000-0000-0000-0000-000000000000".equals(item.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                            .putExtra("LawyerGuid", item.getLawyerGuid()));
                }
                break;
            case R.id.rl_go_evaluate:
                //去评价
                switch (parentPage) {
                    case "MyFragment":
                        // The event is tracked only when the list was entered from MyFragment; any
                        // other parentPage skips it.
                        MobclickAgentUtils.onEvent(mContext, "ak30548");
                        break;
                }
                // Evaluation needs an item, a member Guid and a lawyer Guid; if one is missing the
                // tap does nothing, while the all-zero lawyer Guid shows a tip.
                if (item != null && !TextUtils.isEmpty(memberGuid) && !TextUtils.isEmpty(item.getLawyerGuid())) {
                    //LawyerGuid为（"00000000-0000-0000-0000-000000000000"）表示未被接单
                    if (!"00000000-0000-0000-0000-000000000000".equals(item.getLawyerGuid())) {
                        // Only the first character of the lawyer name is passed, for example "Li
                        // Ming" gives "L"; an empty or null name passes an empty string.
                        startActivity(new Intent(mContext, ConToEvaluateActivity.class)
                                .putExtra("LawyerName", TextUtils.isEmpty(item.getLawyerName()) ? "" : item.getLawyerName().substring(0, 1))
                                .putExtra("OrderGuid", item.getOrderGuid())
                                .putExtra("LawyerGuid", item.getLawyerGuid()));
                    } else {
                        ToastHelper.showShort(getString(R.string.lawyer_no_accept_order));
                    }
                }
                break;
            case R.id.rl_view_evaluate:
                //查看评价
                if (item != null) {
                    myOrdersDtBean = item;
                    currentPosition = position;
                    // Flips the row's expanded flag before any fetch, so the adapter refresh
                    // below, or the one after commentDetail, draws the row in its new state.
                    myOrdersDtBeanList.get(currentPosition).setEvaluateOpen(!item.isEvaluateOpen());
                    CommentDetailBean commentDetailBean = item.getCommentDetailBean();
                    if (commentDetailBean == null) {
                        //从来没有请求过评论信息，先请求评价信息
                        if (!TextUtils.isEmpty(item.getOrderGuid())) {
                            commentDetail(item.getOrderGuid());
                        }
                    } else {
                        // A cached comment without text is fetched again; only a cached comment
                        // that has text is shown straight away by refreshing the adapter.
                        if (TextUtils.isEmpty(commentDetailBean.getCommentDes())) {
                            if (!TextUtils.isEmpty(item.getOrderGuid())) {
                                commentDetail(item.getOrderGuid());
                            }
                        } else {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case R.id.rl_cotact_service:
                //联系客服
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30549");
                        break;
                }
                // ACTION_DIAL opens the dialer with the service number filled in; the user still
                // has to place the call.
                startActivity(new Intent().setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + getString(R.string.customer_service_tel))));
                break;
            case R.id.rl_look_document:
                //查看文书
                String publicityCardUrl = item.getInstrumentUrl();
                if (!TextUtils.isEmpty(publicityCardUrl)) {
                    // The file name is the text after the last slash, e.g. ".../files/report.pdf"
                    // gives "report.pdf"; a URL with no slash gives the whole string, because
                    // lastIndexOf returns -1 and the substring starts at 0.
                    String fileName = publicityCardUrl.substring(publicityCardUrl.lastIndexOf("/") + 1, publicityCardUrl.length());
                    DownLoadUtil.downloadOrOpenFile(mContext, publicityCardUrl, fileName, this);
                }
                break;
        }
    }

    /**
     * 获取评论
     * @param orderGuid
     */
    private void commentDetail(String orderGuid) {
        // Fetches the comments for one order and caches the first one on that order's bean. The
        // adapter is refreshed on every non-null response, so the toggle made in onItemChildClick
        // is drawn even when nothing gets cached.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        // Snapshot of the current order taken when the request is made, so a later tap that
        // replaces myOrdersDtBean cannot send this response to another row.
        final MyOrdersBean.MyOrdersDtBean targetBean = myOrdersDtBean;
        showLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("OrderGuid", orderGuid);//订单Guid
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getCommentDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CommentDetailBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentDetailBean>> response) {
                        closeLoadingDialog();
                        if (response == null) {
                            return;
                        }

                        if (response.getState() == 0) {
                            List<CommentDetailBean> data = response.getData();
                            // Only the first element of the returned list is kept; an empty list
                            // caches nothing, and the next open fetches again.
                            if (data != null && data.size() > 0) {
                                CommentDetailBean commentDetailBean = data.get(0);
                                if (commentDetailBean != null && targetBean != null) {
                                    // The comment is written to the order that onItemChildClick
                                    // set before calling commentDetail.
                                    targetBean.setCommentDetailBean(commentDetailBean);
                                }
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cancel dialog if it is showing, and the loading dialog, so that neither
        // outlives the fragment.
        if (cancelOrderDialog != null) {
            if (cancelOrderDialog.isVisible()) {
                cancelOrderDialog.dismiss();
            }
        }
        closeLoadingDialog();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_service_order;
    }

    @Override
    protected void initView() {
        // Order matters: the filters and member Guid must be read before the first getMyOrders,
        // and the adapter must exist before initListener uses it.
        getParentData();
        initRecyclerView();
        //取消订单
        cancelOrderDialog = new AlertMyPrompt(
                mContext, getString(R.string.cancel_order_tip),
                getString(R.string.camera_cancel), getString(R.string.ensure), true
        );
        // The dialog's right button runs cancelOrder for whatever order myOrdersDtBean holds at
        // that moment; no listener is set for the other button here.
        cancelOrderDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                cancelOrder();
            }
        });
        // First fetch; isLoadDialog is still true here, so this load shows the loading dialog.
        getMyOrders();
    }

    @Override
    protected void initListener() {
        // Load-more advances pageNum before fetching, and a failed fetch sets it back, so the same
        // page is requested on the next attempt.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
                getMyOrders();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }
}
