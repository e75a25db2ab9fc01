/*
 * Collects a typed question description and posts it to create an order of the product type named
 * by the intent's ordertype extra. On success it opens the order detail screen for the new order
 * and closes. Setup shows the current time as HH:mm, switches the footer to its editor and raises
 * the keyboard. It also chooses the prompt text by product id, and a txt extra can override that
 * prompt. Submitting requires a non-empty description and a logged-in user. For product types
 * other than two special ids, the menu offers a call option that hands off to
 * InputOrderCallActivity.
 */
package com.ralvodor.android.kehu.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Time;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.activity.Login;
import com.ralvodor.android.kehu.activity.my.OrderDetailActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class InputOrderActivity extends BaseActivity {
	private LinearLayout ll2;
    private TextView txt_time;
    private TextView txt_content;
	private EditText mFootEditer;
	private ViewSwitcher mFootViewSwitcher;
	private LinearLayout mFootEditebox;
	private InputMethodManager imm;
	private Button btn_submit;
	/**
	 * Overwritten in init by the ordertype extra, which leaves it null if that extra is missing.
	 */
	private String productGuid = "DAEE457E-61CB-43EE-93E2-741F02C4180F";
	private TextView txt;
	/**
	 * Sent unchanged as QuestionType with every new order.
	 */
	private String questionType = "699B2D2B-27BD-8634-9828-2BF47DE12582";

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		txt = (TextView) findViewById(R.id.txt);
		txt.setText(Html.fromHtml(getString(R.string.addquest)));
		ll2 =  (LinearLayout) findViewById(R.id.ll2);
		txt_content = (TextView) findViewById(R.id.txt_content);
		txt_time = (TextView) findViewById(R.id.txt_time);

		Time t = new Time();
		t.setToNow();
		int h = t.hour;
		int m = t.minute;
		String hour;
		// Hours and minutes are zero-padded, so 9:05 shows as "09:05".
		if(h < 10){
			hour = "0" + String.valueOf(h);
		}else{
			hour = String.valueOf(h);
		}
		String min;
		if(m < 10){
			min = "0" + String.valueOf(m);
		}else{
			min = String.valueOf(m);
		}
    	String time = hour + ":" + min;
    	txt_time.setText(time);
    	 
		mFootViewSwitcher = (ViewSwitcher) findViewById(R.id.tweet_detail_foot_viewswitcher);
		mFootEditer = (EditText) findViewById(R.id.tweet_detail_foot_editer);
		mFootEditebox = (LinearLayout) findViewById(R.id.tweet_detail_footbar_editebox);
		mFootEditer.setVisibility(View.VISIBLE);
		mFootEditer.requestFocus();
		mFootEditer.requestFocusFromTouch();
		productGuid = getIntent().getStringExtra("ordertype");
		setActionBarTitle(getIntent().getStringExtra("title"));
		// Two product ids get their own prompt text; any other id keeps the addquest prompt set
		// above.
		if("4be292c4-1f8b-4e46-914f-2168ae1f6f66".equals(productGuid)){
			txt.setText(Html.fromHtml(getString(R.string.addquestshen)));
		}else if("c5c665b7-a8fb-4294-afbd-cb02d041afac".equals(productGuid)){
			txt.setText(Html.fromHtml(getString(R.string.addquestxie)));
		}
		btn_submit = (Button) findViewById(R.id.tweet_detail_foot_pubcomment);
		btn_submit.setOnClickListener(this);
		// Showing the next child switches the footer to the editor, which hideEditor later treats
		// as child 1.
		mFootViewSwitcher.showNext();
		mFootEditer.setVisibility(View.VISIBLE);
		mFootEditer.requestFocus();
		mFootEditer.requestFocusFromTouch();
		imm.showSoftInput(mFootEditer, 0);
		
		if(!StringUtils.isEmpty(getIntent().getStringExtra("content"))){
			mFootEditer.setText(getIntent().getStringExtra("content"));
		}
		// A txt extra replaces whichever prompt was chosen, as plain text without HTML parsing.
		if(!StringUtils.isEmpty(getIntent().getStringExtra("txt"))){
			txt.setText(getIntent().getStringExtra("txt"));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tweet_detail_foot_pubcomment:
			// An empty description stops the submit before any login check or request.
			if (StringUtils.isEmpty(mFootEditer.getText().toString())) {
				AppContext.showToastShort("请输入问题描述");
				return;
			}
			// A logged-out user is sent to Login without finishing this screen, so the typed text
			// is still there on return.
			if(!AppContext.instance().login){
				Intent intent = new Intent(InputOrderActivity.this,Login.class);
				startActivity(intent);
				return;
			}
			showWaitDialog(R.string.progress_submit);
			RequestQueue queue = AppContext.getRequestQueue();
			StringRequest req = new StringRequest(Request.Method.POST,URLs.ADDORDER, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					Log.d("response--->>", response);
					hideWaitDialog();
					Map<String, String> result = JSONUtil.getStringMap(response);
					if (result.get("state").toString().equals("0")) {

						// The new order's id comes from data.model and opens the detail screen
						// before this one closes.
						Map<String, String> order = JSONUtil.getStringMap(JSONUtil.getStringMap(result.get("data")).get("model"));
						ll2.setVisibility(View.VISIBLE);
						txt_content.setText(mFootEditer.getText().toString());
						hideEditor(mFootEditer);
						Intent intent = new Intent(InputOrderActivity.this, OrderDetailActivity.class);
						intent.putExtra("orderGuid", order.get("OrderGuid"));
						startActivity(intent);
						finish();
					} else {
						Intent intent = new Intent(InputOrderActivity.this, OrderDetailActivity.class);
						// On failure, a non-empty data value is treated as an order, and its
						// detail screen opens while this screen stays. An empty data string only
						// shows the server message.
						Map<String, String> order = JSONUtil.getStringMap(result.get("data"));
						if (result.get("data").equals("")) {
							AppContext.showToast(result.get("des") + "");
						} else {
							intent.putExtra("orderGuid", order.get("OrderGuid"));
							startActivity(intent);
						}
					}
				}
			}, ApiClient.getErrorListener(this)) {
				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
					params.put("ProductGuid", productGuid);
					// Contact name and phone come from the stored login info, which the login
					// check above requires before any request is sent.
					params.put("Linkman", AppContext.instance().getLoginInfo().getMemberName());
					params.put("LinkPhone", AppContext.instance().getLoginInfo().getMemberMoblie());
					params.put("LawyerName", "");
					params.put("Remark", "");
					params.put("Layefinish", "");
					params.put("States", "f3603255-d5b3-4ec5-9868-32d0bd5db9d2");
					params.put("Description", mFootEditer.getText().toString());
					params.put("QuestionType", questionType);
					// An unknown city is sent as an empty string.
					params.put("Local", AppContext.instance().getCity() == null ? "" : AppContext.instance().getCity());
					
					Log.i("map", params.toString());
					return params;
				}
			};
			queue.add(req);
			break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_input_order;
	}

	private void hideEditor(View v) {
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		// The keyboard is hidden in every case, but the footer switches back only when the editor
		// child is showing.
		if (mFootViewSwitcher.getDisplayedChild() == 1) {
			mFootViewSwitcher.setDisplayedChild(0);
			mFootEditer.clearFocus();
			mFootEditer.setVisibility(View.GONE);
		}
	}

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	private void showIMM() {
		showOrHideIMM();
	}

	private void showOrHideIMM() {
		imm.showSoftInput(mFootEditer, 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The two product ids that have their own prompts get no menu; every other id gets the
		// call option.
		if("4be292c4-1f8b-4e46-914f-2168ae1f6f66".equals(productGuid) || "c5c665b7-a8fb-4294-afbd-cb02d041afac".equals(productGuid)){
			
		}else{
			getMenuInflater().inflate(R.menu.menu_input_order, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The call option opens InputOrderCallActivity with the same order type and title and
		// closes this screen.
		if (item.getItemId() == R.id.main_menu_call) {
			Intent intent = new Intent(InputOrderActivity.this,InputOrderCallActivity.class);
			intent.putExtra("ordertype", getIntent().getStringExtra("ordertype"));
			intent.putExtra("title", getIntent().getStringExtra("title"));
			startActivity(intent);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
