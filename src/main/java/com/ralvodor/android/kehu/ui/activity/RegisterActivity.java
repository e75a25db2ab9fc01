/*
 * Registers the user by phone number and verification code as soon as the screen opens, then logs
 * into the IM service with the returned id and saves the login state. The IM login follows only a
 * successful registration response. loggedIn runs when the IM login succeeds or reports that the
 * user is already logged in. A rejected registration closes the screen, while a failed IM login
 * keeps it open with a toast.
 */
package com.ralvodor.android.kehu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityRegisterBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.FileUtil;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册：手机号和验证码已在登录页填好并校验，这里用它们注册（不带三方账号），然后像登录页一样登录环信并保存登录信息
 */
public class RegisterActivity extends BindBaseActivity<ActivityRegisterBinding> {
    /**
     * Read from the launching intent in initView. fromType decides in loggedIn whether the main
     * screen is started.
     */
    private String phone, verification, fromType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_content)).setText("注册");
        phone = getIntent().getStringExtra(IntentKey.memberMoblie);
        verification = getIntent().getStringExtra(IntentKey.verificationCode);
        fromType = getIntent().getStringExtra("fromType");
        // Runs immediately, so opening this screen is itself the registration request.
        register();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    private void register() {
        // If the asset text contains registerOrigin=, its first 15 characters (the prefix length)
        // are dropped and the rest goes out as MemberComeFrom. Otherwise the text is sent as read.
        String origin = FileUtil.readAssets(mContext, "registerOrigin.txt");
        if (!TextUtils.isEmpty(origin) && origin.contains("registerOrigin=")) {
            origin = origin.substring("registerOrigin=".length());
        }
        showLoadingDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        // No third-party id: a plain registration by phone.
        paramsMap.put("thirdid", "");
        paramsMap.put("mobile", phone);
        paramsMap.put("yzm", verification);
        paramsMap.put("Name", "先生");
        paramsMap.put("Sex", "男");
        paramsMap.put("from", "");
        paramsMap.put("MemberComeFrom", origin);
        // The map is serialized to a JSON string and sent as the body with a JSON media type.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(paramsMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .appThirdRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<AppLoginBean>() {
                    @Override
                    public void onCustomNext(CommonModel<AppLoginBean> bean) {
                        // Success needs state 0, data, user info and a non-empty MemberThirdId,
                        // because that id is the IM login name. The loading dialog stays open into
                        // the IM login.
                        if (bean != null && bean.getState() == 0 && bean.getData() != null
                                && bean.getData().getUserInfo() != null
                                && !TextUtils.isEmpty(bean.getData().getUserInfo().getMemberThirdId())) {
                            loginThirdService(bean.getData());
                            return;
                        }
                        // Any other response closes the dialog, shows the server description when
                        // there is one, and finishes the screen.
                        closeLoadingDialog();
                        if (bean != null && !TextUtils.isEmpty(bean.getDes())) {
                            ToastHelper.showShort(bean.getDes());
                        }
                        finish();
                    }
                }));
    }

    /**
     * 登录环信，成功后保存登录信息
     */
    private void loginThirdService(final AppLoginBean appLoginBean) {
        // The IM id from the registration response is the user name, passed with a fixed password
        // string.
        EMClient.getInstance().login(appLoginBean.getUserInfo().getMemberThirdId(), "000000", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Each callback is moved onto the UI thread before it touches the dialog, toasts
                // or activity state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loggedIn(appLoginBean);
                    }
                });
            }

            @Override
            public void onError(final int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Already being logged in counts as success, so loggedIn still saves the
                        // new account.
                        if (code == EMError.USER_ALREADY_LOGIN) {
                            loggedIn(appLoginBean);
                            return;
                        }
                        // Other errors close the dialog and leave the screen open.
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

    private void loggedIn(AppLoginBean appLoginBean) {
        SharedPreferencesUtils.putString("isLogin", "isLogin", "0");
        AppContext.instance().saveAppLoginInfo(appLoginBean);
        AppContext.isLogOut = false;
        // RESULT_OK tells the launching screen that registration and login finished.
        setResult(RESULT_OK);
        // MainActivity opens on the My tab only when fromType is not Customer and
        // CloseActivityUtils.mainList is empty. Otherwise, finishing returns to the screen
        // beneath.
        if (!"Customer".equals(fromType) && CloseActivityUtils.mainList.size() == 0) {
            startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("currentFragment", "My"));
        }
        finish();
    }
}
