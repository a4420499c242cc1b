/*
 * Turns timestamps given as "yyyy-MM-dd HH:mm:ss" text or as epoch milliseconds into shorter
 * display strings. It also turns that text into milliseconds and whole-hour differences. Each
 * string method builds its own SimpleDateFormat per call, so no formatter instance is shared
 * between threads. getDisTime is built on the text-to-millis method.
 */
package com.fennolor.beautyapp.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 格式化时间显示
     *
     * @param time
     * @return
     */
    public static String getMMDD(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
        try {
            // Keeps only month and day. Any text the parser rejects is logged, and the method then
            // returns null instead of a string.
            return DateFormat.format("MM-dd", df.parse(time)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化时间显示
     *
     * @param time
     * @return
     */
    public static String getMMDDHHMM(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
        try {
            return DateFormat.format("MM-dd HH:mm", df.parse(time)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化时间显示
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMM(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
        try {
            return DateFormat.format("yyyy-MM-dd HH:mm", df.parse(time)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化时间显示
     *
     * @param time
     * @return
     */
    public static String getYYMMDD(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
        try {
            return DateFormat.format("yyyy-MM-dd", df.parse(time)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化时间显示
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMMStr(long time) {
        // time is epoch milliseconds, and the Date is rendered in the device's default time zone.
        return DateFormat.format("yyyy-MM-dd HH:mm", new Date(time)).toString();
    }

    /**
     * 格式化时间显示
     *
     * @param time
     * @return
     */
    public static String getYYMMDDStr(long time) {
        return DateFormat.format("yyyy-MM-dd", new Date(time)).toString();
    }

    /**
     * 将字符串转为时间戳
     *
     * @param user_time
     * @return
     */
    public static long getYYMMDDHHMMSSLByString(String user_time) {
        // Null, empty or whitespace-only input maps to 0 without being parsed.
        if (user_time == null || user_time.trim().equals("")) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Stays 0 when parsing fails, which is the same value returned for blank input.
        long l = 0;
        try {
            l = sdf.parse(user_time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * 比较相差小时数
     *
     * @param start
     * @param end
     * @return
     */
    public static long getDisTime(String start, String end) {
        long st = getYYMMDDHHMMSSLByString(start);
        long en = getYYMMDDHHMMSSLByString(end);
        // The millisecond difference is divided by 3,600,000 with integer division, so partial
        // hours are cut off toward zero: 5,400,000 ms (90 minutes) gives 1, and -5,400,000 gives
        // -1. A side that cannot be parsed counts as 0.
        return (en - st) / (1000 * 3600);
    }
}
