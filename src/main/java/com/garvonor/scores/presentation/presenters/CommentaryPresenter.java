/*
 * Presenter for a match's commentary page: it supplies a subscriber that loads commentary items
 * from each match data update into the injected adapter. The first non-empty update sets the items
 * and later ones go through onNewItemsArrived; resume and pause do nothing.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import javax.inject.Inject;

public class CommentaryPresenter extends MatchPagePagesPresenter {

    @Inject
    MatchPagePagesAdapter adapter;

    @Inject
    public CommentaryPresenter() {
    }


    @Override
    protected DefaultSubscriber<MatchPageDataViewItem> getSubscribeToMatchDataUpdatesSubscriber() {
        return new SubscribeToMatchCommentaryDataUpdatesSubscriber(devLevel, crashReport);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    public class SubscribeToMatchCommentaryDataUpdatesSubscriber extends DefaultSubscriber<MatchPageDataViewItem> {

        public SubscribeToMatchCommentaryDataUpdatesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Ending the refresh after the base error handling lets the view leave its refreshing
            // state even when loading fails.
            pagedMatchPageView.onRefreshComplete();
        }

        @Override
        public void onNext(MatchPageDataViewItem data) {
            // Null data or a model without commentary leaves the adapter untouched, but the
            // refresh below still ends.
            if (data != null && data.getMatchPageEntityModel().doesMatchCommentaryHasData()) {
                // An empty adapter has shown nothing yet, so it gets the full list; otherwise the
                // batch is passed on as an update.
                if (adapter.getItemCount() == 0) {
                    adapter.setItems(data.getMatchPageEntityModel().getMatchCommentaryDataItems());
                } else {
                    adapter.onNewItemsArrived(data.getMatchPageEntityModel().getMatchCommentaryDataItems());
                }

            }
            pagedMatchPageView.onRefreshComplete();
        }
    }

}
