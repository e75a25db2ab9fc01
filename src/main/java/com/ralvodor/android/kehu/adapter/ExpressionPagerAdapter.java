/*
 * Expression pages without an activity, so the pages passed in must contain no btn_start view.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.View;

import java.util.List;

/**
 * 表情面板ViewPager适配器，每页一个表情网格
 */
public class ExpressionPagerAdapter extends ViewPagerAdapter {

    public ExpressionPagerAdapter(List<View> views) {
        super(views, null);
    }
}
