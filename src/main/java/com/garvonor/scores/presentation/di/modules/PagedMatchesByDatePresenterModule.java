/*
 * Binds the dependencies of the date-paged matches screen: an adapter built on the presenter's
 * fragment manager, two named use cases, a feed-ordering operator and a title string. The module
 * keeps the presenter it is constructed with. It reads from that presenter only when the adapter
 * or the title is requested, so the presenter must be ready before either is first asked for.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsAlphabeticallyOperator;
import com.garvonor.scores.data.entity.MatchesDateData;
import com.garvonor.scores.domain.MatchesDatesProvider;
import com.garvonor.scores.domain.UserFeedsByTypeProvider;
import com.garvonor.scores.presentation.presenters.PagedMatchesByDatePresenter;
import com.garvonor.scores.presentation.view.adapters.PagedMatchesByDateAdapter;

import dagger.Provides;

import java.util.Calendar;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class PagedMatchesByDatePresenterModule {

    /**
     * Package-visible and set once in the constructor; the adapter and title methods need it to be
     * non-null.
     */
    PagedMatchesByDatePresenter presenter;

    public PagedMatchesByDatePresenterModule(PagedMatchesByDatePresenter presenter){
        this.presenter  = presenter;
    }

    @Provides
    PagedMatchesByDateAdapter providePagedMatchesByDateAdapter(){
        return new PagedMatchesByDateAdapter(presenter.getFragmentManager());
    }

    @Provides
    @Named("matchesDatesProvider")
    UseCase<Calendar, List<MatchesDateData>> provideMatchesDatesProvider(MatchesDatesProvider matchesGroupsBetweenDatesProvider){
        return matchesGroupsBetweenDatesProvider;
    }

    @Provides
    @Named("userFeedsByTypeProvider")
    UseCase<FeedDataEnum, List<FeedDataItemEntity>> provideUserFeedsByTypeProvider(UserFeedsByTypeProvider userFeedsByTypeProvider){
        return userFeedsByTypeProvider;
    }

    @Provides
    @Named("orderFeedsAlphabeticallyOperator")
    OrderFeedsAlphabeticallyOperator provideOrderFeedsAlphabeticallyOperator(@Named("devLevel") String devlevel, CrashReport crashReport){
        return new OrderFeedsAlphabeticallyOperator(devlevel, crashReport);
    }

    @Provides
    @Named("todayTitle")
    String provideTodayTitle(){
        return presenter.getTodayTitle();
    }

}
