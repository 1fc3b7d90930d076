/*
 * Hosts the sign-up screen and acts as the SignUpView the presenter calls back into. onCreate
 * injects dependencies, starts the presenter's signed-in check, inflates the layout and wires the
 * Facebook, back and guest buttons. Lifecycle calls and activity results are forwarded to the
 * presenter. continueToNextScreen hands off to the configured navigation and then finishes either
 * this activity or, when coming from onboarding, the whole task affinity.
 */
package com.garvonor.signup.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.facebook.login.widget.LoginButton;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.signup.R;
import com.garvonor.signup.presentation.di.components.DaggerSignUpActivityComponent;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule;
import com.garvonor.signup.presentation.presenter.SignUpViewPresenter;
import com.garvonor.signup.presentation.view.activity.interfaces.SignUpView;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class SignUpActivity extends BaseActivity implements SignUpView {

    @Inject
    AppConfig appConfig;

    @Inject
    SignUpViewPresenter presenter;

    @Inject
    @Named("analytics")
    Analytics analytics;

    /**
     * Selects the analytics labels and screen name, and decides whether timeIntervalPassed closes
     * the screen.
     */
    @Inject
    @Named("isFromOnBoarding")
    boolean fromOnBoarding;

    /**
     * Sent both as onboarding analytics data and as the second label in onBackPressed.
     */
    private final String screenName = "login";

    public SignUpActivity() {
        super();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component and injects this activity; this must come before
        // presenter.create(), because presenter is null until injection.
        updateLocale();
        presenter.create();
        setContentView(R.layout.activity_sign_up);
        setUpViews();
    }

    private void updateLocale() {
        DaggerSignUpActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .signUpActivityModule(new SignUpActivityModule(this))
                .build()
                .inject(this);
    }

    private void setUpViews() {
        setUpFacebookButton();
        setUpBackButton();
        setUpGuestButton();
    }

    private void setUpGuestButton() {
        Button continueAsGuest = (Button) findViewById(R.id.continue_as_guest);
        // The OR adds the underline flag while keeping every paint flag already set.
        continueAsGuest.setPaintFlags(continueAsGuest.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        continueAsGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromScreen = fromOnBoarding ? "Onboarding" : "Setting page";
                sendBaseButtonClickedAnalytics("Skip button clicked", fromScreen);
                // The guest path skips login and goes straight to navigation.
                continueToNextScreen();
            }
        });
    }

    private void setUpFacebookButton() {
        LoginButton loginButton = (LoginButton) findViewById(R.id.fb_login_btn);

        View loginButtonHandler = findViewById(R.id.login_button_handler);
        // The presenter attaches the click listener to the handler view and the login callback to
        // loginButton.
        presenter.configureFacebookLoginButton(loginButton, loginButtonHandler);
    }

    private void setUpBackButton() {
        findViewById(R.id.up_btn_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.up_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required for Facebook login results to reach the presenter's callback.
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void continueToNextScreen() {
        // The navigation receives the intent's extras and this screen's key, and chooses the next
        // screen.
        appConfig.getNavigation().navigateFrom(this, getIntent().getExtras(), "SIGN_UP_SCREEN_NAME");

        // Reads the extra directly, defaulting to false, rather than the injected fromOnBoarding
        // field; from onboarding it reports the finish event and finishAffinity closes the
        // activities below this one in the same task.
        if (getIntent().getExtras().getBoolean("IS_FROM_ONBOARDING", false)) {
            analytics.reportEvent(new Event("onboarding_finish", Event.EventType.PROCESS_FINISHED));
            finishAffinity();
        }else
            finish();
    }

    /**
     * The intent carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, SignUpActivity.class);
        return callingIntent;
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses before super.onPause and is destroyed before super.onDestroy.
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldLoginToMinuteMediaServers() {
        // Taken from a boolean resource, so the value can vary by resource configuration.
        return getResources().getBoolean(R.bool.should_login_minutemedia_servers);
    }

    @Override
    public String getAnalyticsScreenName() {
        return fromOnBoarding ? "onboarding" : "settings";
    }


    @Override
    public HashMap<String, Event.EventData> getAnalyticsData() {
        HashMap<String, Event.EventData> dataHashMap = new HashMap<>();
        Event.EventData onboardingStep = new Event.EventData(screenName);
        dataHashMap.put("SCREEN_ONBOARDING_TYPE", onboardingStep);
        // Both keys are always present; the onboarding step carries screenName.
        dataHashMap.put("SCREEN_SETTINGS_SUB_SCREEN", new Event.EventData("SCREEN_SETTINGS_SUB_SCREEN_LOGIN"));
        return dataHashMap;
    }

    @Override
    protected void timeIntervalPassed() {
        // Called from BaseActivity; only outside onboarding does the elapsed interval close this
        // screen.
        if(!fromOnBoarding) {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // The event name depends on where the screen was opened from, with screenName as the
        // label.
        sendBaseButtonClickedAnalytics(fromOnBoarding ? "ONBOARDING_BACK_CLICKED" : "SETTINGS_CONNECT_BACK_CLICKED", screenName);
        super.onBackPressed();
    }



}
