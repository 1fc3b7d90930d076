package com.garvonor.baseviews.utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Util methods for time conversions
 */
public class TimeConverter {

    /**
     * Converts unix time been to delta timestamp string
     * Timestamps can be as follows:
     * |    now - unixTimeAsInput < 1hr -> minutes, i.e. "3m" means 3 minutes ago
     * |    1hr(3600s) <= now - unixTime < 24hr(86400s) -> hours, i.e. "5h" means 5 hours ago
     * |    now - unixTime >= 24hr -> days, i.e. "8d" means 8 days ago
     * |
     *
     * @param unixTimeAsInput unix time as string
     * @return delta time string
     */
    public static String unixTimeToDayHourOrMinuteStr(String unixTimeAsInput) {

        long now = System.currentTimeMillis() / 1000;

        // The input must be whole seconds that fit in an int. Anything else throws
        // NumberFormatException.
        int unixTime = Integer.parseInt(unixTimeAsInput);

        long threadPostedAgoInSeconds = now - unixTime;

        // All three units use truncating division: 5399 seconds gives hours=1 and shows "1h", and
        // 89 seconds gives "1m".
        int days = (int) (threadPostedAgoInSeconds / 86400);
        int hours = (int) (threadPostedAgoInSeconds / 3600);
        int minutes = (int) (threadPostedAgoInSeconds / 60);

        String timeToReturn;

        // The largest non-zero unit wins. Deltas under 60 seconds show "0m", and timestamps in the
        // future produce negative values such as "-2m".
        if (!(days == 0)) {
            // server's timeStamp was at least 1 day from now
            timeToReturn = Long.toString(days) + "d";
        } else if (!(hours == 0)) {
            timeToReturn = Long.toString(hours) + "h";
        } else {
            timeToReturn = Long.toString(minutes) + "m";
        }
        return timeToReturn;
    }

    /**
     * Converts ISO formatted date/time format format to unix time (seconds since 1970)
     * @return unix time (seconds since 1970) as string
     */
    public static String convertISOToUnixTime(String formatDateTime) {

        String unixTime;
        long unixTimeInMillis;

        // The input must include a time zone and no milliseconds, e.g. "1970-01-01T00:01:00Z"
        // gives "60". Other formats throw IllegalArgumentException.
        DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis();
        final DateTime parsedDate = dateTimeFormatter.parseDateTime(formatDateTime);
        unixTimeInMillis = parsedDate.getMillis();
        // Dividing by 1000 truncates, so any sub-second part is dropped.
        unixTime = String.valueOf(unixTimeInMillis / 1000);

        return unixTime;

    }
}
