/*
 * Loads one page of the feed from FeedDataRepo and turns the raw API response into a wrapper of
 * validated view items plus reactions. Each build parses the supported-locale JSON, sets the
 * repository locale, and requests the current page. The request carries a cutoff time in seconds
 * taken from the last dated tweet in the list passed in. The page counter advances only when the
 * stream completes, so a failed request is retried on the same page. For the "top_news" and
 * "top-stories" feeds, the response's reaction list is also saved to prefs.
 */
package com.garvonor.feed.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.utils.LocaleHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.entitiy.TweetDataItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.factory.FeedDataViewItemFactory;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;
import com.garvonor.feed.data.repository.FeedDataRepo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

@PerFragment
public class GetDataForFeed extends UseCase<List<FeedDataViewItem>, FeedDataWrapperEntity> {
    /**
     * Divisor that turns DateTime milliseconds into the unix seconds the repository expects.
     */
    public static final int MILLIS_IN_SECOND = 1000;

    /**
     * Filled by setFeedsSupportedLocales and read by getFeedLocale, so parsing must happen before
     * the locale is computed.
     */
    private ArrayList<String> supportedLocaleList;

    /**
     * Starts at 1 and lives as long as this instance; it is incremented only in doOnCompleted.
     */
    private int page = 1;

    /**
     * Holds a JSON array of locale strings that setFeedsSupportedLocales parses.
     */
    @Inject
    @Named("feedSupportedLocales")
    String supportedLocales;

    @Inject
    @Named("feedNativeLanguage")
    String nativeLanguage;

    @Inject
    FeedDataRepo feedDataRepo;

    @Inject
    Prefs prefs;

    @Inject
    AppConfig appConfig;

    /**
     * Compared in convertResponse, so it must be non-null.
     */
    @Inject
    @Named("feedId")
    String feedId;

    @Inject
    protected GetDataForFeed(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<FeedDataWrapperEntity> buildUseCaseObservable(List<FeedDataViewItem> feedDataViewItems) {
        // The order matters: the list must be parsed before getFeedLocale reads it, and the locale
        // is set before getFeed is called.
        setFeedsSupportedLocales();
        feedDataRepo.setFeedLocale(getFeedLocale(nativeLanguage));
        return fetchFeed(feedDataViewItems);
    }

    @NonNull
    private Observable<FeedDataWrapperEntity> fetchFeed(List<FeedDataViewItem> feedDataViewItems) {
        // The third argument is false here, while the pull-to-refresh subclass passes true.
        return feedDataRepo.getFeed(page, getLastTweetUnixTimeFromFeedList(feedDataViewItems), false)
                .map(getParseResponseFromRepoFunc1())
                .doOnCompleted(incrementPageAction());
    }

    protected void setFeedsSupportedLocales() {
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the generic List<String> type, so Gson can build a
        // list of strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        supportedLocaleList = gson.fromJson(supportedLocales, listType);
    }

    @NonNull
    protected Func1<FeedDataListFromApiEntity, FeedDataWrapperEntity> getParseResponseFromRepoFunc1() {
        return new Func1<FeedDataListFromApiEntity, FeedDataWrapperEntity>() {
            @Override
            public FeedDataWrapperEntity call(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                FeedDataWrapperEntity result = convertResponse(feedDataListFromApiEntity);
                return result;
            }
        };
    }

    /**
     * A null response yields a fresh wrapper with neither reactions nor items set.
     */
    private FeedDataWrapperEntity convertResponse(FeedDataListFromApiEntity apiDTO) {
        FeedDataWrapperEntity wrapper = new FeedDataWrapperEntity();
        if (apiDTO != null) {
            // This removes the element at index 1 before building. Both the items and the
            // reactions stored in prefs therefore see the shortened list, and a list with fewer
            // than two entries cannot satisfy the call.
            if (appConfig.shouldRemoveMustReadReactionsFromReactionsList()) {
                apiDTO.getReactions().remove(1);
            }
            wrapper = buildWrapper(apiDTO);
            if (feedId.equals("top_news") ||
                    feedId.equals("top-stories")) {
                prefs.setReactionsListForMatches(apiDTO.getReactions());
            }
        }
        return wrapper;
    }

    private FeedDataWrapperEntity buildWrapper(FeedDataListFromApiEntity apiDTO) {
        ArrayList<FeedDataViewItem> feedDataViewItems = new ArrayList<>();
        // Items that the factory rejects are dropped, so the result can be shorter than the API
        // list, or empty.
        addValidItems(apiDTO, feedDataViewItems, apiDTO.getFeedItemArrayList());
        return createWrapper(apiDTO.getReactions(), feedDataViewItems);
    }

    private FeedDataWrapperEntity createWrapper(List<ReactionEntity> reactions, ArrayList<FeedDataViewItem> feedDataViewItems) {
        FeedDataWrapperEntity wrapper;
        wrapper = new FeedDataWrapperEntity();
        wrapper.setReactions(reactions);
        wrapper.setFeedDataViewItems(feedDataViewItems);
        return wrapper;
    }

    private void addValidItems(FeedDataListFromApiEntity apiDTO, ArrayList<FeedDataViewItem> feedDataViewItems, List<FeedItemFromApiEntity> feedItemFromApiEntities) {
        FeedItemFromApiEntity feedItemFromApiEntity;
        FeedDataViewItem feedDataViewItem;
        for (int i = 0; i < feedItemFromApiEntities.size(); i++) {
            feedItemFromApiEntity = feedItemFromApiEntities.get(i);
            // Each item is validated against both the reactions stored in prefs and the reactions
            // in this response; a null return means the item is skipped.
            feedDataViewItem = FeedDataViewItemFactory.getValidateDataItemFromApiItem(feedItemFromApiEntity, prefs.getReactions(), apiDTO.getReactions(), appConfig);
            if (feedDataViewItem != null) {
                feedDataViewItems.add(feedDataViewItem);
            }
        }
    }

    @NonNull
    private Action0 incrementPageAction() {
        return new Action0() {
            @Override
            public void call() {
                incrementPage();
            }
        };
    }

    /**
     * The result depends on supportedLocaleList, so it must be called after
     * setFeedsSupportedLocales.
     */
    public String getFeedLocale(String nativeLanguage) {
        return LocaleHelper.getFeedLocal(appConfig.getAppLocale(), nativeLanguage, supportedLocaleList);
    }

    private void incrementPage() {
        page++;
    }

    /**
     * Returns unix seconds. A null or empty list uses the current time, for example 5,000 ms
     * becomes 5.
     */
    protected int getLastTweetUnixTimeFromFeedList(List<FeedDataViewItem> feedDataViewItems) {
        if (feedDataViewItems == null || feedDataViewItems.isEmpty()) {
            return (int) (DateTime.now().getMillis() / MILLIS_IN_SECOND);
        } else {
            return findLastTweetUnixTime(feedDataViewItems);
        }
    }

    /**
     * This walks from the end of the list and stops at the first tweet that has a date. Non-tweets
     * before it set the current time, which the tweet then overrides. For example, [tweet "100",
     * article] reverses to article, which sets now, then tweet, which sets 100 and breaks, so the
     * result is 100. With no dated tweet, the result is the current time. createdAt must parse as
     * an int, or Integer.valueOf throws.
     */
    private int findLastTweetUnixTime(List<FeedDataViewItem> feedDataViewItems) {
        List<FeedDataViewItem> reversedList = Lists.reverse(feedDataViewItems);
        int lastTweetUnixTime = 0;
        for (FeedDataViewItem feedDataItem : reversedList) {
            if (isTweetWithDate(feedDataItem)) {
                lastTweetUnixTime = Integer.valueOf(feedDataItem.getCreatedAt());
                break;
            } else {
                lastTweetUnixTime = (int) (DateTime.now().getMillis() / MILLIS_IN_SECOND);
            }
        }
        return lastTweetUnixTime;
    }

    private boolean isTweetWithDate(FeedDataViewItem feedDataItem) {
        return (feedDataItem instanceof TweetDataItem) && feedDataItem.getCreatedAt() != null;
    }

}
