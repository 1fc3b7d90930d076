/*
 * Base for the app's network data stores. It builds one Retrofit instance with Gson conversion and
 * RxJava call adapters for a given base URL, and offers Rx building blocks that subclasses chain
 * onto their request observables. GsonParseFunc1 unwraps a status, data and message envelope;
 * GsonOnlyDataParseFunc1 decodes the whole body; CacheAction1 writes each emitted item to the
 * subclass's disk cache as JSON; and BadResponseAction publishes an error-code Intent through
 * PubSubManager.
 */
package com.garvonor.data.repository.datasource.network;

import android.content.Intent;

import com.garvonor.baseviews.exception.NetworkException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.NetworkErrorCodes;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class SportsproDataStore {

    private static final String DATA_KEY = "data";
    private static final String STATUS_KEY = "status";
    private static final String STATUS_KEY_SUCCESS = "success";
    private static final String MESSAGE_KEY = "message";

    private final PubSubManager pubSubManager;

    protected Gson gson;
    protected Retrofit retrofit;

    public SportsproDataStore(AppConfig config,
                              PubSubManager pubSubManager,
                              OkHttpClient okHttpClient) {
        // Takes the API base URL from config; the Cvc stores use the other constructor to pass
        // their own URL.
        this(config.getBaseUrlForApi(), pubSubManager, okHttpClient);
    }

    public SportsproDataStore(String baseUrl,
                              PubSubManager pubSubManager,
                              OkHttpClient okHttpClient) {
        this.pubSubManager = pubSubManager;
        this.gson = new Gson();
        // Retrofit rejects a base URL whose path does not end in a slash, so every URL passed in
        // must end with one.
        this.retrofit = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Returns a new function on each call, meant for flatMap on an observable of JsonObject.
     */
    protected <T> GsonParseFunc1<T> parseResponseData(Class<T> tClass) {
        return new GsonParseFunc1<>(tClass);
    }

    protected <T> GsonOnlyDataParseFunc1<T> parseResponseWithOnlyData(Class<T> tClass) {
        return new GsonOnlyDataParseFunc1<>(tClass);
    }

    /**
     * Only CacheAction1 calls this here; a store that returns null must not attach CacheAction1.
     */
    public abstract DiskCache getDiskCache();

    /**
     * The helpers are non-static inner classes so they can read the enclosing store's gson and
     * pubSubManager; they are created through an instance.
     */
    public class GsonParseFunc1<T> implements Func1<JsonObject, Observable<T>> {

        private Class<T> type;

        public GsonParseFunc1(Class<T> tClassType) {
            this.type = tClassType;
        }

        @Override
        public Observable<T> call(JsonObject jsonObject) {
            // Expects a response of the form {status, data, message}
            if (gson.fromJson(jsonObject.get(STATUS_KEY), String.class).equals(STATUS_KEY_SUCCESS)) {
                T result;
                try {
                    // Only a JsonSyntaxException is turned into a NetworkException; any other
                    // exception thrown by Gson leaves call as it is.
                    result = gson.fromJson(jsonObject.get(DATA_KEY), type);
                } catch (JsonSyntaxException e) {
                    String messageString = gson.fromJson(jsonObject.get(MESSAGE_KEY), String.class);
                    return Observable.error(new NetworkException("JsonSyntaxException: " + messageString + " data " + jsonObject.get("data")));
                }

                return Observable.just(result);
            } else {
                // Example: a body with status error and message x yields a NetworkException whose
                // text ends with "failure message is: x".
                String messageString = gson.fromJson(jsonObject.get(MESSAGE_KEY), String.class);
                return Observable.error(new NetworkException("api status returned failure message is: " + messageString));
            }
        }
    }

    public class GsonOnlyDataParseFunc1<T> implements Func1<JsonObject, Observable<T>> {

        private Class<T> type;

        public GsonOnlyDataParseFunc1(Class<T> tClassType) {
            this.type = tClassType;
        }

        @Override
        public Observable<T> call(JsonObject jsonObject) {
            T result;
            try {
                // The whole body is decoded into type, and any exception, not only a syntax error,
                // becomes a NetworkException carrying its message.
                result = gson.fromJson(jsonObject, type);
            } catch (Exception e) {
                return Observable.error(new NetworkException("bad data returned message was = " + e.getMessage()));
            }
            return Observable.just(result);
        }
    }

    public class CacheAction1<T> implements Action1<T> {

        private String cacheKey;

        public CacheAction1(String cacheKey) {
            this.cacheKey = cacheKey;
        }


        @Override
        public void call(T t) {
            persist(t);
        }

        private void persist(T t) {
            try {
                // Each emitted item is serialized with the shared gson and stored under the fixed
                // cacheKey. An UnsupportedEncodingException is only printed, so a failed write
                // does not interrupt the stream.
                getDiskCache().cacheResult(gson.toJson(t), cacheKey);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public class BadResponseAction implements Action1<Throwable> {

        private String errorCode;

        public BadResponseAction(String errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public void call(Throwable error) {
            // Publishes the error code so subscribers can show a network error
            Intent intent = new Intent();
            // The throwable is not attached, so receivers learn only which call failed, for
            // example 203 for a failed reaction send.
            intent.setAction(NetworkErrorCodes.ACTION_SHOW_NETWORK_ERROR);
            intent.putExtra(NetworkErrorCodes.ERROR_CODE_EXTRAS_KEY, errorCode);
            pubSubManager.publish(intent);
        }
    }
}
