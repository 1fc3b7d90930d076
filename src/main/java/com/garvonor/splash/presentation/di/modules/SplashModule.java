/*
 * Supplies the splash screen's object graph with the activity this module was built with, two use
 * cases under the names "splashCreated" and "devLevelPicked", and two boolean flags read from that
 * activity. Every binding is scoped per activity, so one graph hands out a single instance of
 * each.
 */
package com.garvonor.splash.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.splash.domain.interactor.DevLevelPicked;
import com.garvonor.splash.domain.interactor.OnSplashCreated;
import com.garvonor.splash.presentation.view.activity.SplashActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SplashModule {
    /**
     * The activity is kept for the module's lifetime and is the source of both flag bindings,
     * which read it only when first requested.
     */
    private final SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    SplashActivity provideSplashActivity() {
        return activity;
    }

    @PerActivity
    @Provides
    @Named("splashCreated")
    UseCase provideOnSplashCreated(OnSplashCreated onSplashCreated) {
        return onSplashCreated;
    }

    @PerActivity
    @Provides
    @Named("devLevelPicked")
    UseCase provideDevLevelPicked(DevLevelPicked devLevelPicked) {
        return devLevelPicked;
    }

    @PerActivity
    @Provides
    @Named("shouldForceCache")
    boolean provideIsWithPnExtras() {
        return activity.getIsWithPnExtras();
    }

    @PerActivity
    @Provides
    @Named("shouldForceFromNetwork")
    boolean provideIsLanguageChanged() {
        return activity.isLanguageChanged();
    }
}
