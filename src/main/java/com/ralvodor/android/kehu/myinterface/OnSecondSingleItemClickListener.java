/*
 * Item-click wrapper that drops repeat taps: a tap reaches onSingleItemClick only if 600 ms have
 * passed since the last tap it forwarded.
 */
package com.ralvodor.android.kehu.myinterface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * item 事件回调封装
 * <p>
 */
public abstract class OnSecondSingleItemClickListener implements OnItemClickListener {
    private long PRIDO_TIME = 600L;
    private long lastClikTIme;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 两次点击之间小于600ms，不响应点击
        long currTime = System.currentTimeMillis();
        // Example: after a tap accepted at 1000 ms, a tap at 1400 ms (gap 400) is dropped and one
        // at 1600 ms (gap 600) passes.
        if ((currTime - lastClikTIme) >= PRIDO_TIME) {
            lastClikTIme = currTime;
            // 自定义调用
            onSingleItemClick(adapter, view, position);
        }
    }

    protected abstract void onSingleItemClick(BaseQuickAdapter adapter, View view, int position);
}
