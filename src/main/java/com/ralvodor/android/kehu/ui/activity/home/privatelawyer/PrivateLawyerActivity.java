/*
 * Lets a member pick one of a lawyer's service products, which arrive through the launching
 * Intent, and turns that choice into an order before opening CashierActivity. initView reads the
 * member id from the app's login info and reads the lawyer, consult-type and push-type values from
 * Intent extras. It also fills the list the adapter shows and preselects the first product. The
 * confirm button posts a JSON body to one of two order endpoints, chosen by pushType. The
 * response, handled on the main thread, supplies the order fields forwarded to the cashier.
 * selectProduct is the shared state: the help, confirm and item-click handlers all read it, and
 * item clicks change it only when consultType is "专属咨询".
 */
package com.ralvodor.android.kehu.ui.activity.home.privatelawyer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.PrivateLawyerAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityPrivateLawyerBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.DirectionalOrderLsBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：私人律师
 */
public class PrivateLawyerActivity extends BindBaseActivity<ActivityPrivateLawyerBinding> implements OnItemClickListener {
    /**
     * The adapter is built on this list, which is then filled in place with addAll and redrawn
     * with notifyDataSetChanged instead of being replaced.
     */
    private List<LawyerPrivateProduct> lawyerPrivateProducts = new ArrayList<>();//定向服务项目列表
    private PrivateLawyerAdapter mAdapter = null;
    private String memberGuid;//客户编号
    private String lawyerGuid;//律师编号
    /**
     * Defaults to the first product in initView and stays null when the list is empty, in which
     * case the help and confirm buttons do nothing.
     */
    private LawyerPrivateProduct selectProduct = null;//选中服务项目
    private String lawyerRealName;//律师真实姓名
    /**
     * consultType and pushType are set to "NULL" when their extras are missing or empty, so the
     * string switch statements below never get null, which would throw NullPointerException.
     */
    private String consultType;//咨询分类
    private String pushType;
    /**
     * Defaults to "noParentPage" when absent and is forwarded to the cashier only in the
     * private-lawyer branch.
     */
    private String parentPage;

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.ivHelp.setVisibility(View.VISIBLE);
        mViewBinding.layoutTitle.ivHelp.setBackgroundResource(android.R.drawable.ic_menu_help);
        // The guard means the adapter and layout manager are created and attached only once.
        if (mAdapter == null) {
            mAdapter = new PrivateLawyerAdapter(R.layout.private_lawyer_product_item, lawyerPrivateProducts);
            mViewBinding.rvPrivateLawyerProduct.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvPrivateLawyerProduct.setAdapter(mAdapter);
        }

        // memberGuid is set only when the login info has a user with a non-empty member id.
        // Otherwise it stays null, and confirm later stops with a customer-information toast.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
        mViewBinding.layoutTitle.tvContent.setText(R.string.lawyer_card_private);
        lawyerRealName = getIntent().getStringExtra("lawyerRealName");
        lawyerGuid = getIntent().getStringExtra("LawyerGuid");
        consultType = getIntent().getStringExtra("ConsultType");
        pushType = getIntent().getStringExtra("PushType");
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        if (TextUtils.isEmpty(parentPage)){
            parentPage = "noParentPage";
        }
        if (TextUtils.isEmpty(consultType)) {
            consultType = "NULL";
        }
        if (TextUtils.isEmpty(pushType)) {
            pushType = "NULL";
        }
        // Precondition: the launcher must supply this serializable list, even an empty one. A
        // missing extra gives null, and addAll then throws NullPointerException.
        List<LawyerPrivateProduct> products = (List<LawyerPrivateProduct>) getIntent().getSerializableExtra("lawyerPrivateProducts");
        lawyerPrivateProducts.addAll(products);
        // The first product becomes the selection, but its selected flag is not set here.
        if (lawyerPrivateProducts.size() > 0) {
            selectProduct = lawyerPrivateProducts.get(0);
        }
        // Only "专属咨询" shows the exclusive consulting block; "非专属咨询", "NULL" and any other value
        // hide it.
        switch (consultType) {
            case "专属咨询":
                mViewBinding.llExclusiveConsultingService.setVisibility(View.VISIBLE);
                break;
            case "非专属咨询":
            default:
                mViewBinding.llExclusiveConsultingService.setVisibility(View.GONE);
                break;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        // mAdapter is created in initView, so initView must have run before this line or the call
        // hits a null adapter.
        mAdapter.setOnItemClickListener(this);
        //返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        //帮助提示
        mViewBinding.layoutTitle.ivHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Help opens the service detail screen for the currently selected product's
                // ProductGuid.
                if (selectProduct == null) {
                    return;
                }
                startActivity(new Intent(mContext, ServiceContentDetailActivity.class)
                        .putExtra("ProductGuid", selectProduct.getProductGuid()));
            }
        });
        //确认购买
        mViewBinding.tvConfirmBuy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Checks run in order. With no product or an empty product id it returns silently.
                // With a missing member id or lawyer id it shows a toast. The loading dialog
                // appears only after every check passes.
                if (selectProduct == null) {
                    return;
                }
                if (TextUtils.isEmpty(memberGuid)) {
                    ToastHelper.showShort(getString(R.string.customer_information_error_title));
                    return;
                }
                if (TextUtils.isEmpty(lawyerGuid)) {
                    ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
                    return;
                }
                if (TextUtils.isEmpty(selectProduct.getProductGuid())) {
                    return;
                }

                showLoadingDialog();

                //进入收银台
                switch (pushType) {
                    // "YES" marks a lawyer-pushed (directional) order. For example, the body
                    // becomes JSON with MemberGuid, LawyerGuid, ProductGuid, OrderFrom "android"
                    // and Remark "律师推送", and it is sent to getDirectionalOrderLs.
                    case "YES": {//定向服务
                        Map<String, String> params = new HashMap<>();
                        params.put("MemberGuid", memberGuid);
                        params.put("LawyerGuid", lawyerGuid);
                        params.put("ProductGuid", selectProduct.getProductGuid());
                        params.put("OrderFrom", "android");//订单来源渠道
                        params.put("Remark", "律师推送");//备注
                        Gson gson = GsonUtil.buildGson();
                        // Gson serializes the parameter map into a JSON string, which is sent with
                        // a JSON UTF-8 media type rather than as form fields.
                        RequestBody body = FormBody.create(gson.toJson(params), MediaType.parse("application/json;charset=UTF-8"));
                        // The request is subscribed on the io scheduler and observed on the main
                        // thread, because the callback dismisses a dialog, shows toasts and starts
                        // an activity.
                        addDisposable(RetrofitManager.getInstance().getApiService()
                                .getDirectionalOrderLs(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new CommonConsumer<DirectionalOrderLsBean>() {
                                    @Override
                                    public void onCustomNext(CommonModel<DirectionalOrderLsBean> bean) {
                                        // The loading dialog is closed before any check, so it is
                                        // dismissed even when the response is null or reports a
                                        // failure.
                                        closeLoadingDialog();
                                        if (bean == null) {
                                            return;
                                        }
                                        // State 0 is treated as success; any other state shows the
                                        // server's Des message, if it has one.
                                        if (bean.getState() == 0) {
                                            DirectionalOrderLsBean data = bean.getData();
                                            // This branch's cashier Intent carries productGuid and
                                            // ischat 0. It passes lawyerName through
                                            // String.valueOf, so a missing name is sent as the
                                            // text "null".
                                            if (data != null) {
                                                String isQuick;
                                                // An empty or "0" IsCustomized maps to "快速", and any
                                                // other value, such as "1", maps to "定向". The result
                                                // is passed to the cashier as isQuick.
                                                if (TextUtils.isEmpty(data.getIsCustomized()) || "0".equals(data.getIsCustomized())) {
                                                    //快速咨询
                                                    isQuick = "快速";
                                                } else {
                                                    //定向咨询
                                                    isQuick = "定向";
                                                }
                                                //去支付
                                                startActivity(new Intent(mContext, CashierActivity.class)
                                                        .putExtra("OrderGuid", data.getOrderGuid())
                                                        .putExtra("OrderTitle", data.getOrderTitle())
                                                        .putExtra("OrderNeedPay", data.getOrderNeedPay())
                                                        .putExtra("productGuid", data.getProductGuid())
                                                        .putExtra("isQuick", isQuick)
                                                        .putExtra("paytype", "04")
                                                        .putExtra("ischat", 0)
                                                        .putExtra("lawyerName", String.valueOf(lawyerRealName)));
                                            }
                                        } else if (!TextUtils.isEmpty(bean.getDes())) {
                                            // Shown only when the state is non-zero and the server
                                            // gave a description; otherwise the failure is silent.
                                            ToastHelper.showShort(bean.getDes());
                                        }
                                    }
                                }));
                        break;
                    }

                    // "NO" sends the same parameters with Remark "私人律师" to getDirectionalOrder.
                    // Its cashier extras drop productGuid and ischat, pass lawyerRealName as is,
                    // and add parentPage and the order's lawyerThirdId.
                    case "NO": {//私人律师
                        Map<String, String> params = new HashMap<>();
                        params.put("MemberGuid", memberGuid);
                        params.put("LawyerGuid", lawyerGuid);
                        params.put("ProductGuid", selectProduct.getProductGuid());
                        params.put("OrderFrom", "android");//订单来源渠道
                        params.put("Remark", "私人律师");//备注
                        Gson gson = GsonUtil.buildGson();
                        RequestBody body = FormBody.create(gson.toJson(params), MediaType.parse("application/json;charset=UTF-8"));
                        addDisposable(RetrofitManager.getInstance().getApiService()
                                .getDirectionalOrder(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new CommonConsumer<DirectionalOrderBean>() {
                                    @Override
                                    public void onCustomNext(CommonModel<DirectionalOrderBean> bean) {
                                        // Closed first, as in the directional branch, so a null or
                                        // failed response still clears the loading dialog.
                                        closeLoadingDialog();
                                        if (bean == null) {
                                            return;
                                        }
                                        if (bean.getState() == 0) {
                                            DirectionalOrderBean data = bean.getData();
                                            if (data != null) {
                                                String isQuick;
                                                // The same rule as the directional branch: an empty
                                                // or "0" IsCustomized means "快速", anything else
                                                // means "定向".
                                                if (TextUtils.isEmpty(data.getIsCustomized()) || "0".equals(data.getIsCustomized())) {
                                                    //快速咨询
                                                    isQuick = "快速";
                                                } else {
                                                    //定向咨询
                                                    isQuick = "定向";
                                                }
                                                //去支付
                                                startActivity(new Intent(mContext, CashierActivity.class)
                                                        .putExtra("OrderGuid", data.getOrderGuid())
                                                        .putExtra("OrderTitle", data.getOrderTitle())
                                                        .putExtra("OrderNeedPay", data.getOrderNeedPay())
                                                        .putExtra("isQuick", isQuick)
                                                        .putExtra("paytype", "04")
                                                        .putExtra("lawyerName", lawyerRealName)
                                                        .putExtra(IntentKey.parentPage, parentPage)
                                                        .putExtra(IntentKey.lawyerThirdId, data.getLawyerThirdId()));
                                            }
                                        } else if (!TextUtils.isEmpty(bean.getDes())) {
                                            ToastHelper.showShort(bean.getDes());
                                        }
                                    }
                                }));
                        break;
                    }

                    // Any other pushType, including the "NULL" default, sends no request, so the
                    // dialog shown just above is closed at once.
                    default:
                        closeLoadingDialog();
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_lawyer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps change the selection only for "专属咨询". Other consult types ignore them and keep the
        // first product as the selection.
        switch (consultType) {
            case "专属咨询":
                // Ignores a position outside the current list, so a stale tap cannot index past
                // the end.
                if (lawyerPrivateProducts.size() > 0 && lawyerPrivateProducts.size() > position) {
                    selectProduct = lawyerPrivateProducts.get(position);
                    // Leaves exactly one product flagged as selected. For example, tapping
                    // position 2 of four products sets the flags to false, false, true, false, and
                    // the adapter then redraws every row.
                    for (int i = 0; i < lawyerPrivateProducts.size(); i++) {
                        if (i == position) {
                            lawyerPrivateProducts.get(i).setSelected(true);
                        } else {
                            lawyerPrivateProducts.get(i).setSelected(false);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "非专属咨询":
            default:
                break;
        }
    }

}
