/*
 * Feedback form: the submit button accepts text of at least five characters after trimming and
 * then calls addRemark. addRemark sends the text through ApiClient.addSysInfo with a source label
 * and always toasts the server's "des" message, closing the screen only on state "0".
 */
package com.ralvodor.android.kehu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.Map;

public class Yijian extends BaseActivity {

	private EditText et_content;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_yijian;
	}

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		et_content = (EditText) findViewById(R.id.et_content);
		findViewById(R.id.btn_submit).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Length counts characters after trimming, so "  abcd " becomes 4 and is
						// rejected, while five Chinese characters pass.
						if (et_content.getText().toString().trim().length() < 5) {
							AppContext.showToast("反馈内容不能少于5个字");
						} else {
							addRemark();
						}
					}
				});
	}

	private void addRemark() {
		showWaitDialog();
		ApiClient.addSysInfo(
				this,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						hideWaitDialog();
						Map<String, String> map = JSONUtil
								.getStringMap(response);
						if (map.get("state").toString().equals("0")) {
							AppContext.showToast(""
									+ map.get("des"));
							finish();
						}else{
							AppContext.showToast(""
									+ map.get("des"));
						}
					}
				},
				(AppContext.instance().login ? "法易客户端,"
						+ AppContext.instance().getLoginInfo().getMemberGuid()
						+ ","
						+ AppContext.instance().getLoginInfo().getMemberName()
						: "法易客户端"), et_content.getText().toString());
	}

}
