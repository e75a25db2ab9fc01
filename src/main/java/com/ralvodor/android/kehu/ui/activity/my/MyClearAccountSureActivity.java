/*
 * Runs the last step of closing the signed-in account. It sends an SMS code to the user's phone as
 * soon as the screen opens, checks the code the user types, asks for confirmation in a dialog,
 * then disables the account and logs out. Sending a code also starts a 60-second countdown on a
 * Timer that keeps the resend button disabled. The timer thread decrements recLen and posts every
 * view change to the main thread. validateYZM and clearAccount each read the code fresh from the
 * input field, so the disable request carries whatever the field holds when the dialog is
 * confirmed.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyClearAccountSureBinding;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.view.dialog.MyBaseDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注销验证码
 */

public class MyClearAccountSureActivity extends BindBaseActivity<ActivityMyClearAccountSureBinding> {
    private Boolean countDown = false;
    /**
     * Timer and task of the running countdown. countDown replaces both on each code send, and
     * cancelTimer stops whichever pair is current.
     */
    private TimerTask timerTask;
    private Timer timer = null;
    /**
     * Seconds left before a new code can be requested. It counts down from 60 and is set back to
     * 60 when it reaches zero.
     */
    private int recLen = 60;
    /**
     * Signed-in user's profile, read once in initView. Its phone number and member id go into the
     * requests below.
     */
    private AppLoginBean.UserInfoBean userInfoBean;

    @Override
    protected void initView() {
        // Fetched first because sendYZM, called at the end of this method, reads the phone number
        // from it.
        userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText(R.string.clear_account);
        mViewBinding.tvisSend.setText(R.string.clear_account_yzm_click);
        // The phone number is passed through CommonUtils.transferTelephone and placed into the
        // clear_account_mobile format string.
        mViewBinding.tvBindPhone.setText(String.format(getString(R.string.clear_account_mobile), CommonUtils.transferTelephone(userInfoBean.getMemberMoblie())));
        (clearSureDialog = new MyBaseDialog(mContext,
                getResources().getString(R.string.clear_account_tip),
                "<font color='#333333'>注销后，账号下所有权益和数据将</font><font color='#e60050'>不可恢复</font>，请谨慎操作！",
                "确认", getResources().getString(R.string.cancel), true))

                .setRightClickListener(new MyBaseDialog.onClick() {
                    // The dialog's left button is what actually disables the account. The dialog
                    // is only shown after validateYZM gets state 0 back.
                    @Override
                    public void onLeft() {
                        clearAccount();
                    }

                    // The right button runs no code of its own here.
                    @Override
                    public void onRight() {

                    }
                });
        // A code is requested as soon as the screen opens, which also starts the countdown.
        sendYZM();
    }

    @Override
    protected void initListener() {
        // Tapping close-account first checks the code with the server. The confirmation dialog
        // appears only after that check succeeds.
        mViewBinding.tvClearAccount.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                validateYZM();
            }
        });
        // Resend stays disabled while the countdown runs, so this only fires once recLen has been
        // reset.
        mViewBinding.tvSendVerification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendYZM();
            }
        });
        //返回点击
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Every edit of the code field re-evaluates whether the close-account button is enabled.
        mViewBinding.etVerification.addTextChangedListener(new TextWatcher() {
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
        mViewBinding.etVerification.addTextChangedListener(new TextWatcher() {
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
     * 验证验证码
     */
    private void validateYZM() {
        // Without a phone number or a typed code nothing is sent, and the tap is ignored without
        // any message.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getMemberMoblie())) {
            return;
        }
        String yzm = mViewBinding.etVerification.getText().toString();
        if (TextUtils.isEmpty(yzm)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberMoblie", userInfoBean.getMemberMoblie());
        map.put("yzm", yzm);
        // The body is JSON with the keys memberMoblie and yzm, posted as application/json in
        // UTF-8.
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .validateYZM(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> result) {
                        closeLoadingDialog();
                        if (result == null) return;
                        // State 0 means the code was accepted. Any other state shows the server's
                        // des text, or nothing when des is empty.
                        if (result.getState() == 0) {
                            if (clearSureDialog != null) {
                                clearSureDialog.show(getSupportFragmentManager(), "clearSureDialog");
                            }
                        } else if (!TextUtils.isEmpty(result.getDes())) {
                            ToastHelper.showShort(result.getDes());
                        }
                    }
                }));
    }
    private MyBaseDialog clearSureDialog;//确定注销弹窗
    /**
     * 注销
     */
    private void clearAccount() {
        // Repeats the guards of validateYZM because this runs later, from the dialog, and reads
        // the field again.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getMemberMoblie())) {
            return;
        }
        String yzm = mViewBinding.etVerification.getText().toString();
        if (TextUtils.isEmpty(yzm)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // This request identifies the member by memberGuid rather than by phone number, together
        // with the typed code.
        map.put("memberGuid", userInfoBean.getMemberGuid());
        map.put("yzm", yzm);
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .disablePersonalUserMember(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<Integer>() {
                    @Override
                    public void onCustomNext(CommonModel<Integer> result) {
                        closeLoadingDialog();
                        if (result == null) return;
                        // On state 0 the account is disabled, so the user is logged out and the
                        // account screens are closed.
                        if (result.getState() == 0) {
                            ToastHelper.showLong("注销成功");
                            loginOut();
                        } else if (!TextUtils.isEmpty(result.getDes())) {
                            ToastHelper.showShort(result.getDes());
                        }
                    }
                }));
    }

    private void loginOut() {
        // The stored login flag is set to -1 first, regardless of how the IM logout below ends.
        SharedPreferencesUtils.putString("isLogin", "isLogin", "-1");
        AppContext.instance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Screens are closed on the main thread once the IM logout reports, on success
                // and on error alike.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishClearAccoutActivityList();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishClearAccoutActivityList();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });

    }

    /**
     * 关闭与账户管理有关的Activity
     */
    private void finishClearAccoutActivityList() {
        // Closes this screen, the earlier close-account screens and the settings screen, each
        // looked up by class through ActivityManagerUtil.
        ActivityManagerUtil.getInstance().finishActivity(MyClearAccountSureActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(MyClearAccountNextActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(MyClearAccountStepActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(MySettingActivity.class);
    }

    /**
     * Disables the close-account button while the code field is empty and enables it once the
     * field holds any text. For example, typing one digit enables the button, and deleting that
     * digit disables it again.
     */
    private void checkBtnState() {
        if (mViewBinding.etVerification.getText().toString().isEmpty() || mViewBinding.etVerification.getText().toString().isEmpty()) {
            mViewBinding.tvClearAccount.setEnabled(false);
        }
        if (!mViewBinding.etVerification.getText().toString().isEmpty() && !mViewBinding.etVerification.getText().toString().isEmpty()) {
            mViewBinding.tvClearAccount.setEnabled(true);
        }
    }

    /**
     * 短信验证码
     */
    private void sendYZM() {
        // With no network nothing is sent and the countdown does not start.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        showLoadingDialog();
        // The button is disabled and the countdown started before the request is made, so the
        // 60-second wait applies even when sending fails.
        mViewBinding.tvSendVerification.setEnabled(false);
        countDown = true;
        countDown();
        Map<String, Object> map = new HashMap<>();
        // The phone key here is MemberMoblie with a capital M, unlike the memberMoblie key used in
        // validateYZM.
        map.put("MemberMoblie", userInfoBean.getMemberMoblie());
        RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .sendYZM(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> result) {
                        closeLoadingDialog();
                        if (result == null)
                            return;
                        // Every non-zero state shows the same fixed network-error toast rather
                        // than the server's des text.
                        if (result.getState() == 0) {
                            ToastHelper.showShort("验证码发送成功");
                            mViewBinding.tvisSend.setText(R.string.clear_account_yzm_send);
                        } else {
                            ToastHelper.showShort("网络异常，请重试！");
                        }
                    }
                }));
    }

    /**
     * 倒计时
     */
    private void countDown() {
        // Each call builds a new Timer and task and stores them in the fields, so cancelTimer
        // stops the latest pair.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // recLen is decremented on the timer thread, then read inside the runnable posted
                // to the main thread.
                recLen--;
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Ticks fire 1 s after start and every 1 s after that, so the button first
                        // reads 59s. After the 60th tick recLen is 0 and the else branch runs.
                        if (recLen > 0) {
                            mViewBinding.tvSendVerification.setEnabled(false);
                            mViewBinding.tvSendVerification.setText(recLen + "s倒计时");
                            mViewBinding.tvSendVerification.setTextColor(getResources().getColor(R.color.colorB8E6E0));
                        } else {
                            // Stops the timer and resets recLen to 60 for the next send. It then
                            // re-enables the resend button with its new text and colour.
                            cancelTimer();
                            recLen = 60;
                            mViewBinding.tvSendVerification.setEnabled(true);
                            mViewBinding.tvisSend.setText(R.string.clear_account_yzm_new_send);
                            mViewBinding.tvSendVerification.setTextColor(getResources().getColor(R.color.color00C8B4));
                            mViewBinding.tvSendVerification.setText("重新获取");
                        }
                    }
                });
            }
        };
        // The initial delay and the period are both 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 销毁定时器
     */
    private void cancelTimer() {
        // Both fields are null until countDown first runs.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks once the screen is destroyed.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_clear_account_sure;
    }
}
