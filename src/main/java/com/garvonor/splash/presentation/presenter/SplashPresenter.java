/*
 * Runs the splash screen's startup chain: create either shows a cookie-consent dialog or starts
 * migrations, a finished migration clears the image cache, and that in turn runs the
 * splash-created use case, whose Boolean tells the view to show or skip the dev level picker.
 * setView must come before create, because proceed casts the view to a Context. The fields marked
 * @Inject are set after the constructor returns, so they are first used from create on.
 * initiateTasks separately runs the dev-level-picked use case and tells the view on completion;
 * destroy unsubscribes both use cases and drops the view.
 */
package com.garvonor.splash.presentation.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.CampaignDataEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.migration.MigrationHandler;
import com.garvonor.splash.R;
import com.garvonor.splash.domain.interactor.ClearImageCache;
import com.garvonor.splash.presentation.view.interfaces.SplashView;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class SplashPresenter implements Presenter {

    @Inject
    MonetizationViewsController monetizationViewsController;

    @Inject
    MigrationHandler migrationHandler;

    @Inject
    ClearImageCache clearImageCache;

    @Inject
    Prefs prefs;

    @Inject
    @Named("analytics")
    Analytics analytics;

    private SplashView view;

    /**
     * Bound by the names "splashCreated" and "devLevelPicked"; destroy unsubscribes both.
     */
    private final UseCase splashCreatedUseCase;
    private final UseCase devLevelPickedUseCase;
    private CrashReport crashReport;
    private String devLevel;
    private AppConfig appConfig;
    private String campaignName;


    /**
     * Set true by create and false by pause; resume reruns proceed only while it is false.
     * Example: create then resume does nothing more; pause then resume reruns the consent check,
     * and since resume never sets it back, each later resume reruns proceed too.
     */
    private boolean active;


    @Inject
    public SplashPresenter(@Named("splashCreated") UseCase splashCreatedUseCase,
                           @Named("devLevelPicked") UseCase devLevelPickedUseCase,
                           @Named("devLevel") String devLevel,
                           CrashReport crashReport,
                           AppConfig appConfig) {
        this.splashCreatedUseCase = splashCreatedUseCase;
        this.devLevelPickedUseCase = devLevelPickedUseCase;
        this.crashReport = crashReport;
        this.devLevel = devLevel;
        this.appConfig = appConfig;
    }

    public void setView(@NonNull SplashView view) {
        this.view = view;
    }

    @Override
    public void create() {
        this.active = true;
        proceed();
    }

    private void proceed() {
        // The view must also be a Context, or these casts throw ClassCastException.
        if (shouldShowGdprPopup((Context) view)) {
            showGdprDialog((Context) view);
        } else {
            runMigrations();
        }
    }

    private boolean shouldShowGdprPopup(Context context) {
        // Both must hold: the pref says the popup was not shown yet and the should_show_gdpr_popup
        // resource is true; with the resource false the dialog never appears.
        return !prefs.didShowGDPRPopup() && context.getResources().getBoolean(R.bool.should_show_gdpr_popup);
    }

    private void runMigrations() {
        // Its onNext starts the cache-clearing step, so the rest of the chain hangs off this
        // subscriber.
        migrationHandler.execute(new MigrationSubscriber(devLevel, crashReport));
    }

    @Override
    public void resume() {
        if (!this.active) {
            proceed();
        }
    }

    @Override
    public void pause() {
        this.active = false;
    }

    public void setPoweredByLogo(ImageView partnerIconView) {
        // Only an inner app name of exactly "ei" gets the bundled logo; any other name falls back
        // to the campaign logo.
        if (appConfig.getInnerAppName().equals("ei")) {
            partnerIconView.setVisibility(View.VISIBLE);
            partnerIconView.setImageResource(R.drawable.minutemedia_logo_splash);
        } else {
            loadCampaignLogo(partnerIconView);
        }
    }

    private void loadCampaignLogo(ImageView partnerIconView) {
        // With no campaign for "splash_screen", nothing changes: the view keeps its current
        // visibility and campaignName stays null, so getCampignName returns null.
        CampaignDataEntity campaignDataEntity = monetizationViewsController.getCampaignDataById("splash_screen");

        if (campaignDataEntity != null) {
            partnerIconView.setVisibility(View.VISIBLE);

            // The logo URL comes from the campaign's asset map under "splash_screen_logo";
            // campaignName is set only on this path.
            String partnerIconViewURL = campaignDataEntity.getCampaignAssetsUrl().get("splash_screen_logo");
            ImageDownloaderManager.loadImage(partnerIconView, partnerIconView.getContext(), partnerIconViewURL);
            campaignName = campaignDataEntity.getCampaignName();
        }
    }

    protected SplashView getSplashView() {
        return view;
    }

    @Override
    public void destroy() {
        // After view is cleared, the subscribers that check it stop the chain instead of touching
        // the view.
        devLevelPickedUseCase.unsubscribe();
        splashCreatedUseCase.unsubscribe();
        view = null;
    }

    public void initiateTasks() {
        // TasksSubscriber leaves each item to the default handling and reports to the view only on
        // completion.
        devLevelPickedUseCase.execute(new TasksSubscriber(crashReport, devLevel));
    }

    public String getCampignName(){
        return campaignName;
    }

    class CacheClearedSubscriber extends DefaultSubscriber<Object> {
        public CacheClearedSubscriber(CrashReport crashReport, String devLevel) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            // If destroy already ran, the chain ends here and the splash-created use case is never
            // started.
            if (view == null) {
                return;
            }
            splashCreatedUseCase.execute(new SplashCreatedSubscriber(crashReport, devLevel));
        }
    }

    class MigrationSubscriber extends DefaultSubscriber<Void> {
        public MigrationSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Void aVoid) {
            // Delegates so the migration step can also be triggered by calling onMigrated
            // directly.
            onMigrated(aVoid);
        }

        public void onMigrated(Void aVoid) {
            // Cache clearing follows a finished migration and needs the view's context, so it is
            // skipped once view has been cleared.
            if (view == null) {
                return;
            }
            clearImageCache.execute(new CacheClearedSubscriber(crashReport, devLevel), view.getContext());
        }
    }

    public class SplashCreatedSubscriber extends DefaultSubscriber<Boolean> {
        public SplashCreatedSubscriber(CrashReport crashReport, String devLevel) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Boolean show) {
            // The Boolean emitted by the splash-created use case picks the branch: true shows the
            // dev level picker, false skips it.
            if (show)
                view.showDevLevelPicker();
            else
                view.skipDevLevelPicker();
        }
    }

    public class TasksSubscriber<T> extends DefaultSubscriber<T> {
        public TasksSubscriber(CrashReport crashReport, String devLevel) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(T t) {
            // Items go to the default subscriber handling unchanged.
            super.onNext(t);
        }

        @Override
        public void onCompleted() {
            // Only completion reaches the view.
            view.onTasksCompleted();
        }
    }

    private void showGdprDialog(final Context context) {
        // The impression is reported before the dialog is built, so it counts each time the dialog
        // is shown, even if no button is pressed.
        reportConsentImpression();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert);
        builder.setMessage(context.getString(R.string.GDPR_dialog_text));
        builder.setPositiveButton(context.getString(R.string.GDPR_dialog_got_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only "got it" continues startup: migrations start and the pref is set, so later
                // proceed calls skip the dialog. "learn more" does neither, so the next proceed
                // shows the dialog again.
                runMigrations();
                prefs.setDidShowGDPRPopup(true);
                reportConsentClick("got it");
            }
        });
        builder.setNegativeButton(context.getString(R.string.GDPR_dialog_more_info), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle args = new Bundle();
                args.putString("SINGLE_SCREEN_FRAGMENT", "ABOUT_SCREEN");
                // Opens the about screen as a single-screen fragment, tagged with "GDPR_DIALOG" as
                // the source of the navigation.
                appConfig.getNavigation().navigateAction(context, args, "GDPR_DIALOG");
                reportConsentClick("learn more");
            }
        });
        builder.show();
    }

    private void reportConsentClick(String eventLabel) {
        HashMap<String, Event.EventData> eventParams = new HashMap<>();
        eventParams.put("EVENT_LABEL", new Event.EventData(eventLabel));
        // The label tells the two buttons apart: "got it" or "learn more".
        analytics.reportEvent(new Event("cookie_consent_click", eventParams, Event.EventType.BUTTON_CLICKED));
    }

    private void reportConsentImpression() {
        HashMap<String, Event.EventData> eventParams = new HashMap<>();
        // The impression event is sent with an empty parameter map.
        analytics.reportEvent(new Event("cookie_consent_impression", eventParams, Event.EventType.PROCESS_FINISHED));
    }


}
