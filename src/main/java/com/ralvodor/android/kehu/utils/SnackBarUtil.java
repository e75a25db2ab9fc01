/*
 * Builds a long-duration Material Snackbar pinned to the top of the screen whose visible content
 * is an inflated layout holding a title and a tip. The bar is built on every call but shown only
 * when Build.MANUFACTURER, lowercased, equals "huawei". Any Exception while building it is caught
 * and ignored, so a failure just means no bar appears.
 */
package com.ralvodor.android.kehu.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.ralvodor.android.kehu.R;

/**
 * 顶部提示条，只在华为设备上显示
 */
public class SnackBarUtil {
    public static void show(Activity activity, View view, String leftTitle, String tip) {
        try {
            Snackbar bar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上修改elevation覆盖Appbar
                bar.getView().setElevation(0);
            }
            // A transparent background and zero padding leave the inflated layout as the only
            // visible part of the bar.
            bar.getView().setBackgroundColor(Color.TRANSPARENT);
            bar.getView().setPadding(0, 0, 0, 0);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) bar.getView();
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Replacing the layout params with top gravity moves the bar from its usual bottom
            // position to a full-width strip at the top.
            params2.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            layout.setLayoutParams(params2);
            LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
            View layout_sub = mLayoutInflater.inflate(R.layout.snack_bar_layout, null);
            TextView tv_title = (TextView) layout_sub.findViewById(R.id.snacl_bar_title);
            tv_title.setText(leftTitle);
            TextView tv_tip = (TextView) layout_sub.findViewById(R.id.snacl_bar_tip);
            tv_tip.setText(tip);
            layout.addView(layout_sub);
            String MANUFACTURER = android.os.Build.MANUFACTURER;
            // A device reporting "HUAWEI" matches after lowercasing; any other manufacturer string
            // leaves the bar unshown.
            if ("huawei".equals(MANUFACTURER.toLowerCase())) {
                bar.show();
            }
        } catch (Exception e) {
        }
    }

}
