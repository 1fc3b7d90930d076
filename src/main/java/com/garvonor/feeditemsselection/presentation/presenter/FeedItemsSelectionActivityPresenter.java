/*
 * Drives the next button of the feed-items selection activity through three use cases and pushes
 * their results to the view. create() starts the enable check, whose Boolean result turns the
 * button on or off. nextButtonPressed() runs the click use case, whose Boolean picks which screen
 * transition the view performs. persistData() runs the persist use case with a plain
 * DefaultSubscriber rather than a view-updating one. destroy() releases the click and enable
 * subscriptions.
 */
package com.garvonor.feeditemsselection.presentation.presenter;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionActivityView;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FeedItemsSelectionActivityPresenter implements Presenter {
    private final UseCase nextButtonClicked;
    private final UseCase persistData;
    /**
     * devLevel and crashReport are never used directly here. They are forwarded into every
     * subscriber's constructor.
     */
    private final String devLevel;
    private final CrashReport crashReport;
    /**
     * This is the only use case typed with Void input and Boolean output. The other two are raw
     * UseCase references.
     */
    private final UseCase<Void, Boolean> enableNextButtonUseCase;
    private final FeedItemsSelectionActivityView view;

    @Inject
    public FeedItemsSelectionActivityPresenter(@Named("nextButtonClicked") UseCase nextButtonClicked,
                                               @Named("persistData") UseCase persistData,                                               
                                               @Named("devLevel") String devLevel,
                                               CrashReport crashReport,
                                               @Named("enableNextButton") UseCase<Void, Boolean> enableNextButtonUseCase, 
                                               FeedItemsSelectionActivityView view) {
        this.nextButtonClicked = nextButtonClicked;
        this.persistData = persistData;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
        this.enableNextButtonUseCase = enableNextButtonUseCase;
        this.view = view;
    }

    @Override
    public void create() {
        // Opening the screen immediately asks whether the next button may be enabled, so the
        // button state reflects the data before any click.
        enableNextButton();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Releases the two subscriptions whose subscribers call back into view.
        nextButtonClicked.unsubscribe();
        enableNextButtonUseCase.unsubscribe();
    }

    public void enableNextButton() {
        // Every call builds a new subscriber, so repeated calls each receive their own result
        // callback.
        enableNextButtonUseCase.execute(new EnableNextButtonSubscriber(devLevel, crashReport));
    }

    public void nextButtonPressed() {
        nextButtonClicked.execute(new NextButtonClickedSubscriber(devLevel, crashReport));
    }

    /**
     * Persist leagues/teams data (UI data)
     */
    public void persistData() {
        persistData.execute(new DefaultSubscriber(devLevel, crashReport));
    }

    public class NextButtonClickedSubscriber extends DefaultSubscriber<Boolean> {

        public NextButtonClickedSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Boolean shouldShowNextActivity) {
            // true means the flow is past the teams step and leaves for the next activity. false
            // means the user is still on leagues and moves on to teams.
            if (shouldShowNextActivity) {
                view.onNextClickedFromTeamsToNextActivity();
            } else {
                view.onNextClickedFromLeaguesToTeams();
            }
        }
    }

    /**
     * This extends the raw DefaultSubscriber, so onNext receives Object and must cast. A
     * non-Boolean emission would throw a ClassCastException at the cast.
     */
    class EnableNextButtonSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object o) {
            updateNextButton((Boolean) o);
        }

        public EnableNextButtonSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        /**
         * isEnable is passed straight to the view, so the use case result alone decides the button
         * state.
         */
        public void updateNextButton(Boolean isEnable) {
            view.enableNextButton(isEnable);
        }
    }
}
