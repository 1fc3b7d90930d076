// Stand-in for the Facebook SDK's LoginManager (com.facebook:facebook-login), with only logging
// out: nobody signs in here, so there is nothing to drop.
package com.facebook.login;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
