/*
 * Shows the products of one lawyer, lets the user pick one, and turns that pick into an order.
 * initData reads the caller's extras and the login info, builds the list adapter and calls
 * lawyerProducts. On success, lawyerProducts fills lawyerProductList, flags the first item and
 * hands off to selectServicePrice, which stores the flagged item in selectProduct, shows its price
 * and calls selectMk. onItemClick moves the flag and repeats that step. The pay button sends
 * payConfirmMk's event and then calls payDirectionalOrder, which asks the server for an order and
 * opens CashierActivity with extras derived from fromWhere, fromOnClick and the chosen product's
 * GUID.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.SelectServiceAdapter;
import com.ralvodor.android.kehu.base.BaseActivity;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.LawyerProduct;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：选择服务
 */

public class SelectServiecActivity extends BaseActivity implements OnItemClickListener {


    /**
     * ButterKnife fills these fields from the layout named by ViewSrcId once the activity is
     * bound. iv_back and tv_pay are also the two click targets handled by onClick. tv_lawyername
     * shows lawyerName, tv_need shows the selected product's price, and rv_service lists the
     * products.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.tv_lawyername)
    TextView tv_lawyername;
    @BindView(R.id.tv_need)
    TextView tv_need;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Member GUID of the logged-in user, or null when the login info has none; payDirectionalOrder
     * refuses to order while it is empty.
     */
    private String memberGuid;
    /**
     * Read from the "LawyerGuid" extra. When it is empty, lawyerProducts shows an error toast and
     * loads nothing. Otherwise it is passed as-is as the lawyer argument of both server requests.
     */
    private String lawyerGuid;
    /**
     * Read from the "LawyerName" extra. It is shown in tv_lawyername, required by
     * payDirectionalOrder, and forwarded to the cashier screen under the key "lawyerName".
     */
    private String lawyerName;
    /**
     * Backing list for the adapter, filled by lawyerProducts with at most three server items. The
     * adapter receives this same list object, and each item's selected flag decides which product
     * is current.
     */
    private List<LawyerProduct.ListBean>lawyerProductList=new ArrayList<>();
    /**
     * Created in initData only while still null, so the screen keeps a single adapter bound to
     * lawyerProductList.
     */
    private SelectServiceAdapter adapter=null;
    /**
     * Product currently chosen for payment. It is null until selectServicePrice finds a flagged
     * item, and it keeps its last value when a later pass finds none. selectMk, payConfirmMk and
     * payDirectionalOrder all read it.
     */
    private LawyerProduct.ListBean selectProduct=null;
    /**
     * Origin screen from the "fromWhere" extra, or the literal "NULL" when absent. Together with
     * fromOnClick and the product GUID it picks the analytics event ids and the cashier's
     * fromWhere and FromType extras.
     */
    private String fromWhere;
    /**
     * Origin action from the "fromOnClick" extra, or "NULL" when absent; it is only compared
     * inside the matching fromWhere branch.
     */
    private String fromOnClick;


    /**
     * Layout holding the views bound above.
     */
    @Override
    protected int ViewSrcId() {
        return R.layout.activity_select_service;
    }

    /**
     * This screen is not shown full screen.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        AppContext.instance().addHomeActivity(this);
        tv_content.setText(getString(R.string.select_service_title));

        // Extra keys are case-sensitive: the lawyer values use "LawyerGuid" and "LawyerName",
        // while the origin values use "fromWhere" and "fromOnClick". A caller that uses another
        // spelling gets null here.
        fromWhere=getIntent().getStringExtra("fromWhere");
        fromOnClick=getIntent().getStringExtra("fromOnClick");
        lawyerGuid=getIntent().getStringExtra("LawyerGuid");
        lawyerName=getIntent().getStringExtra("LawyerName");

        // memberGuid is set only when the login info holds user info with a non-empty member GUID;
        // otherwise it stays null and the pay button stops at the customer-information error.
        AppLoginBean loginBean=AppContext.instance().getAppLoginInfo();
        AppLoginBean.UserInfoBean userInfoBean=loginBean.getUserInfo();
        if(userInfoBean!=null) {
            if(!TextUtils.isEmpty(userInfoBean.getMemberGuid())) {
                memberGuid = userInfoBean.getMemberGuid();
            }
        }
        // An empty or missing origin becomes the literal "NULL". The later string switches on
        // fromWhere and fromOnClick would throw NullPointerException on a null value, while "NULL"
        // matches no case, so that level adds no event and no extra.
        if (TextUtils.isEmpty(fromWhere)){
            fromWhere="NULL";
        }
        if (TextUtils.isEmpty(fromOnClick)){
            fromOnClick="NULL";
        }

        // Without a name the label keeps its layout text; payDirectionalOrder later blocks payment
        // for the same empty value.
        if(!TextUtils.isEmpty(lawyerName)){
            tv_lawyername.setText(lawyerName);
        }
        //----------------服务的信息
        if(adapter==null){
            // The adapter and the activity share lawyerProductList, so items added to the list and
            // their selected flags are read from the same objects.
            adapter=new SelectServiceAdapter(R.layout.select_service_item,lawyerProductList);
            rv_service.setLayoutManager(new LinearLayoutManager(context));
            rv_service.setAdapter(adapter);
            // Row taps go to onItemClick, which moves the selection.
            adapter.setOnItemClickListener(this);
        }

        // Loading starts only after the adapter exists, because the success path refreshes the
        // adapter and selects the first item.
        lawyerProducts();
    }

    //----------------该律师的服务信息
    private void lawyerProducts(){
        // Without a network the list stays empty and no product gets selected. A later pay tap
        // made once online stops at the please-select check.
        if(!CommonUtils.isNetWorkConnected(context)){
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        // An empty lawyer GUID leaves nothing to query, so only the error toast appears and no
        // request is made.
        if(TextUtils.isEmpty(lawyerGuid)){
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        // The loading dialog is closed at the start of onCustomNext, or in onDestroy if the screen
        // goes away first.
        showLoadDialog();
        // The request runs on an io thread, and its result is delivered on the main thread, where
        // the views and the adapter are touched. addSubscription registers it with the base
        // activity.
        addSubscription(
                RetrofitManager.getInstance()
                        .getApiService()
                        .productInfo(lawyerGuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CommonConsumer<LawyerProduct>() {
                            @Override
                            public void onCustomNext(CommonModel<LawyerProduct> response) {
                                // Closing the dialog before any branch means every response path,
                                // including the early return, leaves no dialog on screen.
                                dismissLoadDialog();
                                // A null response only refreshes the adapter. Nothing is selected,
                                // so selectProduct stays null.
                                if(response==null){
                                   if(adapter!=null){
                                       adapter.notifyDataSetChanged();
                                   }
                                   return;
                                }
                                // State 0 is the success path. Items are appended to the existing
                                // list rather than replacing it. lawyerProducts runs once, from
                                // initData, so the list starts empty.
                                if(response.getState()==0){
                                    LawyerProduct product=response.getData();
                                    if(product!=null){
                                        // Example: five items give Math.min(3, 5) = 3, so
                                        // subList(0, 3) adds items 0 to 2. Two items give
                                        // subList(0, 2). A null or empty list adds nothing.
                                        List<LawyerProduct.ListBean>list=product.getList();
                                        if(list!=null && list.size()>0){
                                            // at most the first three services are shown
                                            lawyerProductList.addAll(list.subList(0,Math.min(3,list.size())));
                                        }
                                    }
                                    // Called even when nothing was added, so the adapter still
                                    // refreshes. With an empty list no item is flagged and
                                    // selectServicePrice changes nothing.
                                    refreshSelectServiceData();
                                }else {
                                    // Any other state leaves the list untouched and only shows the
                                    // server's description when it has one.
                                    if(!TextUtils.isEmpty(response.getDes()))
                                        ToastHelper.showShort(response.getDes());
                                }
                            }
                        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tearing down the screen also closes the loading dialog, which covers a request still
        // pending when the user leaves.
        dismissLoadDialog();
    }

    /**
     * Runs after a successful load: it hands the list to the adapter, flags the first product as
     * the default, then lets selectServicePrice pick it up.
     */
    private void refreshSelectServiceData(){
            //---刷新数据
        if(adapter!=null){
            // setNewData receives the same list object the adapter was built with.
            adapter.setNewData(lawyerProductList);
        }
            //---选择默认的服务金额
        if(lawyerProductList!=null && lawyerProductList.size()>0){
            // No other item's flag is cleared here. selectServicePrice keeps the last flagged item
            // it meets, so an item already flagged further down the list would win over this
            // default.
            LawyerProduct.ListBean listBean=lawyerProductList.get(0);
            listBean.setSelected(true);
        }
        // Turns the flag just set into selectProduct, the price label and a selection event.
        selectServicePrice();
    }

    //----------------选择服务的的价格
    private void selectServicePrice(){
        // An empty list changes nothing: selectProduct keeps its value, the price label is
        // untouched and no selection event is sent.
        if(lawyerProductList.size()>0){
            //------选择的数据
            for (LawyerProduct.ListBean listBean:
                    lawyerProductList) {
                // Every flagged item overwrites selectProduct and the price, so the last flagged
                // item in list order wins. onItemClick leaves exactly one item flagged.
                if(listBean.isSelected()){
                    selectProduct=listBean;
                    // The price text is shown as received, and an empty or null price shows "0".
                    // Example: a price of "199" shows 199, and a missing price shows 0.
                    tv_need.setText(TextUtils.isEmpty(listBean.getProductCommonPrice())?"0":listBean.getProductCommonPrice());
                }
            }

            // selectMk runs once per pass, after the loop, for whichever product ended up in
            // selectProduct. Both the default pick after loading and each row tap therefore reach
            // it.
            selectMk();
        }
    }

    /**
     * Sends one selection event chosen by product GUID, then fromWhere, then fromOnClick. A
     * combination without a case sends nothing. Most GUIDs come in pairs with identical branches.
     * Every pair, the first two included, matches exactly.
     */
    private void selectMk(){
        // No product chosen yet means no event.
        if (selectProduct==null){
            return;
        }
        String productGuid=selectProduct.getProductGuid();
        // A GUID outside these twelve cases sends nothing. Each case then switches on fromWhere
        // and, inside that, on fromOnClick. A "NULL" value set by initData falls through every
        // level.
        switch (productGuid){
            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                // Example: fromWhere "聊天窗" with fromOnClick "解锁" sends ak30077 for this product.
                // fromWhere "HomeFragment" with any label other than "认识的律师-联系律师" sends nothing.
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30130");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30177");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30182");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30077");
                                break;
                        }
                        break;
                    // In selectMk, only this first pair of products handles the "推荐律师-律师名片"
                    // origin. For the other ten products that origin sends no event.
                    case "推荐律师-律师名片":
                        switch (fromOnClick){
                            case "联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30162");
                                break;
                        }
                        break;
                }
                break;
            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30130");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30177");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30182");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30077");
                                break;
                        }
                        break;
                    case "推荐律师-律师名片":
                        switch (fromOnClick){
                            case "联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30162");
                                break;
                        }
                        break;
                }
                break;
            // From here on, each pair handles only the "HomeFragment" and "聊天窗" origins, each pair
            // with its own event ids.
            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30131");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30178");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30183");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30078");
                                break;
                        }
                        break;
                }
                break;
            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30131");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30178");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30183");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30078");
                                break;
                        }
                        break;
                }
                break;
            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30258");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30290");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30323");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30339");
                                break;
                        }
                        break;
                }
                break;
            case "f6063199-bf96-4795-8282-2a5cac91c628":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30258");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30290");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30323");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30339");
                                break;
                        }
                        break;
                }
                break;
            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30261");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30293");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30326");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30342");
                                break;
                        }
                        break;
                }
                break;
            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30261");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30293");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30326");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30342");
                                break;
                        }
                        break;
                }
                break;
            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30264");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30296");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30329");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30345");
                                break;
                        }
                        break;
                }
                break;
            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30264");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30296");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30329");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30345");
                                break;
                        }
                        break;
                }
                break;
            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30129");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30176");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30181");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30076");
                                break;
                        }
                        break;
                }
                break;
            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                if (TextUtils.isEmpty(fromWhere)){
                    return;
                }
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30129");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30176");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30181");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30076");
                                break;
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Counterpart of selectMk for the pay tap. It uses the same GUID, fromWhere, fromOnClick
     * lookup and the same product pairs, but its own event ids. No pair here handles the
     * "推荐律师-律师名片" origin, so a pay tap from there sends no confirm event, although selectMk sends
     * a selection event from that origin for the first pair.
     */
    private void payConfirmMk(){
        // This runs before payDirectionalOrder's checks. A pay tap with no selected product sends
        // nothing here and is then stopped by payDirectionalOrder.
        if (selectProduct==null){
            return;
        }
        String productGuid=selectProduct.getProductGuid();
        switch (productGuid){
            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                // Example: fromWhere "HomeFragment" with fromOnClick "认识的律师-联系律师" sends ak30254
                // for this product and for the next case as well.
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30254");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30286");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30319");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30334");
                                break;
                        }
                        break;
                }
                break;
            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30254");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30286");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30319");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30334");
                                break;
                        }
                        break;
                }
                break;
            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30256");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30288");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30321");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30337");
                                break;
                        }
                        break;
                }
                break;
            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30256");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30288");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30321");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30337");
                                break;
                        }
                        break;
                }
                break;
            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30259");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30291");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30324");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30340");
                                break;
                        }
                        break;
                }
                break;
            case "f6063199-bf96-4795-8282-2a5cac91c628":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30259");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30291");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30324");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30340");
                                break;
                        }
                        break;
                }
                break;
            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30262");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30294");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30327");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30343");
                                break;
                        }
                        break;
                }
                break;
            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30262");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30294");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30327");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30343");
                                break;
                        }
                        break;
                }
                break;
            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30265");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30297");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30330");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30346");
                                break;
                        }
                        break;
                }
                break;
            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30265");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30297");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30330");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30346");
                                break;
                        }
                        break;
                }
                break;
            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30237");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30284");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30317");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30332");
                                break;
                        }
                        break;
                }
                break;
            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                switch (fromWhere){
                    case "HomeFragment":
                        switch (fromOnClick){
                            case "认识的律师-联系律师":
                                MobclickAgentUtils.onEvent(context,"ak30237");
                                break;
                        }
                        break;
                    case "聊天窗":
                        switch (fromOnClick){
                            case "购买TA的服务":
                                MobclickAgentUtils.onEvent(context,"ak30284");
                                break;
                            case "系统消息":
                                MobclickAgentUtils.onEvent(context,"ak30317");
                                break;
                            case "解锁":
                                MobclickAgentUtils.onEvent(context,"ak30332");
                                break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Both bound views share this handler, and the view id picks the action.
     */
    @OnClick({R.id.iv_back,R.id.tv_pay})
    public void onClick(View view){
        switch (view.getId()){
            // Back closes the screen without ordering.
            case R.id.iv_back:
                finish();
                break;

            // The confirm event is sent first, on every pay tap, whether or not
            // payDirectionalOrder's checks pass or the order request succeeds.
            case R.id.tv_pay:
                //------支付
                payConfirmMk();
                payDirectionalOrder();
                break;
        }
    }

    //-------支付
    private void payDirectionalOrder(){
        // Checks run in this order, and the first failure shows its toast and stops: network, a
        // selected product, the member GUID, the lawyer name, then the product GUID.
        if(!CommonUtils.isNetWorkConnected(context)){
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if(selectProduct==null){
            ToastHelper.showShort( getString(R.string.please_select_service));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)){
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if(TextUtils.isEmpty(lawyerName)){
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        // An empty product GUID stops silently, with no toast.
        if(TextUtils.isEmpty(selectProduct.getProductGuid())){
            return;
        }

        // The dialog is closed at the start of onCustomNext, or by onDestroy.
        showLoadDialog();
        // The order request carries the member, the lawyer and the selected product's GUID. It
        // runs on an io thread, and the reply is handled on the main thread, where the next
        // activity is started.
        addSubscription(
                RetrofitManager
                        .getInstance()
                        .getApiService()
                        .getDirectionalOrder(memberGuid,lawyerGuid,selectProduct.getProductGuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CommonConsumer<DirectionalOrderBean>() {
                            @Override
                            public void onCustomNext(CommonModel<DirectionalOrderBean> response) {
                                // Dismissing first covers every branch; a null response then ends
                                // without any message.
                                dismissLoadDialog();
                                if(response==null){
                                    return;
                                }
                                // On state 0 with data, the cashier screen is opened.
                                // selectProduct is read again when the reply arrives, so the
                                // FromType mapping below uses the selection current at that
                                // moment.
                                if(response.getState()==0){
                                    DirectionalOrderBean bean=response.getData();
                                    if(bean!=null){
                                        // isQuick comes from the order's customized flag. Exactly
                                        // "0" gives "快速", and any other non-empty value, such as
                                        // "1", gives "定向". An empty or null flag also gives "定向".
                                        String isQuick="";
                                        if(!TextUtils.isEmpty(bean.getIsCustomized())){
                                            if("0".equals(bean.getIsCustomized())){
                                                isQuick="快速";
                                            }else{
                                                isQuick="定向";
                                            }
                                        }else{

                                            isQuick="定向";
                                        }
                                        // These base extras are set for every origin: order GUID,
                                        // title, amount to pay, isQuick, a fixed paytype of "04"
                                        // and the lawyer name.
                                        Intent intent=new Intent(context, CashierActivity.class);
                                        intent.putExtra("OrderGuid",bean.getOrderGuid());
                                        intent.putExtra("OrderTitle",bean.getOrderTitle());
                                        intent.putExtra("OrderNeedPay",bean.getOrderNeedPay());
                                        intent.putExtra("isQuick",isQuick);
                                        intent.putExtra("paytype","04");
                                        intent.putExtra("lawyerName",lawyerName);
                                        // Origin extras come next and depend on fromWhere, then
                                        // fromOnClick, then the product GUID. Combinations without
                                        // a case add nothing, and "NULL" matches no case at any
                                        // level.
                                        switch (fromWhere){
                                            case "HomeFragment":
                                                switch (fromOnClick){
                                                    case "认识的律师-联系律师":
                                                        // From "HomeFragment", the cashier's fromWhere extra
                                                        // is the click label itself, not "HomeFragment".
                                                        intent.putExtra("fromWhere","认识的律师-联系律师");
                                                        // The twelve GUIDs form the same six pairs used by
                                                        // selectMk and payConfirmMk, and each pair shares
                                                        // one FromType value. A GUID outside them leaves
                                                        // FromType unset while fromWhere is already set.
                                                        switch (selectProduct.getProductGuid()){
                                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                                                intent.putExtra("FromType","文字咨询");
                                                                break;
                                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                                intent.putExtra("FromType","文字咨询");
                                                                break;
                                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                                intent.putExtra("FromType","电话咨询");
                                                                break;
                                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                                intent.putExtra("FromType","电话咨询");
                                                                break;
                                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                                intent.putExtra("FromType","私人律师30天");
                                                                break;
                                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                                intent.putExtra("FromType","私人律师30天");
                                                                break;
                                                            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                                intent.putExtra("FromType","私人律师90天");
                                                                break;
                                                            case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                                intent.putExtra("FromType","私人律师90天");
                                                                break;
                                                            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                                intent.putExtra("FromType","私人律师180天");
                                                                break;
                                                            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                                intent.putExtra("FromType","私人律师180天");
                                                                break;
                                                            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                                intent.putExtra("FromType","私人律师全年");
                                                                break;
                                                            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                                intent.putExtra("FromType","私人律师全年");
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case "聊天窗":
                                                // For the chat-window origin, fromWhere is set
                                                // before fromOnClick is checked. It therefore
                                                // reaches the cashier even when the click label
                                                // matches no case and FromType stays unset.
                                                intent.putExtra("fromWhere","聊天窗");
                                                switch (fromOnClick){
                                                    case "购买TA的服务":
                                                        // Here FromType is the click label, a hyphen and the
                                                        // product group. Example: fromOnClick "解锁" with
                                                        // product 55d40674-0b48-4c19-b9d6-b1b3cf89172c gives
                                                        // FromType "解锁-私人律师30天".
                                                        switch (selectProduct.getProductGuid()){
                                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                                                intent.putExtra("FromType","购买TA的服务-文字咨询");
                                                                break;
                                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                                intent.putExtra("FromType","购买TA的服务-文字咨询");
                                                                break;
                                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                                intent.putExtra("FromType","购买TA的服务-电话咨询");
                                                                break;
                                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                                intent.putExtra("FromType","购买TA的服务-电话咨询");
                                                                break;
                                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师30天");
                                                                break;
                                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师30天");
                                                                break;
                                                            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师90天");
                                                                break;
                                                            case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师90天");
                                                                break;
                                                            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师180天");
                                                                break;
                                                            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师180天");
                                                                break;
                                                            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师全年");
                                                                break;
                                                            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                                intent.putExtra("FromType","购买TA的服务-私人律师全年");
                                                                break;
                                                        }
                                                        break;
                                                    case "系统消息":
                                                        switch (selectProduct.getProductGuid()){
                                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                                                intent.putExtra("FromType","系统消息-文字咨询");
                                                                break;
                                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                                intent.putExtra("FromType","系统消息-文字咨询");
                                                                break;
                                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                                intent.putExtra("FromType","系统消息-电话咨询");
                                                                break;
                                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                                intent.putExtra("FromType","系统消息-电话咨询");
                                                                break;
                                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                                intent.putExtra("FromType","系统消息-私人律师30天");
                                                                break;
                                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                                intent.putExtra("FromType","系统消息-私人律师30天");
                                                                break;
                                                            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                                intent.putExtra("FromType","系统消息-私人律师90天");
                                                                break;
                                                            case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                                intent.putExtra("FromType","系统消息-私人律师90天");
                                                                break;
                                                            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                                intent.putExtra("FromType","系统消息-私人律师180天");
                                                                break;
                                                            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                                intent.putExtra("FromType","系统消息-私人律师180天");
                                                                break;
                                                            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                                intent.putExtra("FromType","系统消息-私人律师全年");
                                                                break;
                                                            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                                intent.putExtra("FromType","系统消息-私人律师全年");
                                                                break;
                                                        }
                                                        break;
                                                    case "解锁":
                                                        switch (selectProduct.getProductGuid()){
                                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                                                intent.putExtra("FromType","解锁-文字咨询");
                                                                break;
                                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                                intent.putExtra("FromType","解锁-文字咨询");
                                                                break;
                                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                                intent.putExtra("FromType","解锁-电话咨询");
                                                                break;
                                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                                intent.putExtra("FromType","解锁-电话咨询");
                                                                break;
                                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                                intent.putExtra("FromType","解锁-私人律师30天");
                                                                break;
                                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                                intent.putExtra("FromType","解锁-私人律师30天");
                                                                break;
                                                            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                                intent.putExtra("FromType","解锁-私人律师90天");
                                                                break;
                                                            case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                                intent.putExtra("FromType","解锁-私人律师90天");
                                                                break;
                                                            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                                intent.putExtra("FromType","解锁-私人律师180天");
                                                                break;
                                                            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                                intent.putExtra("FromType","解锁-私人律师180天");
                                                                break;
                                                            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                                intent.putExtra("FromType","解锁-私人律师全年");
                                                                break;
                                                            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                                intent.putExtra("FromType","解锁-私人律师全年");
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case "推荐律师-律师名片":
                                                switch (fromOnClick){
                                                    case "联系律师":
                                                        // For this card origin, fromWhere joins the origin
                                                        // and the click label, and FromType uses the
                                                        // unprefixed product group, as in the HomeFragment
                                                        // branch.
                                                        intent.putExtra("fromWhere","推荐律师-律师名片-联系律师");
                                                        switch (selectProduct.getProductGuid()){
                                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                                                intent.putExtra("FromType","文字咨询");
                                                                break;
                                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                                intent.putExtra("FromType","文字咨询");
                                                                break;
                                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                                intent.putExtra("FromType","电话咨询");
                                                                break;
                                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                                intent.putExtra("FromType","电话咨询");
                                                                break;
                                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                                intent.putExtra("FromType","私人律师30天");
                                                                break;
                                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                                intent.putExtra("FromType","私人律师30天");
                                                                break;
                                                            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                                intent.putExtra("FromType","私人律师90天");
                                                                break;
                                                            case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                                intent.putExtra("FromType","私人律师90天");
                                                                break;
                                                            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                                intent.putExtra("FromType","私人律师180天");
                                                                break;
                                                            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                                intent.putExtra("FromType","私人律师180天");
                                                                break;
                                                            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                                intent.putExtra("FromType","私人律师全年");
                                                                break;
                                                            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                                intent.putExtra("FromType","私人律师全年");
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case "律师通讯录-律师名片":
                                                switch (fromOnClick){
                                                    case "联系律师":
                                                        // Same shape as the previous origin, with its own
                                                        // joined fromWhere value.
                                                        intent.putExtra("fromWhere","律师通讯录-律师名片-联系律师");
                                                        switch (selectProduct.getProductGuid()){
                                                            case "daee457e-61cb-43ee-93e2-741f02c4180f":
                                                                intent.putExtra("FromType","文字咨询");
                                                                break;
                                                            case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                                                                intent.putExtra("FromType","文字咨询");
                                                                break;
                                                            case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                                                                intent.putExtra("FromType","电话咨询");
                                                                break;
                                                            case "2146e5a6-a215-4993-8b1f-646db1e6b48e":
                                                                intent.putExtra("FromType","电话咨询");
                                                                break;
                                                            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
                                                                intent.putExtra("FromType","私人律师30天");
                                                                break;
                                                            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                                                                intent.putExtra("FromType","私人律师30天");
                                                                break;
                                                            case "827a8397-14d3-4601-9cc2-2e59f694053c":
                                                                intent.putExtra("FromType","私人律师90天");
                                                                break;
                                                            case "f6063199-bf96-4795-8282-2a5cac91c628":
                                                                intent.putExtra("FromType","私人律师90天");
                                                                break;
                                                            case "7c82be34-79e0-4c55-be36-21a5e301cde0":
                                                                intent.putExtra("FromType","私人律师180天");
                                                                break;
                                                            case "78c12e61-facb-41f2-8e20-fcc730a96e3d":
                                                                intent.putExtra("FromType","私人律师180天");
                                                                break;
                                                            case "7f14cbd9-37c1-4257-b1d7-a42f430d9d3a":
                                                                intent.putExtra("FromType","私人律师全年");
                                                                break;
                                                            case "fb4f5637-6bf1-454a-aefd-a9396121ee25":
                                                                intent.putExtra("FromType","私人律师全年");
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case "律师头像-律师名片":
                                                switch (fromOnClick){
                                                    case "联系律师":
                                                        // These last two origins ignore the product.
                                                        // fromWhere repeats the origin without the click
                                                        // label, and FromType is the fixed "联系律师".
                                                        intent.putExtra("fromWhere","律师头像-律师名片");
                                                        intent.putExtra("FromType","联系律师");
                                                        break;
                                                }
                                                break;
                                            case "我的留言-咨询TA-律师名片":
                                                switch (fromOnClick){
                                                    case "联系律师":
                                                        intent.putExtra("fromWhere","我的留言-咨询TA-律师名片");
                                                        intent.putExtra("FromType","联系律师");
                                                        break;
                                                }
                                                break;
                                        }
                                        // The cashier screen is started whenever the data is
                                        // non-null, whether or not any origin extra was added.
                                        // This screen is not finished, so it stays underneath.
                                        startActivity(intent);
                                    }
                                }else {
                                    // A failed state shows the server's description when present.
                                    // The list and the selection are kept, so pay can be tapped
                                    // again.
                                    if(!TextUtils.isEmpty(response.getDes()))
                                    ToastHelper.showShort(response.getDes());
                                }
                            }
                        }));
    }




    /**
     * Handles a row tap: it makes the tapped product the only flagged one, then recomputes the
     * price and the selection event.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on an empty list, or at a position past its end, are ignored without changing the
        // selection.
        if(lawyerProductList.size()<=0)
            return;
        if(position>=lawyerProductList.size())
            return;
        //--状态修改
        for (int i = 0; i < lawyerProductList.size(); i++) {
                // Exactly one item ends up flagged. Example: with three products, a tap at
                // position 1 leaves the flags false, true, false.
                lawyerProductList.get(i).setSelected(i==position?true:false);
        }
        // The adapter here is the method parameter, which shadows the field, so the refresh goes
        // to the adapter that reported the tap.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        // selectServicePrice then stores the tapped product in selectProduct, shows its price and
        // calls selectMk. Tapping the row that is already selected repeats that event.
        selectServicePrice();
    }


}
