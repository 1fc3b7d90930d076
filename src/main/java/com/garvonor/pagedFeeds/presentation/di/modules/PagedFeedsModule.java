/*
 * Supplies a Dagger object graph with dependencies drawn from a single PagedFeedsFragment: its
 * child fragment manager, the fragment itself as both PagedFeedsView and TabLayoutView, and a
 * presenter-type string read from its arguments. The presenter is built by handing that fragment,
 * the type string, the child fragment manager and a Context to an injected
 * PagedFeedsPresenterFactoryInterface, so the type string decides which presenter comes back. It
 * also builds an OrderFeedsOperator named teamsFirstOrderFeedsOperator with a fixed feed-kind
 * order.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.TabLayoutView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.google.common.collect.Lists;

import dagger.Lazy;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class PagedFeedsModule {

    /**
     * Held for the module's lifetime; every provider method except orderFeedsOperator reads from
     * it.
     */
    private final PagedFeedsFragment fragment;

    public PagedFeedsModule(PagedFeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    FragmentManager childFragmentManager() {
        return fragment.getChildFragmentManager();
    }

    @Provides
    PagedFeedsView pagedFeedsView() {
        return fragment;
    }

    @Provides
    TabLayoutView tabLayoutView() {
        return fragment;
    }

    @Named("presenterType")
    @Provides
    String presenterType() {
        // The fragment must have been given an arguments Bundle before injection; if the
        // PRESENTER_TYPE key is missing, the null string makes the matching factory throw.
        return fragment.getArguments().getString("PRESENTER_TYPE");
    }


    @Provides
    PagedFeedsPresenterInterface presenterInterface(PagedFeedsPresenterFactoryInterface presenterFactory,
                                   @Named("presenterType") String presenterType,
                                   FragmentManager fragmentManager,
                                   Context context) {

        return presenterFactory.getPresenter(fragment, presenterType, fragmentManager, context);
    }


    @Named("teamsFirstOrderFeedsOperator")
    @Provides
    OrderFeedsOperator orderFeedsOperator(@Named("leaguesOrder") Lazy<List<Integer>> leaguesOrder,
                                                 @Named("devLevel") String devLevel,
                                                 CrashReport crashReport) {

        // The last list fixes the order TEAM, LEAGUE, CATEGORY, EDITION; the leagues order stays
        // Lazy, so its list is resolved only when the operator calls get on it.
        return new OrderFeedsOperator(
                leaguesOrder,
                devLevel,
                crashReport,
                Lists.newArrayList(FeedDataEnum.TEAM, FeedDataEnum.LEAGUE, FeedDataEnum.CATEGORY, FeedDataEnum.EDITION));
    }
}
