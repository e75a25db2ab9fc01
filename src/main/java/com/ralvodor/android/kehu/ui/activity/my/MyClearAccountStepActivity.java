/*
 * First step of account cancellation: tapping the button sends the logged-in member's guid as JSON
 * to canDisablePersonalUserMember and branches on the integer in the reply. A value of -1 shows
 * hasManagerDialog, -2 shows hasOrderDialog, and any other value opens MyClearAccountNextActivity.
 * Both dialogs are built once in initView and reused, so they exist before any reply can arrive.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.view.View;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyClearAccountBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.view.dialog.MyBaseDialog;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * function:注销账号
 */
public class MyClearAccountStepActivity extends BindBaseActivity<ActivityMyClearAccountBinding> {

    //返回-1时：名下有团队，不能注销
    private MyBaseDialog hasManagerDialog;
    //返回-2时：名下有订单，不能注销
    private MyBaseDialog hasOrderDialog;

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText(R.string.clear_account);

        //有团队不能注销
        hasManagerDialog = new MyBaseDialog(mContext,
                getResources().getString(R.string.warm_prompt),
                getResources().getString(R.string.clear_account_has_manager),
                "",
                getResources().getString(R.string.guide_i_know),
                false);
        // Both callbacks are empty, so the button press runs no code from this activity; what
        // happens to the dialog is left to MyBaseDialog.
        hasManagerDialog.setRightClickListener(new MyBaseDialog.onClick() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

            }
        });
        //有订单不能注销
        hasOrderDialog = new MyBaseDialog(mContext,
                getResources().getString(R.string.warm_prompt),
                getResources().getString(R.string.clear_account_has_order),
                "",
                getResources().getString(R.string.guide_i_know),
                false);
        hasOrderDialog.setRightClickListener(new MyBaseDialog.onClick() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

            }
        });
    }

    @Override
    protected void initListener() {
        mViewBinding.tvClearAccount.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // The guid is read from AppContext at tap time rather than cached, so it reflects
                // the login info current when the user taps.
                AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
                Map<String, String> maps = new HashMap<>();
                maps.put("memberGuid", userInfo.getMemberGuid());
                // The body is the Gson JSON of a one-entry map, such as {"memberGuid":"..."}, sent
                // with a JSON media type.
                RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(maps),
                        MediaType.parse("application/json;charset=UTF-8"));
                // Work runs on the io scheduler and the reply is handled on the main thread so
                // dialogs and activity starts happen on the UI thread; the subscription is given
                // to addDisposable.
                addDisposable(RetrofitManager.getInstance().getApiService().canDisablePersonalUserMember(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CommonConsumer<Integer>() {
                            @Override
                            public void onCustomNext(CommonModel<Integer> model) {
                                closeLoadingDialog();
                                if (model == null)
                                    return;
                                // Only the exact values -1 and -2 block cancellation; a reply of
                                // 0, 1 or any other integer falls through to the next step.
                                if (-1 == model.getData()) {
                                    if (hasManagerDialog != null)
                                        hasManagerDialog.show(getSupportFragmentManager(), "hasManagerDialog");
                                } else if (-2 == model.getData()) {
                                    if (hasOrderDialog != null)
                                        hasOrderDialog.show(getSupportFragmentManager(), "hasOrderDialog");
                                } else {
                                    // This screen stays open underneath, so backing out of the
                                    // next step returns here.
                                    startActivity(new Intent(mContext, MyClearAccountNextActivity.class));
                                }
                            }
                        }));
            }
        });


        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_clear_account;
    }

}
