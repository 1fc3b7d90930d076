/*
 * Static helper that formats a Date for the matches requests. The private constructor keeps it
 * from being instantiated.
 */
package com.garvonor.data.repositoryHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes the from/to dates of the matches requests: the instant in UTC, ISO 8601 to the second
 * (a local midnight in Rome, 2017-05-10 00:00, gives "2017-05-09T22:00:00Z").
 */
public final class MatchesNetworkDateFormaterHelper {

    private MatchesNetworkDateFormaterHelper() {
    }

    public static String getDateUtcString(Date date) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Without UTC the pattern would print device-local time while still ending in the quoted
        // Z, which is a fixed character and not a zone. Locale.US keeps the digits ASCII whatever
        // the device locale is.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
