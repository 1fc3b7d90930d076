package com.garvonor.feed.presentation.view.interfaces;

import com.garvonor.baseviews.interfaces.LoadDataView;
import com.garvonor.data.entitiy.ReactionEntity;

import java.util.ArrayList;

/**
 * Contract between a Feed view (Fragment/Activity) and a FeedPresenter for an action where the presenter
 * should react to the view.
 */
public interface FeedView extends LoadDataView {

    void hideLargeLoading();

    void showLargeLoading();

    /**
     * itemsLoadedSuccessfully tells the view whether the refresh produced items, so it can end the
     * refresh state either way.
     */
    void onPullToRefreshCompleted(boolean itemsLoadedSuccessfully);

    void setShouldLoadItemsWhenScrolledToTrue();

    void setReactionsList(ArrayList<ReactionEntity> reactions);
    
    void onBadResponse();

    void onResponseReturn();
}
