// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook:facebook-core), with only the
// member the app calls. App events are not sent anywhere.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
