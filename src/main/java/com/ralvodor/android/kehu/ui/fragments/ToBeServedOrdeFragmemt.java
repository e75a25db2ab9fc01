/*
 * Shows the signed-in member's orders for one service state as a paged list, with pull-to-refresh
 * and actions on each row. initView reads the filter values from the hosting activity, builds the
 * adapter and the cancel dialog, and requests the first page. initListener then wires load-more,
 * refresh and click callbacks; it uses mAdapter, which only initView creates, so it must run after
 * it. Each request runs on the io scheduler, delivers on the main thread and is registered through
 * addDisposable. Cancelling takes two calls: a server check opens a confirmation dialog, and its
 * right button sends the real cancel and reloads page one.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ToBeServedOrdeFragmemt extends BindBaseFragment<FragmentServiceOrderBinding> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {

    private MyOrderListAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; setLoadListData fills it per page, and
     * click handlers index into it by adapter position.
     */
    private List<MyOrdersBean.MyOrdersDtBean> myOrdersDtBeanList = new ArrayList<>();
    /**
     * When true, the next getMyOrders shows the blocking loading dialog. It is cleared as soon as
     * the dialog is shown, so refresh and load-more show only list indicators, and it is set again
     * after a successful cancel.
     */
    private boolean isLoadDialog = true;
    private int pageSize = 10;
    /**
     * One-based page index. Load-more raises it before requesting, and getMyOrders lowers it again
     * when that request fails or returns no list.
     */
    private int pageNum = 1;
    private String memberGuid;
    /**
     * IsPJ and States come from the host activity and go unchanged into the request as isPJ and
     * states; they stay empty if there is no host.
     */
    private String IsPJ = "";
    private String States = "";
    private String parentPage;
    private AlertMyPrompt cancelOrderDialog;
    /**
     * Order whose cancel or comment action was tapped last. cancelOrder and canCancelOrder read it
     * instead of taking a parameter, and commentDetail copies it when it starts.
     */
    private MyOrdersBean.MyOrdersDtBean myOrdersDtBean;

    /**
     * Casts the host to MyOrderListActivity, so any other activity type fails with a
     * ClassCastException. memberGuid is read even without a host, and an empty value makes
     * getMyOrders stop before requesting.
     */
    public void getParentData() {
        MyOrderListActivity myOrderListActivity = (MyOrderListActivity) getActivity();
        if (null != myOrderListActivity) {
            IsPJ = myOrderListActivity.getIsPJ();
            States = myOrderListActivity.getStates();
            parentPage = myOrderListActivity.getParentPage();
        }
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
    }

    /**
     * Runs from the confirmation dialog's right button. It sends the selected order's OrderGuid as
     * a JSON body and, on state 0, reports success and reloads the list; any other state shows the
     * server's description if there is one.
     */
    private void cancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }

        if (null == myOrdersDtBean) {
            return;
        }
        String orderGuid = myOrdersDtBean.getOrderGuid();
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        showLoadingDialog();
        Map<String, String> cancelOrderMap = new HashMap<>();
        cancelOrderMap.put("OrderGuid", myOrdersDtBean.getOrderGuid());
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(cancelOrderMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().cancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> cancelOrder) {
                        closeLoadingDialog();
                        if (cancelOrder == null) {
                            ToastHelper.showShort("订单取消失败");
                            return;
                        }
                        if (cancelOrder.getState() == 0) {
                            ToastHelper.showShort("订单取消成功");
                            // Reloads from page one with the loading dialog, so the cancelled
                            // order's new state replaces the stale list.
                            isLoadDialog = true;
                            pageNum = 1;
                            getMyOrders();
                        } else if (!TextUtils.isEmpty(cancelOrder.getDes())) {
                            ToastHelper.showShort(cancelOrder.getDes());
                        }
                    }
                }));

    }

    /**
     * Requests page pageNum with pageSize rows for the fixed filter values. When offline it stops
     * the refresh spinner and, during load-more, undoes the page increment and marks load-more as
     * failed so scrolling can retry; page one is left as it is.
     */
    private void getMyOrders() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            if (null != mViewBinding.swipeRefresh) {
                mViewBinding.swipeRefresh.setRefreshing(false);
            }
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (isLoadDialog) {
            isLoadDialog = false;
            showLoadingDialog();
        }

        Map<String, String> myOrderMap = new HashMap<>();
        myOrderMap.put("memberGuid", memberGuid);
        myOrderMap.put("isPJ", IsPJ);
        myOrderMap.put("states", States);
        myOrderMap.put("pageSize", String.valueOf(pageSize));
        myOrderMap.put("pageNum", String.valueOf(pageNum));
        // Captured because pageNum can change before the response arrives. For example, load-more
        // sets it to 2, then a refresh sets it to 1; the page-2 reply is still handled as page 2.
        final int requestPageNum = pageNum;
        myOrderMap.put("filterStates", "待服务");
        myOrderMap.put("orderTitle", "全部服务");
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(myOrderMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getMyOrdersByState(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MyOrdersBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MyOrdersBean> myOrders) {
                        closeLoadingDialog();
                        if (null != mViewBinding.swipeRefresh) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        if (myOrders == null) {
                            // A null reply is passed on as a null list so that setLoadListData
                            // handles the failed page for requestPageNum, just as it does below.
                            setLoadListData(myOrdersDtBeanList, null, mViewBinding.rvAllOrder, mAdapter, requestPageNum, pageSize);
                            return;
                        }
                        // The list stays null when the state is non-zero or the data is missing,
                        // so those cases are treated like a null reply.
                        List<MyOrdersBean.MyOrdersDtBean> list = null;
                        if (myOrders.getState() == 0) {
                            MyOrdersBean result = myOrders.getData();
                            if (result != null) {
                                list = result.getServiceOrdersModels();
                            }
                        }
                        setLoadListData(myOrdersDtBeanList, list, mViewBinding.rvAllOrder, mAdapter, requestPageNum, pageSize);
                        // Undoes the load-more increment so the next scroll asks for the same page
                        // again. For example, if page 3 fails, pageNum goes back to 2 and the next
                        // load-more requests 3.
                        if (list == null && pageNum > 1) {
                            pageNum--;
                        }
                    }
                }));
    }

    /**
     * The null check stops a repeat call from swapping out the adapter. The registered child ids
     * are the views whose taps reach onItemChildClick, and the empty view shows the no-order text
     * and icon.
     */
    private void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new MyOrderListAdapter(R.layout.item_my_orders, myOrdersDtBeanList);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            mAdapter.addChildClickViewIds(R.id.rl_cancel_myorder,
                    R.id.iv_headpic,
                    R.id.rl_go_evaluate,
                    R.id.rl_view_evaluate,
                    R.id.rl_cotact_service,
                    R.id.rl_look_document
            );
            setRecyclerEmptyView(mViewBinding.rvAllOrder, mAdapter, getString(R.string.no_order_title), R.drawable.icon_my_orders_no_data);
        }
    }

    @Override
    public void onRefresh() {
        // isLoadDialog is left unchanged, so a swipe refresh shows only the swipe indicator.
        pageNum = 1;
        getMyOrders();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only orders whose product guid equals this constant, ignoring case, open the detail
        // screen with the bean as an extra; taps on other rows do nothing.
        if (myOrdersDtBeanList != null && myOrdersDtBeanList.size() > 0) {
            MyOrdersBean.MyOrdersDtBean bean = myOrdersDtBeanList.get(position);
            if (bean != null && !TextUtils.isEmpty(bean.getProductGuid())) {
                if ("02F96960-BA3E-4D23-8370-D51F76D00059".equalsIgnoreCase(bean.getProductGuid())) {
                    startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("MyOrdersBean", bean));
                }
            }
        }
    }

    /**
     * Asks the server whether the selected order may be cancelled. On state 0 the dialog is shown
     * only if not already visible, which avoids showing it twice; a null reply just closes the
     * loading dialog.
     */
    private void canCancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }

        if (null == myOrdersDtBean) {
            return;
        }
        String orderGuid = myOrdersDtBean.getOrderGuid();
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        showLoadingDialog();
        Map<String, String> cancelOrderMap = new HashMap<>();
        cancelOrderMap.put("OrderGuid", myOrdersDtBean.getOrderGuid());
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(cancelOrderMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().canCancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> cancelOrder) {
                        closeLoadingDialog();
                        if (cancelOrder == null) {
                            return;
                        }
                        if (cancelOrder.getState() == 0) {
                            if (cancelOrderDialog != null && !cancelOrderDialog.isVisible()) {
                                cancelOrderDialog.show(getChildFragmentManager(), "cancelOrderDialog");
                            }
                        } else if (!TextUtils.isEmpty(cancelOrder.getDes())) {
                            ToastHelper.showShort(cancelOrder.getDes());
                        }
                    }
                }));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips positions beyond the list, for example after a reload has made it shorter.
        if (position >= myOrdersDtBeanList.size()) {
            return;
        }
        MyOrdersBean.MyOrdersDtBean bean = myOrdersDtBeanList.get(position);
        switch (view.getId()) {
            case R.id.iv_headpic:
                if (null != bean) {
                    // An empty lawyer guid means no lawyer has taken the order, so a tip is shown
                    // instead of the business card.
                    if (TextUtils.isEmpty(bean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    if ("00000000-0000-0000-0000-000000000000".equals(bean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", bean.getLawyerGuid()));
                }
                break;
            case R.id.rl_cancel_myorder:
                if (null != bean) {
                    myOrdersDtBean = bean;
                    canCancelOrder();
                }
                break;
            case R.id.rl_view_evaluate:
                if (null != bean) {
                    myOrdersDtBean = bean;
                    // The expanded flag is flipped first. If comment text is already cached, only
                    // a redraw is needed; otherwise commentDetail fetches it and redraws when the
                    // reply arrives.
                    myOrdersDtBeanList.get(position).setEvaluateOpen(!bean.isEvaluateOpen());
                    CommentDetailBean commentDetailBean = bean.getCommentDetailBean();
                    if (null != commentDetailBean) {
                        if (!TextUtils.isEmpty(commentDetailBean.getCommentDes())) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getOrderGuid())) {
                                commentDetail(bean.getOrderGuid());
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getOrderGuid())) {
                            commentDetail(bean.getOrderGuid());
                        }
                    }
                }
                break;
            case R.id.rl_go_evaluate:
                // Records an analytics event only when the host reported "MyFragment" as the
                // parent page; any other value skips it.
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30548");
                        break;
                }
                if (null != bean) {
                    if (!TextUtils.isEmpty(memberGuid) && !TextUtils.isEmpty(bean.getLawyerGuid())) {
                        if ("00000000-0000-0000-0000-000000000000".equals(bean.getLawyerGuid())) {
                            ToastHelper.showShort(getString(R.string.lawyer_no_accept_order));
                            return;
                        }
                        // Only the first character of the lawyer's name is passed, or an empty
                        // string when there is no name.
                        startActivity(new Intent(mContext, ConToEvaluateActivity.class).putExtra("LawyerName", TextUtils.isEmpty(bean.getLawyerName()) ? "" : bean.getLawyerName().substring(0, 1)).putExtra("OrderGuid", bean.getOrderGuid()).putExtra("LawyerGuid", bean.getLawyerGuid()));
                    }
                }
                break;
            case R.id.rl_cotact_service:
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30549");
                        break;
                }
                // ACTION_DIAL opens the dialer filled with the service number; it does not place
                // the call.
                startActivity(new Intent().setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + getString(R.string.customer_service_tel))));
                break;
            case R.id.rl_look_document:
                String instrumentUrl = bean.getInstrumentUrl();
                if (!TextUtils.isEmpty(instrumentUrl)) {
                    // The file name is the text after the last slash, so "…/files/a.pdf" gives
                    // "a.pdf". With no slash, lastIndexOf returns -1 and the whole URL is used.
                    int index = instrumentUrl.lastIndexOf("/");
                    String substring = instrumentUrl.substring(index + 1, instrumentUrl.length());
                    DownLoadUtil.downloadOrOpenFile(mContext, instrumentUrl, substring, this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the comment for an order and caches the first element of the reply on the order. The
     * adapter is redrawn even when the call fails, so the expanded state set in onItemChildClick
     * is still shown.
     */
    private void commentDetail(String orderGuid) {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        showLoadingDialog();
        Map<String, String> commentMap = new HashMap<>();
        commentMap.put("OrderGuid", orderGuid);
        final MyOrdersBean.MyOrdersDtBean targetBean = myOrdersDtBean;
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(commentMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getCommentDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CommentDetailBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentDetailBean>> commentDetail) {
                        closeLoadingDialog();
                        if (commentDetail == null) {
                            return;
                        }
                        if (commentDetail.getState() == 0) {
                            List<CommentDetailBean> commentDetailBeanList = commentDetail.getData();
                            if (null != commentDetailBeanList && commentDetailBeanList.size() > 0) {
                                CommentDetailBean commentDetailBean = commentDetailBeanList.get(0);
                                if (null != commentDetailBean) {
                                    // The reply is stored on the order that was selected when
                                    // this request was made, whatever was clicked since.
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

    /**
     * Dismisses the cancel dialog and the loading dialog so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != cancelOrderDialog && cancelOrderDialog.isVisible()) {
            cancelOrderDialog.dismiss();
        }
        closeLoadingDialog();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_service_order;
    }

    @Override
    protected void initView() {
        getParentData();
        initRecyclerView();

        // One dialog is built per initView and reused for every cancel; its right (ensure) button
        // cancels whatever myOrdersDtBean holds at that moment.
        cancelOrderDialog = new AlertMyPrompt(mContext, getString(R.string.cancel_order_tip), getString(R.string.camera_cancel),
                getString(R.string.ensure), true);
        cancelOrderDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                cancelOrder();
            }
        });

        // First load; isLoadDialog starts as true, so this request shows the loading dialog.
        getMyOrders();
    }

    @Override
    protected void initListener() {
        // The page number is raised before the request; getMyOrders lowers it again if the page
        // cannot be loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                getMyOrders();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }
}
