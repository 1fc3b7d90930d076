/*
 * Dagger module tied to one PagedTablesPresenter: it builds the tables adapter from that
 * presenter's fragment manager and the named analytics object, and exposes FeedDefaultSelector as
 * a generic UseCase under the name "feedDefaultSelector".
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.presentation.presenters.PagedTablesPresenter;
import com.garvonor.scores.presentation.view.adapters.PagedTablesAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PagedTablesPresenterModules {
    PagedTablesPresenter presenter;


    public PagedTablesPresenterModules(PagedTablesPresenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    PagedTablesAdapter providePagedTablesAdapter(@Named("analytics") Analytics analytics) {
        // The presenter must already return its fragment manager when this runs, because the
        // adapter receives it when it is constructed; each call builds a new adapter.
        PagedTablesAdapter adapter = new PagedTablesAdapter(presenter.getFrgamentManager(), analytics);
        return adapter;
    }

    @Provides
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> provideFeedDefaultSelector(FeedDefaultSelector feedDefaultSelector) {
        return feedDefaultSelector;
    }
}
