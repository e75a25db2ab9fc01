/*
 * Loads one order and a table of rush surcharges from the server, lets the user pick a completion
 * day count from the order's allowed values, prices it, and posts the new price. When the intent
 * carries an order id, init fires getOrder and getFastLevel together. getOrder fills order and the
 * day choices in itemsLevel; getFastLevel fills ltSuggestion. The day picker in timeShow works
 * only after both responses have arrived, and it computes price. The submit button calls
 * updatePrice, which sends that price and then returns the order's fields to the caller as the
 * activity result.
 */
package com.ralvodor.android.kehu.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaixieActivity extends BaseActivity {

	private TextView et_name, txt_time;
	private TextView txt_price;
	private Button btn_cancel;
	/**
	 * Holds the recalculated total as a two-decimal string. It is set only in timeShow and is what
	 * updatePrice sends as OrderNeedPay, so a submit depends on a day having been chosen first.
	 */
	private String price,orderGuid;
	private String orderId;
	private String suggestionGuid;

	/**
	 * Order fields parsed from the detail response's data.model object. It stays null until
	 * getOrder succeeds and is read by timeShow (TmpPay) and updatePrice.
	 */
	private Map<String,String> order;
	private Map<String,String> member;
	private int timeId;
	private String suggestionid;
	private int min;
	private int max;
	private String yuanyin;
	private List<Map<String, String>> ltOrders;
	private LinearLayout ll_time;
	private boolean isXiugai = false;
	private int levelid = 0;
	/**
	 * Day choices shown in the picker, built from the order's comma-separated Layefinish value.
	 */
	private CharSequence[] itemsLevel;
	/**
	 * Rush rows from the fast-level response. In each row, FastContent is a day count and
	 * FastStart is a percentage surcharge.
	 */
	private List<Map<String, String>> ltSuggestion;
	private int chooseorderid;
	private CharSequence[] itemsOrder;
	private TextView txt_type;

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		et_name = (TextView) findViewById(R.id.et_name);
		txt_price = (TextView) findViewById(R.id.txt_price);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		ll_time = (LinearLayout) findViewById(R.id.ll_time);
		txt_time = (TextView) findViewById(R.id.txt_time);

		ltOrders = (List<Map<String, String>>) getIntent().getSerializableExtra("orders");
		member = (Map<String, String>) getIntent().getSerializableExtra("member");
		
		btn_cancel.setOnClickListener(this);
		ll_time.setOnClickListener(this);
		suggestionGuid = getIntent().getStringExtra("suggestionid");
		orderGuid = getIntent().getStringExtra("orderid");
		// Without an order id neither request is made, so order, itemsLevel and ltSuggestion stay
		// null and the day picker never opens.
		if(!StringUtils.isEmpty(orderGuid)){
			getOrder();
			getFastLevel();
		}
	}
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_daixie;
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
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_cancel:
			// If the day label still shows the placeholder text, no choice was made and price has
			// not been computed.
			if (txt_time.getText().toString().equals("请选择")) {
				AppContext.showToast("请选择完成天数");
			} else {
				updatePrice();
			}
			break;
		case R.id.ll_time:
			timeShow();
			break;
		}
	}

	
	private void updatePrice() {
		showWaitDialog("正在加载");
		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				URLs.UPDATEPRICE, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						hideWaitDialog();
						Map<String, String> result = JSONUtil.getStringMap(response);
						// A state of "0" marks success. The caller then receives the order's id,
						// title, description, product id and new price through the result intent.
						if (result.get("state").toString().equals("0")) {
							Intent intent = new Intent();
							intent.putExtra("guid", order.get("OrderGuid"));
							intent.putExtra("needpay", price);
							intent.putExtra("title", order.get("OrderTitle"));
							intent.putExtra("desc", order.get("Description"));
							intent.putExtra("productguid", order.get("ProductGuid"));
							setResult(RESULT_OK, intent);
							finish();
						}else{
							AppContext.showToast(result.get("des") + "");
						}
					}
				}, ApiClient.getErrorListener(this)) {

			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				Map<String, String> map = new HashMap<String, String>();
				map.put("OrderNeedPay", price);
				map.put("OrderGuid", order.get("OrderGuid"));
				// The day label is turned back into a number: "今天" becomes "0" and "3天" becomes
				// "3".
				map.put("CustomerChooseFinish", "今天".equals(txt_time.getText().toString()) ? "0" : txt_time.getText().toString().replace("天", "").trim());
				return map;
			}

		};
		AppContext.getRequestQueue().add(stringRequest);
	}
	
	private void timeShow() {
		timeId = 3;
		// The picker needs both responses, itemsLevel from getOrder and ltSuggestion from
		// getFastLevel. Until both have arrived, a tap does nothing.
		if (itemsLevel != null && itemsLevel.length > 0 && ltSuggestion != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.type_select_btn_nor);
			builder.setTitle("选择天数");
			builder.setItems(itemsLevel, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if("0天".equals(itemsLevel[which])){
						txt_time.setText("今天");
					}else{
						txt_time.setText(itemsLevel[which]);
					}
					int time = 0;
					// The label is parsed back to a day count, so "今天" gives 0 and "5天" gives 5.
					if(!"今天".equals(txt_time.getText().toString())){
						time = Integer.parseInt(txt_time.getText().toString().replace("天", "").trim());
					}
					// 按所选天数累加加急比例
					double point = 1;
					// Every row whose FastContent equals the chosen day count adds FastStart
					// percent to the multiplier. For example, rows (1, 20) and (1, 10) with one
					// day chosen give 1 + 0.2 + 0.1 = 1.3.
					for (int i = 0; i < ltSuggestion.size(); i++) {
						if(time == Integer.parseInt(ltSuggestion.get(i).get("FastContent"))){
							point += Double.parseDouble(ltSuggestion.get(i).get("FastStart")) / 100;
						}
					}
					// Rounding mode 4 is ROUND_HALF_UP to two places, so a TmpPay of 200 with
					// multiplier 1.3 gives 260.00.
					BigDecimal bd = new BigDecimal(Double.parseDouble(order.get("TmpPay")) * point +"").setScale(2, 4);
					price = bd+"";
					txt_price.setText(price);
				}
			});
			builder.create().show();
		}
	}
	
	
	private void getOrder() {
		showWaitDialog("正在加载");
		RequestQueue queue = AppContext.getRequestQueue();
		StringRequest req = new StringRequest(Request.Method.POST, URLs.ORDERDETAIL,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Log.d("response--->>", response);
						hideWaitDialog();
						Map<String, String> result = JSONUtil.getStringMap(response);
						if (result.get("state").toString().equals("0")) {
							// The order model sits two levels down, under data and then model.
							order = JSONUtil.getStringMap(JSONUtil.getStringMap(result.get("data")).get("model"));
							
							et_name.setText(order.get("Description"));
							// The base pay is shown until a day choice recalculates the price.
							txt_price.setText(order.get("TmpPay"));
							String timess = order.get("Layefinish");
							// Layefinish is a comma-separated list of allowed day counts, and "0"
							// is shown as today. For example, "0,1,3" becomes 今天, 1天 and 3天.
							String[] times = timess.substring(0, timess.length()).split(",");
							itemsLevel= new CharSequence[times.length];
							for (int i = 0; i < times.length; i++) {
								if("0".equals(times[i])){
									itemsLevel[i] = "今天";
								}else{
									itemsLevel[i] = times[i] + "天";
								}
							}
							
						} else {
							AppContext.showToast(result.get("des") + "");
						}

					}
				}, ApiClient.getErrorListener(this)) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				params.put("OrderGuid", orderGuid);
				return params;
			}
		};
		queue.add(req);
	}
	
	private void getFastLevel() {
		showWaitDialog("正在加载");
		StringRequest req = new StringRequest(Request.Method.POST, URLs.FASTLEVEL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				hideWaitDialog();
				Map<String, String> result = JSONUtil.getStringMap(response);
				if (result.get("state").toString().equals("0")) {
					// The surcharge rows arrive as a list under data.rows.
					ltSuggestion = JSONUtil.getStringList(JSONUtil.getStringMap(result.get("data")).get("rows"));
				} else {
					AppContext.showToast(result.get("des") + "");
				}

			}
		}, ApiClient.getErrorListener(this)) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				// Asks for the first page, with a page size of 111 rows.
				params.put("page", "1");
				params.put("rows", "111");
				return params;
			}
		};
		AppContext.getRequestQueue().add(req);
	}
	
}
