/*
 * Advances a WheelView fling by one step each time a timer fires. The first run takes the fling
 * velocity, capped at ±2000, as its starting speed. Each run then moves the view's totalScrollY by
 * speed×10/1000 pixels, lowers the speed by 20 toward zero and posts message 1000 to the view's
 * handler. Once the speed is 20 or less, it calls cancelFuture and posts message 2000. When the
 * wheel does not loop, the scroll is held between the first and last item.
 */
package com.ralvodor.android.kehu.task;

import com.ralvodor.android.kehu.ui.view.datepicker.WheelView;

import java.util.TimerTask;

/**
 * 
 * <p>Description:惯性滚动</p>
 */
public final class InertiaTimerTask extends TimerTask {
    /**
     * Integer.MAX_VALUE is a marker meaning the starting speed has not been set yet.
     */
    float currentVelocity = Integer.MAX_VALUE;
    final float velocityY;
    final WheelView loopView;

    public InertiaTimerTask(WheelView loopView, float velocityY) {
        super();
        this.loopView = loopView;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        // The first test is always true, so this stops the fling once the speed is at most 20.
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Pixels for this step, e.g. 2000 gives 20; a positive speed lowers totalScrollY.
        int i = (int) ((currentVelocity * 10F) / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - i;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            // Scroll offsets where the first and last items sit centred, e.g. initPosition 2, 10
            // items, height 50 give -100 and 350.
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            // Within 0.3 of an item of an edge, the bound becomes the position before this step,
            // so moving toward that edge undoes the step.
            if (loopView.totalScrollY - itemHeight * 0.3 < top) {
                top = loopView.totalScrollY + i;
            } else if (loopView.totalScrollY + itemHeight * 0.3 > bottom) {
                bottom = loopView.totalScrollY + i;
            }
            if (loopView.totalScrollY <= top) {
                // After the decay below, 40 becomes 20, so the next run stops the fling.
                currentVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }
        // Starting from 2000, the speed reaches 20 after 99 moving steps.
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
