/*
 * Lists the signed-in member's expired coupons with pull-to-refresh. It uses the same getYhList
 * endpoint and MyMoneyCouponAdapter as the unused list, but sends "used" as "1" and an empty type.
 * initView resolves memberGuid, binds the adapter to couponListBeanList, registers an empty-list
 * message and icon through setRecyclerEmptyView, and starts the first load. onRefresh repeats that
 * load. Each response clears and refills the shared list on the main thread; no layout visibility
 * is toggled here.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyMoneyCouponAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyCouponOverdueBinding;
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
 * 过期优惠券界面
 */
public class MoneyCouponOverdueActivity extends BindBaseActivity<ActivityMyMoneyCouponOverdueBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared by reference with the adapter and refilled in place, so it must not be reassigned.
     */
    private List<CouponListBean> couponListBeanList = new ArrayList<>();
    private MyMoneyCouponAdapter mAdapter;
    /**
     * Null when there is no user info or its id is empty; each load then stops with an error
     * toast.
     */
    private String memberGuid;
    //第一次加载进度条
    private boolean firstLoading = true;

    @Override
    protected void initView() {

        mViewBinding.title.tvContent.setText("过期优惠券");
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);

        // getAppLoginInfo() must not return null here, because it is dereferenced without a check.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }

        if (mAdapter == null) {
            // Uses the item_coupon_overdue row layout instead of the unused list's item_coupon.
            mAdapter = new MyMoneyCouponAdapter(R.layout.item_coupon_overdue, couponListBeanList);
            mViewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCoupon.setAdapter(mAdapter);
            mAdapter.addChildClickViewIds(R.id.rlRightBg);
            //设置空白页面
            setRecyclerEmptyView(mViewBinding.rvCoupon, mAdapter, getString(R.string.my_money_coupon_null), R.drawable.icon_center_coupon_lose);
        }

        getYhList();
    }

    @Override
    protected void initListener() {

        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_coupon_overdue;
    }

    @Override
    public void onRefresh() {//刷新优惠券列表
        getYhList();
    }

    /**
     * 获取过期优惠券列表（used 为 1）
     */
    private void getYhList() {
        // Each early exit clears the refresh indicator so a pull gesture does not stay spinning.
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
        // Only the first load shows the blocking dialog; later refreshes show just the swipe
        // indicator.
        if (firstLoading) {
            firstLoading = false;
            showLoadingDialog();
        }

        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        // "used" as "1" with an empty "type" selects expired coupons with no filter, unlike the
        // unused screen, which sends "0" and its intent type.
        map.put("used", "1");
        map.put("type", "");

        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on an io thread and the result is handled on the main thread, where the
        // views and the shared list are touched.
        addDisposable(RetrofitManager.getInstance().getApiService().getYhList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CouponListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CouponListBean>> model) {
                        Log.e("过期", String.valueOf(model));
                        closeLoadingDialog();
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        // The list is cleared before any check, so null, failed and empty
                        // responses all end with zero rows.
                        couponListBeanList.clear();
                        if (model == null) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        // A non-zero state is dropped with no message, leaving the list empty.
                        if (model.getState() == 0) {
                            List<CouponListBean> listBeans = model.getData();
                            if (listBeans != null && listBeans.size() > 0) {//设置优惠券列表
                                couponListBeanList.addAll(listBeans);
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                })
        );
    }
}
