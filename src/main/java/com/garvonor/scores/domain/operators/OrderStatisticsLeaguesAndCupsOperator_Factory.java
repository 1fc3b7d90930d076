/*
 * Generic Dagger factory for OrderStatisticsLeaguesAndCupsOperator. Each get builds a new operator
 * with the no-argument constructor and passes it to the members injector. The injector sets
 * devLevel, crashReport and memoryDataStore before the instance is returned.
 */
package com.garvonor.scores.domain.operators;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * RT is the table type and is fixed per factory instance by the injector it is given.
 */
public final class OrderStatisticsLeaguesAndCupsOperator_Factory<RT>
    implements Factory<OrderStatisticsLeaguesAndCupsOperator<RT>> {
  private final MembersInjector<OrderStatisticsLeaguesAndCupsOperator<RT>>
      orderStatisticsLeaguesAndCupsOperatorMembersInjector;

  public OrderStatisticsLeaguesAndCupsOperator_Factory(
      MembersInjector<OrderStatisticsLeaguesAndCupsOperator<RT>>
          orderStatisticsLeaguesAndCupsOperatorMembersInjector) {
    assert orderStatisticsLeaguesAndCupsOperatorMembersInjector != null;
    this.orderStatisticsLeaguesAndCupsOperatorMembersInjector =
        orderStatisticsLeaguesAndCupsOperatorMembersInjector;
  }

  @Override
  public OrderStatisticsLeaguesAndCupsOperator<RT> get() {
    // Fields are still null here; the operator must not be used before injection.
    OrderStatisticsLeaguesAndCupsOperator<RT> instance =
        new OrderStatisticsLeaguesAndCupsOperator<>();
    orderStatisticsLeaguesAndCupsOperatorMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Generic static helper. RT is inferred from the injector passed in.
   */
  public static <RT> Factory<OrderStatisticsLeaguesAndCupsOperator<RT>> create(
      MembersInjector<OrderStatisticsLeaguesAndCupsOperator<RT>>
          orderStatisticsLeaguesAndCupsOperatorMembersInjector) {
    return new OrderStatisticsLeaguesAndCupsOperator_Factory<RT>(
        orderStatisticsLeaguesAndCupsOperatorMembersInjector);
  }
}
