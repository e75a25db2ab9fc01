/*
 * Lets a logged-in member choose who handles a quick consultation: either a system-assigned lawyer
 * or one picked from a list fetched for the question type and consultation type. It then submits
 * the matching order. initView reads the login record and intent extras, builds the success and
 * cancel dialogs, creates the adapter over a shared list, and starts the lawyer fetch.
 * initListener wires the row taps, the system-lawyer row and the submit button; these taps flip
 * systemLawyer and the per-row selection flags, and that state decides which endpoint submitOrder
 * posts to. A free order shows the success dialog and keeps its guid so cancelOrder can cancel it
 * later, while a paid order opens CashierActivity with the order details as extras.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.QuickSelectLawyerAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityQuickSelectLawyerBinding;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.GetTypeChoiceLawyersBean;
import com.ralvodor.android.kehu.model.QuickOrder;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.countdown.DialogLauncher;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.RxUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements OnItemClickListener so that taps on adapter rows arrive at onItemClick; initListener
 * registers this activity on the adapter.
 */
public class QuickSelectLawyerActivity extends BindBaseActivity<ActivityQuickSelectLawyerBinding> implements OnItemClickListener {
    private QuickSelectLawyerAdapter adapter;
    /**
     * This list object is passed to the adapter constructor and is never reassigned. Every change
     * is made in place and followed by notifyDataSetChanged, so the adapter always reads this same
     * list.
     */
    private List<GetTypeChoiceLawyersBean> quickSelectLawyerBeanList = new ArrayList<>();
    private String typeGuid;
    private String memberGuid;
    private String memberThirdId;
    /**
     * Price text taken from the intent. When it equals the limit_time_free string resource, "0" is
     * displayed instead, both here and in the system-lawyer click handler.
     */
    private String systemPrice;
    /**
     * Defaults to true, so a submit with no row tapped takes the system-assigned branch.
     * onItemClick sets it to false, and the system-lawyer row sets it back to true.
     */
    private boolean systemLawyer = true;

    /**
     * Taken from the intent as 0, 1 or 2 and sent as ConsultationType when lawyers are fetched. In
     * the system branch of submitOrder it picks the text, tel or video endpoint, and any other
     * value matches no case, so no order request is sent.
     */
    private int orderType = 0;
    private String description;
    /**
     * lawyerGuid and productGuid come from the last row tapped and are sent only in the
     * directional (chosen-lawyer) order.
     */
    private String lawyerGuid;
    private String productGuid;
    /**
     * Set from the server response just before the success dialog is shown for a free order.
     * cancelOrder reads it when the user confirms cancellation.
     */
    private String orderGuid;
    private OrderSuccessDialog orderSuccessDialog;
    /**
     * Created once in initView and given the success dialog through doWork right after that dialog
     * is shown.
     */
    private DialogLauncher launcher;
    /**
     * Confirmation dialog reached from the success dialog's cancel and back actions. Its positive
     * button calls cancelOrder.
     */
    private AlertCommon alertCancelOrder;
    /**
     * Raw parent-page extra from the intent. The tel and video paid branches map it to the
     * parentPage extra passed to the cashier.
     */
    private String parentPage;

    /**
     * Closes the two step activities tracked by ActivityManagerUtil, then this one. It runs after
     * a successful cancel and after the success dialog reports back with isOk true.
     */
    private void finishQuickActivity() {
        ActivityManagerUtil.getInstance().finishActivity(QuickConsultationStepActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(QuickDocumentActivity.class);
        finish();
    }
    private void showOrderSuccessDialog() {
        // The null check covers calls made before initView builds the dialog, and the visibility
        // check keeps the same fragment from being shown twice.
        if (orderSuccessDialog != null && !orderSuccessDialog.isVisible()) {
            orderSuccessDialog.show(getSupportFragmentManager(), "orderSuccessDialog");
        }
    }

    /**
     * Checks the network first, then the stored order guid, and only then posts it. Each early
     * exit shows a toast and leaves the success dialog open.
     */
    private void cancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
        } else if (TextUtils.isEmpty(orderGuid)) {
            ToastHelper.showShort("取消失败");
        } else {
            showLoadingDialog();
            Map<String, String> params = new HashMap<>();
            params.put("OrderGuid", orderGuid);
            // The body is a one-key JSON object, for example {"OrderGuid":"<guid>"}, sent with a
            // UTF-8 JSON media type.
            RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
            // Threading here comes from RxUtil.rxSchedulerHelper, whereas submitOrder sets the io
            // and main-thread schedulers explicitly. The subscription is handed to addDisposable.
            addDisposable(RetrofitManager.getInstance().getApiService().cancelOrder(body).
                    compose(RxUtil.rxSchedulerHelper()).
                    subscribeWith(new CommonConsumer<String>() {
                        @Override
                        public void onCustomNext(CommonModel<String> t) {
                            closeLoadingDialog();
                            // State 0 means the server cancelled the order: the success dialog is
                            // dismissed and the whole quick flow is finished. Any other state
                            // keeps the screen and shows the server's description if it has one.
                            if (t.getState() == 0) {
                                ToastHelper.showShort("订单已取消");
                                orderSuccessDialog.dismissAllowingStateLoss();
                                finishQuickActivity();
                            } else {
                                if (!TextUtils.isEmpty(t.getDes())) {
                                    ToastHelper.showShort(t.getDes());
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Builds one JSON body and posts it to one of four endpoints. The system branch sends no
     * lawyer or product and is split by orderType; the directional branch adds the lawyer and
     * product picked in onItemClick. Each response either shows the success dialog for a free
     * order or opens the cashier for a paid one.
     */
    private void submitOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
        } else if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
        } else {
            showLoadingDialog();
            // Logs the two values run together, for example "false1" for a chosen lawyer on a tel
            // consultation.
            Log.e("systemLawyer", systemLawyer + "" + orderType);
            if (systemLawyer) {
                // 友盟统计 系统推荐律师
                MobclickAgentUtils.onEvent(mContext, "ak30589");
                LogUtils.i("pi/v3/Order/quickTextOrder", "typeGuid = " + typeGuid
                        + ",description = " +
                        description + ",memberGuid = " + memberGuid + ",orderFrom = " + "android");
                // 系统分配律师
                Map<String, String> params = new HashMap<>();
                // For a system-assigned order the body carries question type, description, member
                // and a fixed origin and remark, and no LawyerGuid or ProductGuid.
                params.put("QuestionType", typeGuid);
                params.put("Description", description);
                params.put("MemberGuid", memberGuid);
                params.put("OrderFrom", "android");
                params.put("Remark", "首页");
                RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
                // Cases 0, 1 and 2 post the same body to the text, tel and video quick-order
                // endpoints. Their handlers differ in the checks they make and in the parentPage
                // they pass on.
                switch (orderType) {
                    case 0:
                        addDisposable(RetrofitManager.getInstance().getApiService().quickTextOrder(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribeWith(new CommonConsumer<QuickOrder>() {
                                    @Override
                                    public void onCustomNext(CommonModel<QuickOrder> t) {
                                        closeLoadingDialog();
                                        LogUtils.e("pi/v3/Order/quickTextOrder", t.toString());
                                        // A null wrapper ends the handler after the loading dialog
                                        // has already been closed.
                                        if (t == null) {
                                            return;
                                        }

                                        // A non-zero state is a server-side refusal, and its
                                        // description is shown as the toast.
                                        if (t.getState() != 0) {
                                            ToastHelper.showShort(t.getDes());
                                        } else {
                                            QuickOrder quickOrder = t.getData();

                                            if (quickOrder == null) {
                                                return;
                                            }
                                            // In the text case nothing further happens unless the
                                            // response carries a non-empty customization flag.
                                            // After that check, OrderNeedPay "0" means the order
                                            // is free and goes to the success dialog, and any
                                            // other value goes to payment.
                                            if (!TextUtils.isEmpty(quickOrder.getIsCustomized())) {
                                                if ("0".equals(quickOrder.getOrderNeedPay()) ) {
                                                    if (!orderSuccessDialog.isVisible()) {
                                                        // cancelOrder reads the order guid when the user confirms
                                                        // cancellation from the success dialog, and with no
                                                        // guid it refuses with a toast.
                                                        orderGuid = quickOrder.getOrderGuid();
                                                        showOrderSuccessDialog();
                                                        launcher.doWork(orderSuccessDialog);
                                                    }
                                                } else {
                                                    // The isQuick extra is one of two fixed labels:
                                                    // IsCustomized "0" gives the first and any other
                                                    // value gives the second. The text case also marks
                                                    // the request with paytype "04".
                                                    String quick = "0".equals(quickOrder.getIsCustomized()) ? "快速" : "定向";
                                                    // 需要支付
                                                    startActivity(new Intent(mContext, CashierActivity.class).putExtra("OrderGuid", quickOrder.getOrderGuid()).putExtra("OrderTitle", quickOrder.getOrderTitle()).putExtra("OrderNeedPay", quickOrder.getOrderNeedPay())
                                                            .putExtra("productGuid", quickOrder.getProductGuid()).putExtra("isQuick", quick).putExtra(IntentKey.parentPage, orderType == 0 ? "HomeFragment_quick_Text" : "HomeFragment_quick_Tel").putExtra("paytype", "04"));
                                                }
                                            }
                                        }
                                    }

                                    // On a failed text-order request the base handler runs first,
                                    // then the loading dialog is closed and a generic failure
                                    // toast is shown for the long duration.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        closeLoadingDialog();
                                        Log.e("onError", String.valueOf(e.getMessage()));
                                        ToastHelper.showLong("失败");
                                    }
                                }));
                        break;
                    case 1:
                        // The tel handler goes straight from state 0 to the payment check, with no
                        // check on the customization flag.
                        addDisposable(RetrofitManager.getInstance().getApiService().quickTelOrder(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribeWith(new CommonConsumer<QuickOrder>() {
                                    @Override
                                    public void onCustomNext(CommonModel<QuickOrder> t) {
                                        closeLoadingDialog();
                                        if (t == null) {
                                            return;
                                        }

                                        if (t.getState() != 0) {
                                            ToastHelper.showShort(t.getDes());
                                        } else {
                                            QuickOrder quickOrder = t.getData();

                                            // OrderNeedPay "0" means free. The guid is stored
                                            // before the dialog is shown so that a cancel started
                                            // from the dialog can find it.
                                            if ("0".equals(quickOrder.getOrderNeedPay())) {
                                                if (!orderSuccessDialog.isVisible()) {
                                                    orderGuid = quickOrder.getOrderGuid();
                                                    showOrderSuccessDialog();
                                                    launcher.doWork(orderSuccessDialog);
                                                }
                                            } else {
                                                // Same two-label rule for isQuick as in the text
                                                // case.
                                                String quick = "0".equals(quickOrder.getIsCustomized()) ? "快速" : "定向";
                                                // This local shadows the field, which is why the
                                                // switch reads the field through
                                                // QuickSelectLawyerActivity.this.
                                                String parentPage;
                                                // Maps the caller to the cashier's parentPage. For
                                                // example, "LawyerInService" becomes
                                                // "LawyerInService_Tel", "HomeFragment_Tel_service"
                                                // passes through unchanged, and "HomeFragment_quick"
                                                // or any other value becomes
                                                // "HomeFragment_quick_Tel".
                                                switch (QuickSelectLawyerActivity.this.parentPage) {
                                                    case "LawyerInService":
                                                        parentPage = "LawyerInService_Tel";
                                                        break;
                                                    case "HomeFragment_Tel_service":
                                                        parentPage = "HomeFragment_Tel_service";
                                                        break;
                                                    case "HomeFragment_quick":
                                                    default:
                                                        parentPage = "HomeFragment_quick_Tel";
                                                        break;
                                                }
                                                // 需要支付
                                                startActivity(new Intent(mContext, CashierActivity.class).putExtra("OrderGuid", quickOrder.getOrderGuid()).putExtra("OrderTitle", quickOrder.getOrderTitle())
                                                        .putExtra("productGuid", quickOrder.getProductGuid()).putExtra("OrderNeedPay", quickOrder.getOrderNeedPay()).putExtra("productGuid", quickOrder.getProductGuid())
                                                        .putExtra("isQuick", quick).putExtra("paytype", "04").putExtra(IntentKey.parentPage, parentPage));
                                            }
                                        }
                                    }
                                }));
                        break;
                    case 2:
                        // The video case mirrors the tel case step for step, apart from the
                        // endpoint and the "_Video" parentPage values.
                        addDisposable(RetrofitManager.getInstance().getApiService().quickVideoOrder(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribeWith(new CommonConsumer<QuickOrder>() {
                                    @Override
                                    public void onCustomNext(CommonModel<QuickOrder> t) {
                                        closeLoadingDialog();
                                        if (t == null) {
                                            return;
                                        }

                                        if (t.getState() != 0) {
                                            ToastHelper.showShort(t.getDes());
                                        } else {
                                            QuickOrder quickOrder = t.getData();

                                            if ("0".equals(quickOrder.getOrderNeedPay())) {
                                                if (!orderSuccessDialog.isVisible()) {
                                                    orderGuid = quickOrder.getOrderGuid();
                                                    showOrderSuccessDialog();
                                                    launcher.doWork(orderSuccessDialog);
                                                }
                                            } else {
                                                String quick = "0".equals(quickOrder.getIsCustomized()) ? "快速" : "定向";
                                                String parentPage;
                                                // For example, "LawyerInService" becomes
                                                // "LawyerInService_Video",
                                                // "HomeFragment_Video_service" is kept, and
                                                // everything else becomes
                                                // "HomeFragment_quick_Video".
                                                switch (QuickSelectLawyerActivity.this.parentPage) {
                                                    case "LawyerInService":
                                                        parentPage = "LawyerInService_Video";
                                                        break;
                                                    case "HomeFragment_Video_service":
                                                        parentPage = "HomeFragment_Video_service";
                                                        break;
                                                    case "HomeFragment_quick":
                                                    default:
                                                        parentPage = "HomeFragment_quick_Video";
                                                        break;
                                                }
                                                // 需要支付
                                                startActivity(new Intent(mContext, CashierActivity.class).putExtra("OrderGuid", quickOrder.getOrderGuid()).putExtra("OrderTitle", quickOrder.getOrderTitle())
                                                        .putExtra("productGuid", quickOrder.getProductGuid()).putExtra("OrderNeedPay", quickOrder.getOrderNeedPay()).putExtra("productGuid", quickOrder.getProductGuid())
                                                        .putExtra("isQuick", quick).putExtra("paytype", "04").putExtra(IntentKey.parentPage, parentPage));
                                            }
                                        }
                                    }
                                }));
                        break;
                    default:
                        break;
                }
            } else {
                // 指定分配律师
                Map<String, String> params = new HashMap<>();
                // For a chosen lawyer the body adds LawyerGuid and ProductGuid from the row tapped
                // in onItemClick, and uses a different fixed remark.
                params.put("QuestionType", typeGuid);
                params.put("Description", description);
                params.put("MemberGuid", memberGuid);
                params.put("LawyerGuid", lawyerGuid);
                params.put("ProductGuid", productGuid);
                params.put("OrderFrom", "android");
                params.put("Remark", "快速推荐");
                RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
                addDisposable(RetrofitManager.getInstance().getApiService().sendDirectionalOrder(body).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeWith(new CommonConsumer<DirectionalOrderBean>() {
                            @Override
                            public void onCustomNext(CommonModel<DirectionalOrderBean> t) {
                                closeLoadingDialog();
                                if (t == null) {
                                    return;
                                }
                                // Unlike the quick branches, a refusal here shows a fixed toast
                                // rather than the server's description.
                                if (t.getState() != 0) {
                                    ToastHelper.showShort("购买失败");
                                    return;
                                }

                                DirectionalOrderBean directionalOrderBean = t.getData();
                                // Same free or paid split as the quick branches. The free path
                                // stores the guid, then shows the dialog and starts the launcher.
                                if ("0".equals(directionalOrderBean.getOrderNeedPay())) {
                                    if (!orderSuccessDialog.isVisible()) {
                                        orderGuid = directionalOrderBean.getOrderGuid();
                                        showOrderSuccessDialog();
                                        launcher.doWork(orderSuccessDialog);
                                    }
                                } else {
                                    String quick = "0".equals(directionalOrderBean.getIsCustomized()) ? "快速" : "定向";
                                    // 需要支付
                                    Intent intent = new Intent(mContext, CashierActivity.class);
                                    intent.putExtra("OrderGuid", directionalOrderBean.getOrderGuid());

                                    intent.putExtra("OrderTitle", directionalOrderBean.getOrderTitle());

                                    intent.putExtra("OrderNeedPay", directionalOrderBean.getOrderNeedPay());

                                    intent.putExtra("isQuick", quick);
                                    intent.putExtra("paytype", "04");
                                    intent.putExtra("productGuid", directionalOrderBean.getProductGuid());

                                    // The lawyerName extra is the first character of the real name
                                    // followed by the lawyer string resource, for example a
                                    // three-character name yields its first character plus that
                                    // suffix. An empty or null name gives "".
                                    intent.putExtra("lawyerName", !TextUtils.isEmpty(directionalOrderBean.getLawyerRealName()) ? directionalOrderBean.getLawyerRealName().substring(0, 1) + getString(R.string.lawyer) : "");
                                    // The cashier also gets the lawyer's third-party id and a
                                    // fixed parentPage naming this screen's recommendation path.
                                    intent.putExtra(IntentKey.lawyerThirdId, directionalOrderBean.getLawyerThirdId());
                                    intent.putExtra(IntentKey.parentPage, "QuickSelectLawyerRecommend");
                                    startActivity(intent);
                                }
                            }
                        }));
            }
        }
    }

    /**
     * Turns the tapped row into the single selection. Every row flag is cleared, the tapped row is
     * flagged, its lawyer and product guids are stored, and its price is shown at the bottom. The
     * final refresh runs even when the list is empty.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 切换选择律师的状态
        if (quickSelectLawyerBeanList.size() > 0) {
            // A position at or past the list size returns before any state changes and without a
            // refresh.
            if (quickSelectLawyerBeanList.size() <= position) {
                return;
            }
            // A tap on any valid row leaves system mode, so the next submit posts a directional
            // order. The system row is also drawn as unselected.
            systemLawyer = false;
            mViewBinding.ivSystemCheck.setBackgroundResource(R.drawable.icon_msg_uncheck);
            mViewBinding.rlSystemLawyer.setBackgroundResource(R.drawable.quick_bg_unselector);
            // 先清除状态
            for (GetTypeChoiceLawyersBean getTypeChoiceLawyersBean : quickSelectLawyerBeanList) {
                getTypeChoiceLawyersBean.setSelectLawyer(false);
            }

            GetTypeChoiceLawyersBean getTypeChoiceLawyersBean = quickSelectLawyerBeanList.get(position);
            // If the row object is null, every flag stays cleared and systemLawyer is false, but
            // lawyerGuid and productGuid keep whatever they held before.
            if (getTypeChoiceLawyersBean != null) {
                lawyerGuid = getTypeChoiceLawyersBean.getMemberGuid();
                productGuid = getTypeChoiceLawyersBean.getProductGuid();

                getTypeChoiceLawyersBean.setSelectLawyer(true);
                // 设置底部的费用
                mViewBinding.tvBottomPrice.setText(getTypeChoiceLawyersBean.getPice());
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Requires a network connection and a member guid, each of which shows a toast when missing.
     * An empty typeGuid silently skips the request. The body sends orderType as text, for example
     * ConsultationType "1" for tel.
     */
    @SuppressLint("SetTextI18n")
    private void getTypeChoiceLawyers() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
        } else if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
        } else if (!TextUtils.isEmpty(typeGuid)) {
            showLoadingDialog();
            Map<String, String> params = new HashMap<>();
            params.put("TypeGuid", typeGuid);
            params.put("MemberGuid", memberGuid);
            params.put("ConsultationType", String.valueOf(orderType));
            RequestBody body = RequestBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
            addDisposable(RetrofitManager.getInstance().getApiService().getTypeChoiceLawyers(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(new CommonConsumer<List<GetTypeChoiceLawyersBean>>() {
                        @Override
                        public void onCustomNext(CommonModel<List<GetTypeChoiceLawyersBean>> t) {
                            closeLoadingDialog();
                            // A null or failed response only refreshes the list. The banner and
                            // count set by initView are left as they were.
                            if (t == null) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            if (t.getState() != 0) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            List<GetTypeChoiceLawyersBean> lawyersBeans = t.getData();
                            if (lawyersBeans != null && lawyersBeans.size() > 0) {
                                // Picks the banner text for three fixed type guids and a generic
                                // text for any other. Unlike initView's texts, these have no
                                // trailing space.
                                switch (typeGuid) {
                                    case "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA":
                                        // 婚姻家庭
                                        mViewBinding.tvLawyerBanner.setText("婚姻家庭领域");
                                        break;
                                    case "C28158A6-9868-4AE3-840F-6C80ECC8996B":
                                        // 交通事故
                                        mViewBinding.tvLawyerBanner.setText("交通事故领域");
                                        break;
                                    case "982576B0-EDD9-460E-AAC2-07259D7560ED":
                                        // 合同欠款
                                        mViewBinding.tvLawyerBanner.setText("合同欠款领域");
                                        break;
                                    default:
                                        mViewBinding.tvLawyerBanner.setText("热门精选");
                                        break;
                                }
                                // For example, five lawyers display "5" followed by the fixed
                                // suffix.
                                mViewBinding.tvLawyerCount.setText(lawyersBeans.size() + "位精选律师");
                                // The rows are appended to the list the adapter already holds, so
                                // the notifyDataSetChanged below is enough to show them.
                                quickSelectLawyerBeanList.addAll(lawyersBeans);
                            } else {
                                // 判断领域Guid
                                switch (typeGuid) {
                                    case "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA":
                                        // 婚姻家庭
                                        mViewBinding.tvLawyerBanner.setText("婚姻家庭领域");
                                        break;
                                    case "C28158A6-9868-4AE3-840F-6C80ECC8996B":
                                        // 交通事故
                                        mViewBinding.tvLawyerBanner.setText("交通事故领域");
                                        break;
                                    case "982576B0-EDD9-460E-AAC2-07259D7560ED":
                                        // 合同欠款
                                        mViewBinding.tvLawyerBanner.setText("合同欠款领域");
                                        break;
                                    default:
                                        mViewBinding.tvLawyerBanner.setText("热门精选");
                                        break;
                                }
                                // An empty or null list still sets the banner and shows a count of
                                // 0.
                                mViewBinding.tvLawyerCount.setText("0位精选律师");
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }));
        }
    }

    /**
     * Reads the login and intent data, shows the initial prices and banner, builds the dialogs
     * once, creates the adapter and then fetches the lawyers. The order matters because the fetch
     * callback refreshes the adapter.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText(R.string.select_lawyer);
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));

        mViewBinding.rvLawyer.setNestedScrollingEnabled(false);
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.ivBack.setImageResource((R.drawable.btn_back_black));
        // The member guid and third-party id are copied only when non-empty. A login without a
        // member guid leaves memberGuid null, so both the fetch and submit stop with the
        // customer-information toast.
        AppLoginBean.UserInfoBean login = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (!TextUtils.isEmpty(login.getMemberGuid())) {
            memberGuid = login.getMemberGuid();
        }
        if (!TextUtils.isEmpty(login.getMemberThirdId())) {
            memberThirdId = login.getMemberThirdId();
        }
        // Guarded so that a repeat call reuses the existing launcher.
        if (launcher == null) {
            launcher = new DialogLauncher();
        }
        // 问题类型
        typeGuid = getIntent().getStringExtra("questionTypeCode");
        // 系统律师费用
        systemPrice = getIntent().getStringExtra("systemPrice");

        // 0图文咨询 1:电话咨询 2:视频咨询
        orderType = getIntent().getIntExtra("orderType", 0);
        // 快速咨询Description
        description = getIntent().getStringExtra("description");
        // 父页面
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        // The limit_time_free text is shown as "0" in both the system price and the bottom price;
        // any other value is shown as given.
        if (getString(R.string.limit_time_free).equals(systemPrice)) {
            mViewBinding.tvSystemPrice.setText("0");
            mViewBinding.tvBottomPrice.setText("0");
        } else {
            mViewBinding.tvSystemPrice.setText(systemPrice);
            mViewBinding.tvBottomPrice.setText(systemPrice);
        }

        // Sets the initial banner from typeGuid. The fetch callback overwrites it once the lawyer
        // list arrives.
        switch (typeGuid) {
            case "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA":
                // 婚姻家庭
                mViewBinding.tvLawyerBanner.setText("婚姻家庭领域 ");
                break;
            case "C28158A6-9868-4AE3-840F-6C80ECC8996B":
                // 交通事故
                mViewBinding.tvLawyerBanner.setText("交通事故领域 ");
                break;
            case "982576B0-EDD9-460E-AAC2-07259D7560ED":
                // 合同欠款
                mViewBinding.tvLawyerBanner.setText("合同欠款领域 ");
                break;
            default:
                mViewBinding.tvLawyerBanner.setText("热门精选 ");
                break;
        }

        // The success dialog is built once per initView and is the object that
        // showOrderSuccessDialog, launcher.doWork and cancelOrder all act on.
        orderSuccessDialog = new OrderSuccessDialog.Builder().setQuick(true).setDuration(1).setFree(true).setQuick(true).setQuickDocument(false).create();
        // The dialog's cancel action does not cancel directly. It opens the confirmation alert,
        // unless that alert is already visible.
        orderSuccessDialog.setOnCancelClick(new OrderSuccessDialog.OnCancelClick() {
            @Override
            public void onCancel() {
                if (alertCancelOrder != null && !alertCancelOrder.isVisible()) {
                    alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                }
            }
        });
        orderSuccessDialog.setOnBackClick(new OrderSuccessDialog.OnBackClick() {
            @Override
            public void onBack(boolean isOk) {
                // isOk true dismisses the dialog and leaves the whole quick flow. false routes
                // through the cancellation confirmation instead.
                if (isOk) {
                    orderSuccessDialog.dismissAllowingStateLoss();
                    finishQuickActivity();
                } else {
                    if (alertCancelOrder != null && !alertCancelOrder.isVisible()) {
                        alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                    }
                }
            }
        });

        if (alertCancelOrder == null) {
            // The alert cannot be dismissed by tapping outside. Its positive button calls
            // cancelOrder, and its negative button does nothing.
            alertCancelOrder = new AlertCommon().setContentStr("确定要取消订单吗？").setAlertCancelable(false).setOnClick(new IOnClick() {
                @Override
                public void onPositive(String s) {
                    cancelOrder();
                }

                @Override
                public void onNegative(String s) {

                }
            });
        }

        if (adapter == null) {
            // The adapter gets the shared list and the type guid. It is created only when absent,
            // so the same list instance stays bound.
            adapter = new QuickSelectLawyerAdapter(R.layout.item_quick_select_lawyer, quickSelectLawyerBeanList, typeGuid);
            mViewBinding.rvLawyer.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvLawyer.setAdapter(adapter);
        }
        // Called after the adapter exists because every path of the response handler calls
        // adapter.notifyDataSetChanged.
        getTypeChoiceLawyers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_select_lawyer;
    }

    @Override
    protected void initListener() {
        // Dereferences the adapter, which only initView creates, so initView must have run before
        // this.
        adapter.setOnItemClickListener(this);
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Back finishes only this activity, unlike finishQuickActivity, which also closes
                // the earlier steps.
                finish();
            }
        });
        // Returns to system mode. It checks the system row, restores the system price at the
        // bottom and clears every row flag, so the next submit takes the system branch.
        mViewBinding.rlSystemLawyer.setOnClickListener(new OnSingleClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onSingleClick(View v) {
                // 点击 系统律师
                systemLawyer = true;

                //选中
                mViewBinding.ivSystemCheck.setBackgroundResource(R.drawable.icon_msg_check);
                mViewBinding.rlSystemLawyer.setBackgroundResource(R.drawable.semi_four_round_ffffff_10dp);

                // The same free-price rule as initView: the limit_time_free text is shown as "0".
                if (getString(R.string.limit_time_free).equals(systemPrice)) {
                    mViewBinding.tvBottomPrice.setText("0");
                } else {
                    mViewBinding.tvBottomPrice.setText(systemPrice);
                }
                if (quickSelectLawyerBeanList.size() > 0) {
                    for (GetTypeChoiceLawyersBean quickLawyer : quickSelectLawyerBeanList) {
                        quickLawyer.setSelectLawyer(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Submit goes through OnSingleClickListener, and submitOrder uses whatever systemLawyer
        // and selection state the taps above have left.
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                submitOrder();
            }
        });
    }
}
