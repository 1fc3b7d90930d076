/*
 * Binds the dependencies of the paged statistics screen: an adapter on the presenter's fragment
 * manager, and the default feed selector under a name. The presenter is kept from construction and
 * read when the adapter is requested.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.presentation.presenters.PagedStatisticsPresneter;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsAdapater;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PagedStatisticsPresneterModule {

    /**
     * Package-visible and set once in the constructor; only the adapter method reads it.
     */
    PagedStatisticsPresneter presenter;

    public  PagedStatisticsPresneterModule(PagedStatisticsPresneter presenter){
        this.presenter  = presenter;
    }

    @Provides
    PagedStatisticsAdapater providePagedStatisticsAdapter(){
        // The fragment manager is read at request time, so the presenter must already have it when
        // the adapter is first asked for.
        return new PagedStatisticsAdapater(presenter.getFrgamentManager());
    }

    @Provides
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> provideFeedDefaultSelector(FeedDefaultSelector feedDefaultSelector){
        return feedDefaultSelector;
    }
}
