/*
 * Presenter for a match's highlights page: its subscriber takes highlight items from each match
 * data update, moves the match-ended entry to the front, and then sets or appends them on the
 * injected adapter. Both updates and errors end the view's refresh; resume and pause do nothing,
 * and create and destroy only call the base class.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.entity.MatchPageEntity;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import java.util.List;

import javax.inject.Inject;

public class HighlightsPresenter extends MatchPagePagesPresenter {

    @Inject
    MatchPagePagesAdapter adapter;

    @Inject
    public HighlightsPresenter() {

    }

    @Override
    public void create() {
        super.create();
    }


    @Override
    protected DefaultSubscriber<MatchPageDataViewItem> getSubscribeToMatchDataUpdatesSubscriber() {
        return new SubscribeToMatchHighlightsDataUpdatesSubscriber(devLevel, crashReport);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public class SubscribeToMatchHighlightsDataUpdatesSubscriber extends DefaultSubscriber<MatchPageDataViewItem> {

        public SubscribeToMatchHighlightsDataUpdatesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            pagedMatchPageView.onRefreshComplete();
        }

        @Override
        public void onNext(MatchPageDataViewItem data) {
            if (data != null && data.getMatchPageEntityModel().doesMatchHasHighLightsHasData()) {
                if (adapter.getItemCount() == 0) {
                    adapter.setItems(moveMatchEndedToTop(data.getMatchPageEntityModel().getMatchHighLightsDataItems()));
                } else {
                    adapter.onNewItemsArrived(moveMatchEndedToTop(data.getMatchPageEntityModel().getMatchHighLightsDataItems()));
                }

            }
            pagedMatchPageView.onRefreshComplete();
        }

        /**
         * Reorders the given list in place and returns that same list. It finds the match-ended
         * entry with indexOf against a probe item, so the match depends on how
         * MatchHighLightsDataItem defines equals. Example: for [A, B, E] the index is 2, so E is
         * removed and inserted at 0, giving [E, A, B].
         */
        private List<MatchHighLightsDataItem> moveMatchEndedToTop(List<MatchHighLightsDataItem> itemList){
            MatchPageEntity matchPageEntity = new MatchPageEntity();
            // Highlight is an inner class, so a MatchPageEntity is created only to act as its
            // enclosing instance.
            MatchPageEntity.Highlight matchEndedHighlight = matchPageEntity.new Highlight("match_ended",90);
            MatchHighLightsDataItem matchHighLightsDataItem = new MatchHighLightsDataItem(matchEndedHighlight);
            int matchEndedIndex = itemList.indexOf(matchHighLightsDataItem);
            // Index 0 is already at the top and -1 means not found, so in both cases the list
            // stays unchanged.
            if ( matchEndedIndex > 0 ){
                itemList.add(0,itemList.remove(matchEndedIndex));
            }
            return itemList;
        }
    }

}
