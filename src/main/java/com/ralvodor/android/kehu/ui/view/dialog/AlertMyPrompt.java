/*
 * Displays a centred prompt with a message and one or two buttons; each button closes the dialog
 * and then calls its optional listener. Texts come in through the constructor and listeners
 * through the setters, and none of them are saved, so onCreate closes any copy the framework makes
 * again. When spannableText is true, initView colours the literal number inside the message;
 * otherwise the message is set as given. The left button and its dividing line hide together
 * whenever the left text is empty, leaving only the right button.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.DialogNewMyPromptBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class AlertMyPrompt extends BaseDialogFragment< DialogNewMyPromptBinding > {

    private String titleContent;
    private String btnLeft;
    private String btnRight;
    private boolean spannableText;
    private BtnLeftClickListener leftClickListener;
    private BtnRightClickListener rightClickListener;

    /**
     * For the framework, which makes the dialog again after a rotation or a process restore.
     */
    public AlertMyPrompt() {
    }

    /**
     * Callers use this constructor; context is kept here because onResume reads it to size the
     * window.
     */
    public AlertMyPrompt( Context context, String titleContent, String btnLeft, String btnRight,
                          boolean spannableText ) {
        this.context = context;
        this.titleContent = titleContent;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.spannableText = spannableText;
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
        // When true, titleContent must contain the literal "400-000-0000", since the span bounds
        // come from its indexOf.
        if ( spannableText ) {
            //spanned 改变号码字体颜色
            SpannableString spannedString = new SpannableString( titleContent );
            // The end is the start plus 12, the length of the literal. For "请拨打400-000-0000" the
            // start is 3, so characters 3 up to 15 are coloured, which is the whole number and
            // nothing else.
            spannedString.setSpan( new ForegroundColorSpan( Color.parseColor( "#006DCE" ) ),
                                    titleContent.indexOf( "400-000-0000" ),
                                    titleContent.indexOf( "400-000-0000" ) + 12,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            mViewDataBinding.tvContent.setText( spannedString );
        } else{
            mViewDataBinding.tvContent.setText( titleContent );
        }

        // The two visibility tests are mirror images, so the left button and the line are always
        // shown or hidden together.
        mViewDataBinding.llLeft.setVisibility( !TextUtils.isEmpty( btnLeft ) ? View.VISIBLE : View.GONE );
        mViewDataBinding.vVerticalLine.setVisibility( TextUtils.isEmpty( btnLeft ) ? View.GONE : View.VISIBLE );
        // An empty string is set instead of null when there is no left text.
        mViewDataBinding.tvBtnLeft.setText( !TextUtils.isEmpty( btnLeft ) ? btnLeft : "" );
        mViewDataBinding.tvBtnRight.setText( btnRight );
    }

    @Override
    protected void initListener() {
        mViewDataBinding.llLeft.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                // dismiss runs before the callback, so a listener that opens another screen or
                // dialog does so with this one already closing; with no listener set, the click
                // only closes.
                dismiss();
                if( leftClickListener != null ) {
                    leftClickListener.onClick();
                }
            }
        } );

        mViewDataBinding.llRight.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                // The right button follows the same order: it closes first and calls its listener
                // only if one was set.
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
        // Unlike AlertEvaluationSuccess, back presses and outside taps close this dialog, and they
        // call neither listener.
        dialog.setCancelable( true );
        dialog.setCanceledOnTouchOutside( true );
        // The window gets a fixed size from dimension resources, truncated to whole pixels.
        int width = ( int ) context.getResources().getDimension( R.dimen.dimen_size_600px );
        int height = ( int ) context.getResources().getDimension( R.dimen.dimen_size_400px );
        dialog.getWindow().setLayout( width, height );
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_my_prompt;
    }

    public interface BtnLeftClickListener {
        void onClick();
    }

    public interface BtnRightClickListener {
        void onClick();
    }

}
