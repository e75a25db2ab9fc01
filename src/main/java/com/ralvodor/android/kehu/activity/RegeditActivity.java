/*
 * Collects a nickname, password, password confirmation, an optional extra code and a gender
 * choice, checks them locally, and posts them as a registration form. The phone number and
 * verification code are not typed on this screen. They arrive as the intent extras "mobile" and
 * "code". The register button calls handleLogin, which does nothing unless prepareForLogin passes;
 * it then builds a Volley StringRequest whose getParams reads values captured just before. One
 * RequestQueue is created on the first submit and stopped in onDestroy, and a reply with state "0"
 * closes the screen.
 */
package com.ralvodor.android.kehu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.TDevice;

import java.util.HashMap;
import java.util.Map;

public class RegeditActivity extends BaseActivity{
	/**
	 * Bound to R.id.et_name and validated as a nickname, not a phone number; its text is sent as
	 * MemberName.
	 */
	private EditText et_mobile;
	private EditText et_password;// 密码
	private EditText et_password2;// 二次输入密码
	private EditText et_alphaNumber;
	private Button btn_regedit;
	private ImageView headpic;
	private View mIvClearUserName;// 清空用户名
	private View mIvClearPassword;// 清空密码
	private View mIvClearPassword2;// 清空确认密码
	/**
	 * Phone number read from the "mobile" intent extra and sent as MemberMoblie, while mMobile
	 * holds the nickname captured at submit time.
	 */
	private String mobile;// 手机号
	private String mMobile;// 昵称
	private String mPassword;// 密码
	private String mPassword2;// 二次输入密码

	private RadioButton nan, nv;

	/**
	 * Created lazily in handleLogin and shared by later submits; set back to null in onDestroy.
	 */
	private RequestQueue mRequestQueue;

	@Override
	protected void onDestroy() {
		// Stopping the queue halts its dispatchers, and nulling it means handleLogin would build a
		// fresh one if called again.
		if (mRequestQueue != null) {
			mRequestQueue.stop();
			mRequestQueue = null;
		}
		super.onDestroy();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_regedit;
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
		et_mobile = (EditText) findViewById(R.id.et_name);

		et_mobile.addTextChangedListener(mMobileWatcher);

		et_password = (EditText) findViewById(R.id.et_password);
		et_password.addTextChangedListener(mPassswordWatcher);

		// et_alphaNumber is sent as "qym" and is not checked in prepareForLogin, so it may be empty.
		et_password2 = (EditText) findViewById(R.id.et_password2);

		et_alphaNumber = (EditText) findViewById(R.id.et_alphaNumber);
		et_password2.addTextChangedListener(mPassword2Watcher);

		mIvClearUserName = findViewById(R.id.iv_clear_username);
		mIvClearUserName.setOnClickListener(this);
		mIvClearPassword = findViewById(R.id.iv_clear_password);
		mIvClearPassword.setOnClickListener(this);
		mIvClearPassword2 = findViewById(R.id.iv_clear_password2);
		mIvClearPassword2.setOnClickListener(this);

		btn_regedit = (Button) findViewById(R.id.btn_regedit);
		btn_regedit.setOnClickListener(this);

		nan = (RadioButton) findViewById(R.id.radio_nan);
		nv = (RadioButton) findViewById(R.id.radio_nv);

		// Read once here, whereas the "code" extra is read again each time the request body is
		// built.
		mobile = getIntent().getStringExtra("mobile");
	}

	@Override
	public void onClick(View v) {
		// Each clear icon empties its own field and refocuses it, and that field's watcher then
		// hides the icon because the text is now empty.
		switch (v.getId()) {
		case R.id.iv_clear_username:
			et_mobile.getText().clear();
			et_mobile.requestFocus();
			break;
		case R.id.iv_clear_password2:
			et_password2.getText().clear();
			et_password2.requestFocus();
			break;
		case R.id.iv_clear_password:
			et_password.getText().clear();
			et_password.requestFocus();
			break;
		case R.id.btn_regedit:
			handleLogin();
			break;
		default:
			break;
		}

	}

	/**
	 * Each of the three watchers acts only in onTextChanged, showing its clear icon while the
	 * field has text and setting it GONE when empty; for example, typing one character shows it
	 * and deleting it hides it again.
	 */
	private TextWatcher mMobileWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			mIvClearUserName.setVisibility((TextUtils.isEmpty(s)) ? View.GONE
					: View.VISIBLE);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	private TextWatcher mPassword2Watcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			mIvClearPassword2.setVisibility((TextUtils.isEmpty(s)) ? View.GONE
					: View.VISIBLE);
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	private TextWatcher mPassswordWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			mIvClearPassword.setVisibility((TextUtils.isEmpty(s)) ? View.GONE
					: View.VISIBLE);
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * 处理注册事件
	 */
	private void handleLogin() {
		// Values are copied into fields first because getParams runs later, when Volley builds the
		// request body, and it reads these fields rather than the views.
		if (prepareForLogin()) {
			mMobile = et_mobile.getText().toString();
			mPassword = et_password.getText().toString();
			mPassword2 = et_password2.getText().toString();
			showWaitDialog(R.string.progress_regedit);
			// Reused across taps, so a second submit joins the same queue instead of creating
			// another.
			if (mRequestQueue == null) {
				mRequestQueue = Volley.newRequestQueue(this);
			}
			StringRequest stringRequest = new StringRequest(Request.Method.POST,
					URLs.REGEDIT, new Response.Listener<String>() {
						@Override
						public void onResponse(String s) {
							// The wait dialog is hidden before the branch, so it closes whether or
							// not registration succeeded.
							hideWaitDialog();
							// The server's "des" text is always toasted, and only state "0"
							// finishes the activity; otherwise the user stays on the form. Failed
							// requests go to ApiClient.getErrorListener instead.
							Map<String, Object> map = JSONUtil.getMap(s);
							AppContext.showToast(map.get("des") + "");
							if (map.get("state").toString().equals("0")) {
								finish();
							}
						}

					}, ApiClient.getErrorListener(this)) {
				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					// Fields this screen does not collect are sent as empty strings, and
					// MemberType is a fixed identifier string sent unchanged.
					Map<String, String> map = new HashMap<String, String>();
					map.put("MemberMoblie", mobile);
					map.put("MemberPassword", mPassword);
					map.put("MemberName", mMobile);
					map.put("MemberProvince", "");
					map.put("MemberCity", "");
					map.put("MemberAddress", "");
					map.put("MemberEmail", "");
					map.put("MemberType", "A8950F81-4B47-4758-BAF0-A9D0CAD3D5DF");
					map.put("MemberRemark", "");
					// MemberSex gets the first fixed identifier when nan is checked and the second
					// in every other case, including when neither radio button is checked.
					if (nan.isChecked()) {
						map.put("MemberSex", "147DE92D-8C08-4610-8E4F-A59ABCBE0E71");
					} else {
						map.put("MemberSex", "0858FAD1-30D9-4ABE-9D72-867F907BB8AD");
					}
					map.put("MemberArea", "");
					map.put("yzm", getIntent().getStringExtra("code"));
					map.put("qym", et_alphaNumber.getText().toString());
					return map;
				}
			};
			mRequestQueue.add(stringRequest);
		}
	}

	/**
	 * Checks run in order and stop at the first failure, which shows a toast and focuses the field
	 * at fault: an internet connection, a non-empty nickname, a nickname without 律师 (the field is
	 * also cleared), a non-empty password, a non-empty confirmation, and a confirmation equal to
	 * the password. For example, "abc" and "abd" pass every check except the last. Only a true
	 * result lets handleLogin send.
	 */
	private boolean prepareForLogin() {
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort(R.string.tip_no_internet);
			return false;
		}

		String uName = et_mobile.getText().toString();
		if (TextUtils.isEmpty(uName)) {
			AppContext.showToastShort("请输入昵称");
			et_mobile.requestFocus();
			return false;
		}
		if (uName.contains("律师")) {
			AppContext.showToast("昵称不得出现律师字样");
			et_mobile.requestFocus();
			et_mobile.setText("");
			return false;
		}

		String pwd = et_password.getText().toString();
		if (TextUtils.isEmpty(pwd)) {
			AppContext.showToastShort(R.string.tip_please_input_password);
			et_password.requestFocus();
			return false;
		}

		String password2 = et_password2.getText().toString();
		String qym = et_alphaNumber.getText().toString();

		if (TextUtils.isEmpty(password2)) {
			AppContext.showToastShort(R.string.tip_please_input_password2);
			et_password2.requestFocus();
			return false;
		}
		if (!password2.equals(pwd)) {
			AppContext.showToastShort(R.string.tip_validate_password);
			et_password2.requestFocus();
			return false;
		}
		return true;
	}

}
