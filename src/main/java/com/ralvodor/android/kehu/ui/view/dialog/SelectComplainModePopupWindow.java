/*
 * Full-screen popup in which the user picks one of two complaint modes, call or text, and reports
 * the choice to the caller's Handler. The two option icons act as a pair of radio buttons through
 * their selected state. The call option starts selected and dismiss puts it back, so each showing
 * opens on the same default. Confirm sends an empty message whose what is 32 for call and 33 for
 * text, then closes. Four close areas around the content, and showPopupWindow(parent, false),
 * close the popup without sending anything.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

/**
 * 类名：选择投诉方式弹框
 */
public class SelectComplainModePopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity mContext;
    private View contentView;
    /**
     * It receives the confirm message, so the caller's handler decides what each mode leads to.
     */
    private Handler mHandler;
    private LinearLayout ll_select_way_complain_call;
    private LinearLayout ll_select_way_complain_text;
    private ImageView iv_select_way_complain_call;
    private ImageView iv_select_way_complain_text;
    private TextView tv_select_way_complain_confirm;
    private LinearLayout ll_select_way_complain_mode_up_close;
    private LinearLayout ll_select_way_complain_mode_down_close;
    private LinearLayout ll_select_way_complain_mode_left_close;
    private LinearLayout ll_select_way_complain_mode_right_close;

    /**
     * The constructor builds and wires the whole view, so the popup can be shown as soon as it
     * returns.
     */
    public SelectComplainModePopupWindow( Activity context, Handler handler ) {
        super( context );
        mContext = context;
        mHandler = handler;
        // The layout is inflated with a null root, so its size comes from the setWidth and
        // setHeight calls below and not from the layout file.
        contentView = LayoutInflater.from( mContext ).inflate( R.layout.dialog_select_complain_mode, null );
        setContentView( contentView );
        setWidth( WindowManager.LayoutParams.MATCH_PARENT );
        setHeight( WindowManager.LayoutParams.MATCH_PARENT );
        // The popup is neither focusable nor outside-touchable and it covers the screen, so its
        // four close areas take the place of tapping outside.
        setFocusable( false );
        setOutsideTouchable( false );
        update();
        // A fully transparent drawable leaves the popup's look entirely to the inflated layout.
        setBackgroundDrawable( new ColorDrawable( 0x00000000 ) );
        initView();

    }

    private void initView() {
        ll_select_way_complain_call = ( LinearLayout ) contentView.findViewById( R.id.ll_select_way_complain_call );
        ll_select_way_complain_text = ( LinearLayout ) contentView.findViewById( R.id.ll_select_way_complain_text );
        iv_select_way_complain_call = ( ImageView ) contentView.findViewById( R.id.iv_select_way_complain_call );
        iv_select_way_complain_text = ( ImageView ) contentView.findViewById( R.id.iv_select_way_complain_text );
        tv_select_way_complain_confirm = ( TextView ) contentView.findViewById( R.id.tv_select_way_complain_confirm );
        ll_select_way_complain_mode_up_close = ( LinearLayout ) contentView.findViewById( R.id.ll_select_way_complain_mode_up_close );
        ll_select_way_complain_mode_down_close = ( LinearLayout ) contentView.findViewById( R.id.ll_select_way_complain_mode_down_close );
        ll_select_way_complain_mode_left_close = ( LinearLayout ) contentView.findViewById( R.id.ll_select_way_complain_mode_left_close );
        ll_select_way_complain_mode_right_close = ( LinearLayout ) contentView.findViewById( R.id.ll_select_way_complain_mode_right_close );

        // The call option is the default choice.
        iv_select_way_complain_call.setSelected( true );
        iv_select_way_complain_text.setSelected( false );

        ll_select_way_complain_call.setOnClickListener( this );
        ll_select_way_complain_text.setOnClickListener( this );
        tv_select_way_complain_confirm.setOnClickListener( this );
        ll_select_way_complain_mode_up_close.setOnClickListener( this );
        ll_select_way_complain_mode_down_close.setOnClickListener( this );
        ll_select_way_complain_mode_left_close.setOnClickListener( this );
        ll_select_way_complain_mode_right_close.setOnClickListener( this );

    }

    /**
     * Works as a toggle driven by isShow: it shows the popup centred in parent's window when
     * hidden and asked to show, closes it when shown and asked to hide, and otherwise does
     * nothing.
     */
    public void showPopupWindow( View parent, boolean isShow ) {
        if ( !isShowing() && isShow ) {
            showAtLocation( parent, Gravity.CENTER, 0, 0 );
        }
        if ( isShowing() && !isShow ) {
            dismiss();
        }
    }

    /**
     * Every close path, including confirm, ends here, so the selection is reset to call after each
     * showing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        iv_select_way_complain_call.setSelected( true );
        iv_select_way_complain_text.setSelected( false );
    }

    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.ll_select_way_complain_call:
                iv_select_way_complain_call.setSelected( true );
                iv_select_way_complain_text.setSelected( false );
                break;

            case R.id.ll_select_way_complain_text:
                iv_select_way_complain_call.setSelected( false );
                iv_select_way_complain_text.setSelected( true );
                break;

            case R.id.tv_select_way_complain_confirm:
                // The choice is read from the icon state and the message is sent before dismiss
                // resets that state; swapping the two lines would always send 32.
                mHandler.sendEmptyMessage( iv_select_way_complain_call.isSelected() ? 32 : 33 );
                dismiss();
                break;

            // Each of the four close areas only dismisses and sends no message.
            case R.id.ll_select_way_complain_mode_up_close:
                dismiss();
                break;

            case R.id.ll_select_way_complain_mode_left_close:
                dismiss();
                break;

            case R.id.ll_select_way_complain_mode_right_close:
                dismiss();
                break;

            case R.id.ll_select_way_complain_mode_down_close:
                dismiss();
                break;
        }
    }
}
