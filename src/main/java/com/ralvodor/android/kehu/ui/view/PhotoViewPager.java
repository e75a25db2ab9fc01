/*
 * Pager for zoomable photos that keeps paging from failing when a multi-touch gesture trips the
 * pager's pointer handling.
 */
package com.ralvodor.android.kehu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大查看图片的 ViewPager：多指缩放时 ViewPager 可能抛出 IllegalArgumentException（pointerIndex
 * out of range），此处吞掉，不让它拦截。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event with the child, so the pinch goes on.
            return false;
        }
    }
}
