/*
 * Supplies a fixed array of fragments and optional tab titles to a ViewPager, one page per
 * fragment. instantiateItem and destroyItem pass straight through to FragmentPagerAdapter.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabLayoutAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private String[] tabTitle;

    public TabLayoutAdapter(FragmentManager fm,Fragment[] fragments, String[] tabTitle) {
        super(fm);
        this.fragments = fragments;
        this.tabTitle = tabTitle;
    }

    /**
     * 在ViewPager滑动的时候，调用此方法决定要显示的Fragment
     */
    @Override
    public Fragment getItem(int index) {
        // The index wraps modulo the array length, so index 5 with 3 fragments returns
        // fragments[2]. Indexes below getCount come back unchanged.
        return fragments[index%fragments.length];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
    /**
     * 获取当前的Fragment
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * 删除
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (tabTitle == null){
            return null;
        }else {
            // tabTitle must hold at least as many entries as there are fragments, because every
            // position below getCount is looked up directly.
            return tabTitle[position];
        }
    }
}
