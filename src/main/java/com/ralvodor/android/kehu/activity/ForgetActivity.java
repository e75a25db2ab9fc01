/*
 * Password-reset screen with two actions, both handled in onClick by view id. The send button
 * posts the phone number to URLs.GETYZM; when the reply's state is "0" it disables itself and runs
 * a 60-second countdown. That countdown is a Timer thread that decrements the shared countdown
 * field and posts each value to a main-thread Handler, which relabels the button and re-enables it
 * at zero. The submit button validates the phone, code and both password entries, then calls
 * ApiClient.forgetPwd and closes the screen when the reply's state is "0". onDestroy cancels any
 * running countdown timer.
 */
package com.ralvodor.android.kehu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;
import com.ralvodor.android.kehu.util.TDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ForgetActivity extends BaseActivity {
	private EditText et_phone,et_code,et_pwd,et_pwd2;
	private Button btn_send,btn_submit;
	/**
	 * Seconds left before another code can be requested. The Timer thread lowers it by one per
	 * tick, and it goes back to 60 when it reaches zero, so the next countdown starts from the
	 * full value.
	 */
	private int countdown = 60;
	/**
	 * Holds the latest countdown Timer so that onDestroy can stop it.
	 */
	private Timer countdownTimer;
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
		return R.layout.activity_forget;
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops the ticks once the screen is gone, so the Handler gets no more
		// messages for a destroyed activity's button.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		super.onDestroy();
	}
	
	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);

		et_phone = (EditText)findViewById(R.id.et_mobile);
		et_code = (EditText)findViewById(R.id.et_alphaNumber);
		et_pwd = (EditText)findViewById(R.id.et_password);
		et_pwd2 = (EditText)findViewById(R.id.et_password2);
		btn_send = (Button)findViewById(R.id.btn_send);
		btn_submit = (Button)findViewById(R.id.btn_submit);		
		// The activity itself is the click listener; onClick tells the two buttons apart by view
		// id.
		btn_send.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_send){
			// Without a connection only the no-internet tip is shown, and the phone number is not
			// checked.
			if (TDevice.hasInternet()) {
				String uName = et_phone.getText().toString();
				if (TextUtils.isEmpty(uName)) {
					AppContext.showToastShort(R.string.tip_please_input_mobile);
					et_phone.requestFocus();
				} else if (!StringUtils.isMobile(uName)) {
					AppContext.showToastShort(R.string.tip_validate_mobile);
					et_phone.requestFocus();
				} else {		
					showWaitDialog();	
					StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URLs.GETYZM,			
											new Response.Listener<String>() {
												public void onResponse(String string) {
								
														hideWaitDialog();
														Map<String,Object> map = JSONUtil.getMap(string);
														// The server's des text is shown for every reply,
														// successful or not.
														AppContext.showToast("" + map.get("des"));

														// Only state "0" starts the countdown. Any other
														// state leaves the button enabled so the user can
														// retry at once.
														if(map.get("state").toString().equals("0")){
															btn_send.setEnabled(false);															
        													// A new Timer is made for each successful send, and
        													// countdownTimer is pointed at it so onDestroy
        													// cancels the current one.
        													final Timer timer  = new Timer();
        													countdownTimer = timer;
															// The Handler is created inside onResponse, which
															// Volley delivers on the main thread. handleMessage
															// therefore changes the button on that thread rather
															// than on the Timer's thread.
															final Handler handler  = new Handler(){
																@Override
																public void handleMessage(Message message){
																	// message.what carries the seconds left. Any
																	// positive value updates the label; zero restores
																	// the send label, re-enables the button, resets
																	// countdown and cancels the timer.
																	if(message.what>0){
										   								btn_send.setText(message.what+"秒后再次发送");
													   				}else{
										   								btn_send.setText("发送验证码");
										   								btn_send.setEnabled(true);
										   								countdown = 60;
													   					timer.cancel();
													   				}
																}   
															};

															 TimerTask task = new TimerTask(){
																  @Override
																  public void run(){
																    Message message = new Message(); 
																    // Runs on the Timer thread. Starting from 60, the
																    // first tick yields 59 and the sixtieth yields 0,
																    // which ends the countdown.
																    countdown = countdown - 1;
																    message.what = countdown;													    														   
																    handler.sendMessage(message); 
																  }
															 };
															
           													// The first tick fires after 1000 ms and the rest
           													// follow every 1000 ms, so the button comes back
           													// about 60 seconds after the reply.
           													timer.schedule(task, 1000, 1000);
           												}
    									
												}
											}, ApiClient.getErrorListener(this)) {
							
										// Volley calls getParams when it builds the POST body, so
										// the phone is read from the field at that moment, not
										// when the button was tapped.
										@Override
										protected Map<String, String> getParams()
												throws AuthFailureError {
							
											Map<String, String> map = new HashMap<String, String>();
											// The phone is trimmed here, but it was validated
											// untrimmed.
											map.put("phone", et_phone.getText().toString().trim());
											map.put("type", "忘记密码");
											Log.i("map", map.toString());
											return map;
										}
									};					
					AppContext.getRequestQueue().add(jsonObjectRequest);
				}
			} else {
				AppContext.showToastShort(R.string.tip_no_internet);
			}

		}else{
			// The submit path: checks run in order (phone present, phone valid, code, password,
			// second entry, then whether the two entries match), and the first failure shows its
			// tip and focuses its field.
			if(v.getId() == R.id.btn_submit){

				if (TDevice.hasInternet()) {
					String uName = et_phone.getText().toString();
					String code = et_code.getText().toString();
					String pwd = et_pwd.getText().toString();
					String pwd2 = et_pwd2.getText().toString();
					if (TextUtils.isEmpty(uName)) {
						AppContext.showToastShort(R.string.tip_please_input_mobile);
						et_phone.requestFocus();
					} else if (!StringUtils.isMobile(uName)) {
						AppContext.showToastShort(R.string.tip_validate_mobile);
						et_phone.requestFocus();
					} else if (TextUtils.isEmpty(code)) {
						AppContext.showToastShort("请输入验证码");
						et_code.requestFocus();
					} else if (TextUtils.isEmpty(pwd)) {
						AppContext.showToastShort(R.string.tip_please_input_password);
						et_pwd.requestFocus();
					} else if (TextUtils.isEmpty(pwd2)) {
						AppContext.showToastShort(R.string.tip_please_input_password2);
						et_pwd2.requestFocus();
					} else if (!pwd2.equals(pwd)) {
						AppContext.showToastShort(R.string.tip_validate_password);
						et_pwd2.requestFocus();
					} else {
						showWaitDialog("正在加载");
						// The fields are read again for the call, and the phone and password are
						// passed untrimmed.
						ApiClient.forgetPwd(this,new Response.Listener<String>() {
							 	public void onResponse(String string) {
										hideWaitDialog();
										Map<String,String> map = JSONUtil.getStringMap(string);
										// On state "0" the des text is shown and the screen
										// closes. Any other state shows des and keeps the form
										// open for another try.
										if(map.get("state").toString().equals("0")){									
											AppContext.showToast(""+map.get("des"));
											finish();
										}else{
											AppContext.showToast(""+map.get("des"));
										}
								}
						},et_phone.getText().toString(),et_code.getText().toString(),et_pwd.getText().toString());
					}
				} else {
					AppContext.showToastShort(R.string.tip_no_internet);
				}
			}
		}
	}
}
