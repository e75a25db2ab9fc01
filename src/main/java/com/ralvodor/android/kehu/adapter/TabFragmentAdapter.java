/*
 * Serves a fixed array of fragments as the pages of a pager, with the page count equal to the
 * array length. destroyItem is overridden to do nothing.
 */
package com.ralvodor.android.kehu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * fragments 切换
 * 
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public TabFragmentAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The modulo wraps an index back into the array; for example, with 3 pages position 4 maps
        // to index 1, while positions 0 to 2 are unchanged.
        return fragments[position % fragments.length];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
    }
}
