/*
 * Binds the dependencies of the team-paged matches screen: an adapter on the presenter's fragment
 * manager, the user feeds-by-type use case, a feed-ordering operator and the default feed
 * selector. Every binding except the adapter is exposed under a name. The module holds the
 * presenter it is given and reads from it only when the adapter is requested. The two use-case
 * methods return their argument unchanged, while the operator method creates a new object on each
 * call.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsAlphabeticallyOperator;
import com.garvonor.scores.domain.UserFeedsByTypeProvider;
import com.garvonor.scores.presentation.presenters.PagedMatchesByTeamPresenter;
import com.garvonor.scores.presentation.view.adapters.PagedMatchesByTeamAdapter;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class PagedMatchesByTeamPresneterModule {
    /**
     * Package-visible and set once in the constructor; only the adapter method reads it.
     */
    PagedMatchesByTeamPresenter presenter;

    public PagedMatchesByTeamPresneterModule(PagedMatchesByTeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    PagedMatchesByTeamAdapter providePagedMatchesByTeamAdapter(){
        // The fragment manager is read when the adapter is requested, not when the module is
        // built, so the presenter must already have it by then.
        return new PagedMatchesByTeamAdapter(presenter.getFrgamentManager());
    }

    @Provides
    @Named("userFeedsByTypeProvider")
    UseCase<FeedDataEnum, List<FeedDataItemEntity>> provideUserFeedsByTypeProvider(UserFeedsByTypeProvider userFeedsByTypeProvider){
        // Returns the concrete provider unchanged, so it can be injected by its UseCase type and
        // this name.
        return userFeedsByTypeProvider;
    }

    @Provides
    @Named("orderFeedsAlphabeticallyOperator")
    OrderFeedsAlphabeticallyOperator provideOrderFeedsAlphabeticallyOperator(@Named("devLevel") String devLevel, CrashReport crashReport){
        // Creates a new operator on each request from the devLevel string and the crash reporter.
        return new OrderFeedsAlphabeticallyOperator(devLevel, crashReport);
    }

    @Provides
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> provideFeedDefaultSelector(FeedDefaultSelector feedDefaultSelector){
        // Returned unchanged, so consumers can depend on the UseCase type from
        // FeedDefaultSelectorUseCaseData to Integer by name.
        return feedDefaultSelector;
    }
}
