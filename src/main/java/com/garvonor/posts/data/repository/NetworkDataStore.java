/*
 * Fetches a post through a Retrofit interface built from the superclass's retrofit instance. Each
 * parsed result is written to the disk cache under the same key CacheDataStore reads. The cache
 * arrives by field injection after construction, and getDiskCache hands it out. appConfig supplies
 * the devLevel part of the key.
 */
package com.garvonor.posts.data.repository;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.posts.data.ArticleWithReactions;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public class NetworkDataStore extends SportsproDataStore implements PostDataStore {

    @Inject
    DiskCache diskCache;
    private final NetworkInterface apiService;
    private final AppConfig appConfig;
    public static final String API_POST = "posts/{postId}";

    @Inject
    public NetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient client) {
        super(appConfig, pubSubManager, client);
        this.appConfig = appConfig;
        // retrofit is a superclass field that is only usable after super(...) has run, which is
        // why apiService is created here.
        apiService = retrofit.create(NetworkInterface.class);
    }

    @Override
    public DiskCache getDiskCache() {
        // Returns null if called before the members injector has run, since diskCache is a
        // field-injected value.
        return diskCache;
    }


    @Override
    public Observable<ArticleWithReactions> post(final String postId){
        final String getPostKey = CacheKeys.getPostsKey(appConfig.getDevLevel(), API_POST, postId);
        // Parsing is done by the superclass helper, and each parsed post is cached under the key
        // CacheDataStore reads. doOnError passes failures to BadResponseAction with code "101",
        // but the error still reaches the subscriber.
        return apiService.post(postId)
                .flatMap(parseResponseData(ArticleWithReactions.class))
                .doOnNext(new CacheAction1<ArticleWithReactions>(getPostKey))
                .doOnError(new SportsproDataStore.BadResponseAction("101"));
    }

    /**
     * A GET on "posts/{postId}" that returns the raw JSON body, with postId substituted into the
     * path.
     */
    interface NetworkInterface {
        @GET(API_POST)
        Observable<JsonObject> post(@Path("postId") String postId);
    }

}
