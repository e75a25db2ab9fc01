/*
 * Posts a new registration and guards against double submission with the REGEDIT_ONE flag. onClick
 * lets btn_regedit start handleLogin only while the flag is true and clears it first. handleLogin
 * validates through prepareForLogin, copies the typed mobile and passwords into fields, and queues
 * a Volley POST whose getParams builds the body. Both the response and the error listener hide the
 * wait dialog and set the flag again, and a reply with state "0" closes the screen.
 */
package com.ralvodor.android.kehu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;
import com.ralvodor.android.kehu.util.TDevice;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration screen. It collects the mobile number, the password with a second entry that must
 * match it, and the et_alphaNumber field, then posts them to URLs.REGEDIT.
 */
public class Regedit extends BaseActivity{
	
	private EditText et_mobile;
	private EditText et_password;
	private EditText et_password2;
	private EditText et_alphaNumber;
	private Button btn_regedit;
	private View mIvClearUserName;
	private View mIvClearPassword;
	private View mIvClearPassword2;
	private String mMobile;
	private String mPassword;
	private String mPassword2;
	private ImageView headpic;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_regedit;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		et_mobile = (EditText)findViewById(R.id.et_mobile);
		// Each of the three text fields has its own watcher that toggles the matching clear icon.
		et_mobile.addTextChangedListener(mMobileWatcher);
		et_password = (EditText)findViewById(R.id.et_password);
		et_password.addTextChangedListener(mPassswordWatcher);
		et_password2 = (EditText)findViewById(R.id.et_password2);
		et_password2.addTextChangedListener(mPassword2Watcher);
		et_alphaNumber = (EditText)findViewById(R.id.et_alphaNumber);
		mIvClearUserName = findViewById(R.id.iv_clear_username);
		mIvClearUserName.setOnClickListener(this);
		mIvClearPassword = findViewById(R.id.iv_clear_password);
		mIvClearPassword.setOnClickListener(this);
		mIvClearPassword2 = findViewById(R.id.iv_clear_password2);
		mIvClearPassword2.setOnClickListener(this);
		btn_regedit = (Button)findViewById(R.id.btn_regedit);
		btn_regedit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clear icons empty their own field and focus it; only btn_regedit reaches the network.
		int id = v.getId();
		if(id == R.id.iv_clear_username){
			et_mobile.getText().clear();
			et_mobile.requestFocus();
			
		}else if (id == R.id.iv_clear_password) {
			et_password.getText().clear();
			et_password.requestFocus();
			
		}else if (id == R.id.iv_clear_password2) {
			et_password2.getText().clear();
			et_password2.requestFocus();
			
		}
		else if (id == R.id.btn_regedit) {
			// REGEDIT_ONE is cleared before submitting, so further taps on the button send
			// nothing. It is set again when validation fails or the registration is not accepted.
			if(REGEDIT_ONE){
				// Cleared before handleLogin runs, so a second tap during validation or while the
				// request is in flight does nothing.
				REGEDIT_ONE = false;
				handleLogin();
			}
			
		}
	}

	// 防止重复提交注册
	private boolean  REGEDIT_ONE = true;
	/**
	 * 注册
	 */
	private void handleLogin() {
		// Validation failure takes the else branch at the end, which re-arms the button.
		if (prepareForLogin()) {
			
			// The mobile and password are copied here and sent from these fields. et_alphaNumber
			// is read again when the body is built, and mPassword2 is not sent.
			mMobile = et_mobile.getText().toString();
			mPassword = et_password.getText().toString();
			mPassword2 = et_password2.getText().toString();
			showWaitDialog(R.string.progress_regedit);			
			// The request goes onto the shared queue from AppContext; Volley calls the listeners
			// on the main thread.
			RequestQueue requestQueue = AppContext.getRequestQueue();
			com.android.volley.toolbox.StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URLs.REGEDIT,			
									new Response.Listener<String>(){
										public void onResponse(String string){

												hideWaitDialog();
												Map<String,Object> map = JSONUtil.getMap(string);

												// The des text is shown for any reply before state
												// is checked.
												AppContext.showToast(""+map.get("des"));
												// The flag is reset for every reply, including a
												// successful one. Without this, a rejected
												// registration would leave the button unable to send
												// again.
												REGEDIT_ONE = true;

												// Only state "0" closes the screen; any other value
												// leaves the form filled in for correction.
												if(map.get("state").toString().equals("0")){
													finish();
												}
													
										}
									},new Response.ErrorListener(){
										// Network or server errors hide the dialog, show Volley's
										// error message and re-arm the button, so the user can
										// retry.
										public void onErrorResponse(VolleyError error){
						
												hideWaitDialog();
												AppContext.showToast(error.getMessage());
												REGEDIT_ONE = true;
										}
									}){

								@Override
								protected Map<String, String> getParams() throws AuthFailureError {
									// Apart from the mobile, the password and qym, every profile
									// field is sent as an empty string.
									Map<String, String>  map = new HashMap<String, String>();  
									map.put("MemberMoblie", mMobile);
									map.put("MemberPassword", mPassword);
                                    map.put("MemberRealName", "");
                                    map.put("MemberProvince", "");
                                    map.put("MemberCity", "");
                                    map.put("MemberAddress", "");
									map.put("MemberEmail", "");
									map.put("MemberType", "");
									map.put("MemberRemark", "");
									map.put("MemberSex","");
									map.put("MemberArea","");
									// qym takes the et_alphaNumber text as it is when Volley
									// builds the body.
									map.put("qym", et_alphaNumber.getText().toString());
    								// Only the key names are logged, so the password value does
    								// not reach the log.
    								Log.i("map", map.keySet().toString()); 
									return map;
								}
						};
                    	requestQueue.add(jsonObjectRequest);  
		} else {
			// Re-arms the button after a failed validation, so the user can correct a field and
			// tap again.
			REGEDIT_ONE = true;
		}
	}
	
	/**
	 * Checks run in this order: network, mobile present and valid, password, second password
	 * entry, et_alphaNumber, then the two password entries equal. The first failure shows its
	 * tip, focuses the field and returns false.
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
					String password2 = et_password2.getText().toString();
					if (TextUtils.isEmpty(password2)) {
						AppContext.showToastShort(R.string.tip_please_input_password2);
						et_password2.requestFocus();
					} else {
                           // et_alphaNumber is checked before the two passwords are compared. With
                           // "abc1" and "abc2" and an empty et_alphaNumber, the et_alphaNumber tip
                           // is the one shown.
                           String alphaNumber =  et_alphaNumber.getText().toString();
						   if(TextUtils.isEmpty(alphaNumber)) {
							   AppContext.showToastShort(R.string.tip_please_input_alphaNumber);
							   et_alphaNumber.requestFocus();
						}else if(!pwd.equals(password2)){
							AppContext.showToastShort(R.string.tip_validate_password);
							et_password2.requestFocus();
						}else{
							return true;
						}
					}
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
			// The mobile clear icon is shown only while the field has text.
			mIvClearUserName.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);			
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		@Override
		public void afterTextChanged(Editable s) { }
	};
	
	
	private TextWatcher mPassword2Watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// The second password's clear icon follows the same empty-or-not rule.
			mIvClearPassword2.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		@Override
		public void afterTextChanged(Editable s) { }
	};

	private TextWatcher mPassswordWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The first password's clear icon is hidden while the field is empty.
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
		// Returning true lets the inflated menu_login items be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected boolean hasBackButton() {
		
		// Together with hasActionBar, this asks BaseActivity for an action bar with a back button
		// on this screen.
		return true;
	}
	
}
