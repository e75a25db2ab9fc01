/*
 * Shows the signed-in member's message orders, filtered by the States value, in a paged list with
 * pull-to-refresh and load-more. initView reads the member id, builds the adapter once and starts
 * the first load through onRefresh. initListener wires load-more to advance pageNum and
 * swipe-to-refresh to reset it. Both paths end in getMessageOrders, which posts a JSON body off
 * the main thread. It hands the returned rows to setLoadListData on the main thread and steps
 * pageNum back when a later page yields nothing.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.NoAnswerListViewAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.FragmentAnswerNoBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MyMessageOrderBean;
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
 * 我的订单-待回复
 */
public class NoAnswerFragment extends BindBaseFragment<FragmentAnswerNoBinding> implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page size and the 1-based page cursor sent with each request; pageNum is moved by onRefresh,
     * by the load-more listener and by the rollbacks in getMessageOrders.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Sent unchanged as the States filter of every request.
     */
    private String States = "未回复";
    private String memberGuid;
    private NoAnswerListViewAdapter mAdapter;
    /**
     * Handed both to the adapter constructor and to every setLoadListData call.
     */
    private List<MyMessageOrderBean.ModellsBean> modellsBeanList = new ArrayList<MyMessageOrderBean.ModellsBean>();

    public static NoAnswerFragment newInstance() {
        return new NoAnswerFragment();
    }

    /**
     * Fetches page pageNum. With no network it stops the spinner and, for a page after the first,
     * undoes the load-more step and marks load-more failed. For example, pageNum 3 becomes 2, so
     * the next scroll asks for page 3 again.
     */
    private void getMessageOrders() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            if (mViewBinding.swipeRefresh != null) {
                mViewBinding.swipeRefresh.setRefreshing(false);
            }
            if (pageNum > 1) {
                pageNum--;
                if (mAdapter != null) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
            return;
        }
        // No member id means no request is made; only the refresh spinner is stopped.
        if (TextUtils.isEmpty(memberGuid)) {
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        // Only first-page loads show the loading dialog.
        if (pageNum == 1) {
            showLoadingDialog();
        }
        Map<String, String> params = new HashMap<>();
        params.put("MemberGuid", memberGuid);
        params.put("States", States);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // Captures the page this request is for, since pageNum can change before the response
        // arrives (a refresh resets it to 1).
        final int requestPageNum = pageNum;
        String json = GsonUtil.buildGson().toJson(params);
        RequestBody formBody = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getMyMessageOrder(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                        new CommonConsumer<MyMessageOrderBean>() {
                            @Override
                            public void onCustomNext(CommonModel<MyMessageOrderBean> model) {
                                closeLoadingDialog();
                                if (mViewBinding.swipeRefresh != null) {
                                    mViewBinding.swipeRefresh.setRefreshing(false);
                                }
                                // A null model still goes through setLoadListData, with null rows
                                // for the requested page.
                                if (model == null) {
                                    if (mAdapter != null) {
                                        setLoadListData(modellsBeanList, null, mViewBinding.rvNoAnswer,
                                                mAdapter, requestPageNum, pageSize);
                                    }
                                    return;
                                }
                                MyMessageOrderBean dataBean = null;
                                List<MyMessageOrderBean.ModellsBean> datas = null;
                                // Rows are taken only when state is 0 and data is present;
                                // anything else leaves datas null.
                                if (model.getState() == 0) {
                                    dataBean = model.getData();
                                    if (dataBean != null) {
                                        datas = dataBean.getModells();
                                    }
                                }
                                if (mAdapter != null) {
                                    setLoadListData(modellsBeanList, datas, mViewBinding.rvNoAnswer, mAdapter, requestPageNum,
                                            pageSize);
                                }
                                // A missing result on a later page steps the cursor back. For
                                // example, a load-more to page 2 that gets no rows leaves pageNum
                                // at 1.
                                if (datas == null && pageNum > 1) {
                                    pageNum--;
                                }
                            }
                        }
                ));
    }


    /**
     * 列表刷新
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        getMessageOrders();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_answer_no;
    }

    @Override
    protected void initView() {
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
        if (mAdapter == null) {
            mAdapter = new NoAnswerListViewAdapter(R.layout.expendlist_group, modellsBeanList);
            mViewBinding.rvNoAnswer.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvNoAnswer.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvNoAnswer, mAdapter, getString(R.string.no_message_data_title),
                    R.drawable.icon_my_orders_no_data);
        }
        // The first load takes the refresh path, so it starts at page 1.
        onRefresh();
    }

    @Override
    protected void initListener() {
        // Uses mAdapter without a null check, so initView must already have built it.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the cursor before fetching; getMessageOrders undoes this when the page
                // yields nothing.
                pageNum++;
                getMessageOrders();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
    }
}
