/*
 * Popup sheet that lists nine fixed amounts in a grid and returns the picked one. The sure button
 * sends the amount's plain number to the listener, and cancel closes the sheet and then notifies.
 * The choice lives only in the grid's checked state, and that state is cleared each time the sheet
 * is shown.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.ralvodor.android.kehu.R;
import android.widget.Toast;

/**
 * 送心意弹窗：选一个金额后确定，金额交给 SureBtnClickListener
 */
public class MindPopupwindow extends PopupWindow {
    /**
     * These are the values sent to the listener, and the labels are built from them with 元
     * appended. A grid position indexes straight back into this array, so the labels and the array
     * must keep the same length and order.
     */
    private static final String[] PRICES = {"5", "10", "20", "30", "50", "66", "88", "128", "188"};
    private GridView gvMind;
    private SureBtnClickListener sureBtnClick;
    private cancelClickListener cancelClick;

    public MindPopupwindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_mind, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        gvMind = view.findViewById(R.id.gv_mind);
        String[] labels = new String[PRICES.length];
        for (int i = 0; i < PRICES.length; i++) {
            labels[i] = PRICES[i] + "元";
        }
        // The activated row layout highlights the checked cell. getCheckedItemPosition below
        // reports a row only when the grid is in single choice mode.
        gvMind.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, labels));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is closed before the listener runs, so the listener always sees it
                // dismissed.
                dismiss();
                if (cancelClick != null) {
                    cancelClick.onClick();
                }
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = gvMind.getCheckedItemPosition();
                // If no amount is picked, a toast is shown and the window stays open for a choice.
                if (position == GridView.INVALID_POSITION) {
                    Toast.makeText(v.getContext(), "请选择心意金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (sureBtnClick != null) {
                    // For example, position 2 sends "20", not "20元".
                    sureBtnClick.onClick(PRICES[position]);
                }
            }
        });
        setOutsideTouchable(true);
        // A non-null background, here fully transparent, is what lets outside touches and Back
        // dismiss a PopupWindow.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.PopupAnimation);
    }

    public void showPopupWindow(View parent) {
        // The last choice is dropped, so each opening starts with nothing picked and sure asks
        // again.
        gvMind.clearChoices();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setSureBtnClick(SureBtnClickListener sureBtnClick) {
        this.sureBtnClick = sureBtnClick;
    }

    public void setcancelClick(cancelClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    public interface SureBtnClickListener {
        void onClick(String money);
    }

    public interface cancelClickListener {
        void onClick();
    }
}
