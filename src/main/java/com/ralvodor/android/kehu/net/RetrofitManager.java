/*
 * Holds one lazily built Retrofit client and its ApiService for the whole app. getInstance builds
 * the manager under a class lock. The constructor builds the OkHttp client, then Retrofit, then
 * the service, so getApiService is ready once getInstance returns. Requests pass through logging,
 * a cache rule that forces cached replies when offline, and a token step. The token step adds the
 * shared Authorization value from UrlConstants and, on a 401, refreshes it once and retries. The
 * refresh itself runs through this same service and client.
 */
package com.ralvodor.android.kehu.net;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.api.ApiService;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.model.TokenBean;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    /**
     * volatile, so the double-checked read in getInstance sees a fully built manager.
     */
    private static volatile RetrofitManager instance;

    private Retrofit mRetrofit;
    private ApiService apiService;

    private RetrofitManager() {
        init();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    private void init() {
        initRetrofit();
        initApiService();
    }

    /**
     * Creates the service only once, and mRetrofit must already exist, which init ensures by
     * calling initRetrofit first.
     */
    private synchronized void initApiService() {
        if (apiService == null) {
            apiService = mRetrofit.create(ApiService.class);
        }
    }

    public ApiService getApiService() {
        return apiService;
    }


    /**
     * Runs only from the constructor, which getInstance already calls under the class lock.
     */
    private void initRetrofit() {
        if (mRetrofit == null) {
            synchronized (RetrofitManager.class) {
                //日志显示级别（不输出请求头和请求体，避免泄露令牌）
                HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
                //新建log拦截器
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(level);

                // 设置缓存
                File httpCacheDirectory = new File(UrlConstants.PATH_CACHE);
                // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache under PATH_CACHE.
                Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);// 50M 的缓存大小
                Interceptor cacheInterceptor = new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // 无网络访问读取缓存
                        if (!CommonUtils.isNetWorkConnected(AppContext.context())) {
                            // When offline, FORCE_CACHE makes OkHttp answer from the cache only;
                            // with no cached copy the call gets a 504 reply instead of going to
                            // the network.
                            request = request.newBuilder()
                                    .cacheControl(CacheControl.FORCE_CACHE)
                                    .build();
                        }
                        Response response = chain.proceed(request);
                        // Connectivity is checked again after the call, so the header choice
                        // reflects the state when the reply arrives.
                        if (CommonUtils.isNetWorkConnected(AppContext.context())) {
                            final int maxAge = 0; //清除缓存
                            response = response.newBuilder()
                                    .header("Cache-Control", "public, max-age=" + maxAge)
                                    .removeHeader("Pragma")
                                    .build();
                        } else {
                            // 60 * 60 * 24 * 28 = 2,419,200 seconds, allowing replies up to 28
                            // days stale.
                            final int maxStale = 60 * 60 * 24 * 28;// 响应缓存时间28天
                            response = response.newBuilder()
                                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                                    .removeHeader("Pragma")
                                    .build();
                        }
                        return response;
                    }
                };

                // token
                Interceptor mTokenInterceptor = new Interceptor() {
                    @Override
                    public synchronized Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();

                        Request authorised = originalRequest.newBuilder()
                                .header("Authorization", UrlConstants.token)
                                .build();
                        Response response = chain.proceed(authorised);
                        if (response.code() == 401) {
                            // The first reply is closed before the retry so its connection is
                            // released.
                            response.close();
                            refreshToken();
                            // Retries only once, reading the token again from UrlConstants; after
                            // a failed refresh that value is the empty string.
                            return chain.proceed(originalRequest.newBuilder()
                                    .header("Authorization", UrlConstants.token)
                                    .build());
                        } else {
                            return response;
                        }
                    }
                };
                // Interceptors run in the order added: logging outermost, then cache, then token,
                // so logging sees one request even when the token step retries underneath it.
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .addInterceptor(loggingInterceptor)
                        .addInterceptor(cacheInterceptor)
                        .addInterceptor(mTokenInterceptor)
                        .cache(cache)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();

                // serverUrl() is read once here; later changes to it do not reach this Retrofit
                // instance.
                mRetrofit = new Retrofit.Builder()
                        .baseUrl(UrlConstants.serverUrl())
                        .client(httpClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(ResponseConverterFactory.create())
                        .build();
            }
        }
    }

    /**
     * Builds a client-credentials JSON body and calls getToken synchronously on the current
     * thread. On success the token becomes token_type, a space and access_token, so "Bearer" and
     * "abc" give "Bearer abc".
     */
    private void refreshToken() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("grant_type", "client_credentials");
        param.put("client_id", "YOUR_CLIENT_ID");
        param.put("client_secret", "YOUR_CLIENT_SECRET");
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(param),
                MediaType.parse("application/json;charset=UTF-8"));
        try {
            retrofit2.Response<TokenBean> tokenBeanResponse = apiService.getToken(requestBody).execute();
            TokenBean mTokenBean = tokenBeanResponse.body();
            UrlConstants.token = mTokenBean.getToken_type() + " " + mTokenBean.getAccess_token();
        } catch (Exception e) {
            // Any failure, including a reply with no body, clears the shared token to an empty
            // string.
            UrlConstants.token = "";
        }
    }
}
