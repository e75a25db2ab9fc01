/*
 * First registration step: the user ticks a disclaimer checkbox, enters a phone number to request
 * a verification code, then enters the code so the server can check it. SEND mirrors the checkbox
 * and gates both buttons; while it is false, each tap only shows a reminder toast. A successful
 * send disables the send button and starts a 60-second countdown, with Timer ticks handed to a
 * Handler that updates the button. A successful check opens RegeditActivity with the phone and
 * code as extras and closes this screen, and tapping the disclaimer text opens Mianze2.
 */
package com.ralvodor.android.kehu.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;
import com.ralvodor.android.kehu.util.TDevice;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户注册
 */
public class SendPhoneActivity extends BaseActivity {
	private EditText et_code;
	private EditText et_phone;
	private Button btn_send;
	private Button btn_next;
	private TextView tv_mianze;

	private CheckBox cb_mianze;
	/**
	 * True only while the disclaimer box is checked; set solely by the checkbox listener.
	 */
	private boolean SEND = false;
	/**
	 * Seconds left before another code may be requested. It is decremented on the timer thread and
	 * reset to 60 by the handler when it reaches zero.
	 */
	private int countdown = 60;
	/**
	 * Kept so onDestroy can cancel a countdown that is still running.
	 */
	private Timer mTimer;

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
		return R.layout.activity_send_phone;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		AppContext.showToast("请先阅读法易免责条款在进行操作！");
		btn_send = (Button) findViewById(R.id.btn_send);
		btn_next = (Button) findViewById(R.id.btn_next);
		et_code = (EditText) findViewById(R.id.et_code);
		et_phone = (EditText) findViewById(R.id.et_mobile);
		cb_mianze = (CheckBox) findViewById(R.id.check_mianze);
		tv_mianze = (TextView) findViewById(R.id.tv_mianze);
		tv_mianze.getPaint()
				.setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_mianze.getPaint().setAntiAlias(true);
		cb_mianze
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (cb_mianze.isChecked()) {
							SEND = true;
						} else
							SEND = false;

					}
				});
		// Starts unchecked, so SEND stays false until the user ticks the box.
		cb_mianze.setChecked(false);
		tv_mianze.setOnClickListener(this);
		init();
	}



	private void init() {
		btn_send.setOnClickListener(this);
		btn_next.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_send) {
			if (SEND) {
				// A code is requested only with a network connection and a non-empty phone number
				// that StringUtils.isMobile accepts; each failure shows a toast and returns.
				if (!TDevice.hasInternet()) {
					AppContext.showToastShort(R.string.tip_no_internet);
					return;
				}

				String uName = et_phone.getText().toString();
				if (TextUtils.isEmpty(uName)) {
					AppContext.showToastShort(R.string.tip_please_input_mobile);
					et_phone.requestFocus();
					return;
				}
				if (!StringUtils.isMobile(uName)) {
					AppContext.showToastShort(R.string.tip_validate_mobile);
					et_phone.requestFocus();
					return;
				}
				showWaitDialog();
				ApiClient.getYzm(this, new Response.Listener<String>() {
					@Override
					public void onResponse(String s) {
						hideWaitDialog();
						Map<String, Object> map = JSONUtil.getMap(s);
						AppContext.showToast(map.get("des") + "");
						if (map.get("state").toString().equals("0")) {
							// Disabled so no second code can be requested during the countdown.
							btn_send.setEnabled(false);
							final Timer timer = new Timer();
							mTimer = timer;
							// TimerTask runs on the timer's own thread, so it passes the count in
							// Message.what and this handler, created in the Volley response
							// callback on the main thread, changes the button.
							final Handler handler = new Handler() {
								@Override
								public void handleMessage(Message msg) {
									// The first tick after one second sends 59 and shows
									// "59秒后再次发送". The sixtieth tick sends 0, which restores the
									// label, re-enables the button, resets countdown and cancels
									// the timer.
									if (msg.what > 0) {
										btn_send.setText(msg.what + "秒后再次发送");
									} else {
										btn_send.setText("发送验证码");
										btn_send.setEnabled(true);
										countdown = 60;
										timer.cancel();
									}
								}
							};
							// 每秒递减倒计时并通知主线程更新按钮
							TimerTask task = new TimerTask() {

								@Override
								public void run() {
									Message message = new Message();
									countdown--;
									message.what = countdown;
									handler.sendMessage(message);
								}
							};
							// The first run comes after one second, then every second.
							timer.schedule(task, 1000, 1000);
						}
					}
				}, et_phone.getText().toString().trim());
			}else{
				AppContext.showToast("请阅读同意法易免责条款");
			}

		} else if (v.getId() == R.id.btn_next) {
			if (SEND) {
				// Locally the code is only required to be non-empty; the server verifies it
				// together with the trimmed phone number.
				if (TextUtils.isEmpty(et_code
						.getText().toString().trim())) {
					AppContext.showToastShort("验证码输入错误");
					et_code.requestFocus();
				} else {
					
					showWaitDialog();
					ApiClient.existYzm(this, new Response.Listener<String>() {
						@Override
						public void onResponse(String s) {
							hideWaitDialog();
							Map<String, Object> map = JSONUtil.getMap(s);
							AppContext.showToast(map.get("des") + "");
							if (map.get("state").toString().equals("0")) {
								// The extras carry the untrimmed field text, while the
								// verification call sent trimmed values.
								startActivity(new Intent(
										SendPhoneActivity.this,
										RegeditActivity.class)
										.putExtra("mobile",
												et_phone.getText()
														.toString())
										.putExtra("code",
												et_code.getText()
														.toString()));
								finish();
							}
						}

					}, et_phone.getText().toString().trim(),
							et_code.getText()
									.toString().trim());
				}
			}else{
				AppContext.showToast("请阅读同意法易免责条款");
			}
		
		}else if(v.getId()==R.id.tv_mianze){
			Intent intent = new Intent(this,Mianze2.class);
			startActivity(intent);
		}
	}

}
