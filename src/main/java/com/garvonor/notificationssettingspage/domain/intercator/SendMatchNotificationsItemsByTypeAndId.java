/*
 * Saves the chosen match notification tags and reports the change to analytics. Subscribing runs
 * saveTagsAndReport, which first writes the tags through the notifications controller. It then
 * builds a text of each tag's converted name and on/off state and sends an analytics event named
 * by whether a single match is set. Finally it emits one null and completes.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import android.support.annotation.NonNull;

import com.garvonor.UAMatchTag;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.converters.MatchNotificationsTagsNameConverter;
import com.garvonor.domain.interactor.UseCase;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class SendMatchNotificationsItemsByTypeAndId extends UseCase<MatchNotificationsData, Void> {
    @Inject
    AppConfig appConfig;
    @Inject
    @Named("analytics")
    Analytics analytics;

    @Inject
    protected SendMatchNotificationsItemsByTypeAndId(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(final MatchNotificationsData data) {

        // Observable.create defers the work, so nothing is saved or reported until something
        // subscribes, and each subscription repeats it.
        return Observable.create(s -> saveTagsAndReport((Subscriber<? super Void>) s, data));
    }

    private void saveTagsAndReport(final Subscriber<? super Void> subscriber, final MatchNotificationsData data) {
        // Tags are saved before the event is built, so the save has already happened if building
        // the report throws.
        appConfig.getNotificationsController().setMatchNotificationsTags(data);
        String text = "";
        // Two tags, enabled and disabled, with converted names A and B give "A=>on,B=>off,"; the
        // trailing comma is cut in reportNotificationChange.
        for (int i = 0; i < data.getUaMatchTags().getTags().length; i++) {
            text += convertTagName(data.getUaMatchTags().getTags()[i].analyticsName) + "=>" + getTagStateText(data.getUaMatchTags().getTags()[i]) + ",";
        }
        reportNotificationChange(text, data);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    private void reportNotificationChange(String text, MatchNotificationsData data) {
        String eventName = "";
        String eventSubLabel = null;
        if (data.isSingleMatch()){
            eventName = "change_match_notification";
            eventSubLabel = data.getScreenName();
        } else {
            eventName = "change_team_matches_notification";
        }
        HashMap<String, Event.EventData> additionalParams = new HashMap<>();
        // Trimming the last character needs at least one tag: with none, text is empty and
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        additionalParams.put("EVENT_LABEL", new Event.EventData(text.substring(0, text.length() - 1)));
        additionalParams.put("location_type", new Event.EventData("Notification setting page"));
        // For team matches eventSubLabel stays null and is still put in the map.
        additionalParams.put("EVENT_SUB_LABEL", new Event.EventData(eventSubLabel));

        analytics.reportEvent(new Event(eventName, additionalParams, Event.EventType.PROCESS_FINISHED));
    }

    @NonNull
    private String getTagStateText(UAMatchTag tag) {
        return tag.isEnabled ? "on" : "off";
    }

    private String convertTagName(String name) {
        return MatchNotificationsTagsNameConverter.convertName(name);
    }
}
