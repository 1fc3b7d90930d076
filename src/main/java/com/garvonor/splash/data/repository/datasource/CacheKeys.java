/*
 * Builds cache keys by joining the given strings in argument order with no separator.
 */
package com.garvonor.splash.data.repository.datasource;

/**
 * Disk cache keys of the splash data. CacheDataStore and NetworkDataStore both build their keys
 * here, so an entry the network writes is the one the cache reads.
 */
public class CacheKeys {

    public static String getLeaguesKey(String devLevel, String api, String locale) {
        // For example, devLevel "d", api "a" and locale "l" give "dal". A null part appears as the
        // text "null", as Java string concatenation does.
        return devLevel + api + locale;
    }

    public static String getInitParamsKey(String devLevel, String api, String innerAppName, String locale, String country) {
        // Order matters: swapping two arguments changes the key unless the two values are equal.
        return devLevel + api + innerAppName + locale + country;
    }

    public static String getCatagoriesKey(String devLevel, String api, String locale) {
        return devLevel + api + locale;
    }
}
