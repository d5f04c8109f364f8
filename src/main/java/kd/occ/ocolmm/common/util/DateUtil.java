/*
 * Computes calendar boundaries and formatted timestamps relative to the current time or a given
 * Date, plus lists of day-of-month labels. The Calendar-based methods use the default time zone
 * and locale. The string methods format with the pattern yyyy-MM-dd HH:mm:ss unless the caller
 * passes a pattern.
 */
package kd.occ.ocolmm.common.util;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateUtil {

    /**
     * Formats the current local date-time with the caller's pattern; an invalid pattern makes
     * ofPattern throw IllegalArgumentException.
     */
    public static String getFormatterNewDate(String formatterstr){
        // 创建日期对象
        LocalDateTime date = LocalDateTime.now();
        // 创建日期格式器
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(formatterstr);
        // 格式化日期并输出
        return date.format(formatter);
    }
    /**
     *description 获取今天的凌晨日期
     * @return 凌晨日期
     */
    public static Date getTodayWee(){
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date()); // 设置当前日期
        // Hours, minutes, seconds and milliseconds are cleared on today's date.
        calendar.set(Calendar.HOUR_OF_DAY, 0); // 时
        calendar.set(Calendar.MINUTE, 0); // 分
        calendar.set(Calendar.SECOND, 0); // 秒
        calendar.set(Calendar.MILLISECOND, 0); // 毫秒
        Date date = calendar.getTime(); // 今天零点
        return date;
    }

    /**
     * Returns the Monday of the week holding date, with the time of day unchanged; a Sunday maps
     * to the Monday six days earlier, and null returns null.
     */
    public static Date getFirstDayOfWeek(Date date){
        if (date == null) {
            return null;
        }
        Calendar gregorianCalendar= new GregorianCalendar();
        gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);//周一为一周的第一天
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_WEEK,gregorianCalendar.getFirstDayOfWeek());
        return gregorianCalendar.getTime();
    }

    /**
     * Moves date to January 1 of its year, keeping the time of day.
     */
    public static Date getFirstDayOfYear(Date date){
        Calendar gregorianCalendar= new GregorianCalendar();
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_YEAR, 1);
        return gregorianCalendar.getTime();
    }
    /**
     * 获取当前时间往前推指定月数的日期
     */
    public static Date getBeforeMonth(int months){
        // Month subtraction clamps the day, so March 31 minus one month gives the last day of
        // February; the time of day is kept from now.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        return c.getTime();
    }

    /**
     * Keeps the time of day, so 15 May 10:30 becomes 1 May 10:30.
     */
    public static Date getFirstDayOfMonth(Date date){
        Calendar gregorianCalendar= new GregorianCalendar();
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
        return gregorianCalendar.getTime();
    }

    // 获取月度开始日期
    public static String getFirstay() {
        //月初
        LocalDateTime date = LocalDateTime.now();
        LocalDateTime firstday = date.with(TemporalAdjusters.firstDayOfMonth());
        // LocalTime.MIN is midnight, so the text ends in 00:00:00.
        firstday = firstday.with(LocalTime.MIN);  //设置具体时间//当前月第一天设置0时0分0秒
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return firstday.format(formatter);
    }
    // 获取月度结束日期
    public static String getLastDay() {
        //月末
        LocalDateTime date = LocalDateTime.now();
        LocalDateTime lastDay = date.with(TemporalAdjusters.lastDayOfMonth());
        // LocalTime.MAX carries nanoseconds, but the pattern stops at seconds, so the text ends in
        // 23:59:59.
        lastDay = lastDay.with(LocalTime.MAX);  //设置具体时间//当前月最后一天设置23时59分59秒
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return lastDay.format(formatter);
    }

    //获取当前时间
    public static String getNowDay( ) {
        LocalDateTime date = LocalDateTime.now();

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return date.format(formatter);
    }

    //获取指定天数之前的日期
    public static String getSpecifyDay(int reduceDay) {
        LocalDateTime date = LocalDateTime.now();
        // Only the date shifts and the time of day stays at now; going 3 days back from the 5th at
        // 14:00 gives the 2nd at 14:00.
        LocalDateTime dt2  = date.minusDays(reduceDay);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return dt2.format(formatter);
    }

    public static List<String> contructCatetoryData() {
        Calendar cal = Calendar.getInstance(); // 获取当前日期
        // One label per day of the current month, so a 30-day month gives "1" to "30".
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> categoryData = new ArrayList<>(maxDay);
        for (int i = 1; i <= maxDay; i++) {
            categoryData.add(String.valueOf(i));
        }
        return categoryData;
    }


    public static List<String> contructCatetoryData(int reduceDay) {
        List<String> categoryData = new ArrayList<>(reduceDay);
        // 创建日期对象
        LocalDateTime date = LocalDateTime.now();

        // Gives 30 labels, from 29 days ago up to today, oldest first, so they can cross a month
        // boundary; ending on the 3rd after a 31-day month gives ..., 30, 31, 1, 2, 3.
        for (int i = 29; i >= 0; i--) {
            LocalDateTime dt2  = date.minusDays(i);
            categoryData.add(String.valueOf(dt2.getDayOfMonth()));
        }

        return categoryData;
    }


}
