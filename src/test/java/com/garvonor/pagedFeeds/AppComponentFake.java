package com.garvonor.pagedFeeds;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.executor.UIThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * An ApplicationComponent answering each provision by its method name from a map: use cases run
 * on the calling thread and deliver on the main looper, as the app's UIThread does.
 */
public final class AppComponentFake {

    public final Map<String, Object> provisions = new HashMap<>();

    public AppComponentFake(Context context) {
        Gson gson = new Gson();
        Prefs prefs = new Prefs(context, gson);
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        AppConfig appConfig = new AppConfig("7.0.0", prefs, context);
        appConfig.setDevLevel("prod");
        appConfig.setDeviceLocale("en");
        provisions.put("context", context);
        provisions.put("gson", gson);
        provisions.put("prefs", prefs);
        provisions.put("appConfig", appConfig);
        provisions.put("devLevel", "prod");
        provisions.put("crashReport", appConfig.getCrashReport());
        provisions.put("analytics", appConfig.getAnalytics());
        provisions.put("threadExecutor", (ThreadExecutor) Runnable::run);
        provisions.put("postExecutionThread", new UIThread());
        provisions.put("pubSubManager", new PubSubManager(context));
        provisions.put("userSelectionsDataStore", new UserSelectionsDataStore(prefs));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        return (T) provisions.get(name);
    }

    public ApplicationComponent component() {
        return (ApplicationComponent) Proxy.newProxyInstance(ApplicationComponent.class.getClassLoader(),
                new Class<?>[]{ApplicationComponent.class}, (proxy, method, args) -> {
                    if (!provisions.containsKey(method.getName())) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return provisions.get(method.getName());
                });
    }
}
