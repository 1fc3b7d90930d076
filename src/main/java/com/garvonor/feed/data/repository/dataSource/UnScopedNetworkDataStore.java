/*
 * Fetches one feed page over HTTP via Retrofit and parses the JSON into a
 * FeedDataListFromApiEntity. fetchFeed picks one of two endpoints depending on whether
 * lastTweetTime is given. feed() then parses the result and, for page 1 only, attaches a caching
 * step under a key built with CacheKeys. CacheDataStore rebuilds that same key to read the page
 * back offline. setFeedLocale must be called before feed(), because the locale fills both the URL
 * path and the key.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * {@link com.garvonor.feed.data.repository.dataSource.FeedDataStore} implementation based on
 * connections to the api.
 */
public class UnScopedNetworkDataStore extends SportsproDataStore implements FeedDataStore {

    /**
     * The template is also part of every cache key here and in CacheDataStore, so changing it
     * stops old cache entries from matching.
     */
    public static final String API_FEED = "feed/{locale}/{feed_type}/{feed_id}";
    private final NetworkInterface networkInterface;
    private final AppConfig appConfig;
    /**
     * Set only through setFeedLocale; while it is null, the URL path and the cache key are built
     * from a null locale.
     */
    private String feedLocale;

    @Inject
    DiskCache diskCache;

    @Inject
    @Named("feedId")
    String feedId;
    @Inject
    @Named("feedType")
    String feedType;

    @Inject
    public UnScopedNetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig, pubSubManager, okHttpClient);
        this.appConfig = appConfig;
        // retrofit is inherited from SportsproDataStore and is used here, after super() has run,
        // to build the endpoint interface once per instance.
        networkInterface = retrofit.create(NetworkInterface.class);

    }

    @Override
    public Observable<FeedDataListFromApiEntity> feed(int page, Integer lastTweetTime) {
        // The key is computed eagerly even for pages that are never cached.
        String key = CacheKeys.getFeedKey(appConfig.getDevLevel(), API_FEED, feedLocale, feedType, feedId, page);

        Observable<JsonObject> observable = fetchFeed(page, lastTweetTime);
        // only the first page is written to the disk cache
        if (isFirstPage(page)) {
            return observable.flatMap(parseResponseData(FeedDataListFromApiEntity.class)).doOnNext(new CacheAction1<FeedDataListFromApiEntity>(key));
        } else {
            return observable.flatMap(parseResponseData(FeedDataListFromApiEntity.class));
        }
    }

    /**
     * Pages are counted from 1; for example, page 2 gets no caching step.
     */
    private boolean isFirstPage(int page) {
        return (page == 1);
    }

    private Observable<JsonObject> fetchFeed(int page, Integer lastTweetTime) {
        // A non-null lastTweetTime selects the endpoint that also sends last_tweet_date_time. Both
        // branches attach the same error action, which only runs a side effect; the error still
        // reaches the subscriber.
        return (lastTweetTime != null) ? networkInterface.feedWithLastTweetParam(feedLocale, feedType, feedId, page, lastTweetTime.intValue())
                .doOnError(new BadResponseAction("102")) : networkInterface.feed(feedLocale, feedType, feedId, page)
                .doOnError(new BadResponseAction("102"));

    }

    /**
     * Returns the field-injected cache, which is null until member injection has run.
     */
    @Override
    public DiskCache getDiskCache() {
        return diskCache;
    }


    public void setFeedLocale(String feedLocale) {
        this.feedLocale = feedLocale;
    }


    /**
     * Both methods hit the same path. The second one adds the last_tweet_date_time query
     * parameter, and next_page carries the page number in both.
     */
    interface NetworkInterface {


        @GET(API_FEED)
        Observable<JsonObject> feed(@Path("locale") String locale,
                                    @Path("feed_type") String feedType,
                                    @Path("feed_id") String feedId,
                                    @Query("next_page") int page);


        @GET(API_FEED)
        Observable<JsonObject> feedWithLastTweetParam(@Path("locale") String locale,
                                                      @Path("feed_type") String feedType,
                                                      @Path("feed_id") String feedId,
                                                      @Query("next_page") int page,
                                                      @Query("last_tweet_date_time") int lastTweetTime);
    }

}
