/*
 * ViewPager2 adapter over a mutable fragment list. Adding or removing a fragment notifies the
 * pager, and ids come from each fragment's identity so the state adapter can tell which pages
 * survive a change.
 */
package com.ralvodor.android.kehu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2的Fragment适配器，页面可增删
 */
public class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public ViewPagerFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void removeFragment(Fragment fragment) {
        // Removes the first matching entry; if the fragment is absent nothing changes, but the
        // pager is still notified.
        fragments.remove(fragment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    // Ids follow the fragment, not the position, so a removed page is dropped and not reused.
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must agree with getItemId, or live fragments would be treated as removed. Adding one
        // fragment twice gives two positions with the same id.
        for (Fragment f : fragments) {
            if (System.identityHashCode(f) == itemId) return true;
        }
        return false;
    }
}
