/*
 * Turns a string of epoch seconds into an upper-cased "d MMM, yyyy" date, with month names in the
 * given language and the default time zone. Input that is not numeric or is out of int range makes
 * parseInt throw NumberFormatException.
 */
package com.garvonor.posts.presentation.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormattedDateHelper {

    public static String getFormattedCreatedAtDate(String createdAtSeconds, String languageCode) {
        int time = Integer.parseInt(createdAtSeconds);
        long timestampInSeconds = (long) (time);
        Date date = new Date(timestampInSeconds * 1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM, yyyy", new Locale(languageCode)); // the format of your date
        return sdf.format(date).toUpperCase();
    }
}
