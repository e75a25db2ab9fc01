/*
 * Shows the signed-in member's unused coupons in a pull-to-refresh list, and a tap on a row either
 * returns that coupon to the caller or restarts the app at MainActivity. initView reads the "type"
 * and "cashier" extras and the member id, binds one adapter to couponListBeanList, and starts the
 * first load. initListener calls methods on mAdapter, so initView must have created the adapter
 * before it runs. Every load posts a JSON body to getYhList, and on the main thread it clears and
 * refills that same list before notifying the adapter. Because of this, the list instance must
 * never be replaced.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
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
 * 优惠券
 */
public class MoneyCouponActivity extends BindBaseActivity<ActivityMyMoneyCouponBinding> implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {

    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place; swapping
     * in a new list would leave the adapter showing old rows.
     */
    private List<CouponListBean> couponListBeanList = new ArrayList<>();
    private MyMoneyCouponAdapter mAdapter;
    /**
     * Sent as the request's "type" field; initView overwrites it with the intent extra, which is
     * null when the caller passed none.
     */
    private String type = "";
    /**
     * Only the exact value "cashier" makes a row tap return the coupon as an activity result; any
     * other value, including null, restarts the main screen instead.
     */
    private String cashier = "";//收银台界面跳转标记
    /**
     * Stays null when there is no user info or its member id is empty, and then every load stops
     * early with an error toast.
     */
    private String memberGuid;
    //第一次加载进度条
    private boolean firstLoading = true;

    @Override
    protected void initView() {

        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.layoutTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvRight.setTextColor(UiUtils.getColor(R.color.coloraaaaaa));

        type = getIntent().getStringExtra("type");
        cashier = getIntent().getStringExtra("cashier");

        // getAppLoginInfo() is dereferenced directly, so a login info object must exist before
        // this screen opens; only the user info inside it may be null.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }

        // The null check keeps one adapter bound to couponListBeanList even if initView runs
        // again.
        if (mAdapter == null) {
            mAdapter = new MyMoneyCouponAdapter(R.layout.item_coupon, couponListBeanList);
            mViewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCoupon.setAdapter(mAdapter);
            // Only taps on this child view reach onItemChildClick; taps elsewhere on the row are
            // ignored.
            mAdapter.addChildClickViewIds(R.id.rlRightBg);//设置子控件的点击时间所需的view的id值
        }
        mViewBinding.layoutTitle.tvContent.setText("我的优惠券");
        mViewBinding.layoutTitle.tvRight.setText("过期优惠券");
        mViewBinding.layoutTitle.tvRight.setVisibility(View.VISIBLE);

        // firstLoading is still true here, so this first load shows the blocking loading dialog.
        getcouponList();
    }

    @Override
    protected void initListener() {

        mAdapter.setOnItemChildClickListener(this);
        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // Opens the expired list as a separate screen; no result comes back from it.
        mViewBinding.layoutTitle.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, MoneyCouponOverdueActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_coupon;
    }

    /**
     * 获取未过期优惠券列表
     */
    private void getcouponList() {
        // Both early exits switch off the refresh indicator, otherwise a pull-to-refresh would
        // keep spinning with no request in flight.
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
        // Only the first load shows the dialog; later loads from onRefresh rely on the swipe
        // indicator alone.
        if (firstLoading) {
            firstLoading = false;
            showLoadingDialog();
        }

        // "used" set to "0" asks for unused coupons, while the expired screen sends "1" to the
        // same endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("used", "0");
        map.put("type", type);

        // Although it is called through FormBody, this is RequestBody.create, so the body is the
        // map's JSON text with a JSON content type, not form fields.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getYhList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CouponListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CouponListBean>> model) {
                        // The dialog is closed on every response, including refresh loads that
                        // never opened it.
                        closeLoadingDialog();
                        Log.e("未过期", String.valueOf(model));
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        // The list is emptied before the model is checked, so a null or failed
                        // response leaves no stale rows behind.
                        if (couponListBeanList.size() > 0) {
                            couponListBeanList.clear();
                        }
                        // On a null model, only the adapter is refreshed (now empty); the
                        // visibility of the empty view and the list stays as it was.
                        if (model == null) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        Log.e("未过期---", model.toString());
                        // State 0 with a non-empty list shows the rows and hides llEmpty; a
                        // non-zero state, null data or an empty list all show llEmpty and hide the
                        // swipe layout. For example, state 0 with three coupons gives three rows.
                        if (model.getState() == 0) {
                            List<CouponListBean> listBeans = model.getData();
                            if (listBeans != null) {
                                if (listBeans.size() > 0) {//设置优惠券列表
                                    couponListBeanList.addAll(listBeans);
                                    mViewBinding.llEmpty.setVisibility(View.GONE);
                                    mViewBinding.swipeRefresh.setVisibility(View.VISIBLE);
                                } else {//优惠券列表为空,设置空白页面
                                    mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                                    mViewBinding.swipeRefresh.setVisibility(View.GONE);

                                }
                            } else {//优惠券列表为空,设置空白页面
                                mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                                mViewBinding.swipeRefresh.setVisibility(View.GONE);
                            }
                        } else {//失败,设置空白页面
                            mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                            mViewBinding.swipeRefresh.setVisibility(View.GONE);
                        }
                        // Notifying after the branches makes the adapter match the list for every
                        // non-null response.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                })
        );
    }

    /**
     * 优惠券说明
     */
    private void getCouponRule() {

        // Requests a URL and opens it in WebActivity under the "url" extra. An empty URL does
        // nothing, and a non-zero state shows the server's des text if there is one. Unlike the
        // list load, this shows the dialog on every call.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        showLoadingDialog();

        addDisposable(RetrofitManager.getInstance().getApiService().getYhRegulations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            if (!TextUtils.isEmpty(model.getData())) {
                                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", model.getData()));
                            }
                        } else {
                            if (!TextUtils.isEmpty(model.getDes())) {
                                ToastHelper.showShort(model.getDes());
                            }
                        }
                    }
                }));

    }

    @Override
    public void onRefresh() {//刷新优惠券列表
        // Runs the same load as the first one; firstLoading is already false, so no dialog
        // appears.
        getcouponList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//点击条目之后的后续操作
        if ("cashier".equals(cashier)) {
            // position indexes couponListBeanList directly, which matches the adapter's rows
            // because both share this list.
            CouponListBean couponBean = couponListBeanList.get(position);
            // The caller reads the chosen coupon from the "Value", "YhGuid" and "YhName" extras.
            setResult(RESULT_OK, new Intent().putExtra("Value", couponBean.getPrice()).putExtra("YhGuid", couponBean.getYhGuid()).putExtra("YhName", couponBean.getCouponsName()));
            finish();
        } else {
            // NEW_TASK with CLEAR_TASK removes every activity in the task and starts MainActivity
            // fresh, so Back cannot return to this screen.
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
