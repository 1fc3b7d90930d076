/*
 * Dagger factory for OrderLeaguesAndCupsOperator. It calls the no-argument constructor, then
 * injects all three fields, so each get returns a new, fully wired operator.
 */
package com.garvonor.scores.domain.operators;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderLeaguesAndCupsOperator_Factory implements Factory<OrderLeaguesAndCupsOperator> {
  private final MembersInjector<OrderLeaguesAndCupsOperator> membersInjector;

  public OrderLeaguesAndCupsOperator_Factory(
      MembersInjector<OrderLeaguesAndCupsOperator> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderLeaguesAndCupsOperator get() {  
    // The constructor sets nothing. memoryDataStore, devLevel and crashReport stay null until the
    // next line runs.
    OrderLeaguesAndCupsOperator instance = new OrderLeaguesAndCupsOperator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderLeaguesAndCupsOperator> create(
      MembersInjector<OrderLeaguesAndCupsOperator> membersInjector) {  
    return new OrderLeaguesAndCupsOperator_Factory(membersInjector);
  }
}
