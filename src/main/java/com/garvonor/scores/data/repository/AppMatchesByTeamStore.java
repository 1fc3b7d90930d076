/*
 * Exposes team match lists from two sources. matchesFromNetwork hands off to its own
 * AppMatchesByTeamNetworkStore, and matchesFromCache reads the JSON that store saved and parses it
 * with Gson. Both build the cache key from the same dev level and label, which is what lets reads
 * find writes.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;

import com.garvonor.baseviews.exception.NotInCacheException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.DateMatches;
import com.garvonor.data.repository.datasource.MatchesCacheKeys;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import rx.Observable;

public class AppMatchesByTeamStore implements MatchesByTeamStore {

    private AppMatchesByTeamNetworkStore networkStore;
    private DiskCache diskCache;
    private String devLevel;
    private Gson gson = new Gson();

    @Inject
    public AppMatchesByTeamStore(AppConfig config,
                                 PubSubManager pubSubManager,
                                 OkHttpClient okHttpClient, DiskCache diskCache) {
        this.diskCache = diskCache;
        this.devLevel = config.getDevLevel();
        // The network store is built here from the same arguments rather than injected, so it
        // writes to this store's DiskCache.
        this.networkStore = new AppMatchesByTeamNetworkStore(config, pubSubManager, okHttpClient, diskCache);
    }

    @Override
    public Observable<DateMatches> matchesFromNetwork(String team, String from, String to, Context context, boolean shouldWriteToCache) {
        return this.networkStore.matches(team, from, to, context, shouldWriteToCache);
    }

    @Override
    public Observable<DateMatches> matchesFromCache(String team) {
        // Must equal the key written in AppMatchesByTeamNetworkStore.matches.
        String matchesKey = MatchesCacheKeys.getMatchesKey(devLevel, "close matches feed", team);
        if (diskCache.contains(matchesKey)) {
            // A read failure is treated like a miss: control falls through to the
            // NotInCacheException error below.
            try {
                String jsonString = diskCache.readInputStreamAsString(matchesKey);
                DateMatches dateMatches = gson.fromJson(jsonString, DateMatches.class);
                return Observable.just(dateMatches);
            } catch (IOException e) {
                // do nothing, best effort
            }
        }

        // Reached when the key is absent or the read threw, so callers see one error type for both
        // cases.
        return Observable.error(new NotInCacheException());
    }
}
