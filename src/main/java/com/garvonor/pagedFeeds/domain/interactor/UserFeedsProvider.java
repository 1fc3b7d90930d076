/*
 * Use case that emits the user's selected feeds as an ordered list with a top news entry in front.
 * Each time the persisted selections change, the list is reordered by the injected
 * teamsFirstOrderFeedsOperator, then copied with the top news item inserted at index 0. That entry
 * is built once in the constructor from resources and the app locale, and the same instance is
 * prepended to every emitted list.
 */
package com.garvonor.pagedFeeds.domain.interactor;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.pagedFeeds.R;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Func1;

/**
 * Provides the user selections, In the order they defined.
 */
public class UserFeedsProvider extends UseCase<Void, List<FeedDataItemEntity>> {

    /**
     * Index at which the top news item is inserted; 0 puts it ahead of every ordered selection.
     */
    public static final int TOP_NEWS_POSITION = 0;
    private final UserSelectionsDataStore userSelectionsDataStore;
    private final OrderFeedsOperator orderFeedsOperator;
    private final FeedDataItemEntity topNewsItem;


    @Inject
    protected UserFeedsProvider(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                UserSelectionsDataStore userSelectionsDataStore,
                                AppConfig appConfig,
                                @Named("teamsFirstOrderFeedsOperator") OrderFeedsOperator orderFeedsOperator,
                                Context context) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
        this.orderFeedsOperator = orderFeedsOperator;

        // One resource string fills three of the entity's text arguments, and the locale list
        // holds only the app locale.
        String topNewsName = context.getResources().getString(R.string.top_news_name);
        topNewsItem = new FeedDataItemEntity(getTopNewsTag(context), topNewsName, topNewsName, getTopNewsFeedType(context),
                "/images/top_news_icon.png", Collections.singletonList(appConfig.getAppLocale()), Collections.<String>emptyList(), topNewsName, null, null);
    }

    /**
     * This and getTopNewsTag read the same boolean resource, so type and tag change together: true
     * gives CATEGORY with top-stories, false gives EDITION with top_news.
     */
    private FeedDataEnum getTopNewsFeedType(Context context) {
        return  context.getResources().getBoolean(R.bool.is_top_new_category) ? FeedDataEnum.CATEGORY : FeedDataEnum.EDITION;
    }

    private String getTopNewsTag(Context context) {
        return  context.getResources().getBoolean(R.bool.is_top_new_category) ? "top-stories": "top_news";
    }

    @Override
    protected Observable<List<FeedDataItemEntity>> buildUseCaseObservable(Void nothing) {
        // distinctUntilChanged drops an emission equal to the previous one, so an unchanged
        // selection list is not reordered and emitted again.
        return userSelectionsDataStore.getPersistentObservable().distinctUntilChanged()
                .lift(orderFeedsOperator)
                .map(prependTopNewsFunc());
    }

    @NonNull
    private Func1<List<? extends FeedDataItemEntity>, List<FeedDataItemEntity>> prependTopNewsFunc() {
        return new Func1<List<? extends FeedDataItemEntity>, List<FeedDataItemEntity>>() {
            @Override
            public List<FeedDataItemEntity> call(List<? extends FeedDataItemEntity> orderedTeamSelections) {

                // Copying first leaves the operator's list untouched; selections [A, B] become
                // [top news, A, B], and an empty list becomes just [top news].
                List<FeedDataItemEntity> result = Lists.newArrayList(orderedTeamSelections);
                result.add(TOP_NEWS_POSITION, topNewsItem);
                return result;
            }
        };
    }
}
