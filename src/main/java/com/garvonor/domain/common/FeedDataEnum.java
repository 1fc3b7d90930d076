/*
 * Four feed kinds whose toString gives the lowercase name, for example LEAGUE becomes "league".
 */
package com.garvonor.domain.common;

import java.util.Locale;

public enum FeedDataEnum {
    EDITION,
    TEAM,
    LEAGUE,
    CATEGORY;

    @Override
    public String toString() {
        // A fixed English locale keeps the lowercasing independent of the device locale.
        return super.toString().toLowerCase(new Locale("en"));
    }
}
