/*
 * Pull-to-refresh variant of GetDataForFeed. It does the same locale setup and response parsing,
 * but it always requests page 1 with the flag set to true and never touches the page counter. The
 * injected fields it uses are inherited from the parent.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataViewItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerFragment
public class GetDataForFeedPullToRefresh extends GetDataForFeed {

    @Inject
    protected GetDataForFeedPullToRefresh(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(List<FeedDataViewItem> feedDataViewItems) {
        setFeedsSupportedLocales();
        feedDataRepo.setFeedLocale(getFeedLocale(nativeLanguage));
        // There is no doOnCompleted here, so a refresh leaves the page used by subsequent loads as
        // it was.
        return feedDataRepo.getFeed(1, getLastTweetUnixTimeFromFeedList(feedDataViewItems), true)
                .map(this.getParseResponseFromRepoFunc1());
    }

}
