package com.ralvodor.android.kehu.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class AtyUtils {

    /**
     * Gives every tab of the TabLayout a margin of dp on both sides, so the indicator under a tab
     * is narrowed by the same amount.
     */
    public static void reflex(final TabLayout tabLayout, final float dp) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                int margin = (int) (dp * tabLayout.getResources().getDisplayMetrics().density + 0.5f);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
}
