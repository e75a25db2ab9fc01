/*
 * Lets the user pick one of a lawyer's service products and turns the pick into a directional
 * order that is then paid on the cashier screen. initView reads the lawyer and caller from the
 * intent and calls haveAccessToVideo, whose answer sets how many products lawyerProducts loads
 * into the shared lawyerProductList. refreshSelectServiceData and onItemClick keep exactly one
 * item marked as selected, and selectServicePrice copies that item into selectProduct and the
 * price label. The pay button runs payDirectionalOrder, which needs selectProduct and memberGuid
 * set, logs an analytics event chosen by caller and product, requests the order and opens
 * CashierActivity with the result.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.SelectServiceAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivitySelectServiceBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.LawyerProduct;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

//选择服务
public class SelectServiceActivity extends BindBaseActivity<ActivitySelectServiceBinding> implements OnItemClickListener {

    /**
     * Backing list shared with the adapter, so it is changed in place and the adapter is notified
     * rather than replaced; holds at most one selected item.
     */
    private List<LawyerProduct.ListBean> lawyerProductList = new ArrayList<>();
    private SelectServiceAdapter adapter = null;
    /**
     * Set only by selectServicePrice from the selected list item; stays null until products have
     * loaded, which payDirectionalOrder checks before ordering.
     */
    private LawyerProduct.ListBean selectProduct;
    private String lawyerName;
    private String lawyerGuid;
    /**
     * Filled from the logged-in user's info in initView; stays null when there is no user info or
     * its member id is empty, and payment is then refused.
     */
    private String memberGuid;
    /**
     * Caller tag read from the intent; drives both the analytics event and the parentPage value
     * passed on to the cashier screen.
     */
    private String parentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service;
    }

    //查询是否有视频咨询权限，决定展示的产品数量
    private void haveAccessToVideo() {
        // The request body is the map serialised as JSON, e.g. {"LawyerGuid":"..."}, sent with a
        // JSON media type even though FormBody is the class used to build it.
        Map<String, Object> params = new HashMap<>();
        params.put("LawyerGuid", lawyerGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().haveAccessToVideo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {

                    @Override
                    public void onCustomNext(CommonModel<String> value) {
                        closeLoadingDialog();
                        // State 0 means the access check succeeded, and up to four products are
                        // shown; any other state limits the list to the first three.
                        if (value.getState() == 0) {
                            lawyerProducts(4);
                        } else {
                            lawyerProducts(3);
                        }
                    }
                }));
    }


    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setText(R.string.select_service_title);

        // The lawyer id and name come in under plain string keys, while the caller tag uses the
        // IntentKey constant.
        lawyerGuid = getIntent().getStringExtra("LawyerGuid");
        lawyerName = getIntent().getStringExtra("LawyerName");
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);

        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }

        // A non-null placeholder is needed because payDirectionalOrder switches on parentPage, and
        // a switch on a null String throws a NullPointerException; the placeholder matches no
        // case, so no analytics event is logged and no parentPage extra is added.
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }

        //律师名称
        if (!TextUtils.isEmpty(lawyerName)) {
            mViewBinding.tvLawyername.setText(lawyerName);
        }

        // The adapter is created once over lawyerProductList, so later addAll calls on that list
        // show up after notifyDataSetChanged without a new adapter.
        if(adapter==null){
            adapter = new SelectServiceAdapter(R.layout.select_service_item,lawyerProductList);
            mViewBinding.rvService.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvService.setAdapter(adapter);
        }
        // Starts the chain that loads the product list; the list is empty until both network calls
        // have answered.
        haveAccessToVideo();
        // Another screen closes this one by posting the string "Finish" plus this class's simple
        // name on the bus, i.e. "FinishSelectServiceActivity"; any other string is ignored.
        addRxBusSubscribe(String.class, new Consumer<String>() {

            @Override
            public void accept(String finishActivity) throws Exception {
                if (("Finish" + SelectServiceActivity.class.getSimpleName()).equals(finishActivity)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Must run after initView, because adapter is only created there and would otherwise be
        // null.
        adapter.setOnItemClickListener(this);

        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.tvPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                payDirectionalOrder();
            }
        });
    }

    //获取律师产品列表
    private void lawyerProducts(int itemCount) {
        // Checks run in order and each one stops the load with a toast, so without a network or a
        // lawyer id the list stays empty and no request is sent.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("LawyerGuid", lawyerGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().productInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<LawyerProduct>() {

                    @Override
                    public void onCustomNext(CommonModel<LawyerProduct> value) {
                        closeLoadingDialog();
                        // A null response only refreshes the list as it stands and selects
                        // nothing, so selectProduct stays null.
                        if (value == null) {
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }

                        if (value.getState() == 0) {
                            LawyerProduct lawyerProduct = value.getData();
                            if (lawyerProduct != null) {
                                List<LawyerProduct.ListBean> dataList = lawyerProduct.getList();
                                // An empty or missing product list adds nothing, but
                                // refreshSelectServiceData still runs and leaves the price label
                                // unchanged.
                                if (dataList != null && dataList.size() > 0) {
                                    // Keeps only the first itemCount products; e.g. with itemCount
                                    // 4 and six products returned, min(4, 6) = 4 are shown, and
                                    // with two returned, min(4, 2) = 2. Items are appended, not
                                    // swapped in, so the list grows if this succeeds more than
                                    // once.
                                    lawyerProductList.addAll(dataList.subList(0, Math.min(itemCount, dataList.size())));
                                }
                            }

                            refreshSelectServiceData();
                        } else {
                            if (!TextUtils.isEmpty(value.getDes())) {
                                ToastHelper.showShort(value.getDes());
                            }
                        }
                    }
                }));
    }

    /**
     * Marks the first product as the default choice and then lets selectServicePrice pick it up,
     * so a loaded list always has a product ready for payment.
     */
    private void refreshSelectServiceData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (lawyerProductList != null && lawyerProductList.size() > 0) {
            lawyerProductList.get(0).setSelected(true);
        }
        selectServicePrice();
    }

    //显示选中服务的价格
    private void selectServicePrice() {
        if (lawyerProductList.size() > 0) {
            // Walks the whole list and keeps the last selected item; with the single-selection
            // rule kept by refreshSelectServiceData and onItemClick, that is the only selected
            // item. An empty price is shown as "0".
            for (LawyerProduct.ListBean listBean : lawyerProductList) {
                if (listBean.isSelected()) {
                    selectProduct = listBean;
                    mViewBinding.tvNeed.setText(TextUtils.isEmpty(listBean.getProductCommonPrice()) ? "0" : listBean.getProductCommonPrice());
                }
            }
        }
    }

    //支付定向订单
    private void payDirectionalOrder() {
        // Guards run in this order, each ending with a toast: network, chosen product, member id,
        // lawyer name. An empty product id ends the method with no message.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (selectProduct == null) {
            ToastHelper.showShort(getString(R.string.please_select_service));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerName)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(selectProduct.getProductGuid())) {
            return;
        }

        // Logs one analytics event before the order request, chosen by the caller tag. For the two
        // recommend-lawyer callers the event also depends on which product was picked, with ids
        // paired two to an event; ids not listed log nothing.
        switch (parentPage) {
            case "ChatActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30525");
                break;
            case "ChatActivity_Continue":
                MobclickAgentUtils.onEvent(mContext, "ak30583");
                break;
            case "ChatActivity_unExpire":
                MobclickAgentUtils.onEvent(mContext, "ak30581");
                break;
            case "RecommendLawyer_wsdx":
                // Here the product id is lower-cased before matching, so an id sent in upper or
                // mixed case still hits these lowercase cases.
                switch (selectProduct.getProductGuid().toLowerCase()) {
                    case "daee457e-61cb-43ee-93e2-741f02c4180f":
                    case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                        MobclickAgentUtils.onEvent(mContext, "ak30563");
                        break;
                    case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                    case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                        MobclickAgentUtils.onEvent(mContext, "ak30567");
                        break;
                    case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                    case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                        MobclickAgentUtils.onEvent(mContext, "ak30571");
                        break;
                }
                break;
            case "RecommendLawyer_lsh":
                // Here the product id is compared exactly as received, without lower-casing.
                switch (selectProduct.getProductGuid()) {
                    case "daee457e-61cb-43ee-93e2-741f02c4180f":
                    case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                        MobclickAgentUtils.onEvent(mContext, "ak30572");
                        break;
                    case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                    case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                        MobclickAgentUtils.onEvent(mContext, "ak30576");
                        break;
                    case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                    case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                        MobclickAgentUtils.onEvent(mContext, "ak30580");
                        break;
                }
                break;
        }

        // The loading dialog opened here is closed in onCustomNext on every path that reaches it,
        // including a null response.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("MemberGuid", memberGuid);
        params.put("LawyerGuid", lawyerGuid);
        params.put("ProductGuid", selectProduct.getProductGuid());
        params.put("OrderFrom", "android");
        // The order is tagged with the client platform and a fixed remark naming this screen.
        params.put("Remark", "选择服务");

        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getDirectionalOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DirectionalOrderBean>() {

                    @Override
                    public void onCustomNext(CommonModel<DirectionalOrderBean> value) {
                        closeLoadingDialog();
                        if (value == null) {
                            return;
                        }

                        // Only state 0 with non-null data opens the cashier; any other state shows
                        // the server's message if it has one, and a success with null data does
                        // nothing.
                        if (value.getState() == 0) {
                            DirectionalOrderBean bean = value.getData();
                            if (bean != null) {
                                String isQuick = "";
                                // An IsCustomized of exactly "0" marks the order as 快速; empty,
                                // null or any other value gives 定向.
                                if (!TextUtils.isEmpty(bean.getIsCustomized()) && "0".equals(bean.getIsCustomized())) {
                                    isQuick = "快速";
                                } else {
                                    isQuick = "定向";
                                }
                                Intent intent = new Intent(mContext, CashierActivity.class);
                                intent.putExtra("OrderGuid", bean.getOrderGuid());
                                intent.putExtra("OrderTitle", bean.getOrderTitle());
                                intent.putExtra("OrderNeedPay", bean.getOrderNeedPay());
                                intent.putExtra("isQuick", isQuick);
                                intent.putExtra("productGuid", bean.getProductGuid());
                                // The payment type is always "04" for orders placed from this
                                // screen.
                                intent.putExtra("paytype", "04");
                                intent.putExtra("lawyerName", lawyerName);
                                intent.putExtra(IntentKey.lawyerThirdId, bean.getLawyerThirdId());
                                // Chat callers pass their own tag on unchanged; recommend-lawyer
                                // callers pass a tag refined by product, using the same pairs of
                                // product ids as the analytics switch above. Any other caller,
                                // including the "noParentPage" placeholder, sends no parentPage
                                // extra.
                                switch (parentPage) {
                                    case "ChatActivity_Continue":
                                    case "ChatActivity_unExpire":
                                    case "ChatActivity":
                                        intent.putExtra(IntentKey.parentPage, parentPage);
                                        break;
                                    case "RecommendLawyer_wsdx":
                                        switch (selectProduct.getProductGuid().toLowerCase()) {
                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                intent.putExtra(IntentKey.parentPage, "RecommendLawyer_wsdx_wztj");
                                                break;
                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                intent.putExtra(IntentKey.parentPage, "RecommendLawyer_wsdx_dhtj");
                                                break;
                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                intent.putExtra(IntentKey.parentPage, "RecommendLawyer_wsdx_srlstj");
                                                break;
                                        }
                                        break;
                                    case "RecommendLawyer_lsh":
                                        switch (selectProduct.getProductGuid()) {
                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                intent.putExtra(IntentKey.parentPage, "RecommendLawyer_lsh_wztj");
                                                break;
                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                intent.putExtra(IntentKey.parentPage, "RecommendLawyer_lsh_dhtj");
                                                break;
                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                intent.putExtra(IntentKey.parentPage, "RecommendLawyer_lsh_srlstj");
                                                break;
                                        }
                                        break;
                                }
                                // This screen stays open behind the cashier; closing it relies on
                                // the "FinishSelectServiceActivity" bus message subscribed in
                                // initView.
                                startActivity(intent);
                            }
                        } else {
                            if (!TextUtils.isEmpty(value.getDes())) {
                                ToastHelper.showShort(value.getDes());
                            }
                        }
                    }
                }));


    }

    /**
     * The adapter parameter is the clicked list's adapter and hides the field of the same name
     * inside this method.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside the list are ignored, so a stale click after the list changes cannot
        // throw.
        if (lawyerProductList.size() > 0 && position < lawyerProductList.size()) {
            // Selecting by index keeps exactly one item marked: e.g. clicking position 2 in a list
            // of four sets items 0, 1 and 3 to false and item 2 to true.
            for (int i = 0; i < lawyerProductList.size(); i++) {
                lawyerProductList.get(i).setSelected(i == position);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Refreshes selectProduct and the price label so the pay button uses the item just
            // clicked.
            selectServicePrice();
        }
    }

}
