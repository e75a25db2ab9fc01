/*
 * Reads the headset state and microphone extras from each broadcast and only writes them to the
 * log.
 */
package com.ralvodor.android.kehu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

/**
 * 监听耳机状态变化
 * <p>
 */

public class HeadsetReceiver extends BroadcastReceiver {

    /**
     * Missing extras default to 0, which reads as unplugged and no microphone.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 是否插入
        boolean connectState = intent.getIntExtra("state", 0) != 0;
        // 设备名 noinspection unused
        String name = intent.getStringExtra("name");
        // 是否带麦克风
        boolean isMic = intent.getIntExtra("microphone", 0) != 0;

        EMLog.d("HeadsetReceiver", String.format("耳机插入: %b, 有麦克风: %b", connectState, isMic));
    }
}
