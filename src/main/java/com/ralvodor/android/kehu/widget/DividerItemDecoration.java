/*
 * Reserves space after each item through getItemOffsets and paints the divider drawable into that
 * space in onDraw. Both size the space from the drawable's intrinsic size. Until setDrawable
 * supplies a drawable, nothing is reserved or drawn.
 */
package com.ralvodor.android.kehu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable after each item: below it for VERTICAL (1) lists, to its right for
 * HORIZONTAL (0) ones. {@link #setDrawable} returns the decoration, so it can be chained.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public DividerItemDecoration setDrawable(Drawable drawable) {
        divider = drawable;
        return this;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                // Adding the translation keeps the divider with an item that is being animated.
                int top = child.getBottom() + (int) child.getTranslationY();
                // Spans the list's width inside its padding: a top of 200 with an intrinsic height
                // of 2 gives a band from 200 to 202.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + (int) child.getTranslationX();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            // Every child gets a divider, the last one included, matching the offset given to
            // every item.
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        // Any orientation other than 1 is treated as horizontal.
        if (orientation == 1) outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        else outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }
}
