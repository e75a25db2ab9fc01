package com.ralvodor.android.kehu.alipay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：用服务端签好的订单串调起支付，结果码（resultStatus，9000 为成功）作为 Message.what 交给 handler
 */
public class AlipayUtil {

    /**
     * subject and money name the order for the payer; the signed orderInfo from the server
     * already carries both, so only orderInfo goes to the SDK.
     */
    public AlipayUtil(final Activity activity, final Handler handler, String subject, String money, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result == null ? null : result.get("resultStatus");
                int what = -1;
                if (!TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status)) {
                    what = Integer.parseInt(status);
                }
                handler.sendEmptyMessage(what);
            }
        }).start();
    }
}
