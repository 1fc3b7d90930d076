/*
 * Binds what a FeedNewsTagFragment's component needs: the feed-notifications-tag use case under a
 * @Named key, and a MatchNotificationsHelper. Both are @PerFragment, so one instance of each is
 * kept for the life of that scope.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.GetFeedNotificationsTag;
import com.garvonor.notificationssettingspage.presentation.view.fragment.FeedNewsTagFragment;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class FeedNewsTagFragmentModule {

    private final FeedNewsTagFragment fragment;

    public FeedNewsTagFragmentModule(FeedNewsTagFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returned as a raw UseCase, so an injection point must request the raw type under the same
     * name.
     */
    @PerFragment
    @Provides
    @Named("getFeedNotificationsTag")
    UseCase provideGetFeedNotificationsTag(GetFeedNotificationsTag getFeedNotificationsTag) {
        return getFeedNotificationsTag;
    }

    /**
     * The helper comes from the injected supplier, given this module's fragment and that
     * fragment's application component.
     */
    @PerFragment
    @Provides
    MatchNotificationsHelper provideNotificationsHelper(MatchNotificationsHelperSupplier supplier) {
        return supplier.getMatchNotificationsHelper(fragment, fragment.getApplicationComponent());
    }
}
