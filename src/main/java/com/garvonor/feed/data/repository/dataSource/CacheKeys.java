/*
 * Concatenates the parts with no separator, so the page number ends the key.
 */
package com.garvonor.feed.data.repository.dataSource;

public class CacheKeys {
    public static String getFeedKey(String devLevel, String api,String locale, String feed_type, String feed_Id, int page) {
        return devLevel + api + locale + feed_type + feed_Id + page;
    }

}
