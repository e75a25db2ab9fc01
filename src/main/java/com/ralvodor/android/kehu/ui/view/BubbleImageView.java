/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view, with 8dp
 * corners.
 */
package com.ralvodor.android.kehu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 聊天气泡里的图片：画在圆角矩形内。
 */
public class BubbleImageView extends AppCompatImageView {

    /**
     * Path and rectangle are reused on every draw, so nothing is allocated while drawing.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 8dp in pixels: at density 3 the corner radius is 24 px.
        float r = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // Saving and restoring limits the clip to the image, so anything drawn afterwards is not
        // cut.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
