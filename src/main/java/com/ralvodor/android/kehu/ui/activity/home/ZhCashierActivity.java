/*
 * Starts a payment through the CMBApi SDK, using the request message passed in the payRes extra,
 * and closes once a result arrives. initView creates the API, sends the request and hands the
 * launching intent to handleIntent. Intents that arrive later through onNewIntent, and result data
 * from onActivityResult, also go to handleIntent, which reports the outcome to onResp.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.base.BindBaseActivity;

/**
 * 招行支付
 */

public class ZhCashierActivity extends BindBaseActivity implements CMBEventHandler {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhcashier;
    }

    @Override
    protected void initView() {
        // 创建API
        CMBApi api = CMBApiFactory.createCMBAPI(this, "YOUR_CMB_APP_ID");
        // Kept in a field because onNewIntent and onActivityResult reuse it, so initView must run
        // before either of them.
        cmbApi = api;

        //payRes为支付请求报文
        String payRes = getIntent().getStringExtra("payRes");
        Log.e("payRes", payRes);
        final CMBRequest req = new CMBRequest();
        //H5交易平台地址
        req.CMBH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
        //招行App跳转地址
        req.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
        req.requestData = payRes;
        req.method = "pay";
        req.isShowNavigationBar = true;//宿主Activity是否需要显示导航栏，此处配置为true

        boolean res = cmbApi.sendReq(req);
        Log.e("onResp", "sendReq: " + res);
        Log.e("handleIntent", api.handleIntent(getIntent(), this) + " --- onCreat");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        Log.e("handleIntent", cmbApi.handleIntent(intent, this) + " --- onNewIntent");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("handleIntent", cmbApi.handleIntent(data, this) + " --- onActivityResult");
    }

    private CMBApi cmbApi;

    @Override
    public void onResp(CMBResponse resp) {
        Log.e("onResp", "onResp: respCode = " + resp.respCode + ",respMsg = " + resp.respMsg);
        // Only respCode 0 counts as success. UrlConstants.zhPay records the same result, true for
        // 0 and false for any other code, before the activity finishes.
        if (resp.respCode == 0) {
            Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
        }
        UrlConstants.zhPay = resp.respCode == 0;
        finish();
    }
}
