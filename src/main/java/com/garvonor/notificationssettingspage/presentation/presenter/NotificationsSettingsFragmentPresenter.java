/*
 * Loads the notifications settings list in two stages and pushes each stage to the settings view.
 * getListForAdapter runs the silent-mode use case with the given strings. When that subscriber
 * receives its list, it hands the items to the view and only then starts the team/league use case,
 * whose result a second subscriber delivers. Both subscribers are inner classes that read the
 * outer view, devLevel and crashReport fields, so setView has to be called before results come in.
 * destroy unsubscribes both use cases and drops the view.
 */
package com.garvonor.notificationssettingspage.presentation.presenter;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.NotificationsSettingsFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationsSettingsFragmentPresenter implements Presenter {
    private final String devLevel;
    private final CrashReport crashReport;
    private final UseCase silentModeUseCase;
    private final UseCase teamLeagueUseCase;
    private NotificationsSettingsFragmentView view;


    @Inject
    public NotificationsSettingsFragmentPresenter(@Named("getNotificationsSettingsSilentModeListItems") UseCase silentModeUseCase, @Named(
            "addTeamAndLeaguesItemsInList") UseCase teamLeagueUseCase, @Named("devLevel") String devLevel, CrashReport crashReport) {
        this.silentModeUseCase = silentModeUseCase;
        this.teamLeagueUseCase = teamLeagueUseCase;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }


    @Override
    public void create() {

    }

    public void setView(NotificationsSettingsFragmentView view) {
        this.view = view;

    }

    /**
     * The string array goes to the use case unchanged. Each call creates its own subscriber, so
     * two calls start two chains, and each chain can start its own team/league request.
     */
    public void getListForAdapter(String[] items) {
        silentModeUseCase.execute(new SilentModeSubscriber(devLevel, crashReport), items);

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, because the team/league one may already have been
        // started from a silent-mode result.
        silentModeUseCase.unsubscribe();
        teamLeagueUseCase.unsubscribe();
        view = null;

    }


    class SilentModeSubscriber extends DefaultSubscriber {
        public SilentModeSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            // Unchecked cast: only the List type is checked at runtime, not the element type, so a
            // wrong element type surfaces later when an item is used.
            deliverSilentModeItems((List<NotificationsSettingsDataItem>) o);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }


        /**
         * The order is what makes the view get the silent-mode items before the team/league items,
         * because the second request starts only here. The team/league use case runs with no
         * parameter. If onNext fires more than once, a team/league request starts each time.
         */
        public void deliverSilentModeItems(List<NotificationsSettingsDataItem> items) {
            view.addSilentModeItems(items);
            teamLeagueUseCase.execute(new TeamLeagueAndTitleSubscriber(devLevel, crashReport));
        }


    }

    class TeamLeagueAndTitleSubscriber extends DefaultSubscriber {
        public TeamLeagueAndTitleSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            deliverTeamLeaguesAndTitles((List<NotificationsSettingsDataItem>) o);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }


        /**
         * Final step of the chain; nothing further is requested.
         */
        public void deliverTeamLeaguesAndTitles(List<NotificationsSettingsDataItem> items) {
            view.addTeamLeaguesAndTitleItems(items);

        }


    }

}
