/*
 * Fetches the current time from a fixed time service and parses the JSON reply with Gson into
 * RealTimeFromServerData. The constructor builds the Retrofit interface against that fixed base
 * address. getREalTimeFromServer sends the GET, reports request failures through
 * BadResponseAction, and turns parse failures into NetworkException errors on the stream.
 */
package com.garvonor.usasports.data;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.exception.NetworkException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.usasports.data.requests.RealTimeFromServerData;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;
import rx.functions.Func1;

public class RealTimeFromServerDataStore extends SportsproDataStore {

    private final NetworkInterface networkInterface;

    @Inject
    public RealTimeFromServerDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        // The base address is a fixed constant; the path segment is supplied with each request.
        super("https://time-api.example/development/",
                pubSubManager, okHttpClient);
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    @Override
    public DiskCache getDiskCache() {
        return null;
    }

    public Observable<RealTimeFromServerData> getREalTimeFromServer() {
        // "get-current-utc-time" fills the {suffix} path segment. doOnError sits before flatMap,
        // so BadResponseAction sees request errors but not the NetworkException from parsing; both
        // still reach the subscriber.
        return networkInterface.getRealTimeFromServer("get-current-utc-time")
                .doOnError(new BadResponseAction("117"))
                .flatMap(timeResponseMapper());
    }

    @NonNull
    private Func1<JsonObject, Observable<RealTimeFromServerData>> timeResponseMapper() {
        return new Func1<JsonObject, Observable<RealTimeFromServerData>>() {
            @Override
            public Observable<RealTimeFromServerData> call(JsonObject response) {
                RealTimeFromServerData realTimeFromServerData;
                try {
                    // fromJson throws JsonSyntaxException when a value's type does not match. It
                    // is turned into an error item carrying the raw response, so the subscriber's
                    // onError receives it rather than an exception escaping flatMap.
                    realTimeFromServerData = gson.fromJson(response, RealTimeFromServerData.class);
                } catch (JsonSyntaxException e) {
                    return Observable.error(new NetworkException("JsonSyntaxException: bad time from server response data " + response));
                }
                return Observable.just(realTimeFromServerData);
            }
        };
    }

    interface NetworkInterface {
        @GET("{suffix}")
        Observable<JsonObject> getRealTimeFromServer(@Path("suffix") String url);
    }
}
