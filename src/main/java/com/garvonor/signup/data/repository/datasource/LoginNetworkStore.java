/*
 * Calls the login endpoint through a Retrofit interface built from the inherited retrofit field.
 * The JSON body is turned into an FtbLoginResponse with the inherited parseResponseData, and the
 * returned user is stored in Prefs as a side effect. The constructor takes only the three values
 * the superclass needs. diskCache and prefs are set afterwards by member injection, so prefs is
 * usable only once injection has run.
 */
package com.garvonor.signup.data.repository.datasource;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.signup.data.FtbLoginResponse;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.functions.Action1;

@PerActivity
public class LoginNetworkStore extends SportsproDataStore implements SignUpDataStore {

    public static final String API_LOGIN = "login";

    @Inject
    DiskCache diskCache;
    @Inject
    Prefs prefs;

    @Override
    public DiskCache getDiskCache() {
        return diskCache;
    }

    private final NetworkInterface networkInterface;

    @Inject
    public LoginNetworkStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient client) {
        super(appConfig, pubSubManager, client);
        this.appConfig = appConfig;
        this.networkInterface = retrofit.create(NetworkInterface.class);
    }

    private final AppConfig appConfig;

    @Override
    public Observable<FtbLoginResponse> login(String ftbId, String authToken) {
        // Sends the id, the token and the app locale as the fb_uid, access_token and lan query
        // parameters. Errors go to BadResponseAction with code "103" and still reach the
        // subscriber, because doOnError only observes them. saveUser runs for each parsed response
        // before the subscriber receives it.
        return networkInterface.login(ftbId, authToken, appConfig.getAppLocale())
                .flatMap(parseResponseData(FtbLoginResponse.class))
                .doOnError(new BadResponseAction("103"))
                .doOnNext(new Action1<FtbLoginResponse>() {
                    @Override
                    public void call(FtbLoginResponse ftbLoginResponse) {
                        saveUser(ftbLoginResponse);
                    }

                    public void saveUser(FtbLoginResponse ftbLoginResponse) {
                        prefs.setUserEntity(ftbLoginResponse.getUser());
                    }
                });
    }

    interface NetworkInterface {
        @GET(API_LOGIN)
        Observable<JsonObject> login(@Query("fb_uid") String ftbId, @Query("access_token") String authToken, @Query("lan") String lang);
    }
}
