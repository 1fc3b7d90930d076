/*
 * Dagger component with no modules and no scope, so everything the receiver needs must come from
 * the application component's exposed methods.
 */
package com.garvonor.notifications.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.notifications.presentation.receiver.UAirshipBroadcastReceiver;

import dagger.Component;

/**
 * Graph of the push receiver, which only needs the analytics.
 */
@Component(dependencies = ApplicationComponent.class)
public interface UAirshipBroadcastReceiverComponent {
    void inject(UAirshipBroadcastReceiver receiver);
}
