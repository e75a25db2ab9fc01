/*
 * Receives WeChat open SDK callbacks through handleIntent in onCreate and onNewIntent. For pay
 * responses it relays errCode in a broadcast limited to this app's package. It finishes after
 * every response, so it shows nothing of its own.
 */
package com.ralvodor.android.kehu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback: the WeChat app starts it with the payment's result, and the cashier
 * hears that result as the "com.kehu.weixinpay" broadcast with its errCode.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // setPackage limits delivery to receivers inside this app.
            sendBroadcast(new Intent("com.kehu.weixinpay").setPackage(getPackageName()).putExtra("errCode", resp.errCode));
        }
        // Finishes on every response type, not only on payments.
        finish();
    }
}
