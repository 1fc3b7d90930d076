/*
 * Fetches related videos for a playlist over HTTP. Retrofit sends a GET on the playlist id with
 * the current video as related_media_id, and the JSON reply is parsed into a
 * RecommendationsListFromApiEntity.
 */
package com.garvonor.videoProvider.JW.data.repository;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.videoProvider.JW.data.entity.RecommendationsListFromApiEntity;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class RecommendationsNetworkStore extends SportsproDataStore {

    private NetworkInterface api;

    @Inject
    public RecommendationsNetworkStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super("https://cdn.jwplayer.com/v2/playlists/", pubSubManager, okHttpClient);
        // Uses the retrofit instance inherited from the superclass, which must already be built
        // when super() returns.
        api = retrofit.create(NetworkInterface.class);
    }

    @Override
    public DiskCache getDiskCache() {
        // Returns null, so this store supplies no disk cache.
        return null;
    }

    public Observable<RecommendationsListFromApiEntity> getRecommendations(String playlistId, String curVideoId) {
        // doOnError only observes: it hands each error to BadResponseAction with the code "108",
        // and the error still reaches the subscriber. Each JsonObject that arrives is flat-mapped
        // through the inherited parser.
        return api.getRecommendations(playlistId, curVideoId)
                .doOnError(new BadResponseAction("108"))
                .flatMap(parseResponseWithOnlyData(RecommendationsListFromApiEntity.class));
    }

    public interface NetworkInterface {
        /**
         * Example: playlistId "abc" and curVideoId "x1" request abc?related_media_id=x1, relative
         * to the base URL.
         */
        @GET("{playlist_id}")
        Observable<JsonObject> getRecommendations(@Path("playlist_id") String playlistId, @Query("related_media_id") String curVideoId);
    }
}
