/*
 * Phone consultation question form; returning true without inflating leaves the options menu
 * empty.
 */
package com.ralvodor.android.kehu.activity.order;

import android.view.Menu;

/**
 * 电话咨询的提问：与文字提问同一张单（LinkPhone 即律师回拨的号码），只是不再给出转电话的菜单。
 */
public class InputOrderCallActivity extends InputOrderActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
