/*
 * Order detail screen. init builds a scrolling TextView, shows the wait dialog and posts
 * OrderGuid, taken from the orderGuid extra, to URLs.ORDERDETAIL. On state "0" the data string is
 * parsed again and its model map goes to show; any other state toasts des. Failures go through
 * ApiClient's error listener, which hides the same dialog, so both paths close it.
 */
package com.ralvodor.android.kehu.activity.my;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.Collections;
import java.util.Map;

/**
 * 订单详情：按 "orderGuid" 取 URLs.ORDERDETAIL 的 model，列出标题、问题描述、费用和完成时限；
 * 从律师页打开时 "layerMap" 带来律师的资料。
 */
public class OrderDetailActivity extends BaseActivity {

    private TextView txt;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setActionBarTitle("订单详情");
        txt = new TextView(this);
        txt.setPadding(30, 30, 30, 30);
        txt.setTextSize(16);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(txt);
        setContentView(scroll);
        // final so the request's getParams override can capture it.
        final String orderGuid = getIntent().getStringExtra("orderGuid");
        showWaitDialog();
        AppContext.getRequestQueue().add(new StringRequest(Request.Method.POST, URLs.ORDERDETAIL, response -> {
            hideWaitDialog();
            Map<String, String> result = JSONUtil.getStringMap(response);
            if ("0".equals(result.get("state"))) {
                // data arrives as a nested JSON string, so it is parsed twice to reach model.
                show(JSONUtil.getStringMap(JSONUtil.getStringMap(result.get("data")).get("model")));
            } else {
                AppContext.showToast(result.get("des") + "");
            }
        }, ApiClient.getErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                // The only form field sent.
                return Collections.singletonMap("OrderGuid", orderGuid);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void show(Map<String, String> order) {
        // The lawyer line is added only when the screen was opened with layerMap.
        Map<String, String> lawyer = (Map<String, String>) getIntent().getSerializableExtra("layerMap");
        txt.setText(order.get("OrderTitle")
                + "\n\n问题描述：" + order.get("Description")
                + "\n费用：" + order.get("TmpPay")
                + "\n完成时限（天）：" + order.get("Layefinish")
                + (lawyer == null ? "" : "\n律师：" + lawyer.get("MemberName")));
    }
}
