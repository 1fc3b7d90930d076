/*
 * Supplies the match-notification objects for a component built around one
 * AppMatchNotificationsHelper: three use cases and one adapter. Each use-case method takes the
 * concrete interactor Dagger builds and returns it as a UseCase with fixed type arguments under a
 * @Named key. An injection point must therefore ask for both that key and that exact generic type.
 * The helper given to the constructor is the module's only state, and it is read only when an
 * adapter is made.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.UAMatchTags;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;
import com.garvonor.notificationssettingspage.domain.intercator.AnnounceAllMatchNotificationsDisabledIfNeeded;
import com.garvonor.notificationssettingspage.domain.intercator.GetMatchNotificationsItemsForSingleMatchByTypeAndId;
import com.garvonor.notificationssettingspage.domain.intercator.SendMatchNotificationsItemsByTypeAndId;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsAdapter;
import com.garvonor.notificationssettingspage.presentation.view.helpers.AppMatchNotificationsHelper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AppMatchNotificationsHelperModule {

    /**
     * Set once by the constructor, and every NotificationsAdapter made here shares this same
     * helper.
     */
    private AppMatchNotificationsHelper helper;

    public AppMatchNotificationsHelperModule(AppMatchNotificationsHelper helper) {
        this.helper = helper;
    }

    @Provides
    @Named("getMatchNotificationsItemsForSingleMatchByTypeAndId")
    UseCase<MatchNotificationsData, MatchNotificationsItemsData> provideGetMatchNotificationsItemsForSingleMatchByTypeAndId(GetMatchNotificationsItemsForSingleMatchByTypeAndId getMatchNotificationsItemsForSingleMatchByTypeAndId) {
        return getMatchNotificationsItemsForSingleMatchByTypeAndId;
    }

    @Provides
    @Named("sendMatchNotificationsItemsByTypeAndId")
    UseCase<MatchNotificationsData, Void> provideSendMatchNotificationsItemsByTypeAndId(SendMatchNotificationsItemsByTypeAndId sendMatchNotificationsItemsByTypeAndId) {
        return sendMatchNotificationsItemsByTypeAndId;
    }

    /**
     * Has no scope annotation, so Dagger calls it again for each request and each injection gets a
     * new adapter.
     */
    @Provides
    NotificationsAdapter provideNotificationsAdapter() {
        return new NotificationsAdapter(helper);
    }


    @Provides
    @Named("announceAllMatchNotificationsDisabledIfNeeded")
    UseCase<UAMatchTags, Boolean> provideAnnounceAllMatchNotificationsDisabledIfNeeded(AnnounceAllMatchNotificationsDisabledIfNeeded announceAllMatchNotificationsDisabledIfNeeded) {
        return announceAllMatchNotificationsDisabledIfNeeded;
    }
}
