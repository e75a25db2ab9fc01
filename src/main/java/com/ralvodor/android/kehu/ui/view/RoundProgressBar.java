/*
 * View that draws a full grey ring, then a blue arc from the top whose sweep is progress / max of
 * a turn. Both setters store the value and request a redraw, so the next onDraw uses the new
 * state.
 */
package com.ralvodor.android.kehu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey ring with the share progress / max drawn over it clockwise from the top.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Progress is capped at the max current at the call, so while max stays the same the sweep
        // never passes a full turn.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The radius is inset by half the stroke so the stroke stays inside the view. For example,
        // a 100 px wide view at density 2 has an 8 px stroke, giving r = 50 - 4 = 46.
        float r = Math.min(getWidth(), getHeight()) / 2f - half;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawCircle(cx, cy, r, paint);
        // With max 0 or below, only the grey ring is drawn, and no division by zero happens.
        if (max > 0) {
            paint.setColor(Color.parseColor("#2D7CF6"));
            // The arc starts at -90 degrees (12 o'clock). For example, progress 25 of 100 sweeps
            // 90 degrees.
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 360f * progress / max, false, paint);
        }
    }
}
