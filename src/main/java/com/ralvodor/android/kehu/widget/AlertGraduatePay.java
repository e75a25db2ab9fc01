/*
 * A bottom-anchored dialog that offers three service icons and a pay action. Each of those four
 * taps closes the dialog first and then, only when a listener has been set, reports the choice
 * through onServiceListener. The close area only dismisses. Callers chain setOnServiceListener
 * before showing the dialog, and onResume reapplies a full-width, bottom-docked window layout
 * every time the dialog resumes.
 */
package com.ralvodor.android.kehu.widget;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.AlertGraduatePayBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class AlertGraduatePay extends BaseDialogFragment<AlertGraduatePayBinding> {

    /**
     * Optional receiver for the four choices. It may stay null, in which case those taps only
     * dismiss the dialog.
     */
    private onServiceListener onServiceListener;

    /**
     * Returns this so it can be chained after construction. A later call replaces the earlier
     * listener.
     */
    public AlertGraduatePay setOnServiceListener(AlertGraduatePay.onServiceListener onServiceListener) {
        this.onServiceListener = onServiceListener;
        return this;
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivPicService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is dismissed before the callback, so the listener always runs after
                // dismissal has been requested.
                dismiss();
                if (onServiceListener != null){
                    onServiceListener.onPicService();
                }
            }
        });
        mViewDataBinding.ivPhtooService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onServiceListener != null){
                    onServiceListener.onPhotoService();
                }
            }
        });
        mViewDataBinding.ivVideoService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onServiceListener != null){
                    onServiceListener.ononVideoService();
                }
            }
        });
        mViewDataBinding.tvclaimsPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onServiceListener != null){
                    onServiceListener.onPay();
                }
            }
        });
        // The close area never notifies the listener, so the caller cannot tell it apart from
        // touching outside or pressing back.
        mViewDataBinding.rlColse.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window settings are applied in onResume, not once at creation, so they are set again
        // each time the dialog resumes. With setCancelable(true), the back key cancels the dialog.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); // 触摸取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width with content height, docked by Gravity.BOTTOM, so the panel spans the bottom
        // edge of the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_graduate_pay;
    }

    /**
     * No extra work on dismissal; the listener is the only outbound path.
     */
    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Tells the base dialog class that this is a bottom dialog; what that changes is decided
     * there.
     */
    @Override
    protected boolean isBottomDialog() {
        return true;
    }


    public interface onServiceListener{
        void onPicService();
        void onPhotoService();
        void ononVideoService();
        void onPay();
    }
}
