/*
 * Shared behaviour for the app's activities. On create it injects dependencies from the
 * application component, applies the configured locale, reports a screen view and records a
 * timestamp. Between onStart and onStop it keeps two receivers subscribed on the app's pub-sub
 * manager: one refreshes fixed analytics data and one shows network-error toasts. onResume and
 * onPause bracket the comScore foreground session, and onRestart compares the onStop timestamp
 * against a ten-minute window, calling timeIntervalPassed() when it was exceeded. Subclasses
 * supply the analytics screen data and the LoadDataView methods, which throw here.
 */
package com.garvonor.baseviews.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.garvonor.baseviews.R;
import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.exception.MethodNotImplementedInChildClassException;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.LoadDataView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.utils.LocaleHelper;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base {@link android.app.Activity} class for every Activity in this application.
 */
public class BaseActivity extends AppCompatActivity implements ApplicationComponentProvider, LoadDataView {

    /**
     * Filled by BaseActivity_MembersInjector during onCreate and null before that, so analytics
     * cannot be reported earlier.
     */
    @Inject
    @Named("analytics")
    public Analytics analytics;

    @Inject
    Gson gson;

    /**
     * Time of creation or of the last onStop; onRestart reads it to detect a long absence.
     */
    private Calendar lastActiveTime;
    private AnalyticsDataReceiver connectionReceiver;
    private NetworkErrorReceiver errorReceiver;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the configured device locale to both sets of resources before the superclass
        // handles the new configuration.
        updateLocale();
        super.onConfigurationChanged(newConfig);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass restores no saved state,
        // such as fragments, from a previous instance.
        super.onCreate(null);
        // Injection must come first, because sendTrackScreenAnalytics below uses the injected
        // analytics field.
        getApplicationComponent().inject(this);
        updateLocale();
        sendTrackScreenAnalytics();
        lastActiveTime = Calendar.getInstance();

        // setLayoutDirection and LAYOUT_DIRECTION_LTR exist only from API 17, hence the version
        // check; the layout stays left-to-right even under right-to-left locales.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        if (DeviceConfigHelper.isFromTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }

    }

    @Override protected void onStart() {
        super.onStart();
        // New receivers are created on every start and unsubscribed in onStop, so subscriptions do
        // not pile up; one receiver instance serves both user-related topics.
        connectionReceiver = new AnalyticsDataReceiver();
        getApplicationComponent().pubSubManager().subscribe("USER_CONNECTION_STATUS_CHANGED", connectionReceiver);
        getApplicationComponent().pubSubManager().subscribe("USER_FOLLOWED_FEEDS_CHANGED", connectionReceiver);
        errorReceiver = new NetworkErrorReceiver();
        getApplicationComponent().pubSubManager().subscribe("ACTION_SHOW_NETWORK_ERROR", errorReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSportsproApplication().setAnalyticsForAppConfig(getIntent());
        comScore.onEnterForeground();
    }

    @Override protected void onStop() {
        // Stamping here means the inactivity check in onRestart measures time spent since the
        // activity stopped.
        lastActiveTime.setTimeInMillis(System.currentTimeMillis());
        getApplicationComponent().pubSubManager().unsubscribe(connectionReceiver);
        getApplicationComponent().pubSubManager().unsubscribe(errorReceiver);
        connectionReceiver = null;
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    /**
     * Send analytics report when screen is change (screen view).
     */
    protected void sendTrackScreenAnalytics() {
        // Subclasses opt in by overriding getAnalyticsScreenName; the base returns null, so by
        // default no screen view is sent.
        if (getAnalyticsScreenName() != null) {
            sendTrackScreenAnalytics(getAnalyticsScreenName(), getAnalyticsData());
        }
    }

    /**
     * Send analytics report when screen is change (screen view).
     *
     * @param screenName screen name
     * @param dataMap    analytics data
     */
    public void sendTrackScreenAnalytics(String screenName, HashMap<String, Event.EventData> dataMap) {
        analytics.reportEvent(new Event(screenName, dataMap, Event.EventType.SCREEN_VIEW));
    }

    @Override public ApplicationComponent getApplicationComponent() {
        return ((SportsproApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an instance of {@link SportsproApplication} application object.
     *
     * @return application object
     */
    protected SportsproApplication getSportsproApplication() {
        return (SportsproApplication) getApplication();
    }

    /**
     * Get application fragment by specific tag.
     *
     * @param tag fragment tag
     * @return fragment that contains this tag
     */
    protected Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Method that provide activity components.
     *
     * @return {@link ActivityModule}
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * The LoadDataView methods below throw unless a subclass overrides them, so an activity used
     * as a LoadDataView must override every one that gets called.
     */
    @Override public void showLoading() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override public void hideLoading() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override public void showRetry() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override public void hideRetry() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override public void showError(String message) {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override public Context context() {
        throw new MethodNotImplementedInChildClassException();
    }

    public String getAnalyticsScreenName() {
        return null;
    }

    public HashMap<String, Event.EventData> getAnalyticsData() {
        return null;
    }

    public void sendBaseButtonClickedAnalytics(String eventName, String buttonName) {

        // Builds a one-entry map keyed "button_clicked"; for example, buttonName "share" is
        // reported as {button_clicked: EventData("share")} with type BUTTON_CLICKED.
        Event.EventData eventData = new Event.EventData(buttonName);
        HashMap<String, Event.EventData> analyticsDataMap = new HashMap<>();
        analyticsDataMap.put("button_clicked", eventData);
        analytics.reportEvent(new Event(eventName, analyticsDataMap, Event.EventType.BUTTON_CLICKED));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Checked only on return from the stopped state; the base timeIntervalPassed() does
        // nothing.
        if (hasBeenInactive(lastActiveTime))
            timeIntervalPassed();
    }

    private boolean hasBeenInactive(Calendar lastActiveTime) {
        // we check in this method if the last time was active is passed the time interval, and if so -> the app back from background or not.
        Calendar now = Calendar.getInstance();
        // inactivity interval: 10 minutes
        now.setTimeInMillis(System.currentTimeMillis() - 600000L);
        // The cutoff is now minus 600000 ms. If the activity stopped at t and restarts at t+11
        // min, the cutoff is t+1 min and the stamp is earlier, so the result is true; a restart at
        // t+5 min gives cutoff t-5 min, so the result is false.
        return lastActiveTime.before(now);
    }

    protected void timeIntervalPassed() {
    }

    private void updateLocale() {
        // The application's Resources and this activity's Resources are separate objects, so the
        // locale is set on each.
        LocaleHelper.setLocale(getApplication().getResources(), getApplicationComponent().appConfig().getDeviceLocale());
        LocaleHelper.setLocale(getResources(), getApplicationComponent().appConfig().getDeviceLocale());
    }

    /**
     * Ignores the broadcast's contents: any message on either subscribed topic makes the
     * application refresh its fixed analytics data.
     */
    class AnalyticsDataReceiver extends BroadcastReceiver {
        private AnalyticsDataReceiver() {
        }

        @Override public void onReceive(Context context, Intent intent) {
            getSportsproApplication().updateAnalyticsFixedData();
        }
    }

    class NetworkErrorReceiver extends BroadcastReceiver {
        private NetworkErrorReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects an extras bundle that holds the error code string under
            // "ERROR_CODE_EXTRAS_KEY".
            String code = intent.getExtras().getString("ERROR_CODE_EXTRAS_KEY");
            showNetworkError(code);
        }

        private void showNetworkError(String code) {
            // When a network is present, the failure is shown as generic with the code appended,
            // so code "X" gives the something_went_wrong text plus " (X)"; with no network, the
            // user is told to check the connection.
            if (isNetworkAvailable()) {
                String message = getResources().getString(R.string.something_went_wrong);
                message = message + " (" + code + ")";
                Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BaseActivity.this, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }

        private boolean isNetworkAvailable() {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
    }
}
