/*
 * Callbacks a sign-up screen exposes for error display, moving on, button analytics and a login
 * check.
 */
package com.garvonor.signup.presentation.view.activity.interfaces;

public interface SignUpView {

    void showError(String msg);
    void continueToNextScreen();
    void sendBaseButtonClickedAnalytics(String buttonName, String screenName);
    boolean shouldLoginToMinuteMediaServers();

}
