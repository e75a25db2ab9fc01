package com.ralvodor.android.kehu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Hold-to-talk button. Pressing starts a recording; sliding the finger up off the button marks it
 * to be cancelled, sliding back continues it; lifting the finger stops it (the recorder then sends
 * or drops it).
 */
public class RecordAudioButton extends AppCompatButton {

    public interface OnVoiceButtonCallBack {
        void onStartRecord();

        void onStopRecord();

        void onWillCancelRecord();

        void onContinueRecord();
    }

    private OnVoiceButtonCallBack callBack;
    private boolean cancelling;

    public RecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVoiceButtonCallBack(OnVoiceButtonCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callBack == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                cancelling = false;
                callBack.onStartRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean out = event.getY() < 0;
                if (out != cancelling) {
                    cancelling = out;
                    if (out) callBack.onWillCancelRecord();
                    else callBack.onContinueRecord();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                callBack.onStopRecord();
                break;
        }
        return true;
    }
}
