/*
 * Picks and builds the paged presenter for a view from a string type key. Each presenter gets the
 * same view, child fragment manager and application component, which is fetched from the
 * application behind the given context. A type key that matches no case yields null instead of an
 * exception, so callers must check the result.
 */
package com.garvonor.usasports.presentation.factory;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.addFeeds.AddFeedsPresenter;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.pagedFeeds.presentation.PagedFeedsPresenter;
import com.garvonor.scores.presentation.presenters.PagedMatchPagePresenter;
import com.garvonor.scores.presentation.presenters.PagedMatchesByDatePresenter;
import com.garvonor.scores.presentation.presenters.PagedMatchesByTeamPresenter;
import com.garvonor.scores.presentation.presenters.PagedStatisticsPresneter;
import com.garvonor.scores.presentation.presenters.PagedTablesPresenter;
import com.garvonor.usasports.presentation.Application;

public class PagedFeedsPresenterFactory implements PagedFeedsPresenterFactoryInterface {

    @Override
    public PagedFeedsPresenterInterface getPresenter(PagedFeedsView view, String presenterType
            , FragmentManager childFragmentManager, Context context) {

        // Stays null when presenterType matches none of the cases below, and that null is returned
        // to the caller.
        PagedFeedsPresenterInterface pagedFeedsPresenterInterface = null;

        // A switch on a String throws NullPointerException when presenterType is null, so a null
        // key fails here rather than returning null.
        switch (presenterType) {
            case "PAGED_FEEDS_PRESENTER_TYPE":
                // Every case builds its presenter with the same three arguments; only the concrete
                // class differs by key.
                pagedFeedsPresenterInterface = new PagedFeedsPresenter(view, childFragmentManager
                        , getAppComponent(context));
                break;
            case "ADD_FEEDS_PRESENTER_TYPE":
                pagedFeedsPresenterInterface = new AddFeedsPresenter(view, childFragmentManager
                        , getAppComponent(context));
                break;
            case "PAGED_MATCHES_BY_DATE_PRESENTER_TYPE":
                pagedFeedsPresenterInterface = new PagedMatchesByDatePresenter(view
                        , childFragmentManager, getAppComponent(context));
                break;
            case "PAGED_MATCHES_BY_TEAM_PRESENTER_TYPE":
                pagedFeedsPresenterInterface = new PagedMatchesByTeamPresenter(view
                        , childFragmentManager, getAppComponent(context));
                break;
            case "PAGED_TABLES_PRESENTER_TYPE":
                pagedFeedsPresenterInterface = new PagedTablesPresenter(view, childFragmentManager
                        , getAppComponent(context));
                break;
            case "PAGED_MATCH_PAGE_PRESENTER_TYPE":
                pagedFeedsPresenterInterface = new PagedMatchPagePresenter(view
                        , childFragmentManager, getAppComponent(context));
                break;
            case "PAGED_STATS_PAGE_PRESENTER_TYPE":
                pagedFeedsPresenterInterface = new PagedStatisticsPresneter(view
                        , childFragmentManager, getAppComponent(context));
                break;
        }

        return pagedFeedsPresenterInterface;
    }

    /**
     * Casts the application context to this app's Application class, so a context whose
     * application is a different class throws ClassCastException.
     */
    private ApplicationComponent getAppComponent(Context context) {
        return ((Application) context.getApplicationContext()).getApplicationComponent();
    }
}
