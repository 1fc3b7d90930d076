// Stand-in for the Facebook SDK's FacebookSdk (com.facebook:facebook-core), with only the member
// the app calls. There is no SDK to start, and nothing is sent anywhere.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
