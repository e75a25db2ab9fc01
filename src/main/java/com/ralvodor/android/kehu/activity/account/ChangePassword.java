/*
 * Checks three password fields and, once they pass, sends a member update through ApiClient with
 * the second field as one password value and the first as another. onClick runs the checks in a
 * fixed order and stops at the first failure with a toast, so one tap shows at most one validation
 * message. The screen closes only when the server replies with state "0".
 */
package com.ralvodor.android.kehu.activity.account;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;

import java.util.Map;

public class ChangePassword extends BaseActivity{
	private Button btn_submit;
	private EditText et_pwd,et_pwd2,et_pwd3;
	private AppContext ac;
	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_change_password;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ac=AppContext.instance();
		et_pwd=(EditText)findViewById(R.id.et_pwd);
		et_pwd2=(EditText)findViewById(R.id.et_pwd2);
		et_pwd3=(EditText)findViewById(R.id.et_pwd3);
		btn_submit=(Button)findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId()==R.id.btn_submit){
			if (StringUtils.isEmpty(et_pwd.getText().toString())){
				AppContext.showToast("请输入密码");
			} else if (StringUtils.isEmpty(et_pwd2.getText().toString())) {
				AppContext.showToast("请输入密码");
			} else if (StringUtils.isEmpty(et_pwd3.getText().toString())) {
				AppContext.showToast("请再次输入密码");
			} else if (et_pwd2.getText().toString().length()<6||et_pwd2.getText().toString().length()>12) {
				AppContext.showToast("密码长度为6~12位");
			} else if (!et_pwd2.getText().toString().equals(et_pwd3.getText().toString())) {
				AppContext.showToast("两次密码输入不一致");
			} else {
				changePwd();
			}	
		}
	}
	private void changePwd() {
		showWaitDialog();
		// Both password values are trimmed before sending; the member guid and mobile come from
		// the stored login info, and the remaining trailing arguments are sent empty.
		ApiClient.updateMember(this,new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						Log.d("response--->>", response);
						hideWaitDialog();
						Map<String, Object> map=JSONUtil.getMap(response);
						// The server's des text is shown for every reply; state "0" closes the
						// screen, and any other state keeps it open and shows des again.
						AppContext.showToast(map.get("des")+"");

						if (map.get("state").toString().equals("0")) {
							finish();
						} else {
							AppContext.showToast(map.get("des")+"");
						}
					}
				},AppContext.instance().getLoginInfo().getMemberGuid(),et_pwd2.getText().toString().trim(),et_pwd.getText().toString().trim(),
			     AppContext.instance().getLoginInfo().getMemberMoblie(),"","","","","","","");
	}
}
