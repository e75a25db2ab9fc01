/*
 * Shows the member's past invoice records in a list, fetched once while the view is set up, with
 * no paging or refresh. initView reads memberGuid, builds the adapter over invoiceRecordBeanList,
 * and then calls getInvoiceRecord. Each response clears and refills that shared list before
 * notifying the adapter. Tapping the tvDef view in a row opens MoneyInvoiceDetailsActivity with
 * that record's InvoiceGuid.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyMoneyInvoiceRecordAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyInvoiceRecordBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.InvoiceRecordBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoneyInvoiceRecordActivity extends BindBaseActivity<ActivityMyMoneyInvoiceRecordBinding> {
    /**
     * The adapter is built over this list instance, so clearing or filling it followed by
     * notifyDataSetChanged is how the rows change.
     */
    List<InvoiceRecordBean> invoiceRecordBeanList = new ArrayList<>();
    private MyMoneyInvoiceRecordAdapter mAdapter;
    private String memberGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_invoice_record;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText("开票记录");
        // memberGuid stays null unless the user info exists with a non-empty guid, and
        // getInvoiceRecord then only shows an error toast.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
                memberGuid = userInfo.getMemberGuid();
            }
        }
        //初始化列表
        if (mAdapter == null) {
            mAdapter = new MyMoneyInvoiceRecordAdapter(R.layout.item_invoice_record, invoiceRecordBeanList);
            mViewBinding.rvInvoice.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvInvoice.setAdapter(mAdapter);
            //没有数据显示
            setRecyclerEmptyView(mViewBinding.rvInvoice, mAdapter, getString(R.string.no_data_my_money_invoice), R.drawable.img_invoice_default);
            // Registering tvDef is what makes onItemChildClick fire for taps on that view; the id
            // check below then routes only those taps.
            mAdapter.addChildClickViewIds(R.id.tvDef);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int i = view.getId();
                    if (i == R.id.tvDef) {
                        // Bounds check ignores a tap on a row position the list no longer holds.
                        if (invoiceRecordBeanList.size() > position) {
                            startActivity(new Intent(mContext, MoneyInvoiceDetailsActivity.class)
                                    .putExtra("InvoiceGuid", invoiceRecordBeanList.get(position).getInvoiceGuid()));
                        }
                    }
                }
            });
        }
        // The fetch comes last, after memberGuid is read and the adapter exists, because the
        // response callback notifies that adapter.
        getInvoiceRecord();
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    //获取开票记录信息
    private void getInvoiceRecord() {
        // Both early returns happen before the loading dialog is shown, so nothing is left open.
        boolean netWorkConnected = CommonUtils.isNetWorkConnected(mContext);
        if (!netWorkConnected) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);

        Gson gson = GsonUtil.buildGson();
        String json = gson.toJson(map);
        // create is the static method inherited from RequestBody, so the JSON text is sent as is
        // with a JSON content type.
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getInvoiceRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<InvoiceRecordBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<InvoiceRecordBean>> model) {
                        MoneyInvoiceRecordActivity.this.closeLoadingDialog();
                        // Clearing first makes each response replace the list rather than add to
                        // it; a null model leaves the list empty and redrawn.
                        invoiceRecordBeanList.clear();
                        if (model == null) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        if (model.getState() == 0) {  //成功
                            List<InvoiceRecordBean> data = model.getData();
                            // A null or empty result leaves the list empty, so the empty view set
                            // up in initView is what the user sees.
                            if (data != null && data.size() > 0) {
                                invoiceRecordBeanList.addAll(data);
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }
}
