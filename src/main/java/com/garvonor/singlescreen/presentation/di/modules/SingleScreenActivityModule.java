/*
 * Supplies what a single-screen activity gives its fragment: the activity itself as the view, its
 * Resources, and the one fragment that the screen type selects. provideSingleScreenFragment
 * receives every candidate as a Provider and calls get() on just one of them. It then merges the
 * launching intent's extras into that fragment's arguments. The module holds the activity it was
 * built with, and every binding reads from that activity.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvonor.aboutpage.AboutFragment;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.matches.presentation.view.fragment.MatchesWebViewFragment;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.qaLogs.QaLoggerFragment;
import com.garvonor.scores.presentation.view.fragments.StatsFragment;
import com.garvonor.settingspage.fragments.SettingsFragment;
import com.garvonor.singleScreenImage.ImageFragment;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Binds the single-screen host: the activity as the SingleScreenView its fragments talk to, and
 * the fragment it shows, picked by the intent's SINGLE_SCREEN_FRAGMENT extra.
 */
@Module
public class SingleScreenActivityModule {

    /**
     * The activity this module was constructed for. Every binding reads from it, so one module
     * instance serves exactly one activity.
     */
    private final SingleScreenActivity activity;

    public SingleScreenActivityModule(SingleScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself, so anything injected with a SingleScreenView talks directly to
     * this activity.
     */
    @Provides
    @PerActivity
    SingleScreenView provideSingleScreenView() {
        return activity;
    }

    @Provides
    @PerActivity
    Resources provideResources() {
        return activity.getResources();
    }

    /**
     * Unscoped: each request builds a new PagedFeedsFragment, passing the presenter type string
     * "ADD_FEEDS_PRESENTER_TYPE".
     */
    @Provides
    @Named("pagedAddFeeds")
    PagedFeedsFragment providePagedAddFeedsFragment() {
        return PagedFeedsFragment.newInstance("ADD_FEEDS_PRESENTER_TYPE");
    }

    /**
     * Unscoped, so each injection creates a new StatsFragment bound to the Analytics named
     * "analytics".
     */
    @Provides
    StatsFragment provideStatsFragment(@Named("analytics") Analytics analytics) {
        return StatsFragment.newInstance(analytics);
    }

    /**
     * Only the chosen fragment is built. The screen's extras are added to its arguments, where
     * the fragments read them (the QA logs' screen type, the statistics, web page and image data).
     */
    @Provides
    @PerActivity
    @Named("singleScreenFragment")
    Fragment provideSingleScreenFragment(Provider<AboutFragment> aboutFragment,
                                         Provider<SettingsFragment> settingsFragment,
                                         Provider<QaLoggerFragment> qaLoggerFragment,
                                         Provider<WebViewFragment> webViewFragment,
                                         Provider<MatchesWebViewFragment> matchesWebViewFragment,
                                         Provider<ImageFragment> imageFragment,
                                         Provider<StatsFragment> statsFragment,
                                         @Named("pagedAddFeeds") Provider<PagedFeedsFragment> pagedAddFeedsFragment,
                                         FeedItemSelectionExpendableFragmentFactoryInterface feedItemFactory) {
        Fragment fragment;
        // screenType must not be null, because a switch on a null String throws
        // NullPointerException before any case is tested.
        String screenType = activity.getScreenType();
        switch (screenType) {
            case "ABOUT_SCREEN":
                fragment = aboutFragment.get();
                break;
            case "SETTINGS_SCREEN":
                fragment = settingsFragment.get();
                break;
            // These three types fall through to one QaLoggerFragment. They differ only in the
            // extras merged in afterwards.
            case "ITEM_QA_LOGS_COOLADATA":
            case "ITEM_QA_LOGS_GA360":
            case "ITEM_QA_MATCHES_PN":
                fragment = qaLoggerFragment.get();
                break;
            case "WEB_PAGE":
                fragment = webViewFragment.get();
                break;
            case "SCORES_WEB_VIEW_SCREEN":
                fragment = matchesWebViewFragment.get();
                break;
            case "IMAGE_SCREEN":
                fragment = imageFragment.get();
                break;
            case "STATISTICS_FRAGMENT_SCREEN":
                fragment = statsFragment.get();
                break;
            case "ADD_FEED_SCREEN":
                fragment = pagedAddFeedsFragment.get();
                break;
            case "ADD_FEED_FRAGMENT":
                // Editing leagues or teams from the scores: the choice is saved when the screen
                // closes.
                fragment = feedItemFactory.newInstance(activity.getIsExpendable(), activity.getRemovingBehavior(),
                        activity.getDataSourceType(), true, activity.getTitleResource(), true);
                break;
            // An unknown type fails at once instead of leaving fragment unassigned. For example,
            // "FOO" throws with the message "No single screen for FOO".
            default:
                throw new IllegalArgumentException("No single screen for " + screenType);
        }
        // Runs after every branch, including the factory-made fragment, so each chosen fragment
        // receives the intent's extras.
        addScreenExtras(fragment);
        return fragment;
    }

    /**
     * If the fragment already has arguments, for example from newInstance, putAll keeps them and
     * overwrites only the keys that the extras also contain. Otherwise a copy of the extras
     * becomes the arguments, so entries added later to one Bundle do not appear in the other.
     */
    private void addScreenExtras(Fragment fragment) {
        Bundle extras = activity.getIntent().getExtras();
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle(extras));
        } else {
            fragment.getArguments().putAll(extras);
        }
    }
}
