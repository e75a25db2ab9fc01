/*
 * A consent dialog with two document links and exit and agree buttons. The user agreement address
 * is requested from the server through RetrofitManager and stored in
 * UrlConstants.userAgreementPath. Later taps find it there and open WebActivity without another
 * request. The privacy policy always opens one fixed address. Exit and agree first dismiss the
 * dialog and then report onNegative or onPositive with an empty string to the optional IOnClick.
 * onResume turns off both back-key and outside-touch cancel and sets the window width from a
 * dimension resource.
 */
package com.ralvodor.android.kehu.ui.alert;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.databinding.AlertPrivacyAgreementBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlertPrivacyAgreement extends BaseDialogFragment<AlertPrivacyAgreementBinding> {
    private IOnClick iOnClick;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_privacy_agreement;
    }

    @Override
    protected void initView() {

    }

    private void getServiceUrl() {
        // 已缓存协议地址时直接打开
        if (!TextUtils.isEmpty(UrlConstants.userAgreementPath)) {
            startActivity(new Intent(context, WebActivity.class).putExtra("url", UrlConstants.userAgreementPath));
            return;
        }
        // The loading dialog opened here is closed only in onCustomNext. The body is the JSON text
        // {"Sort":"kh"} sent with a UTF-8 JSON media type.
        showLoadingDialog();
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("Sort", "kh");
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(requestMap),
                MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the loading dialog is closed and the activity is started. The subscription is
        // handed to addDisposable from the base class.
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .getAgreement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        //关闭弹出框
                        closeLoadingDialog();
                        // A null model returns after the loader is closed, so the user sees
                        // nothing further.
                        if (model == null) {
                            return;
                        }
                        // A response counts as success only when the state is 0 and the data
                        // string is not empty. In that case the address is cached and then opened.
                        // Any other state, or empty data, only closes the loader.
                        if (model.getState() == 0) {
                            if (!TextUtils.isEmpty(model.getData())) {
                                UrlConstants.userAgreementPath = model.getData();
                                startActivity(new Intent(context, WebActivity.class).putExtra("url", UrlConstants.userAgreementPath));
                            }

                        }

                    }
                }));
    }

    @Override
    protected void initListener() {
        //用户协议
        mViewDataBinding.tvServiceAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getServiceUrl();

            }
        });
        //隐私政策
        mViewDataBinding.tvPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The privacy policy uses a fixed address and adds fromType set to other, an extra
                // the agreement link does not pass.
                startActivity(new Intent(context, WebActivity.class).putExtra("url", "http://mob.legalapp.example/appstatic/ysxy.html").putExtra("fromType", "other"));
            }
        });
        //退出
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // This dialog is dismissed before the callback runs, which is the reverse of the
                // order used in AlertCommon.
                dismiss();
                if (iOnClick != null) {
                    iOnClick.onNegative("");
                }
            }
        });
        //同意并继续
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
                if (iOnClick != null) {
                    iOnClick.onPositive("");
                }
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    public AlertPrivacyAgreement setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    @Override
    public void onResume() {
        // Both cancel flags are forced to false on every resume. Only the exit and agree buttons,
        // which call dismiss, close the dialog from its own controls.
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The width resource differs from the one AlertCommon uses, and the height wraps the
        // content.
        int width = (int) (context.getResources().getDimension(R.dimen.dimen_size_560px));
        Window window = dialog.getWindow();
        window.setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
