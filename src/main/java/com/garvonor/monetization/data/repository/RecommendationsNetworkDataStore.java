/*
 * Fetches article recommendations over HTTP through a Retrofit interface built on the base store's
 * retrofit instance, and maps the JSON reply to RecommendationResponseEntity. getRecommendations
 * reads the publisher id and source URL from string resources, sends the current session, passes
 * errors to BadResponseAction with code 120, parses the body, then stores the returned session for
 * the next call. The session lives in one static field shared by all instances and starts as init.
 * This store supplies no disk cache.
 */
package com.garvonor.monetization.data.repository;

import android.content.Context;
import android.net.Uri;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.monetization.R;
import com.garvonor.monetization.data.entity.RecommendationResponseEntity;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.functions.Func1;

public class RecommendationsNetworkDataStore extends SportsproDataStore {
    public final static String TABOOLA_BASE_URL = "https://api.taboola.com/1.1/json/";
    /**
     * The query string fixes the request at two recommendations with visibility false; the other
     * parameters come from the NetworkInterface arguments.
     */
    public static final String API_TABOOLA = "{publisher_id}/recommendations.get" +
            "?app.type=mobile&app.apikey=YOUR_TABOOLA_API_KEY&rec.count=2&rec.visible=false";

    private final NetworkInterface taboolaService;
    /**
     * Shared by every instance; each parsed reply overwrites it, and every later request sends the
     * latest value.
     */
    private static String session = "init";
    interface NetworkInterface {
        @GET(API_TABOOLA)
        Observable<JsonObject> getTaboola(@Path("publisher_id") String publisherId,
                                          @Query("source.type") String sourceType,
                                          @Query("user.session") String userSession,
                                          @Query("source.placement") String placement,
                                          @Query("source.id") String sourceId,
                                          @Query("source.url") String sourceUrl,
                                          @Query("user.agent") String userAgent);
    }

    /**
     * Returns its argument unchanged; a null session from a reply is stored as is, and Retrofit
     * then omits the user.session query parameter.
     */
    static String setSession(String sessionId) {
        RecommendationsNetworkDataStore.session = sessionId;
        return sessionId;
    }

    @Inject
    public RecommendationsNetworkDataStore(PubSubManager pubSubManager, OkHttpClient httpClient) {
        super(TABOOLA_BASE_URL, pubSubManager, httpClient);
        // retrofit is inherited and must already be set up by the super constructor with the base
        // URL above.
        taboolaService = retrofit.create(NetworkInterface.class);
    }

    public Observable<RecommendationResponseEntity> getRecommendations(Context context, String articleHandle) {
        // doOnError only observes the failure; the error still reaches the subscriber after
        // BadResponseAction runs.
        return fetchRecommendations(getPublisherId(context), articleHandle, getSourceUrl(context))
                .doOnError(new BadResponseAction("120"))
                .flatMap(this.parseResponseWithOnlyData(RecommendationResponseEntity.class))
                .flatMap(new Func1<RecommendationResponseEntity, Observable<? extends RecommendationResponseEntity>>() {
                    @Override
                    public Observable<? extends RecommendationResponseEntity> call(RecommendationResponseEntity recommendationResponseEntity) {
                        return onSessionReceived(recommendationResponseEntity);
                    }

                    public Observable<RecommendationResponseEntity> onSessionReceived(RecommendationResponseEntity entity) {
                        // The session is saved only after parsing succeeds, so a failed or
                        // unparsable reply keeps the previous session.
                        setSession(entity.getSession());
                        return Observable.just(entity);
                    }
                });
    }

    private Observable<JsonObject> fetchRecommendations(String publisherId, String articleHandle, String sourceUrl) {
        // articleHandle is the source type and is appended to the placement, e.g. handle news
        // gives BelowMainColumn-news; sourceUrl is sent as both source.id and source.url.
        return this.taboolaService.getTaboola(publisherId,
                articleHandle,
                session,
                "BelowMainColumn-"+articleHandle,
                sourceUrl,
                sourceUrl,
                getUserAgent());
    }

    private String getPublisherId(Context context) {
        return context.getResources().getString(R.string.recommendation_publisher_id);
    }

    private String getSourceUrl(Context context) {
        return context.getResources().getString(R.string.recommendation_source_url);
    }

    private String getUserAgent() {
        // Uri.encode percent-escapes the system http.agent string, such as its spaces and slashes,
        // before Retrofit adds it as a query value.
        return Uri.encode(System.getProperty("http.agent"));
    }

    @Override
    public DiskCache getDiskCache() {
        return null;
    }
}
