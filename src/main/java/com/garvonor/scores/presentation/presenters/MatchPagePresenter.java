/*
 * Keeps a match page view in step with two streams. Match data updates are forwarded to
 * notifyDataSetChanged, and notification changes to onNotificationsChanged. Both subscriptions
 * start in create and end in destroy; resume and pause do nothing.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.interfaces.MatchPageView;

import javax.inject.Inject;
import javax.inject.Named;

public class MatchPagePresenter implements Presenter {
    @Inject
    @Named("subscribeToMatchNotificationsChanges")
    UseCase<Void, Void> notificationsUseCase;
    @Inject
    @Named("subscribeToMatchDataUpdates")
    UseCase<Void, MatchPageDataViewItem> matchDataUseCase;
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;

    /**
     * Not injected; setMatchPageView has to be called before either stream emits, and destroy
     * clears it.
     */
    private MatchPageView matchPageView;

    @Inject
    public MatchPagePresenter() {
    }

    public void setMatchPageView(MatchPageView matchPageView) {
        this.matchPageView = matchPageView;
    }

    @Override
    public void create() {
        // The data stream is subscribed before the notifications stream; each gets its own
        // subscriber, built with devLevel and crashReport for the base subscriber.
        matchDataUseCase.execute(new MatchDataUpdateSubscriber(devLevel, crashReport));
        notificationsUseCase.execute(new NotificationsSubscriber(devLevel, crashReport));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        matchDataUseCase.unsubscribe();
        notificationsUseCase.unsubscribe();
        matchPageView = null;
    }

    class MatchDataUpdateSubscriber extends DefaultSubscriber<MatchPageDataViewItem> {
        public MatchDataUpdateSubscriber(String activityName, CrashReport crashReport) {
            super(activityName, crashReport);
        }

        @Override
        public void onNext(MatchPageDataViewItem matchPage) {
            handleMatchDataUpdate(matchPage);
        }

        public void handleMatchDataUpdate(MatchPageDataViewItem matchPage) {
            // Null items are ignored instead of being pushed to the view.
            if (matchPage != null) {
                matchPageView.notifyDataSetChanged(matchPage);
            }
        }
    }

    class NotificationsSubscriber extends DefaultSubscriber<Void> {
        public NotificationsSubscriber(String activityName, CrashReport crashReport) {
            super(activityName, crashReport);
        }

        @Override
        public void onNext(Void nothing) {
            handleNotificationsChanged(nothing);
        }

        /**
         * The Void value carries no data; only the event itself matters.
         */
        public void handleNotificationsChanged(Void nothing) {
            matchPageView.onNotificationsChanged();
        }
    }


}
