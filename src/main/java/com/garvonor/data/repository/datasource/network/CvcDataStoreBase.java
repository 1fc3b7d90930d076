/*
 * Base for the counter service stores: it selects the production or local base URL by dev level,
 * passes it to SportsproDataStore, and reports no disk cache.
 */
package com.garvonor.data.repository.datasource.network;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.pubSub.PubSubManager;

import okhttp3.OkHttpClient;

public abstract class CvcDataStoreBase extends SportsproDataStore {

    public CvcDataStoreBase(String devLevel,
                            String productionUrl,
                            String localUrl,
                            PubSubManager pubSubManager,
                            OkHttpClient okHttpClient) {
        // selectBaseUrl is static because it runs inside the super call, before this object
        // exists.
        super(selectBaseUrl(devLevel, productionUrl, localUrl), pubSubManager, okHttpClient);
    }

    private static String selectBaseUrl(String devLevel, String productionUrl, String localUrl) {
        if (DevLevel.isProductionAppByConfigurationOrByChosenEnv(devLevel)){
            return productionUrl;
        }
        return localUrl;
    }

    @Override
    public DiskCache getDiskCache() {
        // CVC results are not cached
        return null;
    }

}
