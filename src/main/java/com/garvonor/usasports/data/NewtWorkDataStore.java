/*
 * Passes config, pub-sub manager and HTTP client straight to UnScopedNetworkDataStore, adding only
 * the PerActivity scope.
 */
package com.garvonor.usasports.data;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.config.AppConfig;
import com.garvonor.feed.data.repository.dataSource.UnScopedNetworkDataStore;
import com.garvonor.pubSub.PubSubManager;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * A component carrying this scope reuses one instance.
 */
@PerActivity
public class NewtWorkDataStore extends UnScopedNetworkDataStore {

    @Inject
    public NewtWorkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient) {
        super(appConfig, pubSubManager, okHttpClient);
    }
}
