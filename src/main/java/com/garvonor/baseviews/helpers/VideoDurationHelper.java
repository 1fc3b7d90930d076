/*
 * Formats a duration in seconds as mm:ss, or as hh:mm:ss once it reaches an hour. For example, 65
 * gives 01:05 and 3725 gives 01:02:05.
 */
package com.garvonor.baseviews.helpers;

public class VideoDurationHelper {

    public static String getDurationStr(int durartionSeconds) {
        String durationStr = "";

        if (hasHours(durartionSeconds)) {
            int hours = durartionSeconds / 3600;
            durartionSeconds = durartionSeconds % 3600;
            durationStr += mapTo2Chars(hours) + ":";
        }
        int minutes = durartionSeconds / 60;
        int seconds = durartionSeconds % 60;
        durationStr += mapTo2Chars(minutes) + ":" + mapTo2Chars(seconds);

        return durationStr;
    }

    private static boolean hasHours(int durartionSeconds) {
        return durartionSeconds / 3600 > 0;
    }

    /**
     * Adds a leading zero only below 10, so 7 becomes "07" while 125 stays "125".
     */
    private static String mapTo2Chars(int value) {
        String retVal = "";
        if(value<10){
            retVal += "0";
        }
        retVal += value;
        return retVal;
    }
}
