/*
 * Shows the title, subtitle and description of one product whose GUID arrives in the "ProductGuid"
 * intent extra. initView reads that extra, sets the page title and background, and calls
 * getProductDetail. getProductDetail checks the network and the GUID, posts the GUID as JSON, and
 * writes the reply into three text views on the main thread.
 */
package com.ralvodor.android.kehu.ui.activity.home.privatelawyer;

import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityServiceContentDetailBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.ProductDetailBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 服务内容详情 界面
 */
public class ServiceContentDetailActivity extends BindBaseActivity<ActivityServiceContentDetailBinding> {

    /**
     * Set from the intent in initView before getProductDetail reads it; a null or empty value
     * stops the request with a toast.
     */
    private String productGuid;

    private void getProductDetail() {
        // Without a connection only a toast is shown; no dialog has been opened yet, so there is
        // none to close.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));

            return;
        }
        if (TextUtils.isEmpty(productGuid)) {
            ToastHelper.showShort(getString(R.string.productguid_error));

            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ProductGuid", productGuid);
        // The body is the JSON object {"ProductGuid": guid}, sent with a JSON content type.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        Disposable disposable = RetrofitManager.getInstance().getApiService()
                .getProductDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ProductDetailBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ProductDetailBean> model) {
                        closeLoadingDialog();

                        // A null reply ends here, after the dialog has been closed.
                        if (model == null) {
                            return;
                        }
                        ProductDetailBean bean = model.getData();
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.getProductTitle())) {
                                // Titles are cleaned for display: "电话咨询-推荐" becomes "电话咨询", a
                                // title containing 文字 is shown as 图文咨询, and any other title is
                                // shown unchanged; a title with both markers only has -推荐 removed.
                                if (bean.getProductTitle().contains("-推荐")) {
                                    mViewBinding.tvServiceType.setText(bean.getProductTitle().replace("-推荐", ""));
                                } else {
                                    mViewBinding.tvServiceType.setText(bean.getProductTitle().contains("文字") ? "图文咨询" : bean.getProductTitle());
                                }
                            }

                            // Empty fields leave the layout's existing text in place.
                            if (!TextUtils.isEmpty(bean.getProductSecondTitle())) {
                                mViewBinding.tvServiceDescription.setText(bean.getProductSecondTitle());
                            }
                            if (!TextUtils.isEmpty(bean.getProductDescripiton())) {
                                mViewBinding.tvServiceContent.setText(bean.getProductDescripiton());
                            }
                        }
                    }
                });
        // Hands the subscription to the base activity's disposable tracking.
        addDisposable(disposable);
    }

    @Override
    protected void initView() {
        // This must be read before getProductDetail below, because that method checks it.
        productGuid = getIntent().getStringExtra("ProductGuid");
        mViewBinding.layoutTitle.tvContent.setText(getString(R.string.service_content_detail));
        BindingUtils.loadImage(mContext, mViewBinding.ivServiceContentBackground, "", R.drawable.icon_service_content_detail_bg);

        getProductDetail();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_content_detail;
    }
}
