/*
 * Fetches one news tag for a feed item and hands it to the team/league news-tag view. A caller
 * attaches the view with setView and then calls getFeedNotificationsTag. That call runs the
 * injected use case with a new FeedNewsTagSubscriber, which casts each emitted value to UANewsTag
 * and passes it to the presenter's current view. The view is read only when a result arrives, so
 * setView has to be called before then. destroy unsubscribes the use case and drops the view.
 */
package com.garvonor.notificationssettingspage.presentation.presenter;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.TeamLeagueNewsTagFragmentView;

import javax.inject.Inject;
import javax.inject.Named;

public class FeedNewsTagFragmentPresenter implements Presenter {

    private final String devLevel;
    private final CrashReport crashReport;
    /**
     * Package-private and not final, unlike the other dependencies.
     */
    UseCase useCase;
    private TeamLeagueNewsTagFragmentView view;


    @Inject
    public FeedNewsTagFragmentPresenter(@Named("getFeedNotificationsTag") UseCase useCase, @Named("devLevel") String devLevel, CrashReport crashReport) {
        this.useCase = useCase;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }


    @Override
    public void create() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Releases the use case's subscription before the view reference is cleared.
        useCase.unsubscribe();
        view = null;

    }


    /**
     * Each request gets a new subscriber built from the shared devLevel and crashReport; the
     * request entity goes to the use case unchanged.
     */
    public void getFeedNotificationsTag(FeedItemUpdateTagsEntity feedItemRequestObject) {
        useCase.execute(new FeedNewsTagSubscriber(devLevel, crashReport), feedItemRequestObject);
    }


    public void setView(TeamLeagueNewsTagFragmentView view) {
        this.view = view;
    }




    class FeedNewsTagSubscriber extends DefaultSubscriber {
        public FeedNewsTagSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            // The cast to UANewsTag is unchecked here and fails at runtime if the use case emits
            // another type.
            deliverTag((UANewsTag) o);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }


        /**
         * Reads the outer presenter's view field at delivery time, not when the request was made.
         */
        public void deliverTag(UANewsTag tag) {
            view.onFeedNotificationsRecieved(tag);

        }


    }
}
