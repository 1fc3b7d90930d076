/*
 * Loads all matches between two dates from the remote API and parses the reply into DateMatches.
 * getMatchesForDates chains the request from fetchMatchesForDates, an error report tagged "116"
 * and the inherited parser. The fetch step picks the mock or real endpoint from the stadium dev
 * level. Results aren't cached, as getDiskCache returns null. The from and to strings are sent as
 * given, with no format check here.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;
import android.content.res.Resources;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.DateMatches;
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

public class MatchesByDateNetworkStore extends SportsproDataStore {

    /**
     * Both endpoints take the same query parameters; only the "/mock" segment differs. A null from
     * or to makes Retrofit leave that query parameter out rather than fail.
     */
    public interface NetworkInterface {
        @GET("/{api_version}/{local}/matches")
        Observable<JsonObject> getDateMatches(@Path("api_version") String apiVersion,
                                              @Path("local") String locale,
                                              @Query("from") String from,
                                              @Query("to") String to,
                                              @Query("client_key") String clientKey);

        @GET("/{api_version}/{local}/mock/matches")
        Observable<JsonObject> getDateMatchesMock(@Path("api_version") String apiVersion,
                                          @Path("local") String locale,
                                          @Query("from") String from,
                                          @Query("to") String to,
                                          @Query("client_key") String clientKey);
    }

    private NetworkInterface networkInterface;
    private AppConfig config;

    @Inject
    public MatchesByDateNetworkStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig.getStadiumBaseUrlForApi(), pubSubManager, okHttpClient);
        config = appConfig;
        // Requires retrofit, which the super constructor has already built.
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    public Observable<DateMatches> getMatchesForDates(String from, String to,Context context) {
        // doOnError only reports; the error still goes on to the subscriber, and parsing runs only
        // on a successful response.
        return fetchMatchesForDates(from, to, context)
                .doOnError(new BadResponseAction("116"))
                .flatMap(this.<DateMatches>parseResponseData(DateMatches.class));
    }

    private Observable<JsonObject> fetchMatchesForDates(String from, String to, Context context) {

        String devLevel = config.getStadiumDevLevel();

        // If the stadium dev level equals the mock resource string, the mock path is called,
        // otherwise the real one. The dev level must not be null.
        return  devLevel.equals( context.getResources().getString(R.string.mock ) ) ?
                networkInterface.getDateMatchesMock(getApiVersion(context), config.getAppLocale(), from, to, context.getString(R.string.stadium_client_key)) :
                networkInterface.getDateMatches(getApiVersion(context), config.getAppLocale(), from, to, context.getString(R.string.stadium_client_key));
    }

    private String getApiVersion(Context context) {
        Resources resources = context.getResources();
        return resources.getString(R.string.stadium_api_version);
    }

    /**
     * No disk cache for this store.
     */
    @Override
    public DiskCache getDiskCache() {
        return null;
    }
}
