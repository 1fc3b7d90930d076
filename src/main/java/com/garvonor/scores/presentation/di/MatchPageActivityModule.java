/*
 * Dagger calls these provide methods on the module instance built around one activity. Every
 * binding is per-activity, so each value is computed on first request and then reused for the life
 * of the component.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.domain.interactors.GetDataForMatchPage;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivityView;

import dagger.Provides;

import javax.inject.Named;

/**
 * Per-activity bindings of the match page: the activity as the presenter's view, the match id from
 * its intent, the match page use case and the notifications helper bound to the activity.
 */
@dagger.Module
public class MatchPageActivityModule {

    private final MatchPageActivity activity;

    public MatchPageActivityModule(MatchPageActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    MatchPageActivityView provideMatchPageActivityView() {
        return activity;
    }

    @PerActivity
    @Provides
    @Named("match_id")
    String provideMatchId() {
        // Read from the activity on first request and then cached, so a match id the activity gets
        // after injection does not reach the graph.
        return activity.getMatchId();
    }

    @PerActivity
    @Provides
    @Named("getDataForMatchPage")
    UseCase<String, MatchPageDataViewItem> provideGetDataForMatchPage(GetDataForMatchPage getDataForMatchPage) {
        return getDataForMatchPage;
    }

    @PerActivity
    @Provides
    MatchNotificationsHelper provideMatchNotificationsHelper(MatchNotificationsHelperSupplier matchNotificationsHelperSupplier) {
        // The supplier builds the helper from the activity and its application component, so the
        // activity must already return its component when this is first requested.
        return matchNotificationsHelperSupplier.getMatchNotificationsHelper(activity, activity.getApplicationComponent());
    }
}
