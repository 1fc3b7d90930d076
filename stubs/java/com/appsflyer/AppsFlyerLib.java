package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the AppsFlyer attribution SDK: a per-process id made here; tracking sends nothing.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();
    /**
     * A new id is made each time the process starts here, while AppsFlyer keeps one id per
     * install.
     */
    private final String uid = UUID.randomUUID().toString();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void startTracking(Application application, String devKey) {
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }
}
