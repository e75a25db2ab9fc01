/*
 * Lets the signed-in user redeem a typed code for membership. The confirm button is enabled only
 * while the code field holds text. Tapping it opens a confirmation dialog, and only that dialog's
 * positive button shows the loading dialog and sends the member guid, the code and the platform
 * key to the presenter. The presenter answers through one of the two contract callbacks. On
 * success the screen shows a toast, opens the membership screen and closes itself; on failure it
 * shows the server message or a fixed fallback.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.MvpActivity;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.databinding.ActivityRedemptionDiscountCodeBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.mvp.contract.RedemptionDiscountCodeContract;
import com.ralvodor.android.kehu.mvp.presenter.RedemptionDiscountCodePresenter;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.ToastHelper;

//兑换优惠码

/**
 * Des:兑换优惠码
 */
public class RedemptionDiscountCodeActivity extends MvpActivity<ActivityRedemptionDiscountCodeBinding, RedemptionDiscountCodeContract.Presenter>
        implements RedemptionDiscountCodeContract.View {

    /**
     * Starts this screen with no extras, since the user types the code here rather than having it
     * passed in.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, RedemptionDiscountCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public RedemptionDiscountCodeContract.Presenter createPresenter() {
        return new RedemptionDiscountCodePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_discount_code;
    }


    @Override
    protected void initView() {
        // The shared title bar is restyled here to a white background with a black back icon and
        // black title text.
        mViewBinding.layoutTitle.tvContent.setText("兑换优惠码");
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));

        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // Nothing is sent on this tap itself; the request goes out only from the dialog's
        // onPositive callback.
        mViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertCommon alertCommon = new AlertCommon();
                alertCommon.setContentStr("温馨提示\n\n您正在兑换律兜会员，兑换成功后，会员权益立即生效，确定兑换吗？")
                        .setNegativeStr(getString(R.string.cancel))
                        .setPositiveStr(getString(R.string.confirm))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String content) {
                                // The code is read when the user confirms, not when the dialog
                                // opened, and it is sent exactly as typed.
                                String code = mViewBinding.etCode.getText().toString();
                                // Requires a logged-in session, because the member guid comes from
                                // the app-wide login info.
                                AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
                                // The loading dialog opened here is closed by whichever contract
                                // callback the presenter calls.
                                showLoadingDialog();
                                getPresenter().exchangeMemberAssociatorCode(userInfo.getMemberGuid(),code, ParamsKey.android);
                            }

                            @Override
                            public void onNegative(String content) {

                            }
                        })
                        .show(getSupportFragmentManager(), "Confirm");
            }
        });
    }

    @Override
    protected void initListener() {
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. An empty field gets the grey shape and a disabled button,
                // and any text gets the coloured shape and enables the button. Before the first
                // edit, the button keeps whatever state the layout gives it.
                mViewBinding.tvConfirm.setBackgroundResource(TextUtils.isEmpty(mViewBinding.etCode.getText().toString()) ?
                        R.drawable.shape_aaaaaa_23 : R.drawable.shape_00c8b4_23);
                mViewBinding.tvConfirm.setEnabled(TextUtils.isEmpty(mViewBinding.etCode.getText().toString()) ? false : true);
            }
        });
    }

    @Override
    public void exchangeMemberAssociatorCodeSuccess(String message) {
        closeLoadingDialog();
        ToastHelper.showShort(getString(R.string.exchange_success));

        // Starts the membership screen before finishing, so the user lands on it rather than on
        // the previous screen.
        MyOpenVipActivity.launcher(mContext);
        finish();
    }

    @Override
    public void exchangeMemberAssociatorCodeFailure(String message) {
        closeLoadingDialog();
        // An empty or null message from the presenter falls back to a fixed text.
        ToastHelper.showShort(TextUtils.isEmpty(message) ? "兑换码未生效" : message);
    }

}
