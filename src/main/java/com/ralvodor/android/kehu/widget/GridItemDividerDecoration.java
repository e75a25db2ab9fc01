/*
 * An item decoration that spaces a RecyclerView grid evenly. getItemOffsets reads the span count,
 * orientation and the item's span index and size from the GridLayoutManager. It then splits the
 * leftRight and topBottom gaps between neighbouring cells so that inner gutters and outer edges
 * come out equal. Items that fill the whole row or column get the full gap on both sides.
 */
package com.ralvodor.android.kehu.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel gaps set through the constructor: leftRight feeds the left and right offsets, and
     * topBottom feeds the top and bottom offsets.
     */
    private int leftRight;
    private int topBottom;

    public GridItemDividerDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * Adds no drawing; spacing comes only from the offsets.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both casts require the RecyclerView to use a GridLayoutManager, whose children carry
        // GridLayoutManager.LayoutParams.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int column = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {//垂直滚动
            // Only the first span group gets a top offset, while every item gets a bottom one, so
            // each gap between rows is topBottom once rather than twice.
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column) == 0) {//当前的item位于第一行
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            if (params.getSpanSize() == column) {//当前的item是每行满占
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // Example with column 3 and leftRight 30: span index 0 gives left 30 and right 40
                // - 30 = 10, index 1 gives 20 and 20, and index 2 gives 10 and 30. Each cell loses
                // 40 px in total, neighbouring gaps add up to 30, and both outer edges are 30.
                float v = column - params.getSpanIndex();
                float w = column;
                outRect.left = (int) ((v / w) * leftRight);
                outRect.right = (int) (((column + 1) * (float) leftRight / w) - outRect.left);
            }
        } else {//水平滚动
            // The same scheme rotated: the first span group gets the leading left gap, every item
            // gets a right gap, and topBottom is shared across spans.
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column) == 0) {//第一列
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            if (params.getSpanSize() == column) {//如果是每列占满
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                float v = column - params.getSpanIndex();
                float w = column;
                outRect.top = (int) ((v / w) * topBottom);
                outRect.bottom = (int) (((column + 1) * (float) topBottom / w) - outRect.top);
            }
        }
    }
}
