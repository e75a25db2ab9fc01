/*
 * Collects invoice details for an amount and order reference passed in by the launching Intent,
 * then submits them to the addInvoice API. initView fills fixed and prefilled values, initListener
 * wires the back, region and submit taps and the text watchers, and checkBtnState keeps the submit
 * button enabled only while every required field has text. The region dialog writes province, city
 * and area into fields that submitInvoice later checks and sends. The form fields are re-read from
 * the views each time the button state is checked and again at submit, so the sent values always
 * match what is on screen at that moment.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyInvoiceSubmitBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.RegionSelectedBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertRegion;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * function:提交发票
 */
public class MoneyInvoiceSubmitActivity extends BindBaseActivity<ActivityMyMoneyInvoiceSubmitBinding> {
    /**
     * Form values shared by the methods below: the text fields are refreshed by checkBtnState and
     * submitInvoice, the three region labels only by the region callback, and InvoiceContent is
     * set once in initView.
     */
    private String memberGuid, InvoiceTitle, PhoneNumber, Addressee, MemberProvince, MemberCity, MemberArea, MemberAddress, InvoiceContent;
    /**
     * Last region picked, handed back to the AlertRegion constructor each time the picker is
     * opened again; null until the first pick.
     */
    private RegionSelectedBean mRegionSelectedBean;

    private String OrderGuids;
    private float InvoiceMoney;

    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText("发票内容");

        // memberGuid is only set when login info and its user info are present and the guid is
        // non-empty; otherwise it stays null and submitInvoice stops with the customer-information
        // toast.
        AppLoginBean appLoginInfo = AppContext.instance().getAppLoginInfo();
        if (appLoginInfo != null) {
            AppLoginBean.UserInfoBean userInfo = appLoginInfo.getUserInfo();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getMemberGuid()))
                    memberGuid = userInfo.getMemberGuid();
                if (!TextUtils.isEmpty(userInfo.getMemberMoblie()))
                    mViewBinding.etTel.setText(userInfo.getMemberMoblie());
            }
        }
        // Falls back to -1 when the launching Intent has no "money" extra; that value is then
        // shown and submitted as "-1.0".
        InvoiceMoney = getIntent().getFloatExtra("money",-1);
        // The Intent extra "InvoiceGuid" is stored as OrderGuids and sent unchanged under that
        // key.
        OrderGuids = getIntent().getStringExtra("InvoiceGuid");
        InvoiceContent = "咨询服务";
        mViewBinding.tvInvoiceContent.setText(InvoiceContent);
        // String.valueOf on the float shows, for example, 100f as "100.0" and 128.5f as "128.5".
        mViewBinding.tvPrice.setText(String.valueOf(InvoiceMoney));
    }

    @Override
    protected void initListener() {

        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlCity.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showAlertRegion();
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                submitInvoice();
            }
        });
        // Only the addressee, detail address and invoice title fields are watched; the phone field
        // is read whenever one of these or the region changes.
        mViewBinding.etAddressee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etInvoiceHead.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The two conditions are exact opposites, so the button ends up enabled only when all five
     * values are non-empty; with title "A", phone "1", addressee "B", address "C" but no region
     * text, the first branch disables it and the second is skipped.
     */
    void checkBtnState() {
        InvoiceTitle = mViewBinding.etInvoiceHead.getText().toString();
        PhoneNumber = mViewBinding.etTel.getText().toString();
        Addressee = mViewBinding.etAddressee.getText().toString();
        MemberAddress = mViewBinding.etDetailAddress.getText().toString();
        // The region is judged by the text shown in tvAddress, which the region callback fills,
        // rather than by the three label fields.
        String address = mViewBinding.tvAddress.getText().toString();
        if (TextUtils.isEmpty(InvoiceTitle) || TextUtils.isEmpty(PhoneNumber) || TextUtils.isEmpty(Addressee)
                || TextUtils.isEmpty(MemberAddress)|| TextUtils.isEmpty(address)) {
            mViewBinding.tvSubmit.setEnabled(false);
        }
        if (!TextUtils.isEmpty(InvoiceTitle) && !TextUtils.isEmpty(PhoneNumber) && !TextUtils.isEmpty(Addressee)
                && !TextUtils.isEmpty(MemberAddress) && !TextUtils.isEmpty(address)) {
            mViewBinding.tvSubmit.setEnabled(true);
        }
    }

    /**
     * Checks run in a fixed order: network, member guid, title, addressee, region, detail address,
     * phone present, phone format; the first failure shows its toast and returns before any
     * request is made.
     */
    private void submitInvoice() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)){
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        InvoiceTitle = mViewBinding.etInvoiceHead.getText().toString();
        PhoneNumber = mViewBinding.etTel.getText().toString();
        Addressee = mViewBinding.etAddressee.getText().toString();
        MemberAddress = mViewBinding.etDetailAddress.getText().toString();
        if (TextUtils.isEmpty(InvoiceTitle)) {
            ToastHelper.showShort("发票抬头未填写！");
            return;
        }
        if (TextUtils.isEmpty(Addressee)) {
            ToastHelper.showShort("收件人未填写！");
            return;
        }
        // All three region labels must be non-empty, so a region pick whose county label is empty
        // still blocks submission.
        if (TextUtils.isEmpty(MemberProvince) || TextUtils.isEmpty(MemberCity) || TextUtils.isEmpty(MemberArea)) {
            ToastHelper.showShort("省市区地址未选择！");
            return;
        }
        if (TextUtils.isEmpty(MemberAddress)) {
            ToastHelper.showShort("详细地址未填写！");
            return;
        }
        if (TextUtils.isEmpty(PhoneNumber)) {
            ToastHelper.showShort("电话号码为空！");
            return;
        }
        if (!StringUtils.isMobile(PhoneNumber)) {
            ToastHelper.showShort("手机号码格式有误,请重新输入");
            return;
        }
        // The loading dialog opened here is closed at the start of onCustomNext, before the null
        // check on the model.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        // Sent as the float's string form, e.g. 99.9f becomes "99.9".
        map.put("InvoiceMoney", String.valueOf(InvoiceMoney));
        map.put("InvoiceTitle",InvoiceTitle);
        map.put("InvoiceContent",InvoiceContent);
        map.put("PhoneNumber", PhoneNumber);
        map.put("Addressee", Addressee);
        map.put("MemberProvince", MemberProvince);
        map.put("MemberCity", MemberCity);
        map.put("MemberArea", MemberArea);
        map.put("MemberAddress", MemberAddress);
        map.put("OrderGuids", OrderGuids);


        // The map is turned into Gson JSON text and sent with a JSON media type, so the server
        // receives one JSON object rather than form fields.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        // The call runs on the io scheduler and its result is handled on the Android main thread
        // so the toast and finish() touch the UI safely; the subscription is handed to
        // addDisposable.
        addDisposable(RetrofitManager.getInstance().getApiService().addInvoice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        closeLoadingDialog();
                        if (model == null)
                            return;
                        // Only state 0 shows the success toast and closes the screen; any other
                        // state leaves the form open with the loading dialog already closed.
                        if (model.getState() == 0) {
                            ToastHelper.showShort("提交成功!");
                            finish();
                        }

                    }
                }));

    }

    /**
     * 省市区地域选择弹框，
     */
    private void showAlertRegion() {
        new AlertRegion(mRegionSelectedBean)
                .setOnRegionListener(new AlertRegion.OnRegionListener() {
                    @Override
                    public void onRegionClick(RegionSelectedBean regionSelectedBean) {
                        if (regionSelectedBean == null)
                            return;
                        mRegionSelectedBean = regionSelectedBean;
                        MemberProvince = regionSelectedBean.getProvinceLabel();
                        MemberCity = regionSelectedBean.getCityLabel();
                        MemberArea = regionSelectedBean.getCountyLabel();
                        // Labels are joined with single spaces, so "A", "B" and "C" display as "A
                        // B C".
                        String info = MemberProvince + " " + MemberCity + " " + MemberArea;
                        mViewBinding.tvAddress.setText(info);
                        // Re-evaluates the submit button now that tvAddress has text, since
                        // setting it does not go through any of the text watchers.
                        checkBtnState();
                    }
                })
                .show(getSupportFragmentManager(), "alertDeliveryClick");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_invoice_submit;
    }
}
