package com.ralvodor.android.kehu.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvodor.android.kehu.ui.view.ExpandGridView;

/**
 * The full-height grid of {@link ExpandGridView} under the name the membership screen uses.
 */
public class MyGridView extends ExpandGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
