/*
 * Fills the field dependencies of AddTeamAndLeaguesItemsInList. It first lets the UseCase
 * supertype injector handle inherited members, then sets prefs, the order operator and the context
 * from their providers. Each call reads the providers again, so scoping is decided by the
 * providers themselves.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import android.content.Context;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;

import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTeamAndLeaguesItemsInList_MembersInjector implements MembersInjector<AddTeamAndLeaguesItemsInList> {
  private final MembersInjector<UseCase<Void, List<NotificationsSettingsDataItem>>> supertypeMembersInjector;
  private final Provider<Prefs> prefsProvider;
  private final Provider<OrderFeedsOperator> orderFeedsOperatorProvider;
  private final Provider<Context> contextProvider;

  public AddTeamAndLeaguesItemsInList_MembersInjector(
      MembersInjector<UseCase<Void, List<NotificationsSettingsDataItem>>> supertypeMembersInjector,
      Provider<Prefs> prefsProvider,
      Provider<OrderFeedsOperator> orderFeedsOperatorProvider,
      Provider<Context> contextProvider) {
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert orderFeedsOperatorProvider != null;
    this.orderFeedsOperatorProvider = orderFeedsOperatorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AddTeamAndLeaguesItemsInList instance) {
    // Fails fast on null rather than passing it to the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so inherited members are in place before this class's own fields, following the
    // same base-to-subclass order as construction.
    supertypeMembersInjector.injectMembers(instance);
    // Direct field writes work because the fields are package-private and this injector is in the
    // same package; making them private would stop this from compiling.
    instance.prefs = prefsProvider.get();
    instance.orderFeedsOperator = orderFeedsOperatorProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<AddTeamAndLeaguesItemsInList> create(
      MembersInjector<UseCase<Void, List<NotificationsSettingsDataItem>>> supertypeMembersInjector,
      Provider<Prefs> prefsProvider,
      Provider<OrderFeedsOperator> orderFeedsOperatorProvider,
      Provider<Context> contextProvider) {
    return new AddTeamAndLeaguesItemsInList_MembersInjector(
        supertypeMembersInjector, prefsProvider, orderFeedsOperatorProvider, contextProvider);
  }
}
