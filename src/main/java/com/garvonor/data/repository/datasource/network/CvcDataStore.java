/*
 * Reports engagement events (reactions, reads, shares and video views) to the counter service as
 * GET requests with query parameters. The constructor hands a production and a local base URL to
 * CvcDataStoreBase, which picks one by dev level, then builds NetworkInterface from the inherited
 * retrofit instance. Each public method maps its arguments onto one interface call and attaches a
 * BadResponseAction with its own error code, so a failure publishes that code and the error still
 * reaches the subscriber. No response body is parsed; every observable carries Void.
 */
package com.garvonor.data.repository.datasource.network;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AuthorEntity;
import com.garvonor.data.entitiy.VideoDataEntity;
import com.garvonor.data.repository.NetworkErrorCodes;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class CvcDataStore extends CvcDataStoreBase {

    private AppConfig config;
    private final NetworkInterface networkInterface;

    @Inject
    public CvcDataStore(AppConfig config,
                        PubSubManager pubSubManager,
                        OkHttpClient okHttpClient) {
        // super must finish first because the base class builds retrofit from the chosen URL, and
        // the next lines read it.
        super(config.getDevLevel(), "http://counter.sportsfeed.example/", "http://203.0.113.10/", pubSubManager, okHttpClient);
        this.config = config;
        // Retrofit generates the interface from its annotations; a request goes out only when the
        // returned observable is subscribed.
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    /**
     * The attr argument is sent as the author query parameter.
     */
    public Observable<Void> sendUserReaction(String user, String post, String attr, String answer) {
        return networkInterface.sendUserReactionGamification(user, post, attr, answer)
                .doOnError(new BadResponseAction(NetworkErrorCodes.CVC_SEND_REACTION_API));
    }

    public Observable<Void> sendRead(String user, String post, String locale, String domain) {
        // The timestamp is taken when this observable is built, not when it is subscribed, so a
        // delayed subscription sends the earlier time.
        return networkInterface.sendReads(user, post, locale, domain, System.currentTimeMillis())
                .doOnError(new BadResponseAction(NetworkErrorCodes.CVC_SEND_TIMEOUT_READ_API));
    }

    public Observable<Void> sendShareGamifications(String postId, String authorId, String variant, String team, String league) {
        // "-1" marks a missing user id
        String user = authorId.equals("-1") ? "undefined" : authorId;

        // authorId is sent as user and variant as author; for example authorId "-1" goes out as
        // user=undefined. authorId must be non-null because equals is called on it.
        return networkInterface.shareGamification(postId, user, variant, team, league)
                .doOnError(new BadResponseAction(NetworkErrorCodes.CVC_SEND_SHARE_API));
    }

    public Observable<Void> sendVideoViewGamification(VideoDataEntity videoEntity, String authorId) {
        AuthorEntity authorEntity;
        // A video with no author falls back to an AuthorEntity built from three empty strings, so
        // the author, team and league values come from that object.
        if (videoEntity.getAuthor() != null) {
            authorEntity = videoEntity.getAuthor();
        } else {
            authorEntity = new AuthorEntity("","","");
        }

        // Same rule as for shares: "-1" becomes undefined.
        String user = authorId.equals("-1") ? "undefined" : authorId;

        return networkInterface.videoViewGamification(videoEntity.getId(),
                user,
                authorEntity.getId(),
                authorEntity.getTeam(),
                authorEntity.getLeague(),
                videoEntity.getLocale(),
                System.currentTimeMillis())
                .doOnError(new BadResponseAction(NetworkErrorCodes.CVC_SEND_VIDEO_VIEW_API));
    }

    /**
     * Endpoint paths are relative to the base URL chosen in CvcDataStoreBase.
     */
    interface NetworkInterface {

        @GET("reactions")
        Observable<Void> sendUserReactionGamification(@Query("user") String userId,
                                                      @Query("post") String postId,
                                                      @Query("author") String authorId,
                                                      @Query("answer") String selectedAnswer);

        @GET("reads?author=undefined&team=0&league=0&ulb=true&plb=true")
        Observable<Void> sendReads(@Query("user") String userId,
                                   @Query("post") String postId,
                                   @Query("locale") String locale,
                                   @Query("domain") String domain,
                                   @Query("ts") long timestamp);

        @GET("shares")
        Observable<Void> shareGamification(@Query("post") String postId,
                                           @Query("user") String userId,
                                           @Query("author") String variant,
                                           @Query("team") String team,
                                           @Query("league") String league);


        @GET("logins?user=%s")
        Observable<JsonObject> activationGamification(@Query("user") String userId);

        /**
         * Video views hit the same reads endpoint as sendReads, but author, team and league come
         * from query values rather than being fixed in the path.
         */
        @GET("reads?&ulb=true&plb=true")
        Observable<Void> videoViewGamification(@Query("post") String postId,
                                               @Query("user") String userId,
                                               @Query("author") String variant,
                                               @Query("team") String team,
                                               @Query("league") String league,
                                               @Query("locale") String locale,
                                               @Query("ts") long timestamp);

    }
}
