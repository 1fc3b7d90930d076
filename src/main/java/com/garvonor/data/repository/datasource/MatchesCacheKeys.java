/*
 * Builds a matches cache key by joining type, param and date with no separator.
 */
package com.garvonor.data.repository.datasource;

public class MatchesCacheKeys {

    public static String getMatchesKey(String type, String param, String date) {
        return type + param + date;
    }
}
