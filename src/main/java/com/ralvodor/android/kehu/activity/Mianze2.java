/*
 * Disclaimer screen with a back button; it has no layout id, so init replaces the content with a
 * WebView that loads URLs.MIANZE.
 */
package com.ralvodor.android.kehu.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.ralvodor.android.kehu.bean.URLs;

/**
 * 免责条款（注册时从 SendPhoneActivity 打开）。
 */
public class Mianze2 extends BaseActivity {

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setActionBarTitle("免责条款");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(URLs.MIANZE);
    }
}
