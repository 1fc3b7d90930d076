/*
 * Fetches league statistics tables for the app locale and parses them into StatsTablesEntity,
 * reporting errors with code "118". Unlike the other stores it has no mock endpoint, gets its
 * Context by field injection and reads the api_version resource.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;
import android.content.res.Resources;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.StatsTablesEntity;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class StatisticsNetworkDataStore extends SportsproDataStore {

    interface NetworkInterface {
        /**
         * With no leading slash, Retrofit resolves this path relative to the base URL's own path.
         */
        @GET("api/{api_version}/stats/{locale}")
        Observable<JsonObject> leagues(
                @Path("api_version") String apiVersion,
                @Path("locale") String locale,
                @Query("client_key") String clientKey);
    }

    /**
     * Fields are injected after the constructor returns. The constructor sets config itself, but
     * context stays null until injection, so getStatisticsTables and getApiVersion must not run
     * before then.
     */
    @Inject
    Context context;
    @Inject
    AppConfig config;

    private NetworkInterface networkInterface;

    @Inject
    public StatisticsNetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig.getStadiumBaseUrlForApi(), pubSubManager, okHttpClient);

        config = appConfig;
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    @Override
    public DiskCache getDiskCache() {
        return null;
    }

    /**
     * Returns the league statistics tables for the app locale.
     */
    public Observable<StatsTablesEntity> getStatisticsTables() {
        // Errors are reported and then passed on; parsing runs only on a successful reply.
        return networkInterface.leagues(getApiVersion(), config.getAppLocale(), context.getString(R.string.stadium_client_key))
                .doOnError(new BadResponseAction("118"))
                .flatMap(this.<StatsTablesEntity>parseResponseData(StatsTablesEntity.class));

    }

    private String getApiVersion() {
        Resources resources = context.getResources();
        // Reads api_version, not the stadium_api_version the other stores use.
        return resources.getString(R.string.api_version);
    }
}
