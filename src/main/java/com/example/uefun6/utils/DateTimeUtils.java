/*
 * Formats and parses date text in a fixed GMT+8 zone. Each call builds its own SimpleDateFormat,
 * so no formatter is shared between threads. The text helpers pass epoch seconds through seconds,
 * the month helpers shift a Calendar and print yyyy.MM, and dataone turns a day text back into
 * epoch seconds.
 */
package com.example.uefun6.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts for the party screens. Times from the server are epoch seconds; the calendar view
 * takes dates as "yyyy.MM" and "yyyy.MM.dd"; all in Beijing time.
 */
public class DateTimeUtils {
    /**
     * A fixed offset, so no daylight-saving shifts apply.
     */
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8:00");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static String format(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setTimeZone(ZONE);
        return sdf.format(new Date(millis));
    }

    private static String seconds(String seconds, String pattern) {
        if (seconds == null || seconds.trim().isEmpty()) return "";
        try {
            // Seconds become milliseconds here: 86400 prints as 1970.01.02 08:00 under yyyy.MM.dd
            // HH:mm. Text that is not a whole number, such as 12.5, is returned as given.
            return format(Long.parseLong(seconds.trim()) * 1000L, pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    private static String monthFromNow(int months) {
        Calendar c = Calendar.getInstance(ZONE);
        // Adding months rolls the year, so January minus one prints the previous December.
        c.add(Calendar.MONTH, months);
        return format(c.getTimeInMillis(), "yyyy.MM");
    }

    /** 1 = 周一 ... 7 = 周日. */
    public static String getWeek(int day) {
        // Java's % keeps the sign, so adding 7 before the second % maps 0 to 周日 and 8 to 周一.
        return WEEK[((day - 1) % 7 + 7) % 7];
    }

    /** The current month, "1".."12". */
    public static String getCurrentTimeyue1() {
        return String.valueOf(Calendar.getInstance(ZONE).get(Calendar.MONTH) + 1);
    }

    public String getCurrentTimelastmonth() {
        return monthFromNow(-1);
    }

    public String getCurrentTimenextmonth() {
        return monthFromNow(1);
    }

    /** "2024年3月5日" -> the epoch seconds of that day's start. */
    public String dataone(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
        sdf.setTimeZone(ZONE);
        try {
            // Reads midnight of that day in GMT+8, so 1970年1月2日 gives 57600.
            return String.valueOf(sdf.parse(date).getTime() / 1000L);
        } catch (ParseException e) {
            return "0";
        }
    }

    public String timesDay(String seconds) {
        return seconds(seconds, "yyyy.MM.dd");
    }

    public String timesOne(String seconds) {
        return seconds(seconds, "yyyy.MM.dd HH:mm");
    }

    public String timesmd(String seconds) {
        return seconds(seconds, "MM月dd日 HH:mm");
    }

    public String times(String seconds, String pattern) {
        return seconds(seconds, pattern);
    }
}
