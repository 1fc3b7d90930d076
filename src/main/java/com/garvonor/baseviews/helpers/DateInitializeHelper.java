/*
 * Builds day-aligned time ranges, each running from midnight of a given date (or today) to the
 * following midnight. They are returned in a TimeRange as either Calendar or Date values. Also
 * builds a two-week window around today and computes an absolute day difference between two dates.
 * getInitializeToZeroCalendar clears the time fields of the calendar in place, and getEndDate then
 * advances that same calendar by a day, so the start must always be read before the end.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.data.entitiy.TimeRange;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateInitializeHelper {

    /**
     * The caller's calendar is changed: its time is cleared and it ends one day later. Two fresh
     * Calendar instances receive the start and end instants.
     */
    public static TimeRange initializeCalendarArray(Calendar calendar) {

        Calendar initializeToZeroCalendar = getInitializeToZeroCalendar(calendar);

        Calendar startCalendar = getCurrentCalendar();
        Calendar endCalendar = getCurrentCalendar();

        // Order matters: getEndDate adds a day to initializeToZeroCalendar, so reading the start
        // after it would give the next day's midnight.
        startCalendar.setTime(getStartDate(initializeToZeroCalendar));
        endCalendar.setTime(getEndDate(initializeToZeroCalendar));

        TimeRange timeRange = new TimeRange();

        timeRange.setStartCalendar(startCalendar);
        timeRange.setEndCalendar(endCalendar);

        return timeRange;
    }

    public static TimeRange initializeDateArray(Calendar calendar) {

        TimeRange timeRange = new TimeRange();

        Calendar initializeToZeroCalendar = getInitializeToZeroCalendar(calendar);

        timeRange.setStartDate(getStartDate(initializeToZeroCalendar));
        timeRange.setEndDate(getEndDate(initializeToZeroCalendar));

        return timeRange;
    }

    /**
     * A null argument means today. For example, a time of 14:35:10.250 becomes 00:00:00.000 on the
     * same day.
     */
    public static Calendar getInitializeToZeroCalendar(Calendar calendar) {
        if (calendar == null) {
            /*
            Calendar for getting todays date
             */
            calendar = getCurrentCalendar();
        }
        /*
        Setting the time to 00:00:00:00
         */
        return clearTimeFields(calendar);
    }

    private static Calendar clearTimeFields(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    private static Date getStartDate(Calendar calendar) {
        return calendar.getTime();
    }

    private static Date getEndDate(Calendar calendar) {
        calendar = addOneDay(calendar);
        return calendar.getTime();
    }

    private static Calendar addOneDay(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /**
     * Subtracts the epoch milliseconds and lets TimeUnit truncate toward zero, so 36 hours counts
     * as 1 day. The sign is then dropped, so argument order does not matter.
     */
    public static int getDaysDiff(Date firstDate, Date secondDate) {
        long diffInMilliSeconds = firstDate.getTime() - secondDate.getTime();
        int diffInDays = (int) TimeUnit.DAYS.convert(diffInMilliSeconds, TimeUnit.MILLISECONDS);

        diffInDays = diffInDays < 0 ? diffInDays * -1 : diffInDays ;

        return diffInDays;
    }

    /**
     * Start is midnight seven days before today. End is midnight eight days after today, because
     * getEndDate adds one more day to the +7 calendar, giving fifteen whole days.
     */
    public static TimeRange initialToWeeksDateArray() {

        TimeRange timeRange = new TimeRange();

        //Beginning of the last week range.
        Calendar beginningOfLastWeekCalendar = getInitializeToZeroCalendar(null);

        //End of next week range.
        Calendar endOfNextWeekCalendar = getInitializeToZeroCalendar(null);

        beginningOfLastWeekCalendar.add(Calendar.DAY_OF_YEAR, -7);
        timeRange.setStartDate(getStartDate(beginningOfLastWeekCalendar));

        endOfNextWeekCalendar.add(Calendar.DAY_OF_YEAR, 7);
        timeRange.setEndDate(getEndDate(endOfNextWeekCalendar));

        return timeRange;
    }
}
