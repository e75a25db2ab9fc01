/*
 * Image view that zooms with a two-finger pinch, clamped between 1x and 4x, and pans with one
 * finger while zoomed. The scale listener and the touch handler share the matrix and the running
 * scale. apply() switches between a centered fit at 1x and the custom matrix above it.
 */
package com.ralvodor.android.kehu.im;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放（1 到 4 倍）的图片，放大后单指拖动。
 */
public class EasePhotoView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;
    private float scale = 1f, lastX, lastY;

    public EasePhotoView(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Computes a relative factor that keeps the total within 1 to 4. At scale 3.5 with
                // a gesture factor of 1.5, the target 5.25 is clamped to 4, so f = 4 / 3.5, about
                // 1.14.
                float f = Math.max(1f, Math.min(4f, scale * d.getScaleFactor())) / scale;
                // When zooming starts from 1x, the matrix is seeded from the fitted image's
                // current matrix, so the zoom begins from what is on screen.
                if (scale <= 1f) matrix.set(getImageMatrix());
                scale *= f;
                matrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
    }

    private void apply() {
        if (scale <= 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            matrix.reset();
        } else {
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // When one of two fingers lifts, the remaining finger's position becomes the drag origin,
        // so the image does not jump.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            int i = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(i);
            lastY = event.getY(i);
        }
        if (scale > 1f && event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                apply();
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        // While zoomed, the parent may not intercept, so drags move the image instead of scrolling
        // the container.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
