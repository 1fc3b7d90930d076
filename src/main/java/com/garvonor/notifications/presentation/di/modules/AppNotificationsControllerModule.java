/*
 * Dagger module that exposes five notification use cases as plain UseCase values and republishes a
 * tags manager under a name. The @Named string is the only thing that tells the use cases apart.
 * Each provides method returns, unchanged, the object Dagger built for its parameter, so the
 * concrete class is chosen here while consumers depend only on UseCase. The module takes a
 * controller in its constructor, so Dagger can't create it on its own and a component using it
 * must be given an instance.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.domain.interactor.InitialNotifications;
import com.garvonor.notifications.domain.interactor.SendPNTags;
import com.garvonor.notifications.domain.interactor.SetQuiteTimeInterval;
import com.garvonor.notifications.domain.interactor.UpdateExistingNotificationsTagsMap;
import com.garvonor.notifications.domain.interactor.UpdateNotificationsTags;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;
import com.garvonor.notifications.presentation.supplier.AppNotificationsController;

import javax.inject.Named;

import dagger.Provides;

/**
 * Binds the controller's use cases under their names, and the controller's own tags manager under
 * the name the use cases ask for.
 */
@dagger.Module
public class AppNotificationsControllerModule {

    private final AppNotificationsController controller;

    public AppNotificationsControllerModule(AppNotificationsController controller) {
        this.controller = controller;
    }

    /**
     * The per-activity scope makes the component keep one manager for its lifetime, so every use
     * case asking for this name shares it.
     */
    @Provides
    @PerActivity
    @Named("pushNotificationsTagsManager")
    PushNotificationsTagsManager providePushNotificationsTagsManager(PushNotificationsTagsManager tagsManager) {
        return tagsManager;
    }

    /**
     * This binding is not scoped here, so the component calls this method again on each request.
     * An injection point must use the exact same name string to receive it.
     */
    @Provides
    @Named("sendPNTags")
    UseCase provideSendPNTags(SendPNTags sendPNTags) {
        return sendPNTags;
    }

    @Provides
    @Named("setQuiteTimeInterval")
    UseCase provideSetQuiteTimeInterval(SetQuiteTimeInterval setQuiteTimeInterval) {
        return setQuiteTimeInterval;
    }

    @Provides
    @Named("initialNotifications")
    UseCase provideInitialNotifications(InitialNotifications initialNotifications) {
        return initialNotifications;
    }

    @Provides
    @Named("updateExistingNotificationsTagsMap")
    UseCase provideUpdateExistingNotificationsTagsMap(UpdateExistingNotificationsTagsMap updateExistingNotificationsTagsMap) {
        return updateExistingNotificationsTagsMap;
    }

    @Provides
    @Named("updateNotificationsTags")
    UseCase provideUpdateNotificationsTags(UpdateNotificationsTags updateNotificationsTags) {
        return updateNotificationsTags;
    }
}
