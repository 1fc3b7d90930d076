/*
 * Fetches splash data from the server through a Retrofit interface and hands each result to the
 * cache. Each method builds the same key that CacheDataStore reads and requests the JSON. It then
 * turns the JSON into an entity with the inherited parseResponseData and reports errors through
 * BadResponseAction with a code for each endpoint. Every emitted entity goes to CacheAction1 along
 * with the key. The constructor takes AppConfig, PubSubManager and OkHttpClient for the supertype,
 * while diskCache arrives later by field injection.
 */
package com.garvonor.splash.data.repository.datasource;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.datasSource.SplashDataStore;
import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.CategoriesResponse;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.functions.Func1;

@PerActivity
public class NetworkDataStore extends SportsproDataStore implements SplashDataStore {

    /**
     * These templates are public because CacheDataStore uses them in its keys. Retrofit fills in
     * {locale}, so the locale "en" gives "leagues/en".
     */
    public static final String API_LEAGUES = "leagues/{locale}";
    public static final String API_CATEGORIES = "categories/{locale}";
    public static final String API_INIT_PARAMS = "init_params?device=Android";

    final private NetworkInterface networkInterface;

    @Inject
    DiskCache diskCache;
    private final AppConfig appConfig;

    @Inject
    public NetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig, pubSubManager, okHttpClient);
        this.appConfig = appConfig;
        // Runs after super(...). diskCache is still null here, because field injection happens
        // only after the constructor returns.
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    @Override
    public DiskCache getDiskCache() {
        return diskCache;
    }


    @Override
    public Observable<LeaguesEntity> leaguesObservable() {
        String leaguesKey = CacheKeys.getLeaguesKey(appConfig.getDevLevel(), NetworkDataStore.API_LEAGUES, appConfig.getAppLocale());

        return networkInterface.leagues(appConfig.getAppLocale())
                .flatMap(parseResponseData(LeaguesEntity.class))
                .doOnError(new BadResponseAction("106"))
                .doOnNext(new CacheAction1<LeaguesEntity>(leaguesKey));
    }

    @Override
    public Observable<InitParamsEntity> initParamsObservable() {
        String initParamsKey = CacheKeys.getInitParamsKey(appConfig.getDevLevel(), NetworkDataStore.API_INIT_PARAMS, appConfig.getInnerAppName(), appConfig.getAppLocale(), appConfig.getUserCountry());

        return networkInterface.initParams(appConfig.getInnerAppName(), appConfig.getAppLocale(), appConfig.getUserCountry())
                .flatMap(parseResponseData(InitParamsEntity.class))
                .doOnError(new BadResponseAction("105"))
                .doOnNext(new CacheAction1<InitParamsEntity>(initParamsKey));
    }

    @Override
    public Observable<CategoriesEntity> categoriesObservable() {
        String catagoriesKey = CacheKeys.getCatagoriesKey(appConfig.getDevLevel(), NetworkDataStore.API_CATEGORIES, appConfig.getAppLocale());

        return networkInterface.categories(appConfig.getAppLocale())
                .flatMap(parseResponseData(CategoriesResponse.class))
                .doOnError(new BadResponseAction("104"))
                .flatMap(new Func1<CategoriesResponse, Observable<CategoriesEntity>>() {
                    @Override
                    public Observable<CategoriesEntity> call(CategoriesResponse categoriesResponse) {
                        return Observable.just(new CategoriesEntity(categoriesResponse, appConfig.getAppLocale()));
                    }
                })
                .doOnNext(new CacheAction1<CategoriesEntity>(catagoriesKey));
    }


    /**
     * Retrofit builds the implementation from these annotations, and each call returns a raw
     * JsonObject for the flatMap parsing above.
     */
    interface NetworkInterface {
        @GET(API_LEAGUES)
        Observable<JsonObject> leagues(@Path("locale") String locale);

        @GET(API_CATEGORIES)
        Observable<JsonObject> categories(@Path("locale") String locale);

        @GET(API_INIT_PARAMS)
        Observable<JsonObject> initParams(@Query("name") String name, @Query("lang") String lang, @Query("country") String country);
    }
}
