/*
 * Serves the splash data (leagues, init params and categories) from the disk cache. Each method
 * builds a key from AppConfig values with the same CacheKeys call that NetworkDataStore uses,
 * reads the stored JSON string from DiskCache, and parses it with Gson into the entity type. A
 * missing key or a failed read gives an Observable that errors with NotInCacheException, so
 * callers can tell a cache miss from real data. diskCache and appConfig are filled by field
 * injection after construction, so no method may run before that.
 */
package com.garvonor.splash.data.repository.datasource;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.exception.NotInCacheException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.datasSource.SplashDataStore;
import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class CacheDataStore implements SplashDataStore {

    /**
     * One Gson instance is reused by all three parse calls.
     */
    private final Gson gson = new Gson();

    @Inject
    DiskCache diskCache;

    @Inject
    AppConfig appConfig;

    @Inject
    public CacheDataStore() {
    }


    @Override
    public Observable<LeaguesEntity> leaguesObservable() {
        // The key combines the dev level, the endpoint template and the locale, so a locale change
        // reads a different entry.
        String leaguesKey = CacheKeys.getLeaguesKey(appConfig.getDevLevel(), NetworkDataStore.API_LEAGUES, appConfig.getAppLocale());

        if (diskCache.contains(leaguesKey)) {
            try {
                String cachedString = diskCache.readInputStreamAsString(leaguesKey);
                LeaguesEntity leaguesEntities = gson.fromJson(cachedString, LeaguesEntity.class);
                return Observable.just(leaguesEntities);
            } catch (IOException e) {
                // do nothing
            }
        }
        // Reached both when the key is absent and when the read threw IOException; the exception
        // itself is dropped.
        return Observable.error(new NotInCacheException());
    }

    @Override
    public Observable<InitParamsEntity> initParamsObservable() {
        // This key also takes the inner app name and the user country, which are the same values
        // sent as query parameters in the network request.
        String initParamsKey = CacheKeys.getInitParamsKey(appConfig.getDevLevel(), NetworkDataStore.API_INIT_PARAMS, appConfig.getInnerAppName(), appConfig.getAppLocale(), appConfig.getUserCountry());

        if (diskCache.contains(initParamsKey)) {
            try {
                String cachedString = diskCache.readInputStreamAsString(initParamsKey);
                InitParamsEntity initParamsEntity = gson.fromJson(cachedString, InitParamsEntity.class);
                return Observable.just(initParamsEntity);
            } catch (IOException e) {
            }
        }
        return Observable.error(new NotInCacheException());
    }

    @Override
    public Observable<CategoriesEntity> categoriesObservable() {
        String catagoriesKey = CacheKeys.getCatagoriesKey(appConfig.getDevLevel(), NetworkDataStore.API_CATEGORIES, appConfig.getAppLocale());

        if (diskCache.contains(catagoriesKey)) {
            try {
                String cachedString = diskCache.readInputStreamAsString(catagoriesKey);
                CategoriesEntity categoriesEntities = gson.fromJson(cachedString, CategoriesEntity.class);
                return Observable.just(categoriesEntities);
            } catch (IOException e) {
            }
        }
        return Observable.error(new NotInCacheException());
    }
}
