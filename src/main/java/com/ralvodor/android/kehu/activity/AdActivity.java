/*
 * Shows a web page inside a ProgressWebView. onCreate inflates the layout, reads the page address
 * from the htmlurl intent extra and loads it into the view. The WebViewClient returns false from
 * shouldOverrideUrlLoading, so links tapped in the page open inside the same view rather than
 * being handed to another app.
 */
package com.ralvodor.android.kehu.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.ProgressWebView;

public class AdActivity extends BaseActivity {
	
	private String htmlurl;
	private ProgressWebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_admore);
		htmlurl = getIntent().getStringExtra("htmlurl");
		webView = (ProgressWebView)findViewById(R.id.admore_webView);
		// 设置Web视图
		
		webView.loadUrl(this.htmlurl);
		webView.setWebViewClient(new WebViewClient() {
  			 public boolean shouldOverrideUrlLoading(WebView view, String url) {
  				 // 优先使用自己的浏览器
  				 return false;
  			 }
		});
	}


	@Override
	protected boolean hasActionBar() {
		return true;
	}
	
	@Override
	protected boolean hasBackButton() {
		return true;
	}

}
