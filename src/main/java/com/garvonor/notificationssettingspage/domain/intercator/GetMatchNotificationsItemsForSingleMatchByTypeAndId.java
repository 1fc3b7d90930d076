/*
 * Turns the per-match notification tags held by the notifications controller into switch rows for
 * a settings screen. When the request asks for items, buildUseCaseObservable reads the tags and
 * getMatchNotificationsList maps each tag to a switch item numbered by position. Otherwise it
 * emits a single null. The context and appConfig fields are set by field injection after
 * construction and must be in place before either method runs.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import android.content.Context;

import com.garvonor.UAMatchTag;
import com.garvonor.UAMatchTags;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsDataViewItem;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsSwitchDataViewItem;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetMatchNotificationsItemsForSingleMatchByTypeAndId extends UseCase<MatchNotificationsData, MatchNotificationsItemsData> {
    @Inject
    Context context;
    @Inject
    AppConfig appConfig;

    @Inject
    protected GetMatchNotificationsItemsForSingleMatchByTypeAndId(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<MatchNotificationsItemsData> buildUseCaseObservable(MatchNotificationsData params) {

        // Observable.just receives an already built value, so the tags are read and the list is
        // built when this method runs, not when a subscriber subscribes.
        if (params.shouldGetMatchNotificationsItems()) {
            UAMatchTags matchTags = appConfig.getNotificationsController().getMatchNotificationsTags(params);
            return Observable.just(getMatchNotificationsList(matchTags));
        } else {
            return Observable.just(null);
        }
    }


    public MatchNotificationsItemsData getMatchNotificationsList(UAMatchTags uaMatchTags) {
        List<MatchNotificationsDataViewItem> notificationsItems = new ArrayList<>();
        // Ids follow tag order from zero: three tags give items 0, 1 and 2, matching each tag's
        // index in getTags().
        int id = 0;
        for (UAMatchTag tag : uaMatchTags.getTags()) {
            // displayName is passed to Context.getString, so it must be a string resource id.
            notificationsItems.add(new MatchNotificationsSwitchDataViewItem(tag.isEnabled, context.getString(tag.displayName),
                    tag.byMatchUAName, id));
            id++;
        }
        return new MatchNotificationsItemsData(uaMatchTags, notificationsItems);
    }
}
