/*
 * Restyles the shared title bar for this screen and wires three taps. Back finishes the activity,
 * and the claim button opens ClaimsPayActivity. The consultation button shows an AlertGraduatePay
 * dialog whose callbacks each start either QuickConsultationStepActivity, with a "type" extra and
 * this screen as parent page, or ClaimsPayActivity. Apart from the view binding it keeps no state,
 * so each tap builds a fresh Intent or dialog.
 */
package com.ralvodor.android.kehu.ui.activity.home.graduate;

import android.content.Intent;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityGraduateBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
import com.ralvodor.android.kehu.widget.AlertGraduatePay;

/**
 * 类描述：校友特惠
 */
public class GraduateActivity extends BindBaseActivity<ActivityGraduateBinding> {

    @Override
    protected void initView() {
        // Sets a white title bar with a black back icon and black title text, then fills in the
        // title string from resources.
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.layoutTitle.tvContent.setText(getResources().getString(R.string.title_graduate));
    }

    @Override
    protected int getLayoutId() {
        // Layout resource this binding-based activity is built from.
        return R.layout.activity_graduate;
    }

    @Override
    protected void initListener() {
        //点返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        //校友理赔
        mViewBinding.tvApplyPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(mContext, ClaimsPayActivity.class));
            }
        });
        //在线咨询
        mViewBinding.tvConsultation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A new dialog is created on every tap. The three consultation callbacks open the
                // same step screen and differ only in the "type" extra: onPicService sends "text",
                // onPhotoService sends "tel" and ononVideoService sends "video".
                new AlertGraduatePay().setOnServiceListener(new AlertGraduatePay.onServiceListener() {
                    @Override
                    public void onPicService() {
                        // Passing "GraduateActivity" under IntentKey.parentPage lets the step
                        // screen see which page launched it.
                        startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                                .putExtra("type", "text")
                                .putExtra(IntentKey.parentPage, "GraduateActivity"));
                    }

                    @Override
                    public void onPhotoService() {
                        startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                                .putExtra("type", "tel")
                                .putExtra(IntentKey.parentPage, "GraduateActivity"));
                    }

                    @Override
                    public void ononVideoService() {
                        startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                                .putExtra("type", "video")
                                .putExtra(IntentKey.parentPage, "GraduateActivity"));
                    }

                    @Override
                    public void onPay() {
                        // The dialog's pay callback leads to the same claims screen as the
                        // apply-claim button.
                        startActivity(new Intent(mContext, ClaimsPayActivity.class));
                    }
                }).show(getSupportFragmentManager(), "GraduateActivity");
            }
        });

    }
}
