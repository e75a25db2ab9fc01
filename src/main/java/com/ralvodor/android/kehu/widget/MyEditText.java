/*
 * An EditText that keeps the caret at the end of its text and swallows taps that come too quickly
 * after the previous tap.
 */
package com.ralvodor.android.kehu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    /**
     * Time of the last ACTION_DOWN in milliseconds. Because it starts at 0, the first tap always
     * passes.
     */
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, such as a tap or a drag, is moved back to the end, so the caret
        // cannot be placed mid-text.
        setSelection(getText().length()); //设置光标位于最后
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //处理快速点击
            long currentTime = System.currentTimeMillis();
            // lastTime is also updated for swallowed taps. For taps at 0, 300 and 900 ms, the one
            // at 300 is dropped, and the one at 900 passes because it is 600 ms after 300.
            if (currentTime - lastTime < 500) {
                lastTime = currentTime;
                return true;
            } else {
                lastTime = currentTime;
            }
        }

        return super.onTouchEvent(event);
    }
}
