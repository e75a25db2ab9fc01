/*
 * Lists the member's orders that can still be invoiced, page by page, and lets the user tick
 * orders, keeping a running total and the enabled state of the next button. onResume, onRefresh
 * and the load-more listener set pageNum and call getSelectInvoice. Its response goes through
 * setLoadListData into selectInvoiceBeanList, the same list the adapter shows. Item clicks flip
 * each bean's selected flag, and setAllmoney and checkBtnState then recompute from the whole list.
 * next() joins the ticked orders into one hand-off to MoneyInvoiceSubmitActivity. initListener
 * dereferences mAdapter unguarded, so initView, which creates it, must run first.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyMoneyInvoiceInfoAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyInvoiceInfoBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.SelectInvoiceBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoneyInvoiceInfoActivity extends BindBaseActivity<ActivityMyMoneyInvoiceInfoBinding> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    /**
     * The adapter is built over this same list instance, so selection flags stored on the beans
     * are what the rows, the total and the next button all read.
     */
    private List<SelectInvoiceBean.LsBean> selectInvoiceBeanList = new ArrayList<>();
    private MyMoneyInvoiceInfoAdapter mAdapter;
    private String memberGuid;
    private int pageSize = 10;
    /**
     * Page counter, starting at 1. It is reset to 1 by onResume and onRefresh and incremented by
     * load-more before each fetch.
     */
    private int pageNum = 1;
    /**
     * Only the first request of this activity's life shows the blocking loading dialog; later ones
     * rely on the swipe spinner or the load-more footer.
     */
    private boolean isFirst = true;

    //初始化列表
    private void initRecyclerView() {
        // Guard so the adapter, layout manager and empty view are set up only once, even if this
        // is called again.
        if (mAdapter == null) {
            mAdapter = new MyMoneyInvoiceInfoAdapter(R.layout.item_invoice_info, selectInvoiceBeanList);
            mViewBinding.rvInvoice.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvInvoice.setAdapter(mAdapter);
            //没有数据显示
            setRecyclerEmptyView(mViewBinding.rvInvoice, mAdapter, getString(R.string.no_data_my_money_invoice), R.drawable.img_invoice_default);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen becomes visible, including on return from the submit or record
        // screen, the list is fetched again from page 1 and the total label is reset to 0.
        pageNum = 1;
        mViewBinding.tvAllmoney.setText("0");
        getSelectInvoice();
    }

    //获取可开票订单信息
    private void getSelectInvoice() {
        boolean netWorkConnected = CommonUtils.isNetWorkConnected(mContext);
        if (!netWorkConnected) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            // Each early return also stops the pull-to-refresh spinner, since no response will
            // arrive to stop it.
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        // memberGuid stays null when the login info had no user or an empty guid, so nothing is
        // requested.
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (isFirst) {
            isFirst = false;
            showLoadingDialog();
        }
        // All values are sent as strings; for page 2 the body carries MemberGuid, pageSize "10"
        // and pageNum "2".
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));

        Gson gson = GsonUtil.buildGson();
        String json = gson.toJson(map);
        // create is the static method inherited from RequestBody, so the body is the raw JSON text
        // with a JSON content type, not form-encoded fields.
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on the io scheduler and the callback on the main thread, which is what
        // lets it touch the views.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getSelectInvoice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<SelectInvoiceBean>() {
                    @Override
                    public void onCustomNext(CommonModel<SelectInvoiceBean> model) {
                        // Dialog and spinner are closed before any check, so they close even for a
                        // null model or a failed state.
                        MoneyInvoiceInfoActivity.this.closeLoadingDialog();
                        mViewBinding.swipeRefresh.setRefreshing(false);
                        if (model == null) return;
                        // Any state other than 0 leaves the list and the bottom bar as they were.
                        if (model.getState() == 0) {  //成功
                            SelectInvoiceBean data = model.getData();
                            if (data != null) {
                                List<SelectInvoiceBean.LsBean> ls = data.getLs();
                                // Merging this page into the shared list and the load-more state
                                // are left to setLoadListData, given the page number this request
                                // used.
                                setLoadListData(selectInvoiceBeanList, ls, mViewBinding.rvInvoice, mAdapter, pageNum, pageSize);
                                // The bottom bar follows the size of the whole list, not the size
                                // of the page just received.
                                if (selectInvoiceBeanList.size() > 0) {
                                    mViewBinding.rlBottom.setVisibility(View.VISIBLE);
                                } else {
                                    mViewBinding.rlBottom.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }));
    }

    //下一步
    private void next() {
        // Ticked orders are gathered in list order, which fixes the order of the joined guids and
        // titles below.
        List<SelectInvoiceBean.LsBean> selectData = new ArrayList<>();
        for (int i = 0; i < selectInvoiceBeanList.size(); i++) {
            boolean selected = selectInvoiceBeanList.get(i).isSelected();
            if (selected) {
                selectData.add(selectInvoiceBeanList.get(i));
            }
        }
        if (selectData.size() > 0) {
            BigDecimal money = BigDecimal.ZERO;
            String invoiceGuid = "";
            String invoiceContent = "";
            for (int i = 0; i < selectData.size(); i++) {
                // getOrderRealPay must hold a numeric string, because new BigDecimal throws
                // otherwise. For example, "10.5" and "20" give 30.5.
                money = money.add(new BigDecimal(selectData.get(i).getOrderRealPay()));
                // The first item gets no leading comma; ticking orders A, B and C gives "A,B,C",
                // and titles are joined the same way.
                if (i == 0) {
                    invoiceGuid = invoiceGuid + selectData.get(i).getOrderGuid();
                    invoiceContent = invoiceContent + selectData.get(i).getOrderTitle();
                } else {
                    invoiceGuid = invoiceGuid + "," + selectData.get(i).getOrderGuid();
                    invoiceContent = invoiceContent + "," + selectData.get(i).getOrderTitle();
                }
            }
            // The total is summed exactly in BigDecimal and only turned into a float for the
            // extra, so long decimals may arrive rounded.
            startActivity(new Intent(mContext, MoneyInvoiceSubmitActivity.class)
                    .putExtra("InvoiceGuid", invoiceGuid)
                    .putExtra("money", money.floatValue())
                    .putExtra("InvoiceContent", invoiceContent)
            );
        } else {
            ToastHelper.showShort(getString(R.string.please_select_invoice_first));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_invoice_info;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvRight.setTextColor(UiUtils.getColor(R.color.color656565));

        // memberGuid is set only when the user info exists and its guid is non-empty.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
                memberGuid = userInfo.getMemberGuid();
            }
        }
        mViewBinding.title.tvContent.setText(R.string.invoice_information);
        mViewBinding.tvAllmoney.setText("0");
        mViewBinding.title.tvRight.setVisibility(View.VISIBLE);
        mViewBinding.title.tvRight.setText(R.string.ticket_opening_record);
        // The adapter is created here because initListener uses it without a null check.
        initRecyclerView();
    }

    @Override
    protected void initListener() {
        //设置上拉加载监听
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the fetch, so the request asks for the next page.
                ++pageNum;
                getSelectInvoice();
            }
        });
        //设置下拉刷新
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.title.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, MoneyInvoiceRecordActivity.class));
            }
        });
        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                next();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 and zeroes the total label; the response arrives
        // later on the main thread, so setting the label after starting the request is fine.
        pageNum = 1;
        getSelectInvoice();
        mViewBinding.tvAllmoney.setText("0");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Bounds check ignores a click on a position the list no longer holds.
        if (selectInvoiceBeanList.size() > position) {
            boolean selected = selectInvoiceBeanList.get(position).isSelected();
            selectInvoiceBeanList.get(position).setSelected(!selected);
            // Both helpers recompute from the whole list rather than adjusting by the clicked
            // item, so they stay right after any number of toggles.
            setAllmoney();
            checkBtnState();

        }
    }

    //检测按钮状态
    private void checkBtnState() {
        int num = 0;
        for (SelectInvoiceBean.LsBean lsBean : selectInvoiceBeanList) {
            if (lsBean.isSelected()) {
                num++;
            }
        }
        // The next button is enabled only while at least one order is ticked.
        if (num == 0) {
            mViewBinding.tvNext.setEnabled(false);
        } else {
            mViewBinding.tvNext.setEnabled(true);
        }
    }

    //计算金额
    private void setAllmoney() {
        // Sum of the ticked orders' real pay; ticking 10.5 and 20 shows "30.5", and nothing ticked
        // shows "0.0".
        BigDecimal money = BigDecimal.ZERO;
        for (SelectInvoiceBean.LsBean lsBean : selectInvoiceBeanList) {
            if (lsBean.isSelected()) {
                money = money.add(new BigDecimal(lsBean.getOrderRealPay()));
            }
        }
        mViewBinding.tvAllmoney.setText(String.valueOf(money.floatValue()));
        if (mAdapter != null) {
            // Every row is redrawn so the changed selection mark appears.
            mAdapter.notifyDataSetChanged();
        }
    }
}
