/*
 * Centred dialog with a title, a message, an optional left button, a right button and a close
 * icon. The texts are constructor arguments, and one onClick listener, set through
 * setRightClickListener, receives both onLeft and onRight. None of this is saved, so onCreate
 * closes any copy the framework makes again. When spannableText is true the message is parsed as
 * HTML, so markup tags in it style the text instead of showing as characters.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.DialogMyBaseBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class MyBaseDialog extends BaseDialogFragment< DialogMyBaseBinding > {

    private String titleContent, title;
    private String btnLeft;
    private String btnRight;
    private boolean spannableText;
    private onClick clickListener;

    /**
     * For the framework, which makes the dialog again after a rotation or a process restore.
     */
    public MyBaseDialog() {
    }

    /**
     * Callers use this constructor; context is kept because onResume reads it for the window size.
     */
    public MyBaseDialog( Context context, String title, String titleContent, String btnLeft, String btnRight,
                         boolean spannableText ) {
        this.context = context;
        this.titleContent = titleContent;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.spannableText = spannableText;
        this.title = title;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The texts and listeners come from the screen that made the dialog and are not saved, so
        // a dialog made again by the framework closes.
        if ( savedInstanceState != null ) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        if ( spannableText ) {
            // The single-argument fromHtml is used, so the message must be HTML-formatted text
            // when the flag is set.
            mViewDataBinding.tvContent.setText( Html.fromHtml( titleContent ) );
        } else{
            mViewDataBinding.tvContent.setText( titleContent );
        }
        mViewDataBinding.tvTitle.setText( title );
        // Only the left container is toggled here; a null or empty btnLeft leaves the right button
        // alone in the row.
        mViewDataBinding.llLeft.setVisibility( !TextUtils.isEmpty( btnLeft ) ? View.VISIBLE : View.GONE );
        mViewDataBinding.tvBtnLeft.setText( !TextUtils.isEmpty( btnLeft ) ? btnLeft : "" );
        mViewDataBinding.tvBtnRight.setText( btnRight );
    }

    @Override
    protected void initListener() {
        mViewDataBinding.llLeft.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                // Each button closes the dialog first and then calls its method on the shared
                // listener; with no listener set, the click only closes.
                dismiss();
                if( clickListener != null ) {
                    clickListener.onLeft();
                }
            }
        } );

        mViewDataBinding.llRight.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
                if( clickListener != null ) {
                    clickListener.onRight();
                }
            }
        } );

        // The close icon only dismisses and calls neither listener method, as with a back press or
        // an outside tap.
        mViewDataBinding.ivClose.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
            }
        } );
    }

    /**
     * The one listener set here serves both buttons and replaces any listener set earlier.
     */
    public void setRightClickListener( onClick clickListener ) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable( true );
        dialog.setCanceledOnTouchOutside( true );
        // The fixed window size comes from dimension resources, truncated to pixels.
        int width = ( int ) context.getResources().getDimension( R.dimen.dimen_size_600px );
        int height = ( int ) context.getResources().getDimension( R.dimen.dimen_size_400px );
        dialog.getWindow().setLayout( width, height );
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_base;
    }

    public interface onClick {
        void onLeft();
        void onRight();
    }

}
