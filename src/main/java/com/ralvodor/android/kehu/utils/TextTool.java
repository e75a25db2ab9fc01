/*
 * Applies bold, size and color spans to a range of a TextView's text, formats a millisecond
 * duration as minutes and seconds, and converts full-width characters to half-width. The span
 * methods rebuild the text from toString(), so any spans already on the view are dropped on each
 * call.
 */
package com.ralvodor.android.kehu.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class TextTool {
    /**
     * 指定范围的字体加粗
     */
    public static void changeTextToBold(int start, int end, TextView textView) {
        // start and end must lie within the text length, or setSpan throws.
        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
        style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }

    /**
     * 改变字体颜色
     *
     * @param start
     * @param end
     * @param textSize  改变字体的大小 0 为不需要改变
     * @param textColor 改变字体的颜色 0 为不需要改變
     */
    public static void change(int start, int end, int textSize, int textColor, TextView textView) {
        // An empty or reversed range leaves the view untouched. The size is in dp because the
        // second AbsoluteSizeSpan argument is true. Since 0 means no change, a color value of 0
        // can never be applied.
        if (start < end) {
            SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
            if (textSize != 0) {
                style.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textColor != 0) {
                style.setSpan(new ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    // 时间转换成字符串
    public static String timeParse(long pquotient) {
        long Duration = pquotient;
        long minute =
                Duration / 60000;
        // Example: 125000 ms gives minute 2 and seconds floor(5000 / 1000.0) = 5, so "02:05".
        // Minutes are not folded into hours, so 3600000 gives "60:00".
        long seconds = (long) Math.floor((Duration % 60000) / 1000.0);
        String strMinute = "";
        if (minute < 10) {
            strMinute = "0" + minute + ":";
        } else {
            strMinute = minute + ":";
        }

        String secondStr = "";
        if (seconds < 10) {
            secondStr = strMinute + "0" + seconds;
        } else {
            secondStr = strMinute + seconds;
        }
        return secondStr;
    }

    /**
     * 全角转半角方法
     */
    public static String ToDBC(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // 12288 is the ideographic space and becomes an ASCII space. Code points 65281 to
            // 65374 are the full-width forms of ASCII 33 to 126, so subtracting 65248 maps, for
            // example, 65313 to 65, which is 'A'.
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (chars[i] > 65280 && chars[i] < 65375) {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }
}
