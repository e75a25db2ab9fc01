/*
 * Middle step of account cancellation: it restyles the shared title bar, opens
 * MyClearAccountSureActivity when the next button is tapped, and closes itself on back, leaving
 * this screen on the back stack beneath the next one.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyClearAccountNextBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.UiUtils;

/**
 * function:注销账号
 */
public class MyClearAccountNextActivity extends BindBaseActivity<ActivityMyClearAccountNextBinding> {


    @Override
    protected void initView() {
        // Recolours the title bar with UiUtils colours and swaps in the black back icon so the
        // header suits this screen's light style.
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText(R.string.clear_account);
    }

    @Override
    protected void initListener() {
        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // This activity is not finished here, so back from the next screen returns to it.
                startActivity(new Intent(mContext, MyClearAccountSureActivity.class));

            }
        });
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_clear_account_next;
    }

}
