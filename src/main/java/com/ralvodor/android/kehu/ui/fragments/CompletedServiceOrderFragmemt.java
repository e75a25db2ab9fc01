/*
 * Lists the signed-in member's completed service orders in a paged, pull-to-refresh list and
 * handles the buttons on each row. initView reads the isPJ/states filters and parentPage from the
 * host MyOrderListActivity, takes memberGuid, builds the adapter and cancel dialog, and loads page
 * 1. initListener then wires load-more, refresh and clicks, and it needs mAdapter to exist
 * already. getMyOrders posts a JSON body and passes the rows to setLoadListData. Cancelling is two
 * calls: canCancelOrder asks the server and opens the dialog, whose confirm button calls
 * cancelOrder. The field myOrdersDtBean carries the clicked row into cancelOrder, canCancelOrder
 * and commentDetail.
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
 * @describe 服务订单Fragment
 */
public class CompletedServiceOrderFragmemt extends BindBaseFragment<FragmentServiceOrderBinding> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {
    private MyOrderListAdapter mAdapter;
    /**
     * The row picked by the last cancel or view-evaluation tap; cancelOrder and commentDetail act
     * on it, not on a passed argument.
     */
    private MyOrdersBean.MyOrdersDtBean myOrdersDtBean;
    private AlertMyPrompt cancelOrderDialog;
    /**
     * True only for the first load and after a successful cancel, so refresh and load-more rely on
     * the swipe indicator and load-more footer instead of the loading dialog.
     */
    private boolean isLoadDialog = true;
    private int pageSize = 10;
    /**
     * Page number starting at 1. Load-more raises it before requesting, and it is lowered again
     * when that request cannot be sent or brings back no list.
     */
    private int pageNum = 1;
    private String IsPJ = "";//是否评价
    private String States = "";
    private String parentPage;
    private String memberGuid;

    private List<MyOrdersBean.MyOrdersDtBean> myOrdersDtBeanList = new ArrayList<>();

    public void getParentData() {
        // The cast requires the host activity to be a MyOrderListActivity; otherwise the filters
        // keep their empty defaults only if mActivity is null.
        MyOrderListActivity mActivity = (MyOrderListActivity) this.mActivity;
        if (mActivity != null) {
            IsPJ = mActivity.getIsPJ();
            States = mActivity.getStates();
            parentPage = mActivity.getParentPage();
        }
        // An empty memberGuid makes getMyOrders stop without requesting.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
    }

    private void cancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean == null) return;
        if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) return;
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("OrderGuid", myOrdersDtBean.getOrderGuid());
        // FormBody.create here is okhttp's inherited RequestBody.create, so the body is the JSON
        // text with a JSON media type, not a form-encoded body.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().cancelOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> stringCommonModel) {
                        closeLoadingDialog();
                        if (stringCommonModel == null) {
                            ToastHelper.showShort("订单取消失败");
                            return;
                        }
                        // State 0 is success. The list is reloaded from page 1 with the loading
                        // dialog, so the cancelled order shows its new status.
                        if (stringCommonModel.getState() == 0) {
                            ToastHelper.showShort("订单取消成功");
                            isLoadDialog = true;
                            pageNum = 1;
                            getMyOrders();
                        } else {
                            if (!TextUtils.isEmpty(stringCommonModel.getDes()))
                                ToastHelper.showShort(stringCommonModel.getDes());
                        }
                    }
                }));
    }

    private void getMyOrders() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            if (mViewBinding.swipeRefresh != null) {
                mViewBinding.swipeRefresh.setRefreshing(false);
            }
            // Undoes the load-more increment and marks the footer as failed. For example, page 3
            // requested offline sets pageNum back to 2, so the next load-more asks for 3 again. On
            // page 1 only the refresh spinner stops.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        // Without a member id there is nothing to query, so only the refresh spinner is stopped.
        if (TextUtils.isEmpty(memberGuid)) {
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (isLoadDialog) {
            isLoadDialog = false;
            showLoadingDialog();
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberGuid", memberGuid);
        params.put("isPJ", IsPJ);
        params.put("states", States);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // Captured because pageNum can change before the response arrives through another
        // load-more or refresh. setLoadListData is given the page that was actually asked for.
        final int requestPageNum = pageNum;
        // Fixed filter values sent with every request alongside the isPJ and states taken from the
        // parent activity.
        params.put("filterStates", "已完成");
        params.put("orderTitle", "全部服务");
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getMyOrdersByState(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MyOrdersBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MyOrdersBean> myOrdersBeanCommonModel) {
                        closeLoadingDialog();
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        if (myOrdersBeanCommonModel == null) {
                            // A null response is handed on as a null list, the same as a failed
                            // state.
                            setLoadListData(myOrdersDtBeanList, null, mViewBinding.rvAllOrder, mAdapter, requestPageNum, pageSize);
                            return;
                        }
                        List<MyOrdersBean.MyOrdersDtBean> dataList = null;
                        // Rows are read only when the state is 0; any other state leaves dataList
                        // null.
                        if (myOrdersBeanCommonModel.getState() == 0) {
                            MyOrdersBean myOrdersBean = myOrdersBeanCommonModel.getData();
                            if (myOrdersBean != null)
                                dataList = myOrdersBean.getServiceOrdersModels();
                        }
                        setLoadListData(myOrdersDtBeanList, dataList, mViewBinding.rvAllOrder, mAdapter, requestPageNum, pageSize);
                        // A null list means the page was not received, so a load-more increment is
                        // taken back.
                        if (dataList == null && pageNum > 1) {
                            pageNum--;
                        }
                    }
                }));
    }

    private void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new MyOrderListAdapter(R.layout.item_my_orders, myOrdersDtBeanList);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);

            // Only these view ids reach onItemChildClick; a button missing from this list never
            // fires its case there.
            mAdapter.addChildClickViewIds(R.id.rl_cancel_myorder,
                    R.id.iv_headpic,
                    R.id.rl_go_evaluate,
                    R.id.rl_view_evaluate,
                    R.id.rl_cotact_service,
                    R.id.rl_look_document);
            // The empty view with the no-order text and image is set once, together with the
            // adapter.
            setRecyclerEmptyView(mViewBinding.rvAllOrder,
                    mAdapter,
                    getString(R.string.no_order_title),
                    R.drawable.icon_my_orders_no_data);
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_service_order;
    }

    @Override
    protected void initView() {
        getParentData();
        initRecyclerView();
        // The dialog is built once and reused; its right button is the confirm step that runs
        // cancelOrder for myOrdersDtBean.
        cancelOrderDialog = new AlertMyPrompt(mContext,
                getString(R.string.cancel_order_tip),
                getString(R.string.camera_cancel),
                getString(R.string.ensure),
                true);
        cancelOrderDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                cancelOrder();
            }
        });
        // Loads page 1 with the loading dialog, since isLoadDialog starts true.
        getMyOrders();
    }

    @Override
    protected void initListener() {
        // Load-more raises the page first, so getMyOrders requests the next page; getMyOrders
        // lowers it again on failure.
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

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1. setLoadListData receives page 1 so it can treat the result
        // as a fresh list.
        pageNum = 1;
        getMyOrders();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps while the list is empty.
        if (myOrdersDtBeanList == null || myOrdersDtBeanList.size() <= 0) return;
        MyOrdersBean.MyOrdersDtBean ordersDtBean = myOrdersDtBeanList.get(position);
        if (ordersDtBean == null) return;
        if (TextUtils.isEmpty(ordersDtBean.getProductGuid())) return;
        // Only orders whose ProductGuid equals this fixed value, compared ignoring case, open the
        // detail screen; taps on any other order do nothing.
        if (!"02F96960-BA3E-4D23-8370-D51F76D00059".equalsIgnoreCase(ordersDtBean.getProductGuid())) return;
        startActivity(new Intent(mContext, MyOrderDetailActivity.class)
                .putExtra("MyOrdersBean", ordersDtBean)
        );
    }

    /**
     * Asks the server whether the order in myOrdersDtBean may be cancelled. Only state 0 opens the
     * confirm dialog; otherwise the server's message is shown.
     */
    private void canCancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean == null) return;
        if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) return;
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("OrderGuid", myOrdersDtBean.getOrderGuid());
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().canCancelOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> stringCommonModel) {
                        closeLoadingDialog();
                        if (stringCommonModel == null) return;
                        if (stringCommonModel.getState() == 0) {
                            // The isVisible check keeps repeated taps from showing the dialog
                            // twice.
                            if (cancelOrderDialog != null && !cancelOrderDialog.isVisible())
                                cancelOrderDialog.show(getChildFragmentManager(), "cancelOrderDialog");
                        } else {
                            if (!TextUtils.isEmpty(stringCommonModel.getDes()))
                                ToastHelper.showShort(stringCommonModel.getDes());
                        }
                    }
                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops taps whose position is past the current list, for example after a reload shrank
        // it.
        if (position >= myOrdersDtBeanList.size()) return;
        MyOrdersBean.MyOrdersDtBean currentMyOrdersDtBean = myOrdersDtBeanList.get(position);
        switch (view.getId()) {
            case R.id.iv_headpic:
                if (currentMyOrdersDtBean == null) break;
                // An empty LawyerGuid, and the fixed all-zero value checked next, both end in the
                // same toast instead of opening the business card.
                if (TextUtils.isEmpty(currentMyOrdersDtBean.getLawyerGuid())) {
                    ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                    break;
                }
                if ("00000000-0000-0000-0000-000000000000".equals(currentMyOrdersDtBean.getLawyerGuid())) {
                    ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                    break;
                }
                startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                        .putExtra("LawyerGuid", currentMyOrdersDtBean.getLawyerGuid())
                );
                break;
            case R.id.rl_cancel_myorder:
                if (currentMyOrdersDtBean == null) break;
                // Stored so that canCancelOrder, and cancelOrder after confirmation, act on this
                // row.
                myOrdersDtBean = currentMyOrdersDtBean;
                canCancelOrder();
                break;
            case R.id.rl_cotact_service:
                // The analytics event is sent only when the list was opened from "MyFragment"; the
                // call is dialed either way.
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30549");
                        break;
                }
                // ACTION_DIAL only opens the dialer with the service number filled in; the user
                // still places the call.
                startActivity(
                        new Intent().setAction(Intent.ACTION_DIAL)
                                .setData(Uri.parse("tel:" + getString(R.string.customer_service_tel)))
                );
                break;
            case R.id.rl_go_evaluate:
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30548");
                        break;
                }
                if (currentMyOrdersDtBean == null) return;
                if (TextUtils.isEmpty(memberGuid)) return;
                if (TextUtils.isEmpty(currentMyOrdersDtBean.getLawyerGuid())) {
                } else {
                    if ("00000000-0000-0000-0000-000000000000".equals(currentMyOrdersDtBean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string.lawyer_no_accept_order));
                        break;
                    }
                    // Only the first character of the lawyer's name is passed, or an empty string
                    // when there is none. For example, "Wang" becomes "W".
                    startActivity(new Intent(mContext, ConToEvaluateActivity.class)
                            .putExtra("LawyerName", TextUtils.isEmpty(currentMyOrdersDtBean.getLawyerName()) ? "" : currentMyOrdersDtBean.getLawyerName().substring(0, 1))
                            .putExtra("OrderGuid", currentMyOrdersDtBean.getOrderGuid())
                            .putExtra("LawyerGuid", currentMyOrdersDtBean.getLawyerGuid())
                    );
                }
                break;
            case R.id.rl_look_document:
                String InstrumentUrl = currentMyOrdersDtBean.getInstrumentUrl();
                if (!TextUtils.isEmpty(InstrumentUrl)) {
                    // The file name is the text after the last slash. For example,
                    // ".../docs/a.pdf" gives "a.pdf", and a URL with no slash gives the whole
                    // string.
                    String fileName = InstrumentUrl.substring(InstrumentUrl.lastIndexOf("/") + 1, InstrumentUrl.length());
                    DownLoadUtil.downloadOrOpenFile(mContext, InstrumentUrl, fileName, this);
                }
                break;
            case R.id.rl_view_evaluate:
                if (currentMyOrdersDtBean == null) break;
                myOrdersDtBean = currentMyOrdersDtBean;
                // Toggles whether this row's evaluation is shown. When comment text is already
                // cached the list is just redrawn; otherwise the comment is fetched, and
                // commentDetail redraws when it returns.
                myOrdersDtBeanList.get(position).setEvaluateOpen(!currentMyOrdersDtBean.isEvaluateOpen());
                CommentDetailBean commentDetailBean = currentMyOrdersDtBean.getCommentDetailBean();
                if (commentDetailBean != null) {
                    if (!TextUtils.isEmpty(commentDetailBean.getCommentDes())) {
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                        break;
                    } else {
                        if (!TextUtils.isEmpty(currentMyOrdersDtBean.getOrderGuid()))
                            commentDetail(currentMyOrdersDtBean.getOrderGuid());
                    }
                } else {
                    if (!TextUtils.isEmpty(currentMyOrdersDtBean.getOrderGuid()))
                        commentDetail(currentMyOrdersDtBean.getOrderGuid());
                }
                break;
        }
    }

    private void commentDetail(String OrderGuid) {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(OrderGuid)) return;
        // Copied now because another tap can reassign myOrdersDtBean before the response arrives.
        final MyOrdersBean.MyOrdersDtBean targetBean = myOrdersDtBean;
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("OrderGuid", OrderGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getCommentDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CommentDetailBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentDetailBean>> commentDetailBeanListModel) {
                        closeLoadingDialog();
                        if (commentDetailBeanListModel == null) return;
                        if (commentDetailBeanListModel.getState() == 0) {
                            List<CommentDetailBean> dataList = commentDetailBeanListModel.getData();
                            if (dataList != null && dataList.size() > 0) {
                                // Only the first comment in the returned list is kept.
                                CommentDetailBean bean = dataList.get(0);
                                if (bean != null && targetBean != null) {
                                    // The result is written to the order that the
                                    // rl_view_evaluate click picked before calling commentDetail.
                                    targetBean.setCommentDetailBean(bean);
                                }
                            }
                        }
                        // The list is redrawn even when the fetch fails, so the toggled open state
                        // from the click still shows.
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cancel dialog and loading dialog are closed here so neither stays on screen after
        // the fragment is destroyed.
        if (cancelOrderDialog != null && cancelOrderDialog.isVisible())
            cancelOrderDialog.dismiss();
        closeLoadingDialog();
    }
}
