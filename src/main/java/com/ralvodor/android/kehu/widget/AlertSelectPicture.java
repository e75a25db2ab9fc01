/*
 * A bottom dialog with two picture-source rows and a cancel row. Each source row dismisses the
 * dialog and then reports through the IOnClick set by setOnClick, while cancel only dismisses.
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
import com.ralvodor.android.kehu.databinding.AlertSelectPictureBinding;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class AlertSelectPicture extends BaseDialogFragment<AlertSelectPictureBinding>{

    /**
     * Optional callback. While it is null, the two source rows just close the dialog.
     */
    private IOnClick iOnClick;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_select_picture;
    }

    @Override
    protected void initListener() {
        // tvTakePhoto is reported through onNegative and tvPickPhoto through onPositive, both with
        // an empty string argument. A caller tells them apart only by which method fires.
        mViewDataBinding.tvTakePhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (iOnClick != null){
                    iOnClick.onNegative("");
                }
            }
        });
        mViewDataBinding.tvPickPhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (iOnClick != null){
                    iOnClick.onPositive("");
                }
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining. A later call replaces the earlier callback.
     */
    public AlertSelectPicture setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: the dialog is cancellable by back key or outside touch, and
        // the window is full width, content height and bottom aligned.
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
    protected boolean isBottomDialog() {
        // Tells the base class this is a bottom dialog; its effect is decided there.
        return true;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {

    }
}
