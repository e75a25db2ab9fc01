package com.ralvodor.android.kehu.api;

import com.ralvodor.android.kehu.AppContext;

/**
 * 网络请求的地址与配置
 */
public class UrlConstants {

    /**
     * The one setting that points the app at its back end (the stand-in stubs/server on this machine
     * unless the system property kehu.server says otherwise); RetrofitManager and the old bean.URLs read it.
     */
    public static String serverUrl() {
        return System.getProperty("kehu.server", "http://127.0.0.1:8002/");
    }

    /** OkHttp 的缓存目录 */
    public static final String PATH_CACHE = AppContext.context().getCacheDir().getAbsolutePath() + "/NetCache";

    /** Authorization 头，刷新令牌后写入 "token_type access_token" */
    public static String token = "";

    /** 用户协议地址，从 getAgreement 取得后缓存 */
    public static String userAgreementPath = "";

    /** 招行支付结果页地址，ZhCashierActivity 写入 */
    public static boolean zhPay;
}
