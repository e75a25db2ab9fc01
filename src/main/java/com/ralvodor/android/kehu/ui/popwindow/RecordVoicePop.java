/*
 * Popup shown while voice is recorded: a square window with a microphone icon or a countdown
 * number, a volume bar and a tip line. Every show method goes through show, which chooses icon or
 * countdown and makes the bar visible again before the caller applies its own change. That is why
 * showRecordTooShortTipView hides the bar after calling show. Callers open the popup with
 * showAsDropDown, switch its state with the show methods, and feed volume through
 * updateCurrentVolume.
 */
package com.ralvodor.android.kehu.ui.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

/**
 * 录音时的提示弹窗：录音中、上滑取消、录音太短、倒计时
 */
public class RecordVoicePop extends PopupWindow {
    private ImageView ivMic;
    private TextView tvTimer;
    private TextView tvTip;
    private ProgressBar pbVolume;

    public RecordVoicePop(Context context) {
        // 150dp is converted to pixels for both sides: at density 2 the window is 300 by 300 px.
        // The last argument makes it non-focusable.
        super(LayoutInflater.from(context).inflate(R.layout.pop_record_voice, null),
                (int) (150 * context.getResources().getDisplayMetrics().density),
                (int) (150 * context.getResources().getDisplayMetrics().density), false);
        View view = getContentView();
        ivMic = view.findViewById(R.id.iv_mic);
        tvTimer = view.findViewById(R.id.tv_timer);
        tvTip = view.findViewById(R.id.tv_tip);
        pbVolume = view.findViewById(R.id.pb_volume);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Shown in the middle of the anchor's window rather than under the anchor.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Calling it again while shown does nothing, so callers can call it on each state change.
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public void showRecordingTipView() {
        show(true, "手指上滑，取消发送");
    }

    public void showCancelTipView() {
        show(true, "松开手指，取消发送");
    }

    public void showRecordTooShortTipView() {
        show(true, "录音时间太短");
        // Must follow show, which would otherwise make the bar visible again.
        pbVolume.setVisibility(View.GONE);
    }

    /**
     * counter is the number of seconds left before the recording stops by itself.
     */
    public void showTimeOutTipView(int counter) {
        // The countdown takes the icon's place, while the tip stays the same as during recording.
        show(false, "手指上滑，取消发送");
        tvTimer.setText(String.valueOf(counter));
    }

    public void updateCurrentVolume(int db) {
        // The value is passed as-is, and the bar clamps it to its own maximum.
        pbVolume.setProgress(db);
    }

    private void show(boolean mic, String tip) {
        // The icon and the countdown are always opposite, so exactly one of them is visible.
        ivMic.setVisibility(mic ? View.VISIBLE : View.GONE);
        tvTimer.setVisibility(mic ? View.GONE : View.VISIBLE);
        pbVolume.setVisibility(View.VISIBLE);
        tvTip.setText(tip);
    }
}
