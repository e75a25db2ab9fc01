package com.ralvodor.android.kehu.utils;

import com.ralvodor.android.kehu.huanxin.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them: "yyyy-MM-dd HH:mm:ss" (a "T" may stand for the space).
 */
public class DateTimeUtils {

    private static Date parse(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.replace('T', ' '));
    }

    private static boolean isDaysAgo(String day, int days) throws ParseException {
        Calendar target = Calendar.getInstance();
        target.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -days);
        return target.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean IsToday(String day) throws ParseException {
        return isDaysAgo(day, 0);
    }

    public static boolean IsYesterday(String day) throws ParseException {
        return isDaysAgo(day, 1);
    }

    /**
     * Milliseconds since 1970 of a server time, as text.
     */
    public static String getTimeStamp(String time) throws ParseException {
        return String.valueOf(parse(time).getTime());
    }

    /**
     * The day "yyyy-MM-dd" of a time given in milliseconds or as a date text.
     */
    public static String mSeconds2Day(String time) {
        if (time.matches("\\d+")) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static String getTimestampString(Date date) {
        return DateUtils.getTimestampString(date);
    }
}
