/*
 * Implements the app's NotificationsController on top of push subscription settings, a tags
 * manager and five use cases. The constructor builds its own component and injects every annotated
 * field before storing devLevel and crashReport, which each subscriber passes on to
 * DefaultSubscriber. Tag updates chain into a tag send: both update use cases report to
 * SendPnTagsSubscriber, whose onNext calls sendPnTags. Initial setup turns on quiet time once, and
 * the done flag is stored only after the quiet-time use case emits. Match tag changes publish the
 * affected team or match ids on a BehaviorSubject that callers read through
 * getPersistentObservable.
 */
package com.garvonor.notifications.presentation.supplier;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UAMatchTags;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.NotificationsController;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.garvonor.notifications.presentation.di.components.AppNotificationsControllerComponent;
import com.garvonor.notifications.presentation.di.components.DaggerAppNotificationsControllerComponent;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class AppNotificationsController implements NotificationsController {

    @Inject
    Prefs prefs;

    @Inject
    NotificationsPrefs notificationsPrefs;

    @Inject
    PushNotificationsTagsManager tagsManager;

    private AppNotificationsControllerComponent component;

    @Inject
    @Named("sendPNTags")
    UseCase sendPnTagsUseCase;

    @Inject
    @Named("setQuiteTimeInterval")
    UseCase quietTimeIntervalUseCase;

    @Inject
    @Named("initialNotifications")
    UseCase initialNotificationsUseCase;

    @Inject
    @Named("updateExistingNotificationsTagsMap")
    UseCase updateExistingTagsUseCase;

    @Inject
    @Named("updateNotificationsTags")
    UseCase updateNotificationsTagsUseCase;

    /**
     * BehaviorSubject keeps the latest value and replays it to each new subscriber; after
     * notifyTeamIds, a late subscriber sees only the home team id, the last one emitted.
     */
    Subject<String, String> persistentSubject = BehaviorSubject.create();
    private final String devLevel;
    private final CrashReport crashReport;

    private void injectComponent(ApplicationComponent applicationComponent) {
        // The module receives this controller while it is still being constructed, before devLevel
        // and crashReport are assigned.
        component = DaggerAppNotificationsControllerComponent.builder().
                applicationComponent(applicationComponent).
                appNotificationsControllerModule(new AppNotificationsControllerModule(this)).
                build();
        component.inject(this);
    }

    @Inject
    public AppNotificationsController(SportsproApplication app, @Named("devLevel") String devLevel,
                                      CrashReport crashReport) {
        // Injection runs first, so the injected fields are usable by the end of the constructor;
        // the final fields devLevel and crashReport are set after it.
        injectComponent(app.getApplicationComponent());
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    @Override
    public void initNotificationsSubscription() {
        initialNotificationsUseCase.execute(new InitialNotificationsSubscriber(devLevel, crashReport));
    }

    @Override
    public void updateExistingNotificationsTags(List<FeedItemUpdateTagsEntity> feedItemUpdateList) {
        updateExistingTagsUseCase.execute(new SendPnTagsSubscriber(devLevel, crashReport), feedItemUpdateList);
    }

    @Override
    public void sendPnTags() {
        sendPnTagsUseCase.execute(new DefaultSubscriber(devLevel, crashReport));
    }

    @Override
    public void updateNotificationsTags(List<String> leagueIds, List<String> teamIds, List<String> matches) {
        // The positions are fixed: index 0 holds league ids, 1 team ids and 2 match ids, each
        // added in turn to the empty list; null lists are stored as given.
        List<List<String>> tagsList = new ArrayList<>();
        tagsList.add(0, leagueIds);
        tagsList.add(1, teamIds);
        tagsList.add(2, matches);
        updateNotificationsTagsUseCase.execute(new SendPnTagsSubscriber(devLevel, crashReport), tagsList);
    }

    class InitialNotificationsSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            // The cast succeeds only for null, the sole value of Void, so the use case is expected
            // to emit null items.
            enableSilentModeIfNeeded((Void) o);

        }

        public InitialNotificationsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        public void enableSilentModeIfNeeded(Void param) {
            // This branch runs until the flag is saved. SilentModeSubscriber sets the flag only on
            // success, so after an error the next initialization tries again.
            if (!notificationsPrefs.didInitialSilentMode()) {
                setIsWithSilentMode(true);
                setQuiteTimeInterval();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    @Override
    public void setQuiteTimeInterval() {
        quietTimeIntervalUseCase.execute(new SilentModeSubscriber(devLevel, crashReport));
    }

    /**
     * Saves the initial-silent-mode flag once the quiet-time use case emits, which stops the setup
     * in initNotificationsSubscription from repeating.
     */
    class SilentModeSubscriber extends DefaultSubscriber {


        public SilentModeSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        public void markSilentModeDone(Void param) {
            notificationsPrefs.setDidInitialSilentMode(true);
        }

        @Override
        public void onNext(Object o) {
            markSilentModeDone((Void) o);
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Both tag-update use cases use this subscriber. Each item they emit triggers a full
     * sendPnTags, so two emissions send the tags twice.
     */
    class SendPnTagsSubscriber extends DefaultSubscriber {

        public SendPnTagsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        public void triggerSendPnTags(Void param) {
            sendPnTags();
        }

        @Override
        public void onNext(Object o) {
            triggerSendPnTags((Void) o);

        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    @Override
    public void enableNotificationsSound(boolean enable) {
        // Sound, vibrate and quiet-time settings go straight to the static
        // PushNotificationsSubscription state, not through the injected preferences.
        PushNotificationsSubscription.setSoundEnabled(enable);
    }

    @Override
    public void enableNotificationsVibrate(boolean enable) {
        PushNotificationsSubscription.setVibrateEnabled(enable);
    }

    @Override
    public boolean isNotificationsSoundEnable() {
        return PushNotificationsSubscription.isSoundEnabled();
    }

    @Override
    public boolean isNotificationsVibrateEnable() {
        return PushNotificationsSubscription.isVibrateEnabled();
    }

    @Override
    public void setIsWithSilentMode(boolean isWithSilentMode) {
        PushNotificationsSubscription.setQuietTimeEnabled(isWithSilentMode);
    }

    @Override
    public UANewsTag getFeedNotificationsTag(FeedItemUpdateTagsEntity feedItemUpdateTagsEntity) {
        return tagsManager.getFeedNotificationsTag(feedItemUpdateTagsEntity);
    }

    @Override
    public Observable<String> getPersistentObservable() {
        return persistentSubject;
    }

    @Override
    public UAMatchTags getMatchNotificationsTags(MatchNotificationsData matchNotificationsData) {
        // A single match is identified by its match id plus both team ids; otherwise getId is
        // passed as the team identifier.
        if (matchNotificationsData.isSingleMatch()) {
            return tagsManager.getMatchNotificationsTagForMatch(matchNotificationsData.getSportType(),
                    matchNotificationsData.getId(), matchNotificationsData.getHomeTeamId(),
                    matchNotificationsData.getAwayTeamId());
        }
        return tagsManager.getMatchNotificationsTagForTeam(matchNotificationsData.getSportType(),
                matchNotificationsData.getId());
    }

    @Override
    public boolean isMatchFollowed(String sportType, String matchId, String teamId) {
        return tagsManager.isMatchFollowed(sportType, matchId, teamId);
    }

    @Override
    public void setMatchNotificationsTags(MatchNotificationsData matchNotificationsData) {
        if (matchNotificationsData.isSingleMatch()) {
            // For a single match, the tags are stored with the start time and then both team ids
            // are published, away team first. Otherwise the id itself is published before the team
            // tags are stored.
            tagsManager.setMatchNotificationsTagForMatch(matchNotificationsData.getSportType(),
                    matchNotificationsData.getId(), matchNotificationsData.getUaMatchTags(),
                    matchNotificationsData.getStartTimeCalendar());
            notifyTeamIds(matchNotificationsData);
        } else {
            persistentSubject.onNext(matchNotificationsData.getId());
            tagsManager.setMatchNotificationsTagForTeam(matchNotificationsData.getSportType(),
                    matchNotificationsData.getId(), matchNotificationsData.getUaMatchTags());
        }
    }

    private void notifyTeamIds(MatchNotificationsData matchNotificationsData) {
        persistentSubject.onNext(matchNotificationsData.getAwayTeamId());
        persistentSubject.onNext(matchNotificationsData.getHomeTeamId());
    }

    @Override
    public void setMatchNotificationsDefaultTags(MatchNotificationsData matchNotificationsData) {
        // Default tags need the start time but no tag object; the team ids are still published
        // afterwards.
        tagsManager.setMatchNotificationsDefaultTagForMatch(matchNotificationsData.getSportType(),
                matchNotificationsData.getId(), matchNotificationsData.getStartTimeCalendar());
        notifyTeamIds(matchNotificationsData);
    }

    @Override
    public StringBuilder getPnTagsForQaDialog() {
        // The result starts with "Apid:", a blank line, the id, then "UA Tags:" and a blank line,
        // followed by one tag per line with a newline after each.
        StringBuilder pnTags = new StringBuilder("Apid:\n\n" + getAPId() + "\n" + "UA Tags:\n\n");
        for (String tag : PushNotificationsSubscription.getTags()) {
            pnTags.append(tag).append("\n");
        }
        return pnTags;
    }

    @Override
    public String getPnTags() {
        // Returns the collection's own string form rather than the one-tag-per-line layout of the
        // QA text.
        return PushNotificationsSubscription.getTags().toString();
    }

    @Override
    public String getAPId() {
        return PushNotificationsSubscription.getApId();
    }
}
