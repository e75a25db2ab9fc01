/*
 * Sign-in screen. It validates the mobile number and password, then calls ApiClient.login. A reply
 * with state "0" leads to a second login on EMChatManager, using the member's MemberThirdId and
 * the typed password. Only when that second login succeeds is the member's "data" turned into a
 * User and an AppLoginBean, both saved in AppContext, and the screen closed. Any other state
 * clears the saved login info. The register and forgot buttons open SendPhoneActivity and
 * ForgetActivity, and the clear icons empty their fields.
 */
package com.ralvodor.android.kehu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.User;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;
import com.ralvodor.android.kehu.util.TDevice;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import java.util.Map;

public class Login extends BaseActivity{
	
	private EditText et_mobile;
	private EditText et_password;
	private Button btn_login;
	private View mIvClearUserName;
	private View mIvClearPassword;
	/**
	 * Copies of the typed credentials taken when login starts; the chat login callback reads
	 * mPassword from here.
	 */
	private String mMobile;
	private String mPassword;
	private String mAlphaNumber;

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		et_mobile = (EditText)findViewById(R.id.et_mobile);
		// The layout is the current LoginActivity's too: of it, this screen shows its password form alone.
		View form = (View) et_mobile.getParent().getParent();
		ViewGroup root = (ViewGroup) form.getParent();
		// Every child of root except form is set to GONE, so only the password form stays on
		// screen.
		for (int i = 0; i < root.getChildCount(); i++) root.getChildAt(i).setVisibility(root.getChildAt(i) == form ? View.VISIBLE : View.GONE);
		// The watchers show each clear icon only while its field has text.
		et_mobile.addTextChangedListener(mMobileWatcher);
		et_password = (EditText)findViewById(R.id.et_password);
		et_password.addTextChangedListener(mPassswordWatcher);
		mIvClearUserName = findViewById(R.id.iv_clear_username);
		mIvClearUserName.setOnClickListener(this);
		mIvClearPassword = findViewById(R.id.iv_clear_password);
		mIvClearPassword.setOnClickListener(this);
		btn_login = (Button)findViewById(R.id.btn_login);
		btn_login.setOnClickListener(this);
		findViewById(R.id.btn_regedit).setOnClickListener(this);
		findViewById(R.id.btn_forget).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The activity is the click listener for the two clear icons and three buttons; this
		// dispatch routes each by view id.
		int id = v.getId();
		if(id == R.id.iv_clear_username){
			et_mobile.getText().clear();
			et_mobile.requestFocus();
			
		}else if (id == R.id.iv_clear_password) {
			et_password.getText().clear();
			et_password.requestFocus();
			
		}else if (id == R.id.btn_login) {
			handleLogin();
			
		}else if (id == R.id.btn_regedit) {
			Intent intent = new Intent(Login.this,SendPhoneActivity.class);
			startActivity(intent);
			
		}else if (id == R.id.btn_forget) {
			Intent intent = new Intent(Login.this,ForgetActivity.class);
			startActivity(intent);
		}
	}
	
	private void handleLogin() {
		// prepareForLogin shows its own tip on failure, so nothing else happens here when it
		// returns false.
		if (prepareForLogin()) {
			
			mMobile = et_mobile.getText().toString();
			mPassword = et_password.getText().toString();
			// The wait dialog stays up across both logins and is hidden by whichever callback ends
			// the flow.
			showWaitDialog(R.string.progress_login);			
			
            ApiClient.login(this, new Response.Listener<String>() {
            	 	public void onResponse(String string) {
            	 				Map<String, Object> map = JSONUtil.getMap(string);
            	 				// The reply is parsed twice: once here for state, and again from
            	 				// its "data" entry for the member fields.
            	 				if(map.get("state").toString().equals("0")){
												// The chat account name is the MemberThirdId found
												// inside "data", and its password is the same one
												// typed here.
												EMChatManager.getInstance().login(String.valueOf(JSONUtil.getMap(String.valueOf(map.get("data"))).get("MemberThirdId")), mPassword,
															new EMCallBack() {
																public void onSuccess() {
														
																		hideWaitDialog();		
																		Map<String, Object> mapUser = JSONUtil.getMap(String.valueOf(map.get("data")));
																		
																		Log.i("login,map:", mapUser.keySet().toString());
												
																		// String.valueOf turns an absent key into the text
																		// "null". MemberCash alone is parsed as a number;
																		// for example "12.5" becomes 12.5.
																		User user = new User(String.valueOf(mapUser.get("MemberGuid")), String.valueOf(mapUser.get("MemberName")),
																						String.valueOf(mapUser.get("MemberPassword")), String.valueOf(mapUser.get("MemberSex")),
																						String.valueOf(mapUser.get("MemberProvince")), String.valueOf(mapUser.get("MemberCity")), String.valueOf(mapUser.get("MemberArea")), 
																						String.valueOf(mapUser.get("MemberAddress")), String.valueOf(mapUser.get("MemberMoblie")), String.valueOf(mapUser.get("MemberHeadPic")),
																						String.valueOf(mapUser.get("MemberAge")), String.valueOf(mapUser.get("MemberAlphaNumber")), String.valueOf(mapUser.get("MemberThirdId")),
																						Double.parseDouble(String.valueOf(mapUser.get("MemberCash"))));
																		AppContext.instance().saveLoginInfo(user);
																		// The same member is the current screens' login too.
																		AppLoginBean appLogin = new AppLoginBean();
																		// The same "data" JSON is also read with Gson into
																		// AppLoginBean.UserInfoBean, so both saved forms
																		// describe one member.
																		appLogin.setUserInfo(GsonUtil.buildGson().fromJson(String.valueOf(map.get("data")), AppLoginBean.UserInfoBean.class));
																		AppContext.instance().saveAppLoginInfo(appLogin);
																		// Writes "0" to the isLogin entry through
																		// SharedPreferencesUtils.
																		SharedPreferencesUtils.putString("isLogin", "isLogin", "0");
																		
																		EMChatManager.getInstance().updateCurrentUserNick(mapUser.get("MemberName").toString());//保存用户的name
																		
																		// The screen closes only after the User, the
																		// AppLoginBean and the nickname have been handled.
																		Login.this.finish();
																}
																public void onProgress(int progress,String status) {
		
																}
																// A chat login failure hides the dialog and shows
																// the message. The server login's stored info is
																// left as it is.
																public void onError(int code, String message) {
	
																		hideWaitDialog();
	
																		// The toast is posted with runOnUiThread so it is
																		// shown from the main thread.
																		runOnUiThread(new Runnable() {
																			public void run() {
																				
																				AppContext.showToast("登录失败: " + message);																			
																			}
																		});
																}
														});// end EMChatManager
												}else{											

														// When state is not "0" the stored login info is
														// cleared and the server's des text is shown.
														hideWaitDialog();
														AppContext.instance().cleanLoginInfo();
														AppContext.showToast(""+map.get("des"));
												}
									
								}
					},mMobile,mPassword);
		}
	}
	
	/**
	 * Checks run in this order: network, mobile present, mobile valid, password present. The first
	 * failure shows its tip, focuses the field and returns false; true is returned only when all
	 * pass.
	 */
	private boolean prepareForLogin() {
		if (TDevice.hasInternet()) {
			String uName = et_mobile.getText().toString();
			if (TextUtils.isEmpty(uName)) {
				AppContext.showToastShort(R.string.tip_please_input_mobile);
				et_mobile.requestFocus();
			} else if (!StringUtils.isMobile(uName)) {
				AppContext.showToastShort(R.string.tip_validate_mobile);
				et_mobile.requestFocus();
			} else {
				String pwd = et_password.getText().toString();
				if (TextUtils.isEmpty(pwd)) {
					AppContext.showToastShort(R.string.tip_please_input_password);
					et_password.requestFocus();
				} else {
					
					return true;
				}
				
			}
		} else {
			AppContext.showToastShort(R.string.tip_no_internet);
		}
		
		return false;
		
	}
	

	private TextWatcher mMobileWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The clear icon is GONE for an empty field and VISIBLE once it has at least one
			// character.
			mIvClearUserName.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);			
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		@Override
		public void afterTextChanged(Editable s) { }
	};
	

	private TextWatcher mPassswordWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Same rule as the mobile watcher, applied to the password field's clear icon.
			mIvClearPassword.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		@Override
		public void afterTextChanged(Editable s) { }
	};
	

	@Override
	protected boolean hasActionBar() {
		return true;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_login, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}
	
}
