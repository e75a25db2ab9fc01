/*
 * A modal confirm/cancel dialog: the caller builds it with a title, attaches optional listeners
 * and shows it. onCreate then inflates dialog_confirm, writes the title and routes both buttons'
 * clicks to onClick, which dismisses first and then notifies the matching listener. The view
 * fields are only assigned in onCreate, so setters that touch views need the dialog to have been
 * shown.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String title;
    /**
     * Every instance built with the title constructor uses this style; the other constructor takes
     * a style from the caller instead.
     */
    private static final int theme = R.style.Translucent_NoTitle;
    private OnConfirmDialogListener confirmListener;
    private OnCancelDialogListener cancelListener;
    private TextView tv_dialog_title;
    private TextView tv_cancel;
    private TextView tv_confirm;

    /**
     * Leaves context and title null, so initView writes null text into the title view.
     */
    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public ConfirmDialog(Context context, String title) {
        super(context, theme);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);// 页面布局
        initView();
    }

    private void initView() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);

        tv_dialog_title.setText(title);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss before calling back, so the listener runs with this dialog already
        // closed. A missing listener reduces the click to a plain dismiss.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
        }
    }


    public void setConfirmListener(OnConfirmDialogListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(OnCancelDialogListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Writes straight to the view, so it only works once onCreate has assigned tv_confirm, i.e.
     * after show() has been called. Before that the field is null. setLeftText below has the same
     * precondition.
     */
    public void setRightText(String rightText) {
        this.tv_confirm.setText(rightText);
    }

    public void setLeftText(String leftText) {
        this.tv_cancel.setText(leftText);
    }


    public interface OnConfirmDialogListener {
        void onConfirm();
    }


    public interface OnCancelDialogListener {
        void onCancel();
    }


}
