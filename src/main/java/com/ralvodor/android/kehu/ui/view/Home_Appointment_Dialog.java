/*
 * A single-button notice dialog. onCreate inflates home_appointment_dialog and wires tv_btnRight;
 * a click on it dismisses the dialog and then calls the listener set through setOnRightclick,
 * which reuses MyPromptDialog's right-button callback type.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

public class Home_Appointment_Dialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_btnRight;
    private static final int theme = R.style.Translucent_NoTitle;
    private MyPromptDialog.BtnRightClickListener rightClickListener;

    public Home_Appointment_Dialog(Context context) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_appointment_dialog);// 页面布局
        initView();
    }

    private void initView() {
        tv_btnRight = (TextView) findViewById(R.id.tv_btnRight);
        tv_btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btnRight:
                dismiss();
                // There is no null check here, so setOnRightclick must have been called before the
                // button can be tapped.
                rightClickListener.onClick();
                break;
        }
    }

    public void setOnRightclick(MyPromptDialog.BtnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
