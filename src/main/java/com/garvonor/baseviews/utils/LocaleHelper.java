/*
 * Chooses and names languages for feeds, and maps platform language codes to the codes feeds use.
 * getAppLocale converts a device code, and getFeedLocal picks which of a feed's languages to use.
 * getFeedLocalName turns the picked code into a localized display name from string resources.
 * setLocale separately switches the locale of a Resources object.
 */
package com.garvonor.baseviews.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garvonor.baseviews.R;

import java.util.List;
import java.util.Locale;

public class LocaleHelper {

    /**
     * Changes the Configuration returned by res and applies it with the current display metrics,
     * so later lookups through these Resources use the new language.
     */
    public static void setLocale(Resources res, String lang) {
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = new Locale(lang);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Priority: the requested language if the feed offers it, else the default if offered, else
     * the feed's last language. With feed languages [de, es], language fr and default it, the
     * result is es; with [de, en] and default en, it is en. An empty list returns the default
     * unchanged, even when that default is null.
     */
    public static String getFeedLocal(String language, String defaultLanguage, List<String> feedLanguages) {
        String returnValue = defaultLanguage;

        if (!feedLanguages.isEmpty()) {
            if (feedLanguages.contains(language)) {
                returnValue = language;
            } else if (defaultLanguage == null || !feedLanguages.contains(defaultLanguage)) {
                returnValue = feedLanguages.get(feedLanguages.size() - 1);
            }
        }

        return returnValue;
    }

    public static String getFeedLocalName(String language, String defaultLanguage, List<String> feedLanguages, Context context) {
        String feedLocal = getFeedLocal(language, defaultLanguage, feedLanguages);
        return getFeedLocalName(feedLocal, context);
    }

    public static String getFeedLocalName(String local, Context context) {
        String returnValue = local;

        // Switching on a String throws NullPointerException for null. Codes not listed fall
        // through and are returned unchanged.
        switch (local) {
            case "en":
                returnValue = context.getString(R.string.english);
                break;
            case "de":
                returnValue = context.getString(R.string.german);
                break;
            case "es":
                returnValue = context.getString(R.string.spanish);
                break;
            case "it":
                returnValue = context.getString(R.string.italian);
                break;
            case "fr":
                returnValue = context.getString(R.string.french);
                break;
            case "pt":
            case "pt-BR":
                returnValue = context.getString(R.string.portuguese);
                break;
            case "tr":
                returnValue = context.getString(R.string.turkish);
                break;
            case "id":
                returnValue = context.getString(R.string.indonesian);
                break;
            case "vn":
                returnValue = context.getString(R.string.vietnamese);
                break;
            case "th":
                returnValue = context.getString(R.string.thai);
                break;
        }

        return returnValue;
    }

    public static String getAppLocale(String lang) {
        String returnValue = lang;

        // Translates platform codes to feed codes: pt becomes pt-BR, Java's legacy Indonesian code
        // in becomes id, and vi becomes vn. Any other code is returned as given.
        switch (lang) {
            case "pt":
                returnValue = "pt-BR";
                break;
            case "in":
                returnValue = "id";
                break;
            case "vi":
                returnValue = "vn";
                break;
        }

        return returnValue;
    }

}
