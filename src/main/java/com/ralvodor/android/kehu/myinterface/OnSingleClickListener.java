/*
 * View click wrapper that forwards to onSingleClick only when 1200 ms have passed since the last
 * forwarded click; clicks inside that window are ignored.
 */
package com.ralvodor.android.kehu.myinterface;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private long PRIDO_TIME = 1200L;
    private long lastClikTIme;

    @Override
    public void onClick(View v) {
        //两次点击之间小于1200ms，不响应点击
        long currTime = System.currentTimeMillis();
        if ((currTime - lastClikTIme) >= PRIDO_TIME) {
            // Only accepted clicks move the window.
            lastClikTIme = currTime;
            //自定义调用
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View view);
}
