/*
 * Fetches a team's matches over a date range from the remote API and turns the JSON reply into
 * DateMatches. matches builds the call through fetchTeamMatches, which picks the real or mock
 * endpoint by the stadium dev level. It then reports errors with code "115" and parses the body
 * with the inherited parseResponseData. When asked, each parsed result is also written to the disk
 * cache under the key that AppMatchesByTeamStore reads back.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;
import android.content.res.Resources;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.DateMatches;
import com.garvonor.data.repository.datasource.MatchesCacheKeys;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.R;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class AppMatchesByTeamNetworkStore extends SportsproDataStore {

     /**
      * Both methods take the same parameters and differ only in the "/mock" path segment. The
      * leading slash makes each path resolve from the host root of the base URL. A null path value
      * makes Retrofit throw, while a null from or to simply omits that query parameter.
      */
     interface NetworkInterface {
        @GET("/{api_version}/{local}/teams/{id}/matches")
        Observable<JsonObject> teamMatches(@Path("api_version") String apiVersion,
                                           @Path("id") String team,
                                           @Path("local") String locale,
                                           @Query("from") String from,
                                           @Query("to") String to,
                                           @Query("client_key") String client_key);

        @GET("/{api_version}/{local}/mock/teams/{id}/matches")
        Observable<JsonObject> teamMatchesMock(@Path("api_version") String apiVersion,
                                           @Path("id") String team,
                                           @Path("local") String locale,
                                           @Query("from") String from,
                                           @Query("to") String to,
                                           @Query("client_key") String client_key);
    }

    private final NetworkInterface networkInterface;
    private AppConfig config;
    private DiskCache diskCache;

    /**
     * retrofit is inherited and set up by the super constructor with the stadium base URL, so the
     * proxy can only be created after that call.
     */
    @Inject
    public AppMatchesByTeamNetworkStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient, DiskCache diskCache) {
        super(appConfig.getStadiumBaseUrlForApi(), pubSubManager, okHttpClient);
        config = appConfig;
        networkInterface = retrofit.create(NetworkInterface.class);
        this.diskCache = diskCache;
    }

    public Observable<DateMatches> matches(String team, String from, String to, Context context, boolean shouldWriteToCache) {
        Observable<DateMatches> dateMatches;
        if (shouldWriteToCache) {
            // The key is built from getDevLevel, the label "close matches feed" and the team.
            // AppMatchesByTeamStore.matchesFromCache builds it the same way, so a change here must
            // be made there too or cached data is never found.
            String matchesKey = MatchesCacheKeys.getMatchesKey(config.getDevLevel(), "close matches feed", team);
            dateMatches = fetchTeamMatches(team, from, to, context)
                    .doOnError(new BadResponseAction("115"))
                    .flatMap(this.<DateMatches>parseResponseData(DateMatches.class))
                    .doOnNext(new CacheAction1<DateMatches>(matchesKey));
        } else {
            // Same chain without the cache step; the error is reported by doOnError and still
            // passed on to the subscriber.
            dateMatches = fetchTeamMatches(team, from, to, context)
                    .doOnError(new BadResponseAction("115"))
                    .flatMap(this.<DateMatches>parseResponseData(DateMatches.class));
        }
        return dateMatches;
    }

    private Observable<JsonObject> fetchTeamMatches(String id,
                                    String from,
                                    String to,
                                    Context context) {
        // The mock choice uses getStadiumDevLevel, not the getDevLevel used for the cache key. It
        // must not be null, since equals is called on it.
        String devLevel = config.getStadiumDevLevel();

        return  devLevel.equals( context.getResources().getString(R.string.mock ) ) ?
        networkInterface.teamMatchesMock(getApiVersion(context),
                id,
                config.getAppLocale(),
                from,
                to,
                context.getString(R.string.stadium_client_key)) :
        networkInterface.teamMatches(getApiVersion(context),
                id,
                config.getAppLocale(),
                from,
                to,
                context.getString(R.string.stadium_client_key));
    }

    /**
     * The version comes from the stadium_api_version resource and is read again on every call.
     */
    private String getApiVersion(Context context) {
        Resources resources = context.getResources();
        return resources.getString(R.string.stadium_api_version);
    }

    /**
     * Returns the injected cache, where the other stores here return null.
     */
    @Override
    public DiskCache getDiskCache() {
        return diskCache;
    }
}
