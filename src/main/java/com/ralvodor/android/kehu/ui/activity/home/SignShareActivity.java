/*
 * Shows a sign-in web page for the logged-in member, lets the user share a snapshot of it, and
 * then records the share on the server. initView reads the member GUID, configures the WebView and
 * starts two independent requests. getSignInUrl fetches the page address and loads it with the
 * member GUID appended, while getDayDailypasted caches the daily-card GUID. The share button
 * passes a capture of the WebView to a share board, and a successful share calls setSharingCard,
 * which posts both GUIDs and reloads the page when the response state is 0. The fields memberGuid,
 * dailyPastedGuid, failIndex and signInUrl are shared by these main-thread callbacks.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivitySignShareBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DayDailypastedBean;
import com.ralvodor.android.kehu.model.SignInUrlBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户签到分享
 */
public class SignShareActivity extends BindBaseActivity<ActivitySignShareBinding> {

    /**
     * Left null when the login info holds an empty GUID; the page load in getSignInUrl and the
     * submit in setSharingCard then both stop early.
     */
    private String memberGuid;//当前登录用户的GUID
    private String dailyPastedGuid;//日签GUID
    /**
     * Becomes 1 just before setSharingCard is re-entered from a fetch it started, and returns to 0
     * when the submit response arrives; setSharingCard only starts a fetch while it is 0.
     */
    private int failIndex = 0;//自动获取日签GUID后再提交时的标识，防止重复获取
    /**
     * Starts empty, so a share before the address arrives builds a link holding only the query
     * part, e.g. "?MemberGuid=abc".
     */
    private String signInUrl = "";//签到网页的URL


    /**
     * Stores the daily-card GUID in dailyPastedGuid. With false (from initView) it only caches the
     * value; with true (from setSharingCard when the GUID was missing) it bumps failIndex and
     * calls setSharingCard again so the pending submit goes through. No network, a non-zero state,
     * null data or an empty GUID all return silently and leave the field unchanged.
     */
    private void getDayDailypasted(final boolean onResumeOperation) {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }

        addDisposable(RetrofitManager.getInstance().getApiService().getDayDailypasted()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DayDailypastedBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DayDailypastedBean> model) {
                        if (model == null) {
                            return;
                        }

                        if (model.getState() != 0) {
                            return;
                        }

                        DayDailypastedBean bean = model.getData();
                        if (bean == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(bean.getDailyPastedGuid())) {
                            return;
                        }

                        dailyPastedGuid = bean.getDailyPastedGuid();

                        // Trace: a share succeeds while dailyPastedGuid is null and failIndex is
                        // 0, so setSharingCard calls this with true; the GUID arrives, failIndex
                        // becomes 1, and setSharingCard now finds the GUID and posts it.
                        if (onResumeOperation) {
                            //获取 DailyPastedGuid 之后直接提交签到记录
                            failIndex++;
                            setSharingCard();
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_share;
    }

    @Override
    protected void initView() {
        // memberGuid keeps its previous value (null on first run) unless the login info holds a
        // non-empty GUID.
        AppLoginBean.UserInfoBean userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (!TextUtils.isEmpty(userInfoBean.getMemberGuid())) {
            memberGuid = userInfoBean.getMemberGuid();
        }

        LogUtils.i("zxhhh102--> " + memberGuid);

        // Only onPageFinished does work here: it closes the loading dialog that is shown before
        // each loadUrl call in this class.
        mViewBinding.wvSignShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                closeLoadingDialog();
                super.onPageFinished(view, url);
            }
        });

        mViewBinding.wvSignShare.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });

        WebSettings webSettings = mViewBinding.wvSignShare.getSettings();
        // JavaScript and DOM storage are on for the page. File access is off, nothing is cached,
        // and on API 21 and later insecure content inside a secure page is blocked.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android L以上
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//显示放大缩小控制
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储


        //获得签到的URL
        getSignInUrl();

        //获取 DailyPastedGuid
        getDayDailypasted(false);

    }

    /**
     * 获取签到的网页地址
     */
    private void getSignInUrl() {
        // Without a network this returns quietly: the page is never loaded and signInUrl stays
        // empty, so later share links lack a base address.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }

        addDisposable(RetrofitManager.getInstance().getApiService().getSignInUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<SignInUrlBean>() {
                    @Override
                    public void onCustomNext(CommonModel<SignInUrlBean> model) {
                        if (model == null) {
                            return;
                        }

                        if (model.getState() != 0) {
                            return;
                        }

                        SignInUrlBean bean = model.getData();
                        if (bean == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(bean.getData())){
                            return;
                        }

                        // Stored even when memberGuid is empty, so a share link can still be
                        // built; only the page load below needs the member GUID.
                        signInUrl = bean.getData();

                        if (TextUtils.isEmpty(memberGuid)){
                            return;
                        }

                        showLoadingDialog();

                        // The member GUID goes in a lowercase memberguid parameter, e.g. base S
                        // and GUID abc give S?memberguid=abc. The dialog shown just before is
                        // closed by onPageFinished.
                        String url = signInUrl+"?memberguid="+memberGuid;

                        LogUtils.i("zxhhh179--> "+url);

                        mViewBinding.wvSignShare.loadUrl(url);

                    }
                }));
    }

    @Override
    protected void initListener() {
        //返回按钮
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        //分享
        mViewBinding.rlShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // buildDrawingCache renders the WebView's current visible content into the bitmap
                // that getDrawingCache returns; if that is null, openShare returns and no board
                // opens.
                mViewBinding.wvSignShare.buildDrawingCache();
                Bitmap bitmap = mViewBinding.wvSignShare.getDrawingCache();//视图生成图片

                openShare(bitmap);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the share SDK instance for this activity, then the WebView drops its child
        // views and is destroyed so the page stops running.
        UMShareAPI.get(this).release();

        mViewBinding.wvSignShare.removeAllViews();
        mViewBinding.wvSignShare.destroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing, such as JavaScript, while the activity is in the
        // background; onResume restarts it.
        mViewBinding.wvSignShare.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.wvSignShare.onResume();
    }

    /**
     * 打开分享
     */
    private void openShare(Bitmap bitmap) {
        if (bitmap == null){
            return;
        }

        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonVisibility(false);//取消按钮是否可见
        config.setIndicatorVisibility(false);//指示器是否可见
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);//设置平台按钮背景形状

        // The shared link spells the parameter MemberGuid, unlike the lowercase memberguid used to
        // load the page, e.g. base S and GUID abc give S?MemberGuid=abc.
        String shareUrl = signInUrl + "?MemberGuid=" + memberGuid;//分享的链接

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("律兜");//标题
        web.setDescription("律兜");//描述
        UMImage image = new UMImage(mContext, bitmap);
        web.setThumb(image);  //缩略图


        // The board offers four platforms; whichever the user picks reports its outcome to
        // umShareListener.
        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .withMedia(web)
                .open(config);
    }

    /**
     * Only onResult and onError act; start and cancel are ignored, so a cancelled share records
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastHelper.showShort("分享成功");
            Map<String, String> map = new HashMap<>();
            map.put("SHARE_MEDIA", platform.toString());
            MobclickAgentUtils.onEvent(mContext, "ak30600", map);
            // Each successful share logs an analytics event keyed by the platform name and then
            // records the share through setSharingCard.
            setSharingCard();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null)
                ToastHelper.showShort(t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes results returned by the platform apps to the share SDK, which then calls
        // umShareListener with the outcome.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将日签GUID和当前登录用户的GUID提交
     */
    private void setSharingCard() {

        // Unlike the two fetch methods, this one shows a toast when it stops: for no network or
        // for a missing member GUID.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        // If the daily-card GUID is missing, nothing is posted now. A fetch that calls back here
        // is started only while failIndex is 0, meaning no fetch-triggered submit is still waiting
        // for its response.
        if (TextUtils.isEmpty(dailyPastedGuid)) {
            if (failIndex == 0) {
                getDayDailypasted(true);
            }
            return;
        }

        showLoadingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("MemberGuid", memberGuid);
        params.put("DailyPastedGuid", dailyPastedGuid);

        // Both GUIDs go into one JSON object with keys MemberGuid and DailyPastedGuid, sent with a
        // JSON content type.
        String json = GsonUtil.buildGson().toJson(params);
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().setSharingCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    // Runs on the main thread. failIndex and the dialog are reset before any
                    // check, so a null model or non-zero state still clears them and lets the next
                    // share fetch a missing GUID again.
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        //标识归零
                        failIndex = 0;
                        //关闭加载框
                        closeLoadingDialog();

                        if (model == null) {
                            return;
                        }

                        if (model.getState() != 0) {
                            return;
                        }

                        if (TextUtils.isEmpty(memberGuid)){
                            return;
                        }

                        //提交签到记录成功后，显示签到后的页面
                        showLoadingDialog();
                        // Reloads the same sign-in address so the page reflects the new record;
                        // the dialog shown just before is closed by onPageFinished.
                        mViewBinding.wvSignShare.loadUrl(signInUrl+"?memberguid="+memberGuid);

                    }
                }));
    }
}
