package com.ralvodor.android.kehu.ui.zoom;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvodor.android.kehu.ui.view.PhotoViewPager;

/**
 * The gallery's pager: {@link PhotoViewPager}, which drops the pointer errors of pinch zooming.
 */
public class ViewPagerFixed extends PhotoViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
