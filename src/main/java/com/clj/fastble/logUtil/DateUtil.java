/*
 * Static date and time helpers built on SimpleDateFormat and Calendar: parsing strings against
 * patterns, formatting millisecond timestamps, measuring the gap between two times, and turning
 * durations into short Chinese labels. Methods that need a formatter build a new one on each call.
 * getDate supplies the current time, cut to whole seconds, to several of the current-time
 * formatters, and getTimePoint combines getTimesmorning and getWeekOfDate to choose between a
 * clock time, 昨天, a weekday name or a full date. Several methods catch parse failures and return
 * 0, false or an empty string instead of throwing.
 */
package com.clj.fastble.logUtil;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {


    /**功能描述：计算两个时间之间的差，返回去掉天、小时、分钟、秒之后剩余的毫秒数。*/
    public static Long calculateTimeDifference(String startTime,String endTime){
        // Parses in the default time zone, then strips whole days, hours, minutes and seconds so
        // only the leftover milliseconds remain; e.g. a gap of 3,723,456 ms gives day 0, hour 1,
        // min 62-60=2, sec 3723-3600-120=3, and the method returns
        // 3723456-3600000-120000-3000=456.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date fromDate = null;  //起始时间
        Date toDate = null;  //结束时间
        long from = 0;
        long to = 0;
        try {
            fromDate = df.parse(startTime);
            toDate = df.parse(endTime);
            // from and to are set only after both parses succeed, so a failure on either string,
            // null included, leaves both at 0 and the result is 0.
            from=fromDate.getTime();//起始毫秒数
            to= toDate.getTime();   //结束毫秒数
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time=to-from;//时间差 毫秒
        long day =time / (1000 * 60 * 60 * 24);//共计天数
        long hour=(time / (1000 * 60 * 60));   //共计小时
        long min=((time / (1000 * 60))-day*24*60-((time / (1000 * 60 * 60))-day*24)*60);//去掉天小时之后剩余分钟
        long sec=(time/1000)-day*24*60*60-((time / (1000 * 60 * 60))-day*24)*60*60-((time / (1000 * 60))-day*24*60-((time / (1000 * 60 * 60))-day*24)*60)*60;//去掉天小时分钟之后剩余秒数
        time = time - (day*24*60*60)*1000- ((hour-day*24)*60*60)*1000- (min*60)*1000-(sec*1)*1000;
        return time;
    }
    /**功能描述：计算两个时间之间的差，结果单位 毫秒*/
    public static Long calculateTimeDifferenceSeconds(String startTime,String endTime){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both strings are read as UTC, which has no daylight-saving shifts, so a clock change
        // between the two times cannot alter the gap.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date fromDate = null;  //起始时间
        Date toDate = null;  //结束时间
        long from = 0;
        long to = 0;
        try {
            fromDate = df.parse(startTime);
            toDate = df.parse(endTime);
            from=fromDate.getTime();//起始毫秒数
            to= toDate.getTime();   //结束毫秒数
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time=to-from;//时间差 毫秒
        long day =time / (1000 * 60 * 60 * 24);//共计天数
        long hour=(time / (1000 * 60 * 60));   //共计小时
        long min=(time / (1000 * 60));//共计分钟
        long sec=(time/1000);//共计秒数
        // Returns the full gap in milliseconds, negative when endTime is earlier; two times 90
        // seconds apart give 90000, and a parse failure gives 0.
        return time;
    }


    /**
     * @param seconds 秒数
     * @param end     冒号前的数值
     */
    public static void changeSeconds(long seconds, int end, StringBuffer result) {
        // Appends end zero-padded to two digits plus a colon, then seconds%60 padded the same way;
        // seconds=125 with end=2 appends "02:05". The buffer is only appended to.
        if (end < 10) {
            result.append("0" + end + ":");
        } else {
            result.append("" + end + ":");
        }
        end = (int) ((seconds % 3600) % 60);
        if (end < 10) {
            result.append("0" + end);
        } else {
            result.append("" + end);
        }
    }

    /** 2次时间差 分钟数*/
    public static long getTimeDifferenceMinute(long date1, long date2) {
        // Returns just the minutes left after removing whole days and hours, 0 to 59 for a
        // non-negative gap; a 5,400,000 ms gap (90 minutes) gives 90-60=30, not 90.
        long time = date2 - date1;
        long day =time / (1000 * 60 * 60 * 24);//共计天数
        long hour=(time / (1000 * 60 * 60))-day*24;   //去掉天之后剩余小时
        long min=((time / (1000 * 60))-day*24*60-((time / (1000 * 60 * 60))-day*24)*60);//去掉天小时之后剩余分钟
        long sec=(time/1000)-day*24*60*60-((time / (1000 * 60 * 60))-day*24)*60*60-((time / (1000 * 60))-day*24*60-((time / (1000 * 60 * 60))-day*24)*60)*60;//去掉天小时分钟之后剩余秒数
        return min;
    }
    /** 2次时间差 小时数*/
    public static long getTimeDifferenceHour(long date1, long date2) {
        // Returns the hours left after removing whole days, 0 to 23 for a non-negative gap; a
        // 26-hour gap gives 26-24=2.
        long time = date2 - date1;
        long day =time / (1000 * 60 * 60 * 24);//共计天数
        long hour=(time / (1000 * 60 * 60))-day*24;   //去掉天之后剩余小时
        long min=((time / (1000 * 60))-day*24*60-((time / (1000 * 60 * 60))-day*24)*60);//去掉天小时之后剩余分钟
        long sec=(time/1000)-day*24*60*60-((time / (1000 * 60 * 60))-day*24)*60*60-((time / (1000 * 60))-day*24*60-((time / (1000 * 60 * 60))-day*24)*60)*60;//去掉天小时分钟之后剩余秒数
        return hour;
    }

    /**
     * @return 当前日期
     */
    public static String getCurrentDate() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(getDate());
    }
    /**
     * @return 当前日期时间 yyyy-MM-dd HH:mm:ss.SSS
     */
    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String dateString = formatter.format(currentTime);
        return dateString;
    }
    public static String getCurrentDates() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * @return 当前时间
     */
    public static String getCurrentDateSecondTime() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(getDate());
    }

    /**
     * @return 当前时间
     */
    public static String getCurrentTime() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(getDate());
    }


    /**
     * @return 当前日期时间
     */
    public static String getCurrentDateTime() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        return format.format(getDate());
    }



    /**
     * Formats now to whole seconds and parses that text back, so the returned Date has its
     * milliseconds dropped.
     */
    public static Date getDate() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(new Date(System.currentTimeMillis()));
        return format.parse(dateString);
    }

    public static Date getDates() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String dateString = format.format(new Date(System.currentTimeMillis()));
        // The seconds-only parser stops before the ".SSS" part and DateFormat.parse(String)
        // ignores trailing text, so this Date also lacks milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString);
    }

    /**
     * @return 当前月份
     */
    public static String getCurrentMonth(String sfd) throws ParseException {
        // Whatever pattern the caller passes is applied to getDate's time; "MM" yields the
        // two-digit month.
        SimpleDateFormat format = new SimpleDateFormat(sfd);
        return format.format(getDate());
    }


    /**
     * @param nowTime
     * @param startTime
     * @param endTime
     * @return 是否有效时间
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equality is checked first because Calendar.after and before are strict, which makes both
        // bounds inclusive; if startTime is after endTime only an exact match returns true. Null
        // arguments throw NullPointerException.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(nowTime);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endTime);

        if (nowCalendar.after(startCalendar) && nowCalendar.before(endCalendar)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前时间[毫秒数]
     */
    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * 将指定格式的时间转为毫秒数
     */
    public static Long getTimeLong(String pattern, String time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = format.parse(time);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // 0L doubles as the failure value, so it cannot be told apart from a time that parses
            // to the epoch.
            return 0L;
        }
    }

    /**
     * 按指定格式取时间的数值
     */
    public static int getTimeInt(String time, String pattern) {
        // 格式化时间 将毫秒转换为date
        long timegap = getTimeLong("yyyy-MM-dd HH:mm:ss", time);
        // The input must be in yyyy-MM-dd HH:mm:ss; it is re-formatted with pattern and read as an
        // int, so pattern "HH" on a time at 08:30:00 gives 8. Unparseable input falls back to
        // timestamp 0, and output with non-digits such as "MM-dd" throws NumberFormatException.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date(timegap);
        String string = format.format(date);
        int timeint = Integer.parseInt(string);
        return timeint;
    }


    /**
     * 转换时间戳(毫秒)为日期
     */
    public static String timeToDate(long time, String format){
        // Zero or negative timestamps give an empty string; a null or empty format falls back to
        // yyyy-MM-dd HH:mm:ss.
        if (time <= 0) return "";
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date(time));
    }

    /**
     * 字符串日期转时间戳
     *
     * @param dateStr 字符串日期，格式必须为format指定的格式
     * @param format  日期格式
     * @return 失败返回0
     */
    public static long dateToStamp(String dateStr, String format) {
        try {
            // Any exception, a null or invalid format included, is caught and reported as 0.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date date = simpleDateFormat.parse(dateStr);
            if (date == null) {
                return 0;
            }
            return date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 转换时间戳(毫秒)为日期
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        if (TextUtils.isEmpty(timestampString)) {
            return "";
        }
        if (formats == null || formats.isEmpty()) formats = "yyyy-MM-dd HH:mm:ss";
        // The string must hold decimal epoch milliseconds; otherwise Long.valueOf throws
        // NumberFormatException, which nothing here catches.
        Long timestamp = Long.valueOf(timestampString);
        String date = new SimpleDateFormat(formats).format(new Date(timestamp));
        return date;
    }

    /**
     * 时间差 时间戳转日期
     * */
    public  static String getTimePoint(Long compare){
        Long now=new Date().getTime();
        // Null or future timestamps give an empty string. Times from today's midnight on show
        // HH:mm, times from yesterday's midnight show 昨天, the six days before that a weekday name,
        // older ones yyyy-MM-dd; e.g. three days before today's midnight is still at or after
        // midnight minus six days, so it shows its weekday.
        if(compare==null||compare>now){
            return "";
        }
        String result="";
        Date date = new Date(compare);
        if(compare<getTimesmorning()){
            if(compare>=getTimesmorning()-24L*60*60*1000){
                result="昨天";
            }else if(compare>=getTimesmorning()-6*24L*60*60*1000){
                result=getWeekOfDate(date);
            }else{
                result=new SimpleDateFormat("yyyy-MM-dd").format(date);
            }
        }else{
            SimpleDateFormat  sdf=new SimpleDateFormat("HH:mm");
            result=sdf.format(date);
        }
        return result;
    }

    /**
     * 时间差 所在周
     * */
    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // directly.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

        /**  * 返回当天的零点  * @return  */
    public static Long getTimesmorning(){ Calendar cal = Calendar.getInstance();
                // Resets the current moment to 00:00:00.000 in the default time zone, giving the
                // start of today in epoch milliseconds.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                 cal.set(Calendar.SECOND, 0);
                  cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * @param dateString yyyy-MM-dd
     * @return 判断日期输入的是星期几
     */
    public static String getWeek(String dateString) {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so the result is today's
            // weekday.
            cd.setTime(time.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String nd = "";
        if (cd.get(Calendar.DAY_OF_WEEK) == 1) {
            nd += "" + "星期日";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 2) {
            nd += "星期一";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 3) {
            nd += "星期二";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 4) {
            nd += "星期三";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 5) {
            nd += "星期四";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 6) {
            nd += "星期五";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 7) {
            nd += "星期六";
        }
        return nd;
    }

    public static String formatTimeS(long time) {
        StringBuffer stringBuffer = new StringBuffer();
        // time is in seconds and only the largest unit is kept, truncated: 7200 gives 2小时, exactly
        // 3600 gives 60分钟 because the checks are strict, and 60 or less gives an empty string.
        if (time > 60 * 60) {
            stringBuffer.append((int)(time / (60 * 60)) + "小时" );
        }else if (time > 60){
            stringBuffer.append((int)(time / 60) + "分钟" );
        }
        return stringBuffer.toString();
    }
    public static String formatTimeMin(long time) {
        StringBuffer stringBuffer = new StringBuffer();
        // Same as formatTimeS except that 1 to 60 seconds gives N秒, so 60 gives 60秒; zero or
        // negative still gives an empty string.
        if (time > 60 * 60) {
            stringBuffer.append((int)(time / (60 * 60)) + "小时" );
        }else if (time > 60){
            stringBuffer.append((int)(time / 60) + "分钟" );
        }else if (time > 0){
            stringBuffer.append(time + "秒");
        }
        return stringBuffer.toString();
    }
    public static String formatTimeMins(long time) {
        // time is in milliseconds and cut to whole seconds first: 150000 ms gives 2分钟, 1000 to
        // 60999 ms give <1分钟, and under 1000 ms gives an empty string.
        long  a = time/1000;
        StringBuffer stringBuffer = new StringBuffer();
        if (a > 60) {
            stringBuffer.append((int)(a / 60) + "分钟" );
        }else if (a >0){
            stringBuffer.append("<1分钟") ;
        }
        return stringBuffer.toString();
    }



        /**
         * 指定格式转时间
         *
         * @param stamp 毫秒时间戳
         * @param format
         * @return
         */
        public static String formatTimeMillisecondToString (long stamp, SimpleDateFormat format){
            String timeString = format.format(new Date(stamp));
            return timeString;
        }

        /**
         * 指定格式转时间
         *
         * @param stamp 秒时间戳
         * @param format
         * @return
         */
        public static String formatTimeSecondToString ( long stamp, SimpleDateFormat format){
            // stamp is in seconds and is scaled to milliseconds before formatting.
            String timeString = format.format(new Date(stamp * 1000));
            return timeString;
        }
        /**  * 判断时间是否为今天  *
         *   * @param time 字符串时间  * @param format 时间格式  * @return  */
        public static boolean isToday(String time, String format) {
            // Compares year, month and day in the default time zone; text that fails to parse with
            // format counts as not today.
            SimpleDateFormat dateFormatter = new SimpleDateFormat(format);
            Date dateStamp;
            try {
                dateStamp = dateFormatter.parse(time);
                Calendar createTime = Calendar.getInstance();
                createTime.setTime(dateStamp);
                int yearSamp = createTime.get(Calendar.YEAR);
                int monthSamp = createTime.get(Calendar.MONTH) + 1;
                int daySamp = createTime.get(Calendar.DAY_OF_MONTH);

                Calendar now = Calendar.getInstance();
                now.setTime(new Date());
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH) + 1;
                int day = now.get(Calendar.DAY_OF_MONTH);
                if (yearSamp == year && monthSamp == month && daySamp == day) {
                    return true;
                } else {
                    return false;
                }
            } catch (ParseException e) {
                return false;
            }

        }


    /**  * 判断时间是否为今天  *
     *   * @param time 毫秒时间戳  * @return  */
    public static boolean isToday(long time) {
        // Same calendar-day comparison as the string version, starting from epoch milliseconds.
        Calendar createTime = Calendar.getInstance();       createTime.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();       now.setTimeInMillis(System.currentTimeMillis());       int year = createTime.get(Calendar.YEAR);       int month = createTime.get(Calendar.MONTH) + 1;       int day = createTime.get(Calendar.DAY_OF_MONTH);      int yearNow = now.get(Calendar.YEAR);       int monthNow = now.get(Calendar.MONTH) + 1;       int dayNow = now.get(Calendar.DAY_OF_MONTH);
        if (year == yearNow && month == monthNow && day == dayNow) {           return true;        } else {
            return false;
        }
    }
}
