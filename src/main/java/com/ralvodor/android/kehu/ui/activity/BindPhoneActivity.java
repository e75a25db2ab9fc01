/*
 * Binds a phone number to a third-party account, then logs in. The send button calls sendYZM,
 * which asks for an SMS code and starts a 60-second countdown on that button; recLen, timer and
 * countDown are shared with the phone field's watcher. The bind button requires the agreement
 * tick. It then calls thirdAppRegister, which fills in a default name and sex and posts them with
 * the intent's uid and origin data. On success, loginThirdService logs into the EMClient chat
 * client with the returned third id, saves the login and finishes. An "未注册" reply sends the user
 * to RegisterActivity.
 */
package com.ralvodor.android.kehu.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityBindPhoneBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.FileUtil;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class  BindPhoneActivity extends BindBaseActivity<ActivityBindPhoneBinding> {

    /**
     * Always set to non-null by initView, because a switch on a null String throws
     * NullPointerException in setBindMobclickAgent.
     */
    private String parentPage;
    /**
     * When this is "Customer", a successful login does not open MainActivity.
     */
    private String fromType;
    /**
     * Toggled by ivAgree; thirdAppRegister refuses to run while this is false.
     */
    private boolean agreement = false;
    private String from;
    private String sex;
    private String name;
    private String uid;
    /**
     * Read from the registerOrigin.txt asset with any "registerOrigin=" prefix removed; sent as
     * MemberComeFrom.
     */
    private String currentRegisterOrigin;


    /**
     * Seconds left before a new code can be asked for. The timer thread decrements it, and the UI
     * thread resets it to 60.
     */
    private int recLen = 60;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True while a countdown runs; the phone watcher uses it to pick the send button colour.
     */
    private Boolean countDown = false;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests an SMS code for the typed phone number. The countdown starts before the reply
     * arrives and keeps running even when the request fails.
     */
    private void sendYZM() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        final String account = mViewBinding.etPhone.getText().toString();
        showLoadingDialog();
        mViewBinding.tvSendVerification.setEnabled(false);
        countDown = true;
        countDown();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MemberMoblie", account);
        String json = GsonUtil.buildGson().toJson(paramsMap);
        // Builds a raw body from the JSON string with this media type; nothing here is
        // form-encoded.
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .sendYZM(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> bean) {
                        closeLoadingDialog();
                        // With a null reply only the dialog closes, with no toast.
                        if (bean == null) {
                            return;
                        }

                        // State 0 means success; any other state shows the generic retry toast.
                        if (bean.getState() == 0) { // 请求成功
                            ToastHelper.showShort("验证码发送成功");
                        } else { //请求失败
                            ToastHelper.showShort("网络异常，请重试！");
                        }

                    }
                }));
    }

    /**
     * Registers the third-party account against the phone number and code. It returns before the
     * loading dialog when offline or when the agreement is not ticked.
     */
    private void thirdAppRegister() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        final String account = mViewBinding.etPhone.getText().toString();
        final String yzm = mViewBinding.etVerification.getText().toString();
        if (!agreement) {
            mViewBinding.llTips.setVisibility(View.VISIBLE);
            // Message 10 reaches mHandler two seconds later and hides the tip again.
            mHandler.sendEmptyMessageDelayed(10, 2000);

            return;
        }

        showLoadingDialog();
        // An empty sex becomes "男" before the name rules below run.
        if (TextUtils.isEmpty(sex)) {
            sex = "男";
        }
        // An empty name becomes "先生" or "女士" by sex. A one-character name gets that title
        // appended, e.g. "L" with "男" gives "L先生". Names over 10 characters keep their first 10.
        // Names of 2 to 10 characters stay unchanged.
        if (TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(sex)) {
                name = "先生";
            } else if (sex.equals("男")) {
                name = "先生";
            } else {
                name = "女士";
            }
        } else if (name.length() < 2) {
            if (TextUtils.isEmpty(sex)) {
                name = name + "先生";
            } else if (sex.equals("男")) {
                name = name + "先生";
            } else {
                name = name + "女士";
            }
        } else if (name.length() > 10) {
            name = name.substring(0, 10);
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("thirdid", uid);
        paramsMap.put("mobile", account);
        paramsMap.put("yzm", yzm);
        paramsMap.put("Name", name);
        paramsMap.put("Sex", sex);
        paramsMap.put("from", from);
        paramsMap.put("MemberComeFrom", currentRegisterOrigin);
        String json = GsonUtil.buildGson().toJson(paramsMap);
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .appThirdRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<AppLoginBean>() {
                    @Override
                    public void onCustomNext(CommonModel<AppLoginBean> bean) {

                        if (bean == null) {
                            closeLoadingDialog();
                            return;
                        }

                        // On success the dialog stays open; it is closed by the failure paths of
                        // loginThirdService or by onDestroy.
                        if (bean.getState() == 0) { // 请求成功
                            AppLoginBean loginBean = bean.getData();
                            if (loginBean == null) {
                                closeLoadingDialog();
                                return;
                            }
                            loginThirdService(loginBean);
                        } else if (-1 == bean.getState()) {
                            closeLoadingDialog();
                            if (!TextUtils.isEmpty(bean.getDes())) {
                                if ("未注册".equals(bean.getDes()) ) {
                                    startActivity(new Intent(mContext, RegisterActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .putExtra(IntentKey.memberMoblie, mViewBinding.etPhone.getText().toString())
                                            .putExtra(IntentKey.verificationCode, mViewBinding.etVerification.getText().toString()));
                                    finish();
                                } else {
                                    ToastHelper.showShort(bean.getDes());
                                }
                            }
                        } else { //请求失败
                            closeLoadingDialog();
                            if (!TextUtils.isEmpty(bean.getDes())) {
                                ToastHelper.showShort(bean.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * 登录三方
     */
    private void loginThirdService(final AppLoginBean loginBean) {
        // Without user info or a third id, the dialog is closed and nothing further happens.
        final AppLoginBean.UserInfoBean userInfoBean = loginBean.getUserInfo();
        if (userInfoBean == null) {
            closeLoadingDialog();
            return;
        }

        // 获取账号信息
        String number = userInfoBean.getMemberThirdId();
        // 为空则不登录
        if (TextUtils.isEmpty(number)) {
            closeLoadingDialog();
            return;

            // 登录环信
        } else {
            // Logs into EMClient with the third id as the user name and a fixed password. onError
            // switches to the UI thread with runOnUiThread before it touches the dialog or shows
            // the toast.
            EMClient.getInstance().login(number, "000000", new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Records the logged-in flag, stores the login bean in AppContext and clears
                    // the logged-out flag.
                    SharedPreferencesUtils.putString("isLogin", "isLogin", "0");

                    AppContext.instance().saveAppLoginInfo(loginBean);
                    AppContext.isLogOut = false;
                    // Lets a caller that started this screen for a result see that binding
                    // succeeded.
                    setResult(RESULT_OK);
                    // MainActivity opens on its "My" tab only when fromType is not "Customer" and
                    // CloseActivityUtils.mainList is empty.
                    if (!"Customer".equals(fromType) && CloseActivityUtils.mainList.size() == 0) {
                        startActivity(new Intent(mContext, MainActivity.class)
                                .putExtra("currentFragment", "My"));
                    }
                    finish();
                }

                @Override
                public void onError(int i, String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                            ToastHelper.showShort(getString(R.string.login_fail));
                        }
                    });
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }



    }

    //注册时友盟统计登录来源
    private void setBindMobclickAgent() {
        // Pages not listed here, including the "noParentPage" default, send no analytics event.
        switch (parentPage) {
            case "HomeFragment":
                MobclickAgentUtils.onEvent(mContext, "ak30416");
                break;
            case "HomeFragment_quick":
                MobclickAgentUtils.onEvent(mContext, "ak30422");
                break;
            case "HomeFragment_Tel_service":
                MobclickAgentUtils.onEvent(mContext, "ak30434");
                break;
            case "CustomerServiceCenterActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30448");
                break;
            case "QuickDocumentActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30442");
                break;

        }

    }

    /**
     * Opens the user agreement. A URL already cached in UrlConstants.userAgreementPath is used
     * without a request. Otherwise it is fetched with Sort "kh" and stored in that static field
     * for later taps.
     */
    private void getAgreement() {
        if (!TextUtils.isEmpty(UrlConstants.userAgreementPath)) {
            startActivity(new Intent(mContext, WebActivity.class)
                    .putExtra("url", UrlConstants.userAgreementPath).putExtra("fromType", "other"));
            return;
        }
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        showLoadingDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Sort", "kh");
        String json = GsonUtil.buildGson().toJson(paramsMap);
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getAgreement(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> bean) {
                        closeLoadingDialog();
                        if (bean == null) {
                            return;
                        }
                        if (bean.getState() == 0) { // 请求成功  获取数据成功
                            // An empty reply leaves the cache unset, so the next tap asks again.
                            if (!TextUtils.isEmpty(bean.getData())) {
                                UrlConstants.userAgreementPath = bean.getData();
                                startActivity(new Intent(mContext, WebActivity.class)
                                        .putExtra("url", UrlConstants.userAgreementPath).putExtra("fromType", "other"));

                            }

                        }
                    }
                }));
    }

    /**
     * Runs the resend countdown. The first tick comes after one second and then one comes every
     * second: 60 shows "59s", and so on down to "1s". The tick that reaches 0 resets recLen to 60,
     * clears countDown and re-enables the button with "重新获取".
     */
    private void countDown() {
        // A cancelled Timer cannot be scheduled again, so any old timer is stopped and a new one
        // is made. This keeps two timers from decrementing recLen together.
        cancelTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread; the button is only changed inside runOnUiThread.
                recLen--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (recLen > 0) {
                            mViewBinding.tvSendVerification.setEnabled(false);
                            mViewBinding.tvSendVerification.setText(recLen + "s");
                        } else {
                            cancelTimer();
                            recLen = 60;
                            countDown = false;
                            mViewBinding.tvSendVerification.setEnabled(true);
                            mViewBinding.tvSendVerification.setText("重新获取");
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * The null checks let this run before any countdown has started, as it does from onDestroy.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }


    @Override
    protected void initView() {
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        fromType = getIntent().getStringExtra("FromType");
        from = getIntent().getStringExtra("FROM");
        name = getIntent().getStringExtra("NAME");
        uid = getIntent().getStringExtra("UID");
        sex = getIntent().getStringExtra("SEX");
        // E.g. the contents "registerOrigin=X" become "X"; contents without the prefix are used as
        // they are.
        currentRegisterOrigin = FileUtil.readAssets(mContext, "registerOrigin.txt");
        if (!TextUtils.isEmpty(currentRegisterOrigin)) {
            if (currentRegisterOrigin.contains("registerOrigin=")) {
                currentRegisterOrigin = currentRegisterOrigin.substring("registerOrigin=".length());
            }
        }
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.tvSendVerification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendYZM();
            }
        });
        mViewBinding.tvBindNow.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The analytics event is sent before the checks in thirdAppRegister, so it is
                // recorded even when binding stops early.
                setBindMobclickAgent();
                thirdAppRegister();
            }
        });
        mViewBinding.ivAgree.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Shows the icon for the state after the flip below.
                if (agreement) {
                    mViewBinding.ivAgree.setBackgroundResource(R.drawable.btn_tick_grey);
                } else {
                    mViewBinding.ivAgree.setBackgroundResource(R.drawable.btn_tick);

                }
                agreement = !agreement;
            }
        });
        mViewBinding.tvUseAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getAgreement();
            }
        });
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("url", "http://mob.app.example/appstatic/ysxy.html")
                        .putExtra("fromType", "other"));
            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled exactly when the number has 11 characters. The active colour also needs
                // no countdown to be running.
                mViewBinding.tvSendVerification.setEnabled(s.toString().length() == 11);
                mViewBinding.tvSendVerification.setTextColor(getResources().getColor(s.toString().length() == 11 && !countDown ? R.color.color00C8B4 : R.color.colorB8E6E0));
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
     * Message 10 hides the agreement tip. Returning false lets Handler's own handleMessage run as
     * well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    mViewBinding.llTips.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from posting button updates after the screen is gone.
        super.onDestroy();
        closeLoadingDialog();
        cancelTimer();
    }


    /**
     * The two conditions are complementary, so exactly one runs. Binding is enabled only when both
     * the phone and code fields are non-empty.
     */
    private void checkBtnState() {
        if (mViewBinding.etPhone.getText().toString().isEmpty() || mViewBinding.etVerification.getText()
                .toString().isEmpty()) {
            mViewBinding.tvBindNow.setEnabled(false);
        }
        if (!mViewBinding.etPhone.getText().toString().isEmpty() && !mViewBinding.etVerification.getText()
                .toString().isEmpty()) {
            mViewBinding.tvBindNow.setEnabled(true);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
