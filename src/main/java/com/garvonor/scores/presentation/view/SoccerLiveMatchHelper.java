/*
 * Derives the match minute shown for a live soccer match from its status and start timestamp, or
 * falls back to a value the caller supplies. getMatchTime computes locally only when status and
 * start time are present and Prefs does not ask for server time. computeMatchTime corrects the
 * device clock by a stored server-time offset. getMatchTimeByStatus then maps the normalized
 * status either to a fixed minute or to elapsed minutes clamped to that period's range.
 */
package com.garvonor.scores.presentation.view;

import com.garvonor.data.persistensy.Prefs;

import java.util.Date;

public class SoccerLiveMatchHelper {

    public static String getMatchTime(String matchStatus, String matchStartTime, Prefs prefs, String defaultMatchTime) {
        String matchTime = null;

        // A null status, a null start time or the server-time preference each return the caller's
        // default unchanged.
        if (matchStatus != null && matchStartTime != null && !prefs.shouldUseMatchTimeFromServer()) {
            matchTime = computeMatchTime(matchStatus, matchStartTime, prefs);
        } else {
            matchTime = defaultMatchTime;
        }

        return matchTime;
    }

    private static String computeMatchTime(String matchStatus, String matchStartTime, Prefs prefs) {
        long duration = 0;
        long systemTime;
        // A null offset means no correction, and the device clock is used as-is.
        Long serverTimeDiff = getServerTimeDiff(prefs);

        if (serverTimeDiff != null) {
            duration = serverTimeDiff;
        }
        // The stored difference is subtracted from device time; for example, a device clock at
        // 12:00:30 with a diff of 30000 ms gives 12:00:00.
        systemTime = new Date().getTime() - duration;

        String matchTime = getMatchTimeByStatus(matchStatus, matchStartTime, systemTime);

        return matchTime;
    }

    private static String getMatchTimeByStatus(String matchStatus, String matchStartTime, long serverTime) {
        String matchTime;

        // Statuses are lowercased and spaces become underscores, so "First Half" and "first_half"
        // both match.
        matchStatus = matchStatus.toLowerCase().replaceAll(" ", "_");

        if (matchStatus.equals("not_started")) {
            matchTime = "0";
        } else if (matchStatus.equals("first_half")) {
            matchTime = getElapsedMinutesInPeriod(matchStartTime, serverTime, 0, 45, matchStatus);
        } else if (matchStatus.equals("halftime")) {
            matchTime = "45";
        } else if (matchStatus.equals("second_half")) {
            matchTime = getElapsedMinutesInPeriod(matchStartTime, serverTime, 45, 90, matchStatus);
        } else if (matchStatus.equals("overtime_first_half")) {
            matchTime = getElapsedMinutesInPeriod(matchStartTime, serverTime, 90, 105, matchStatus);
        } else if (matchStatus.equals("overtime_half_time")) {
            matchTime = "105";
        } else if (matchStatus.equals("overtime_second_half")) {
            matchTime = getElapsedMinutesInPeriod(matchStartTime, serverTime, 105, 120, matchStatus);
        } else if (matchStatus.equals("penalties")) {
            matchTime = "120";
        } else if (matchStatus.equals("finished")) {
            matchTime = "90";
        } else {
            matchTime = "0";
        }

        return matchTime;
    }

    /**
     * from is the period's first minute and to is its cap; the result is whole minutes since
     * matchStartTime plus from + 1, capped at to. For example, the second half with 10 min 30 s
     * elapsed gives 10 + 46 = 56, while 50 minutes elapsed gives 96, which is shown as 90. A null,
     * empty or "0" start time yields "0".
     */
    private static String getElapsedMinutesInPeriod(String matchStartTime, long serverTime, int from, int to, String matchStatus) {
        if (isValidTimestamp(matchStartTime)) {
            // The start time is read as epoch seconds; a non-numeric string makes Long.parseLong
            // throw NumberFormatException, which is not caught here.
            long matchStartTimeLong = parseTimestampMillis(matchStartTime);
            long elapsedMinutes = minutesBetween(new Date(matchStartTimeLong), new Date(serverTime)) + (from + 1);
            return formatMatchMinute(elapsedMinutes, to, matchStartTime, matchStatus);
        }
        return "0";
    }

    private static boolean isValidTimestamp(String matchStartTime) {
        return !(matchStartTime == null || matchStartTime.equals("") || matchStartTime.equals("0"));
    }

    private static long parseTimestampMillis(String matchStartTime) {
        return Long.parseLong(matchStartTime) * 1000L;
    }

    private static long minutesBetween(Date from, Date to) {
        long milliseconds = to.getTime() - from.getTime();
        // Integer division drops partial minutes, and a start time later than the corrected clock
        // gives a negative count.
        return milliseconds / 1000 / 60;
    }

    private static Long getServerTimeDiff(Prefs prefs) {
        Long serverTimeDiff;
        serverTimeDiff = prefs.getUserTimeFromServerDiff();
        return serverTimeDiff;
    }

    private static String formatMatchMinute(long elapsedMinutes, long limit, String matchStartTime, String matchStatus) {
        String convertedText;
        // A value below 1 arises only when the start time is at least a minute ahead of the
        // corrected clock; such values display as 0.
        if (elapsedMinutes < 1) {
            convertedText = "0";
        } else {
            convertedText = Long.toString(Math.min(elapsedMinutes, limit));
        }
        return convertedText;
    }

}
