package com.privania.scanner.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_YMD = "yyyy-MM-dd";

    /**
     * The stored form that getGapCountMin and getGapCountHour read back.
     */
    public static String getCurrentTime() {
        // A new SimpleDateFormat on each call, because one instance isn't safe to share across
        // threads.
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * Today's date only, for once-a-day checks.
     */
    public static String getCurrentTime_ymd() {
        return new SimpleDateFormat(FORMAT_YMD, Locale.CHINA).format(new Date());
    }

    /**
     * Milliseconds since the epoch, as text.
     */
    public static String getCurrentTimeTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Whole minutes from one getCurrentTime string to another.
     */
    public static int getGapCountMin(String from, String to) {
        // Truncates toward zero: a 119-second gap gives 1. A to earlier than from gives a negative
        // count.
        return (int) ((parse(to) - parse(from)) / (60 * 1000));
    }

    /**
     * Whole hours from one getCurrentTime string to another.
     */
    public static int getGapCountHour(String from, String to) {
        // Example: from 10:00:00 to 12:59:59 gives 2.
        return (int) ((parse(to) - parse(from)) / (60 * 60 * 1000));
    }

    /**
     * A time in seconds since the epoch, as a date. A non-number throws NumberFormatException.
     */
    public static String timestamp2Date(String seconds) {
        // Multiplied as a long, so a ten-digit second count doesn't overflow.
        return new SimpleDateFormat(FORMAT_YMD, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * An empty or unreadable time (nothing stored yet) counts as the epoch, so the gap since it is
     * always long enough.
     */
    private static long parse(String time) {
        try {
            // Only ParseException is caught. A null time throws NullPointerException.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
