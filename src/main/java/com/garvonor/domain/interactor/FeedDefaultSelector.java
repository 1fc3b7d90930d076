package com.garvonor.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.DefualtSelectorItem;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Use case that returns the feed index that should be selected in a given feed data.
 * A forced position wins; otherwise it returns the index of the first feed that was newly added.
 * Otherwise it returns the new index of the previously selected feed, or 0 if it is gone.
 */
public class FeedDefaultSelector extends UseCase<FeedDefaultSelectorUseCaseData, Integer> {

    @Inject
    protected FeedDefaultSelector(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    public Observable<Integer> buildUseCaseObservable(FeedDefaultSelectorUseCaseData data) {
        // Feeds in the new list that are absent from the old one. removeAll uses equals and drops
        // every copy, e.g. old [A,B], new [A,C,B] gives [C].
        List<DefualtSelectorItem> uniqueNew = Lists.newArrayList(data.getNewFeeds());
        uniqueNew.removeAll(data.getOldFeeds());
        boolean isThereNewFeeds = !uniqueNew.isEmpty();

        // -1 means no forced position. Any other value is emitted as is, without a range check
        // against the new feeds.
        if (data.getForceSelectPosition() != FeedDefaultSelectorUseCaseData.DONT_FORCE_POSITON) {
            return Observable.just(data.getForceSelectPosition());
        } else if (isThereNewFeeds) {
            return Observable.just(findFirstNewFeedIndex(data, uniqueNew));
        } else {
            return Observable.just(findCurrentSelectedIndex(data));
        }
    }

    @NonNull
    private Integer findCurrentSelectedIndex(FeedDefaultSelectorUseCaseData data) {
        int indexToSelect = 0;

        // A selected index outside the old list is treated as no selection.
        boolean isValidIndex = (data.getCurrentSelectedTabIndex() >= 0) && (data.getCurrentSelectedTabIndex() < data.getOldFeeds().size());
        if (isValidIndex) {
            DefualtSelectorItem oldSelectedFeed = data.getOldFeeds().get(data.getCurrentSelectedTabIndex());
            indexToSelect = data.getNewFeeds().indexOf(oldSelectedFeed);
        }

        // indexOf gives -1 when the selected feed is gone. E.g. old [A,B], selected 1, new [A,C]
        // gives 0.
        if (indexToSelect < 0 || indexToSelect >= data.getNewFeeds().size()) {
            indexToSelect = 0;
        }

        return indexToSelect;
    }

    @NonNull
    private Integer findFirstNewFeedIndex(FeedDefaultSelectorUseCaseData data, List<DefualtSelectorItem> uniqueNew) {
        // Non-empty here because the caller checks isThereNewFeeds. indexOf returns the first
        // occurrence.
        DefualtSelectorItem newFeed = uniqueNew.get(0);
        return data.getNewFeeds().indexOf(newFeed);
    }

}
