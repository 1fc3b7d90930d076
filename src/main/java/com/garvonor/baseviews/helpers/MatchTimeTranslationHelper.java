package com.garvonor.baseviews.helpers;

import android.content.Context;

import com.garvonor.baseviews.R;

/**
 *         This class translates a match date type into its localized header string.
 */

public class MatchTimeTranslationHelper {

    // getting an header string which represent the date the value represent.
    public static String getHeaderString(String date, Context context) {
        String displayDate;

        // Any value other than the two known keys maps to the future-matches string. A null date
        // throws NullPointerException.
        switch (date) {
            case "PREV_MATCHES":
                displayDate = context.getResources().getString(R.string.previous_matches);
                break;
            case "TODAY_MATCHES":
                displayDate = context.getResources().getString(R.string.today_matches);
                break;
            default:
                displayDate = context.getResources().getString(R.string.future_matches);
                break;
        }

        return displayDate;
    }
}
