/*
 * Lets the user pick a coupon at checkout and returns the choice to the calling screen. initView
 * reads type, isQuick and privateZone from the intent and the member GUID from AppContext, builds
 * the adapter, then calls getcouponList. getcouponList posts these values as JSON and refills
 * couponListBeanList on the main thread. The first coupon of a non-empty reply is preselected, and
 * the adapter's onSelect callback replaces selectCouponBean when the user picks another. Tapping
 * tvUse puts the selected coupon's fields into the result intent and finishes; pull-to-refresh
 * repeats the query.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyMoneyCouponAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyCouponBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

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
 * 收银台选择优惠券
 */
public class CashierCouponActivity extends BindBaseActivity<ActivityMyMoneyCouponBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private MyMoneyCouponAdapter mAdapter;
    private List<CouponListBean> couponListBeanList = new ArrayList<>();
    private String type = "";
    private String cashier = "";

    /**
     * Only the first request that passes the network and GUID checks shows the loading dialog.
     * Later pull-to-refresh calls rely on the swipe spinner instead.
     */
    private boolean firstLoading = true;//判断是不是第一次加载
    private String isQuick;
    private boolean mPrivateZone;
    /**
     * This is the coupon tvUse will return; while it is null, tapping tvUse does nothing.
     */
    private CouponListBean selectCouponBean;
    private String memberGuid;


    /**
     * 查询用户未过期的优惠券
     */
    private void getcouponList() {

        // Each early exit stops the swipe spinner, since a pull-to-refresh may have started it.
        // firstLoading is left unchanged, so a retry after a failed check still shows the dialog.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (firstLoading) {
            firstLoading = false;
            showLoadingDialog();
        }

        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("used", "0");
        map.put("type", type);
        // direction is "1" only when the caller is outside the private zone and isQuick equals
        // "定向". For example, privateZone false with isQuick "定向" gives "1", while privateZone true
        // gives "0" without reading isQuick, because && short-circuits.
        map.put("direction", (mPrivateZone == false && isQuick.equals("定向")) ? "1" : "0");
        String requestParams = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestParams, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().GetCashCouponsList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CouponListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CouponListBean>> response) {
                        closeLoadingDialog();
                        Log.e("未过期", String.valueOf(response));
                        // Stops the refresh spinner and empties the list before the reply is
                        // inspected, so a null reply ends with an empty list and the adapter
                        // notified.
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        if (couponListBeanList.size() > 0) {
                            couponListBeanList.clear();
                        }

                        if (response == null) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        Log.e("未过期---", response.toString());
                        // On state 0 with rows, the first row is flagged selected and stored as
                        // selectCouponBean before the rows are added, so every such load starts
                        // with the top coupon chosen.
                        if (response.getState() == 0) {

                            List<CouponListBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                data.get(0).setSelect(true);//默认选择第一个

                                selectCouponBean = data.get(0);

                                couponListBeanList.addAll(data);
                                setData();

                            } else {

                                //无可用优惠券

                                mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                                mViewBinding.swipeRefresh.setVisibility(View.GONE);
                                mViewBinding.rlBottom.setVisibility(View.GONE);

                            }
                        } else {

                            //无可用优惠券

                            mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                            mViewBinding.swipeRefresh.setVisibility(View.GONE);
                            mViewBinding.rlBottom.setVisibility(View.GONE);
                            // A non-zero state also clears the selection, so tvUse returns nothing
                            // until a later load succeeds.
                            selectCouponBean = null;

                        }


                    }
                }));
    }

    /**
     * Switches from the empty view back to the coupon list and bottom bar, which an earlier empty
     * reply may have hidden, then redraws the list.
     */
    private void setData() {
        mViewBinding.llEmpty.setVisibility(View.GONE);
        mViewBinding.swipeRefresh.setVisibility(View.VISIBLE);
        mViewBinding.rlBottom.setVisibility(View.VISIBLE);

        mAdapter.notifyDataSetChanged();

    }


    @Override
    protected void initView() {

        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.layoutTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvRight.setTextColor(UiUtils.getColor(R.color.coloraaaaaa));

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        cashier = intent.getStringExtra("cashier");
        isQuick = intent.getStringExtra("isQuick");
        // privateZone defaults to false when the extra is absent, which makes the direction value
        // depend on isQuick.
        mPrivateZone = intent.getBooleanExtra("privateZone", false);

        // 获取用户Guid
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }


        if (mAdapter == null) {
            mAdapter = new MyMoneyCouponAdapter(R.layout.item_coupon, couponListBeanList);
            mViewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCoupon.setAdapter(mAdapter);
            // Registers rlRightBg as a clickable child view of each coupon item.
            mAdapter.addChildClickViewIds(R.id.rlRightBg);
        }
        mViewBinding.layoutTitle.tvContent.setText(R.string.yh_title);
        mViewBinding.layoutTitle.tvRight.setVisibility(View.GONE);

        // Called last because the request reads type, isQuick, mPrivateZone and memberGuid, all
        // set above, and the reply needs mAdapter.
        getcouponList();
    }

    @Override
    protected void initListener() {

        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        //返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        //使用并返回
        mViewBinding.tvUse.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {

                // Nothing is returned while no coupon is selected, for example before the first
                // successful load or after a reply with a non-zero state.
                if (selectCouponBean == null)
                    return;

                // The caller reads the extras Value, YhGuid, CouponType, CouponsType and YhName
                // from this intent.
                setResult(RESULT_OK, new Intent()
                        .putExtra("Value", selectCouponBean.getPrice())
                        .putExtra("YhGuid", selectCouponBean.getYhGuid())
                        .putExtra("CouponType", selectCouponBean.getCouponType())
                        .putExtra("CouponsType", selectCouponBean.getCouponsType())
                        .putExtra("YhName", selectCouponBean.getCouponsName()));
                finish();
            }
        });


        // Relies on mAdapter having been created in initView. Each pick the adapter reports
        // replaces the coupon that tvUse will return.
        mAdapter.setOnItemChildListener(new MyMoneyCouponAdapter.OnItemChildListener() {
            @Override
            public void onSelect(CouponListBean bean, int position) {

                selectCouponBean = bean;

            }
        });


    }

    @Override
    public void onRefresh() {
        // Reuses getcouponList. Once the first request has gone out, firstLoading is false, so
        // only the swipe spinner shows progress.
        getcouponList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_coupon;
    }
}
