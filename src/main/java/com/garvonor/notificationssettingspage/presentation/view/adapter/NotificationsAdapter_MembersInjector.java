/*
 * Fills NotificationsAdapter's injectable fields. It first runs the injector for the
 * RecyclerView.Adapter superclass and then sets appConfig from its provider.
 */
package com.garvonor.notificationssettingspage.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;

import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.MatchNotificationsViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsAdapter_MembersInjector
    implements MembersInjector<NotificationsAdapter> {
  private final MembersInjector<RecyclerView.Adapter<MatchNotificationsViewHolder>> parentInjector;

  private final Provider<AppConfig> appConfigProvider;

  public NotificationsAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<MatchNotificationsViewHolder>> parentInjector,
      Provider<AppConfig> appConfigProvider) {
    // Java assertions: the null checks run only when assertions are enabled with -ea.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(NotificationsAdapter instance) {
    // Unlike the constructor assertions, this check always runs, so injecting into null throws
    // NullPointerException with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field.
    parentInjector.injectMembers(instance);
    // Writes the package-private field directly, which works only because this class is in the
    // adapter's package; a new provider value is taken on each injection.
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<NotificationsAdapter> create(
      MembersInjector<RecyclerView.Adapter<MatchNotificationsViewHolder>> parentInjector,
      Provider<AppConfig> appConfigProvider) {
    return new NotificationsAdapter_MembersInjector(parentInjector, appConfigProvider);
  }
}
