/*
 * Records post ids as keys of a map stored in Prefs, each marked true. Reading goes straight to
 * Prefs.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.data.persistensy.Prefs;

import java.util.HashMap;

public class PostsIdMapHelper {

    /**
     * Writes back to Prefs only for a new non-null id, so null or repeated ids cause no write.
     */
    public static void savePostsIdToMap(String postId, Prefs preferences) {
        if (postId != null) {
            HashMap<String, Boolean> postsIdMap = preferences.getPostsIdMap();
            if (!postsIdMap.containsKey(postId)) {
                postsIdMap.put(postId, true);
                preferences.setPostsIdMap(postsIdMap);
            }
        }
    }

    public static HashMap<String,Boolean> getPostsIdMap(Prefs preferences) {
        return preferences.getPostsIdMap();
    }
}
