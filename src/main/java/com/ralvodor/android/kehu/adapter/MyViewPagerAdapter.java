/*
 * Pages a list of GridViews in a ViewPager. add replaces the whole list and notifies the pager,
 * instantiateItem attaches the GridView for a position and returns it as its key, and destroyItem
 * detaches it. Returning POSITION_NONE makes the pager rebuild every page after each change.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */

public class MyViewPagerAdapter extends PagerAdapter {
    private List<GridView> gridList = new ArrayList<>();

    //添加数据
    public void add(List<GridView> list){
        // Clearing first makes add replace the pages rather than append to them.
        if (gridList.size()>0){
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the GridView itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
