package com.urbanairship.push;

import android.os.Bundle;

/**
 * Stand-in for the Urban Airship push SDK's push message: it holds the push payload as a Bundle.
 */
public class PushMessage {

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle != null ? pushBundle : new Bundle();
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
