/*
 * WebView with JavaScript enabled that shows a thin horizontal progress bar at its top edge while
 * a page loads.
 */
package com.ralvodor.android.kehu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView，页面加载完后进度条隐藏。
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView layout params take width, height, x and y: here full width, 8 px tall, at the
        // top-left corner.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.setProgress(newProgress);
                // The bar is hidden only at 100. Any lower value, as when a new load starts, shows
                // it again.
                bar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
