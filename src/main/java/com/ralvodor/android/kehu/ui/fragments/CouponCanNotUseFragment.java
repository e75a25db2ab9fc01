/*
 * Shows the current member's coupons that the server returns for this fragment's fixed filter
 * value, in a pull-to-refresh list. initView reads the member id, builds the adapter on
 * couponListBeanList, then posts a JSON request. The response callback runs on the main thread. It
 * clears and refills that list, notifies the adapter and switches between the list and the empty
 * layout. A pull-to-refresh sends the same request again. Tapping an item's tvIsUsed view may
 * restart MainActivity as a new task, depending on the coupon's use state.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CouponCanUseAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.FragmentListBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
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

public class CouponCanNotUseFragment extends BindBaseFragment<FragmentListBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnItemChildClickListener {
    private CouponCanUseAdapter mAdapter;
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Set by getParentData from the login info held by AppContext; when it is empty, getcouponList
     * refuses to send a request.
     */
    private String memberGuid;

    /**
     * Backing list given to the adapter in initRecyclerView. The response callback clears and
     * refills this same object instead of assigning a new list, so positions reported by the
     * adapter index into it directly.
     */
    private List<CouponListBean> couponListBeanList = new ArrayList<>();

    /**
     * Reaches the member id through the login info and user info objects, so it expects a
     * logged-in session; initView runs it first so memberGuid is ready before the first fetch.
     */
    public void getParentData() {
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        // Order matters: memberGuid must be set before getcouponList checks it, and mAdapter must
        // exist before the response callback calls notifyDataSetChanged on it.
        getParentData();
        initRecyclerView();
        getcouponList();
    }

    /**
     * Fetches the whole list in one request. pageNum and pageSize are not sent, so a refresh
     * replaces the list rather than appending to it. When offline or when no member id is known,
     * it toasts, stops the refresh indicator and returns, and no loading dialog is shown.
     */
    private void getcouponList() {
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

        // The dialog is shown only once both early checks pass; onCustomNext closes it when a
        // response arrives, and onDestroy closes it if the fragment goes away first.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("filter", "已失效");

        // Gson turns the map into a JSON object with the member id and the filter literal, and it
        // is sent with a JSON content type rather than as form fields.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));

        // The call runs on the IO scheduler and its result arrives on the Android main thread, so
        // the callback may touch views; addDisposable hands the subscription to the base fragment.
        addDisposable(RetrofitManager.getInstance().getApiService().getYhList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CouponListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CouponListBean>> model) {
                        closeLoadingDialog();
                        Log.e("未过期", model.toString());

                        if (mViewBinding.swipeRefresh != null) {
                            // 刷新完毕
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }

                        // The list is cleared before the model is inspected, so a null model, a
                        // non-zero state or empty data all leave no old coupons on screen.
                        if (couponListBeanList.size() > 0) {
                            couponListBeanList.clear();
                        }

                        if (null == model) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        } else {
                            Log.e("未过期---", model.toString());

                            // Only state 0 with non-empty data shows the list. For example, 3
                            // coupons put 3 rows in couponListBeanList, hide llEmpty and show
                            // swipeRefresh. State 0 with null or empty data, or any other state,
                            // hides swipeRefresh and shows llEmpty.
                            if (model.getState() == 0) {// 请求成功
                                List<CouponListBean> list = model.getData();

                                if (list != null) {
                                    if (list.size() > 0) {
                                        couponListBeanList.addAll(list);
                                        mViewBinding.llEmpty.setVisibility(View.GONE);
                                        mViewBinding.swipeRefresh.setVisibility(View.VISIBLE);
                                    } else {
                                        mViewBinding.swipeRefresh.setVisibility(View.GONE);
                                        mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mViewBinding.swipeRefresh.setVisibility(View.GONE);
                                    mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mViewBinding.swipeRefresh.setVisibility(View.GONE);
                                mViewBinding.llEmpty.setVisibility(View.VISIBLE);
                            }

                            // Needed on every non-null path because the list was changed in place
                            // above; without it the adapter would keep drawing rows that were
                            // cleared.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));

    }

    private void initRecyclerView() {
        if (mAdapter == null) {
            // CouponCanUseFragment builds the same adapter class with the same item layout; this
            // mode string is the only argument that differs.
            mAdapter = new CouponCanUseAdapter(R.layout.item_coupon_canuse, couponListBeanList, "canNotUse");

            mViewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.recycleView.setAdapter(mAdapter);

            // Only tvIsUsed is registered, so taps on it reach onItemChildClick and other child
            // views in the row do not.
            mAdapter.addChildClickViewIds(R.id.tvIsUsed);
        }
    }

    @Override
    public void onRefresh() {
        // Resets the page counter, then reloads; the fetched list replaces the current one.
        pageNum = 1;
        getcouponList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns for a position beyond couponListBeanList, so get cannot throw for a stale index.
        if (position >= couponListBeanList.size()) return;

        CouponListBean mCouponListBean = couponListBeanList.get(position);
        switch (view.getId()) {
            case R.id.tvIsUsed:
                if (!TextUtils.isEmpty(mCouponListBean.getUseState())) {
                    // Only a use state equal to this literal acts; any other or empty state
                    // ignores the tap. NEW_TASK together with CLEAR_TASK clears the existing task,
                    // so MainActivity starts as its only activity.
                    if (TextUtils.equals(mCouponListBean.getUseState(), "未使用")) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog if the fragment is destroyed while a request is still pending.
        closeLoadingDialog();
    }

    @Override
    protected void initListener() {
        // mAdapter must be non-null here; only initRecyclerView creates it.
        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        //      add listener
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }
}
