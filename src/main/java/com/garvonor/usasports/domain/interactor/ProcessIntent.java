/*
 * Turns an Intent's extras into a one-item list holding an ArticleDataItem marked as coming from a
 * push notification, emitted once through the use case observable.
 */
package com.garvonor.usasports.domain.interactor;

import android.content.Intent;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.domain.interactor.UseCase;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProcessIntent extends UseCase<Intent, List<PostContentItem>> {
    @Inject
    protected ProcessIntent(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<PostContentItem>> buildUseCaseObservable(Intent intent) {
        // Observable.just takes an already built value, so the extras are read when
        // buildUseCaseObservable runs, not when a subscriber subscribes.
        return Observable.just(createContentFromIntent(intent));
    }

    private List<PostContentItem> createContentFromIntent(Intent intent) {
        // Missing extras come back as null and are passed to the item unchanged.
        String url = intent.getStringExtra("url");
        String id = intent.getStringExtra("post_id");
        String title = intent.getStringExtra("title");
        String directLink = intent.getStringExtra("direct_link_url");

        PostContentItem item = new ArticleDataItem(id, url, title, directLink);
        item.setFromPN(true);

        // The returned list is immutable and holds exactly this one item.
        return Collections.<PostContentItem>singletonList(item);
    }
}
