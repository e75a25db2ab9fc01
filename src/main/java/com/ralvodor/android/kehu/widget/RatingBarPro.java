/*
 * Builds one five-pointed star path sized by screen density and draws it five times side by side
 * in grey. Each copy is then clipped to its filled share and drawn again in orange.
 */
package com.ralvodor.android.kehu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Read-only rating of five stars: the first {@code star} stars are filled, a fraction filling
 * the matching share of the next one.
 */
public class RatingBarPro extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float size, gap;
    private float star;

    public RatingBarPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        // 14 dp stars with 4 dp gaps; at density 2 these are 28 px stars and 8 px gaps.
        size = 14 * d;
        gap = 4 * d;
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(5, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is five stars and four gaps: at density 2, 5 × 28 + 4 × 8 = 172 px wide
        // and 28 px high, which resolveSize fits to the parent's limits.
        setMeasuredDimension(resolveSize((int) (5 * size + 4 * gap), widthMeasureSpec),
                resolveSize((int) size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        float r = size / 2;
        for (int i = 0; i < 10; i++) {
            // Ten points 36° apart, starting at the top: even ones on the outer radius r, odd ones
            // at 0.4 r, centred at (r, r).
            double a = Math.PI * i / 5 - Math.PI / 2;
            float k = i % 2 == 0 ? r : r * 0.4f;
            float x = r + k * (float) Math.cos(a), y = r + k * (float) Math.sin(a);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        for (int i = 0; i < 5; i++) {
            canvas.save();
            // Each star starts size + gap further to the right.
            canvas.translate(i * (size + gap), 0);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(path, paint);
            // For a rating of 3.5, star 3 gets 0.5 and is orange on its left half, and star 4 gets
            // -0.5 and stays grey. Earlier stars are capped at 1.
            float fill = Math.min(1, star - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(path, paint);
            }
            // restore undoes the translation and the clip, so the next star starts from the
            // origin.
            canvas.restore();
        }
    }
}
