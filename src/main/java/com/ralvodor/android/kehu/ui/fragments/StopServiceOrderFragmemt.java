/*
 * Shows a paged, pull-to-refresh list of the signed-in member's orders and handles taps on each
 * row. initView reads the filter values from the host activity and the member id from the login
 * info, then getMyOrders posts a JSON body and passes each page into myOrdersDtBeanList, which the
 * adapter displays. Row buttons share the myOrdersDtBean field: a cancel tap stores the row,
 * canCancelOrder asks the server, a success shows a confirm dialog, and confirming runs
 * cancelOrder, which reloads from page one. The view-comment button fetches the first comment only
 * when the row has no comment text yet, and keeps it on the row.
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
 * Acts as its own pull-to-refresh, row-click and row-child-click listener; initListener registers
 * all three, along with the load-more callback.
 */
public class StopServiceOrderFragmemt extends BindBaseFragment<FragmentServiceOrderBinding> implements
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * When true, the next getMyOrders call shows the blocking loading dialog and clears the flag.
     * Refreshes and load-more then rely on their own spinners, until a successful cancel sets it
     * again.
     */
    private boolean isLoadDialog = true;
    private MyOrderListAdapter mAdapter;
    /**
     * pageSize and pageNum go into every list request as strings; pageNum is 1-based, and
     * load-more steps it up by one.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Copied from the host activity in getParentData and sent unchanged as the isPJ request value.
     */
    private String IsPJ = "";
    /**
     * 订单状态
     */
    private String States = "";

    /**
     * Backing list handed to the adapter. Row positions from click callbacks index straight into
     * it.
     */
    private List<MyOrdersBean.MyOrdersDtBean> myOrdersDtBeanList = new ArrayList<>();
    /**
     * The row being acted on. A cancel or view-comment tap sets it, and cancelOrder,
     * canCancelOrder and commentDetail read it later, so a tap on another row replaces it.
     */
    private MyOrdersBean.MyOrdersDtBean myOrdersDtBean;

    /**
     * 跳转来源
     */
    private String parentPage;

    /**
     * Empty or null makes getMyOrders stop the spinner and return without a request.
     */
    private String memberGuid;


    public StopServiceOrderFragmemt() {
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_service_order;
    }

    /**
     * 获取父页面传入的数据
     */
    public void getParentData() {
        // The host must be a MyOrderListActivity, or this cast throws. A null activity leaves
        // IsPJ, States and parentPage at their previous values.
        MyOrderListActivity activity = (MyOrderListActivity) getActivity();
        if (activity != null) {
            IsPJ = activity.getIsPJ();
            States = activity.getStates();
            parentPage = activity.getParentPage();
        }
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
    }

    @Override
    protected void initView() {
        // The order matters. The filters and memberGuid must be read, and the adapter created,
        // before getMyOrders runs, because its failure path calls mAdapter.
        getParentData();
        initRecyclerView();
        // Built once and reused. Its confirm button is the only path to cancelOrder, so a cancel
        // happens only after canCancelOrder has passed.
        cancelOrderDialog = new AlertMyPrompt(mContext, getString(R.string.cancel_order_tip), getString(R.string.camera_cancel),
                getString(R.string.ensure), true);
        cancelOrderDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                cancelOrder();
            }
        });
        getMyOrders();
    }

    private AlertMyPrompt cancelOrderDialog;

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Works on whichever row myOrdersDtBean holds when the dialog is confirmed. With no row or
        // an empty order GUID, nothing is sent and no loading dialog is shown.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean != null) {
            if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
                return;
            }
            showLoadingDialog();
            Map<String, String> params = new HashMap<>();
            params.put("OrderGuid", myOrdersDtBean.getOrderGuid());
            RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse
                    ("application/json;charset=UTF-8"));
            addDisposable(RetrofitManager.getInstance().getApiService().cancelOrder(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CommonConsumer<String>() {
                        @Override
                        public void onCustomNext(CommonModel<String> commonModel) {
                            closeLoadingDialog();
                            if (commonModel == null) {
                                ToastHelper.showShort("订单取消失败");
                                return;
                            }
                            // State 0 means success. The list is then reloaded from page one with
                            // the loading dialog, so the cancelled order's new state comes from
                            // the server. Otherwise the server's message is shown if there is one.
                            if (commonModel.getState() == 0) {
                                ToastHelper.showShort("订单取消成功");
                                isLoadDialog = true;
                                pageNum = 1;
                                getMyOrders();
                            } else {
                                if (!TextUtils.isEmpty(commonModel.getDes())) {
                                    ToastHelper.showShort(commonModel.getDes());
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * 查询订单列表状态
     */
    private void getMyOrders() {
        // Offline handling: stop the refresh spinner, and for a load-more (pageNum above 1) step
        // the page back and mark the load failed. Example: the user scrolls to request page 3
        // while offline, pageNum returns to 2, and the next load-more asks for page 3 again.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            if (mViewBinding.swipeRefresh != null) {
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
        Map<String, String> params = new HashMap<>();
        params.put("memberGuid", memberGuid);
        params.put("isPJ", IsPJ);
        params.put("states", States);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // The page is captured now because pageNum can change before the response arrives, for
        // example when a refresh resets it to 1. The list update must use the page that was
        // actually requested.
        final int requestPageNum = pageNum;
        // Both of these are fixed values sent with every request, whatever IsPJ and States hold.
        params.put("filterStates", "已终止");
        params.put("orderTitle", "全部服务");

        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse
                ("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getMyOrdersByState(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MyOrdersBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MyOrdersBean> commonModel) {
                        closeLoadingDialog();
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        // A null response still goes through setLoadListData with null data, so
                        // the list and the load-more state are updated for the requested page.
                        if (commonModel == null) {
                            setLoadListData(myOrdersDtBeanList, null, mViewBinding.rvAllOrder,
                                    mAdapter, requestPageNum, pageSize);
                            return;
                        }
                        // Stays null unless the state is 0 and the body has data, so any
                        // server-side failure reaches setLoadListData as null.
                        List<MyOrdersBean.MyOrdersDtBean> serviceOrdersModels = null;
                        if (commonModel.getState() == 0) {
                            MyOrdersBean myOrdersBean = commonModel.getData();
                            if (myOrdersBean != null) {
                                serviceOrdersModels = myOrdersBean.getServiceOrdersModels();
                            }
                        }
                        setLoadListData(myOrdersDtBeanList, serviceOrdersModels, mViewBinding.rvAllOrder,
                                mAdapter, requestPageNum, pageSize);
                        // A failed load-more gives its page number back so that it is requested
                        // again. Example: pageNum 4 fails, becomes 3, and the next onLoadMore
                        // raises it to 4 again. Page one is never decremented.
                        if (serviceOrdersModels == null && pageNum > 1) {
                            pageNum--;
                        }
                    }
                }));
    }

    @Override
    protected void initListener() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; every failure path in getMyOrders
                // undoes it.
                pageNum++;
                getMyOrders();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initRecyclerView() {
        // Guarded so that a second initView on the same instance does not replace the adapter or
        // add the child-click ids twice.
        if (mAdapter == null) {
            mAdapter = new MyOrderListAdapter(R.layout.item_my_orders, myOrdersDtBeanList);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            // Only views listed here reach onItemChildClick; a new row button needs its id added
            // here and a case there.
            mAdapter.addChildClickViewIds(R.id.rl_cancel_myorder, R.id.iv_headpic,
                    R.id.rl_go_evaluate, R.id.rl_view_evaluate, R.id.rl_cotact_service,
                    R.id.rl_look_document);
            setRecyclerEmptyView(mViewBinding.rvAllOrder, mAdapter, getString(R.string.no_order_title),
                    R.drawable.icon_my_orders_no_data);
        }
    }

    @Override
    public void onRefresh() {
        // The loading-dialog flag is left as it is, so a pull-to-refresh shows only the swipe
        // spinner.
        pageNum = 1;
        getMyOrders();
    }

    /**
     * 指定产品的订单跳转到订单详情页面查看
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only orders whose product GUID matches this fixed value, compared case-insensitively,
        // open the detail screen; a tap on any other row does nothing.
        if (myOrdersDtBeanList != null && myOrdersDtBeanList.size() > 0) {
            MyOrdersBean.MyOrdersDtBean myOrdersDtBean = myOrdersDtBeanList.get(position);
            if (myOrdersDtBean != null) {
                if (!TextUtils.isEmpty(myOrdersDtBean.getProductGuid())) {
                    if ("02F96960-BA3E-4D23-8370-D51F76D00059".equalsIgnoreCase(myOrdersDtBean.getProductGuid())) {
                        startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("MyOrdersBean",
                                myOrdersDtBean));
                    }
                }
            }
        }
    }


    /**
     * 订单取消判断
     */
    private void canCancelOrder() {
        // Asks the server before any confirmation. The dialog appears only on state 0, and the
        // visibility check stops a second tap from showing it twice.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean != null) {
            if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
                return;
            }
            showLoadingDialog();
            Map<String, String> params = new HashMap<>();
            params.put("OrderGuid", myOrdersDtBean.getOrderGuid());
            RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse
                    ("application/json;charset=UTF-8"));
            addDisposable(RetrofitManager.getInstance().getApiService().canCancelOrder(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CommonConsumer<String>() {
                        @Override
                        public void onCustomNext(CommonModel<String> commonModel) {
                            closeLoadingDialog();
                            if (commonModel == null) {
                                return;
                            }
                            if (commonModel.getState() == 0) {
                                if (cancelOrderDialog != null && !cancelOrderDialog.isVisible()) {
                                    cancelOrderDialog.show(getChildFragmentManager(),
                                            "cancelOrderDialog");
                                }
                            } else {
                                if (!TextUtils.isEmpty(commonModel.getDes())) {
                                    ToastHelper.showShort(commonModel.getDes());
                                }
                            }
                        }
                    }));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog and the loading spinner here keeps neither of them open after the
        // fragment is destroyed.
        if (cancelOrderDialog != null && cancelOrderDialog.isVisible()) {
            cancelOrderDialog.dismiss();
        }
        closeLoadingDialog();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions past the end of the list, such as a tap that arrives after the list
        // has shrunk.
        if (position >= myOrdersDtBeanList.size()) return;
        MyOrdersBean.MyOrdersDtBean myOrdersDtBean = myOrdersDtBeanList.get(position);
        switch (view.getId()) {
            case R.id.rl_cancel_myorder://取消订单
                if (myOrdersDtBean != null) {
                    // Stores the row before the check, because the confirm dialog later cancels
                    // whatever myOrdersDtBean holds.
                    this.myOrdersDtBean = myOrdersDtBean;
                    canCancelOrder();
                }
                break;
            case R.id.iv_headpic: //跳转到律师个人名片页面
                if (myOrdersDtBean != null) {
                    // An empty lawyer GUID and this fixed all-zero GUID are both rejected with the
                    // same message, and no card screen opens.
                    if (TextUtils.isEmpty(myOrdersDtBean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string
                                .lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    if ("00000000-0000-0000-0000-000000000000".equals(myOrdersDtBean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string
                                .lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                            .putExtra("LawyerGuid", myOrdersDtBean.getLawyerGuid()));
                }
                break;
            case R.id.rl_go_evaluate://跳转到评价页面
                // parentPage selects the analytics event; only "MyFragment" logs one. The evaluate
                // and contact cases use different event ids.
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30548");
                        break;
                }
                // memberGuid is required only here; an empty lawyer GUID returns with no message,
                // while the fixed all-zero GUID shows the no-accept message.
                if (myOrdersDtBean != null && !TextUtils.isEmpty(memberGuid)) {
                    if (TextUtils.isEmpty(myOrdersDtBean.getLawyerGuid())) return;
                    if ("00000000-0000-0000-0000-000000000000".equals(myOrdersDtBean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string
                                .lawyer_no_accept_order));
                        return;
                    }
                    // Only the first character of the lawyer name is passed, so "Lee" becomes "L";
                    // an empty name becomes "". The order and lawyer GUIDs are passed whole.
                    startActivity(new Intent(mContext, ConToEvaluateActivity.class)
                            .putExtra("LawyerName", TextUtils.isEmpty(myOrdersDtBean.getLawyerName()) ? "" : myOrdersDtBean.getLawyerName().substring(0, 1))
                            .putExtra("OrderGuid", myOrdersDtBean.getOrderGuid())
                            .putExtra("LawyerGuid", myOrdersDtBean.getLawyerGuid()));
                }
                break;
            case R.id.rl_view_evaluate://查看评论
                if (myOrdersDtBean != null) {
                    // This must be set before commentDetail, which reads the field to decide which
                    // row receives the fetched comment.
                    this.myOrdersDtBean = myOrdersDtBean;
                    // The open flag is flipped before any fetch, so the row's expanded state
                    // changes even when the request later fails.
                    myOrdersDtBeanList.get(position).setEvaluateOpen(!myOrdersDtBean.isEvaluateOpen());
                    CommentDetailBean commentDetailBean = myOrdersDtBean.getCommentDetailBean();
                    // A cached comment with text only needs a redraw. A missing comment, or one
                    // with empty text, triggers a server fetch for the row's order GUID.
                    if (commentDetailBean != null) {
                        if (!TextUtils.isEmpty(commentDetailBean.getCommentDes())) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (!TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
                                commentDetail(myOrdersDtBean.getOrderGuid());
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
                            commentDetail(myOrdersDtBean.getOrderGuid());
                        }
                    }
                }
                break;
            case R.id.rl_cotact_service:
                switch (parentPage) {
                    case "MyFragment":
                        MobclickAgentUtils.onEvent(mContext, "ak30549");
                        break;
                }
                // Opens the dialer with the customer-service number from resources; nothing is
                // dialled until the user confirms in the dialer.
                startActivity(new Intent().setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" +
                        getString(R.string.customer_service_tel))));
                break;
            case R.id.rl_look_document:
                String orderPath = myOrdersDtBean.getInstrumentUrl();
                if (!TextUtils.isEmpty(orderPath)) {
                    // The file name is the text after the last "/", so "dir/sub/report.pdf" gives
                    // "report.pdf". With no slash, lastIndexOf returns -1, so the whole path is
                    // used.
                    String fileName = orderPath.substring(orderPath.lastIndexOf("/") + 1, orderPath.length());
                    DownLoadUtil.downloadOrOpenFile(mContext, orderPath, fileName, this);
                }
                break;
        }
    }

    /**
     * 获取评论
     *
     * @param orderGuid 订单guid
     */
    private void commentDetail(String orderGuid) {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string
                    .network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(orderGuid)) return;
        // The row is captured now because a later cancel or view-comment tap can overwrite the
        // field while the request is in flight.
        final MyOrdersBean.MyOrdersDtBean targetBean = myOrdersDtBean;
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("OrderGuid", orderGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse
                ("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getCommentDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CommentDetailBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentDetailBean>> commonModel) {
                        closeLoadingDialog();
                        if (commonModel == null) {
                            return;
                        }
                        // A non-zero state leaves the row's comment unchanged. The adapter is
                        // still redrawn below, so the already flipped open state is shown.
                        if (commonModel.getState() == 0) {
                            List<CommentDetailBean> commentDetailBeanList = commonModel.getData();
                            // Only the first returned comment is kept. It is stored on the order
                            // that was tapped when the fetch started.
                            if (commentDetailBeanList != null && commentDetailBeanList.size() > 0) {
                                CommentDetailBean commentDetailBean = commentDetailBeanList.get(0);
                                if (commentDetailBean != null) {
                                    if (targetBean != null) {
                                        targetBean.setCommentDetailBean(commentDetailBean);
                                    }
                                }
                            }
                        }
                        // Runs on every non-null response, success or not, so the toggle made in
                        // onItemChildClick becomes visible once the request finishes.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }
}
