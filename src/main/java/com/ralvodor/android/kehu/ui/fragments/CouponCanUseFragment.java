/*
 * Shows the current member's coupons that the server returns for this fragment's fixed filter
 * value. Tapping a coupon's tvIsUsed view opens the screen that matches its coupon type. initView
 * reads the member id, builds the shared coupon adapter on couponListBeanList, then posts a JSON
 * request. The main-thread callback clears and refills that list, notifies the adapter and
 * switches between the list and llEmpty. A pull-to-refresh sends the same request again. Coupon
 * types that need a dedicated screen start it and finish the host activity. Any other type, or a
 * missing one, falls back to restarting MainActivity for a matching use state.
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
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.FragmentListBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.PrivateLawyerOpenActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOpenVipActivity;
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

/**
 * @function:  可用优惠券
 */
public class CouponCanUseFragment extends BindBaseFragment<FragmentListBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnItemChildClickListener {
    private CouponCanUseAdapter mAdapter;
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Filled by getParentData from AppContext's login info; an empty value makes getcouponList
     * toast and return without a request.
     */
    private String memberGuid;

    /**
     * The adapter is built on this object; the callback only clears and refills it, so adapter
     * positions index straight into it in onItemChildClick.
     */
    private List<CouponListBean> couponListBeanList = new ArrayList<>();

    /**
     * Reads the member id through login info and user info, so it expects a logged-in session;
     * initView calls it before anything reads memberGuid.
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
        // The member id must be set before getcouponList checks it, and the adapter must exist
        // before the callback notifies it, hence this order.
        getParentData();
        initRecyclerView();
        getcouponList();
    }

    /**
     * Fetches the whole list in one request; pageNum and pageSize are not sent. When offline or
     * when memberGuid is empty, it toasts, stops the refresh indicator and returns, and no loading
     * dialog is shown.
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

        // Reached only after the network and member checks pass; closed in onCustomNext or, if the
        // fragment dies first, in onDestroy.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        map.put("filter", "可使用");

        // The map becomes a JSON object with the member id and the filter literal, posted with a
        // JSON content type.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));

        // Subscribes on the IO scheduler and observes on the main thread so the callback can
        // update views; the disposable is registered with the base fragment.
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

                        // Clearing before the model is examined means any failed or empty response
                        // shows no stale coupons.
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

                            // State 0 with, say, 2 items adds both rows, hides llEmpty and shows
                            // swipeRefresh. State 0 with null or empty data, or any non-zero
                            // state, hides swipeRefresh and shows llEmpty.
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

                            // Required after the in-place clear and refill above, or the
                            // RecyclerView would keep showing removed rows.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));

    }

    private void initRecyclerView() {
        if (mAdapter == null) {
            // Same adapter class and item layout as CouponCanNotUseFragment; only this mode string
            // differs.
            mAdapter = new CouponCanUseAdapter(R.layout.item_coupon_canuse, couponListBeanList, "canUse");

            mViewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.recycleView.setAdapter(mAdapter);

            mAdapter.addChildClickViewIds(R.id.tvIsUsed);

            // Unlike CouponCanNotUseFragment, this also gives the adapter its own empty view with
            // a coupon message and icon, in addition to the llEmpty toggling in the callback.
            setRecyclerEmptyView(mViewBinding.recycleView, mAdapter, getString(R.string.my_money_coupon_null), R.drawable.icon_center_coupon_lose);
        }
    }

    @Override
    public void onRefresh() {
        // Resets the page counter before the whole list is fetched again and replaces the current
        // one.
        pageNum = 1;

        getcouponList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips positions past the end of couponListBeanList so get cannot throw.
        if (position >= couponListBeanList.size()) return;

        CouponListBean mCouponListBean = couponListBeanList.get(position);
        switch (view.getId()) {
            case R.id.tvIsUsed:
                // A null coupon type skips the type dispatch below and goes straight to the
                // use-state fallback.
                if (mCouponListBean.getCouponsType() != null) {
                    // Matching is exact equals on four type literals. The first two open
                    // QuickConsultationStepActivity with type "text" or "tel" and a different
                    // parentPage extra; the other two open the private lawyer and VIP screens.
                    if (mCouponListBean.getCouponsType().equals("文字")) {
                        startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                                .putExtra("type", "text")
                                .putExtra(IntentKey.parentPage, "HomeFragment_quick")
                        );
                        // Finishing the host activity after each type-specific launch means Back
                        // from the new screen does not return to this coupon list.
                        getActivity().finish();
                    } else if (mCouponListBean.getCouponsType().equals("电话")) {
                        startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                                .putExtra("type", "tel")
                                .putExtra(IntentKey.parentPage, "HomeFragment_Tel_service")
                        );
                        getActivity().finish();
                    } else if (mCouponListBean.getCouponsType().equals("私人律师")) {
                        startActivity(new Intent(mContext, PrivateLawyerOpenActivity.class));
                        getActivity().finish();
                    } else if (mCouponListBean.getCouponsType().equals("会员")) {
                        // Uses the activity's own launcher helper instead of building an Intent
                        // here, but still finishes the host like the other branches.
                        MyOpenVipActivity.launcher(mContext);
                        getActivity().finish();
                    } else {
                        // Reached for a type matching none of the four literals; it behaves like
                        // the null-type branch.
                        if (!TextUtils.isEmpty(mCouponListBean.getUseState())) {
                            if (TextUtils.equals(mCouponListBean.getUseState(), "未使用")) {
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    // Same rule as CouponCanNotUseFragment: only this use-state literal restarts
                    // MainActivity, with CLEAR_TASK wiping the current task; any other state
                    // leaves the tap without effect.
                    if (!TextUtils.isEmpty(mCouponListBean.getUseState())) {
                        if (TextUtils.equals(mCouponListBean.getUseState(), "未使用")) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog if the fragment is destroyed while a request is outstanding.
        closeLoadingDialog();
    }

    @Override
    protected void initListener() {
        // Needs mAdapter to be non-null; initRecyclerView is the only place that creates it.
        mViewBinding.swipeRefresh.setOnRefreshListener(this);

        //      add listener
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }
}
