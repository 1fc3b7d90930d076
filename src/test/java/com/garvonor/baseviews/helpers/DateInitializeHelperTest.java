/*
 * Checks DateInitializeHelper's ranges: a day cut to midnight at both ends, given as calendars and
 * as dates, and a fifteen-day range around today.
 */
package com.garvonor.baseviews.helpers;

import static org.junit.Assert.assertEquals;

import com.garvonor.data.entitiy.TimeRange;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateInitializeHelperTest {

    @Test
    public void dayRangeRunsFromMidnightToNextMidnight() {
        // Worked: 15:42 on 10 March becomes midnight on the 10th, and the end is midnight on the
        // 11th.
        TimeRange range = DateInitializeHelper.initializeCalendarArray(new GregorianCalendar(2026, Calendar.MARCH, 10, 15, 42));
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 10).getTime(), range.getStartCalendar().getTime());
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 11).getTime(), range.getEndCalendar().getTime());

        // 23:59 on the year's last day shows the end crossing into the next year.
        TimeRange dates = DateInitializeHelper.initializeDateArray(new GregorianCalendar(2026, Calendar.DECEMBER, 31, 23, 59));
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 31).getTime(), dates.getStartDate());
        assertEquals(new GregorianCalendar(2027, Calendar.JANUARY, 1).getTime(), dates.getEndDate());
    }

    @Test
    public void twoWeeksRangeRunsFromSevenDaysAgoToEightDaysAhead() {
        TimeRange range = DateInitializeHelper.initialToWeeksDateArray();
        // Today at midnight from the helper given null; the expected ends are built from it, so
        // the test holds on whatever day it runs.
        Calendar today = DateInitializeHelper.getInitializeToZeroCalendar(null);
        Calendar start = (Calendar) today.clone();
        start.add(Calendar.DAY_OF_YEAR, -7);
        Calendar end = (Calendar) today.clone();
        end.add(Calendar.DAY_OF_YEAR, 8);
        assertEquals(start.getTime(), range.getStartDate());
        assertEquals(end.getTime(), range.getEndDate());
        // From -7 to +8 days is 15 days; getDaysDiff is given the later date first.
        assertEquals(15, DateInitializeHelper.getDaysDiff(range.getEndDate(), range.getStartDate()));
    }
}
