/*
 * Shows the signed-in member's case orders as a paged list with pull-to-refresh and load-more.
 * initView sets up the title bar, reads the member id, builds the adapter over the shared list
 * field and requests page 1; initListener then wires refresh, which resets pageNum to 1, and
 * load-more, which increments it, and both call fetchCaseOrderList. Each successful response tags
 * its items with a view type taken from the case title and passes the page, with pageNum and
 * pageSize, to setLoadListData. initListener dereferences the adapter, so it must run after
 * initView has created it.
 */
package com.ralvodor.android.kehu.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CaseOrderAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityCaseorderlistBinding;
import com.ralvodor.android.kehu.model.CaseOrderBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.RxUtil;
import com.ralvodor.android.kehu.utils.UiUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @ Description:     我的案件订单列表
 */
public class CaseOrderListActivity extends BindBaseActivity<ActivityCaseorderlistBinding> implements SwipeRefreshLayout.OnRefreshListener {



    //用户所有订单列表
    private List<CaseOrderBean.LsBean> list = new ArrayList<>();
    /**
     * Created once in initView over the list field, so it renders the same list instance that
     * setLoadListData is given.
     */
    private CaseOrderAdapter caseOrderAdapter;
    /**
     * One-based page counter: onRefresh sets it to 1 and load-more adds 1 before each fetch, and a
     * value of 1 tells the empty-result branch that the response is a first page.
     */
    private int pageNum = 1;        //页码数
    private int pageSize = 10;      //每页条数，默认10条
    private String memberGuid;

    /**
     * 获取案件订单列表
     */
    private void fetchCaseOrderList() {
        showLoadingDialog();
        // The body is a JSON object with three string values, so the numbers travel as text, for
        // example pageSize "10" and pageNum "2" on the second load-more page.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("memberGuid", memberGuid);
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("pageNum", String.valueOf(pageNum));
        String paramStr = GsonUtil.buildGson().toJson(paramsMap);
        RequestBody body = RequestBody.create(paramStr, MediaType.parse("application/json;charset=UTF-8"));
        // addDisposable hands the subscription to the base activity along with the other
        // disposables it collects.
        addDisposable(RetrofitManager.getInstance().getApiService().fetchCaseList(body)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonConsumer<CaseOrderBean>() {
                    @Override
                    public void onCustomNext(CommonModel<CaseOrderBean> model) {
                        // The loading dialog and the refresh spinner are cleared before the state
                        // is checked, so both stop on success and on a non-zero state alike.
                        closeLoadingDialog();
                        Logger.e(model.toString());
                        mViewBinding.swipeRefresh.setRefreshing(false);

                        // State 0 is taken as success; any other state only ends load-more and
                        // leaves the rows already shown untouched.
                        if (model.getState() == 0) {
                            List<CaseOrderBean.LsBean> ls = model.getData().getLs();
                            // A null or empty page skips setLoadListData; it clears the list on a
                            // refresh and ends load-more.
                            if (ls != null && ls.size() > 0) {

                                // Each of the eight known case titles maps to item types 0 to 7 in
                                // the order of the cases; an empty title or one not listed leaves
                                // that item's type as the bean already had it.
                                for (CaseOrderBean.LsBean cb : ls) {
                                    String caseTitle = cb.getOrderCase().getCaseTitle();
                                    if (TextUtils.isEmpty(caseTitle)) continue;

                                    switch (caseTitle) {
                                        case "合同纠纷":
                                            cb.setItemType(0);
                                            break;
                                        case "婚姻家庭":
                                            cb.setItemType(1);
                                            break;
                                        case "借贷":
                                            cb.setItemType(2);
                                            break;
                                        case "劳动纠纷":
                                            cb.setItemType(3);
                                            break;
                                        case "工伤索偿":
                                            cb.setItemType(4);
                                            break;
                                        case "交通事故":
                                            cb.setItemType(5);
                                            break;
                                        case "刑事":
                                            cb.setItemType(6);
                                            break;
                                        case "其他":
                                            cb.setItemType(7);
                                            break;
                                    }
                                }

                                // The tagged page goes to setLoadListData together with the
                                // backing list, the recycler, the adapter and the current paging
                                // values.
                                setLoadListData(list, ls, mViewBinding.rvAllOrder, caseOrderAdapter, pageNum, pageSize);
                            } else {
                                // Only a first page that comes back empty wipes the old rows, so
                                // the empty view can appear; an empty later page keeps what is
                                // loaded and just stops load-more.
                                if (pageNum == 1) {
                                    list.clear();
                                    caseOrderAdapter.notifyDataSetChanged();
                                }
                                caseOrderAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                        } else {
                            caseOrderAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                })
        );
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        pageNum = 1;
        fetchCaseOrderList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caseorderlist;
    }


    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.layoutTitle.tvContent.setText("案件订单");
        mViewBinding.layoutTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);

        // Read once per initView through a chain of getters, so the member id comes from the login
        // info that AppContext holds at that moment.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();

        // The null check means the adapter, layout manager and empty view are set up only once per
        // activity instance.
        if (caseOrderAdapter == null) {
            caseOrderAdapter = new CaseOrderAdapter(mContext, list);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(caseOrderAdapter);
            setRecyclerEmptyView(mViewBinding.rvAllOrder, caseOrderAdapter, getString(R.string.no_order_title), R.drawable.icon_my_orders_no_data);
        }

        fetchCaseOrderList();
    }

    @Override
    protected void initListener() {
        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        caseOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request, so the fetch asks for the next page.
                pageNum += 1;
                fetchCaseOrderList();

            }
        });

        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
