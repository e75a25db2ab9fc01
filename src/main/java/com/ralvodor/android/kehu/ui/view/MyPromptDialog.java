/*
 * A two-button prompt dialog. The setters store the title, message and button labels in fields,
 * and initView copies them into the views once, during onCreate, so values set after the first
 * show are not displayed. Each button click dismisses the dialog and then calls its optional
 * listener. hideLeft acts on a view directly, so onCreate must have run first.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

public class MyPromptDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String title;
    private String content;
    private String btnLeft;
    private String btnRight;
    private static final int theme = R.style.Translucent_NoTitle;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_btnLeft;
    private TextView tv_btnRight;
    private BtnRightClickListener rightClickListener;
    private BtnLeftClickListener leftClickListener;
    private LinearLayout ll_bg;

    public MyPromptDialog(Context context) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_prompt_dialog);// 页面布局
        initView();
    }

    /**
     * Only valid after show(), because tv_btnLeft is assigned in initView. GONE also removes the
     * space the button took up.
     */
    public void hideLeft() {
        tv_btnLeft.setVisibility(View.GONE);
    }

    private void initView() {
        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_btnLeft = (TextView) findViewById(R.id.tv_btnLeft);
        tv_btnRight = (TextView) findViewById(R.id.tv_btnRight);

        ll_bg.setBackgroundResource(R.drawable.my_prompt_dialog_shape);

        tv_btnLeft.setOnClickListener(this);
        tv_btnRight.setOnClickListener(this);

        // Any field left unset is null here, and TextView shows null as empty text.
        tv_title.setText(title);
        tv_content.setText(content);
        tv_btnLeft.setText(btnLeft);
        tv_btnRight.setText(btnRight);
    }

    /**
     * For String arguments this overload is chosen over Dialog.setTitle(CharSequence). It only
     * stores the text for tv_title and does not change the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.content = msg;
    }

    public void setBtnLefttText(String ltext) {
        this.btnLeft = ltext;
    }

    public void setBtnRightText(String rtext) {
        this.btnRight = rtext;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback, so the listener runs with this dialog already
        // closed. A null listener reduces the click to a plain dismiss.
        switch (v.getId()) {
            case R.id.tv_btnLeft:
                dismiss();
                if (leftClickListener != null)
                    leftClickListener.onClick();
                break;
            case R.id.tv_btnRight:
                dismiss();
                if (rightClickListener != null)
                    rightClickListener.onClick();
                break;
        }
    }

    public void setOnRightclick(BtnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setOnLeftclick(BtnLeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public interface BtnRightClickListener {
        void onClick();
    }

    public interface BtnLeftClickListener {
        void onClick();
    }


}
