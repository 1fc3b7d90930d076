// Stand-in for the Facebook SDK's AccessToken (com.facebook:facebook-core). Nobody signs in here,
// so no token is ever current.
package com.facebook;

public abstract class AccessToken {

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public abstract String getToken();

    public abstract String getUserId();
}
