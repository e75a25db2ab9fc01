/*
 * Runs the checkout screen for an order that already exists. The order's details come from the
 * launching intent. It asks the server for an applicable coupon and shows the reduced total. On
 * submit it requests payment parameters and passes them to Alipay, WeChat Pay or the CMB SDK,
 * depending on the selected channel. Results come back through the Alipay handler, a WeChat
 * broadcast and onResp, and each success path records analytics, closes the earlier ordering
 * screens and calls PaySuccessNext. Fields such as YHGuid, webremark, paytype and bankname are
 * filled by initView, the coupon lookups and the channel buttons, and are read later by
 * getCommonPay, so initView must run before any payment.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import com.hyphenate.chat.EMMessage;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.alipay.AlipayUtil;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityHomeCashierBinding;
import com.ralvodor.android.kehu.huanxin.model.RxPostObjectValueBean;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.ChatInfoByThirdIdBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.CommonPayBean;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.model.ProductDetailBean;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.CarefullySelectedActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.CaseCheckActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ConDocumentActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ConLawyerLetterActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.SelectServiceActivity;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.PrivateLawyerActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOrderListActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.countdown.DialogLauncher;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.JSONUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 说明：收银台
 */
public class CashierActivity extends BindBaseActivity<ActivityHomeCashierBinding> implements CMBEventHandler {

    /**
     * Request code for the coupon picker started from the coupon card; onActivityResult applies
     * coupon data only when the returning request code equals this value and the result is
     * RESULT_OK.
     */
    public static final int CASHIER_YH = 3100;

    private String OrderGuid;//生成订单后的返回
    /**
     * Matched by substring throughout the class to pick the display name, icon, coupon type and
     * product-detail fetch; it is also passed to AlipayUtil as the payment subject.
     */
    private String OrderTitle;//订单标题
    /**
     * Kept as a string: it is shown directly, parsed with Double.parseDouble when a coupon is
     * subtracted, and sent unchanged as "money" in getCommonPay, so the server receives the
     * undiscounted amount together with YHGuid.
     */
    private String orderNeedPay;//需要支付的金额
    /**
     * Replaced by the first coupon that getYhList returns or by the coupon picked in
     * CashierCouponActivity, and sent as "yHGuid" in the pay request.
     */
    private String YHGuid = "00000000-0000-0000-0000-000000000000";//优惠券guid
    private String memberGuid; //登录的用户的guid
    private String memberThirdId; //登录的用户的MemberThirdId
    /**
     * Compared with "快速" to choose cancel and back behaviour and the success-dialog mode, and with
     * "定向" to set the coupon "direction" flag.
     */
    private String isQuick;
    /**
     * Starts as OrderTitle in initView and is replaced by a first-order label when a 首单特惠 coupon
     * for membership or text consultation is applied; it is sent as "webremark" in the pay
     * request.
     */
    private String webremark;
    private String parentPage;//用于区分来源页面，用于友盟统计
    /**
     * Read from the intent extras with an empty default and compared with
     * LawyerBusinessCardActivity's class name in paySuccessEnvent.
     */
    private String nowPage;
    /**
     * Defaults to "04" when the intent has no "paytype"; "06" and "09" block the coupon picker,
     * "09" also skips the automatic coupon, and "09" and "20" get their own exits in
     * PaySuccessNext.
     */
    private String paytype;//支付类型
    private String productGuid;//商品guid
    /**
     * Created together with orderSuccessDialog; every path that shows the dialog calls
     * launcher.doWork on it right after showOrderSuccessDialog.
     */
    private DialogLauncher launcher;
    private OrderSuccessDialog orderSuccessDialog;
    private AlertCommon alertCancelOrder;//确定取消订单
    private AlertCommon alertPromptDing;//取消订单成功
    /**
     * Read with a default of -1, so a launch without the "ischat" extra also counts as non-zero
     * and leads to the success dialog rather than a plain finish.
     */
    private int ischat;//不为0时支付成功后显示下单成功弹窗
    private IWXAPI iwxApi;
    private String lawyerThirdId; //律师的MemberThirdId
    /**
     * Channel code sent as "bankname": "zfb", "wx" or "ywt", set by the three channel rows in
     * initListener. Because it starts as "zfb", Alipay is used when the user never taps a channel.
     */
    private String bankname = "zfb";
    private boolean mIsInZh = false;    // 是否是跳到招行去支付了

    /**
     * From the "privateZone" extra; when true the coupon lookup always sends direction "0", and
     * the flag is forwarded to CashierCouponActivity.
     */
    private boolean mPrivateZone;

    /**
     * Created in initView before anything else uses it; it checks whether the bank app is
     * installed, sends the H5 request, and routes returned intents to onResp through handleIntent.
     */
    private CMBApi cmbApi;

    /**
     * 处理支付宝支付结果
     */
    private Handler alipayHandler = new Handler(new Handler.Callback() {
        // Receives the result message posted by AlipayUtil; only msg.what 9000 counts as success,
        // and any other code is logged as a failure without further UI.
        @Override
        public boolean handleMessage(Message msg) {
            // A result arriving after the activity has started finishing is dropped, so no dialogs
            // or navigation are started on a dying activity.
            if (isFinishing()) {
                return false;
            }
            if (msg.what == 9000) {// 9000 表示支付成功
                // Success order: analytics first, then close the step screens, then
                // PaySuccessNext, which either finishes or shows the order-success dialog.
                paySuccessEnvent();
                finishPayActivityList();
                Log.d("ali", "9000");
                PaySuccessNext();
            } else {
                payFailEvent();
            }
            return false;
        }
    });

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Handles the WeChat Pay result broadcast with action "com.kehu.weixinpay", registered in
        // initView and unregistered in onDestroy.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.i("zxhhh67--> " + action);
            if (action != null && action.equals("com.kehu.weixinpay")) {
                // A missing errCode extra reads as -1, so only an explicit 0 is treated as a
                // successful payment.
                int errCode = intent.getIntExtra("errCode", -1);
                LogUtils.i("zxhhh68--> " + errCode + " , " + paytype);
                if (errCode == 0) {
                    finishPayActivityList();
                    paySuccessEnvent();
                    PaySuccessNext();

                } else {
                    payFailEvent();
                }
            }
        }
    };

    private void fetchProductDetail() {
        // Without a product GUID there is nothing to describe, so the description line is hidden
        // and no request is made.
        if (TextUtils.isEmpty(productGuid)) {
            mViewBinding.tvDescription.setVisibility(View.GONE);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productGuid", productGuid);
        // Every request in this class is sent as a JSON object serialized by Gson with a UTF-8
        // JSON media type.
        RequestBody timeRgBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .getProductDetail(timeRgBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ProductDetailBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ProductDetailBean> model) {
                        if (model == null)
                            return;
                        // The description is shown only when the state is 0 and the text is
                        // non-empty; otherwise the view keeps the visibility it already had.
                        if (model.getState() == 0) {
                            ProductDetailBean data = model.getData();
                            if (!TextUtils.isEmpty(data.getProductDescripiton())) {
                                mViewBinding.tvDescription.setVisibility(View.VISIBLE);
                                mViewBinding.tvDescription.setText(data.getProductDescripiton());
                            }
                        }
                    }
                }));
    }

    /**
     * 核对有没有可以使用的优惠券
     *
     * @param type 服务类型，如电话、文字
     */
    private void getYhList(String type) {
        // Asks the server for coupons of the given service type, applies the first one
        // automatically, and recomputes the payable total shown in tvTotal. Network or member-GUID
        // problems stop it with a toast, which leaves tvTotal at the full price set by initView.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("type", type);
        // Direction is "1" only outside the private zone and for "定向" orders; for example, a "定向"
        // order with privateZone true sends "0".
        map.put("direction", !mPrivateZone && isQuick.equals("定向") ? "1" : "0");

        RequestBody timeRgBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .GetCashCouponsList(timeRgBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CouponListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CouponListBean>> model) {
                        // A null response clears the coupon text but leaves the total untouched.
                        if (model == null) {
                            mViewBinding.tvYhcount.setText("");
                            return;
                        }
                        // Stays "0" when no coupon is applied, so the subtraction below returns
                        // the full order price.
                        String totalprice = "0";
                        if (model.getState() == 0) {
                            List<CouponListBean> list = model.getData();
                            // Only the first coupon in the list is used, and case-confirmation
                            // orders (paytype "09") never get one, even when coupons exist.
                            if ((null != list) && (list.size() > 0) && !paytype.equals("09")) {
                                String price = list.get(0).getPrice();
                                totalprice = price;
                                // Storing the coupon GUID here makes getCommonPay send it without
                                // the user opening the picker.
                                YHGuid = list.get(0).getYhGuid();
                                if (list.get(0).getCouponType().equals("首单特惠")) {
                                    if (list.get(0).getCouponsType().contains("会员")) {
                                        webremark = "会员-首单特惠";
                                    } else if (list.get(0).getCouponsType().contains("文字")) {
                                        webremark = "文字咨询-首单特惠";
                                    }
                                }
                                // A coupon priced "0" is displayed as 免费 instead of a negative
                                // amount.
                                if ("0".equals(price)) {
                                    mViewBinding.tvYhcount.setText("免费");
                                } else {
                                    mViewBinding.tvYhcount.setText(String.format("%s%s", "-" + getString(R.string.RMB), price));
                                }
                                mViewBinding.tvYhTitle.setVisibility(View.GONE);
                            } else {//没有可用的优惠券
                                mViewBinding.tvYhcount.setVisibility(View.GONE);
                                mViewBinding.tvYhTitle.setText(R.string.yh_none);
                            }
                            //如果价格大于0需要付款
                            double waitprice = Double.parseDouble(orderNeedPay);
                            // Total = order price minus coupon value, rounded half-up to two
                            // decimals; for example, "99" minus "20" gives 79.0, shown as "79.0",
                            // and "99" minus "120" gives -21, which the check below shows as "0".
                            double yhprice = Double.parseDouble(totalprice);
                            double price = waitprice - yhprice;
                            BigDecimal bd = new BigDecimal(price);
                            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                            // A zero-priced coupon counts as a full waiver, so any non-empty list
                            // whose first price is "0" forces the total to "0" even though the
                            // subtraction would leave the full price.
                            if (bd.doubleValue() <= 0 || ("0".equals(totalprice) && (null != list) && (list.size() > 0))) {
                                mViewBinding.tvTotal.setText("0");
                            } else {
                                mViewBinding.tvTotal.setText(bd.doubleValue() + "");
                            }
                        } else {
                            // A non-zero state is handled like "no coupon": the count is hidden,
                            // the none-available title is shown and the total keeps its current
                            // text.
                            mViewBinding.tvYhcount.setVisibility(View.GONE);
                            mViewBinding.tvYhTitle.setText(R.string.yh_none);
                        }
                    }
                }));
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Cancels the current order on the server, with guards for network and a missing
        // OrderGuid; it is reached only from the positive button of alertCancelOrder.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(OrderGuid)) {
            ToastHelper.showShort(getString(R.string.order_guid_error));
            return;
        }
        // The loading dialog is closed at the start of onCustomNext, before the null check, so it
        // is closed whenever a response arrives, including an empty one.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("OrderGuid", OrderGuid);
        RequestBody timeRgBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .cancelOrder(timeRgBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        closeLoadingDialog();
                        if (model == null)
                            return;
                        if (model.getState() == 0) {
                            ToastHelper.showShort("订单取消成功");
                            // Quick orders leave the whole flow right away; other orders show
                            // alertPromptDing, which offers the next screen and then closes the
                            // flow itself.
                            if (isQuick.equals("快速")) {
                                finishPayActivityList();
                                finish();
                            } else {
                                if (alertPromptDing != null) {
                                    // isVisible guards against adding the same dialog fragment
                                    // twice under one tag.
                                    if (!alertPromptDing.isVisible())
                                        alertPromptDing.show(getSupportFragmentManager(), "alertPromptDing");
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(model.getDes()))
                                ToastHelper.showShort(model.getDes());
                        }
                    }
                }));
    }

    /**
     * Layout inflated by BindBaseActivity into mViewBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_cashier;
    }

    /**
     * Reads the order from the intent, registers payment callbacks, fills the order card, starts
     * the coupon lookup and builds the three dialogs. It must complete before any listener or
     * payment callback runs, because those use the fields and dialogs set here.
     */
    @Override
    protected void initView() {

        cmbApi = CMBApiFactory.createCMBAPI(mActivity, "YOUR_CMB_APP_ID");
        // Passing the launch intent lets the SDK call onResp when this activity was opened with a
        // bank payment result.
        cmbApi.handleIntent(getIntent(), this);

        mViewBinding.title.tvContent.setText("收银台");
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);

        // memberGuid is needed by getYhList and memberThirdId by getChatInfo; both stay null when
        // the login info lacks them, and those methods then stop with a toast.
        AppLoginBean.UserInfoBean userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfoBean != null) {
            if (!TextUtils.isEmpty(userInfoBean.getMemberGuid())) {
                memberGuid = userInfoBean.getMemberGuid();
            }
            if (!TextUtils.isEmpty(userInfoBean.getMemberThirdId())) {
                memberThirdId = userInfoBean.getMemberThirdId();
            }
        }

        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        Bundle nowPageExtra = getIntent().getExtras();
        if (nowPageExtra != null) {
            nowPage = nowPageExtra.getString(IntentKey.nowPage, "");
        }
        OrderGuid = getIntent().getStringExtra("OrderGuid");
        OrderTitle = getIntent().getStringExtra("OrderTitle");
        orderNeedPay = getIntent().getStringExtra("OrderNeedPay");
        isQuick = getIntent().getStringExtra("isQuick");
        String lawyerName = getIntent().getStringExtra("lawyerName");
        productGuid = getIntent().getStringExtra("productGuid");
        lawyerThirdId = getIntent().getStringExtra(IntentKey.lawyerThirdId);
        mPrivateZone = getIntent().getBooleanExtra("privateZone", false);
        // The default remark is the order title; coupon logic may replace it with a first-order
        // label.
        webremark = OrderTitle;
        if (getIntent().getStringExtra("paytype") != null)
            paytype = getIntent().getStringExtra("paytype");
        else
            paytype = "04";
        ischat = getIntent().getIntExtra("ischat", -1);
        // The analytics switches and the equals calls on parentPage would throw on null, so a
        // placeholder value is set when the extra is missing.
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }

        // The app must be registered with the WeChat API before sendReq in WXPay can start a
        // payment.
        iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Listens for chat-message batches posted on RxBus; the first message whose ShowType is
        // "QiangDan" or "GetOrder" sets AppContext.isGrabSingle and fetches the chat session with
        // its sender, and the loop breaks so a batch triggers at most one lookup.
        addRxBusSubscribe(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean rxPostBean) throws Exception {
                LogUtils.i("zxhhh226--> " + rxPostBean.getTarget());
                if (!TextUtils.isEmpty(rxPostBean.getTarget()) && rxPostBean.getTarget().equals("chatReceivedMessage")) {
                    if (rxPostBean.getObjectValue() instanceof RxPostObjectValueBean) {
                        List<EMMessage> list = ((RxPostObjectValueBean) rxPostBean.getObjectValue()).getMessageList();
                        if (list != null && list.size() > 0) {
                            for (EMMessage message : list) {
                                String showType = message.getStringAttribute("ShowType", "");
                                // 自己发布的服务，律师已抢单
                                LogUtils.i("zxhhh227--> " + showType);
                                if (!TextUtils.isEmpty(showType) && (showType.equals("QiangDan") || showType.equals("GetOrder"))) {
                                    AppContext.isGrabSingle = true;
                                    if (!TextUtils.isEmpty(message.getFrom()))
                                        getChatInfo(message.getFrom());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.kehu.weixinpay");
        // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED so only broadcasts
        // from this app reach it; earlier versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, mIntentFilter);
        }

        if (!TextUtils.isEmpty(OrderTitle)) {
            mViewBinding.tvNeedpay.setText(orderNeedPay);

        }
        // Membership orders show their title as-is and skip the product description; other orders
        // request it, and text consultations are shown as 图文咨询.
        if (OrderTitle.contains("会员")) {
            mViewBinding.tvName.setText(OrderTitle);
        } else {
            mViewBinding.tvName.setText(OrderTitle.contains("文字") ? "图文咨询" : OrderTitle);
            fetchProductDetail();
        }

        // Until the coupon lookup returns, the total equals the full order price.
        mViewBinding.tvTotal.setText(orderNeedPay);
        if (!TextUtils.isEmpty(lawyerName)) {
            // Only the lawyer's first character is shown, followed by 律师; with no name the lawyer
            // is shown as 待指定.
            mViewBinding.tvLawyername.setText(lawyerName.substring(0, 1) + "律师");
        } else {
            mViewBinding.tvLawyername.setText("待指定");
        }
        if (OrderTitle != null) {
            // The first matching substring wins; for example, a title containing both 电话 and 会员
            // gets the phone icon and keeps the lawyer row visible.
            if (OrderTitle.contains("心意")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_heart_shouyintai);
            } else if (OrderTitle.contains("电话")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_phone_logo);
            } else if (OrderTitle.contains("私人")) {
                mViewBinding.tvTimes.setVisibility(View.GONE);
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_lawyer_cashier);
            } else if (OrderTitle.contains("文字")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_character_cashier);
            } else if (OrderTitle.contains("文书")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_replacement);
            } else if (OrderTitle.contains("视频")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_video_cashier);
            } else if (OrderTitle.contains("案件")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_case_cashier);
            } else if (OrderTitle.contains("律师函")) {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_letter_cashier);
            } else if (OrderTitle.contains("会员")) {
                mViewBinding.tvTimes.setVisibility(View.GONE);
                mViewBinding.tvDescription.setVisibility(View.GONE);
                mViewBinding.rlLawyer.setVisibility(View.GONE);
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_vip);
            } else {
                mViewBinding.ivServiceLogo.setBackgroundResource(R.drawable.icon_def_cashier);
            }

            String type = "代金券";
            // Gift (心意) and case-registration orders skip the coupon lookup. Other titles map to a
            // coupon type in a fixed order, and anything unmatched queries 代金券.
            if (OrderTitle.contains("心意") || OrderTitle.contains(getString(R.string.case_registration))) {
                mViewBinding.tvYhcount.setText("");
            } else {
                if (OrderTitle.contains("电话")) {
                    type = "电话";
                } else if (OrderTitle.contains("文字")) {
                    type = "文字";
                } else if (OrderTitle.contains("私人")) {
                    type = "私人律师";
                } else if (OrderTitle.contains("文书")) {
                    type = "文书";
                } else if (OrderTitle.contains("会员")) {
                    type = "会员";
                } else if (OrderTitle.contains("律师函")) {
                    type = "律师函";
                }
                getYhList(type);
            }

        }
        if (alertPromptDing == null) {
            // Shown after a non-quick cancellation and not dismissable by the user; both buttons
            // navigate onward, then close the step screens and this activity.
            alertPromptDing = new AlertCommon()
                    .setContentStr("您已取消订单，退款将在7-15个工作日内退回您的账户")
                    .setNegativeStr("推荐律师")
                    .setPositiveStr("快速咨询")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String msg) {
                            startActivity(new Intent(mContext, MainActivity.class));
                            // These AppContext flags are set before this activity finishes, so
                            // MainActivity can read them once it is shown.
                            AppContext.isScrollToRecommend = true;
                            AppContext.isSetConversation = false;
                            finishPayActivityList();
                            finish();
                        }

                        @Override
                        public void onPositive(String msg) {
                            startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                                    .putExtra("type", "text"));
                            finishPayActivityList();
                            finish();
                        }
                    });
        }

        if (alertCancelOrder == null) {
            // Confirmation step for cancelling; only the positive button acts, by calling
            // cancelOrder, while the negative button just closes the alert.
            alertCancelOrder = new AlertCommon()
                    .setContentStr("我们将在2个工作日内给您退款，确定要取消订单吗？")
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String msg) {

                        }

                        @Override
                        public void onPositive(String msg) {
                            cancelOrder();
                        }
                    });
        }

        // Quick orders, and launches without isQuick, pass 1 to the dialog builder; other orders
        // pass 10.
        int duration = 1;
        if (!TextUtils.isEmpty(isQuick) && !isQuick.equals("快速")) {
            duration = 10;
        }
        if (orderSuccessDialog == null) {
            // Built once and reused; its four callbacks below decide where the user goes after a
            // successful order.
            orderSuccessDialog = new OrderSuccessDialog.Builder()
                    .setFree(false)
                    .setQuick(isQuick.equals("快速"))
                    .setDuration(duration)
                    .setQuickDocument(false)
                    .create();
            if (launcher == null) {
                launcher = new DialogLauncher();
            }
            orderSuccessDialog.setOnCancelOrderClick(new OrderSuccessDialog.OnCancelOrderClick() {
                @Override
                public void onCancelOrder() {
                    // Closes the flow screens, posts a "Finish"-prefixed string so
                    // SelectServiceActivity can close itself, and opens the order list.
                    finishPayActivityList();
                    RxBus.getDefault().post("Finish" + SelectServiceActivity.class.getSimpleName());
                    startActivity(new Intent(mContext, MyOrderListActivity.class));
                    finish();
                }
            });
            orderSuccessDialog.setOnCloseClick(new OrderSuccessDialog.OnCloseClick() {
                @Override
                public void onClose() {
                    // Closing the dialog opens the lawyer chat, so without a lawyer id it only
                    // shows a toast and the activity stays open.
                    if (TextUtils.isEmpty(lawyerThirdId)) {
                        ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
                        return;
                    }
                    // When the purchase came from CarefullySelectedActivity, the existing
                    // ChatActivity is finished first so the new chat replaces it instead of
                    // stacking on top.
                    if (parentPage.equals("CarefullySelectedActivity")) {
                        ActivityManagerUtil.getInstance().finishActivity(ChatActivity.class);
                    }
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra(IntentKey.lawyerThirdId, lawyerThirdId));
                    finish();
                }
            });
            orderSuccessDialog.setOnCancelClick(new OrderSuccessDialog.OnCancelClick() {
                @Override
                public void onCancel() {
                    // Cancelling is offered only when the displayed total is not "0", so fully
                    // discounted or free orders cannot be cancelled from the dialog.
                    if (alertCancelOrder != null && !alertCancelOrder.isVisible() && !mViewBinding.tvTotal.getText().equals("0"))
                        alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                }
            });
            orderSuccessDialog.setOnBackClick(new OrderSuccessDialog.OnBackClick() {
                @Override
                public void onBack(boolean isChat) {
                    // With isChat the user returns to the chat, or the activity just finishes when
                    // no lawyer id is known; otherwise quick orders ask to cancel and other orders
                    // go to the chat.
                    if (isChat) {
                        if (!TextUtils.isEmpty(lawyerThirdId))
                            startActivity(new Intent(mContext, ChatActivity.class).putExtra(IntentKey.lawyerThirdId, lawyerThirdId));
                        finish();
                    } else {
                        if (isQuick.equals("快速")) {
                            if (alertCancelOrder != null && !alertCancelOrder.isVisible() && !mViewBinding.tvTotal.getText().equals("0"))
                                alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                        } else {
                            if (!TextUtils.isEmpty(lawyerThirdId))
                                startActivity(new Intent(mContext, ChatActivity.class).putExtra(IntentKey.lawyerThirdId, lawyerThirdId));
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Wires the back button, the three mutually exclusive channel rows, the submit button and the
     * coupon card.
     */
    @Override
    protected void initListener() {
        //标题栏--返回
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.llWx.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each channel row sets bankname and redraws all three radio images, so exactly
                // one row looks selected.
                bankname = "wx";
                mViewBinding.ivWenxi.setBackgroundResource(R.drawable.the_radio);
                mViewBinding.ivZfb.setBackgroundResource(R.drawable.message_group_creat_check_default);
                mViewBinding.ivZh.setBackgroundResource(R.drawable.message_group_creat_check_default);
            }
        });
        mViewBinding.llZfb.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                bankname = "zfb";
                mViewBinding.ivWenxi.setBackgroundResource(R.drawable.message_group_creat_check_default);
                mViewBinding.ivZfb.setBackgroundResource(R.drawable.the_radio);
                mViewBinding.ivZh.setBackgroundResource(R.drawable.message_group_creat_check_default);
            }
        });
        mViewBinding.llZh.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                bankname = "ywt";
                mViewBinding.ivWenxi.setBackgroundResource(R.drawable.message_group_creat_check_default);
                mViewBinding.ivZh.setBackgroundResource(R.drawable.the_radio);
                mViewBinding.ivZfb.setBackgroundResource(R.drawable.message_group_creat_check_default);
            }
        });
        //提交
        mViewBinding.tvPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The submit-click analytics event is sent before the pay request, so it is
                // recorded even when getCommonPay stops at a guard.
                setPayEvent();
                getCommonPay();
            }
        });
        //优惠券
        mViewBinding.cardYh.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Gift and case-confirmation orders cannot take coupons, so the picker is not
                // opened for them.
                if (paytype.equals("06")) {
                    ToastHelper.showShort("送心意不能使用优惠券");
                } else if (paytype.equals("09")) {
                    ToastHelper.showShort("案件确认不能使用优惠券");
                } else if (mContext != null) {
                    Intent intent = new Intent(mContext, CashierCouponActivity.class);
                    intent.putExtra("privateZone", mPrivateZone);
                    intent.putExtra("cashier", "cashier");
                    intent.putExtra("isQuick", isQuick);
                    // The coupon type is picked in the same substring order as in initView; the
                    // picked coupon comes back through onActivityResult under CASHIER_YH.
                    if (OrderTitle.contains("电话")) {
                        intent.putExtra("type", "电话");
                    } else if (OrderTitle.contains("文字")) {
                        intent.putExtra("type", "文字");
                    } else if (OrderTitle.contains("私人")) {
                        intent.putExtra("type", "私人律师");
                    } else if (OrderTitle.contains("文书")) {
                        intent.putExtra("type", "文书");
                    } else if (OrderTitle.contains("会员")) {
                        intent.putExtra("type", "会员");
                    } else if (OrderTitle.contains("律师函")) {
                        intent.putExtra("type", "律师函");
                    } else {
                        intent.putExtra("type", "代金券");
                    }
                    startActivityForResult(intent, CASHIER_YH);
                }
            }
        });

    }

    /**
     * Unregisters the WeChat receiver registered in initView and dismisses any visible alert so no
     * fragment outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null)
            unregisterReceiver(mBroadcastReceiver);
        if (alertCancelOrder != null && alertCancelOrder.isVisible()) {
            alertCancelOrder.dismiss();
        }
        if (alertPromptDing != null && alertPromptDing.isVisible()) {
            alertPromptDing.dismiss();
        }
    }

    /**
     * 提交时，事件统计
     */
    private void setPayEvent() {
        // Maps the source page to a submit-click analytics event; pages not listed send nothing,
        // and parentPage is never null here because of the fallback set in initView.
        switch (parentPage) {
            case "ChatActivity_Buy":
                MobclickAgentUtils.onEvent(mContext, "ak30528");
                break;
            case "RecommendLawyer_lsh_dhtj"://律师会聊天页点击购买：点击提交电话服务
                MobclickAgentUtils.onEvent(mContext, "ak30577");
                break;
            case "RecommendLawyer_lsh_wztj"://律师会聊天页点击购买：点击提交文字服务
                MobclickAgentUtils.onEvent(mContext, "ak30573");
                break;
            case "RecommendLawyer_lsh_srlstj"://律师会聊天页点击购买：点击提交私人律师服务
                MobclickAgentUtils.onEvent(mContext, "ak30496");
                break;
            case "RecommendLawyer_wsdx_dhtj"://文书对象聊天页点击购买：点击提交电话服务
                MobclickAgentUtils.onEvent(mContext, "ak30568");
                break;
            case "RecommendLawyer_wsdx_wztj"://文书对象聊天页点击购买：点击提交文字服务
                MobclickAgentUtils.onEvent(mContext, "ak30564");
                break;
            case "RecommendLawyer_wsdx_srlstj"://文书对象聊天页点击购买：点击提交私人律师服务
                MobclickAgentUtils.onEvent(mContext, "ak30488");
                break;
            case "RecommendLawyer_Selected"://精选律师
                MobclickAgentUtils.onEvent(mContext, "ak30592");
                break;
            case "RecommendLawyer_Hot"://人气律师
                MobclickAgentUtils.onEvent(mContext, "ak30591");
                break;
            case "ChatActivity_Mind":
                MobclickAgentUtils.onEvent(mContext, "ak30541");
                break;
            case "ChatActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30526");
                break;
            case "ChatActivity_unExpire":
                MobclickAgentUtils.onEvent(mContext, "ak30582");
                break;
            case "ChatActivity_ThankLawyer"://感谢卡
                MobclickAgentUtils.onEvent(mContext, "ak30543");
                break;
            case "LawyerInService_ContactLawyer_Pic"://对主首页律师通讯栏点击律师=>律师会话首页=》图文
                MobclickAgentUtils.onEvent(mContext, "ak30524");
                break;
            case "LawyerInService_Tel"://我的律师=》律师会话首页=》点击电话服务
                MobclickAgentUtils.onEvent(mContext, "ak30506");
                break;

            case "CaseCheckActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30588");
                break;

            case "HomeFragment_quick_Tel"://主界面点击快速咨询电话服务
                MobclickAgentUtils.onEvent(mContext, "ak30427");
                break;
            case "HomeFragment_Tel_service"://点击快速咨询上方电话服务
                MobclickAgentUtils.onEvent(mContext, "ak30436");
                break;
            case "YesAnswerFragment"://智能问答页
                MobclickAgentUtils.onEvent(mContext, "ak30460");
                break;
            case "LawyerAddresslistActivity": //律师通讯录
                MobclickAgentUtils.onEvent(mContext, "ak30516");
                break;

            case "QuickSelectLawyerRecommend": //推荐律师
                MobclickAgentUtils.onEvent(mContext, "ak30590");
                break;
            case "CarefullySelectedActivity"://精选律师
                MobclickAgentUtils.onEvent(mContext, "ak30599");
                break;
            default:
                break;
        }
    }

    /**
     * 获取微信，支付宝支付数据
     */
    private void getCommonPay() {
        // Asks the server for payment parameters for the current order, coupon and channel, then
        // dispatches on the response to a free-order exit, Alipay, WeChat Pay, the bank app or H5
        // page, or an immediate success.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(bankname)) {
            ToastHelper.showShort(getString(R.string.please_select_pay_mode));
            return;
        }
        if (TextUtils.isEmpty(OrderGuid)) {
            ToastHelper.showShort(getString(R.string.order_guid_error));
            return;
        }
        // A null or empty coupon GUID, for example one returned empty by the picker, is normalised
        // to an empty string before it is sent.
        if (TextUtils.isEmpty(YHGuid)) {
            YHGuid = "";
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", OrderGuid);
        map.put("yHGuid", YHGuid);
        // The undiscounted price is sent; the amount to charge comes back as needpaymoney, which
        // the server works out from the coupon GUID.
        map.put("money", orderNeedPay);
        map.put("paytype", paytype);
        map.put("bankname", bankname);
        map.put("webremark", webremark);
        map.put("pc", "app");

        RequestBody timeRgBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .getCommonPay(timeRgBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<CommonPayBean>() {
                    @Override
                    public void onCustomNext(CommonModel<CommonPayBean> model) {
                        closeLoadingDialog();
                        if (model == null)
                            return;
                        if (model.getState() == 0) {
                            CommonPayBean commonPayBean = model.getData();
                            if (commonPayBean != null) {
                                // The free-order check is an exact string match on "0.0"; a
                                // response of "0" or "0.00" does not take this path.
                                if (commonPayBean.getNeedpaymoney().equals("0.0")) {
                                    //不需要支付
                                    PaySuccessNext();
                                } else if ("zfb".equals(bankname) &&
                                        !TextUtils.isEmpty(commonPayBean.getpayCustomerId())) {
                                    // Alipay starts only when the server returned a payCustomerId;
                                    // its result reaches alipayHandler.
                                    new AlipayUtil(mActivity, alipayHandler, OrderTitle,
                                            commonPayBean.getNeedpaymoney(), commonPayBean.getpayCustomerId());
                                }
                                // This is a separate if, so it is evaluated even after the
                                // free-order or Alipay branch above; the response's bankname field
                                // carries the channel payload.
                                if (!TextUtils.isEmpty(commonPayBean.getBankname())) {
                                    if ("wx".equals(bankname)) {
                                        // For WeChat the payload is a Java-escaped JSON string;
                                        // after unescaping, its appid, partnerid, prepayid,
                                        // package, noncestr, timestamp and sign keys become the
                                        // PayReq fields.
                                        String json = StringEscapeUtils.unescapeJava(commonPayBean.getBankname());
                                        Map<String, String> map = JSONUtil.getStringMap(json);
                                        if (map != null && map.size() > 0){
                                            String appId = map.get("appid");
                                            String partnerId = map.get("partnerid");
                                            String prepayId = map.get("prepayid");
                                            String packageValue = map.get("package");
                                            String nonceStr = map.get("noncestr");
                                            String timeStamp = map.get("timestamp");
                                            String sign = map.get("sign");
                                            WXPay(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
                                        }
                                    } else if ("ywt".equals(bankname)) {
                                        // With the bank app installed, the raw payload is handed
                                        // to ZhCashierActivity; otherwise the SDK opens the H5
                                        // payment page, and its result reaches onResp through
                                        // handleIntent.
                                        if (cmbApi.isCMBAppInstalled()) {
                                            mIsInZh = true;
                                            Intent intent = new Intent(mContext, ZhCashierActivity.class);
                                            intent.putExtra("payRes", commonPayBean.getBankname());
                                            startActivity(intent);
                                        } else {
                                            CMBRequest cmbRequest = new CMBRequest();
                                            cmbRequest.CMBH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
                                            cmbRequest.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";

                                            cmbRequest.requestData = commonPayBean.getBankname();
                                            cmbRequest.method = "pay";
                                            cmbRequest.isShowNavigationBar = true;
                                            boolean sendReq = cmbApi.sendReq(cmbRequest);
                                            Log.e("onResp", "sendReq: " + sendReq);
                                        }
                                    } else {
                                        // Reached for any channel other than "wx" and "ywt" when
                                        // the payload is non-empty, including "zfb"; the order is
                                        // then treated as paid without starting a payment app.
                                        paySuccessEnvent();
                                        finishPayActivityList();
                                        // A non-zero ischat shows the success dialog, unless it is
                                        // already visible; otherwise the activity just finishes.
                                        if (ischat != 0 && !orderSuccessDialog.isVisible()) {
                                            showOrderSuccessDialog();
                                            launcher.doWork(orderSuccessDialog);
                                        } else {
                                            finish();
                                        }
                                    }
                                }
                            }

                        } else if (1 == model.getState()) {
                            // State 1 is handled as an order that needs no further payment and
                            // takes the same success path as above.
                            paySuccessEnvent();
                            finishPayActivityList();
                            if (ischat != 0 && !orderSuccessDialog.isVisible()) {
                                showOrderSuccessDialog();
                                launcher.doWork(orderSuccessDialog);
                            } else {
                                finish();
                            }
                        } else {
                            // Any other state counts as a failed payment, and the server's message
                            // is shown when one is present.
                            payFailEvent();
                            if (!TextUtils.isEmpty(model.getDes()))
                                ToastHelper.showShort(model.getDes());
                        }
                    }
                }));
    }

    /**
     * Decides where to go after a confirmed payment: case confirmation ("09") notifies
     * CaseCheckActivity over RxBus and finishes, "20" just finishes, and other orders show the
     * success dialog or close the flow.
     */
    private void PaySuccessNext() {

        LogUtils.e("fglll PaySuccessNext -> " + paytype + "," + ischat);

        if (paytype.equals("09")) {//案件确认
            RxPostBean bean = new RxPostBean();
            bean.setTarget("CaseCheckActivity");
            RxBus.getDefault().post(bean);
            finish();
        } else if (paytype.equals("20")) {
            finish();
        } else if (ischat != 0 && !orderSuccessDialog.isVisible()) {
            // Private-lawyer purchases open the chat directly instead of the dialog, and this
            // activity is not finished on that path.
            if (parentPage.equals("PrivateLawyerOpenActivity")) {
                startActivity(new Intent(mContext, ChatActivity.class).putExtra(IntentKey.lawyerThirdId, lawyerThirdId));
            } else {
                showOrderSuccessDialog();
                launcher.doWork(orderSuccessDialog);
            }
        } else {
            // Also reached when ischat is 0 or the success dialog is already visible.
            finishPayActivityList();
            finish();
        }
    }

    /**
     * 回调   获取优惠券信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Besides returning coupons, forwards every result to the CMB SDK, whatever the request
        // code, so bank payment results reach onResp.
        super.onActivityResult(requestCode, resultCode, data);
        cmbApi.handleIntent(data, this);


        //获取到优惠券Guid，总计=订单价格-优惠券价值
        if (resultCode == RESULT_OK && CASHIER_YH == requestCode && data != null) {
            String value = data.getStringExtra("Value");
            // The coupon GUID is replaced even when no value comes back, and getCommonPay then
            // sends whatever GUID the picker returned.
            YHGuid = data.getStringExtra("YhGuid");
            String yhName = data.getStringExtra("YhName");
            String couponType = data.getStringExtra("CouponType");
            String couponsType = data.getStringExtra("CouponsType");
            if (!TextUtils.isEmpty(value)) {
                if (couponType.equals("首单特惠")) {
                    if (couponsType.contains("会员")) {
                        webremark = "会员-首单特惠";
                    } else if (couponsType.contains("文字")) {
                        webremark = "文字咨询-首单特惠";
                    }
                }
                // A value of "0" is shown as 免费; in both cases the none-available title is
                // cleared.
                if ("0".equals(value)) {
                    mViewBinding.tvYhcount.setText("免费");
                    mViewBinding.tvYhTitle.setText("");
                } else {
                    mViewBinding.tvYhcount.setText(String.format("%s%s", "-" + getString(R.string.RMB), value));
                    mViewBinding.tvYhTitle.setText("");
                }
                if (!TextUtils.isEmpty(orderNeedPay) && !TextUtils.isEmpty(value)) {
                    // A document-deduction voucher on a document order makes the total "0"
                    // whatever its stated value.
                    if (OrderTitle.contains("文书") && yhName.contains("文书抵扣券")) {
                        mViewBinding.tvTotal.setText("0");
                    } else {
                        // Same arithmetic as getYhList: for example, "50" minus "19.9" gives 30.1
                        // after half-up rounding, shown as "30.1", and a zero value or a negative
                        // result shows "0".
                        double waitprice = Double.parseDouble(orderNeedPay);
                        double yhprice = Double.parseDouble(value);
                        double price = waitprice - yhprice;
                        BigDecimal bd = new BigDecimal(price);
                        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (bd.doubleValue() <= 0 || "0".equals(value)) {
                            mViewBinding.tvTotal.setText("0");
                        } else {
                            mViewBinding.tvTotal.setText(bd.doubleValue() + "");
                        }

                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 支付统计方法
     */
    private void paySuccessEnvent() {
        // Records the payment-success analytics event for the source page; unlisted pages send
        // nothing. For the chat home page, and for purchases from the lawyer business card, a
        // second event is chosen by product GUID.
        switch (parentPage) {
            case "ChatActivity_Buy":
                MobclickAgentUtils.onEvent(mContext, "ak30530");
                break;
            //律师会聊天页点击购买：点击提交电话服务
            case "RecommendLawyer_lsh_dhtj":
                MobclickAgentUtils.onEvent(mContext, "ak30578");
                break;
            //律师会聊天页点击购买：点击提交文字服务
            case "RecommendLawyer_lsh_wztj":
                MobclickAgentUtils.onEvent(mContext, "ak30574");
                break;
            //律师会聊天页点击购买：点击提交私人律师服务
            case "RecommendLawyer_lsh_srlstj":
                MobclickAgentUtils.onEvent(mContext, "ak30497");
                break;
            //文书对象聊天页点击购买：点击提交电话服务
            case "RecommendLawyer_wsdx_dhtj":
                MobclickAgentUtils.onEvent(mContext, "ak30569");
                break;
            //文书对象聊天页点击购买：点击提交文字服务
            case "RecommendLawyer_wsdx_wztj":
                MobclickAgentUtils.onEvent(mContext, "ak30565");
                break;
            //文书对象聊天页点击购买：点击提交私人律师服务
            case "RecommendLawyer_wsdx_srlstj":
                MobclickAgentUtils.onEvent(mContext, "ak30489");
                break;
            case "ChatActivity_Continue"://电话、图文服务到期，会话继续
                MobclickAgentUtils.onEvent(mContext, "ak30536");
                break;
            case "ChatActivity"://律师会话首页
                MobclickAgentUtils.onEvent(mContext, "ak30521");
                // equals is case-sensitive, so each product GUID is listed in both upper and lower
                // case to match either form.
                if (productGuid.equals("2146E5A6-A215-4993-8B1F-646DB1E6B48E")
                        || productGuid.equals("2146e5a6-a215-4993-8b1f-646db1e6b48e")
                        || productGuid.equals("a544a19a-3e9b-497b-95e3-ab6519b0b76a")
                        || productGuid.equals("A544A19A-3E9B-497B-95E3-AB6519B0B76A")) {
                    //律师会话首页购买电话服务
                    MobclickAgentUtils.onEvent(mContext, "ak30607");
                } else if (productGuid.equals("9CA6CB14-B414-4229-BB66-B3FFD791872C") ||
                        productGuid.equals("9ca6cb14-b414-4229-bb66-b3ffd791872c") ||
                        productGuid.equals("975B0625-CD75-49F3-8704-1408E9B45D19") ||
                        productGuid.equals("975b0625-cd75-49f3-8704-1408e9b45d19")) {
                    //律师会话首页购买文字服务
                    MobclickAgentUtils.onEvent(mContext, "ak30609");
                }
                break;
            case "ChatActivity_Mind"://律师会话首页_心意
                MobclickAgentUtils.onEvent(mContext, "ak30584");
                break;
            case "ChatActivity_unExpire":
                MobclickAgentUtils.onEvent(mContext, "ak30533");
                break;
            case "LawyerInService_ContactLawyer_Pic"://对主首页律师通讯栏点击律师=>律师会话首页=》图文
                MobclickAgentUtils.onEvent(mContext, "ak30512");
                break;
            case "LawyerInService_Tel"://我的律师=》律师会话首页=》点击电话服务
                MobclickAgentUtils.onEvent(mContext, "ak30507");
                break;
            case "LawyerAddresslistActivity": //律师通讯录
                MobclickAgentUtils.onEvent(mContext, "ak30517");
                break;
            case "YesAnswerFragment"://智能问答页
                MobclickAgentUtils.onEvent(mContext, "ak30461");
                break;
            default:
                break;
        }

        // nowPage holds a full class name, so it is compared with getName rather than with a
        // simple page label.
        if (LawyerBusinessCardActivity.class.getName().equals(nowPage)) {
            if (productGuid.equals("9CA6CB14-B414-4229-BB66-B3FFD791872C") ||
                    productGuid.equals("9ca6cb14-b414-4229-bb66-b3ffd791872c") ||
                    productGuid.equals("975B0625-CD75-49F3-8704-1408E9B45D19") ||
                    productGuid.equals("975b0625-cd75-49f3-8704-1408e9b45d19")) {
                //从律师名片购买文字服务并成功支付
                MobclickAgentUtils.onEvent(mContext, "ak30610");
            }
        }
    }

    /**
     * Shows the success dialog unless it is already visible, so no second instance is added under
     * the same tag.
     */
    private void showOrderSuccessDialog() {
        LogUtils.i("zxhhh69--> " + (orderSuccessDialog == null) + " , " + orderSuccessDialog.isVisible());
        if (orderSuccessDialog != null) {
            if (!orderSuccessDialog.isVisible())
                orderSuccessDialog.show(getSupportFragmentManager(), "orderSuccessDialog");
        }
    }

    /**
     * 支付失败统计方法
     */
    private void payFailEvent() {
        // Failure analytics only; the user-facing message is handled by each caller, and the null
        // check keeps the switch from throwing.
        if (parentPage != null) {
            switch (parentPage) {
                case "ChatActivity_Buy":
                    MobclickAgentUtils.onEvent(mContext, "ak30531");
                    break;
                //律师会聊天页点击购买：点击提交电话服务
                case "RecommendLawyer_lsh_dhtj":
                    MobclickAgentUtils.onEvent(mContext, "ak30579");
                    break;
                //律师会聊天页点击购买：点击提交文字服务
                case "RecommendLawyer_lsh_wztj":
                    MobclickAgentUtils.onEvent(mContext, "ak30575");
                    break;
                //律师会聊天页点击购买：点击提交私人律师服务
                case "RecommendLawyer_lsh_srlstj":
                    MobclickAgentUtils.onEvent(mContext, "ak30498");
                    break;
                //文书对象聊天页点击购买：点击提交电话服务
                case "RecommendLawyer_wsdx_dhtj":
                    MobclickAgentUtils.onEvent(mContext, "ak30570");
                    break;
                //文书对象聊天页点击购买：点击提交文字服务
                case "RecommendLawyer_wsdx_wztj":
                    MobclickAgentUtils.onEvent(mContext, "ak30566");
                    break;
                //文书对象聊天页点击购买：点击提交私人律师服务
                case "RecommendLawyer_wsdx_srlstj":
                    MobclickAgentUtils.onEvent(mContext, "ak30490");
                    break;
                case "ChatActivity_Continue"://电话、图文服务到期，会话继续
                    MobclickAgentUtils.onEvent(mContext, "ak30537");
                    break;
                case "ChatActivity"://律师会话首页
                    MobclickAgentUtils.onEvent(mContext, "ak30522");
                    break;
                case "ChatActivity_Mind"://律师会话首页_心意
                    MobclickAgentUtils.onEvent(mContext, "ak30585");
                    break;
                case "ChatActivity_unExpire":
                    MobclickAgentUtils.onEvent(mContext, "ak30534");
                    break;
                case "LawyerInService_ContactLawyer_Pic"://对主首页律师通讯栏点击律师=>律师会话首页=》图文
                    MobclickAgentUtils.onEvent(mContext, "ak30513");
                    break;
                case "LawyerInService_Tel"://我的律师=》律师会话首页=》点击电话服务
                    MobclickAgentUtils.onEvent(mContext, "ak30508");
                    break;
                case "LawyerAddresslistActivity"://律师通讯录
                    MobclickAgentUtils.onEvent(mContext, "ak30518");
                    break;
                case "YesAnswerFragment"://智能问答页
                    MobclickAgentUtils.onEvent(mContext, "ak30462");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replacing the stored intent keeps later getIntent calls current, and forwarding it lets a
     * return from the bank app trigger onResp.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        cmbApi.handleIntent(intent, this);
    }

    /**
     * 招商银行支付结果回调
     *
     * @param resp
     */
    @Override
    public void onResp(CMBResponse resp) {
        // Result of a CMB SDK payment: respCode 0 runs the same success sequence as Alipay, and
        // any other code shows a failure toast and records the failure event.
        Log.e("onResp", "onResp: respCode = " + resp.respCode + ",respMsg = " + resp.respMsg);
        if (resp.respCode == 0) {
            ToastHelper.showShort("支付成功");

            paySuccessEnvent();
            finishPayActivityList();
            PaySuccessNext();
        } else {
            ToastHelper.showShort("支付失败");
            payFailEvent();
        }
    }

    /**
     * 根据律师-会员Id获取环信聊天会话信息
     *
     * @param lawyerThirdId
     */
    private void getChatInfo(String lawyerThirdId) {
        // Looks up the chat session between the logged-in member and the lawyer who took the
        // order; it is called from the RxBus listener with the message sender's id, which shadows
        // the lawyerThirdId field.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberThirdId)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerThirdId)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);
        RequestBody timeRgBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .getChatInfoThirdId(timeRgBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ChatInfoByThirdIdBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ChatInfoByThirdIdBean> model) {
                        closeLoadingDialog();
                        if (model == null)
                            return;
                        if (model.getState() == 0) {
                            ChatInfoByThirdIdBean chatInfoByThirdIdBean = model.getData();
                            if (chatInfoByThirdIdBean != null) {
                                // Only a non-null payload on state 0 moves on to open the chat;
                                // other states show the server's message.
                                saveChatInfoByThirdIdData(chatInfoByThirdIdBean);
                            }
                        } else {
                            if (!TextUtils.isEmpty(model.getDes()))
                                ToastHelper.showShort(model.getDes());
                        }

                    }
                }));
    }

    /**
     * 显示律师会聊天页面
     *
     * @param chatinfo
     */
    private void saveChatInfoByThirdIdData(ChatInfoByThirdIdBean chatinfo) {
        // Shows the success dialog, then, when the lawyer id is present, opens the chat and
        // finishes this activity; without an id the user stays here with a toast.
        if (!orderSuccessDialog.isVisible()) {
            showOrderSuccessDialog();
            launcher.doWork(orderSuccessDialog);
        }
        if (!TextUtils.isEmpty(chatinfo.getMemberThirdId_ls())) {
            if (parentPage.equals("CarefullySelectedActivity")) {
                ActivityManagerUtil.getInstance().finishActivity(ChatActivity.class);
            }
            startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra(IntentKey.lawyerThirdId, chatinfo.getMemberThirdId_ls()));
            finishPayActivityList();
            finish();
        } else {
            ToastHelper.showShort("律师会话信息异常");
        }

    }

    /**
     * Builds a WeChat PayReq from the server-signed fields and sends it; the result comes back as
     * the "com.kehu.weixinpay" broadcast handled by mBroadcastReceiver. Without WeChat installed
     * it only shows a toast.
     */
    protected void WXPay(String appid, String partnerid, String prepayid, String packageValue,
                         String noncestr, String timestamp, String sign) {

        if (!iwxApi.isWXAppInstalled()) {
            ToastHelper.showShort("没有安装微信");
            return;
        }

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageValue;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        iwxApi.sendReq(request);


    }

    /**
     * 支付成功后关闭类似快速咨询功能的步骤页面
     */
    private void finishPayActivityList() {
        // Closes the step screens that lead to this checkout so that, after payment or
        // cancellation, back navigation does not return to a finished order flow.
        ActivityManagerUtil.getInstance().finishActivity(QuickConsultationStepActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(QuickDocumentActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(QuickSelectLawyerActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(CaseCheckActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(CarefullySelectedActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(ConDocumentActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(ConLawyerLetterActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(SelectServiceActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(LawyerBusinessCardActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(PrivateLawyerActivity.class);
    }

}
