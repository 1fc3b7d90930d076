/*
 * Adds only the per-fragment scope annotation; fetching and caching are inherited unchanged from
 * UnScopedNetworkDataStore.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@PerFragment
public class NetworkDataStore extends UnScopedNetworkDataStore {


    @Inject
    public NetworkDataStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient client) {
        super(appConfig, pubSubManager, client);
    }
}
