/*
 * Vertical picker that draws the adapter's items as text rows, with the selected row between two
 * lines. Its position is kept as the row at rest (initPosition) plus a pixel offset
 * (totalScrollY), and getCurrentItem rounds their sum. Touches go to a GestureDetector. A drag
 * adds to the offset, and a fling starts an InertiaTimerTask on a shared timer. Lifting the finger
 * without a fling posts message 2000, which eases to a whole row, folds the offset into
 * initPosition and reports the item.
 */
package com.ralvodor.android.kehu.ui.view.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ralvodor.android.kehu.myinterface.OnItemSelectedListener;
import com.ralvodor.android.kehu.myinterface.WheelAdapter;
import com.ralvodor.android.kehu.task.InertiaTimerTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A wheel of items, five rows high; the middle row is the selected item. Dragging scrolls it, a
 * fling keeps it turning ({@link InertiaTimerTask}), and it always settles on a whole row. The
 * scroll is {@code totalScrollY} pixels past the row {@code initPosition}; with {@code isLoop}
 * the items repeat without end.
 */
public class WheelView extends View {

    /**
     * Five rows: the centre row plus two above and two below.
     */
    private static final int VISIBLE = 5;
    public boolean isLoop = true;
    public int initPosition;
    public int totalScrollY;
    public float itemHeight;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One daemon timer serves every wheel, and each wheel holds only its own task in future.
     */
    private static final Timer TIMER = new Timer(true);
    private TimerTask future;
    private final GestureDetector gesture;

    /** 1000: redraw; 2000: settle on the nearest row; 3000: report the selected item. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                // For example, with itemHeight 80 and totalScrollY 130, the target is round(1.625)
                // * 80 = 160.
                int target = Math.round(totalScrollY / itemHeight) * (int) itemHeight;
                int rest = target - totalScrollY;
                if (Math.abs(rest) > 1) {
                    // Each step closes a third of the gap (30 → +10, then 20 → +6 ...). When a
                    // third rounds to 0, it moves one pixel, so the wheel stops within 1 px.
                    totalScrollY += rest / 3 == 0 ? Integer.signum(rest) : rest / 3;
                    invalidate();
                    sendEmptyMessageDelayed(2000, 10);
                } else {
                    // Folding the offset into initPosition resets the scroll to 0, and in loop
                    // mode the index is wrapped into range.
                    initPosition = getCurrentItem();
                    totalScrollY = 0;
                    invalidate();
                    sendEmptyMessage(3000);
                }
            } else if (msg.what == 3000 && listener != null) {
                listener.onItemSelected(getCurrentItem());
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(17 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        // itemHeight is stored from an int, so it is a whole number of pixels. For example, 40 ×
        // 3.0 gives 120.
        itemHeight = (int) (40 * d);
        gesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // When the finger moves up, dy is positive, the offset grows and later items come
                // to the middle.
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // Without looping, the first and last items may not pass the centre. For
                    // example, initPosition 2, 5 items and height 100 allow -200..200.
                    totalScrollY = (int) Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                cancelFuture();
                future = new InertiaTimerTask(WheelView.this, vy);
                TIMER.schedule(future, 0, 10);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        // The index is read before the swap, and a shorter adapter caps it. For example, day 31
        // becomes 28. An empty adapter gives -1, which setCurrentItem raises to 0.
        int current = getCurrentItem();
        this.adapter = adapter;
        setCurrentItem(Math.min(current, getItemsCount() - 1));
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        // A running fling or settle is stopped so it cannot override the jump. No selection is
        // reported.
        cancelFuture();
        handler.removeMessages(2000);
        initPosition = Math.max(0, index);
        totalScrollY = 0;
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item in the middle row. */
    public int getCurrentItem() {
        int n = getItemsCount();
        if (n == 0) return 0;
        // An offset past half a row counts as the next item.
        int i = initPosition + Math.round(totalScrollY / itemHeight);
        // In loop mode negatives wrap around. For example, i = -1 with n = 12 gives 11.
        return isLoop ? (i % n + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    public void cancelFuture() {
        if (future != null) {
            future.cancel();
            future = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always five rows, whatever the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight * VISIBLE));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = getItemsCount();
        float mid = getHeight() / 2f;
        // floor keeps negative offsets right. For example, offset -30 with height 100 gives first
        // -1 and a remainder of 70.
        int first = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - first * itemHeight;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, mid - itemHeight / 2, getWidth(), mid - itemHeight / 2, paint);
        canvas.drawLine(0, mid + itemHeight / 2, getWidth(), mid + itemHeight / 2, paint);
        // k runs from -3 to 3, one row beyond each edge, so rows sliding in are drawn.
        for (int k = -VISIBLE / 2 - 1; k <= VISIBLE / 2 + 1; k++) {
            int i = initPosition + first + k;
            if (isLoop && n > 0) i = (i % n + n) % n;
            if (i < 0 || i >= n) continue;
            float y = mid + k * itemHeight - offset;
            // Only the row within half a row of the centre is drawn in black.
            paint.setColor(Math.abs(y - mid) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            // Shifting by the mean of ascent and descent centres the glyphs on y.
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_UP the detector returns true only if it handled a tap or fling. A plain drag
        // release therefore starts the settle.
        if (!gesture.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            handler.sendEmptyMessage(2000);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any fling or settle, so the finger holds the wheel where it is.
            cancelFuture();
            handler.removeMessages(2000);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
