/*
 * Posts a feedback request to the feedback_metadata endpoint and returns the JSON reply as an
 * Observable. The Retrofit interface is built in the constructor against the API base address cut
 * before "api/". The request body comes from a lazily injected FeedbackRequest that is resolved
 * only when feedback() runs.
 */
package com.garvonor.usasports.data;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.usasports.data.requests.FeedbackRequest;
import com.google.gson.JsonObject;

import dagger.Lazy;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public class FeedbackDataStore extends SportsproDataStore {

    public static final String API_FEEDBACK = "feedback_metadata";

    @Inject
    Lazy<FeedbackRequest> feedbackRequestLazy;

    AppConfig appConfig;
    private final NetworkInterface networkInterface;

    @Inject
    public FeedbackDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(stripApiPath(appConfig.getBaseUrlForApi()), pubSubManager, okHttpClient);
        this.appConfig = appConfig;
        // retrofit is set up by the superclass constructor with the stripped address, so the
        // interface can only be created after super.
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    private static String stripApiPath(String baseUrlForApi) {
        // Keeps the text before the first "api/": "base/api/v2/" gives "base/", and an address
        // without "api/" is returned whole.
        return baseUrlForApi.split("api/")[0];
    }

    @Override
    public DiskCache getDiskCache() {
        return null;
    }

    public Observable<JsonObject> feedback() {
        // feedbackRequestLazy is set by field injection after construction, so this must run after
        // injection. The request is built on the first call and reused afterwards. doOnError
        // passes the error on to the subscriber.
        return networkInterface.feedback(feedbackRequestLazy.get())
                .doOnError(new BadResponseAction("107"));
    }

    interface NetworkInterface {
        @POST(API_FEEDBACK)
        Observable<JsonObject> feedback(@Body FeedbackRequest feedbackRequest);
    }
}
