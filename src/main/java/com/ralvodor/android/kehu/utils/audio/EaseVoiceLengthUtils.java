/*
 * Turns a voice clip's length in seconds into a bubble width in pixels based on screen width, and
 * reads a media file's duration in whole seconds through a short-lived MediaPlayer.
 */
package com.ralvodor.android.kehu.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.ralvodor.android.kehu.huanxin.utils.EaseCommonUtils;

public class EaseVoiceLengthUtils {

    /**
     * 设置语音消息长度
     *
     * @param context 上下文
     * @param length  语音长度
     */
    public static int getVoiceLength(Context context, int length) {

        // The widest bubble is a quarter of the screen width minus 10dp; on a 1080px screen where
        // dip2px gives 30, that is 270 - 30 = 240.
        float width = EaseCommonUtils.getScreenInfo(context)[0] / 4.0f - EaseCommonUtils
                .dip2px(context, 10);
        int voiceLength;
        if (length <= 20) {
            // Clips up to 20 seconds scale linearly on top of a 10dp base, so 10s gives 10/20*240
            // + 30 = 150; longer clips stay at 270.
            voiceLength = (int) (length / 20.0f * width + EaseCommonUtils.dip2px(context, 10));
        } else {
            voiceLength = (int) (width + EaseCommonUtils.dip2px(context, 10));
        }
        return voiceLength;
    }

    public static int getMusicSecond(Context context, Uri uri) {
        MediaPlayer mp = MediaPlayer.create(context, uri);
        if (mp == null) {
            return 0;
        }
        // getDuration is in milliseconds and integer division truncates, so 2900ms gives 2.
        int duration = mp.getDuration() / 1000;
        mp.release();
        return duration;
    }


}
