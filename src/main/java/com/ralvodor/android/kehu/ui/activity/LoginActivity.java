/*
 * Drives the login screen, which offers phone plus SMS-code login and third-party login through a
 * social SDK; both are gated on the agreement checkbox (isCheck). Either path posts a JSON body to
 * the API, and a successful response yields an AppLoginBean that loginThirdService uses to sign
 * into the IM client before the session is saved and the screen closes. Unregistered phones go to
 * RegisterActivity and unbound third-party accounts go to BindPhoneActivity, both with request
 * code 1, and onActivityResult finishes this screen when either returns RESULT_OK. A Timer drives
 * the 60-second code countdown by posting ticks to mHandler, which also hides the agreement tip;
 * the phone field's watcher reads the same countDown flag.
 */
package com.ralvodor.android.kehu.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityLoginBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录界面
 */
public class LoginActivity extends BindBaseActivity<ActivityLoginBinding> {
    public final String TAG = LoginActivity.class.getSimpleName();
    /**
     * from holds the platform key set on click ("wb", "wx" or "qq"), and uid, name and sex are
     * filled from that platform's profile and forwarded to the server and to BindPhoneActivity.
     * parentPage selects analytics events, and fromType is passed on and decides whether
     * MainActivity is opened after login.
     */
    private String uid, from, name, sex, parentPage, fromType;
    private Timer timer;
    /**
     * Each timer tick decrements this and sends the new value as the message's what, and the
     * handler resets it to 60 once a tick carries 0.
     */
    private int recLen = 60;// 验证码倒计时秒数
    /**
     * True while a countdown runs; it keeps the send-code button disabled even when the phone
     * field holds 11 characters.
     */
    private Boolean countDown = false;
    /**
     * Set only from a successful hotline query with non-empty data; the hotline view stays hidden
     * until then.
     */
    private String hotLine;

    /**
     * Starts false, so the login button and every third-party button show the tip instead of
     * acting until the user ticks the agreement.
     */
    private boolean isCheck = false;
    private UMShareAPI umShareAPI;
    /**
     * Countdown ticks carry values from 59 down to 0 in what, so they never equal 1000 and always
     * fall into the handler's default branch.
     */
    private static final int MSG_HIDE_TIPS = 1000;

    /**
     * Starts the profile fields as empty strings rather than null, so the isEmpty check on from in
     * onComplete fails until a platform button has set it.
     */
    public LoginActivity() {
        this.name = "";
        this.sex = "";
        this.from = "";
    }

    /**
     * Receives the social SDK's profile result for the platform stored in from and turns it into a
     * server-side third-party login.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // The analytics event is sent as soon as the platform returns, before the profile map
            // is checked.
            setThirdLoginMobclickAgent();

            // All three platform branches read the same profile keys. A null map or an unset from
            // skips the server login entirely.
            if (data != null && !TextUtils.isEmpty(from)) {
                if (from.equals("wb")) {
                    name = data.get("screen_name");// 姓名
                    sex = data.get("gender");// 性别
                    uid = data.get("uid");
                }
                if (from.equals("wx")) {
                    name = data.get("screen_name");
                    sex = data.get("gender");
                    uid = data.get("uid");

                }
                if (from.equals("qq")) {
                    name = data.get("screen_name");
                    sex = data.get("gender");
                    uid = data.get("uid");
                }
                // 第三方登录检测
                appThirdLogin();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // 错误提示
            if (t != null) {
                // Only the message is logged and no toast is shown; closing the dialog leaves the
                // screen usable for another attempt.
                Log.d(TAG, "onError: " + t.getMessage());
            }
            closeLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // 登录取消提示
            closeLoadingDialog();
        }
    };

    /**
     * 获取客服热线
     */
    private void getCustomerHotline() {
        // Without a network the hotline simply stays hidden, with no toast.
        boolean isNetWorkConnected = CommonUtils.isNetWorkConnected(mContext);
        if (!isNetWorkConnected) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // This is the same "Sort" payload that the agreement query in getUrl sends.
        map.put("Sort", "kh");

        Gson gson = GsonUtil.buildGson();
        String jsonString = gson.toJson(map);

        // FormBody.create resolves to the inherited static RequestBody.create, so the body is the
        // raw JSON string with a JSON media type, not form fields. The other requests in this
        // class build their bodies the same way.
        RequestBody body = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));

        // The call is subscribed on the io scheduler and observed on the main thread, so
        // onCustomNext can touch views directly; the subscription is registered through
        // addDisposable.
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .getCustomerHotline(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> commonModel) {
                        if (commonModel == null) {
                            return;
                        }
                        // 正常查询成功
                        if (commonModel.getState() == 0) {
                            // A successful but empty answer is treated like a failure, and the
                            // hotline view stays hidden.
                            if (TextUtils.isEmpty(commonModel.getData())) {
                                return;
                            }
                            hotLine = commonModel.getData();
                            mViewBinding.tvHotline.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        umShareAPI = UMShareAPI.get(mContext);

        // May be null. It is forwarded unchanged to RegisterActivity and BindPhoneActivity and
        // compared with "Customer" after IM login.
        fromType = getIntent().getStringExtra("fromType");

        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        // The placeholder keeps the analytics switches off null, since switching on a null String
        // throws NullPointerException. It matches no case, so no event is sent for it.
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }

        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete icon is shown only while the phone field has text.
                int length = charSequence.length();
                if (length > 0) {
                    mViewBinding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivDelete.setVisibility(View.GONE);
                }
                // Send-code is enabled only at exactly 11 characters with no countdown running.
                // Typing the 11th digit enables it in the active colour, a 12th digit or a
                // deletion disables it again, and during a countdown it stays disabled at any
                // length.
                mViewBinding.tvSendVerification
                        .setEnabled(charSequence.toString().length() == 11 && !countDown);
                mViewBinding.tvSendVerification
                        .setTextColor((charSequence.toString().length() == 11 && !countDown) ? getResources()
                                .getColor(R.color.color00C8B4) : getResources().getColor(R.color.colorB8E6E0));
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mViewBinding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the login button depends on the code field.
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // This runs on every initView, so the hotline is fetched each time the screen is created.
        getCustomerHotline();

    }

    @Override
    protected void initListener() {

        // 登录按钮
        mViewBinding.tvLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Until the agreement is ticked, the tip appears and MSG_HIDE_TIPS hides it 2000
                // ms later. Repeated taps queue more hide messages, but each one only sets the
                // view to GONE.
                if (!isCheck) {
                    mViewBinding.llTips.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_TIPS, 2000);
                    return;
                }
                // The analytics event fires before the network check in loginApp, so it is sent
                // even when offline.
                setLoginEvent();
                loginApp();
            }
        });

        // 删除输入框的内容
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clearing the field triggers the phone watcher, which hides this icon and
                // disables both send-code and login.
                mViewBinding.etPhone.setText("");
            }
        });

        // 发送验证码
        mViewBinding.tvSendVerification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                sendYZM();
            }
        });
        // 返回
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clears the shared conversation flag. It then just finishes when
                // CloseActivityUtils.mainList is non-empty, or first opens MainActivity on the
                // "My" tab when that list is empty. onKeyDown repeats these steps for the hardware
                // back key.
                setLoginBackEvent();
                AppContext.isSetConversation = false;
                if (CloseActivityUtils.mainList.size() > 0) {
                    finish();
                } else {
                    startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("currentFragment", "My"));
                    finish();
                }
            }
        });

        // 微博登录
        mViewBinding.ivLoginWeibo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!isCheck) {
                    mViewBinding.llTips.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_TIPS, 2000);
                    return;
                }
                MobclickAgentUtils.onEvent(mContext, "ak30552");
                // from must be set before getPlatformInfo, because umAuthListener reads it when
                // the profile arrives.
                from = "wb";
                umShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.SINA, umAuthListener);
            }
        });
        // 微信登录
        mViewBinding.ivLoginWeixin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!isCheck) {
                    mViewBinding.llTips.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_TIPS, 2000);
                    return;
                }
                MobclickAgentUtils.onEvent(mContext, "ak30551");
                from = "wx";
                // Weixin and QQ first check that the client app is installed and toast if it is
                // missing; Weibo has no such check.
                if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    umShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    ToastHelper.showShort("没有安装微信");
                }
            }
        });

        // QQ登录
        mViewBinding.ivLoginQq.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!isCheck) {
                    mViewBinding.llTips.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_TIPS, 2000);
                    return;
                }
                MobclickAgentUtils.onEvent(mContext, "ak30553");
                from = "qq";
                if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                    umShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.QQ, umAuthListener);
                } else {
                    ToastHelper.showShort("没有安装QQ");
                }
            }
        });

        mViewBinding.tvHotline.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A tap does nothing until the hotline query has stored a number.
                if (!TextUtils.isEmpty(hotLine)) {
                    CommonUtils.callSomeone(mContext, hotLine);
                }
            }
        });
        mViewBinding.tvReadUser.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the user agreement, fetching its address first if it is not cached.
                getUrl();
            }
        });

        mViewBinding.tvPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the privacy page in WebActivity with the same "other" fromType that the
                // agreement page passes.
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("url", "http://mob.lawapp.example/appstatic/ysxy.html")
                        .putExtra("fromType", "other"));
            }
        });

        // Both the tick icon and the agreement text toggle the same isCheck state.
        mViewBinding.ivCheck.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                checkIsSelect();
            }
        });

        mViewBinding.tvAgreeTip.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                checkIsSelect();
            }
        });

    }

    /**
     * 勾选
     */
    private void checkIsSelect() {
        // The icon is chosen from the state before the flip: a ticked box turns grey, an unticked
        // one shows the tick, and then isCheck is inverted.
        if (isCheck) {
            mViewBinding.ivCheck.setBackgroundResource(R.drawable.btn_tick_grey);
        } else {
            mViewBinding.ivCheck.setBackgroundResource(R.drawable.btn_tick);
        }
        isCheck = (!isCheck);
    }

    @Override
    protected void onDestroy() {
        // Releasing the social SDK, dropping queued handler messages and cancelling the timer
        // together stop tip hides and countdown ticks from reaching views after destroy.
        super.onDestroy();
        UMShareAPI.get(this).release();
        mHandler.removeCallbacksAndMessages(null);
        if (null != timer) {
            timer.cancel();
        }
    }


    // 登录按钮埋点
    private void setLoginEvent() {
        // Maps the entry page to a login-button analytics event; pages not listed, including the
        // placeholder, send nothing.
        switch (parentPage) {
            case "HomeFragment":
                MobclickAgentUtils.onEvent(mContext, "ak30414");
                break;
            case "HomeFragment_quick":
                MobclickAgentUtils.onEvent(mContext, "ak30420");
                break;
            case "HomeFragment_Tel_service":
                MobclickAgentUtils.onEvent(mContext, "ak30432");
                break;
            case "QuickDocumentActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30440");
                break;
            case "CustomerServiceCenterActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30446");
                break;
            case "MyFragment":
                MobclickAgentUtils.onEvent(mContext, "ak30545");
                break;
        }
    }

    // 返回埋点
    private void setLoginBackEvent() {
        // Only the My page has a back event.
        switch (parentPage) {
            case "MyFragment":
                MobclickAgentUtils.onEvent(mContext, "ak30546");//返回退出登录
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The event fires before the default back handling finishes the activity.
        setLoginBackEvent();
        super.onBackPressed();
    }

    // 登录
    private void loginApp() {
        boolean isNetWorkConnected = CommonUtils.isNetWorkConnected(mContext);
        if (!isNetWorkConnected) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        // The inputs are captured as finals so the callback can forward the same phone and code to
        // RegisterActivity.
        final String phone = mViewBinding.etPhone.getText().toString();
        final String verification = mViewBinding.etVerification.getText().toString();
        // From here the loading dialog is closed on every failure branch; on success it is left to
        // loginThirdService.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("MemberMoblie", phone);
        map.put("YZM", verification);
        Gson gson = GsonUtil.buildGson();
        String jsonString = gson.toJson(map);

        RequestBody body = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .appLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<AppLoginBean>() {
                    @Override
                    public void onCustomNext(CommonModel<AppLoginBean> commonModel) {
                        // A null model ends the attempt with the dialog closed and no message.
                        if (commonModel == null) {

                            closeLoadingDialog();
                            return;
                        }

                        // 正常登录成功
                        if (commonModel.getState() == 0) {
                            AppLoginBean appLoginBean = commonModel.getData();
                            if (appLoginBean == null) {
                                closeLoadingDialog();
                                return;
                            }
                            // Success hands off to IM login, and the session is saved only if that
                            // also succeeds.
                            loginThirdService(appLoginBean);
                        } else if (-1 == commonModel.getState()) {
                            closeLoadingDialog();
                            if (!TextUtils.isEmpty(commonModel.getDes())) {
                                // A -1 state with exactly the description "未注册" means the phone is
                                // unregistered. It opens RegisterActivity with the phone and code
                                // under request code 1, so onActivityResult finishes this screen
                                // on RESULT_OK. Any other -1 description is toasted, and an empty
                                // one shows nothing.
                                if ("未注册".equals(commonModel.getDes())) {
                                    startActivityForResult(new Intent(mContext, RegisterActivity.class)
                                            .putExtra(IntentKey.memberMoblie, phone)
                                            .putExtra(IntentKey.verificationCode, verification)
                                            .putExtra("fromType", fromType)
                                    , 1);
                                } else {
                                    ToastHelper.showShort(commonModel.getDes());
                                }
                            }
                        } else {
                            // Any other state toasts the description when one is present.
                            closeLoadingDialog();
                            if (!TextUtils.isEmpty(commonModel.getDes())) {
                                ToastHelper.showShort(commonModel.getDes());
                            }
                        }
                    }
                }));

    }

    /**
     * 登录环信
     */
    private void loginThirdService(final AppLoginBean appLoginBean) {
        // Missing user info or a missing MemberThirdId ends the flow with only the dialog closed
        // and no message.
        final AppLoginBean.UserInfoBean userInfoBean = appLoginBean.getUserInfo();
        if (userInfoBean == null) {
            closeLoadingDialog();
            return;
        }
        if (TextUtils.isEmpty(userInfoBean.getMemberThirdId())) {
            closeLoadingDialog();
            return;
        }
        // call method in SDK
        EMClient.getInstance().login(userInfoBean.getMemberThirdId(), "000000", new EMCallBack() {
            @Override
            public void onSuccess() {
                // The "isLogin" preference is written as "0" and the login info is saved before
                // finishing. The already-logged-in branch in onError repeats exactly these steps.
                SharedPreferencesUtils.putString("isLogin", "isLogin", "0");
                AppContext.instance().saveAppLoginInfo(appLoginBean); // 保存登录信息

                AppContext.isLogOut = false;//连IM一起退出登录 是否退出登入

                // MainActivity is opened on the "My" tab only when fromType is not "Customer" and
                // CloseActivityUtils.mainList is empty. Otherwise, finishing returns to the screen
                // underneath.
                if (!"Customer".equals(fromType) && CloseActivityUtils.mainList.size() == 0) {
                    startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("currentFragment", "My"));
                }
                finish();
            }

            @Override
            public void onError(int code, String error) {

                // An IM account that is already signed in is treated as success.
                if (code == EMError.USER_ALREADY_LOGIN) {
                    SharedPreferencesUtils.putString("isLogin", "isLogin", "0");
                    AppContext.instance().saveAppLoginInfo(appLoginBean); // 保存登录信息
                    AppContext.isLogOut = false;

                    if (!"Customer".equals(fromType) && CloseActivityUtils.mainList.size() == 0) {
                        startActivity(new Intent(mContext, MainActivity.class)
                                .putExtra("currentFragment", "My"));
                    }
                    finish();
                    return;
                }

                // Other errors close the dialog and toast through runOnUiThread, so the view work
                // runs on the main thread whichever thread the callback arrives on.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                        ToastHelper.showShort(getString(R.string.login_fail));
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }

    // 用户协议
    private void getUrl() {
        // UrlConstants.userAgreementPath is static. Once one query has filled it, later taps open
        // WebActivity straight away without a request.
        if (!TextUtils.isEmpty(UrlConstants.userAgreementPath)) {
            startActivity(new Intent(mContext, WebActivity.class)
                    .putExtra("url", UrlConstants.userAgreementPath)
                    .putExtra("fromType", "other")
            );
            return;
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("Sort", "kh");

        Gson gson = GsonUtil.buildGson();
        String jsonString = gson.toJson(map);

        RequestBody body = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .getAgreement(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> commonModel) {
                        // The dialog is closed first so that every outcome dismisses it. A failed
                        // or empty result then opens nothing.
                        closeLoadingDialog();
                        if (commonModel == null) {
                            return;
                        }
                        // 正常查询成功
                        if (commonModel.getState() == 0) {

                            if (TextUtils.isEmpty(commonModel.getData())) {
                                return;
                            }
                            // The address is cached before opening, so the next tap skips the
                            // request.
                            UrlConstants.userAgreementPath = commonModel.getData();
                            startActivity(new Intent(mContext, WebActivity.class)
                                    .putExtra("url",UrlConstants.userAgreementPath)
                                    .putExtra("fromType", "other")
                            );
                        }
                    }
                }));
    }

    // 发送验证码
    private void sendYZM() {
        boolean isNetWorkConnected = CommonUtils.isNetWorkConnected(mContext);
        if (!isNetWorkConnected) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }

        String phone = mViewBinding.etPhone.getText().toString();
        // Only emptiness is checked here; the 11-character rule is enforced by the button's
        // enabled state.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showShort(getString(R.string.login_input_username));
            mViewBinding.etPhone.requestFocus();
            return;
        }
        showLoadingDialog();
        // The countdown starts before the request is sent, so it runs for the full 60 seconds
        // whatever the server answers.
        mViewBinding.tvSendVerification.setEnabled(false);
        countDown = true;
        countDown();

        Map<String, Object> map = new HashMap<>();
        map.put("MemberMoblie", phone);
        Gson gson = GsonUtil.buildGson();
        String jsonString = gson.toJson(map);

        RequestBody body = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .sendYZM(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> commonModel) {
                        closeLoadingDialog();
                        Log.e("sendYZM", String.valueOf(commonModel));
                        if (commonModel == null) {
                            return;
                        }
                        // 正常查询成功
                        if (commonModel.getState() == 0) {
                            // State 0 reports success, and any other state shows a generic retry
                            // message.
                            ToastHelper.showShort("验证码发送成功");
                        } else {
                            ToastHelper.showShort("网络异常，请重试！");
                        }
                    }
                }));
    }

    // 第三方平台登录
    private void appThirdLogin() {
        boolean isNetWorkConnected = CommonUtils.isNetWorkConnected(mContext);
        if (!isNetWorkConnected) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The server looks up the account by platform key and platform uid; name and sex are not
        // sent here.
        map.put("from", from);
        map.put("thirdid", uid);

        Gson gson = GsonUtil.buildGson();
        String jsonString = gson.toJson(map);

        RequestBody body = FormBody.create(jsonString,
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .appThirdLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<AppLoginBean>() {
                    @Override
                    public void onCustomNext(CommonModel<AppLoginBean> commonModel) {
                        if (commonModel == null) {
                            closeLoadingDialog();
                            return;
                        }
                        // 正常查询成功
                        if (commonModel.getState() == 0) {
                            AppLoginBean appLoginBean = commonModel.getData();
                            if (appLoginBean == null) {
                                closeLoadingDialog();
                                return;
                            }
                            // As with phone login, success continues into IM login through
                            // loginThirdService.
                            loginThirdService(appLoginBean);

                        } else {
                            // Any non-zero state is treated as an unbound account. The user is
                            // sent to BindPhoneActivity with the profile, parentPage and fromType
                            // under request code 1, so a RESULT_OK there also finishes this
                            // screen.
                            closeLoadingDialog();
                            ToastHelper.showShort(getString(R.string.please_bind_phonenumber));
                            startActivityForResult(new Intent(mContext, BindPhoneActivity.class)
                                    .putExtra("NAME", name)
                                    .putExtra("SEX", sex)
                                    .putExtra("UID", uid)
                                    .putExtra("FROM", from)
                                    .putExtra(IntentKey.parentPage, parentPage)
                                    .putExtra("FromType", fromType)
                            , 1);
                        }
                    }
                }));

    }

    private void setThirdLoginMobclickAgent() {
        // Uses the same page mapping as setLoginEvent but with third-party events, and the My page
        // has none here.
        switch (parentPage) {
            case "HomeFragment":
                MobclickAgentUtils.onEvent(mContext, "ak30415");
                break;
            case "HomeFragment_quick":
                MobclickAgentUtils.onEvent(mContext, "ak30421");
                break;
            case "HomeFragment_Tel_service":
                MobclickAgentUtils.onEvent(mContext, "ak30433");
                break;
            case "QuickDocumentActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30441");
                break;
            case "CustomerServiceCenterActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30447");
                break;
        }
    }

    /**
     * 验证码倒计时
     */
    private void countDown() {
        // Each call creates a new Timer. Ticks run on the Timer's own thread and reach views only
        // through mHandler.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = new Message();
                // Worked run: recLen starts at 60, so the first tick after 1 s sends 59, shown as
                // "59s". The sixtieth tick sends 0, which takes the handler's reset branch.
                recLen--;
                message.what = recLen;
                mHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 1000, 1000);// 1s后启动任务，每1s执行一次
    }

    /**
     * Created during field initialisation on the activity's thread, so timer ticks posted here are
     * handled on the main thread. It serves MSG_HIDE_TIPS and, in the default branch, countdown
     * ticks.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_HIDE_TIPS:
                    mViewBinding.llTips.setVisibility(View.GONE);

                    break;
                default:
                    // Ticks that arrive while the activity is finishing are ignored.
                    if (isFinishing()) {
                        return false;
                    }
                    if (msg.what > 0) {
                        mViewBinding.tvSendVerification.setEnabled(false);
                        mViewBinding.tvSendVerification.setText(msg.what + "s");
                        mViewBinding.tvSendVerification.setTextColor(getResources().getColor(R.color.color666666));

                    } else {
                        // At zero the timer is cancelled, recLen is reset to 60 and countDown is
                        // cleared, so the button reads "重新获取" and can be tapped again. The phone
                        // watcher does not run here, so the button stays enabled whatever the
                        // field's length until the next edit.
                        if (timer != null) {
                            timer.cancel();
                        }
                        recLen = 60;
                        mViewBinding.tvSendVerification.setEnabled(true);
                        countDown = false;
                        mViewBinding.tvSendVerification.setText("重新获取");
                        mViewBinding.tvSendVerification.setTextColor(getResources().getColor(R.color.color00C8B4));
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While AppContext.isUpdate is set, every key is consumed, including back.
        if (AppContext.isUpdate) {
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // Back runs the same navigation as the on-screen back button and still passes the
                // event to super afterwards.
                AppContext.isSetConversation = false;
                if (CloseActivityUtils.mainList.size() > 0) {
                    finish();
                } else {
                    startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("currentFragment", "My"));
                    finish();
                }

            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the social SDK deliver its authorisation to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        closeLoadingDialog();
        // Request code 1 covers both RegisterActivity and BindPhoneActivity. Success from either
        // closes login, and any other result keeps this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    // 登录按钮
    private void checkBtnState() {
        // 输入框为空 ，按钮不可点击
        if (mViewBinding.etPhone.getText().toString().isEmpty()
                || mViewBinding.etVerification.getText().toString().isEmpty()) {
            // The two conditions are complements, so exactly one setEnabled call runs: login is
            // enabled only when both fields are non-empty.
            mViewBinding.tvLogin.setEnabled(false);
        }
        if (!mViewBinding.etPhone.getText().toString().isEmpty()
                && !mViewBinding.etVerification.getText().toString().isEmpty()) {
            mViewBinding.tvLogin.setEnabled(true);
        }
    }

}
