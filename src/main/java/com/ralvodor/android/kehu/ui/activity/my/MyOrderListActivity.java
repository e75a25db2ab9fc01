/*
 * Shows the user's service orders as five fragments in a ViewPager, each with a matching tab, and
 * keeps values from the launching intent for other code to read. initView styles the title bar,
 * reads the extras, builds the fragment and title arrays in the same order, and passes both to
 * TabLayoutAdapter. The tab layout is then linked to the pager and the first tab is selected.
 * Public getters expose the parent page, the state and IsPJ values.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.TabLayoutAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityMyOrderListBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.fragments.CompletedServiceOrderFragmemt;
import com.ralvodor.android.kehu.ui.fragments.InServiceOrderFragmemt;
import com.ralvodor.android.kehu.ui.fragments.ServiceOrderFragment;
import com.ralvodor.android.kehu.ui.fragments.StopServiceOrderFragmemt;
import com.ralvodor.android.kehu.ui.fragments.ToBeServedOrdeFragmemt;
import com.ralvodor.android.kehu.utils.AtyUtils;

/**
 * 我的订单列表
 */
public class MyOrderListActivity extends BindBaseActivity<ActivityMyOrderListBinding> {
    private Fragment[] fragments;//存放 fragments
    private String[] tabTitle;//Tab 的标题
    private TabLayoutAdapter adapter;
    /**
     * Defaults to "noParentPage" when the extra is missing or empty, so getParentPage never
     * returns null or an empty string.
     */
    private String parentPage;//进入的父页面
    /**
     * IsPJ and States keep the empty string unless the intent carries a non-empty value, so their
     * getters never return null.
     */
    private String  IsPJ = "";
    private String States = "";

    private void getParentData() {
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }
        // The extra is read twice: once for the check and once for the assignment.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("States"))){
            States = getIntent().getStringExtra("States");
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("IsPJ"))){
            IsPJ = getIntent().getStringExtra("IsPJ");
        }
    }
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
    protected void initView() {
        // 设置标题状态栏的颜色
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.layoutTitle.tvContent.setText("服务订单");

        // Sets the tab layout's margins through AtyUtils.reflex, using a value of 15f.
        AtyUtils.reflex(mViewBinding.tabLayout, 15f);//反射 调整 tagLayout 边距
        // Extras are read before the fragments are created, so the getters already hold their
        // values when the pager adds the fragments.
        getParentData();
        fragments = new Fragment[]{
                new ServiceOrderFragment(),
                new ToBeServedOrdeFragmemt(),
                new InServiceOrderFragmemt(),
                new CompletedServiceOrderFragmemt(),
                new StopServiceOrderFragmemt()
        };

        // The titles match the fragments index by index, from "全部" for all orders down to
        // terminated ones; adding a tab means changing both arrays together.
        tabTitle = new String[]{"全部", "待服务", "服务中", "已完成", "已终止"};

        adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments, tabTitle);
        mViewBinding.viewPager.setAdapter(adapter);
        // Creates the tabs from the pager's adapter and keeps tab selection and page swipes in
        // step.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
        // Opens on index 0, the tab showing all orders.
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list;
    }
}
