/*
 * Generic web page screen driven by intent extras. The url extra is loaded into the WebView, a
 * non-empty title extra overrides the page's own title, and fromType picks the title bar colours
 * and whether the share icon shows. The WebView client shows a loading dialog when each page
 * starts and closes it when the page finishes, while the chrome client fills in the title bar. The
 * share icon opens an AlertShareSelect dialog whose four buttons each send the same link, title
 * and logo thumbnail to one platform, with the result reported to umShareListener.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityWebBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;
import com.ralvodor.android.kehu.widget.AlertShareSelect;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 通用web页面
 */
public class WebActivity extends BindBaseActivity<ActivityWebBinding> {
    /**
     * Loaded as-is and also used as the shared link; it is null when the extra is missing, and
     * then nothing is loaded.
     */
    String url;
    /**
     * Replaced by the title extra, which may be null; a null or empty value lets the page's own
     * title show.
     */
    String titleContent = "";
    /**
     * Defaults to "other" when the extra is missing. "other" and "topWhite" hide the share icon,
     * and any other value shows it.
     */
    String fromType = "other";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        titleContent = getIntent().getStringExtra("title");
        fromType = getIntent().getStringExtra("fromType");
        if (fromType == null) fromType = "other";

        // "topWhite" gives a white bar with a black back arrow and black title; every other value
        // keeps the layout's bar and only sets the title colour from UiUtils.getWrite().
        if ("topWhite".equals(fromType)){
            mViewBinding.appTitle.setBackgroundColor(getResources().getColor(R.color.white));
            mViewBinding.ivBack.setImageResource(R.drawable.btn_back_black);
            mViewBinding.tvTitle.setTextColor(getResources().getColor(R.color.black));
        }else {
            mViewBinding.tvTitle.setTextColor(UiUtils.getWrite());
        }

        if ("other".equals(fromType) || "topWhite".equals(fromType)){
            // INVISIBLE hides the icon but keeps its space in the bar.
            mViewBinding.ivShare.setVisibility(View.INVISIBLE);
        }else {
            mViewBinding.ivShare.setVisibility(View.VISIBLE);
        }

        mViewBinding.ivShare.setBackgroundResource(R.drawable.icon_share_web);


        // A null or empty url skips loading, leaving a blank page and no loading dialog.
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.webview.loadUrl(url);
        }

        // Each page start, including links followed inside the WebView, shows the loading dialog,
        // and each finish closes it.
        mViewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                final String TAG = "WebChromeClient";
                Log.e(TAG, "onPageStarted");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                final String TAG = "WebChromeClient";
                Log.e(TAG, "onPageFinished");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                    }
                });
            }
        });

        //显示网页标题和加载进度
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //防止activity关闭后仍更新标题
                if (!isFinishing()) {
                    // The title extra wins over the page title: with extra "Help" and a page
                    // titled "Page" the bar shows "Help", and with no extra it shows "Page".
                    if (!TextUtils.isEmpty(titleContent)) {
                        mViewBinding.tvTitle.setText(titleContent);
                    } else {
                        mViewBinding.tvTitle.setText(title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is only logged; no progress bar is updated.
                super.onProgressChanged(view, newProgress);
                final String TAG = "WebChromeClient";
                Log.e(TAG, newProgress + "");

            }
        };
        mViewBinding.webview.setWebChromeClient(webChromeClient);


        WebSettings webSettings = mViewBinding.webview.getSettings();
        // JavaScript and DOM storage are on, file access is off, nothing is cached, and insecure
        // content inside a secure page is blocked on API 21 and later.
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
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        //分享
        mViewBinding.ivShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The analytics event is sent on every tap, before the user picks a platform or
                // cancels.
                MobclickAgentUtils.onEvent(mContext, "ak30412");
                openShare();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView drops its child views and is destroyed before the base class's onDestroy
        // runs.
        mViewBinding.webview.removeAllViews();
        mViewBinding.webview.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.webview.onPause();
    }

    /**
     * 打开分享
     */
    private void openShare() {
        // The link is the url extra and the title is titleContent, and either may be null when its
        // extra was missing. The thumbnail is a fixed drawable, not a capture of the page.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(titleContent);//标题
        umWeb.setDescription("律兜");//描述
        UMImage umImage = new UMImage(mContext, R.drawable.logo_banner_share);
        umWeb.setThumb(umImage);

        // Each of the four callbacks shares the same umWeb straight to one platform with share(),
        // without a second board.
        AlertShareSelect alertShareSelect = new AlertShareSelect();
        alertShareSelect.setOnShareListener(new AlertShareSelect.OnShareListener() {
            @Override
            public void shareWX() {
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareFriend() {
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareQQ() {
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareZone() {
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
            }
        }).show(getSupportFragmentManager(), "alertShareSelect");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only shows toasts, the success message or the error's message; no server call follows a
     * share here.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @param share_media 平台类型
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);

            ToastHelper.showShort("分享成功");
        }

        /**
         * @param platform 平台类型
         * @param t 错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                ToastHelper.showShort(t.getMessage());
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
