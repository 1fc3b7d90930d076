/*
 * Fills NotificationsSettingsAdapter's four injectable fields. It runs the superclass injector
 * first and then takes the click listener, app config, analytics and context from their providers
 * on each injection. The @Named qualifiers on the adapter's analytics and context fields decide
 * which bindings feed these providers; this class only receives the matching providers.
 */
package com.garvonor.notificationssettingspage.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsAdapter_MembersInjector
    implements MembersInjector<NotificationsSettingsAdapter> {
  private final MembersInjector<RecyclerView.Adapter<NotificationsSettingsViewHolder>>
      parentInjector;

  private final Provider<OnNotificationsSettingsClick> clickListenerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public NotificationsSettingsAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<NotificationsSettingsViewHolder>> parentInjector,
      Provider<OnNotificationsSettingsClick> clickListenerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    // Java assertions: these null checks run only when assertions are enabled with -ea.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clickListenerProvider != null;
    this.clickListenerProvider = clickListenerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(NotificationsSettingsAdapter instance) {
    // This check always runs, whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the adapter's own fields.
    parentInjector.injectMembers(instance);
    // The fields are package-private and are assigned directly, which requires this class to share
    // the adapter's package.
    instance.clickListener = clickListenerProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.analytics = analyticsProvider.get();
    // Filled from whatever provider is bound to the activityContext qualifier.
    instance.context = contextProvider.get();
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface; the parameter
   * order must match the constructor.
   */
  public static MembersInjector<NotificationsSettingsAdapter> create(
      MembersInjector<RecyclerView.Adapter<NotificationsSettingsViewHolder>> parentInjector,
      Provider<OnNotificationsSettingsClick> clickListenerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    return new NotificationsSettingsAdapter_MembersInjector(
        parentInjector, clickListenerProvider, appConfigProvider, analyticsProvider, contextProvider);
  }
}
