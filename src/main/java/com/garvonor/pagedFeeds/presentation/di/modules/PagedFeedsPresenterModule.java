/*
 * Supplies dependencies for a PagedFeedsPresenter's own graph. It takes the FragmentManager from
 * the presenter's getFm and uses it, together with an injected FeedsFragmentFactoryInterface, to
 * build a PagedFeedsAdapter. Two concrete interactors, UserFeedsProvider and FeedDefaultSelector,
 * are exposed under names as generic UseCase types, so consumers depend only on the input and
 * output types. Like PagedFeedsModule, it offers a teamsFirstOrderFeedsOperator with the same
 * TEAM, LEAGUE, CATEGORY, EDITION order.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.pagedFeeds.domain.interactor.UserFeedsProvider;
import com.garvonor.pagedFeeds.presentation.PagedFeedsPresenter;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;
import com.google.common.collect.Lists;

import dagger.Lazy;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class PagedFeedsPresenterModule {

    /**
     * Set once by the constructor and read only by fragmentManager; the two UseCase methods and
     * the operator method do not touch it.
     */
    PagedFeedsPresenter presenter;

    @Provides
    @Named("UserFeedsProvider")
    UseCase<Void, List<FeedDataItemEntity>> userFeedsProvider(UserFeedsProvider provider) {
        return provider;
    }

    @Provides
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> feedDefaultSelector(FeedDefaultSelector feedDefaultSelector) {
        return feedDefaultSelector;
    }

    public PagedFeedsPresenterModule(PagedFeedsPresenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    FragmentManager fragmentManager() {
        // The presenter must already hold its fragment manager when this is resolved, because the
        // matching factory rejects a null here.
        return presenter.getFm();
    }

    @Provides
    PagedFeedsAdapter pagedFeedsAdapter(FragmentManager fragmentManager, FeedsFragmentFactoryInterface fragmentFactoryInterface) {
        return new PagedFeedsAdapter(fragmentManager, fragmentFactoryInterface);
    }


    @Named("teamsFirstOrderFeedsOperator")
    @Provides
    OrderFeedsOperator teamsFirstOrderFeedsOperator(@Named("leaguesOrder") Lazy<List<Integer>> leaguesOrder,
                                                           @Named("devLevel") String devLevel,
                                                           CrashReport crashReport) {

        return new OrderFeedsOperator(
                leaguesOrder,
                devLevel,
                crashReport,
                Lists.newArrayList(FeedDataEnum.TEAM, FeedDataEnum.LEAGUE, FeedDataEnum.CATEGORY, FeedDataEnum.EDITION));
    }


}
