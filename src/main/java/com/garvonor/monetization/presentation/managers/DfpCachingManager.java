/*
 * Keeps a process-wide map from feed-ad keys to cached ad wrappers, together with their loading
 * and loaded flags. init() must run before any other method, because the map is null until then;
 * calling it again discards every entry. Storing a wrapper marks it as loading, and setAdLoaded
 * later clears that flag and records the outcome.
 */
package com.garvonor.monetization.presentation.managers;

import com.garvonor.monetization.presentation.wrapper.AdWrapper;

import java.util.concurrent.ConcurrentHashMap;

public class DfpCachingManager {

    private static ConcurrentHashMap<String, CacheEntry> cache;

    public static void init() {
        cache = new ConcurrentHashMap<>();
    }

    public static AdWrapper getCachedDfpView(String key) {
        return cache.get(key) != null ? cache.get(key).getWrapper() : null;
    }

    public static boolean getCachingStatus(String key) {
        // True only when an entry exists, the entry holds a wrapper, and that wrapper has an ad
        // view.
        return !(cache.get(key) == null || cache.get(key).getWrapper() == null || cache.get(key)
                .getWrapper().getAdView() == null);
    }

    public static void setCachedDfpView(String key, AdWrapper wrapper) {
        // Putting under an existing key replaces the old entry, so its loaded flag resets to
        // false.
        cache.put(key, new CacheEntry(wrapper));
        cache.get(key).setLoading(true);
    }

    public static void invalidateAllCachedItems() {
        cache.clear();
    }

    public static boolean isAdLoaded(String key) {
        return cache.get(key).isLoaded();
    }

    public static void setAdLoaded(String key, boolean loaded) {
        // Unknown keys are ignored rather than given a new entry.
        if (cache.get(key) != null) {
            cache.get(key).setLoading(false);
            cache.get(key).setLoaded(loaded);
        }
    }

    public static boolean isAdLoading(String key) {
        // A key with no entry reports as loading, the same as an ad still in flight.
        return cache.get(key) == null || cache.get(key).isLoading();
    }

    public static String generateKey(int adIndex, int feedId) {
        // Joins the digits as text with a separator, e.g. (3, 7) gives "3_7".
        return ""+adIndex+"_"+feedId;
    }

    static class CacheEntry {
        private AdWrapper adWrapper;
        private boolean adLoaded;
        private boolean loading;

        public CacheEntry(AdWrapper wrapper) {
            this.adWrapper = wrapper;
        }

        public void setLoaded(boolean loaded) {
            this.adLoaded = loaded;
        }

        public boolean isLoaded() {
            return adLoaded;
        }

        public AdWrapper getWrapper() {
            return adWrapper;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
