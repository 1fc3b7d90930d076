/*
 * Dagger component with no modules of its own; it takes every binding it needs from the
 * application component and fills the injected fields of a push tags manager within one
 * per-activity scope.
 */
package com.garvonor.notifications.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import dagger.Component;

/**
 * Graph of the tags manager: its news and match tag managers and the notifications prefs.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface NotificationsComponent {
    void inject(PushNotificationsTagsManager pushNotificationsTagsManager);

    /**
     * The context comes from the application component's exposed bindings, because this component
     * declares no module that could supply one.
     */
    Context context();
}
