/*
 * A bottom share sheet with four share targets and a cancel row. Each target tap dismisses the
 * dialog and, if a listener was set through setOnShareListener, calls the matching OnShareListener
 * method. Cancel, back and touches outside only close the dialog. onResume makes the window full
 * width and bottom aligned whenever the dialog resumes.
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
import com.ralvodor.android.kehu.databinding.AlertShareSelectBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class AlertShareSelect extends BaseDialogFragment<AlertShareSelectBinding> {

    /**
     * Optional. While it is null, the four targets only dismiss the dialog.
     */
    private OnShareListener mOnShareListener;

    /**
     * Returns this so it can be chained before showing. A later call replaces the earlier
     * listener.
     */
    public AlertShareSelect setOnShareListener(OnShareListener onShareListener){
        this.mOnShareListener = onShareListener;
        return this;
    }

    @Override
    protected void initListener() {
        // Each of the four target views is bound to exactly one interface method with the matching
        // suffix, so adding a target means adding both a view handler and an interface method.
        mViewDataBinding.llShareQQ.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Dismissal comes before the callback, so the share call always starts with the
                // sheet already closing.
                dismiss();
                if (mOnShareListener != null){
                    mOnShareListener.shareQQ();
                }
            }
        });
        mViewDataBinding.llShareWX.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mOnShareListener != null){
                    mOnShareListener.shareWX();
                }
            }
        });
        mViewDataBinding.llShareFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mOnShareListener != null){
                    mOnShareListener.shareFriend();
                }
            }
        });
        mViewDataBinding.llShareZone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mOnShareListener != null){
                    mOnShareListener.shareZone();
                }
            }
        });

        // Cancel gives no callback, the same as touching outside.
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window layout is set on each resume rather than once, giving full width, content height
        // and bottom gravity.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); // 触摸取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_share_select;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    /**
     * Implementations must provide all four methods. None takes arguments, so the content to share
     * comes from the caller's own state.
     */
    public interface OnShareListener{
        void shareQQ();
        void shareWX();
        void shareFriend();
        void shareZone();
    }
}
