/*
 * Turns millisecond timestamps into display strings. Fixed patterns go through a SimpleDateFormat
 * built per call. friendlyTime picks a relative phrase from the gap to now and falls back to the
 * date.
 */
package com.zy.xab.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server timestamps (milliseconds) for display.
 */
public final class DateFormatter {

    /**
     * Fixed lengths in milliseconds; a day is always counted as 24 hours.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateFormatter() {
    }

    public static String format(long millis, String pattern) {
        // A new formatter each call, in the default locale and time zone, so no instance is shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 日期，如 2017-03-08
     */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * 日期和时间，如 2017-03-08 14:05
     */
    public static String formatTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * 友好时间：刚刚、x分钟前、x小时前、昨天、x天前，更早的显示日期
     */
    public static String friendlyTime(Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        // A negative gap, meaning a time in the future, also lands here.
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        // Anything since midnight shows whole hours: at now 10:00, a date of 03:20 gives a gap of
        // 6h40m and "6小时前".
        if (date.getTime() >= startOfToday) {
            return diff / HOUR + "小时前";
        }
        // Days are counted back from midnight. At now 00:30, a date of 23:00 the night before
        // gives 1h/24h = 0, plus 1, which is "昨天". A date 25h before midnight gives 2, which is
        // "2天前". Beyond 10 days the date is shown.
        int days = (int) ((startOfToday - date.getTime()) / DAY) + 1;
        if (days == 1) {
            return "昨天";
        }
        if (days <= 10) {
            return days + "天前";
        }
        return formatDate(date.getTime());
    }
}
