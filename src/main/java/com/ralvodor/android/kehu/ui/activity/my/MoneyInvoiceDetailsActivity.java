/*
 * Loads one invoice, chosen by the InvoiceGuid intent extra, and fills the detail screen's text
 * views from the response. initView sets the title and then calls getInvoiceDetail, which posts
 * the id as JSON and binds the result on the main thread. Most fields are written only when the
 * server value is non-empty, so an empty value keeps the layout's default text. The amount and
 * region views are always written.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityInvoiceDetailsBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.InvoiceDetailBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发票信息界面
 */
public class MoneyInvoiceDetailsActivity extends BindBaseActivity<ActivityInvoiceDetailsBinding> {

    /**
     * Taken from the "InvoiceGuid" intent extra; when it is missing or empty, no request is made
     * and the screen keeps its layout defaults.
     */
    private String InvoiceGuid;

    @Override
    protected void initView() {

        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText("发票信息");
        InvoiceGuid = getIntent().getStringExtra("InvoiceGuid");

        getInvoiceDetail();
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    private void getInvoiceDetail() {

        // Offline shows a toast, but an empty id returns silently; both exits happen before the
        // dialog opens, so none is left showing.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(InvoiceGuid)) {
            return;
        }
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("InvoiceGuid", InvoiceGuid);
        // The body is the JSON object {"InvoiceGuid": id}, sent with a JSON content type through
        // RequestBody.create.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getInvoiceDetail(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<InvoiceDetailBean>() {
                    @Override
                    public void onCustomNext(CommonModel<InvoiceDetailBean> model) {
                        // Every response closes the dialog; a null model or a non-zero state
                        // leaves all views untouched with no message.
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            InvoiceDetailBean invoiceDetailBean = model.getData();
                            if (invoiceDetailBean != null) {
                                if (!TextUtils.isEmpty(invoiceDetailBean.getInvoiceTitle()))
                                    mViewBinding.tvInvoiceHead.setText(invoiceDetailBean.getInvoiceTitle());
                                if (!TextUtils.isEmpty(invoiceDetailBean.getInvoiceContent()))
                                    mViewBinding.tvServiceContent.setText(invoiceDetailBean.getInvoiceContent());
                                // Written without a check through String.valueOf, so whatever the
                                // getter returns, including zero, is shown in its string form.
                                mViewBinding.tvPrice.setText(String.valueOf(invoiceDetailBean.getInvoiceMoney()));
                                if (!TextUtils.isEmpty(invoiceDetailBean.getAddressee()))
                                    mViewBinding.tvAddressee.setText(invoiceDetailBean.getAddressee());
                                // The phone is set only when non-empty. The region line after it
                                // joins province, city and area with spaces: "A", "B", "C" gives
                                // "A B C"; a city of "县" or null is dropped, giving "A C"; a null
                                // province with city "B" and area "C" gives " B C" with a leading
                                // space.
                                if (!TextUtils.isEmpty(invoiceDetailBean.getPhoneNumber()))
                                    mViewBinding.tvTel.setText(invoiceDetailBean.getPhoneNumber());
                                //地区
                                mViewBinding.tvCity.setText((invoiceDetailBean.getMemberProvince() == null ? "" : invoiceDetailBean.getMemberProvince()) + ("县".equals(invoiceDetailBean.getMemberCity()) || invoiceDetailBean.getMemberCity() == null ? "" : " " + invoiceDetailBean.getMemberCity()) + (invoiceDetailBean.getMemberArea() == null ? "" : " " + invoiceDetailBean.getMemberArea()));

                                if (!TextUtils.isEmpty(invoiceDetailBean.getMemberAddress()))
                                    mViewBinding.tvAddress.setText(invoiceDetailBean.getMemberAddress());
                                // The state string is matched exactly against three fixed
                                // identifiers, each mapped to one label; any other value leaves
                                // tvStatue's text unchanged.
                                if (!TextUtils.isEmpty(invoiceDetailBean.getState())) {
                                    //State	状态  995CB1B8-A890-4EC4-9DAF-CC3A759F8690 待邮寄  B43547CB-2ED2-4894-A6D2-006647A360D5 已邮寄   233372D3-B472-46DC-9502-9EAFC2C8ADD9 待开发票
                                    switch (invoiceDetailBean.getState()) {
                                        case "B43547CB-2ED2-4894-A6D2-006647A360D5":
                                            mViewBinding.tvStatue.setText("已寄出");
                                            break;
                                        case "995CB1B8-A890-4EC4-9DAF-CC3A759F8690":
                                            mViewBinding.tvStatue.setText("待邮寄");
                                            break;
                                        case "233372D3-B472-46DC-9502-9EAFC2C8ADD9":
                                            mViewBinding.tvStatue.setText("待开票");
                                            break;
                                    }
                                }
                                // The courier name and tracking code are each written only when
                                // non-empty.
                                if (!TextUtils.isEmpty(invoiceDetailBean.getExpressCompany()))
                                    mViewBinding.tvCompany.setText(invoiceDetailBean.getExpressCompany());
                                if (!TextUtils.isEmpty(invoiceDetailBean.getExpressCode()))
                                    mViewBinding.tvNumber.setText(invoiceDetailBean.getExpressCode());
                            }
                        }
                    }
                }));
    }
}
