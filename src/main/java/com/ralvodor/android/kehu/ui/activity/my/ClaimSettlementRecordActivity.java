/*
 * Lists the logged-in member's claim settlement cases. The member GUID is read once in initView.
 * Every onResume and every pull-to-refresh requests page 1 with a page size of 100, refills mList
 * and switches between the list and an empty view. Tapping an item's details button opens the
 * detail screen for that claim's GUID. mList is the list handed to the adapter, so it is changed
 * in place and the adapter is then notified.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ClaimSettlementRecordAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.databinding.ActivityClaimSettlementRecordBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.GetPinganUserClaimListBean;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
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
 * 理赔结案记录
 */
public class ClaimSettlementRecordActivity extends BindBaseActivity<ActivityClaimSettlementRecordBinding> {

    private ClaimSettlementRecordAdapter mAdapter;
    /**
     * Filled only by getPinganUserClaimList; the click handler reads it by adapter position, so it
     * must match what the adapter shows.
     */
    private List<GetPinganUserClaimListBean.ListBean> mList = new ArrayList<>();

    /**
     * Stays null when there is no user info or the GUID is empty, and every list request is then
     * skipped, leaving the screen in its initial state.
     */
    private String memberGuid;

    public static void launcher(Context mContext) {
        mContext.startActivity(new Intent(mContext, ClaimSettlementRecordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_settlement_record;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.title.tvContent.setText(getString(R.string.claim_settlement_list));
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
        initList();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the details screen, so the list is
        // reloaded each time.
        super.onResume();
        // 请求平安会员理赔案件列表
        getPinganUserClaimList();
    }

    private void initList() {
        mViewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ClaimSettlementRecordAdapter(R.layout.item_claim_settlement_record, mList);
        // Registering tvViewDetails makes taps on it reach the item child-click listener set in
        // initListener.
        mAdapter.addChildClickViewIds(R.id.tvViewDetails);
        mViewBinding.recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // If mAdapter is still null here, no details click listener is attached.
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.tvViewDetails) {//跳转查看详情
                        GetPinganUserClaimListBean.ListBean bean = mList.get(position);
                        ClaimSettlementRecordDetailsActivity.launcher(mContext, bean.getClaimGuid());
                    }
                }
            });
        }
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPinganUserClaimList();
            }
        });
    }

    private void getPinganUserClaimList() {
        if (TextUtils.isEmpty(memberGuid)) return;
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("MemberGuid", memberGuid);
        // Only the first page is ever requested, and no further pages are loaded.
        params.put(ParamsKey.pageIndex, 1);
        params.put("pageSize", 100);
        String json = GsonUtil.buildGson().toJson(params);
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getPinganUserClaimList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<GetPinganUserClaimListBean>() {
                    @Override
                    public void onCustomNext(CommonModel<GetPinganUserClaimListBean> model) {
                        // Both the loading dialog and the refresh spinner are cleared first, so
                        // every branch below ends them.
                        closeLoadingDialog();
                        mViewBinding.swipeRefresh.setRefreshing(false);
                        if (model == null) {
                            hasData(false);
                            return;
                        }
                        if (model.getState() != 0) {
                            // The method name is put before the server's description in the toast.
                            ToastHelper.showShort("getPinganUserClaimList" + model.getDes());
                            hasData(false);
                            return;
                        }
                        // The list is cleared only after the checks above, so a null model or a
                        // failed state keeps the old items in mList while hasData(false) hides
                        // them.
                        mList.clear();
                        if (model.getData() == null) {
                            hasData(false);
                            return;
                        }
                        if (model.getData().getList() == null) {
                            hasData(false);
                            return;
                        }
                        // Null data, a null list and an empty list all end in the empty view.
                        if (model.getData().getList().size() == 0) {
                            hasData(false);
                            return;
                        }
                        mList.addAll(model.getData().getList());
                        // A full notify is used because the adapter's list was changed in place,
                        // not replaced.
                        mAdapter.notifyDataSetChanged();
                        hasData(true);
                    }
                }));
    }

    /**
     * 是否有数据
     */
    private void hasData(boolean hasContent) {
        // When there is no content the SwipeRefreshLayout is hidden, so pull-to-refresh cannot be
        // used from the empty view, and the next resume is what reloads the list.
        mViewBinding.swipeRefresh.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        mViewBinding.llEmpty.setVisibility(hasContent ? View.GONE : View.VISIBLE);
    }

}
