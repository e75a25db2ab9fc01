/*
 * PagerAdapter over a fixed list of prebuilt views. Each page is added to the container on demand,
 * and the view itself serves as the page key, so isViewFromObject is an identity check. Any page
 * holding a btn_start view gets a click that opens MainActivity and finishes the screen.
 */
package com.ralvodor.android.kehu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.activity.MainActivity;

import java.util.List;

/**
 * 引导页ViewPager适配器
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private Activity activity;

    /**
     * The guide screen passes itself as well: its last page's start button opens the main screen.
     */
    public ViewPagerAdapter(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        View start = views.get(position).findViewById(R.id.btn_start);
        // Reattached each time the page is instantiated; the activity must be non-null for any
        // page that has this button.
        if (start != null) start.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
