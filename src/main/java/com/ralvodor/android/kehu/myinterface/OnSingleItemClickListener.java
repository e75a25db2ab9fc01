/*
 * Item-click wrapper with a 1500 ms debounce: a tap reaches onSingleItemClick only if that long
 * has passed since the last forwarded tap; otherwise a short toast warns the user.
 */
package com.ralvodor.android.kehu.myinterface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.utils.ToastHelper;

/**
 * item 事件回调封装
 * <p>
 */
public abstract class OnSingleItemClickListener implements OnItemClickListener {
    private long PRIDO_TIME = 1500L;
    private long lastClikTIme;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 两次点击之间小于1500ms，不响应点击
        long currTime = System.currentTimeMillis();
        // The starting timestamp of 0 lets the first tap through, and a rejected tap does not
        // restart the 1500 ms window.
        if ((currTime - lastClikTIme) >= PRIDO_TIME) {
            lastClikTIme = currTime;
            // 自定义调用
            onSingleItemClick(adapter, view, position);
        } else {
            // 显示Toast
            ToastHelper.showShort(AppContext.instance().getString(R.string.not_click_continuously));
        }
    }

    protected abstract void onSingleItemClick(BaseQuickAdapter adapter, View view, int position);
}
