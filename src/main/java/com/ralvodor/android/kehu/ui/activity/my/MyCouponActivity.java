/*
 * Shows the user's coupons in two tabs, usable and expired, each backed by its own fragment
 * through TabLayoutAdapter on a ViewPager. The launching Intent's parentPage, States and IsPJ
 * extras are read once in initView and exposed through public getters. The rule link fetches the
 * coupon-rules URL from the server on each tap and opens it in WebActivity.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.TabLayoutAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityMyCouponBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.ui.fragments.CouponCanNotUseFragment;
import com.ralvodor.android.kehu.ui.fragments.CouponCanUseFragment;
import com.ralvodor.android.kehu.utils.AtyUtils;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCouponActivity extends BindBaseActivity<ActivityMyCouponBinding> {
    private TabLayoutAdapter adapter;
    private Fragment[] fragments;
    private String[] tabTitle;
    /**
     * Name of the launching page. It falls back to noParentPage when the extra is missing or
     * empty.
     */
    private String parentPage;
    /**
     * Both default to the empty string and are replaced only by a non-empty extra of the same
     * name.
     */
    private String States = "", IsPJ = "";

    /**
     * Called from initView before the fragments and adapter are created, so the stored values are
     * in place by the time the tabs are set up.
     */
    private void getParentData() {
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("States"))) {
            States = getIntent().getStringExtra("States");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("IsPJ"))) {
            IsPJ = getIntent().getStringExtra("IsPJ");
        }

    }

    /**
     * Returns the value stored by getParentData. Before that runs, parentPage is null while States
     * and IsPJ are empty strings.
     */
    public String getStates() {
        return States;
    }

    public String getIsPJ() {
        return IsPJ;
    }

    public String getParentPage() {
        return parentPage;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.layoutTitle.tvContent.setText(getString(R.string.yh_title));
        AtyUtils.reflex(mViewBinding.tabLayout, 15f);
        getParentData();
        // 可使用
        // 已失效
        fragments = new Fragment[]{
                new CouponCanUseFragment(),
                new CouponCanNotUseFragment()
        };
        // Titles pair with the fragments by index: 0 is the usable tab and 1 is the expired tab.
        tabTitle = new String[]{
             "可使用", "已失效"
        };
        adapter = new TabLayoutAdapter(this.getSupportFragmentManager(), fragments, tabTitle);
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
        // Opens on the usable tab.
        mViewBinding.viewPager.setCurrentItem(0);
    }


    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvRule.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getCouponRule();
            }
        });
    }


    /**
     * Each tap asks the server for the rules URL again; the result is not kept.
     */
    private void getCouponRule() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        showLoadingDialog();
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getYhRegulations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {


                    @Override
                    public void onCustomNext(CommonModel<String> result) {
                        closeLoadingDialog();
                        if (result == null)
                            return;
                        // State 0 with empty data does nothing. Non-empty data is used as the page
                        // URL, opened with the title 使用规则 and fromType topWhite.
                        if (result.getState() == 0) {
                            if (!TextUtils.isEmpty(result.getData())) {
                                startActivity(new Intent(mContext, WebActivity.class)
                                        .putExtra("url", result.getData())
                                        .putExtra("title", "使用规则")
                                        .putExtra("fromType", "topWhite"));
                            }
                        } else if (!TextUtils.isEmpty(result.getDes())) {
                            // Any non-zero state shows the server's des text, or nothing when des
                            // is empty.
                            ToastHelper.showShort(result.getDes());
                        }
                    }
                }));
    }
}
