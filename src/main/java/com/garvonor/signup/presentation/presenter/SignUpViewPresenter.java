/*
 * Drives the sign-up screen. create() runs the signed-in check, and when the user is already
 * signed in it either runs the login use case with the Facebook id and token or goes straight to
 * the connect step. Facebook SDK results reach the button callback because onActivityResult
 * forwards them to the same CallbackManager that configureFacebookLoginButton registers with.
 * ConnectUserSubscriber is the shared end point: it stores the profile name, publishes a
 * status-change intent and asks the view to move on. destroy() unsubscribes both use cases, so the
 * host must call the lifecycle methods in order.
 */
package com.garvonor.signup.presentation.presenter;

import android.content.Intent;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.profiles.FacebookProfile;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.signup.presentation.view.activity.interfaces.SignUpView;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class SignUpViewPresenter implements Presenter {

    /**
     * Executed in loginToServers with a String array of the profile id and token, in that order.
     */
    private UseCase loginUseCase;
    private SignUpView view;
    /**
     * One instance for the presenter's lifetime; registerCallback and onActivityResult must use
     * this same instance or login results never reach the callback.
     */
    private CallbackManager callbackManager;
    /**
     * Picks the analytics labels sent from the click, success and error paths.
     */
    private boolean fromOnBoarding;
    private final String devLevel;
    private final CrashReport crashReport;
    private final UseCase<Void, Boolean> signedInUseCase;
    /**
     * Field injection runs after the constructor returns, so these three are null inside the
     * constructor and are only read later from callbacks.
     */
    @Inject PubSubManager pubSubManager;
    @Inject FacebookProfile facebookProfile;
    @Inject Lazy<UserProfileManager> userProfileManager;

    @Inject
    public SignUpViewPresenter(@Named("loginWithFacebook") UseCase loginUseCase, SignUpView view,
                               @Named("isFromOnBoarding") Boolean fromOnBoarding, @Named("devLevel") final String devLevel,
                               @Named("signedIn") final UseCase<Void, Boolean> signedInUseCase, CrashReport crashReport) {
        this.loginUseCase = loginUseCase;
        this.view = view;
        this.fromOnBoarding = fromOnBoarding;
        this.callbackManager = CallbackManager.Factory.create();
        this.devLevel = devLevel;
        this.crashReport = crashReport;
        this.signedInUseCase = signedInUseCase;
    }

    @Override
    public void create() {
        // The Boolean result arrives in SignedInSubscriber.onNext; devLevel and crashReport go to
        // DefaultSubscriber.
        signedInUseCase.execute(new SignedInSubscriber(devLevel, crashReport));

    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing stops pending results from calling back into a view that is being
        // destroyed.
        signedInUseCase.unsubscribe();
        loginUseCase.unsubscribe();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hosting activity must call this from its own onActivityResult; otherwise the
        // Facebook callback registered below never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The visible handler view receives the taps and forwards them to loginButton, so both views
     * must come from the same layout.
     */
    public void configureFacebookLoginButton(final LoginButton loginButton, View buttonHandler) {

        setUpClickListener(loginButton, buttonHandler);

        loginButton.setReadPermissions("email");

        // Captured once when the button is configured and used only in the error analytics below.
        final String screen = fromOnBoarding ? "onboarding" : "Settings";
        loginButton.registerCallback(callbackManager, new FacebookCallback() {
            @Override
            public void onSuccess(Object o) {
                handleLoginResult((LoginResult) o);
            }

            public void handleLoginResult(LoginResult loginResult) {
                // After a successful login the button is hidden; the success path sends analytics
                // only and does not start the server login.
                loginButton.setVisibility(View.GONE);
                String fromOnBoardingString = fromOnBoarding ? "Onboarding" : "Setting page";
                view.sendBaseButtonClickedAnalytics("fb login success", fromOnBoardingString);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // A failed login clears the stored last user name before reporting the failure and
                // showing the SDK's message.
                userProfileManager.get().setLastUserName("");
                view.sendBaseButtonClickedAnalytics(screen, "fb login failure");
                view.showError(error.getLocalizedMessage());
            }
        });
    }

    private void setUpClickListener(final LoginButton loginButton, View buttonHandler) {
        buttonHandler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromOnBoardingString = fromOnBoarding ? "Onboarding" : "Setting page";
                view.sendBaseButtonClickedAnalytics("CONNECT_CLICKED", fromOnBoardingString);
                // Runs the LoginButton's own click handling, so the SDK login flow starts as if
                // that button had been tapped.
                loginButton.callOnClick();

            }
        });
    }


    /**
     * Requires facebookProfile to already hold an id and token; success and failure are handled by
     * ConnectUserSubscriber.
     */
    private void loginToServers() {
        loginUseCase.execute(new ConnectUserSubscriber(devLevel, crashReport)
                ,
                new String[]{facebookProfile.getId(), facebookProfile.getToken()});
    }


    class SignedInSubscriber extends DefaultSubscriber {

        public SignedInSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            // When the user is not signed in nothing happens and the screen stays open.
            handleSignedInResult((Boolean) o);
        }

        public void handleSignedInResult(Boolean isSignedIn) {
            if (isSignedIn) {
                // With server login needed, the connect step waits for the login use case;
                // otherwise onNext is called directly with null, which works because
                // ConnectUserSubscriber ignores its argument.
                if (view.shouldLoginToMinuteMediaServers()) {
                    //Log in to the servers first
                    loginToServers();
                } else {
                    //Continue to next screen
                    new ConnectUserSubscriber(devLevel, crashReport).onNext(null);
                }
            }
        }
    }

    /**
     * Shared completion step for both the server-login path and the direct path.
     */
    class ConnectUserSubscriber extends DefaultSubscriber {

        public ConnectUserSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            // The name is stored first, then the status change is published, then the view
            // navigates away.
            updateLastUserName();
            Intent intent = new Intent();
            intent.setAction("USER_CONNECTION_STATUS_CHANGED");
            pubSubManager.publish(intent);
            view.continueToNextScreen();
        }

        private void updateLastUserName() {
            userProfileManager.get().setLastUserName(facebookProfile.getProfileName().getString());
        }

        @Override
        public void onError(Throwable throwable) {
            // Keeps DefaultSubscriber's error handling and also shows the message to the user.
            super.onError(throwable);
            view.showError(throwable.getLocalizedMessage());
        }
    }
}
