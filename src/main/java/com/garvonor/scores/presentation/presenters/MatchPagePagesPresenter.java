/*
 * Base for presenters of the paged parts of a match page. On create it subscribes a
 * subclass-supplied subscriber to the match data update stream, and on destroy it unsubscribes and
 * drops the paged view. Pull-to-refresh is routed to the shared update store when a supplier is
 * registered there.
 */
package com.garvonor.scores.presentation.presenters;

import android.support.annotation.CallSuper;
import android.view.View;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.interfaces.PagedMatchPageView;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class MatchPagePagesPresenter implements Presenter {
    @Inject
    @Named("subscribeToMatchDataUpdates")
    UseCase<Void, MatchPageDataViewItem> matchDataUpdatesUseCase;
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    @Inject
    MatchUpdateDataStore matchUpdateDataStore;

    /**
     * Not injected: it is set through setPagedMatchPageView and cleared in destroy.
     */
    protected PagedMatchPageView pagedMatchPageView;

    @CallSuper
    @Override
    public void create() {
        // Subclasses overriding create must call this (CallSuper), or their update subscriber is
        // never attached.
        matchDataUpdatesUseCase.execute(getSubscribeToMatchDataUpdatesSubscriber());
    }

    @CallSuper
    @Override
    public void destroy() {
        matchDataUpdatesUseCase.unsubscribe();
        pagedMatchPageView = null;
    }

    public void setPagedMatchPageView(PagedMatchPageView view) {
        this.pagedMatchPageView = view;
    }

    protected abstract DefaultSubscriber<MatchPageDataViewItem> getSubscribeToMatchDataUpdatesSubscriber();

    public void onCreateView(View view) {

    }

    public void onRefresh() {
        // With no supplier registered nothing will reload, so the view is told at once that the
        // refresh is complete.
        if (matchUpdateDataStore.isSupplierExist()) {
            matchUpdateDataStore.supplieData();
        } else {
            pagedMatchPageView.onRefreshComplete();
        }
    }
}
