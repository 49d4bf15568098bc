/*
 * Static helpers convert between epoch-millisecond timestamps, date strings and calendar fields,
 * build short Chinese display strings for durations and relative times, and compute the start and
 * end of a day. Each call builds its own SimpleDateFormat or Calendar, so calls share no state and
 * none has to be made before another. Unless a method sets a zone itself, parsing, formatting and
 * field reading use the device's default time zone and locale. Several parsing helpers catch
 * failures and return 0, an empty string, false or the current time instead of throwing, so
 * callers cannot tell a failure from a real zero.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 计算时分秒毫秒
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 时间差中不足一秒的毫秒部分
     */
    public static Long calculateTimeDifference(String start, String end) {

        // Both strings need the full pattern with a three-digit millisecond part; if either fails
        // to parse, diff stays 0 and the method returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        long diff = 0;
        try {
//      毫秒ms
            Date d1 = simpleDateFormat.parse(start);
            Date d2 = simpleDateFormat.parse(end);
            diff = d2.getTime() - d1.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whole days, hours, minutes and seconds are removed in turn, so only the sub-second
        // remainder is returned: times at 00.100 and 05.350 seconds give diff 5250 and return 250.
        // Java division truncates toward zero, so an end before the start gives a remainder
        // between -999 and 0.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long second = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
        long millisecond = diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60) - second * 1000;
        return millisecond;
    }

    public static Long calculateTimeDifferenceSeconds(String start, String end) {

        // Parsing both strings in UTC keeps daylight-saving jumps in the local zone from changing
        // the difference.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        simpleDateFormat.setTimeZone(timeZone);
        long diff = 0;
        try {
//      毫秒ms
            Date d1 = simpleDateFormat.parse(start);
            Date d2 = simpleDateFormat.parse(end);
            diff = d2.getTime() - d1.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = diff / (1000 * 60 * 60);
        long minutes = diff / (1000 * 60);
        long second = diff / (1000);
        // The whole difference is returned in milliseconds: two times one minute apart give 60000,
        // and a parse failure gives 0.
        return diff;
    }

    /**
     * Appends mm as a two-digit field and a colon, then the seconds part of times (times modulo
     * 60) as two digits; times 125 with mm 2 appends "02:05". The caller supplies the minute
     * value, and mm is then reused to hold the seconds.
     */
    public static void changeSeconds(long times, int mm, StringBuffer buffer) {

        if (mm < 10) {

            buffer.append("0" + mm + ":" );
        } else {

            buffer.append("" + mm + ":");
        }
        // times % 3600 % 60 equals times % 60, the second within the minute.
        mm = (int) (times % 3600 % 60);

        if (mm < 10) {

            buffer.append("0" + mm);
        } else {

            buffer.append("" + mm);
        }
    }
    /**
     * Parses s with datePatten, or with "yyyy-MM-dd HH:mm:ss" when datePatten is null or empty;
     * any parse failure or bad pattern returns 0, so 0 is also the error value.
     */
    public static long dateToStamp(String s, String datePatten) {
        long res;
        try {
            String pattern = "yyyy-MM-dd HH:mm:ss";
            if(datePatten!=null&& !datePatten.isEmpty()){
                pattern = datePatten;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date date = simpleDateFormat.parse(s);
            if (date == null) return 0;
            res = date.getTime();
        } catch (Exception e) {
            return 0;
        }

        return res;
    }
    //时间毫秒转String
    public static String formatTimeMillisecondToString(long srcData, SimpleDateFormat formatType) {
        // The caller's format object sets the pattern and the time zone.
        Date temp = new Date(srcData);
        return formatType.format(temp);

    }
    //秒转分钟
    public static String formatTimeMin(long time){
        // Input is in seconds and only the largest unit is shown, rounded down: 3700 gives "1小时",
        // 125 gives "2分钟" and 45 gives "45秒". The comparisons are strict, so exactly 3600 gives
        // "60分钟", and 0 or a negative value gives an empty string.
        long t=time;
        StringBuffer sb=new StringBuffer();

        if(t>60*60){
            sb.append((int)(t/(60*60))+"小时");
        }else
        if(t>60){
            sb.append((int)(t/60)+"分钟");
        }else
        if(t>0){
            sb.append(t+"秒");
        }
        return sb.toString();
    }
    /*ms转分钟*/
    public static String formatTimeMins(long time){
        // Milliseconds become whole seconds first: 90000 gives "1分钟", 30000 gives "<1分钟", and
        // anything under 1000 gives an empty string.
        long t=time/1000;
        StringBuffer sb=new StringBuffer();
        if(t>60){
            sb.append((int)(t/60)+"分钟");
        }else if(t>0) {
            sb.append("<"+1+"分钟");
        }
        return sb.toString();
    }
    //秒转分钟
    public static String formatTimeS(long time) {
        // Works like formatTimeMin but has no seconds branch, so any value of 60 or less returns
        // an empty string.
        long t=time;
        StringBuffer sb=new StringBuffer();

        if(t>60*60){
            sb.append((int)(t/(60*60))+"小时");
        }else if(t>60){
            sb.append((int)(t/60)+"分钟");
        }
        return sb.toString();
    }

    public static String formatTimeSecondToString(long srcData,SimpleDateFormat formatType) {
        // srcData is in seconds and is scaled to milliseconds before formatting.
        Date temp = new Date(srcData*1000);
        return formatType.format(temp);
    }

    public static String formatTimeToHour(long time) {
        // Builds minutes:seconds from a count of seconds: 125 gives "02:05", 45 gives "0:45" and 0
        // gives "00:00". Minutes are only padded below 10, so 6000 gives "100:00".
        StringBuffer sb=new StringBuffer();
        if (time!=0){
            if(time>=60){
                int m= (int) (time/60);
                sb.append((m<10?"0"+m:m)+":");
                // Removing the whole minutes leaves 0 to 59 seconds for the second field.
                time=  time-m*60;
            }else {
                sb.append("0:");
            }

            if (time>0){
                sb.append((time<10?"0"+time:time));
            }else if (time==0){
                sb.append("00");

        }} else sb.append("00:00");
        return sb.toString();
    }

    /**
     * 将当前时间转成对应的yyyy-MM-dd格式的时间
     *
     * @return 格式化后的时间字符串
     * @throws ParseException 抛出异常
     */
    public static String getCurrentDate() throws ParseException {
        // getDate supplies the current time cut to whole seconds, and the declared ParseException
        // comes from that call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = getDate();
        String dateString = sdf.format(currentTime);
        return dateString;

    }

    /**
     * 将当前时间转成对应的yyyyMMddHHmmss格式的时间
     *
     * @return 格式化后的时间字符串
     * @throws ParseException 抛出异常
     */
    public static String getCurrentDateSecondTime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date currentTime = getDate();
        String dateString = sdf.format(currentTime);
        return dateString;

    }

    /**
     * 将当前时间转成对应的yyyyMMdd HH:mm:ss.SSS格式的时间
     *
     * @return 格式化后的时间字符串
     * @throws ParseException 抛出异常
     */
    public static String getCurrentDateTime() throws ParseException {
        // getDate has already dropped the sub-second part, so the SSS field always prints 000.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        Date currentTime = getDate();
        String dateString = sdf.format(currentTime);
        return dateString;

    }

    public static String getCurrentDates() {

        // Returns epoch milliseconds as a decimal string, not a formatted date.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 将当前时间转成对应的指定格式的时间
     *
     * @param format 该时间的时间格式
     * @return 格式化后的时间字符串
     * @throws ParseException 抛出异常
     */
    public static String getCurrentMonth(String format) throws ParseException {
        // Any SimpleDateFormat pattern is accepted; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date currentTime = getDate();
        String dateString = sdf.format(currentTime);
        return dateString;
    }

    /**
     * 将当前时间转成对应的HH:mm:ss格式的时间
     *
     * @return 格式化后的时间字符串
     * @throws ParseException 抛出异常
     */
    public static String getCurrentTime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date currentTime = getDate();
        String dateString = sdf.format(currentTime);
        return dateString;

    }

    /*
     * 获取精确到秒的当前时间
     * */
    @SuppressLint("SimpleDateFormat")
    public static Date getDate() throws ParseException{

        // Formatting to whole seconds and parsing back drops the milliseconds, so the returned
        // Date is the current time cut to the second in the default zone.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis()));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.parse(currentTime);
    }

    /*
     * 获取设备默认时区时间
     * */
    @SuppressLint("SimpleDateFormat")
    public static Date getDates() throws ParseException{

        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date(System.currentTimeMillis()));

        // parse(String) stops after the shorter pattern and ignores the ".SSS" suffix, so this
        // also returns the current time cut to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.parse(currentTime);
    }

    public static int getDay(long l) {
        int res;
        // Formatting and parsing in the same zone only drops milliseconds, so the day of month
        // matches the timestamp's local date; a failed parse returns 0. The getters below use the
        // same round trip.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(l));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        res = calendar.get(Calendar.DATE);
        return res;
    }
    /**
     * The first matching rule wins: a future time shows the full date, under one minute shows
     * "刚刚", one to ten minutes shows "N分钟前" (span 300000 gives "5分钟前"), earlier today shows
     * "HH:mm", yesterday shows "昨天" plus the 24-hour time, earlier this year shows month, day and
     * time, and anything older shows year, month and day.
     */
    public static String getFriendlyTimeSpanByNow(long timeString) {

        long time = timeString;
        long now=System.currentTimeMillis();
        long span=now-time;
        if (span<0){
            return timeToDate(timeString,"yyyy年MM月dd日");

        }
        if (span<1000*60){
            return "刚刚";

        }else if (span>1000*60&&span<1000*60*10){
            long m=span/(1000*60);
            return String.format(Locale.getDefault(),"%d分钟前",m);

        }
        // wee is local midnight today, and subtracting 24 hours gives the start of the yesterday
        // window.
        long wee=getWeeOfToday();
        String format;
        if (time>=wee){
            format="HH:mm";
            return timeToDate(timeString,format);
        }
        if (time>=wee-24*60*60*1000){
            format="昨天%tR";
            // %tR formats the long as 24-hour hours:minutes in the default zone.
            return String.format(format,time);
        }
        if(isThisYear(time)){
            return timeToDate(timeString,"MM月dd日 HH:mm");
        }else {
            return timeToDate(timeString,"yyyy年MM月dd日");
        }
    }
    public static int getHour(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.HOUR is the 12-hour field, 0 to 11, so 13:00 returns 1; getHourOfDay returns 0
        // to 23.
        res = calendar.get(Calendar.HOUR);
        return res;
    }

    public static int getHourOfDay(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        res = calendar.get(Calendar.HOUR_OF_DAY);
        return res;
    }


    public static int getMilliSecond(long ts) {
        int res;
        // This pattern keeps milliseconds, so the round trip leaves the millisecond field
        // unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        res = calendar.get(Calendar.MILLISECOND);
        return res;
    }

    public static int getMinute(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        res = calendar.get(Calendar.MINUTE);
        return res;
    }

    public static int getMonth(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12.
        res = calendar.get(Calendar.MONTH) + 1;
        return res;
    }

    public static int getSecond(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        res = calendar.get(Calendar.SECOND);
        return res;
    }

    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static int getTimeAmOrPmIndex(long timestamp) {

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timestamp);
        // Returns Calendar.AM (0) or Calendar.PM (1) for the timestamp in the default zone.
        return calendar.get(Calendar.AM_PM);

    }

    public static String getTimeAmOrPmString(long timestamp) {

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timestamp);
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            return "上午";
        }else {
            return "下午";
        }
    }

    public static long getTimeDifferenceDay(long minTime, long maxTime) {
        // The difference is split into day, hour and minute parts: 90061000 ms (1 day 1 h 1 min 1
        // s) gives days 1, hours 25 - 24 = 1 and minutes 1501 - 1440 - 60 = 1. This method returns
        // the number of whole days.
        long diff = maxTime - minTime;
        long days = (diff / (1000 * 60 * 60 * 24));
        long hours = ((diff / (1000 * 60 * 60)) - days * 24);
        long minutes = ((diff / (1000 * 60)) - days * 24 * 60 - hours * 60);
        long second = (diff / (1000) - days * 24 * 60 * 60 - hours * 60 - minutes);
        return days;
    }

    public static long getTimeDifferenceHour(long minTime, long maxTime) {
        long diff = maxTime - minTime;
        long days = (diff / (1000 * 60 * 60 * 24));
        long hours = ((diff / (1000 * 60 * 60)) - days * 24);
        long minutes = ((diff / (1000 * 60)) - days * 24 * 60 - hours * 60);
        long second = (diff / (1000) - days * 24 * 60 * 60 - hours * 60 - minutes);
        // Returns only the hour part, 0 to 23 for a non-negative span, not the total number of
        // hours.
        return hours;
    }

    public static long getTimeDifferenceMinute(long minTime, long maxTime) {
        long diff = maxTime - minTime;
        long days = (diff / (1000 * 60 * 60 * 24));
        long hours = ((diff / (1000 * 60 * 60)) - days * 24);
        long minutes = ((diff / (1000 * 60)) - days * 24 * 60 - hours * 60);
        long second = (diff / (1000) - days * 24 * 60 * 60 - hours * 60 - minutes);
        // Returns only the minute part, 0 to 59 for a non-negative span.
        return minutes;
    }


    public static int getTimeInt(String s, String format) {
        // s is parsed as "HH:mm" on the epoch day and formatted again with format, so the pattern
        // must produce only digits: s "09:30" with "HHmm" gives 930. Output that is not numeric
        // throws NumberFormatException, and an s that cannot be parsed becomes epoch 0.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String dateString = sdf.format(new Date(getTimeLong("HH:mm", s)));
        return Integer.parseInt(dateString);
    }

    public static Long getTimeLong(String format, String s) {

        // Any failure, including a null or invalid pattern, is printed and gives 0.
        Date d1 = null;
        long diff = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            d1 = simpleDateFormat.parse(s);
            diff = d1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    public static String getTimeString(long timestampString) {
        Date date = new Date(timestampString);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    //获取当天0点的毫秒数
    public static Long getTimesmorning(){

        // Local midnight of the current day in the default zone; getWeeOfToday computes the same
        // value.
        Calendar cal= Calendar.getInstance();

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();

    }

    public static long getWeeOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }
    public static String getWeek(String data) {
        // data must be "yyyy-MM-dd"; if it fails to parse, the calendar keeps the current time and
        // today's weekday is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sdf.parse(data));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String week = "";

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one of these branches
        // matches.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week +=("星期日");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week +=("星期一");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week +=("星期二");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week +=("星期三");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week +=("星期四");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week +=("星期五");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week +=("星期六");
        }
        return week;

    }

    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting 1 maps Sunday (1) to index 0 of weekDaysName; the clamp keeps the index from
        // going below 0.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(dayOfWeek<0){
            dayOfWeek = 0;
        }
        return weekDaysName[dayOfWeek];

    }

    public static int getYear(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        res = calendar.get(Calendar.YEAR);
        return res;
    }

    public static int getYearLast2(long ts) {
        int res;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date(ts));
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracts 2000 from the four-digit year, so a year before 2000 gives a negative value.
        res = calendar.get(Calendar.YEAR) - 2000;
        return res;
    }

    public static boolean isBusinessTime(String businessTime) {

        if (TextUtils.isEmpty(businessTime)) {
            return false;
        }

        // businessTime is expected as "HH:mm-HH:mm", with the opening time before the dash and the
        // closing time after it.
        String[] times = businessTime.split("-");
        String beginTime = times[0];
        String endTime = times[1];

        boolean effectiveDate = false;
        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String dateString = simpleDateFormat.format(new Date());
            String date = getCurrentTime();
            // getCurrentTime returns "HH:mm:ss", and parsing it with "HH:mm" ignores the seconds;
            // all three values fall on the same epoch day, so they compare by time of day alone.
            Date time = new SimpleDateFormat("HH:mm").parse(date);
            Date startTime = new SimpleDateFormat("HH:mm").parse(beginTime);
            Date endTime2 = new SimpleDateFormat("HH:mm").parse(endTime);
            effectiveDate = isEffectiveDate(time, startTime,
                    endTime2);
        } catch (ParseException e) {
            e.printStackTrace();
            // A time that cannot be parsed returns true, so the business counts as open.
            return true;
        }

        if (effectiveDate){
            return true;
        }else {
            return false;
        }

    }

    /**
     * 判断时间是否在时间段内
     */
    public static boolean isEffectiveDate(Date nowTime, Date beginTime, Date endTime) {
        // A time equal to either bound counts as inside, so the range includes both ends; other
        // times must be strictly after begin and strictly before end.
        if (nowTime.getTime() == beginTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    //判断是否是今年
    public static boolean isThisYear(long ts) {
        // Compares calendar years only, both in the default zone.
        Calendar selctCalendar = Calendar.getInstance();
        selctCalendar.setTimeInMillis(ts);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        return selctCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR);
    }

    public static boolean isToday(long ts) {
        Calendar selctCalendar = Calendar.getInstance();
        selctCalendar.setTimeInMillis(ts);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        // Matches when year, month and day of month are all equal in the default zone; the time of
        // day is ignored.
        int selectYear = selctCalendar.get(Calendar.YEAR);
        int selectMonth = selctCalendar.get(Calendar.MONTH) + 1;
        int selectDay = selctCalendar.get(Calendar.DATE);

        int nowYear = nowCalendar.get(Calendar.YEAR);
        int nowMonth = nowCalendar.get(Calendar.MONTH) + 1;
        int nowDay = nowCalendar.get(Calendar.DATE);
        if (selectYear == nowYear && selectMonth == nowMonth && selectDay == nowDay) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是今天
     *
     * @param timeString 要判断的时间字符串
     * @param fomat      该时间的时间格式
     */
    public static boolean isToday(String timeString, String fomat) {
        // An invalid pattern throws IllegalArgumentException here, outside the try, while a
        // timeString that cannot be parsed returns false.
        SimpleDateFormat formatter = new SimpleDateFormat(fomat);
        Date time = null;
        try {
            time = formatter.parse(timeString);
            Calendar timeCalendar = Calendar.getInstance();
            timeCalendar.setTime(time);
            int timeYear = timeCalendar.get(Calendar.YEAR);//要作比较的时间：年
            int timeMonth = timeCalendar.get(Calendar.MONTH) + 1;
            int timeDay = timeCalendar.get(Calendar.DATE);

            // 当前时间
            Calendar currentCalendar = Calendar.getInstance();

            currentCalendar.setTime(new Date());
            // 当前日期
            int currYear = currentCalendar.get(Calendar.YEAR);
            int currMonth = currentCalendar.get(Calendar.MONTH) + 1;
            int currDay = currentCalendar.get(Calendar.DATE);
            if (timeYear == currYear && timeMonth == currMonth && timeDay == currDay) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {

        }

        return false;
    }

    /**
     * 将时间戳转为字符串
     *
     * @return 格式化后的时间字符串
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        // Null or empty input returns ""; timeStamp must be decimal epoch milliseconds, or
        // Long.valueOf throws NumberFormatException.
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Long aLong = Long.valueOf(timeStamp);
        long timeLong = aLong;
        String timesStamp = sdf.format(new Date(timeLong));
        return timesStamp;
    }

    /**
     * 将时间戳转为字符串
     *
     * @param timeStamp 毫秒时间戳
     * @return 格式化后的时间字符串
     */
    public static String timeToDate(long timeStamp, String format) {
        // Zero and negative timestamps return an empty string; a null or empty format falls back
        // to "yyyy-MM-dd HH:mm:ss".
        if (timeStamp <= 0) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timesStamp = sdf.format(new Date(timeStamp));
        return timesStamp;
    }

    public static long getCurrentTime(long time) {
        // Clears seconds and milliseconds, cutting the timestamp to the start of its minute in the
        // default zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long getDailyEndTime(long time) {
        // Moves to 23:59:59.999 on the same local date, the last millisecond of that day.
        Calendar dailyEndTime = Calendar.getInstance();
        dailyEndTime.setTimeInMillis(time);
        dailyEndTime.set(Calendar.HOUR_OF_DAY, 23);
        dailyEndTime.set(Calendar.MINUTE, 59);
        dailyEndTime.set(Calendar.SECOND, 59);
        dailyEndTime.set(Calendar.MILLISECOND, 999);
        return dailyEndTime.getTimeInMillis();
    }

    public static long getDailyStartTime(long time) {
        Calendar dailyStartTime = Calendar.getInstance();
        // Resets to 00:00:00.000 of the timestamp's local date; given the current time, this
        // equals getWeeOfToday.
        dailyStartTime.setTimeInMillis(time);
        dailyStartTime.set(Calendar.HOUR_OF_DAY, 0);
        dailyStartTime.set(Calendar.SECOND, 0);
        dailyStartTime.set(Calendar.MINUTE, 0);
        dailyStartTime.set(Calendar.MILLISECOND, 0);
        return dailyStartTime.getTimeInMillis();
    }

    public static long getDailyEndTime(long time, String countryCode) {
        Calendar dailyEndTime = Calendar.getInstance();
        // The zone is set before the time, so the hour and minute fields refer to that zone's
        // calendar day; TimeZone.getTimeZone returns GMT for an ID it does not recognise.
        dailyEndTime.setTimeZone(TimeZone.getTimeZone(countryCode));
        dailyEndTime.setTimeInMillis(time);
        dailyEndTime.set(Calendar.HOUR_OF_DAY, 23);
        dailyEndTime.set(Calendar.MINUTE, 59);
        dailyEndTime.set(Calendar.SECOND, 59);
        dailyEndTime.set(Calendar.MILLISECOND, 999);
        return dailyEndTime.getTimeInMillis();
    }

    public static long getDailyStartTime(long time, String countryCode) {
        Calendar dailyStartTime = Calendar.getInstance();
        // As in getDailyEndTime, the zone is applied first, so the result is midnight in that zone
        // and not on the device.
        dailyStartTime.setTimeZone(TimeZone.getTimeZone(countryCode));
        dailyStartTime.setTimeInMillis(time);
        dailyStartTime.set(Calendar.HOUR_OF_DAY, 0);
        dailyStartTime.set(Calendar.SECOND, 0);
        dailyStartTime.set(Calendar.MINUTE, 0);
        dailyStartTime.set(Calendar.MILLISECOND, 0);
        return dailyStartTime.getTimeInMillis();
    }
}
