/*
 * A full-screen chooser for a photo source. The constructor inflates layout_dialog_pic, lets
 * ButterKnife fill the annotated fields through SelectPicPopupWindow_ViewBinding, and then sets
 * the title and window options. Taps on the take-photo, pick-photo and cancel views reach onClick,
 * which dismisses and, for the first two, calls the listener. Lifting a finger above the panel
 * also dismisses.
 */
package com.ralvodor.android.kehu.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodor.android.kehu.R;

public class SelectPicPopupWindow extends PopupWindow {

    /**
     * These fields are package-private because the binding class assigns them directly. They stay
     * null until ButterKnife.bind runs.
     */
    @BindView(R.id.tv_select_title)
    TextView tv_select_title;
    @BindView(R.id.tv_take_photo)
    TextView tv_take_photo;
    @BindView(R.id.tv_pick_photo)
    TextView tv_pick_photo;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.pop_layout)
    LinearLayout pop_layout;
    private SelectPicListener selectPicListener;

    public SelectPicPopupWindow(Context context, String title) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_dialog_pic,
                null);
        // This must come before the setText below, since tv_select_title is only assigned by the
        // binding.
        ButterKnife.bind(this,v);

        tv_select_title.setText(title);
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // A half-transparent black backdrop; with MATCH_PARENT sizing it dims everything behind
        // the panel.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);
        // 点击弹出框上方的空白区域时关闭
        v.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Touch coordinates are relative to the root view, so comparing y with the panel's
                // top shows whether the finger lifted above the panel. For example, with the panel
                // top at 1200 px, a release at y=400 dismisses and one at y=1300 does not.
                // Returning true consumes every touch that reaches the root.
                int height = pop_layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void setSelectPicListener(SelectPicListener selectPicListener) {
        this.selectPicListener = selectPicListener;
    }

    @OnClick({R.id.tv_take_photo, R.id.tv_pick_photo, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                dismiss();
                if (selectPicListener != null) {
                    selectPicListener.onTakePhoto();
                }
                break;
            case R.id.tv_pick_photo:
                dismiss();
                if (selectPicListener != null) {
                    selectPicListener.onPickPhoto();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface SelectPicListener {
        void onTakePhoto();

        void onPickPhoto();
    }
}
