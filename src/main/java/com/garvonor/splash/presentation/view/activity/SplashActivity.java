/*
 * Runs the launch screen: it builds its component and injects itself, hands itself to the
 * presenter as the view, then records launch and push-open analytics. The presenter calls back
 * through showDevLevelPicker or skipDevLevelPicker, and both paths end in presenter.initiateTasks.
 * When onTasksCompleted first arrives, the activity requests an interstitial. Only after the ad
 * fails or closes does it navigate on with the launch extras and finish, because those callbacks
 * set adDone and call onTasksCompleted again. Resume, pause and destroy are forwarded to the
 * presenter.
 */
package com.garvonor.splash.presentation.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.HasComponent;
import com.garvonor.baseviews.helpers.NotificationsRecievedOpenAnalyticsHelper;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.splash.R;
import com.garvonor.splash.presentation.di.components.DaggerSplashComponent;
import com.garvonor.splash.presentation.di.components.SplashComponent;
import com.garvonor.splash.presentation.di.modules.SplashModule;
import com.garvonor.splash.presentation.presenter.SplashPresenter;
import com.garvonor.splash.presentation.view.interfaces.SplashView;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashActivity extends BaseActivity implements HasComponent<SplashComponent>, MonetizationListener, SplashView {

    @Inject
    SplashPresenter presenter;

    @Inject
    AppConfig appConfig;
    @Inject
    @Named("analytics")
    Analytics analytics;
    @Inject
    MonetizationViewsController monetizationViewsController;

    private SplashComponent component;
    /**
     * Starts false and becomes true only in onAdFailedToLoad or onAdClosed, which turns the next
     * onTasksCompleted into navigation instead of another ad request.
     */
    private boolean adDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Builds the component and injects the fields, so this call must come before any use of
        // presenter, analytics or the other injected fields below.
        updateLocale();
        presenter.setView(this);
        presenter.create();
        // Looked up after setContentView, since findViewById finds nothing before the layout is
        // set.
        presenter.setPoweredByLogo((ImageView) findViewById(R.id.ad_image));

        getSportsproApplication().updateAnalyticsFixedData(getIsWithPnExtras());
        // Put on the intent before the intent is wrapped in AnalyticsPNData on the next line, so
        // the wrapper sees the flag.
        getIntent().putExtra("KEY_SHOULD_CHANGE_ANALYTICS_EXTRA_DATA", true);
        analytics.updateData(this, new AnalyticsPNData(getIntent()));
        sendTrackScreenAnalytics("launch", getDataForAnalytics());
        analytics.reportEvent(new Event("open_app", Event.EventType.PROCESS_FINISHED));
        reportPushNotificationOpen();

        getSportsproApplication().signUpToUserSelectionAnalyzedDataStore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    private void updateLocale() {
        // The component receives this activity through SplashModule and is kept so getComponent
        // can return it.
        this.component = DaggerSplashComponent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                splashModule(new SplashModule(this)).
                build();
        this.component.inject(this);
    }

    @Override
    public void onTasksCompleted() {
        // On the first call only the interstitial is requested, with this activity as listener.
        // onAdLoaded does nothing, so a loaded ad keeps the screen here until it closes.
        if (!adDone)
            monetizationViewsController.setInterstitial(this, this, "SplashInterstitial", getIsWithPnExtras());
        else {
            // Passes the launch extras, including push extras such as url or match_id, to
            // navigation with "splash" as the origin.
            appConfig.getNavigation().navigateFrom(this, getIntent().getExtras(), "splash");
            finish();
        }
    }

    @Override
    public void showDevLevelPicker() {
        final String[] devLevelValues = getResources().getStringArray(R.array.dev_level_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Translucent_NoTitleBar);
        builder.setTitle(R.string.choose_dev_level)
                .setItems(devLevelValues, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index, so it indexes the same array shown as
                        // items; the choice is stored before the second picker opens.
                        getSportsproApplication().setDevLevel(devLevelValues[which]);
                        showStadiumDevLevelPicker();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showStadiumDevLevelPicker() {
        final String[] stadiumDevLevelOptions = getResources().getStringArray(R.array.stadium_dev_level_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Translucent_NoTitleBar);
        builder.setTitle(R.string.choose_stadium_dev_level)
                .setItems(stadiumDevLevelOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getSportsproApplication().setStadiumDevLevel(stadiumDevLevelOptions[which]);
                        // Ends the picker chain; skipDevLevelPicker reaches the same start
                        // directly.
                        startTasks();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void skipDevLevelPicker() {
        startTasks();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void startTasks() {
        presenter.initiateTasks();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public SplashComponent getComponent() {
        return component;
    }

    public boolean getIsWithPnExtras() {
        // True only for a fresh launch that carries push extras. A launch from recents keeps the
        // old extras but has FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY set, so it returns false and the
        // push open is not reported again.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 &&
                (getIntent().hasExtra("url") || getIntent().hasExtra("match_id"));
    }

    public boolean isLanguageChanged() {
        // Defaults to false when the extra is absent.
        return getIntent().getBooleanExtra("USER_LANGUAGE_CHANGED", false);
    }

    public static Intent getCallingIntent(Context context) {
        // Adds no extras, so an activity started this way sees getIsWithPnExtras as false.
        return new Intent(context, SplashActivity.class);
    }

    public HashMap<String, Event.EventData> getDataForAnalytics() {
        HashMap<String, Event.EventData> data = new HashMap<>();
        // Holds a single entry, whose value is the presenter's campaign name.
        data.put("SCREEN_LAUNCH_CAMPAIGN_NAME", new Event.EventData(presenter.getCampignName()));
        return data;
    }

    private void reportPushNotificationOpen() {
        if (getIsWithPnExtras()) {
            // A url extra takes precedence over match_id; post_id, url and title are passed as
            // read and may be null.
            if (getIntent().hasExtra("url")) {
                NotificationsRecievedOpenAnalyticsHelper.reportNotificationOpenOrReceivedEvent(analytics,
                        "push_notification_open", getIntent().getStringExtra("post_id"),
                        getIntent().getStringExtra("url"),
                        getIntent().getStringExtra("title"));
            } else {
                // Joins match_id and event_type with a slash: "42" and "goal" give "42/goal", and
                // a missing event_type gives "42/null".
                NotificationsRecievedOpenAnalyticsHelper.reportMatchNotificationsOpenOrRecivedEvent(analytics,
                        "push_notification_open",
                        getIntent().getStringExtra("match_id") + "/" +
                                getIntent().getStringExtra("event_type"));
            }
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad() {
        adDone = true;
        onTasksCompleted();
    }

    @Override
    public void onAdClosed() {
        adDone = true;
        onTasksCompleted();
    }
}
