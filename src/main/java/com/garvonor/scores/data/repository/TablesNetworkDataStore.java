/*
 * Fetches league tables over HTTP and turns the JSON reply into a LeaguesTablesEntity. The
 * constructor passes the stadium API base URL to SportsproDataStore, then builds a Retrofit proxy
 * for NetworkInterface from the inherited retrofit. getTables fills the request path and query
 * from config and string resources. The context field is only set by field injection after
 * construction, so getTables and getApiVersion work only once injection has run.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.LeaguesTablesEntity;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class TablesNetworkDataStore extends SportsproDataStore {
    @Inject
    AppConfig appConfig;
    @Inject
    Context context;
    private NetworkInterface networkInterface;

    @Inject
    public TablesNetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig.getStadiumBaseUrlForApi(), pubSubManager, okHttpClient);
        // appConfig is stored here as well as by field injection, so it is usable inside the
        // constructor before members are injected. The injector later replaces it.
        this.appConfig = appConfig;
        // The inherited retrofit must already be built when super returns, because the proxy is
        // created from it right here.
        this.networkInterface = retrofit.create(NetworkInterface.class);

    }

    /**
     * No disk cache is supplied for this store.
     */
    @Override
    public DiskCache getDiskCache() {
        return null;
    }

    public Observable<LeaguesTablesEntity> getTables() {
        // The request path is api/{api version}/tables/{locale}, with the client key sent as a
        // query parameter. doOnError only runs BadResponseAction, tagged "119", as a side effect;
        // the error still reaches subscribers. On success, parseResponseData maps the JsonObject
        // to the entity.
        return networkInterface.tables(getApiVersion(), appConfig.getAppLocale(), context.getString(R.string.stadium_client_key))
                .doOnError(new BadResponseAction("119"))
                .flatMap(parseResponseData(LeaguesTablesEntity.class));
    }

    private String getApiVersion() {
        return context.getResources().getString(R.string.api_version);
    }

    interface NetworkInterface {

        @GET("api/{api_version}/tables/{locale}")
        Observable<JsonObject> tables(@Path("api_version") String apiVersion, @Path("locale") String locale, @Query("client_key") String clientKey);
    }
}
