/*
 * Creates SplashPresenter instances in two steps: the five constructor arguments are pulled from
 * providers, then the members injector fills the presenter's @Inject fields. Each get call builds
 * a new presenter; this class keeps no instance of its own.
 */
package com.garvonor.splash.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    /**
     * Runs after construction to set the field-injected collaborators.
     */
    private final MembersInjector<SplashPresenter> membersInjector;

    /**
     * The provider fields follow the constructor's parameter order: splashCreated, devLevelPicked,
     * devLevel, crashReport, appConfig. Both use case providers have type Provider<UseCase>, so
     * swapping them would still compile but would run the wrong use case.
     */
    private final Provider<UseCase> splashCreatedProvider;

    private final Provider<UseCase> devLevelPickedProvider;

    private final Provider<String> devLevelProvider;

    private final Provider<CrashReport> crashReportProvider;

    private final Provider<AppConfig> appConfigProvider;

    public SplashPresenter_Factory(
            MembersInjector<SplashPresenter> membersInjector,
            Provider<UseCase> splashCreatedProvider,
            Provider<UseCase> devLevelPickedProvider,
            Provider<String> devLevelProvider,
            Provider<CrashReport> crashReportProvider,
            Provider<AppConfig> appConfigProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert splashCreatedProvider != null;
        this.splashCreatedProvider = splashCreatedProvider;
        assert devLevelPickedProvider != null;
        this.devLevelPickedProvider = devLevelPickedProvider;
        assert devLevelProvider != null;
        this.devLevelProvider = devLevelProvider;
        assert crashReportProvider != null;
        this.crashReportProvider = crashReportProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public SplashPresenter get() {
        // Each provider's get is called once per presenter, in parameter order.
        SplashPresenter instance =
                new SplashPresenter(
                        splashCreatedProvider.get(),
                        devLevelPickedProvider.get(),
                        devLevelProvider.get(),
                        crashReportProvider.get(),
                        appConfigProvider.get());
        // Injection follows the constructor, so fields such as prefs and analytics are still null
        // while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Same result as calling the constructor with these arguments.
     */
    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> membersInjector,
            Provider<UseCase> splashCreatedProvider,
            Provider<UseCase> devLevelPickedProvider,
            Provider<String> devLevelProvider,
            Provider<CrashReport> crashReportProvider,
            Provider<AppConfig> appConfigProvider) {
        return new SplashPresenter_Factory(
                membersInjector,
                splashCreatedProvider,
                devLevelPickedProvider,
                devLevelProvider,
                crashReportProvider,
                appConfigProvider);
    }
}
