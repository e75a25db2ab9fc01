/*
 * Shows the chosen report reason and, if present, the lawyer's name, then checks the user's
 * description and phone number when submit is tapped. A passing submit shows the loading dialog
 * and posts message 1 to the handler with a 1200 ms delay. The handler then closes the dialog and
 * shows a non-cancellable success alert whose callbacks finish the screen.
 */
package com.ralvodor.android.kehu.huanxin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityChatReportSendBinding;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.ToastHelper;

/**
 * 举报发送
 */
public class ChatReportSendActivity extends BindBaseActivity<ActivityChatReportSendBinding> {

    private String reason;//原因
    private String lawyerName;//律师名字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_report_send;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvContent.setText(R.string.report);
        // Both extras are put by launcher under these keys; reason is formatted into the text even
        // if null, which String.format prints as "null".
        reason = getIntent().getStringExtra("reason");
        lawyerName = getIntent().getStringExtra("lawyerName");
        // An empty or missing name hides the lawyer line rather than showing the format with
        // nothing filled in.
        if (TextUtils.isEmpty(lawyerName)) {
            mViewBinding.tvLawyerName.setVisibility(View.GONE);
        } else {
            mViewBinding.tvLawyerName.setVisibility(View.VISIBLE);
            mViewBinding.tvLawyerName.setText(String.format(getString(R.string.report_lawyer_format), lawyerName));
        }
        mViewBinding.tvReason.setText(String.format(getString(R.string.report_reason_format), reason));
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                String descStr = mViewBinding.etDetailedDescription.getText().toString();
                String phoneStr = mViewBinding.etPhoneNumber.getText().toString();
                // Checks run in order and stop at the first failure, so only one toast shows:
                // description, then empty phone, then length.
                if (TextUtils.isEmpty(descStr)) {
                    ToastHelper.showShort(getString(R.string.please_input_detailed_description));
                    return;
                }
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastHelper.showShort(getString(R.string.empty_phone));
                    return;
                }
                // Only the character count is checked: a 10-character entry is rejected, while any
                // 11 characters pass.
                if (phoneStr.length() != 11) {
                    ToastHelper.showShort(getString(R.string.true_phone));
                    return;
                }
                showLoadingDialog();
                // The delay keeps the loading dialog up for 1200 ms before handleMessage replaces
                // it with the alert.
                handler.sendEmptyMessageDelayed(1, 1200);
            }
        });
    }

    /**
     * Built when the activity is constructed, so it uses that thread's Looper; it acts only on
     * what == 1.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                closeLoadingDialog();
                // The alert cannot be cancelled by back or by an outside tap. Its one button
                // (onPositive, the SURE type shows no other) finishes this screen.
                new AlertCommon()
                        .setType(AlertCommon.TYPE.SURE)
                        .setAlertCancelable(false)
                        .setContentStr(getString(R.string.report_send_success))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String result) {
                                finish();
                            }

                            // onNegative also finishes, so whichever callback fires closes the
                            // screen.
                            @Override
                            public void onNegative(String result) {
                                finish();
                            }
                        }).show(getSupportFragmentManager(), "reportSend");
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    });

    /**
     * Keys match the two getStringExtra calls in initView.
     */
    public static void launcher(Context context, String reason, String lawyerName) {
        context.startActivity(new Intent(context, ChatReportSendActivity.class).putExtra("reason", reason).putExtra("lawyerName", lawyerName));
    }
}
