/*
 * Binds what a NotificationsSettingsFragment's component needs, all under @PerFragment. These are
 * the fragment itself as the click listener, two settings-list use cases and an activity context,
 * each keyed by a @Named string, plus an OrderFeedsOperator that puts leagues first. The fragment
 * passed to the constructor is the shared state behind both the listener and the context.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import android.content.Context;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.notificationssettingspage.domain.intercator.AddTeamAndLeaguesItemsInList;
import com.garvonor.notificationssettingspage.domain.intercator.GetNotificationsSettingsSilentModeListItems;
import com.garvonor.notificationssettingspage.presentation.view.fragment.NotificationsSettingsFragment;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.google.common.collect.Lists;

import dagger.Lazy;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class NotificationsSettingsFragmentModule {

    private final NotificationsSettingsFragment fragment;

    public NotificationsSettingsFragmentModule(NotificationsSettingsFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * The fragment is handed out as the listener, so clicks go straight back to it.
     */
    @PerFragment
    @Provides
    OnNotificationsSettingsClick provideOnNotificationsSettingsClick() {
        return fragment;
    }

    @PerFragment
    @Provides
    @Named("getNotificationsSettingsSilentModeListItems")
    UseCase provideGetNotificationsSettingsSilentModeListItems(GetNotificationsSettingsSilentModeListItems getNotificationsSettingsSilentModeListItems) {
        return getNotificationsSettingsSilentModeListItems;
    }

    @PerFragment
    @Provides
    @Named("addTeamAndLeaguesItemsInList")
    UseCase provideAddTeamAndLeaguesItemsInList(AddTeamAndLeaguesItemsInList addTeamAndLeaguesItemsInList) {
        return addTeamAndLeaguesItemsInList;
    }

    /**
     * The leagues order list arrives as a Lazy, so it is not resolved until the operator first
     * asks for it; the dev level and the crash reporter are resolved at once.
     */
    @PerFragment
    @Provides
    @Named("leagueFirstOrderFeedsOperator")
    OrderFeedsOperator provideLeagueFirstOrderFeedsOperator(@Named("leaguesOrder") Lazy<List<Integer>> leaguesLazy,
                                                            @Named("devLevel") String devLevel, CrashReport crashReport) {
        return new OrderFeedsOperator(leaguesLazy, devLevel, crashReport, Lists.newArrayList
                (FeedDataEnum.LEAGUE, FeedDataEnum.TEAM, FeedDataEnum.CATEGORY, FeedDataEnum.EDITION));
    }

    /**
     * Reads the fragment's context when the binding is first resolved; if the fragment is not yet
     * attached, Fragment.getContext() returns null and the factory throws.
     */
    @PerFragment
    @Provides
    @Named("activityContext")
    Context provideActivityContext() {
        return fragment.getContext();
    }
}
