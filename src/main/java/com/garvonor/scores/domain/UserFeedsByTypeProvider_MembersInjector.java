/*
 * Fills the two field-injected collaborators of a UserFeedsByTypeProvider. First the UseCase
 * superclass injector runs, then the selections data store and the alphabetical ordering operator
 * are taken from their providers. buildUseCaseObservable chains both of them, so injection must
 * finish before it is called, or it fails on a null field. The injector and providers are fixed at
 * construction, and each injectMembers call asks the providers again.
 */
package com.garvonor.scores.domain;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsAlphabeticallyOperator;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class UserFeedsByTypeProvider_MembersInjector implements MembersInjector<UserFeedsByTypeProvider> {
  private final MembersInjector<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> supertypeInjector;
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private final Provider<OrderFeedsAlphabeticallyOperator> orderFeedsOperatorProvider;

  /**
   * The asserts check for null arguments only when assertions are enabled; otherwise a null is
   * stored and fails inside injectMembers.
   */
  public UserFeedsByTypeProvider_MembersInjector(MembersInjector<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> supertypeInjector, Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider, Provider<OrderFeedsAlphabeticallyOperator> orderFeedsOperatorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert orderFeedsOperatorProvider != null;
    this.orderFeedsOperatorProvider = orderFeedsOperatorProvider;
  }

  @Override
  public void injectMembers(UserFeedsByTypeProvider instance) {  
    // A null instance is rejected with an explicit NullPointerException before the superclass
    // injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are filled first so the UseCase part is complete before this class's
    // own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.userSelectionsDataStore = userSelectionsDataStoreProvider.get();
    // The field carries a @Named("orderFeedsAlphabeticallyOperator") qualifier, but this injector
    // stores whatever the supplied provider returns.
    instance.orderFeedsAlphabeticallyOperator = orderFeedsOperatorProvider.get();
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<UserFeedsByTypeProvider> create(MembersInjector<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> supertypeInjector, Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider, Provider<OrderFeedsAlphabeticallyOperator> orderFeedsOperatorProvider) {  
    return new UserFeedsByTypeProvider_MembersInjector(supertypeInjector, userSelectionsDataStoreProvider, orderFeedsOperatorProvider);
  }
}
