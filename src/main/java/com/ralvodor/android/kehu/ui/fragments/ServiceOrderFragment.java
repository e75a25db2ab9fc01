/*
 * Shows the signed-in member's service orders as a paged, pull-to-refresh list, filtered by values
 * read from the host MyOrderListActivity. initView gathers those filters, builds the adapter and
 * the cancel-confirmation dialog, and loads page 1; initListener then wires load-more, refresh and
 * the item taps. Every server call posts a JSON body, runs on the IO scheduler, delivers on the
 * main thread and registers its Disposable through addDisposable. Cancelling takes two calls:
 * canCancelOrder asks the server first and shows the dialog only on success, and the dialog's
 * confirm button runs cancelOrder, which reloads page 1. The shared field myOrdersDtBean carries
 * the order being acted on from the tap into the cancel and evaluation requests.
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
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ServiceOrderFragment extends BindBaseFragment<FragmentServiceOrderBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * True only before the first load and after a successful cancel, so just those loads show the
     * blocking loading dialog; refresh and load-more rely on their own indicators.
     */
    private boolean isLoadDialog = true;
    /**
     * Read from the login info in getParentData; while it is empty, getMyOrders sends nothing and
     * only stops the refresh spinner.
     */
    private String memberGuid;
    private int pageSize = 10;
    /**
     * One-based page index shared by all loads: refresh and cancel reset it to 1, load-more
     * increments it, and a load that returns no list steps it back.
     */
    private int pageNum = 1;
    private MyOrderListAdapter mAdapter;
    /**
     * Backing list handed to the adapter, so setLoadListData and the click handlers work on the
     * same instances the list displays.
     */
    private List<MyOrdersBean.MyOrdersDtBean> myOrdersDtBeanList = new ArrayList<>();
    /**
     * Filter values copied from the parent activity and sent as isPJ and states; both stay empty
     * strings when the fragment is not hosted by MyOrderListActivity.
     */
    private String IsPJ = "";
    private String States = "";
    /**
     * Order most recently chosen for cancelling or viewing an evaluation; cancelOrder and
     * canCancelOrder read it rather than taking a parameter.
     */
    private MyOrdersBean.MyOrdersDtBean myOrdersDtBean;
    private AlertMyPrompt cancelOrderDialog;
    /**
     * Names the screen that opened the order list; the contact-service and go-evaluate taps record
     * analytics events only when it equals "MyFragment".
     */
    private String parentPage;

    /**
     * The cast assumes the host is MyOrderListActivity; the null check only covers the fragment
     * being detached, in which case the filters keep their defaults.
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
     * Second step of cancelling, reached only from the dialog's confirm button after
     * canCancelOrder succeeded; it posts the selected order's GUID.
     */
    private void cancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (null == myOrdersDtBean) {
            return;
        }
        if (!TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
            showLoadingDialog();
            Map<String, Object> param = new HashMap<>();
            param.put("OrderGuid", myOrdersDtBean.getOrderGuid());
            // The parameter map is serialized to a JSON string and sent with a JSON media type,
            // even though the body is built through FormBody; the other requests here build their
            // bodies the same way.
            RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(param), MediaType.parse("application/json;charset=UTF-8"));
            Disposable subscribe = RetrofitManager.getInstance().getApiService().cancelOrder(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith((new CommonConsumer<String>() {
                        @Override
                        public void onCustomNext(CommonModel<String> model) {
                            closeLoadingDialog();
                            if (null == model) {
                                ToastHelper.showShort("订单取消失败");
                                return;
                            }
                            // State 0 is treated as success. A successful cancel re-enables the
                            // loading dialog and reloads from page 1, so the cancelled order shows
                            // its new status.
                            if (model.getState() == 0) {
                                ToastHelper.showShort("订单取消成功");
                                isLoadDialog = true;
                                pageNum = 1;
                                getMyOrders();
                            } else {
                                if (!TextUtils.isEmpty(model.getDes())) {
                                    ToastHelper.showShort(model.getDes());
                                }
                            }
                        }
                    }));
            addDisposable(subscribe);
        }
    }

    /**
     * Used by the initial load, refresh, load-more and post-cancel reload; callers set pageNum
     * before calling, and this method sends whatever value it holds.
     */
    private void getMyOrders() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (!TextUtils.isEmpty(memberGuid)) {
            // The flag is cleared as soon as the dialog is shown, so later loads run without it
            // unless cancelOrder sets it again.
            if (isLoadDialog) {
                isLoadDialog = false;
                showLoadingDialog();
            }
            Map<String, Object> param = new HashMap<>();
            param.put("memberGuid", memberGuid);
            param.put("isPJ", IsPJ);
            param.put("states", States);
            param.put("pageSize", String.valueOf(pageSize));
            param.put("pageNum", String.valueOf(pageNum));
            // Captured because pageNum may change through another refresh or load-more before this
            // response arrives, and the result must be placed as the page that was actually
            // requested.
            final int requestPageNum = pageNum;
            param.put("orderTitle", "全部服务");//服务标题(服务类型)
            RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(param), MediaType.parse("application/json;charset=UTF-8"));
            Disposable subscribe = RetrofitManager.getInstance().getApiService().getMyOrders(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith((new CommonConsumer<MyOrdersBean>() {
                        @Override
                        public void onCustomNext(CommonModel<MyOrdersBean> model) {
                            closeLoadingDialog();
                            Logger.e(String.valueOf(model));
                            if (null != mViewBinding.swipeRefresh) {
                                mViewBinding.swipeRefresh.setRefreshing(false);
                            }
                            // A null model is still passed on as an empty result, so the adapter
                            // can end its loading state instead of waiting.
                            if (null == model) {
                                setLoadListData(myOrdersDtBeanList, null, mViewBinding.rvAllOrder, mAdapter, requestPageNum, pageSize);
                                return;
                            }
                            List<MyOrdersBean.MyOrdersDtBean> localDateList;
                            // Any non-zero state, or a success with no data, is treated the same
                            // as a page with no rows.
                            if (model.getState() == 0) {
                                MyOrdersBean data = model.getData();
                                localDateList = null;
                                if (null != data) {
                                    localDateList = data.getServiceOrdersModels();
                                }
                            } else {
                                localDateList = null;
                            }
                            // The page number captured when the request was sent is passed with
                            // the result: 1 after a refresh or cancel, or the incremented value
                            // after load-more.
                            setLoadListData(myOrdersDtBeanList, localDateList, mViewBinding.rvAllOrder, mAdapter, requestPageNum, pageSize);
                            // Undoes a failed load-more: with pageNum at 2 and no list returned,
                            // it drops back to 1, so the next load-more asks for page 2 again. A
                            // page-1 failure leaves it at 1.
                            if (null == localDateList && pageNum > 1) {
                                pageNum--;
                            }
                        }

                    }));
            addDisposable(subscribe);

        } else {
            mViewBinding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Guarded so a second initView reuses the existing adapter and list instead of attaching a new
     * one to the RecyclerView.
     */
    private void initRecyclerView() {
        if (null == mAdapter) {
            mAdapter = new MyOrderListAdapter(R.layout.item_my_orders, myOrdersDtBeanList);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            // Only views registered here trigger onItemChildClick; a new button in item_my_orders
            // needs its id added here and a case in the switch.
            mAdapter.addChildClickViewIds(R.id.rl_cancel_myorder, R.id.iv_headpic, R.id.rl_go_evaluate, R.id.rl_view_evaluate, R.id.rl_cotact_service, R.id.rl_look_document);
            setRecyclerEmptyView(mViewBinding.rvAllOrder, mAdapter, getString(R.string.no_order_title), R.drawable.icon_my_orders_no_data);
        }
    }

    @Override
    public void onRefresh() {
        // Only resets the page; the loading dialog stays off because the swipe spinner already
        // shows progress.
        pageNum = 1;
        getMyOrders();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early on an empty list, for example when the empty view is showing.
        if (null == myOrdersDtBeanList || myOrdersDtBeanList.size() <= 0) {
            return;
        }
        MyOrdersBean.MyOrdersDtBean myOrdersDtBean = myOrdersDtBeanList.get(position);
        if (null == myOrdersDtBean) {
            return;
        }
        if (TextUtils.isEmpty(myOrdersDtBean.getProductGuid())) {
            return;
        }
        // Only orders whose product GUID matches this constant, ignoring case, open the detail
        // screen; taps on any other product do nothing.
        if ("02F96960-BA3E-4D23-8370-D51F76D00059".equalsIgnoreCase(myOrdersDtBean.getProductGuid())) {
            startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("MyOrdersBean", myOrdersDtBean));
        }
    }

    /***
     * 判断是否可以取消订单
     */
    private void canCancelOrder() {
        // First step of cancelling: the server decides whether the order can still be cancelled,
        // and the confirmation dialog appears only when it answers state 0.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (null == myOrdersDtBean) {
            return;
        }
        if (!TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
            showLoadingDialog();
            Map<String, Object> param = new HashMap<>();
            param.put("OrderGuid", myOrdersDtBean.getOrderGuid());
            RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(param), MediaType.parse("application/json;charset=UTF-8"));
            Disposable subscribe = RetrofitManager.getInstance().getApiService().canCancelOrder(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith((new CommonConsumer<String>() {
                        @Override
                        public void onCustomNext(CommonModel<String> model) {
                            closeLoadingDialog();
                            if (null == model) {
                                return;
                            }
                            // The visibility check stops a second tap from showing the dialog
                            // again while it is still open.
                            if (model.getState() == 0) {
                                if (null != cancelOrderDialog) {
                                    if (!cancelOrderDialog.isVisible()) {
                                        cancelOrderDialog.show(getChildFragmentManager(), "cancelOrderDialog");
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(model.getDes())) {
                                    ToastHelper.showShort(model.getDes());
                                }
                            }
                        }
                    }));
            addDisposable(subscribe);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position if the list was replaced or shortened between layout and
        // the tap.
        if (position >= myOrdersDtBeanList.size()) {
            return;
        }
        MyOrdersBean.MyOrdersDtBean myOrdersDtBean = myOrdersDtBeanList.get(position);
        switch (view.getId()) {
            case R.id.iv_headpic://点击头像（已接单的时候）
                if (null != myOrdersDtBean) {
                    if (TextUtils.isEmpty(myOrdersDtBean.getLawyerGuid())) {
                        ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    if ("00000000-0000-0000-0000-000000000000".equals(myOrdersDtBean.getLawyerGuid())) {//未接单
                        ToastHelper.showShort(getString(R.string.lawyer_not_received_single_onclick_error_tips));
                        return;
                    }
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                            .putExtra("LawyerGuid", myOrdersDtBean.getLawyerGuid()));
                }
                break;
            case R.id.rl_cancel_myorder://取消订单
                if (null != myOrdersDtBean) {
                    // Stored in the field because the cancel request starts later, from the
                    // dialog's button, and has no other way to learn which order was chosen.
                    this.myOrdersDtBean = myOrdersDtBean;
                    canCancelOrder();
                }
                break;
            case R.id.rl_cotact_service://联系客服
                switch (parentPage) {
                    case "MyFragment": //我的页面
                        MobclickAgentUtils.onEvent(mContext, "ak30549");
                        break;
                }
                // ACTION_DIAL opens the dialer with the service number filled in but does not
                // place the call, so no call permission is needed.
                startActivity(new Intent().setAction(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:" + getString(R.string.customer_service_tel))));
                break;
            case R.id.rl_go_evaluate://去点评
                switch (parentPage) {
                    case "MyFragment": //我的页面
                        MobclickAgentUtils.onEvent(mContext, "ak30548");
                        break;
                }
                if (null != myOrdersDtBean && !TextUtils.isEmpty(memberGuid) && !TextUtils.isEmpty(myOrdersDtBean.getLawyerGuid())) {
                    if ("00000000-0000-0000-0000-000000000000".equals(myOrdersDtBean.getLawyerGuid())) {//未接单
                        ToastHelper.showShort(getString(R.string.lawyer_no_accept_order));
                        return;
                    }
                    // Only the first character of the lawyer's name is passed, for example "Wang
                    // Li" becomes "W"; an empty name is sent as "".
                    startActivity(new Intent(mContext, ConToEvaluateActivity.class)
                            .putExtra("LawyerName", TextUtils.isEmpty(myOrdersDtBean.getLawyerName()) ? "" : myOrdersDtBean.getLawyerName().substring(0, 1))
                            .putExtra("OrderGuid", myOrdersDtBean.getOrderGuid())
                            .putExtra("LawyerGuid", myOrdersDtBean.getLawyerGuid()));
                }
                break;
            case R.id.rl_look_document://查看文书
                // The file name is the text after the last slash of the URL; for
                // "files/a/report.pdf" it is "report.pdf", and a URL with no slash gives 0 as the
                // start index, so the whole string is used.
                String instrumentUrl = myOrdersDtBean.getInstrumentUrl();
                if (!TextUtils.isEmpty(instrumentUrl)) {
                    String fileName = instrumentUrl.substring(instrumentUrl.lastIndexOf("/") + 1, instrumentUrl.length());
                    DownLoadUtil.downloadOrOpenFile(mContext, instrumentUrl, fileName, this);
                }
                break;
            case R.id.rl_view_evaluate://查看评价
                if (null != myOrdersDtBean) {
                    this.myOrdersDtBean = myOrdersDtBean;
                    // The expand state is flipped before the fetch decision, so the same tap both
                    // opens or closes the panel and, when needed, loads its content.
                    myOrdersDtBeanList.get(position).setEvaluateOpen(!myOrdersDtBean.isEvaluateOpen());
                    CommentDetailBean commentDetailBean = myOrdersDtBean.getCommentDetailBean();
                    if (null != commentDetailBean) {
                        // Comment text already cached on the order means no request is needed;
                        // redrawing is enough to show or hide the panel.
                        if (!TextUtils.isEmpty(commentDetailBean.getCommentDes())) {
                            if (null != mAdapter) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        // A detail object without comment text is fetched again, the same as an
                        // order that has no detail yet.
                        if (!TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
                            commentDetail(myOrdersDtBean.getOrderGuid());
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) {
                        commentDetail(myOrdersDtBean.getOrderGuid());
                    }
                }
                break;
            default:
                break;
        }
    }

    /***
     * 请求订单评价情况
     */
    private void commentDetail(String orderGuid) {
        // Fetches the evaluation for one order and stores it on the order that was selected when
        // the call started, then redraws the list.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        // Captured before the request so that a later tap reassigning myOrdersDtBean cannot change
        // which order receives this response.
        final MyOrdersBean.MyOrdersDtBean targetBean = myOrdersDtBean;
        showLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("OrderGuid", orderGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(param), MediaType.parse("application/json;charset=UTF-8"));
        Disposable subscribe = RetrofitManager.getInstance().getApiService().getCommentDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((new CommonConsumer<List<CommentDetailBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentDetailBean>> model) {
                        closeLoadingDialog();
                        if (null == model) {
                            return;
                        }
                        if (model.getState() == 0) {
                            List<CommentDetailBean> data = model.getData();
                            if (null != data && data.size() > 0) {
                                CommentDetailBean commentDetailBean = data.get(0);
                                if (null != commentDetailBean) {
                                    // This writes into the order that was tapped for "view
                                    // evaluation" when the fetch started. Only the first comment
                                    // returned is kept.
                                    targetBean.setCommentDetailBean(commentDetailBean);
                                }
                            }
                        }
                        // The redraw runs even when the request failed, so the expand state
                        // toggled in onItemChildClick is still shown.
                        if (null != mAdapter) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));
        addDisposable(subscribe);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the confirmation if it is still showing and closes any loading dialog left
        // open by a request whose callback has not run.
        if (null != cancelOrderDialog) {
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
        getParentData();
        initRecyclerView();
        // Built once per initView and reused on every cancel tap; the final true argument is
        // passed straight to AlertMyPrompt.
        cancelOrderDialog = new AlertMyPrompt(mContext, getString(R.string.cancel_order_tip), getString(R.string.camera_cancel), getString(R.string.ensure), true);
        // Confirming runs cancelOrder against whichever order onItemChildClick last stored in
        // myOrdersDtBean.
        cancelOrderDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                cancelOrder();
            }
        });
        // The first load runs with isLoadDialog still true, so it is the one that shows the
        // blocking loading dialog.
        getMyOrders();
    }

    @Override
    protected void initListener() {
        // Uses mAdapter directly, so it depends on initRecyclerView having created the adapter
        // first.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Offline, the page number is left unchanged and the load-more footer is marked as
                // failed, so the user can retry the same page.
                if (!CommonUtils.isNetWorkConnected(mContext)) {
                    ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // The increment happens before the request; if the request returns no list,
                // getMyOrders takes it back.
                pageNum++;
                getMyOrders();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

}
