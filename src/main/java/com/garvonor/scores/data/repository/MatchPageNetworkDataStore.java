/*
 * Loads one match page by id from the remote API and parses it into MatchPageEntity. getMatchPage
 * chains the request from fetchMatchPage, an error report tagged "114" and the inherited parser.
 * fetchMatchPage picks the mock or real endpoint from the stadium dev level. Nothing is cached,
 * since getDiskCache returns null.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;
import android.content.res.Resources;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageEntity;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class MatchPageNetworkDataStore extends SportsproDataStore {

    /**
     * The two endpoints differ only by the "/mock" segment; the leading slash resolves them from
     * the host root of the base URL. matchId fills a path segment, so a null id makes Retrofit
     * throw.
     */
    public interface NetworkInterface {
        @GET("/{api_version}/{local}/matches/{matchId}")
        Observable<JsonObject> matchPage(@Path("api_version") String apiVersion,
                                         @Path("local") String locale,
                                         @Path("matchId") String mathcId,
                                         @Query("client_key") String clientKey);

        @GET("/{api_version}/{local}/mock/matches/{matchId}")
        Observable<JsonObject> matchPageMock(@Path("api_version") String apiVersion,
                                         @Path("local") String locale,
                                         @Path("matchId") String mathcId,
                                         @Query("client_key") String clientKey);
    }

    private final NetworkInterface networkInterface;
    private AppConfig config;

    @Inject
    public MatchPageNetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig.getStadiumBaseUrlForApi(), pubSubManager, okHttpClient);
        config = appConfig;
        // Needs the retrofit instance that the super constructor sets up.
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    public Observable<MatchPageEntity> getMatchPage(String matchId, Context context) {
        // doOnError only observes the failure; the error still reaches the subscriber, and parsing
        // runs only on a successful reply.
        return fetchMatchPage(matchId, context)
                .doOnError(new BadResponseAction("114"))
                .flatMap(this.<MatchPageEntity>parseResponseData(MatchPageEntity.class));
    }

    private Observable<JsonObject> fetchMatchPage(String matchId, Context context) {
        String devLevel = config.getStadiumDevLevel();

        // The mock endpoint is used when the dev level equals the mock string resource. The dev
        // level must be non-null because equals is called on it.
        return  devLevel.equals( context.getResources().getString(R.string.mock ) ) ?
                networkInterface.matchPageMock(getApiVersion(context), config.getAppLocale(), matchId, context.getString(R.string.stadium_client_key)) :
                networkInterface.matchPage(getApiVersion(context), config.getAppLocale(), matchId, context.getString(R.string.stadium_client_key));
    }

    private String getApiVersion(Context context) {
        Resources resources = context.getResources();
        return resources.getString(R.string.stadium_api_version);
    }

    /**
     * Returning null means this store supplies no disk cache.
     */
    @Override
    public DiskCache getDiskCache() {
        return null;
    }
}
