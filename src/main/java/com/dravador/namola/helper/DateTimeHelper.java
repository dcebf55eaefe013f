/*
 * Time formatting and day-boundary helpers: elapsed-duration text, the start and end of the local
 * day in epoch milliseconds, relative "ago" strings, a same-day test and compact remaining-time
 * labels.
 */
package com.dravador.namola.helper;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

import unnamed.StringBuilderUtils;
import unnamed.MiscHelpers;

public class DateTimeHelper
{
    /**
     * Shows only the two largest units. For example, 90061 s splits into 1 day, 1 h, 1 min and 1 s
     * and prints "1 day, 1 hr".
     */
    public static String convertSecondsToTimeElapsed(long totalSeconds) {
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds % 3600 / 60;
        long hours = totalSeconds % 86400 / 3600;
        long days = totalSeconds / 86400;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

        if(days > 0) {
            if(days == 1) return formatter.format("%d day, %d hr", days, hours).toString();

            return formatter.format("%d days, %d hr", days, hours).toString();
        } else if(hours > 0) {
            return formatter.format("%d hr, %d min", hours, minutes).toString();
        } else {
            //Singular unit for exactly one second
            if(seconds == 1) return formatter.format("%d min, %d sec", minutes, seconds).toString();

            return formatter.format("%d min, %d secs", minutes, seconds).toString();
        }
    }

    public static long getStartOfDayInMillis()
    {
        Calendar calendar = Calendar.getInstance();

        // Zeroing the time fields of the current local time gives the local midnight that began
        // today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public static long getEndOfDayInMillis()
    {
        return getStartOfDayInMillis() + (24 * 60 * 60 * 1000);
    }

    public static String getRelativeTime(long sentAt, long currentTime)
    {
        // A timestamp later than currentTime is clamped to it, so it reads as "just now".
        if ((currentTime - sentAt) < 0) sentAt = currentTime;

        if ((currentTime - sentAt) < 60 * 1000)
        {
            return "just now";
        }

        // minResolution 0 lets the framework pick the unit; the result is abbreviated.
        return (String) DateUtils.getRelativeTimeSpanString(sentAt, currentTime, 0, DateUtils.FORMAT_ABBREV_RELATIVE);
    }

    public static boolean isSameDay(long firstDateMillis, long secondDateMillis)
    {
        // Compares whole-day counts since the epoch, so the days are UTC days, not local ones.
        return (firstDateMillis / (24 * 60 * 60 * 1000)) == (secondDateMillis / (24 * 60 * 60 * 1000));
    }

    public static String getRelativeTimeRemaining(long expireMilliseconds)
    {
        // Integer division truncates, e.g. 90,500 ms left gives 90 s.
        long seconds = (expireMilliseconds - System.currentTimeMillis()) / 1000;

        if(seconds < 0)
        {
            return "";
        }

        if(seconds < 60)
        {
            return seconds + "s";
        }

        if(seconds < 60*60)
        {
            // Minutes truncate: 3599 s gives 59m.
            long minutes = seconds/60;

            return MiscHelpers.appendLongAndString(new StringBuilder(), minutes, "m");
        }

        // Hours round up: 3601 s gives ceil(1.0003) = 2h.
        int hours = (int)Math.ceil(seconds / (60 * 60f));

        return StringBuilderUtils.appendIntAndString(new StringBuilder(), hours, "h");
    }
}
