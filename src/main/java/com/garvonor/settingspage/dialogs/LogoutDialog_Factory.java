/*
 * Builds LogoutDialog instances for dependency injection from one Provider per dependency. Each
 * get() call creates a new dialog and pulls the current analytics, resources, screen and pub-sub
 * values. The user profile provider is wrapped rather than called. create is a static shortcut for
 * the constructor.
 */
package com.garvonor.settingspage.dialogs;

import android.content.res.Resources;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.pubSub.PubSubManager;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutDialog_Factory implements Factory<LogoutDialog> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<SingleScreenView> screenProvider;

    private final Provider<PubSubManager> pubSubProvider;

    private final Provider<UserProfileManager> userProfileProvider;

    public LogoutDialog_Factory(
            Provider<Analytics> analyticsProvider,
            Provider<Resources> resourcesProvider,
            Provider<SingleScreenView> screenProvider,
            Provider<PubSubManager> pubSubProvider,
            Provider<UserProfileManager> userProfileProvider) {
        // These assertions check the providers only when assertions are enabled at runtime; with
        // them off, a null provider is kept and fails in get().
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert screenProvider != null;
        this.screenProvider = screenProvider;
        assert pubSubProvider != null;
        this.pubSubProvider = pubSubProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public LogoutDialog get() {
        return new LogoutDialog(
                analyticsProvider.get(),
                resourcesProvider.get(),
                screenProvider.get(),
                pubSubProvider.get(),
                DoubleCheckLazy.create(userProfileProvider));
    }

    public static Factory<LogoutDialog> create(
            Provider<Analytics> analyticsProvider,
            Provider<Resources> resourcesProvider,
            Provider<SingleScreenView> screenProvider,
            Provider<PubSubManager> pubSubProvider,
            Provider<UserProfileManager> userProfileProvider) {
        return new LogoutDialog_Factory(
                analyticsProvider, resourcesProvider, screenProvider, pubSubProvider, userProfileProvider);
    }
}
