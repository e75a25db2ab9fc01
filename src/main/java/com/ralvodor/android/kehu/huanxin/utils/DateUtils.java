/*
 * Converts between date strings, Date objects, epoch milliseconds and second counts, and builds
 * relative labels such as a bare time for today, 昨天 for yesterday, a weekday name or a full date.
 * Every format or parse uses a new SimpleDateFormat built mostly from the public pattern fields,
 * and day boundaries come from Calendar in the default time zone. Today's and yesterday's ranges
 * are built as TimeInfo start and end pairs and tested by isSameDay and isYesterday, which feed
 * getTimestampString and getYmdhmsFormat. Methods that parse with SimpleDateFormat catch
 * ParseException, print it and fall back to a default, except getTimeMillis, which throws it to
 * the caller.
 */
package com.ralvodor.android.kehu.huanxin.utils;

import android.text.TextUtils;

import com.hyphenate.util.TimeInfo;
import com.ralvodor.android.kehu.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static String ymdhmsFormat = "yyyy-MM-dd HH:mm:ss";
    public static String ymdhmFormat = "yyyy-MM-dd HH:mm";
    public static String hmsFormat = "HH:mm:ss";
    public static String ymdFormat = "yyyy-MM-dd";
    public static String ymFormat = "yyyy-MM";
    public static String hmFormat = "HH:mm";
    public static String msFormat = "mm:ss";
    /**
     * One minute in milliseconds, the threshold used by isCloseEnough.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 60 * 1000;

    /**
     * 获取当前日期的字符串
     * @param format 指定的日期格式
     */
    public static String getNowDateStr(String format){
        // format receives a long, which DateFormat formats as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(System.currentTimeMillis());
    }

    /**
     * 获取上个月
     */
    public static String getLastMonth(String dateStr,String format){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String str="";
        if (TextUtils.isEmpty(dateStr)){
            return str;
        }
        try {
            Date parse = simpleDateFormat.parse(dateStr);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(parse);
            int year = calendar.get(Calendar.YEAR);//获取年份
            // Calendar.MONTH is zero-based, so for the parsed date it already equals the previous
            // month's one-based number: a March date gives 2 and the result ends in -02.
            int month=calendar.get(Calendar.MONTH);//获取月份
            // January gives 0, which is rolled to month 12 of the previous year.
            if (month==0){
                month=12;
                year--;
            }
            // Pads single-digit months with a zero to form yyyy-MM; if parsing fails the empty
            // string is returned.
            str=year+"-"+(month>9?"":"0")+month;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 根据时间戳获取显示用的时间字符串
     *
     * @param timestamp
     * @return
     */
    public static String getTimestampString(Date timestamp) {
        String timestampString = "";
        //Returns the number of milliseconds since January 1, 1970, 00:00:00 GMT
        //represented by this Date object.
        long longTime = timestamp.getTime();
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(timestamp);
        int year = calendar.get(Calendar.YEAR);

        // Checks run from widest to narrowest: another year shows the full date, today shows
        // HH:mm, yesterday shows 昨天 plus HH:mm, and any other day this year shows MM-dd.
        if (!isSameYear(year)) {
            timestampString = "yyyy-MM-dd";
        } else if (isSameDay(longTime)) {
            timestampString = hmFormat;
        } else if (isYesterday(longTime)) {
            timestampString = "昨天 " + hmFormat;
        } else {
            timestampString = "MM-dd";
        }
        // The Chinese characters in the pattern are not ASCII letters, so SimpleDateFormat prints
        // them literally.
        return new SimpleDateFormat(timestampString, Locale.CHINA).format(timestamp);
    }

    /**
     * Both this and isSameDay rebuild their range from the current clock on every call, so the
     * same timestamp changes category once midnight passes.
     */
    private static boolean isYesterday(long longTime) {
        TimeInfo timeInfo = getYesterdayStartAndEndTime();
        return longTime > timeInfo.getStartTime() && longTime < timeInfo.getEndTime();
    }

    /**
     * 是否是今年
     *
     * @param year
     * @return
     */
    public static boolean isSameYear(int year) {
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        return currYear == year;
    }

    private static boolean isSameDay(long time) {
        TimeInfo timeInfo = getTodayStartAndEndTime();
        return time > timeInfo.getStartTime() && time < timeInfo.getEndTime();
    }

    /**
     * Moves the current time back one calendar day, with Calendar handling month and year
     * rollover, then sets it to 00:00:00.000 and 23:59:59.999 to bound that whole day in the
     * default time zone.
     */
    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.add(Calendar.DATE, -1);
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);

        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        Date time = todayCalendar.getTime();
        long yesterdayTimeStart = time.getTime();

        Calendar  todayEndCalendar = Calendar.getInstance();

        todayEndCalendar.add(Calendar.DATE, -1);
        todayEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        todayEndCalendar.set(Calendar.MINUTE, 59);
        todayEndCalendar.set(Calendar.SECOND, 59);
        todayEndCalendar.set(Calendar.MILLISECOND, 999);
        Date time1 = todayEndCalendar.getTime();
        long yesterdayTimeEnd = time1.getTime();
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(yesterdayTimeStart);
        timeInfo.setEndTime(yesterdayTimeEnd);
        return timeInfo;
    }

    /**
     * Same construction as the yesterday range, without the one-day shift.
     */
    public static TimeInfo getTodayStartAndEndTime() {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);

        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        Date time = todayCalendar.getTime();
        long todayTimeStart = time.getTime();

        Calendar  todayEndCalendar = Calendar.getInstance();

        todayEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        todayEndCalendar.set(Calendar.MINUTE, 59);
        todayEndCalendar.set(Calendar.SECOND, 59);
        todayEndCalendar.set(Calendar.MILLISECOND, 999);
        Date time1 = todayEndCalendar.getTime();
        long todayTimeEnd = time1.getTime();
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(todayTimeStart);
        timeInfo.setEndTime(todayTimeEnd);
        return timeInfo;
    }


    /**
     * 获取剩余时间
     * @param restTimeStr  17:23:28.734
     * @return 返回秒
     */
    public static long getRestTime(String restTimeStr) {
        long restTime;
        // A leading minus sign marks a negative remaining time and is reported as -1 without
        // further parsing.
        String prefix = "" + restTimeStr.charAt(0);
        if (prefix.equals("-")){
            return -1;
        }
        // Two shapes are handled. With a day count before the first dot, as in 2.17:23:28.734,
        // this part has no colon, so the clock is read between the first and last dot, giving
        // 2*86400+17*3600+23*60+28 = 235408 seconds. Without it, 17:23:28.734 gives
        // 17*3600+23*60+28 = 62608. Fields are read at fixed offsets, so two-digit hours and
        // minutes are assumed.
        String totalTimeStr = restTimeStr.substring(0,restTimeStr.indexOf("."));
        if (!totalTimeStr.contains(":")){
            String substring = restTimeStr.substring(restTimeStr.indexOf(".")+1, restTimeStr.lastIndexOf("."));
            String hourStr = substring.substring(0, 2);
            String minStr = substring.substring(3, 5);
            String secondStr = substring.substring(6, substring.length());

            int hour = Integer.parseInt(hourStr);
            int min = Integer.parseInt(minStr);
            int second = Integer.parseInt(secondStr);
            int day = Integer.parseInt(totalTimeStr);
            restTime = day *24 * 60*60 + hour*60*60+min*60+second;
        }else {
            String hourStr = totalTimeStr.substring(0, 2);
            String minStr = totalTimeStr.substring(3, 5);
            String secondStr = totalTimeStr.substring(6, totalTimeStr.length());

            int hour = Integer.parseInt(hourStr);
            int min = Integer.parseInt(minStr);
            int second = Integer.parseInt(secondStr);
            restTime = hour*60*60+min*60+second;
        }
        return restTime;
    }

    /**
     * Turns a second count into MM:SS, growing to HH:MM:SS only when at least one hour is present:
     * 3725 gives 01:02:05, 125 gives 02:05 and 5 gives 00:05.
     */
    public static String getmsFormat(long duration){

        if (duration == 0){
            return "00:00";
        }
        long hour = duration/3600;
        long lastTime = duration%3600;

        long minute = lastTime/60;

        long second = (lastTime%60/1);
        String time = "";
        if (hour >= 1){
            time = (hour>9?hour:"0"+hour)+":"+(minute>9?minute:"0"+minute)+":"+(second>9?second:"0"+second);
        }else if (minute >=1){
            time = (minute>9?minute:"0"+minute)+":"+(second>9?second:"0"+second);
        }else {
            time = "00:"+(second>9?second:"0"+second);
        }

        return time;
    }

    /**
     * Always returns three fields, unlike getmsFormat: 125 gives 00:02:05 and 0 gives 00:00:00.
     */
    public static String getHmsFormat(long duration){

        if (duration == 0){
            return "00:00:00";
        }
        long hour = duration/3600;
        long lastTime = duration%3600;

        long minute = lastTime/60;

        long second = (lastTime%60/1);
        String time = "";
        if (hour >= 1){
            time = (hour>9?hour:"0"+hour)+":"+(minute>9?minute:"0"+minute)+":"+(second>9?second:"0"+second);
        }else if (minute >= 1){
            time = "00:"+(minute>9?minute:"0"+minute)+":"+(second>9?second:"0"+second);
        }else {
            time = "00:00:"+(second>9?second:"0"+second);
        }

        return time;
    }
    public static String getMinuteSecond(long time) {

        // Formatting epoch milliseconds in the default zone would add that zone's offset, so the
        // raw offset is subtracted first; only minutes and seconds are shown, so 125000 gives
        // 02:05, 3725000 also gives 02:05, and zero or negative input gives an empty string.
        return time > 0 ? new SimpleDateFormat(DateUtils.msFormat,Locale.CHINA).format(time - TimeZone.getDefault().getRawOffset()) : "";
    }


    /**
     * Expects a full yyyy-MM-dd HH:mm:ss string and returns only HH:mm; empty or unparseable input
     * yields an empty string.
     */
    public static String getHourMinute(String timeStr) {
        String time = "";
        if (!TextUtils.isEmpty(timeStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.hmFormat,Locale.CHINA);
            SimpleDateFormat sdfYear = new SimpleDateFormat(DateUtils.ymdhmsFormat,Locale.CHINA);
            try {
                Date date = sdfYear.parse(timeStr);
                time = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }
    /**
     * Uses the same parse as getHourMinute but returns only yyyy-MM-dd.
     */
    public static String getYearMonthDay(String timeStr) {
        String time = "";
        if (!TextUtils.isEmpty(timeStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.ymdFormat,Locale.CHINA);
            SimpleDateFormat sdfYear = new SimpleDateFormat(DateUtils.ymdhmsFormat,Locale.CHINA);
            try {
                Date date = sdfYear.parse(timeStr);
                if (date != null) {
                    time = sdf.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }
    /**
     * 判断用户输入的日期是否大于等于当前日期
     * @param text
     * @return
     */

    public static boolean isGreaterThanToday(String text){
        boolean isGreater=false;
        // Today and the input both pass through the yyyy-MM-dd pattern, so the time of day drops
        // out and whole days are compared; today itself counts as greater, and unparseable input
        // gives false.
        SimpleDateFormat sdf = new SimpleDateFormat(ymdFormat);
        String currentDate = sdf.format(new Date());
        try {
            long curTime=sdf.parse(currentDate).getTime();
            long inputTime=sdf.parse(text).getTime();
            if (inputTime>=curTime){
                isGreater=true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isGreater;

    }

    /**
     * 根据yyyyMMddHHmmss格式的日期字符串转换为ms时间戳。
     * @param text
     * @return
     */
    public static long getTimeMillis(String text) throws ParseException {
        // Empty input returns 0, while a non-empty string that doesn't match yyyyMMddHHmmss throws
        // to the caller.
        long millions=0;
        if (!TextUtils.isEmpty(text)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date parse = sdf.parse(text);
            millions=parse.getTime();
        }
        return millions;
    }

    /**
     * 获取指定格式的时间字符串
     * @param
     * @return
     */

    public static String getTargetTimeDate(String timeStr){
        String time = "";
        if (TextUtils.isEmpty(timeStr)){
            return time;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ymdhmsFormat);
            Date date=sdf.parse(timeStr);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);//获取年份
            int month=calendar.get(Calendar.MONTH) + 1;//获取月份
            int day=calendar.get(Calendar.DATE);//获取日
            int hour=calendar.get(Calendar.HOUR_OF_DAY);//获取小时
            int minute=calendar.get(Calendar.MINUTE);//获取分钟
            int week=calendar.get(Calendar.DAY_OF_WEEK);//获取星期
            // The day distance picks the label: 0 (today or any future date) gives HH:mm, 1 gives
            // 昨天, 2 to 7 give the weekday name from getWeek, and more than 7 gives yyyy-MM-dd.
            int intervalDay=getIntervalDay(date);
            if (intervalDay==0){
                time=(hour>9?hour:"0"+hour)+":"+(minute>9?minute:"0"+minute);
            }else if (intervalDay==1){
                time="昨天";
            }else if (intervalDay>7){
                time=year+"-"+(month>9?month:"0"+month)+"-"+(day>9?day:"0"+day);
            }else {
                time = getWeek(week);
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string is returned unchanged rather than as an empty string.
            return timeStr;
        }
        return time;

    }

    private static int getIntervalDay(Date date) {
        int day;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        // Both calendars are moved to 00:00:00 of their own day, so the difference counts calendar
        // days rather than 24-hour spans: a time of 23:50 yesterday checked at 00:10 today gives
        // 1.
        calendar1.set(calendar1.get(Calendar.YEAR),calendar1.get(Calendar.MONTH),calendar1.get(Calendar.DAY_OF_MONTH),0,0,0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date);
        calendar2.set(calendar2.get(Calendar.YEAR),calendar2.get(Calendar.MONTH),calendar2.get(Calendar.DAY_OF_MONTH),0,0,0);
        double intervalTime = (calendar1.getTimeInMillis() - calendar2.getTimeInMillis());
        if (intervalTime<=0){
            day=0;
        }else {
            double eachHourDay= 24*60*60*1000;
            // Truncating division by one day's milliseconds gives whole days, and a zero or
            // negative difference (the same day or a future day) is clamped to 0.
            day= (int) (intervalTime/eachHourDay);
        }
        LogUtils.i("zxhhh 68--> "+day);
        return day;
    }

    private static String getYmdStr(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ymdFormat);
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to Chinese weekday names;
     * any other value gives an empty string.
     */
    private static String getWeek(int week) {
        String weekStr="";
        switch (week){
            case 1:
                weekStr="星期天";
                break;
            case 2:
                weekStr="星期一";
                break;
            case 3:
                weekStr="星期二";
                break;
            case 4:
                weekStr="星期三";
                break;
            case 5:
                weekStr="星期四";
                break;
            case 6:
                weekStr="星期五";
                break;
            case 7:
                weekStr="星期六";
                break;
        }
        return weekStr;
    }

    /**
     * Shows only HH:mm for a time within today and yyyy-MM-dd HH:mm otherwise.
     */
    public static String getYmdhmsFormat(long msgTime) {
        String pattern = ymdhmFormat;
        if (DateUtils.isSameDay(msgTime)) {
            pattern = hmFormat;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String timestamp = sdf.format(new Date(msgTime));
        return timestamp;
    }

    /**
     * check whether the time interval between the two timestamps
     * exceeds INTERVAL_IN_MILLISECONDS
     *
     * @param newTimeStamp
     * @param lastTimeStamp
     * @return true if newTimeStamp is more than one minute after lastTimeStamp
     */
    public static boolean isCloseEnough(long newTimeStamp, long lastTimeStamp) {
        // Returns true only when newTimeStamp is more than one minute later; a gap of exactly
        // 60000 ms, or a negative gap, gives false.
        long gap = newTimeStamp - lastTimeStamp;
        return gap > INTERVAL_IN_MILLISECONDS;
    }
}
