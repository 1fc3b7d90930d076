/*
 * Builds the expandable feed-item selection fragment through a chain of overloads, each filling in
 * defaults and handing off to the next. The final overload alone creates the fragment, so callers
 * that know fewer settings still end at the same construction path. When no data-source type is
 * given, "FEEDS_DATA_SOURCE_TYPE" is used, along with -1 for viewsDifferentFromDefault.
 */
package com.garvonor.usasports.presentation.factory;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment;

public class FeedItemSelectionExpendableFragmentFactory implements FeedItemSelectionExpendableFragmentFactoryInterface {
    @Override
    public Fragment newInstance(boolean isDynamic, boolean isDeepSelectionEnabled) {
        // Callers that give no selection key get "FEEDS_SELECTION_DEEP_REMOVE_LEAGUE_TEAMS" and
        // then follow the rest of the overload chain.
        return newInstance(isDynamic, "FEEDS_SELECTION_DEEP_REMOVE_LEAGUE_TEAMS", isDeepSelectionEnabled);
    }

    @Override
    public Fragment newInstance(boolean isDynamic, String selectionKey, boolean isDeepSelectionEnabled) {
        return newInstance(isDynamic, selectionKey, "FEEDS_DATA_SOURCE_TYPE", false, -1);
    }

    @Override
    public Fragment newInstance(boolean isDynamic, String selectionKey, String dataSourceType, boolean isDeepSelectionEnabled, int viewsDifferentFromDefault) {
        // The fragment starts collapsed unless isExpanded is passed explicitly.
        return newInstance(isDynamic, selectionKey, dataSourceType, isDeepSelectionEnabled, viewsDifferentFromDefault, false);
    }

    @Override
    public Fragment newInstance(boolean isDynamic, String selectionKey, String dataSourceType, boolean isDeepSelectionEnabled, int viewsDifferentFromDefault, boolean isExpanded) {
        // Every shorter overload ends here, so changes to fragment arguments only need to be made
        // in this one call.
        Fragment fragment = FeedItemsSelectionExpendableFragment.newInstance(isDynamic, selectionKey, dataSourceType, isDeepSelectionEnabled, viewsDifferentFromDefault, isExpanded);
        return fragment;
    }
}
