/*
 * Shows a fixed-size update prompt that only its own buttons can close, with a description and
 * either confirm and cancel or confirm alone. Callers chain the setters before showing it;
 * initView reads the type and the description, and each button dismisses the dialog and then
 * reports true for confirm or false for cancel to the listener, if one is set.
 */
package com.ralvodor.android.kehu.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.DialogUploadVersionBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

/**
 * 更新弹框
 */
public class AlertVersionDialog extends BaseDialogFragment<DialogUploadVersionBinding> {
    private String uploadDes,versionName;

    private OnClickUpdateListener mOnClickUpdateListener;
    /**
     * Both buttons are shown unless setType changes this before initView runs.
     */
    private TYPE type=TYPE.CANCEL_SURE;
    public AlertVersionDialog setOnClickUpdateListener(OnClickUpdateListener onClickUpdateListener){
        this.mOnClickUpdateListener=onClickUpdateListener;
        return this;
    }
    public AlertVersionDialog setUploadDes(String des){
        uploadDes=des;
        return this;
    }
    public AlertVersionDialog setVersionName(String des){
        versionName=des;
        return this;
    }
    public AlertVersionDialog setType(TYPE type){
        this.type=type;
        return this;
    }

    @Override
    protected void initView() {
        // With SURE the confirm button is the only way to close, since onResume turns off back
        // press and outside taps.
        if(type==TYPE.SURE){
            mViewDataBinding.tvCancel.setVisibility(View.GONE);
        }
        // A null or empty description is shown as blank text.
        mViewDataBinding.tvUpdateDes.setText(TextUtils.isEmpty(uploadDes)?"":uploadDes);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing.
                dismiss();
                if(mOnClickUpdateListener!=null){
                    mOnClickUpdateListener.onUpdate(true);
                }
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if(mOnClickUpdateListener!=null){
                    mOnClickUpdateListener.onUpdate(false);
                }
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upload_version;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Back press and an outside tap do not close the prompt; only the buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // getDimension returns pixels as a float, and the cast truncates them for setLayout.
        int width=(int)context.getResources().getDimension(R.dimen.dimen_size_580px);
        int height=(int)context.getResources().getDimension(R.dimen.dimen_size_854px);
        dialog.getWindow().setLayout(width,height);
    }

    public interface OnClickUpdateListener {
        void onUpdate(boolean isUpdate);
    }
    public enum TYPE{
        /**
         * 取消确认
         */
        CANCEL_SURE,
        /**
         * 仅确认，隐藏取消按钮
         */
        SURE;
    }
}
