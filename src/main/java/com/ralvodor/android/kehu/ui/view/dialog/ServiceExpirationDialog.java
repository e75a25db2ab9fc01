/*
 * Fixed-text dialog saying that a consultation service has run out, with a close button and two
 * choices: pick another lawyer or buy the service. Each choice closes the dialog and then calls
 * its optional listener, the left one for another lawyer and the right one for buying. Close, back
 * presses and outside taps only dismiss, with no callback.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.DialogServiceExpirationBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class ServiceExpirationDialog extends BaseDialogFragment< DialogServiceExpirationBinding > {

    private BtnLeftClickListener leftClickListener;
    private BtnRightClickListener rightClickListener;

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        // The message is hard-coded with a line break after its first clause, so callers supply no
        // text.
        mViewDataBinding.tvTitle.setText( "咨询服务已到期，\n是否购买该律师服务？" );
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvClose.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
            }
        } );

        // "Select another lawyer" closes first and then calls the left listener if one was set.
        mViewDataBinding.tvSelectOtherLawyer.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
                if( leftClickListener != null ) {
                    leftClickListener.onClick();
                }
            }
        } );

        // "Buy service" closes first and then calls the right listener if one was set.
        mViewDataBinding.tvBuyService.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
                if( rightClickListener != null ) {
                    rightClickListener.onClick();
                }
            }
        } );


    }

    public void setLeftClickListener( BtnLeftClickListener leftClickListener ) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener( BtnRightClickListener rightClickListener ) {
        this.rightClickListener = rightClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable( true );
        dialog.setCanceledOnTouchOutside( true );
        // The window is shorter than in the prompt dialogs, 600 by 320 in dimension resources,
        // truncated to pixels.
        int width = ( int ) context.getResources().getDimension( R.dimen.dimen_size_600px );
        int height = ( int ) context.getResources().getDimension( R.dimen.dimen_size_320px );
        dialog.getWindow().setLayout( width, height );
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_expiration;
    }

    public interface BtnLeftClickListener {
        void onClick();
    }

    public interface BtnRightClickListener {
        void onClick();
    }

    /**
     * This only passes through to the parent dismiss, which every button handler here calls.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
