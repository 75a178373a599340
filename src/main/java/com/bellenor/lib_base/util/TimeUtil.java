/*
 * Each public method turns seconds into milliseconds by multiplying by 1000, and dates go through
 * one formatter in the China locale; String inputs throw NumberFormatException when they are not
 * numeric.
 */
package com.bellenor.lib_base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times, which are unix timestamps in seconds.
 */
public class TimeUtil {

    /** Chat-list time: 刚刚, N分钟前, N小时前, 昨天 HH:mm, MM-dd HH:mm this year, else yyyy-MM-dd. */
    public static String chatTimee(String seconds) {
        long time = Long.parseLong(seconds) * 1000;
        long diff = System.currentTimeMillis() - time;
        // A timestamp in the future gives a negative difference, so it also reads 刚刚.
        if (diff < 60_000) return "刚刚";
        // Integer division floors the minutes: 150000 ms gives 2分钟前.
        if (diff < 3_600_000) return diff / 60_000 + "分钟前";
        Calendar then = Calendar.getInstance(), now = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Hours are shown only while the time is under a day old and falls on the same day of the
        // year as now.
        if (diff < 86_400_000 && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) return diff / 3_600_000 + "小时前";
        // Moves now back one day so the next test matches yesterday's date.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format("HH:mm", time);
        }
        // Older times in the same year drop the year; times from earlier years show only the date.
        return format(then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "MM-dd HH:mm" : "yyyy-MM-dd", time);
    }

    /** Date and time of a record: yyyy-MM-dd HH:mm. */
    public static String chatTimee2(String seconds) {
        return format("yyyy-MM-dd HH:mm", Long.parseLong(seconds) * 1000);
    }

    public static String toDateYmd(long seconds) {
        return format("yyyy-MM-dd", seconds * 1000);
    }

    public static String toDateYmd(String seconds) {
        return toDateYmd(Long.parseLong(seconds));
    }

    public static String toDateYmdHan(long seconds) {
        return format("yyyy年MM月dd日", seconds * 1000);
    }

    public static String toDateYmdHan(String seconds) {
        return toDateYmdHan(Long.parseLong(seconds));
    }

    public static String toDateYmdHan3(long seconds) {
        return format("yyyy年MM月dd日 HH:mm", seconds * 1000);
    }

    public static String toDateYmdHan3(String seconds) {
        return toDateYmdHan3(Long.parseLong(seconds));
    }

    private static String format(String pattern, long millis) {
        // Builds a new formatter on each call, using the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
