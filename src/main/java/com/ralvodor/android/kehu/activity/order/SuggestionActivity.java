/*
 * Shows a suggestion's details and, when an order id is passed in, lets the user pick a completion
 * time that reprices the order and submits that price. init reads the intent extras, always calls
 * getSuggestion, and calls getOrder and getFastLevel only when an order id is present. Each
 * request goes through the app's shared request queue, showing the wait dialog and hiding it when
 * its response arrives; the responses fill the shared fields order, itemsLevel and ltSuggestion.
 * Tapping the time row opens a day picker that computes price from the order's TmpPay and the rate
 * rows, and the btn_cancel button posts that price and returns it to the caller with RESULT_OK.
 */
package com.ralvodor.android.kehu.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

public class SuggestionActivity extends BaseActivity {
    private TextView et_desc, et_num, txt_level, et_name, txt_price, txt_type, txt_order, txt_time;
    private Button btn_cancel, btn_xiugai;
    // 是否处于修改状态
    private boolean isXiugai = false;
    /**
     * All three come from intent extras; an empty orderGuid means view-only mode, with no order or
     * rate requests.
     */
    private String suggestionGuid, orderGuid, yuanyin;
    private String orderId;
    private List<Map<String, String>> ltOrders;
    private Map<String, String> member;
    /**
     * Stays null until getOrder succeeds; the day picker and updatePrice both read it.
     */
    private Map<String, String> order;
    /**
     * Rows from getFastLevel. The picker matches each row's FastContent against the chosen day
     * count and treats FastStart as a percentage surcharge.
     */
    private List<Map<String, String>> ltSuggestion;

    private LinearLayout ll1, ll_time;
    private int timeId;
    private int chooseorderid;
    private int max;
    private int min;
    /**
     * Day labels built by getOrder from the order's Layefinish list, such as "今天" or "3天".
     */
    private CharSequence[] itemsOrder, itemsLevel;
    /**
     * Assigned only in the day picker's click handler, as the rounded new price that updatePrice
     * sends and returns.
     */
    private String price;
    private String suggestionid;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasActionBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        et_desc = (TextView) findViewById(R.id.et_desc);
        et_num = (TextView) findViewById(R.id.et_num);
        txt_level = (TextView) findViewById(R.id.txt_level);
        et_name = (TextView) findViewById(R.id.et_name);
        txt_price = (TextView) findViewById(R.id.txt_price);
        txt_type = (TextView) findViewById(R.id.txt_type);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_xiugai = (Button) findViewById(R.id.btn_xiugai);
        txt_order = (TextView) findViewById(R.id.txt_order);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        txt_time = (TextView) findViewById(R.id.txt_time);
        ll1 = (LinearLayout) findViewById(R.id.ll1);

        ltOrders = (List<Map<String, String>>) getIntent().getSerializableExtra("orders");
        member = (Map<String, String>) getIntent().getSerializableExtra("member");
        btn_cancel.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        btn_xiugai.setOnClickListener(this);
        suggestionGuid = getIntent().getStringExtra("suggestionid");
        orderGuid = getIntent().getStringExtra("orderid");
        yuanyin = getIntent().getStringExtra("yuanyin");
        // Without an order the edit button is hidden, so the editing area and the submit button
        // cannot be reached from it.
        if (StringUtils.isEmpty(orderGuid)) {
            btn_xiugai.setVisibility(View.GONE);
        }
        getSuggestion();
        if (!StringUtils.isEmpty(orderGuid)) {
            getOrder();
            getFastLevel();
        }
    }

    private int levelid = 0;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches by view id: the edit button enters edit mode, btn_cancel submits, and the
        // time row opens the picker.
        if (v.getId() == R.id.btn_xiugai) {
            // Edit mode reveals the ll1 area and swaps the edit button for the submit button.
            ll1.setVisibility(View.VISIBLE);
            isXiugai = true;
            btn_cancel.setVisibility(View.VISIBLE);
            btn_xiugai.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_cancel) {
            // Submission waits until the time label no longer shows "请选择", which happens only
            // after a day is picked in timeShow.
            if(txt_time.getText().toString().equals("请选择")){
                AppContext.showToast("请选择完成天数");
            }else{
                updatePrice();
            }
        } else if (v.getId() == R.id.ll_time) {
            timeShow();
        }

    }

    // 修改订单金额
    private void updatePrice() {
        showWaitDialog("正在加载");
        // Posts the new price, the order guid and the chosen label text, such as "3天" or "今天", as
        // CustomerChooseFinish.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLs.UPDATEPRICE,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String s) {
                        hideWaitDialog();
                        Map<String, String> map = JSONUtil.getStringMap(s);
                        // A state of "0" means success: the new price and the order's guid, title,
                        // description and product guid go back to the caller. Any other state
                        // shows the server's des text.
                        if (map.get("state").toString().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("guid", order.get("OrderGuid"));
                            intent.putExtra("needpay", price);
                            intent.putExtra("title", order.get("OrderTitle"));
                            intent.putExtra("desc", order.get("Description"));
                            intent.putExtra("productguid", order.get("ProductGuid"));
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            AppContext.showToast(map.get("des") + "");
                        }
                    }
                }, ApiClient.getErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("OrderNeedPay", price);// 金额
                map.put("OrderGuid", order.get("OrderGuid"));
                map.put("CustomerChooseFinish", txt_time.getText().toString());
                return map;
            }
        };
        AppContext.getRequestQueue().add(stringRequest);
    }

    /**
     * Posts the suggestion guid and fills the description, score and level text from the response.
     */
    private void getSuggestion() {
        showWaitDialog("正在加载");
        RequestQueue requestQueue = AppContext.getRequestQueue();
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URLs.SUGGESTIONDETAIL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        hideWaitDialog();
                        Map<String, String> map = JSONUtil.getStringMap(s);
                        if (map.get("state").toString().equals("0")) {
                            // The data field is itself a JSON string, so it is parsed a second
                            // time into a map.
                            Map<String, String> model = JSONUtil.getStringMap(map.get("data"));
                            et_desc.setText(model.get("SuggestionContent"));
                            et_num.setText(model.get("SuggestionScore"));
                            txt_level.setText(model.get("LevelContent"));

                        } else {
                            AppContext.showToast(map.get("des") + "");
                        }
                    }
                }, ApiClient.getErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("SuggestionGuid", suggestionGuid);
                return map;
            }
        };

        requestQueue.add(jsonObjectRequest);
    }

    // 加急时间显示
    private void timeShow() {
        timeId = 3;
        // The lists exist only after getOrder and getFastLevel succeed. Before that, tapping the
        // time row does nothing.
        if (itemsLevel != null && itemsLevel.length > 0 && ltSuggestion != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 设置对话框的图标
            builder.setIcon(R.drawable.type_select_btn_nor);
            // 设置对话框的标题
            builder.setTitle("选择天数");

            // 设置一个下拉的列表选择项
            builder.setItems(itemsLevel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if ("0天".equals(itemsLevel[i])) {
                        txt_time.setText("今天");
                    } else {
                        txt_time.setText(itemsLevel[i].toString());
                    }
                    // 默认时间为 0
                    int time = 0;
                    // Integer.parseInt throws NumberFormatException if the label is not a plain
                    // number once "天" is removed.
                    if (!"今天".equals(txt_time.getText().toString())) {
                        // Reads the number before "天" in a label as the day count; for example,
                        // "3天" gives 3. "今天" keeps time at 0.
                        time = Integer.parseInt(txt_time.getText().toString().replace("天", ""));
                    }
                    // 加急对应的价格比率
                    double point = 1;
                    // Each rate row whose FastContent equals the day count adds FastStart/100 to
                    // the multiplier. For example, 3 days with a row of FastContent 3 and
                    // FastStart 50 gives 1.5. Several matching rows add up, and with no match the
                    // multiplier stays 1.
                    for (int j = 0; j < ltSuggestion.size(); j++) {
                        if(time == Integer.parseInt(ltSuggestion.get(j).get("FastContent"))){
                            point = point + Double.parseDouble(ltSuggestion.get(j).get("FastStart")) / 100;
                        }
                    }

                    // The product is turned into a string, then into a BigDecimal rounded half-up
                    // to two places. For example, a TmpPay of "100" times 1.5 gives 150.0, shown
                    // as "150.00".
                    BigDecimal bd = new BigDecimal(Double.parseDouble(order.get("TmpPay")) * point + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    price = bd + "";
                    txt_price.setText(price);
                }
            });
            builder.create().show();
        }
    }

    /**
     * Posts the order guid and stores the response's model as order. It then shows the
     * description, the base price TmpPay and the reason passed in as yuanyin, and builds the day
     * labels.
     */
    private void getOrder() {
        showWaitDialog("正在加载");
        RequestQueue requestQueue = AppContext.getRequestQueue();
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URLs.ORDERDETAIL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        hideWaitDialog();
                        Map<String, String> map = JSONUtil.getStringMap(s);
                        if (map.get("state").toString().equals("0")) {

                            Map<String, String> data = JSONUtil.getStringMap(map.get("data"));
                            order = JSONUtil.getStringMap(data.get("model"));
                            et_name.setText(order.get("Description"));
                            txt_price.setText(order.get("TmpPay"));
                            txt_type.setText(yuanyin);
                            // Layefinish is a comma-separated list with a trailing comma, and
                            // substring drops that last character. For example, "0,3,7," becomes
                            // "0,3,7" and gives the labels 今天, 3天 and 7天. An empty value makes
                            // substring throw, and a null one throws NullPointerException.
                            String arr = order.get("Layefinish");
                            arr = arr.substring(0, arr.length() - 1);
                            String[] array = arr.split(",");
                            itemsLevel = new CharSequence[array.length];
                            for (int i = 0; i < array.length; i++) {
                                // A zero day count is shown as "今天", and the picker maps that
                                // label back to a time of 0.
                                if ("0".equals(array[i])) {
                                    itemsLevel[i] = "今天";
                                } else {
                                    itemsLevel[i] = array[i] + "天";
                                }
                            }
                        } else {
                            AppContext.showToast(map.get("des") + "");

                        }
                    }
                }, ApiClient.getErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("OrderGuid", orderGuid);
                return map;
            }
        };

        requestQueue.add(jsonObjectRequest);
    }

    private String layefinish = "3,";

    // 获取加急的级别
    private void getFastLevel() {
        // Posts a fixed page of 1 with 111 rows and keeps the returned rows as ltSuggestion. It
        // does not depend on the order, so it can finish before or after getOrder.
        showWaitDialog("正在加载");
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URLs.FASTLEVEL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        hideWaitDialog();
                        Map<String, String> map = JSONUtil.getStringMap(s);
                        // On failure ltSuggestion stays null, so the time picker never opens.
                        if (map.get("state").toString().equals("0")) {

                            Map<String, String> data = JSONUtil.getStringMap(map.get("data"));
                            ltSuggestion = JSONUtil.getStringList(data.get("rows"));

                        } else {
                            AppContext.showToast(map.get("des") + "");

                        }
                    }
                }, ApiClient.getErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("page", "1");
                map.put("rows", "111");
                return map;
            }
        };
        AppContext.getRequestQueue().add(jsonObjectRequest);
    }
}
