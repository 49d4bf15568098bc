/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted strings,
 * compute differences between timestamps, build short Chinese duration labels, and test whether a
 * time falls on today or inside a daily HH:mm window. Each method builds its own SimpleDateFormat
 * per call, so no formatter state is shared between calls. Unless a method sets UTC, formatting
 * and parsing use the device's default time zone. Some helpers return 0, an empty string or false
 * when parsing fails, while others let the exception reach the caller.
 */
package com.fenvedor.hzd.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Returns the current epoch time in milliseconds as a plain decimal string.
     */
    public static String getCurrentDates() {

        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 计算相差的时间
     *
     * @param bTime
     * @param eTime
     * @return
     */
    public static Long calculateTimeDifference(String bTime, String eTime) {
        long day;
        long hour;
        long min;
        long sec;
        long msc;

        // Both inputs must match this pattern, including milliseconds, and are read in the default
        // time zone; if either fails to parse, diff stays 0 and the method returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date beginTime = null;
        Date endTime = null;

        long diff = 0;
        try {
            beginTime = simpleDateFormat.parse(bTime);
            endTime = simpleDateFormat.parse(eTime);
            diff = endTime.getTime() - beginTime.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Splits diff into days, hours, minutes, seconds and a millisecond remainder, and only
        // that remainder is returned; e.g. a diff of 90061001 ms is 1 day, 1 h, 1 min, 1 s and
        // returns 1.
        day = diff / (1000 * 60 * 60 * 24);
        hour = diff / (1000 * 60 * 60) - day * 24;
        min = diff / (1000 * 60) - day * 24 * 60 - hour * 60;
        sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        msc = diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - sec * 1000;

        return msc;
    }



    /**
     * 计算相差的时间
     *
     * @param bTime
     * @param eTime
     * @return ：相差的毫秒数
     */
    public static Long calculateTimeDifferenceSeconds(String bTime, String eTime) {
        long day;
        long hour;
        long min;
        long sec;
        long msc;

        // Parsing both strings in UTC keeps daylight-saving shifts out of the difference; a parse
        // failure leaves diff at 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date beginTime = null;
        Date endTime = null;

        long diff = 0;
        try {
            beginTime = simpleDateFormat.parse(bTime);
            endTime = simpleDateFormat.parse(eTime);
            diff = endTime.getTime() - beginTime.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        day = diff / (1000 * 60 * 60 * 24);
        hour = diff / (1000 * 60 * 60) - day * 24;
        min = diff / (1000 * 60) - day * 24 * 60 - hour * 60;
        sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        msc = diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - sec * 1000;

        // Returns the whole difference in milliseconds, e.g. 00:00:00 to 00:01:30 gives 90000; it
        // is negative when eTime is earlier than bTime.
        return diff;
    }


    /**
     * Formats epoch milliseconds in UTC, so the text has the same shape and zone that
     * calculateTimeDifferenceSeconds parses.
     */
    public static final String getTimeString(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String formatTimeSecondToString(long milliseconds, SimpleDateFormat sdf) {
        // The input is seconds, scaled to milliseconds here; e.g. 60 becomes the instant one
        // minute after the epoch, and the caller's formatter decides pattern and zone.
        Date date = new Date(milliseconds*1000L);
        String time = sdf.format(date);
        return time;
    }
    /**
     * 时间戳转换成字符窜
     */
    public static String formatTimeMillisecondToString(long milliseconds, SimpleDateFormat sdf) {
        // Unlike formatTimeSecondToString, the value is used as milliseconds without scaling.
        Date date = new Date(milliseconds);
        String time = sdf.format(date);
        return time;
    }




    /**
     * 判断是星期几
     *
     */
    public static String getWeek(String pTime) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so today's weekday is
            // returned.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; exactly one branch matches, so one
        // weekday name is returned.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "星期日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "星期一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "星期二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "星期三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "星期四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "星期五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "星期六";
        }
        return Week;
    }

    /**
     * 将秒转换为分钟和小时
     */
    public static String formatTimeS(long time) {
        StringBuffer timeBuff = new StringBuffer();
        // The input is seconds and one truncated unit is emitted: 3661 gives 1小时, exactly 3600
        // gives 60分钟, and 60 or less gives an empty string.
        if (time > 3600) {
            timeBuff.append((int) (time / 3600) + "小时");
        } else if (time > 60) {
            timeBuff.append((int) (time / 60) + "分钟");
        }
        return timeBuff.toString();
    }

    /**
     * 将秒转换为分钟和小时
     */
    public static String formatTimeMin(long time) {
        StringBuffer timeBuff = new StringBuffer();
        if (time > 3600) {
            timeBuff.append((int) (time / 3600) + "小时");
        } else if (time > 60) {
            timeBuff.append((int) (time / 60) + "分钟");
        } else if (time > 0) {
            timeBuff.append(time + "秒");
        }
        return timeBuff.toString();
    }

    /**
     * 将毫秒转换为分钟
     */
    public static String formatTimeMins(long time) {
        // Milliseconds are truncated to whole seconds, so under 1000 ms returns empty text, 1 to
        // 60 seconds returns <1分钟, and 125000 ms gives 2分钟.
        time = time / 1000;
        StringBuffer timeBuff = new StringBuffer();
         if (time > 60) {
            timeBuff.append((int) (time / 60) + "分钟");
        } else if (time > 0) {
            timeBuff.append("<1分钟");
        }
        return timeBuff.toString();
    }

    /**
     * Appends hour zero-padded with a colon, then reuses hour for the seconds part time % 60, also
     * padded; e.g. time 125 and hour 2 append 02:05.
     */
    public static void changeSeconds(long time, int hour, StringBuffer timeBuff) {
        timeBuff.append(hour < 10 ? "0" + hour + ":" : "" + hour + ":");
        hour = (int) (time % 3600 % 60);
        timeBuff.append(hour < 10 ? "0" + hour : "" + hour);
    }


    /**
     * 获取当前系统时间
     */
    public static String getCurrentTime() throws ParseException {
        // Reads the clock through getDate, so the value is cut to whole seconds in the default
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String result = formatter.format(getDate());
        return result;
    }

    /**
     * 获取当前系统时间
     */
    public static String getCurrentDateTime() throws ParseException {
        // getDate has already dropped the milliseconds, so the SSS field prints 000.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        String result = formatter.format(getDate());
        return result;
    }

    /**
     * 获取当前系统时间
     */
    public static String getCurrentDateSecondTime() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String result = formatter.format(getDate());
        return result;
    }

    public static String getCurrentDate() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String result = formatter.format(getDate());
        return result;
    }

    public static String getCurrentMonth(String str) throws ParseException {
        // The caller supplies the whole pattern; an invalid one makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(str);
        String result = formatter.format(getDate());
        return result;
    }

    /**
     * Formats the clock directly, so, unlike the getDate-based methods, milliseconds are kept.
     */
    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * Round-trips the current time through a second-precision string, so the returned Date has
     * zero milliseconds.
     */
    public static Date getDate() throws ParseException {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String otherStyleDate = formatter1.format(new Date(System.currentTimeMillis()));
        formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = formatter1.parse(otherStyleDate);
        return date;
    }

    public static Date getDates() throws ParseException {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String otherStyleDate = formatter1.format(new Date(System.currentTimeMillis()));
        // The text includes milliseconds, but this parser stops after the seconds field and
        // ignores the rest, so the result also has zero milliseconds.
        formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = formatter1.parse(otherStyleDate);
        return date;
    }

    /**
     * Parses s with the caller's pattern and returns epoch milliseconds as text; any exception,
     * from bad pattern or bad input, yields an empty string.
     */
    public static String dateToStamp(String s, String format) {
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
        } catch (Exception e) {
            res = "";
        }
        return res;
    }

    /**
     * 得到日或月或年日期
     */
    public static int getTimeInt(String sdate, String format) {
        String sDateFormat = format;
        SimpleDateFormat sdfTime = new SimpleDateFormat(sDateFormat);
        // sdate is always read as yyyy-MM-dd HH:mm:ss whatever format is; text that fails to parse
        // becomes 0, the epoch instant.
        long mLastSyncTime = DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", sdate);
        Date d = new Date(mLastSyncTime);
        sDateFormat = sdfTime.format(d);
        // format must produce digits only, e.g. MM yields the month number; other output makes
        // parseInt throw NumberFormatException.
        int time = Integer.parseInt(sDateFormat);
        return time;
    }

    /**
     * 字符串转化成Long时间
     */
    public static Long getTimeLong(String tm, String s) {
        // The pattern comes first and the text second; any failure returns 0.
        long timeL = 0l;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(tm);
            Date date = simpleDateFormat.parse(s);
            timeL = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeL;
    }

    public static String timeStamp2Date(String seconds, String format) {
        // Null or empty text returns an empty string, and a null or empty format falls back to
        // yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(seconds))
            return "";
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The number is used as epoch milliseconds without scaling; non-numeric text throws
        // NumberFormatException.
        return sdf.format(new Date(Long.valueOf(seconds)));
    }

    public static String timeToDate(long seconds, String format) {
        // Zero and negative values return an empty string; the value is used as epoch
        // milliseconds.
        if (seconds <= 0)
            return "";
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    /**
     * 判断是否是今天
     * @param day yyyy-MM-dd / yyyy-MM-dd HH:mm:ss
     * @return true今天 false不是
     */
    public static boolean isToday(String day,String format) {
        boolean b = false;
        Calendar c = Calendar.getInstance();
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            date = sdf.parse(day);
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day1 = c.get(Calendar.DATE);
            c.setTime(new Date());
            int year1 = c.get(Calendar.YEAR);
            int month1 = c.get(Calendar.MONTH) + 1;
            int day2 = c.get(Calendar.DATE);
            if (year == year1 && month == month1 && day1 == day2) {
                b = true;
            }
        } catch (ParseException ignored) {
        }
        return b;
    }

    /**
     * Same calendar-day comparison for an epoch-milliseconds value.
     */
    public static boolean isToday(long time) {
        boolean b = false;
        Calendar c = Calendar.getInstance();
        Date date;
        try {
            date = new Date(time);
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day1 = c.get(Calendar.DATE);
            c.setTime(new Date());
            int year1 = c.get(Calendar.YEAR);
            int month1 = c.get(Calendar.MONTH) + 1;
            int day2 = c.get(Calendar.DATE);
            if (year == year1 && month == month1 && day1 == day2) {
                b = true;
            }
        } catch (Exception ignored) {
        }
        return b;
    }



    /**
     * 判断是否是营业时间
     *
     */
    public static boolean isBusinessTime(String timewindow) {
        // timewindow must look like HH:mm-HH:mm; empty text returns false, and text without a dash
        // throws ArrayIndexOutOfBoundsException at the second split.
        if(TextUtils.isEmpty(timewindow)) return false;
        String bTime = timewindow.split("-")[0];
        String eTime = timewindow.split("-")[1];
        try {
            SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm");
            String otherStyleDate = formatter1.format(new Date());
            // Replaces the value above with getCurrentTime's HH:mm:ss text; parsing it with HH:mm
            // reads only hours and minutes.
            otherStyleDate = getCurrentTime();
            // All three times land on the same epoch day, so only clock times are compared and a
            // window matches only when its start is earlier than its end.
            boolean b = isEffectiveDate(new SimpleDateFormat("HH:mm").parse(otherStyleDate), new SimpleDateFormat("HH:mm").parse(bTime), new SimpleDateFormat("HH:mm").parse(eTime));
            if (b) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure is treated as being inside business hours.
        return true;
    }

    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equality with either bound counts as inside, making the range inclusive, while the
        // Calendar checks below are strict.
        if (nowTime.getTime() == startTime.getTime() || nowTime.getTime() == endTime.getTime()) {
            return true;
        }
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 计算相差的小时
     */
    public static long getTimeDifferenceHour(long begin, long end) {
        // Returns only the hour part left after whole days, 0 to 23 when begin precedes end; e.g.
        // 26.5 hours returns 2, and a negative span gives negative parts since long division
        // truncates toward zero.
        long _end = end;
        long _begin = begin;
        long ms = _end - _begin;
        long _d = ms / (1000 * 60 * 60 * 24);
        long _h = ms / (1000 * 60 * 60) - _d * 24;
        long _m = ms / (1000 * 60) - _d * 24 * 60 - _h * 60;
        long _s = ms / 1000 - _d * 24 * 60 * 60 - _h * 60 * 60 - _m * 60;
        return _h;
    }

    /**
     * 计算相差的分钟
     */
    public static long getTimeDifferenceMinute(long begin, long end) {
        // Returns the minute part left after whole days and hours, e.g. 1 h 5 min returns 5.
        long _end = end;
        long _begin = begin;
        long ms = _end - _begin;
        long _d = ms / (1000 * 60 * 60 * 24);
        long _h = ms / (1000 * 60 * 60) - _d * 24;
        long _m = ms / (1000 * 60) - _d * 24 * 60 - _h * 60;
        long _s = ms / 1000 - _d * 24 * 60 * 60 - _h * 60 * 60 - _m * 60;
        return _m;
    }
}
