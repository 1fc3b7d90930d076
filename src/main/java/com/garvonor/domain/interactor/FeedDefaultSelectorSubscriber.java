/*
 * Subscriber for the feed-selection use case that passes each emitted index to the paged feeds
 * view's selectFeed. Errors fall through to the inherited handling by configuration.
 */
package com.garvonor.domain.interactor;

import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;

public class FeedDefaultSelectorSubscriber extends DefaultSubscriber<Integer> {

    private PagedFeedsView feedsView;

    public FeedDefaultSelectorSubscriber(String configuration, CrashReport crashReport, PagedFeedsView feedsView) {
        super(configuration, crashReport);
        this.feedsView = feedsView;
    }

    @Override
    public void onNext(Integer selectionIndex) {
        feedsView.selectFeed(selectionIndex);
    }
}
