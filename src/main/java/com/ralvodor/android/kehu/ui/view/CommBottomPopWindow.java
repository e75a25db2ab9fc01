/*
 * Bottom popup with a subtitle, a list of strings and a cancel button; tapping a row passes its
 * index to the listener. Callers set the subtitle, the items and the listener, then call show with
 * any view in the target window. Cancel dismisses the popup, but picking a row does not, so the
 * listener has to dismiss it when that is wanted.
 */
package com.ralvodor.android.kehu.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

import java.util.List;

/**
 * 底部弹出的选择列表，选中一项后回调其位置
 */
public class CommBottomPopWindow extends PopupWindow {
    /**
     * Kept for building the list adapter in initPopItem.
     */
    private Context context;
    private TextView tvSubTitle;
    private ListView lvItems;
    private PopWindowListener popListener;

    public CommBottomPopWindow(Context context) {
        // Full width at the bottom and as tall as its content; the last argument makes the popup
        // focusable, so it takes key input such as back while open.
        super(LayoutInflater.from(context).inflate(R.layout.pop_comm_bottom, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View view = getContentView();
        tvSubTitle = view.findViewById(R.id.tv_sub_title);
        lvItems = view.findViewById(R.id.lv_items);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With no listener set, a tap is ignored and the popup stays open.
                if (popListener != null) {
                    popListener.onPopSelected(position);
                }
            }
        });
        // Together with the background drawable set next, this lets a tap outside the popup close
        // it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.PopupAnimation);
    }

    public void initPopSubTitle(String subTitle) {
        tvSubTitle.setText(subTitle);
    }

    public void initPopItem(List<String> items) {
        // Each call replaces the adapter; the position handed to the listener is the item's index
        // in this list.
        lvItems.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    public void setPopListener(PopWindowListener popListener) {
        this.popListener = popListener;
    }

    public void show(View anchor) {
        // Anchored to the bottom edge of the anchor's window, whichever view is passed.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface PopWindowListener {
        void onPopSelected(int position);
    }
}
